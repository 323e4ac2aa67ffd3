// Stand-in for LauncherStarter (smartzheng/launcherstarter, not served): only the members this app calls.
package com.smartzheng.launcherstarter;

import android.content.Context;

import com.smartzheng.launcherstarter.task.Task;

import java.util.ArrayList;
import java.util.List;

/** Collects start-up tasks and runs them in the order they were added, on the calling thread. */
public class LauncherStarter {
    private static Context sContext;
    private final List<Task> tasks = new ArrayList<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LauncherStarter createInstance() {
        if (sContext == null) throw new IllegalStateException("LauncherStarter.init must be called first");
        return new LauncherStarter();
    }

    public LauncherStarter addTask(Task task) {
        if (task != null) tasks.add(task);
        return this;
    }

    public void start() {
        for (Task task : tasks) task.run();
    }
}
