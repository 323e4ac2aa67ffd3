/*
 * Runs a whole TV login in one process: the TV screen shows a QR code, the phone's Mine tab scans
 * it, the confirm screen approves it, and the TV's polling then opens its main screen. The code
 * image is decoded with ZXing and returned to the phone as the camera's result, so the phone
 * receives exactly what the TV drew. Every activity the test opens goes into a shared list that
 * tearDown passes to UserStart.close.
 */
package brameTra.tv.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/** The TV's start: it shows a code, the phone's scan opens the confirm screen, and once confirmed the TV logs in to its functions. */
@RunWith(RobolectricTestRunner.class)
public class TvLoginTest {
    /**
     * Collects every opened activity, the phone's, the TV's and those they lead to, so tearDown
     * can close them all even when an assertion fails midway.
     */
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void tearDown() {
        UserStart.close(opened);
    }

    /** What the phone's camera reads from the code the TV shows. */
    private static String read(ImageView code) throws Exception {
        // Copies the drawable's pixels into an int array as ZXing's RGBLuminanceSource expects;
        // this throws if the image is not a BitmapDrawable or holds no readable code.
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    @Test
    public void aPhoneConfirmsTheTvsCodeAndTheTvOpensItsFunctions() throws Exception {
        // The phone side is started for one mobile; the TV's company line is later expected to
        // show that same mobile.
        Activity phone = UserStart.start("13700000045", "Tv-45");
        opened.add(phone);
        QRKeyActivity tv = Robolectric.buildActivity(QRKeyActivity.class).setup().get();
        opened.add(tv);
        ImageView code = tv.findViewById(R.id.iv_qr_code);
        // The code image is filled in asynchronously, so the test waits up to 5 s before reading
        // it.
        assertTrue(UserStart.waitFor(5000, () -> code.getDrawable() != null));

        // The Mine tab's scan button opens the camera; the camera hands back what it read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.findViewById(R.id.btn_mine).performClick();
        assertTrue(UserStart.waitFor(2000, () -> phone.findViewById(R.id.iv_scan) != null));
        phone.findViewById(R.id.iv_scan).performClick();
        // Takes the camera intent from the for-result record; the following call consumes the same
        // start from the started-activities queue, so the next screen found is the one the scan
        // result opens.
        Intent camera = shadowOf(phone).getNextStartedActivityForResult().intent;
        shadowOf(phone).getNextStartedActivity();
        // Returns the decoded text under the "codedContent" extra, which is where the phone reads
        // the scanned content.
        shadowOf(phone).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", read(code)));
        Activity confirm = UserStart.next(phone, 5000);
        opened.add(confirm);
        assertEquals(QRConfirmActivity.class, confirm.getClass());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The confirm screen finishes after its confirm request is handled, so the TV side only
        // moves on once that has happened.
        assertTrue(UserStart.waitFor(5000, confirm::isFinishing));

        // The TV's next poll logs it in (every five seconds).
        Activity home = UserStart.next(tv, 12000);
        assertNotNull("the TV logged in", home);
        opened.add(home);
        assertEquals(TvMainActivity.class, home.getClass());
        GridView functions = home.findViewById(R.id.gv_list);
        // The function grid loads after the screen opens, so the test waits for at least one
        // entry.
        assertTrue(UserStart.waitFor(5000, () -> functions.getAdapter().getCount() > 0));
        assertEquals("13700000045", ((TextView) home.findViewById(R.id.tv_company)).getText().toString());
    }
}
