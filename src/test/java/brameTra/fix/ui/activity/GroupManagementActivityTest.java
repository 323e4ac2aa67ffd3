/*
 * Covers car group management against FleetServer. Its requests() count is used both to wait for a
 * screen's first load and to prove that no request was sent. One test opens the screen by its
 * page-table class name and checks that adding a child group is refused while no group exists.
 * Another checks the new-group form's two validation messages before any save. The longest test
 * builds two groups and a car group under the first, renames the first, and moves the car group to
 * the second. After each step it reloads the screen by pausing and resuming it.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.model.CarGroupProjectBean;

import com.dorrora.common.ext.AppPagePathKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import brameTra.fix.adapter.GroupCarDetail2Adapter;
import brameTra.fix.model.GroupManagementBean;

/** Car group management, opened by the page table's name as the field tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementActivityTest {
    /**
     * Kept from start so the tests can read its request count.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 20 ms (about 6 seconds). It does not fail on timeout; the assertion
        // that follows does that.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen's own later requests (refreshes) finish here, so none reaches the next test's server. */
    private static void settle(FleetServer server) throws InterruptedException {
        // Loops until the request count stays the same over one 150 ms round, or until 100 rounds
        // (15 seconds) pass. last starts at -1, so the first round always runs.
        for (int i = 0, last = -1; i < 100 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Uses the text of the custom toast layout when there is one, and otherwise the text
        // Robolectric recorded for the latest toast.
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withNoGroupAChildGroupCannotBeAdded() throws Exception {
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_GROUP_MANAGEMENT);
        // Resolving the intent proves that the page-table name maps to a declared activity before
        // the screen is built from it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ActivityController<GroupManagementActivity> controller = Robolectric.buildActivity(GroupManagementActivity.class, open).setup();
        GroupManagementActivity screen = controller.get();
        await(() -> server.requests() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView right = screen.findViewById(R.id.rv_right);
        // Exact 800 by 1600 specs make the list create its rows. The first child of the first row
        // is then clicked, and the test expects that click to be refused.
        right.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 800, 1600);
        ((ViewGroup) right.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(screen.getString(com.dorrora.scene.R.string.text_9_0_0_713), toastText());
        // No activity was started, so the refusal stopped the flow before any navigation.
        assertNull(shadowOf(screen).getNextStartedActivity());
        settle(server);
        controller.pause().stop().destroy();
    }

    @Test
    public void newGroupNeedsANameAndARole() throws Exception {
        ActivityController<GroupCarChildAddActivity> controller = Robolectric.buildActivity(GroupCarChildAddActivity.class).setup();
        GroupCarChildAddActivity form = controller.get();
        await(() -> server.requests() > 0);
        // The count is taken after the form's initial load; an unchanged count at the end proves
        // neither refused save reached the server.
        int before = server.requests();
        form.findViewById(R.id.btn_save).performClick();
        // With no name the first message appears; with a name but no role, the second.
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_246), toastText());

        ((EditText) form.findViewById(R.id.et_name)).setText("North fleet");
        form.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_247), toastText());
        assertEquals(before, server.requests());
        controller.pause().stop().destroy();
    }

    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole body waits until the server has answered the post before the test goes
        // on.
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** Fills the group form: its name and the first role group (its header ticks all its roles), and saves. */
    private void addGroup(Intent intent, String name) throws Exception {
        ActivityController<GroupCarChildAddActivity> controller = Robolectric.buildActivity(GroupCarChildAddActivity.class, intent).setup();
        GroupCarChildAddActivity form = controller.get();
        GroupCarDetail2Adapter roles = (GroupCarDetail2Adapter) ((RecyclerView) form.findViewById(R.id.rv_group)).getAdapter();
        await(() -> !roles.getData().isEmpty());
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        // The header of role group 0 is clicked by calling the activity's handler directly.
        form.onHeadChildClick(0);
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        assertEquals(true, form.isFinishing());
        controller.pause().stop().destroy();
    }

    private static List<String> names(GroupManagementActivity screen, int list) {
        List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData();
        // The left list holds GroupManagementBean rows and the right holds their SubList rows, so
        // the name is read from either type. Any other type would fail the cast.
        return data.stream().map(d -> d instanceof GroupManagementBean ? ((GroupManagementBean) d).getGroupName()
                : ((GroupManagementBean.SubList) d).getGroupName()).collect(Collectors.toList());
    }

    private void reload(ActivityController<GroupManagementActivity> controller, int list, List<String> expected) throws Exception {
        // Pausing then resuming makes the screen fetch again; the wait passes once the list shows
        // expected.
        controller.pause().resume();
        await(() -> names(controller.get(), list).equals(expected));
        assertEquals(expected, names(controller.get(), list));
    }

    @Test
    public void groupsAreAddedRenamedAndACarGroupMovedToAnother() throws Exception {
        // A user group is posted straight to the server before any form opens.
        send("User/subAuthUserGroupAdd", "groupName=Dispatchers");
        android.content.Context app = RuntimeEnvironment.getApplication();
        addGroup(new Intent(), "Fleet A");
        addGroup(new Intent(), "Fleet B");
        ActivityController<GroupManagementActivity> controller = Robolectric.buildActivity(GroupManagementActivity.class,
                new Intent().setClassName(app, AppPagePathKt.PAGE_PATH_GROUP_MANAGEMENT)).setup();
        GroupManagementActivity screen = controller.get();
        reload(controller, R.id.rv_left, List.of("Fleet A", "Fleet B"));
        GroupManagementBean fleetA = (GroupManagementBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_left)).getAdapter()).getData().get(0);
        GroupManagementBean fleetB = (GroupManagementBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_left)).getAdapter()).getData().get(1);

        // a car group under the first (the right list's footer opens the form with the selected group's id)
        addGroup(new Intent().putExtra("pid", fleetA.getId()), "Trucks");
        reload(controller, R.id.rv_right, List.of("Trucks"));

        // the first renamed (its edit form)
        ActivityController<GroupCarNameEditActivity> rename = Robolectric.buildActivity(GroupCarNameEditActivity.class,
                new Intent().putExtra("groupName", "Fleet A").putExtra("id", fleetA.getId())).setup();
        ((EditText) rename.get().findViewById(R.id.et_name)).setText("Fleet North");
        rename.get().findViewById(R.id.btn_save).performClick();
        await(rename.get()::isFinishing);
        rename.pause().stop().destroy();
        reload(controller, R.id.rv_left, List.of("Fleet North", "Fleet B"));

        // the car group moved to the other group, as the move dialog hands it back
        CarGroupProjectBean target = new CarGroupProjectBean();
        target.setId(fleetB.getId());
        // onSelectGroup is called directly with a bean that carries only the second group's id.
        screen.onSelectGroup(target, 0);
        // The right list, still showing the first group's children, is then empty.
        reload(controller, R.id.rv_right, List.of());
        // Row 1 of the left list is the second group, whose sublist now begins with Trucks.
        GroupManagementBean moved = (GroupManagementBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_left)).getAdapter()).getData().get(1);
        assertEquals("Trucks", moved.getSubList().get(0).getGroupName());
        // Waits out the refreshes triggered by the reloads before the screen is destroyed.
        settle(server);
        controller.pause().stop().destroy();
    }
}
