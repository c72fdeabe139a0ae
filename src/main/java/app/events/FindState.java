/*
 * Stops the same subscriber method from being registered twice while methods are collected across
 * a class and its ancestors. Methods are keyed by method name plus event type name. The fields
 * hold one scan's state: the found methods, lookups by event type and key, the scanned class and a
 * reusable key builder.
 */
package app.events;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class FindState {

    public final ArrayList subscriberMethods = new ArrayList();

    public final HashMap anyMethodByEventType = new HashMap();

    public final HashMap methodKeyToClass = new HashMap();

    public final StringBuilder methodKeyBuilder = new StringBuilder(128);

    public boolean initialized;

    public Class subscriberClass;

    /**
     * Returns true when the method should be kept. Example: key "onEvent>E" is first stored for
     * class B; if a method of its superclass A then arrives, B.isAssignableFrom(A) is false, so B
     * is restored and false returned.
     */
    public final boolean checkAdd(Class eventType, Method method) {


        String key;
        StringBuilder builder = this.methodKeyBuilder;
        builder.setLength(0);
        builder.append(method.getName());
        builder.append('>').append(eventType.getName());

        key = builder.toString();

        Class previousClass = (Class) this.methodKeyToClass.put(key, method.getDeclaringClass());

        // Keeps the earlier declaring class unless the new one is a subclass of it
        boolean flag;
        if (previousClass == null || previousClass.isAssignableFrom(method.getDeclaringClass())) {
            flag = true;
        } else {
            this.methodKeyToClass.put(key, previousClass);
            flag = false;
        }

        return flag;
    }
}
