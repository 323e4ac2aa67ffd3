/*
 * LaunchApp starts FleetServer and opens a first screen: the app's launcher, or the class named in
 * launch.activity with the extras from launch.extras. For up to four hops it opens the screen,
 * runs the looper, prints the visible texts and saves a PNG. If a dialog is showing, it does the
 * same for the dialog and taps its right button. Each hop then follows the intent that screen
 * started. printTexts walks the view tree to print the texts, and save draws a view into a bitmap
 * and writes the file.
 */
package net.peldevia.bsms;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Opens the manifest's launcher activity (or -Dlaunch.activity with -Dlaunch.extras=k=v,k=v) as a phone would, follows the
 * screens it starts (agreeing to a dialog one shows), prints the texts each one shows and saves a PNG of it. Not a test: {@link Launch} runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        net.peldevia.bsms.server.FleetServer.start();
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        // If launch.activity is empty or unset, the package manager's launch intent is used, the
        // same one a phone's launcher would fire.
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
            // Parses pairs at the first '=', so "a=1,b=x=y" gives a → "1" and b → "x=y". A pair
            // with no '=' or with an empty key is skipped, and an unset property gives one empty
            // pair that is also skipped. Every extra is a String.
            for (String kv : System.getProperty("launch.extras", "").split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
            }
        }
        // Stops after four screens, or sooner when a screen starts nothing, so a screen that keeps
        // starting others cannot loop without end.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window, so the decor view has a size for the texts to be
            // measured and for the PNG.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            // Five seconds of virtual time let delayed steps, such as a splash timer, and posted
            // replies run before the screen is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("Screen " + cls.getName());
            printTexts(activity.getWindow().getDecorView(), "  ");
            // The hop number leads each file name, for example 0-SplashActivity.png, so the files
            // sort in the order the screens opened.
            save(activity.getWindow().getDecorView(), hop + "-" + cls.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) { // the first launch's terms: shown, then agreed to as a user would
                System.out.println("Dialog " + dialog.getClass().getName());
                printTexts(dialog.getWindow().getDecorView(), "  ");
                save(dialog.getWindow().getDecorView(), hop + "-" + dialog.getClass().getSimpleName());
                // Taps the right button, which the comment above calls agreeing, then gives the
                // app two seconds to act on it before the started intent is read.
                dialog.findViewById(R.id.btn_comm_right).performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            // Takes only the first intent this screen started. Later ones stay queued and are not
            // followed.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Depth-first and in child order. A view that is not VISIBLE hides its whole subtree, and the
     * indent stays the same at every depth, so nesting does not show in the output.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are printed, and buttons and edit fields count too because they are
        // TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    private static void save(View root, String name) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out is
        // skipped without any file.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes to target/screenshots unless screenshot.dir names another folder, and creates the
        // folder when it is missing.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
