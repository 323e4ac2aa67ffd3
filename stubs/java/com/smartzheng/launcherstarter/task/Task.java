// Stand-in for LauncherStarter (smartzheng/launcherstarter, not served): only the members this app calls.
package com.smartzheng.launcherstarter.task;

/** One start-up step; LauncherStarter calls run() once. */
public abstract class Task {
    public abstract void run();
}
