/*
 * Pairs a subscriber object with one of its subscriber methods. active starts true and is
 * volatile, so a change made on one thread is seen by others.
 */
package app.events;

public final class Subscription {

    public final Object subscriber;

    public final SubscriberMethod subscriberMethod;

    public volatile boolean active;
    
    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof app.events.Subscription) {
            Subscription other = (Subscription) obj;
            Object ownSubscriber = this.subscriber;

            // The subscriber must be the very same object, while the methods compare by their
            // method strings.
            result = (ownSubscriber == other.subscriber) && (this.subscriberMethod.equals(other.subscriberMethod));


        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Reads methodString directly, so initMethodString must already have run on
        // subscriberMethod, for example through an earlier equals call.
        return this.subscriber.hashCode() + this.subscriberMethod.methodString.hashCode();
    }

}
