/*
 * Follows an unload point from the transport home through UnloadPointManageActivity's waiting tab
 * into UnloadPointConfirmActivity and back, checking that it moves to the confirmed tab under its
 * new name. A second test checks that the confirm view model refuses a missing name or main point
 * without sending a request. The data is seeded by post() before the home screen loads. The manage
 * screen is only stopped while the confirm screen runs, and restarted afterwards, so its fragments
 * show the lists again.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.fragment.UnloadPointManageFragment;
import brameTra.fix.ui.fragment.UnloadPointWaitFragment;
import com.dorrora.scene.ui.activity.transport.TransportHomeActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.unload.point.confirm.UnloadPointConfirmActivity;
import quasara.view.unload.point.confirm.UnloadPointConfirmViewModel;

/** Unload point management from the transport home: a waiting point, once confirmed under a name, leaves the waiting list. */
@RunWith(RobolectricTestRunner.class)
public class UnloadPointManageActivityTest {
    /**
     * Kept to compare request counts in the validation test.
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

    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Asserting 200 stops the test at a failed seed, rather than later at an empty list.
        assertEquals(200, c.getResponseCode());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 20 ms sleep plus idleFor(20 ms), which also moves the looper clock
        // forward so delayed posts come due; that is about six seconds of waiting.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Finds the fragment of the given class among the manage screen's fragments and returns its
     * recyclerView; if no such tab is present, it throws an AssertionError naming the class.
     */
    private static RecyclerView list(ActivityController<UnloadPointManageActivity> c, Class<? extends Fragment> tab) {
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recyclerView);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void aConfirmedWaitingPointLeavesTheWaitingList() throws Exception {
        // A home entry whose aodAct carries this class name; the home screen must route it to
        // UnloadPointManageActivity.
        post("System/liveItemAdd", "name=Unloading+points&icon=us&aodAct=brameTra.bsManger.view.UnloadingSiteListActivity");
        // One point, with the name the waiting list must show.
        post("Shipment/unloadingSiteAdd", "type=0&status=1&unloadingSite=Stop+near+quarry&lat=31.2&lng=121.5&lastRcvTime=2026-12-14+08:00");

        TransportHomeActivity home = Robolectric.buildActivity(TransportHomeActivity.class,
                new Intent().putExtra("title", "Transport").putExtra("pid", 7)).setup().get();
        RecyclerView entries = home.findViewById(com.dorrora.scene.R.id.rv_list);
        await(() -> entries.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list binds its rows, so getChildAt(0) has a view to click.
        entries.measure(0, 0);
        entries.layout(0, 0, 1000, 2000);
        entries.getChildAt(0).performClick();
        Intent manage = shadowOf(home).getNextStartedActivity();
        assertEquals(UnloadPointManageActivity.class.getName(), manage.getComponent().getClassName());

        ActivityController<UnloadPointManageActivity> c = Robolectric.buildActivity(UnloadPointManageActivity.class, manage).setup();
        RecyclerView waiting = list(c, UnloadPointWaitFragment.class);
        await(() -> waiting.getAdapter().getItemCount() == 1);
        waiting.measure(0, 0);
        waiting.layout(0, 0, 1000, 2000);
        assertEquals("Stop near quarry", ((TextView) waiting.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        waiting.getChildAt(0).findViewById(R.id.img_edit).performClick();
        Intent confirmIntent = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(UnloadPointConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());

        // Stopped, not destroyed: the same activity and adapters stay alive, so waiting still
        // refers to the live list after the restart.
        c.pause().stop();
        ActivityController<UnloadPointConfirmActivity> cc = Robolectric.buildActivity(UnloadPointConfirmActivity.class, confirmIntent).setup();
        UnloadPointConfirmActivity confirm = cc.get();
        UnloadPointConfirmViewModel vm = confirm.getViewModel();
        // The view model starts with the name of the point whose edit button was pressed.
        assertEquals("Stop near quarry", vm.getName().getValue());
        vm.getName().setValue("North gate");
        // The new name is set and confirmed on the view model directly, which skips the form's
        // views.
        vm.confirm();
        await(confirm::isFinishing);
        cc.pause().stop().destroy();

        // Restart, start and resume walk the manage screen back the way it returns after the
        // confirm screen closes.
        c.restart().start().resume();
        RecyclerView confirmed = list(c, UnloadPointManageFragment.class);
        // Both conditions must hold together: the point has left the waiting list and is listed as
        // confirmed.
        await(() -> waiting.getAdapter().getItemCount() == 0 && confirmed.getAdapter().getItemCount() == 1);
        confirmed.measure(0, 0);
        confirmed.layout(0, 0, 1000, 2000);
        assertEquals("North gate", ((TextView) confirmed.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void aPointIsNeitherConfirmedWithoutANameNorMergedWithoutAMainPoint() throws Exception {
        // A view model built directly, with no name entered and no main point chosen.
        UnloadPointConfirmViewModel vm = new UnloadPointConfirmViewModel(5);
        int before = server.requests();
        vm.confirm();
        // Each refused call leaves its own prompt in message, so the second assertion shows that
        // merger checks the main point on its own.
        assertEquals("请输入卸点名称", vm.getMessage().getValue());
        vm.merger();
        assertEquals("请选择主卸点", vm.getMessage().getValue());
        // Idling lets any request that was posted go out before the count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
    }
}
