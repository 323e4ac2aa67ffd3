/*
 * Shows the command password dialog over a bare activity and presses its confirm button twice.
 * Five characters leave the dialog open with a toast and pass nothing on; six characters hand the
 * text to the callback and close the dialog. passed::add records every value the callback
 * receives.
 */
package brameTra.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import net.peldevia.bsms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The command password is asked before a command goes out: only six characters pass on. */
@RunWith(RobolectricTestRunner.class)
public class InputCommandPasswordDialogTest {

    @Test
    public void shortPasswordStaysAndSixCharactersPassOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> passed = new ArrayList<>();
        InputCommandPasswordDialog dialog = new InputCommandPasswordDialog(activity, passed::add);
        dialog.show();
        EditText input = dialog.findViewById(R.id.psw_input);

        input.setText("12345");
        // Idling after the click flushes posted work, such as the toast, before the checks run.
        dialog.findViewById(R.id.btn_comm_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(passed.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.dorrora.scene.R.string.text_9_0_0_699), ShadowToast.getTextOfLatestToast());

        input.setText("123456");
        dialog.findViewById(R.id.btn_comm_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("123456"), passed);
        assertFalse(dialog.isShowing());
    }
}
