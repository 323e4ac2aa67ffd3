// Stand-in for the decompiled name androidx.core.content.b (no artifact has it): hands on to the served ContextCompat.
package androidx.core.content;

import android.content.Context;

/** Decompiled name of ContextCompat: b = checkSelfPermission. */
public final class b {
    private b() {
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
