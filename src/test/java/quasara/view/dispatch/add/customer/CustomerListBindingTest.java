/*
 * Checks the dispatch form's customer picker row in isolation. The test inflates the generated row
 * binding itself, binds a Customer and the activity as presenter, and flushes the bindings. It
 * then reads every TextView and taps the row. The activity, opened in setUp against the fleet
 * server, is expected to finish with RESULT_OK and the same customer in the result extra "data".
 */
package quasara.view.dispatch.add.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.databinding.DispatchAddCustomerListItemBinding;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.DispatchManageModel;

/** The dispatch form's customer picker: its data binding rows show the customer and a tap picks it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListBindingTest {
    private ActivityController<CustomerListActivity> screen;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // setup() runs the activity through create, start and resume, so it is a live presenter
        // for the row.
        screen = Robolectric.buildActivity(CustomerListActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        // Gives the screen ten rounds of 50 ms to finish work it started on open, such as loading
        // from the server, before it is destroyed and the server stops.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.pause().stop().destroy();
        FleetServer.stop();
    }

    @Test
    public void rowShowsTheCustomerAndATapReturnsIt() {
        CustomerListActivity activity = screen.get();
        DispatchManageModel.Customer customer =
                new DispatchManageModel.Customer(7, "13800000009", "Harbour Works", new ArrayList<>());
        DispatchAddCustomerListItemBinding row = DispatchAddCustomerListItemBinding.inflate(
                activity.getLayoutInflater(), new FrameLayout(activity), false);
        assertNotNull("no binding for the customer row", row);
        row.setItem(customer);
        row.setPresenter(activity);
        // executePendingBindings applies the item and presenter now instead of on the next frame,
        // so the texts can be read right away.
        row.executePendingBindings();

        List<String> texts = new ArrayList<>();
        collect(row.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("Harbour Works"));
        assertTrue(texts.toString(), texts.contains("13800000009"));

        row.getRoot().performClick();
        // The tap goes through the presenter. The activity is expected to finish with the tapped
        // customer as its result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(customer, shadowOf(activity).getResultIntent().getParcelableExtra("data"));
    }

    private static void collect(View view, List<String> into) {
        // Collects TextView texts depth-first in child order. Non-text views contribute nothing.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
