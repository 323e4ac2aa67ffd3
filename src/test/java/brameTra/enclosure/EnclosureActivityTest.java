/*
 * Checks the fence list and the fence form against FleetServer. The list test stores one fence
 * over HTTP, opens the list by class name, and polls until the title shows the count. It then
 * reads the row from the adapter and checks that the add button starts the form. The form test
 * saves a blank name and expects the prompt toast, then saves a real name and polls the server's
 * fence list until the name appears. setUp starts the server and saves a session, and tearDown
 * stops the server.
 */
package brameTra.enclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.base.UserSession;
import brameTra.enclosure.view.EnclosureActivity;
import brameTra.enclosure.view.EnclosureDetialActivity;

/** The fence list as the main screen opens it (its server name), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnclosureActivityTest {
    @Before
    public void setUp() throws Exception {
        // Started first so the fence requests made by the activities reach a running server.
        FleetServer.start();
        // The saved login gives the fence screens a user key and a company key for their requests.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next test starts its own server run.
        FleetServer.stop();
    }

    @Test
    public void listShowsTheServersFencesAndAddOpensTheFenceForm() throws Exception {
        // A fence the server holds (saved by the fence form's Link/fenceAdd; Link/fenceSimpleList lists them), stored through the stand-in's proxy.
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Link/fenceAdd").openConnection();
        c.setDoOutput(true);
        // A form-encoded body. %20 decodes to a space, which the row shows as "Harbor Rd", and
        // carCount=2 is shown as "(2)".
        c.getOutputStream().write("fenceName=Depot&address=Harbor%20Rd&carCount=2&gpsRange=500".getBytes(StandardCharsets.UTF_8));
        // Reading the response waits until the fence is stored, before the list loads.
        c.getInputStream().readAllBytes();

        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.enclosure.view.EnclosureActivity")
                .putExtra("nextTitle", "Fences");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        EnclosureActivity list = Robolectric.buildActivity(EnclosureActivity.class, open).setup().get();
        TextView title = list.findViewById(R.id.message_title);
        // The count appears only after the list has loaded, so the title is polled for at most 300
        // rounds of 20 ms.
        for (int i = 0; i < 300 && !title.getText().toString().equals("Fences(1)"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Fences(1)", title.getText().toString());
        ListView view = list.findViewById(R.id.alv_enclosure);
        // The position skips the header views, so it points at the first fence rather than at a
        // header.
        View row = view.getAdapter().getView(view.getHeaderViewsCount(), null, new FrameLayout(list));
        assertEquals("Depot", ((TextView) row.findViewById(R.id.en_name)).getText().toString());
        assertEquals("Harbor Rd", ((TextView) row.findViewById(R.id.en_desc)).getText().toString());
        assertEquals("(2)", ((TextView) row.findViewById(R.id.tv_select_car)).getText().toString());

        list.findViewById(R.id.iv_new_contact).performClick();
        // The add button must start the fence form activity.
        assertEquals(EnclosureDetialActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fenceWithoutANameShowsTheFormsMessageAndANamedOneIsSaved() throws Exception {
        EnclosureDetialActivity form = Robolectric.buildActivity(EnclosureDetialActivity.class,
                new Intent().putExtra("nextTitle", "Fences")).setup().get();
        ((TextView) form.findViewById(R.id.tv_name)).setText("  ");
        form.findViewById(R.id.btn_save).performClick();
        // Runs the posted work so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.please_enter_the_fence_name), toastText());

        ((TextView) form.findViewById(R.id.tv_name)).setText("Yard");
        form.findViewById(R.id.btn_save).performClick();
        // Starts empty so the loop runs at least once.
        String stored = "";
        for (int i = 0; i < 300 && !stored.contains("Yard"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Each poll reads the full fence list back from the server, until the saved name shows
            // up or 300 rounds pass.
            stored = new String(new URL("http://example.com/Link/fenceList").openStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        // Passing the response as the message prints what was stored when the check fails.
        assertTrue(stored, stored.contains("\"fenceName\":\"Yard\""));
    }

    private static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        // A toast with a custom view carries its message in toast_text. Without that view,
        // Robolectric's recorded toast text is used.
        return custom != null ? custom.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
