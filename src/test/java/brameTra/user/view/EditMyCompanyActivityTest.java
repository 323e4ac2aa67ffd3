/*
 * Exercises the company-name editor and the invitation QR against a local FleetServer, logged in
 * as an owner who is made the master account under a role. The rename test reaches the editor from
 * the owner's row in the staff list and reopens it after each save, so each check reads the name
 * back from the server. The QR test sets the company name directly on the server and checks what
 * the invitation screen shows. Every controller opened through open() is destroyed in tearDown
 * before the server stops.
 */
package brameTra.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.main.model.Mine;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.IntentSupportKt;

/** The owner, logged in, renames the company from the staff list, and the staff invitation QR names the company. */
@RunWith(RobolectricTestRunner.class)
public class EditMyCompanyActivityTest {
    /**
     * The owner's mobile; the staff list row and the company name field are both expected to show
     * it before any rename.
     */
    private static final String OWNER = "13800000001";
    /**
     * Controllers are kept, not just activities, so tearDown can take each screen through pause,
     * stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The property is read when the server starts and cleared straight after, so it seeds only
        // this server.
        System.setProperty("fleet.user", OWNER + ":123456");
        FleetServer.start();
        System.clearProperty("fleet.user");
        String password = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".getBytes(StandardCharsets.UTF_8))));
        // Logs in through the server itself; the userKey in this answer is used just below to make
        // the owner the master account.
        JSONObject login = new JSONObject(server("User/login", "mobile=" + OWNER + "&password=" + password));
        UserSession.getInstance().saveLoginResult(login, true, true);
        // The owner stands in the staff list as its master account, under a role.
        server("User/update", "userKey=" + login.getJSONObject("results").getString("userKey") + "&authUserGroupId=1&isMaster=1");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server stops, so none of them keeps polling a stopped
        // server.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    /**
     * POSTs form-encoded text to a path and returns the answer's body; the form is sent exactly as
     * given, so callers must encode it themselves.
     */
    private static String server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, idling the main looper so responses
     * posted back to it are handled.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected screen, so a wrong navigation fails here and
        // not in a later lookup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private UserListActivity staffList() {
        // The staff list is opened from a Mine entry holding its class name, and
        // IntentSupportKt.getIntent turns that entry into the intent.
        Mine entry = new Mine();
        entry.aodAct = UserListActivity.class.getName();
        return open(UserListActivity.class, IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry));
    }

    /** The staff list's row of this user, as its adapter draws it, or null. */
    private static View userRow(UserListActivity list, String name) {
        ExpandableListView rows = list.findViewById(R.id.list);
        ExpandableListAdapter a = rows.getExpandableListAdapter();
        // Returns null while the adapter is not set yet, which lets await keep polling.
        for (int g = 0; a != null && g < a.getGroupCount(); g++)
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                // Passing null as the reusable view makes the adapter build a fresh row each time,
                // so the row reflects the data as it is now.
                View row = a.getChildView(g, c, false, null, rows);
                if (name.equals(((TextView) row.findViewById(R.id.tv_user_name)).getText().toString())) return row;
            }
        return null;
    }

    @Test
    public void theOwnerRenamesTheCompanyFromTheStaffList() throws Exception {
        UserListActivity list = staffList();
        // The owner's row is found by its mobile, since that is the name text it is expected to
        // show here.
        await(() -> userRow(list, OWNER) != null);
        View transfer = userRow(list, OWNER).findViewById(R.id.btn_transfer);
        // The transfer button must be visible on the owner's own row; the test needs it to reach
        // the company editor.
        assertEquals(View.VISIBLE, transfer.getVisibility());
        transfer.performClick();
        // The same intent is used for all three openings, so each opening loads the company from
        // the server afresh.
        Intent edit = shadowOf(list).getNextStartedActivity();

        EditMyCompanyActivity company = open(EditMyCompanyActivity.class, edit);
        EditText name = company.findViewById(R.id.et_company);
        // Before any rename the company name field is expected to show the owner's mobile.
        await(() -> OWNER.equals(name.getText().toString()));
        // A company name's spaces are dropped as it is typed.
        name.setText("Peldevia Haulage");
        company.findViewById(R.id.tv_save).performClick();
        // The editor finishes once the save has gone through, so the next opening reads the saved
        // name.
        await(company::isFinishing);

        EditMyCompanyActivity second = open(EditMyCompanyActivity.class, edit);
        EditText again = second.findViewById(R.id.et_company);
        // The two typed words come back joined, showing the space was dropped before saving.
        await(() -> "PeldeviaHaulage".equals(again.getText().toString()));

        // A plus sign reaches the server as typed, not as a space.
        again.setText("Peldevia+Sons");
        second.findViewById(R.id.tv_save).performClick();
        await(second::isFinishing);
        EditText third = open(EditMyCompanyActivity.class, edit).findViewById(R.id.et_company);
        // Reading the plus sign back unchanged shows it was sent encoded, not as the form
        // encoding's space.
        await(() -> "Peldevia+Sons".equals(third.getText().toString()));
    }

    @Test
    public void theInvitationQrNamesTheCompany() throws Exception {
        // The name is set on the server directly, with its space written as %20, so the typing
        // rule that drops spaces does not apply.
        server("Company/update", "companyKey=" + UserSession.getInstance().user.companyKey + "&company=Peldevia%20Haulage");
        UserListActivity list = staffList();
        list.findViewById(R.id.ll_user_qr).performClick();

        InviteEmployeesQrActivity qr = open(InviteEmployeesQrActivity.class, shadowOf(list).getNextStartedActivity());
        // The invitation screen loads the company name, so the test waits for it, space kept.
        await(() -> "Peldevia Haulage".equals(((TextView) qr.findViewById(R.id.tv_company)).getText().toString()));
        ImageView code = qr.findViewById(R.id.iv_qr_code);
        assertNotNull(code.getDrawable());
        // The code image is expected to be 600 px wide.
        assertEquals(600, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }
}
