// Stand-in for the decompiled name cz.msebera.android.httpclient.util.f (no artifact has it): hands on to the served httpclient TextUtils.
package cz.msebera.android.httpclient.util;

/** f.b(s): true when s is null, empty or only whitespace. */
public final class f {
    private f() {
    }

    public static boolean b(CharSequence s) {
        return TextUtils.isBlank(s);
    }
}
