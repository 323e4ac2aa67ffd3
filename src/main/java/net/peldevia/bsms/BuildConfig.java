package net.peldevia.bsms;

/** The build's constants (what the Android build would generate): the WeChat app id, a placeholder as elsewhere in the app. */
public final class BuildConfig {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
}
