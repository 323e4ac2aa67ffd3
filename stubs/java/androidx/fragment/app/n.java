// Stand-in for the decompiled name androidx.fragment.app.n (no artifact has it): hands on to the served FragmentPagerAdapter.
package androidx.fragment.app;

/** Decompiled name of FragmentPagerAdapter; subclasses give getCount and getItem. */
@SuppressWarnings("deprecation")
public abstract class n extends FragmentPagerAdapter {
    public n(FragmentManager fm) {
        super(fm);
    }
}
