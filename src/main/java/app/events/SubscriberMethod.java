/*
 * Describes one subscriber method: the reflected method, its event type and its delivery settings.
 * Equality rests on a lazily built string of declaring class, method name and event type.
 */
package app.events;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {

    public final Method method;

    public final ThreadMode threadMode;

    public final Class eventType;

    public final int priority;
    
    public final boolean sticky;

    public String methodString;
    
    public SubscriberMethod(final Method method, final Class eventType, final ThreadMode threadMode, final int priority, final boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
    
    // Builds "DeclaringClass#method(EventType" once, used for equality
    public final synchronized void initMethodString() {
        // Built on first use and reused afterwards; synchronized so concurrent callers build it
        // only once.
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64).append(this.method.getDeclaringClass().getName());
            builder.append('#').append(this.method.getName());
            builder.append('(').append(this.eventType.getName());
            this.methodString = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (!(obj == this)) {
            if (!(obj instanceof SubscriberMethod)) {
                result = false;
            } else {

                // Both strings are built before comparing, since either may still be null. Two
                // methods match when their declaring class, name and event type agree, regardless
                // of thread mode, priority or sticky.
                initMethodString();
                ((SubscriberMethod) obj).initMethodString();

                String ownString = this.methodString;
                String otherString = ((SubscriberMethod) obj).methodString;
                result = ownString.equals(otherString);
            }
        } else {
            result = true;
        }

        return result;
    }


    @Override
    public final int hashCode() {
        // Method's hash derives from the declaring class and method name, which equal method
        // strings share, so equal objects hash alike.
        return this.method.hashCode();
    }
}
