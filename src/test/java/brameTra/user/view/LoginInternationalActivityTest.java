/*
 * Tests the login screen against a local FleetServer that knows one mobile and password: a correct
 * login must open the main screen and fill the session, and an empty mobile must show the screen's
 * own message without sending anything. Setup clears BaseApp's static toastHelper and starts the
 * server before building the screen. Teardown stops the server and clears the property.
 */
package brameTra.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrora.common.model.BaseUser;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import brameTra.base.UserSession;
import brameTra.main.MainActivity;

/** The login screen the launcher opens, against the stand-in fleet server. */
@RunWith(RobolectricTestRunner.class)
public class LoginInternationalActivityTest {
    private FleetServer server;
    /**
     * Built fresh for each test in setUp, after the server has started.
     */
    private LoginInternationalActivity login;

    @Before
    public void setUp() throws Exception {
        // A screen opened before may have left its loading dialog as the app's message helper (BaseApp.showLoading).
        java.lang.reflect.Field helper = brameTra.base.BaseApp.class.getDeclaredField("toastHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        // Sets the server's one user before it starts; this property stays set until tearDown.
        System.setProperty("fleet.user", "13912345678:Secret-7");
        server = FleetServer.start();
        login = Robolectric.buildActivity(LoginInternationalActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        System.clearProperty("fleet.user");
    }

    @Test
    public void phoneAndPasswordLogInAndOpenTheMainScreen() throws Exception {
        ((EditText) login.findViewById(R.id.et_username)).setText("13912345678");
        ((EditText) login.findViewById(R.id.et_password)).setText("Secret-7");
        ((CheckBox) login.findViewById(R.id.check_read_agree_chinese)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();

        Intent next = null;
        // Polls up to 200 times with 50 ms sleeps, about 10 s, idling the main looper so the login
        // answer is handled.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("no screen opened after logging in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.getInstance().loggedIn);
        assertEquals("13912345678", UserSession.user.mobile);
        // A non-empty authorization and company key show the login answer was stored, not just
        // that a screen opened.
        assertFalse(BaseUser.getUserInfos().authorization.isEmpty());
        assertFalse(BaseUser.companyKey.isEmpty());
    }

    @Test
    public void emptyPhoneShowsTheScreensMessageAndSendsNothing() throws Exception {
        // The request count is taken before the click, so the equality below proves the empty
        // mobile never reached the server.
        int before = server.requests();
        ((EditText) login.findViewById(R.id.et_password)).setText("Secret-7");
        ((CheckBox) login.findViewById(R.id.check_read_agree_chinese)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The pause gives any background request time to arrive before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The app's toast uses its own layout, so the text is read from its toast_text view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(login.getString(com.dorrora.scene.R.string.mobile_number_cannot_be_empty), toast.getText().toString());
        assertEquals(before, server.requests());
        // Nothing was started, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
