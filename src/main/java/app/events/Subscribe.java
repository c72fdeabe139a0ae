/*
 * Marks an event handler method; its delivery thread, priority and sticky flag are kept at runtime
 * for reflection.
 */
package app.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /** Subscriber thread: {@code ThreadMode} */
    ThreadMode threadMode() default ThreadMode.POSTING;

    int priority() default 0;
    
    boolean sticky() default false;
}
