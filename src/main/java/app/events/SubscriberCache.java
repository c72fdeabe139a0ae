/*
 * Shared static holders: a concurrent method cache and a fixed pool of four FindState slots.
 */
package app.events;

import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberCache {
    public final static ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public final static FindState[] findStatePool = new FindState[4];
}
