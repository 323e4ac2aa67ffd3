/*
 * Drives the role screens against a local FleetServer seeded with two car groups, opening each
 * screen from a real intent and checking both its views and what the server stored. Helpers post
 * forms straight to the server, poll the main looper until a condition holds, lay out recycler
 * views so their rows exist, and search view trees for text. Every controller opened is kept so
 * that tearDown can destroy it before the server stops.
 */
package quasara.view.ui.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.view.ActivityRouter;
import brameTra.fix.ui.activity.permission.PermissionSettingActivity;
import brameTra.fix.ui.activity.permission.PermissionSettingSecondActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.ui.role.permission.RolePermissionAddActivity;

/**
 * The role list the server's role function opens: a role is added under a group with the car groups ticked on its form, and a
 * role's permissions are switched one by one below its functions.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleGroupActivityTest {
    /**
     * Controllers built by open(), in order; tearDown destroys each of them so that no activity
     * outlives the server.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The two car groups added here are what the role form later shows as two chips.
        server("Link/carGroupAdd", "groupName=North");
        server("Link/carGroupAdd", "groupName=South");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    /**
     * Posts a URL-encoded form and returns the response body as text. The port comes from the
     * http.proxyPort system property, and NO_PROXY sends the request to it directly rather than
     * through a proxy.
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
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so that
     * posted work and callbacks run. It fails with "timed out" if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Asserting the intent's target first proves that the route or the click opened this
        // screen, and not merely that the test built it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /**
     * Depth-first walk that collects the root and every descendant that is an instance of type, in
     * child order, so index 0 is the first match in the tree.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // Forces a measure and a 1000 × 4000 px layout so that the RecyclerView creates and binds
        // child views for its rows; the tall box leaves room for every row the tests count.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        return rows;
    }

    private static boolean shows(View root, String text) {
        return views(root, TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()));
    }

    @Test
    public void aRoleIsAddedUnderItsGroupWithTheCarGroupsTicked() throws Exception {
        Intent route = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.userGroup.AuthUserGroupActivity");
        ActivityController<RoleGroupActivity> list = open(RoleGroupActivity.class, route);
        RecyclerView groups = list.get().findViewById(R.id.rv_list);
        // The list holds a single row before any role is added, and that row's first
        // MaterialButton is the add button clicked next.
        await(() -> laidOut(groups).getChildCount() == 1);

        // The group's button adds a role under it.
        views(groups.getChildAt(0), MaterialButton.class).get(0).performClick();
        // The list is paused while the form is in front and resumed once the form finishes, as
        // when a user returns to it.
        list.pause();
        RolePermissionAddActivity add = open(RolePermissionAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).get();
        ChipGroup chips = add.findViewById(R.id.chip_group);
        // The chips come from the server's two car groups. Unticking the second leaves only the
        // first ticked, which the server stores as carGroupIds "1".
        await(() -> chips.getChildCount() == 2);
        ((Chip) chips.getChildAt(1)).setChecked(false);
        views(add.getWindow().getDecorView(), EditText.class).get(0).setText("Dispatcher");
        views(add.getWindow().getDecorView(), MaterialButton.class).get(0).performClick();
        await(add::isFinishing);

        String roles = server("User/authUserGroupList", "type=0");
        assertTrue(roles, roles.contains("\"groupName\":\"Dispatcher\"") && roles.contains("\"carGroupIds\":\"1\""));
        list.resume();
        await(() -> shows(laidOut(groups), "Dispatcher"));
    }

    @Test
    public void aRoleWithoutANameIsNotSent() throws Exception {
        RolePermissionAddActivity add = open(RolePermissionAddActivity.class,
                RolePermissionAddActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), 2, 2)).get();
        ChipGroup chips = add.findViewById(R.id.chip_group);
        await(() -> chips.getChildCount() == 2);
        views(add.getWindow().getDecorView(), MaterialButton.class).get(0).performClick();
        // One idle runs whatever the click posted. The form staying open and the server's list
        // having no non-empty subList show that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!add.isFinishing());
        assertTrue(!server("User/authUserGroupList", "type=0").contains("subList\":[{"));
    }

    @Test
    public void aRolesPermissionsAreSwitchedOneByOneAndOnlyAfterAskingWhereTheServerSaysSo() throws Exception {
        server("User/subAuthUserGroupAdd", "groupName=Driver");
        ActivityController<RoleGroupActivity> list = open(RoleGroupActivity.class,
                ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.userGroup.AuthUserGroupActivity"));
        RecyclerView groups = list.get().findViewById(R.id.rv_list);
        await(() -> shows(laidOut(groups), "Driver"));
        ((View) views(groups, TextView.class).stream().filter(t -> "Driver".contentEquals(t.getText())).findFirst().get().getParent()).performClick();

        // The role's functions, then the permissions below the first one.
        ActivityController<PermissionSettingActivity> functions = open(PermissionSettingActivity.class, shadowOf(list.get()).getNextStartedActivity());
        RecyclerView rows = functions.get().findViewById(R.id.recyclerView);
        // Clicking the first function row opens the permissions below it; the text "Delete"
        // appearing means they have loaded.
        await(() -> laidOut(rows).getChildCount() > 0);
        rows.getChildAt(0).performClick();
        ActivityController<PermissionSettingSecondActivity> second = open(PermissionSettingSecondActivity.class,
                shadowOf(functions.get()).getNextStartedActivity());
        RecyclerView entries = second.get().findViewById(R.id.recyclerView);
        await(() -> shows(laidOut(entries), "Delete"));

        // The request count is read through FleetServer.start() and compared after the second
        // switch, to show that this switch sent no request.
        int before = FleetServer.start().requests();
        switches(entries).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For the second permission a TipsDialogFragment is shown and no request is counted, so
        // that switch waits on the dialog.
        assertTrue(second.get().getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        assertEquals(before, FleetServer.start().requests());

        switches(entries).get(0).performClick();
        // The first switch goes to the server. Once the answer arrives, the first entry's first
        // auth level is selected and its second stays 0, so only one permission changed.
        await(() -> second.get().getMAdapter().getData().get(0).getAuthLevelList().get(0).isSelect() == 1);
        assertEquals(0, second.get().getMAdapter().getData().get(0).getAuthLevelList().get(1).isSelect());
    }

    /**
     * Collects the switches by their img_switch id after a fresh layout, in layout order, so index
     * 0 is the first permission's switch.
     */
    private static List<View> switches(RecyclerView entries) {
        List<View> found = new ArrayList<>();
        for (View v : views(laidOut(entries), View.class)) if (v.getId() == R.id.img_switch) found.add(v);
        return found;
    }
}
