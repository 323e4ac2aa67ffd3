/*
 * Takes a car-use process from its editor through to the application form, with FleetServer
 * running. A new process gets its third step turned on and a name. Its custom-fields screen then
 * toggles Purpose and Remark, and that screen's result is handed back to the editor before the
 * editor confirms. Afterwards the car-use home's add button leads to CarApplyAddEdit2Activity,
 * whose rows must include Purpose and leave out Remark. Every screen is built through open(),
 * which records its controller so tearDown can close each one before stopping the server. await()
 * is the shared polling helper that lets server replies reach the main looper.
 */
package brameTra.fix.ui.activity.scene.carapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.carapply.ui.activity.CarApplyCustomFieldsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.dorrora.carapply.model.CarApplyCustomProcessBean;
import com.dorrora.carapply.model.CarApplyProcessFieldBean;
import com.dorrora.carapply.ui.activity.CarApplyManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.CarApplyAddEditAdapter;
import brameTra.fix.adapter.carapply.CarApplyCustomProcessAdapter;
import brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A new car-use process's custom fields: a field turned off there is no longer asked for in the application form. */
@RunWith(RobolectricTestRunner.class)
public class CarApplyCustomProcessActivityTest {
    /**
     * Controllers kept in creation order; tearDown pauses, stops and destroys each in that order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about 5 seconds, idling the main looper each round
     * so posted callbacks run. It idles once more afterwards so work queued by the last step
     * completes. On timeout it returns quietly, and the caller's own assertion reports the
     * failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setClass points the intent at the requested type, so both a blank intent and one
        // captured from another screen start that type. setup() takes the activity through create,
        // start and resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * measure(0, 0) passes unspecified specs; layout then fixes a 1000 by 4000 area, so rows
     * inside that height get view holders and a row beyond it gives null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the field of that name in the custom fields' list. */
    private static int field(RecyclerView list, String name) {
        // Matches on the bean's name field. A missing name throws AssertionError, so a renamed
        // field fails with a clear message instead of a click at a bad position.
        List<?> fields = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < fields.size(); i++) if (name.equals(((CarApplyProcessFieldBean) fields.get(i)).name)) return i;
        throw new AssertionError("no field " + name);
    }

    @Test
    public void aFieldTurnedOffInTheCustomFieldsIsNoLongerInTheApplicationForm() throws Exception {
        FleetServer.start();
        // A new process: the editor shows the server's steps and fields.
        CarApplyCustomProcessActivity editor = open(CarApplyCustomProcessActivity.class, new Intent());
        // tv_process_name exists only once a step page has been bound, so this waits until the
        // server's steps are shown.
        await(() -> editor.findViewById(R.id.tv_process_name) != null);
        // Swiped to the third step (depart), its mark turns that step on.
        Banner<?, ?> steps = editor.findViewById(R.id.banner);
        // setCurrentItem plus idle makes ViewPager2 bind page 2. That page's view is reached
        // through the ViewPager2's inner RecyclerView, its child 0.
        steps.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((RecyclerView) steps.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Depart", ((TextView) page.findViewById(R.id.tv_process_name)).getText().toString());
        // The click changes the adapter's bean at index 2, which the next lines read back through
        // isSelect().
        page.findViewById(R.id.img_select).performClick();
        CarApplyCustomProcessBean depart = ((CarApplyCustomProcessAdapter) steps.getAdapter()).getData().get(2);
        assertEquals(1, depart.isSelect());
        ((EditText) editor.findViewById(R.id.et_process_name)).setText("Default");
        // The editor starts the fields screen for a result. The recorded intent both opens that
        // screen and is passed back as the request in receiveResult, so the editor sees its own
        // request answered.
        editor.findViewById(R.id.btn_custom_fields).performClick();
        Intent toFields = shadowOf(editor).getNextStartedActivityForResult().intent;

        CarApplyCustomFieldsActivity custom = open(CarApplyCustomFieldsActivity.class, new Intent(toFields));
        RecyclerView list = custom.findViewById(R.id.rv_fields);
        // The purpose is fixed on; the remark can be turned off.
        row(list, field(list, "Purpose")).findViewById(R.id.img_select).performClick();
        row(list, field(list, "Remark")).findViewById(R.id.img_select).performClick();
        custom.findViewById(R.id.btn_save).performClick();
        // The fields screen must finish with result code 100; that code and its result intent are
        // delivered to the editor exactly as received.
        assertEquals(100, shadowOf(custom).getResultCode());
        shadowOf(editor).receiveResult(toFields, 100, shadowOf(custom).getResultIntent());

        // The editor finishes only after the save completes, so the wait covers the server round
        // trip.
        editor.findViewById(R.id.btn_sure).performClick();
        await(editor::isFinishing);
        assertTrue(editor.isFinishing());

        // The car-use home's add goes to the form of its only process.
        CarApplyManagerActivity home = open(CarApplyManagerActivity.class, new Intent());
        while (shadowOf(home).getNextStartedActivity() != null) continue; // the screens the editor started
        // Intents recorded earlier are drained on the line above, so the peek below sees only what
        // this click starts.
        home.findViewById(R.id.btn_add).performClick();
        // peekNextStartedActivity waits without consuming the intent; the next line then takes it
        // to build the form.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        CarApplyAddEdit2Activity form = open(CarApplyAddEdit2Activity.class, shadowOf(home).getNextStartedActivity());
        CarApplyAddEditAdapter rows = (CarApplyAddEditAdapter) ((RecyclerView) form.findViewById(R.id.rv_content)).getAdapter();
        // The form's rows load asynchronously, so both assertions wait until the adapter holds
        // data.
        await(() -> !rows.getData().isEmpty());
        assertTrue(rows.getData().stream().anyMatch(r -> "Purpose".equals(r.getName())));
        assertTrue(rows.getData().stream().noneMatch(r -> "Remark".equals(r.getName())));
    }
}
