/*
 * Checks the mileage error setting's model against the FleetServer. A value saved through
 * setCompanyErrorValue is read back by a fresh screen, and an empty value is refused before any
 * request is made. open builds the activity and waits until its model shows the expected value.
 * await polls while running the main looper.
 */
package quasara.view.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import brameTra.base.UserSession;
import net.peldevia.bsms.server.FleetServer;

/** The mileage error setting: a value saved is the company's, shown when the setting opens again. */
@RunWith(RobolectricTestRunner.class)
public class MileageErrorValueSettingActivityTest {
    /**
     * Kept so the second test can compare the server's request count before and after.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms sleep plus a looper idle, about 5 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The setting as opened, once it shows the company's value. */
    private MileageErrorValueSettingModel open(String shown) throws InterruptedException {
        ActivityController<MileageErrorValueSettingActivity> screen = Robolectric.buildActivity(MileageErrorValueSettingActivity.class).setup();
        // ViewModelProvider on the activity returns the instance the screen itself uses, so the
        // test reads what the screen shows.
        MileageErrorValueSettingModel model = new ViewModelProvider(screen.get()).get(MileageErrorValueSettingModel.class);
        // "0" is what a company with nothing saved shows; the wait covers the load from the
        // server.
        await(() -> shown.equals(model.getErrorValue().getValue()));
        return model;
    }

    @Test
    public void aSavedValueShowsWhenTheSettingOpensAgain() throws Exception {
        MileageErrorValueSettingModel model = open("0");
        model.setErrorValue("15");
        model.setCompanyErrorValue();
        await(() -> model.getSuccess().getValue());
        // A new activity with a new model must load "15" from the server, so the value outlives
        // the first model.
        open("15");
    }

    @Test
    public void anEmptyValueIsNotSent() throws Exception {
        MileageErrorValueSettingModel model = open("0");
        int before = server.requests();
        model.setErrorValue("");
        model.setCompanyErrorValue();
        // The message is set at once, before the looper has run.
        assertEquals("请输入误差值", model.getMessage().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The screen shows the message, then clears it.
        assertEquals("请输入误差值", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(net.peldevia.bsms.R.id.toast_text)).getText().toString());
        // After one idle, the toast carries the message and the model has cleared it back to
        // empty. Success stays false.
        assertEquals("", model.getMessage().getValue());
        assertFalse(model.getSuccess().getValue());
        assertEquals(before, server.requests());
    }
}
