// Stand-in for the decompiled name androidx.core.view.w (no artifact has it): hands on to the served ViewCompat.
package androidx.core.view;

import android.view.View;

/** Decompiled name of ViewCompat: h0 = postInvalidateOnAnimation. */
public final class w {
    private w() {
    }

    public static void h0(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
