/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it writes a log file
 * of the collected key=value facts and the stack trace, then passes the exception to the handler
 * that was installed before it. init must run first, because it stores the context the folder
 * comes from.
 */
package com.dorrora.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Writes each uncaught exception, with the app and device facts, to a file in
 * Documents/app_error_log (the folder the crash-log upload reads), then lets the system handler
 * end the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * Keeps insertion order, so the lines come out in the order collectDeviceInfo put them. It
     * stays empty if collectDeviceInfo was never called, and then the log holds only the stack
     * trace.
     */
    private final Map<String, String> info = new LinkedHashMap<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // A second init (a new Application in the same process) must not make this its own next handler.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a missing versionName into the text null rather than failing.
            info.put("versionName", String.valueOf(pi.versionName));
            info.put("versionCode", String.valueOf(pi.getLongVersionCode()));
        } catch (Exception ignored) {
        }
        info.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        info.put("android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "app_error_log");
            dir.mkdirs();
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
            // Names have one-second resolution, and FileWriter without append replaces a file of
            // the same name.
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                for (Map.Entry<String, String> entry : info.entrySet()) out.println(entry.getKey() + "=" + entry.getValue());
                e.printStackTrace(out);
            }
        } catch (Exception ignored) {
        }
        // Reached even when writing the log failed, so the earlier handler still gets the crash.
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, e);
    }
}
