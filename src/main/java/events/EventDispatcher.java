/*
 * Keeps the bus registry of subscriber methods. register finds the subscriber class's Subscribe
 * methods, taken from a per-class cache or found by reflection, and files a Subscription under
 * each method's event type. unregister removes them by object identity and marks each one
 * inactive. Both maps are changed only while holding this instance's lock. The reflective scan
 * borrows a FindState from a shared pool and returns it after the scan.
 */
package events;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.FindState;
import app.events.Subscribe;
import app.events.SubscriberCache;
import app.events.SubscriberMethod;
import app.events.Subscription;

/**
 * Event bus registry: register scans the subscriber's class chain for public one-argument methods
 * annotated with app.events.Subscribe and keeps a Subscription per method, ordered by priority
 * within its event type; unregister drops them again.
 */
public final class EventDispatcher {

    /**
     * volatile makes the double-checked lock in getDefault publish a fully built instance to other
     * threads.
     */
    private static volatile EventDispatcher defaultInstance;

    /**
     * Copy-on-write lists let readers iterate while register or unregister change a list, and let
     * unregister remove items while looping.
     */
    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();

    /**
     * Holds one entry per subscribed method, so an event type can appear more than once when a
     * class has several methods for it.
     */
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();

    public EventDispatcher() {
    }

    /**
     * The lock is taken only while no instance exists, and the field is read again inside it so
     * two threads cannot both create one.
     */
    public static EventDispatcher getDefault() {
        EventDispatcher instance = defaultInstance;
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventDispatcher();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * The reflective lookup runs before the lock is taken, so only the map updates are serialized.
     * Nothing checks for an existing registration, so registering the same object twice adds every
     * subscription again.
     */
    public void register(Object subscriber) {
        List<SubscriberMethod> subscriberMethods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod subscriberMethod : subscriberMethods) {
                subscribe(subscriber, subscriberMethod);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    /**
     * An object that was never registered, or is already unregistered, has no entry, and the call
     * returns without effect.
     */
    public synchronized void unregister(Object subscriber) {
        List<Class<?>> subscribedTypes = typesBySubscriber.remove(subscriber);
        if (subscribedTypes == null) {
            return;
        }
        for (Class<?> eventType : subscribedTypes) {
            List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
            if (subscriptions == null) {
                continue;
            }
            // The loop walks a snapshot, so removing inside it is allowed. The comparison uses ==
            // identity, not equals. When an event type is listed twice, the second pass finds
            // nothing left to remove.
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    // Setting active to false marks the subscription inactive before it leaves the
                    // list.
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    private void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        // Built here so Subscription.hashCode can read it.
        subscriberMethod.initMethodString();
        Subscription newSubscription = new Subscription(subscriber, subscriberMethod);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        }
        // Higher priority first; equal priorities keep registration order.
        int size = subscriptions.size();
        // The new subscription goes before the first entry with a lower priority. With priorities
        // [5, 3, 3], a new 4 goes at index 1 and a new 3 at index 3, the end.
        int position = size;
        for (int i = 0; i < size; i++) {
            if (subscriberMethod.priority > subscriptions.get(i).subscriberMethod.priority) {
                position = i;
                break;
            }
        }
        subscriptions.add(position, newSubscription);

        List<Class<?>> subscribedEvents = typesBySubscriber.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedEvents);
        }
        subscribedEvents.add(eventType);
    }

    private static List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        // The cache is keyed by the exact runtime class, so subclasses are scanned and cached
        // separately.
        List<SubscriberMethod> cached = (List<SubscriberMethod>) SubscriberCache.methodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        FindState findState = prepareFindState();
        findState.subscriberClass = subscriberClass;
        findState.initialized = true;
        Class<?> clazz = subscriberClass;
        // The scan goes up the superclass chain and stops at the first java, javax, android or
        // androidx class, so platform methods are never scanned.
        while (clazz != null && !isSystemClass(clazz.getName())) {
            findInSingleClass(findState, clazz);
            clazz = clazz.getSuperclass();
        }
        // The result is copied before recycle clears findState.subscriberMethods, because the
        // pooled state is reused.
        List<SubscriberMethod> subscriberMethods = new ArrayList<>(findState.subscriberMethods);
        recycle(findState);
        SubscriberCache.methodCache.put(subscriberClass, subscriberMethods);
        return subscriberMethods;
    }

    private static void findInSingleClass(FindState findState, Class<?> clazz) {
        for (Method method : clazz.getDeclaredMethods()) {
            int modifiers = method.getModifiers();
            // Only public instance methods written in source qualify. Static, abstract, bridge and
            // synthetic methods are skipped.
            if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & (Modifier.STATIC | Modifier.ABSTRACT)) != 0 || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || parameterTypes.length != 1) {
                continue;
            }
            Class<?> eventType = parameterTypes[0];
            // A subclass method overriding one already found keeps only the subclass's.
            if (findState.checkAdd(eventType, method)) {
                findState.subscriberMethods.add(new SubscriberMethod(method, eventType, subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
            }
        }
    }

    /**
     * The check is a plain prefix match on the fully qualified class name.
     */
    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.");
    }

    /**
     * Takes the first non-null pooled state and clears its slot so no other thread can take it.
     * When every slot is empty, it makes a new state.
     */
    private static FindState prepareFindState() {
        synchronized (SubscriberCache.findStatePool) {
            for (int i = 0; i < SubscriberCache.findStatePool.length; i++) {
                FindState state = SubscriberCache.findStatePool[i];
                if (state != null) {
                    SubscriberCache.findStatePool[i] = null;
                    return state;
                }
            }
        }
        return new FindState();
    }

    /**
     * Every collection and field is reset before the state goes back into the first empty slot. If
     * the pool is already full, the state is dropped.
     */
    private static void recycle(FindState findState) {
        findState.subscriberMethods.clear();
        findState.anyMethodByEventType.clear();
        findState.methodKeyToClass.clear();
        findState.methodKeyBuilder.setLength(0);
        findState.subscriberClass = null;
        findState.initialized = false;
        synchronized (SubscriberCache.findStatePool) {
            for (int i = 0; i < SubscriberCache.findStatePool.length; i++) {
                if (SubscriberCache.findStatePool[i] == null) {
                    SubscriberCache.findStatePool[i] = findState;
                    return;
                }
            }
        }
    }
}
