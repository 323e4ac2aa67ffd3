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

/** Car group management, opened by the page table's name as the field tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementActivityTest {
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
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen's own later requests (refreshes) finish here, so none reaches the next test's server. */
    private static void settle(FleetServer server) throws InterruptedException {
        for (int i = 0, last = -1; i < 100 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withNoGroupAChildGroupCannotBeAdded() throws Exception {
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_GROUP_MANAGEMENT);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ActivityController<GroupManagementActivity> controller = Robolectric.buildActivity(GroupManagementActivity.class, open).setup();
        GroupManagementActivity screen = controller.get();
        await(() -> server.requests() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView right = screen.findViewById(R.id.rv_right);
        right.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 800, 1600);
        ((ViewGroup) right.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(screen.getString(com.dorrora.scene.R.string.text_9_0_0_713), toastText());
        assertNull(shadowOf(screen).getNextStartedActivity());
        settle(server);
        controller.pause().stop().destroy();
    }

    @Test
    public void newGroupNeedsANameAndARole() throws Exception {
        ActivityController<GroupCarChildAddActivity> controller = Robolectric.buildActivity(GroupCarChildAddActivity.class).setup();
        GroupCarChildAddActivity form = controller.get();
        await(() -> server.requests() > 0);
        int before = server.requests();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_246), toastText());

        ((EditText) form.findViewById(R.id.et_name)).setText("North fleet");
        form.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_247), toastText());
        assertEquals(before, server.requests());
        controller.pause().stop().destroy();
    }
}
