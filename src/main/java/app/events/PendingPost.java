/*
 * Recycles event-delivery records linked through next, each pairing an event with the subscription
 * that should receive it.
 */
package app.events;

import java.util.ArrayList;

public final class PendingPost {
    public static final ArrayList pool = new ArrayList();

    public Object event;
    public PendingPost next;
    public Subscription subscription;
    
    // Reuses a pooled instance when one is available
    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        // Takes the last pooled instance under the pool lock and overwrites all three fields,
        // clearing next so no stale chain carries over. With an empty pool, a new instance is
        // built outside the lock.
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingPost pendingPost = (PendingPost) pool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        PendingPost pendingPost = new PendingPost();
        pendingPost.event = event;
        pendingPost.subscription = subscription;
        return pendingPost;
    }
}
