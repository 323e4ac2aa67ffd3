// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal;

/** Picker colours; only the default theme is used. */
public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
