// Stand-in for the decompiled name org.greenrobot.eventbus.c (no artifact has it): hands on to the served EventBus.
package org.greenrobot.eventbus;

/** c.c() is the default bus; k(event) posts the event on it. */
public final class c {
    private static final c INSTANCE = new c();

    public static c c() {
        return INSTANCE;
    }

    public void k(Object event) {
        EventBus.getDefault().post(event);
    }
}
