/*
 * Builds a driver sub-order bean in the test, passes it to DispatchDriverOrderDetailActivity as
 * the "data" extra, and taps one of its action rows. FleetServer runs around each test for the
 * screen's own requests. Tapping the action with id 4 must start DispatchPicActivity with the
 * sub-order's id and the action's rules. The action with id 1 must start nothing and show a
 * confirmation dialog instead.
 */
package brameTra.fix.ui.activity.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import com.dorrora.common.dialog.Tips7DialogFragment;
import com.dorrora.scene.model.DispatchDriverOrderBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A driver's sub-order offers the actions the server lists for its state; each action id leads to its own step. */
@RunWith(RobolectricTestRunner.class)
public class DispatchDriverOrderDetailTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static DispatchDriverOrderBean.DisplayInfos action(int id, String name) {
        // Every action built here has isOnlyOnSite and isRequired set to 1, so the isRequired
        // extra can be checked as 1.
        DispatchDriverOrderBean.DisplayInfos a = new DispatchDriverOrderBean.DisplayInfos();
        a.id = id;
        a.name = name;
        a.isOnlyOnSite = 1;
        a.isRequired = 1;
        return a;
    }

    /** Opens the sub-order (7 of order 42) with the given actions and taps the one at {@code index}. */
    private DispatchDriverOrderDetailActivity tap(int index, DispatchDriverOrderBean.DisplayInfos... actions) {
        DispatchDriverOrderBean order = new DispatchDriverOrderBean();
        order.id = 7;
        order.orderId = 42;
        order.orderNum = "D-0042";
        // The actions are copied into a mutable list and shown in this order as the rows of
        // rv_func.
        order.displayInfos = new ArrayList<>(java.util.Arrays.asList(actions));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DispatchDriverOrderDetailActivity.class).putExtra("data", order);
        DispatchDriverOrderDetailActivity activity = Robolectric.buildActivity(DispatchDriverOrderDetailActivity.class, open).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_func);
        rv.measure(0, 0);
        // The bounds must fit every row, since the child count is compared with the number of
        // actions.
        rv.layout(0, 0, 1000, 200);
        assertEquals(actions.length, rv.getChildCount());
        assertEquals(actions[index].name, ((TextView) rv.getChildAt(index).findViewById(R.id.btn_func)).getText().toString());
        // The click goes to the row view itself, not to its btn_func child.
        rv.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadingOpensThePictureStepWithTheActionsRules() {
        DispatchDriverOrderDetailActivity activity = tap(1, action(1, "Receive"), action(4, "Load"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(DispatchPicActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the sub-order's id 7, passed as a String, not the order id 42.
        assertEquals("7", next.getStringExtra("id"));
        // btnId carries the tapped action's id.
        assertEquals(4, next.getIntExtra("btnId", 0));
        assertEquals(1, next.getIntExtra("isRequired", 0));
    }

    @Test
    public void receivingAsksForConfirmationFirst() {
        DispatchDriverOrderDetailActivity activity = tap(0, action(1, "Receive"), action(4, "Load"));
        // Receive starts no screen; a Tips7DialogFragment appears under the tag
        // "TipsDialogFragment".
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        assertNotNull("no confirmation", dialog);
        assertEquals(Tips7DialogFragment.class, dialog.getClass());
    }
}
