/*
 * Checks that every generated view binding in several app and library packages can inflate its
 * layout under the app theme. The test method lists the compiled classes in each package's
 * directory on the test classpath. It keeps only classes whose names end in Binding and that
 * implement ViewBinding, and passes each one to inflate. Bindings that inflate are counted, and
 * exceptions are collected. All failures are joined into a single assertion message, so one run
 * reports every broken layout at once.
 */
package net.peldevia.bsms.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.R;

/** Each view binding in the build inflates its layout and finds every view it binds, with the type it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The ContextThemeWrapper applies AppTheme, so layouts that resolve theme attributes
        // inflate the way they would inside the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[]{"net.peldevia.bsms.databinding", "com.dorrora.common.databinding",
                "com.dorrora.scene.databinding", "com.dorrora.carapply.databinding",
                "com.dorrora.maintain.databinding", "com.dorrora.inventory.databinding"}) {
            // A package that is not on the classpath gives null and is skipped. Listing the
            // classes with File only works when they sit in a directory, not in a jar.
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            if (dir == null) continue;
            for (String file : new File(dir.toURI()).list()) {
                if (!file.endsWith("Binding.class")) continue;
                // Drops the six characters of ".class", so FooBinding.class becomes the class name
                // FooBinding.
                Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(type)) continue;
                try {
                    // Only an InvocationTargetException is recorded as a failure: it wraps what
                    // the layout threw, and getCause gives the real error. Any other exception
                    // ends the test immediately.
                    if (inflate(type, inflater)) checked++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Guards against a scan that finds almost no bindings, for example after the output
        // directories move, and would otherwise pass with nothing checked.
        assertTrue(checked > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Inflates through the binding's own inflate; false when it has only bind (a custom view binds itself). */
    private static boolean inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Method inflate : type.getMethods()) {
            if (!inflate.getName().equals("inflate")) continue;
            // Invokes the first inflate overload with two or three parameters and then returns.
            // With attachToParent false, the parent only supplies layout params.
            if (inflate.getParameterCount() == 3) inflate.invoke(null, inflater, parent, false);
            else if (inflate.getParameterCount() == 2) inflate.invoke(null, inflater, parent);
            else continue;
            return true;
        }
        return false;
    }
}
