/*
 * Tests the staff list's add form and user editor against a local FleetServer, with a logged-in
 * session saved and one role added in setup. fillAddForm walks from the list to the add form and
 * on to the role picker, choosing the only role. One test checks that a mobile already on the
 * server is refused with a toast while the form stays open. The other adds a user, finds the new
 * row after the list resumes, then renames the user and waits for the new name to appear in the
 * list.
 */
package brameTra.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.main.model.Mine;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.IntentSupportKt;

/** The staff list's add form: a user is added with mobile and role; a mobile already registered is refused and the form stays. */
@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers are kept so tearDown can destroy every screen; the first entry is always the
     * staff list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The session is saved from hand-written JSON with no token in extraInfo, so no login
        // request is made.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Boss\","
                + "\"mobile\":\"13800000001\",\"ugid\":2,\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
        // A role under the staff group, as the role screens add it.
        server("User/subAuthUserGroupAdd", "groupName=Driver");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server stops, so none of them keeps polling a stopped
        // server.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * POSTs form-encoded text; the body is not read, and getInputStream is called because it sends
     * the request and waits for the answer.
     */
    private static void server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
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

    /** The add form with name and mobile, the role picked in the role picker it opens. */
    private AddUserActivity fillAddForm(UserListActivity list, String name, String mobile) throws Exception {
        list.findViewById(R.id.ll_add_employee).performClick();
        // Each step opens the screen from the intent the previous screen started, so the test
        // follows the app's own navigation.
        AddUserActivity add = open(AddUserActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_add_user_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_add_mobile)).setText(mobile);
        add.findViewById(R.id.tv_add_access_managment).performClick();
        AccessManagementActivity roles = open(AccessManagementActivity.class, shadowOf(add).getNextStartedActivity());
        ListView rows = roles.findViewById(R.id.list);
        // The staff group's header, then its role.
        await(() -> rows.getAdapter().getCount() == 2);
        // Position 1 is the role row, since position 0 is the header.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        // The picked role's name is written back into the add form, which shows the picker's
        // result reached it.
        assertEquals("Driver", ((TextView) add.findViewById(R.id.tv_add_access_managment)).getText().toString());
        return add;
    }

    /** The app's toasts carry their text in a view of their own. */
    private static boolean toastShows(String text) {
        // Returns false until a toast has been shown, so await keeps polling.
        if (ShadowToast.getLatestToast() == null) return false;
        // Walks the toast's view tree breadth-first; the list grows as children are added, so an
        // index loop is used rather than an iterator.
        List<View> views = new ArrayList<>(List.of(ShadowToast.getLatestToast().getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof android.view.ViewGroup)
                for (int c = 0; c < ((android.view.ViewGroup) v).getChildCount(); c++) views.add(((android.view.ViewGroup) v).getChildAt(c));
        }
        return false;
    }

    @Test
    public void aMobileAlreadyRegisteredIsRefusedAndTheFormStays() throws Exception {
        // Registers the mobile on the server first, so the form's save meets an existing
        // registration.
        server("User/manualAddUser", "userName=Han&mobile=13900000003&authUserGroupId=1");
        Mine entry = new Mine();
        entry.aodAct = UserListActivity.class.getName();
        UserListActivity list = open(UserListActivity.class, IntentSupportKt.getIntent(app, entry));

        AddUserActivity add = fillAddForm(list, "Meimei", "13900000003");
        add.findViewById(R.id.tv_save_bs).performClick();
        await(() -> toastShows("This mobile number is already registered"));
        // The refused save leaves the form open with what was typed.
        assertFalse(add.isFinishing());
    }

    /** The staff list's row of this user, as its adapter draws it, or null. */
    private static View userRow(UserListActivity list, String name) {
        android.widget.ExpandableListView rows = list.findViewById(R.id.list);
        android.widget.ExpandableListAdapter a = rows.getExpandableListAdapter();
        // Returns null while the adapter is not set yet, which lets await keep polling.
        for (int g = 0; a != null && g < a.getGroupCount(); g++)
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                // Passing null as the reusable view makes the adapter build a fresh row, showing
                // the data as it is now.
                View row = a.getChildView(g, c, false, null, rows);
                if (name.equals(((TextView) row.findViewById(R.id.tv_user_name)).getText().toString())) return row;
            }
        return null;
    }

    @Test
    public void anAddedUserIsListedAndEdited() throws Exception {
        Mine entry = new Mine();
        entry.aodAct = UserListActivity.class.getName();
        UserListActivity list = open(UserListActivity.class, IntentSupportKt.getIntent(app, entry));
        // The list was the first screen opened, so its controller is at index 0.
        ActivityController<?> listScreen = opened.get(0);

        AddUserActivity add = fillAddForm(list, "Meimei", "13900000004");
        // The list is paused while another screen is on top, as Android would do, and resumed
        // afterwards so its resume handling runs again.
        listScreen.pause();
        add.findViewById(R.id.tv_save_bs).performClick();
        await(add::isFinishing);
        listScreen.resume();
        // The new row only appears after the list is resumed.
        await(() -> userRow(list, "Meimei") != null);

        userRow(list, "Meimei").performClick();
        // The list is paused again while the user screen it opened is on top.
        listScreen.pause();
        UserActivity user = open(UserActivity.class, shadowOf(list).getNextStartedActivity());
        EditText name = user.findViewById(R.id.et_user_name);
        // The user screen loads the user's details, so the test waits for the name field to be
        // filled.
        await(() -> "Meimei".equals(name.getText().toString()));
        // A name's spaces are dropped as it is typed.
        name.setText("Meimei Han");
        user.findViewById(R.id.tv_save_bs).performClick();
        await(user::isFinishing);
        listScreen.resume();
        // The list is expected to show the two typed words joined, which shows the space was
        // dropped before saving.
        await(() -> userRow(list, "MeimeiHan") != null);
    }
}
