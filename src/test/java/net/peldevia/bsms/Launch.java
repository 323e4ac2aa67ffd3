/*
 * Runs LaunchApp through JUnitCore as an ordinary program and prints the stack trace of every
 * failure. Its exit code tells success from failure.
 */
package net.peldevia.bsms;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under Robolectric, its host here: {@code mvn -q test-compile exec:exec@launch [-Dlaunch.activity=...]}. */
public class Launch {
    public static void main(String[] args) {
        // This property must be set before JUnitCore starts the Robolectric runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit code 0 means every step passed and 1 means at least one failed, so a calling build
        // can tell the two apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
