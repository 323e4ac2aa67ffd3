/*
 * Walks the template add flow through four screens, each built by Robolectric from the intent the
 * previous one recorded as started: the management list, the layout picker, the picture picker and
 * the add form. FleetServer stands in for the backend while the test runs. After the form is
 * saved, the management screen is paused and resumed so it loads its list again. The test polls
 * that list until the new template shows up.
 */
package brameTra.fix.ui.activity.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import brameTra.dataTemplates.model.DataTemplates;
import brameTra.fix.adapter.template.InformationSelectAdapter;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Templates: add picks a layout and up to that many pictures, the empty places are padded, and the saved template is listed. */
@RunWith(RobolectricTestRunner.class)
public class TemplateManagementActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Drains the main looper first so pending adapter updates apply, then lays the list out on a
     * tall area so every row has a view holder; without a layout findViewHolderForAdapterPosition
     * returns null.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    /**
     * Clicks the row at position and idles again so the click's effects apply before the next
     * step.
     */
    private static void tap(RecyclerView rv, int position) {
        laidOut(rv).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedTemplateIsListed() throws Exception {
        ActivityController<TemplateManagementActivity> manage = Robolectric.buildActivity(TemplateManagementActivity.class).setup();
        manage.get().findViewById(R.id.btn_add).performClick();
        ActivityController<TemplateSelectActivity> select =
                Robolectric.buildActivity(TemplateSelectActivity.class, shadowOf(manage.get()).getNextStartedActivity()).setup();
        tap(select.get().findViewById(R.id.rv_list), 1); // the two-picture layout
        select.get().findViewById(R.id.btn_confirm).performClick();
        ActivityController<InformationSelectActivity> info =
                Robolectric.buildActivity(InformationSelectActivity.class, shadowOf(select.get()).getNextStartedActivity()).setup();
        RecyclerView pictures = info.get().findViewById(R.id.rv_list);
        tap(pictures, 0);
        tap(pictures, 1);
        tap(pictures, 2); // a third picture is refused
        // Worked count: taps 0 and 1 select two, tap 2 is turned down by the two-picture limit, so
        // the adapter still holds 2.
        assertEquals(2, ((InformationSelectAdapter) pictures.getAdapter()).getCurrentSelectSize());
        // Tapping a selected picture again unselects it, leaving one; that is why the next intent
        // carries one picture padded with one empty place.
        tap(pictures, 1);
        info.get().findViewById(R.id.btn_confirm).performClick();
        Intent toAdd = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(2, toAdd.getParcelableArrayListExtra("pics").size()); // one picture and one empty place

        ActivityController<TemplateAddActivity> add = Robolectric.buildActivity(TemplateAddActivity.class, toAdd).setup();
        ((EditText) add.get().findViewById(R.id.et_name)).setText("Driver papers");
        add.get().findViewById(R.id.btn_finish).performClick();
        // Saving goes through the server, so the loop polls up to 200 rounds of 20 ms for the form
        // to finish.
        for (int i = 0; i < 200 && !add.get().isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(add.get().isFinishing());
        // Finishing the form also finishes the two picker screens behind it.
        assertTrue(info.get().isFinishing() && select.get().isFinishing());

        // The test relies on resume to make the management screen fetch its list again.
        manage.pause().resume();
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) manage.get().findViewById(R.id.rv_list)).getAdapter();
        for (int i = 0; i < 200 && listed.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<?> rows = listed.getData();
        // The new template is expected as the first row, with the title typed in the form and
        // templateId 2.
        assertEquals("Driver papers", ((DataTemplates) rows.get(0)).title);
        assertEquals(2, ((DataTemplates) rows.get(0)).templateId);
        // Every controller is destroyed, including those whose screens already finished.
        for (ActivityController<?> c : List.of(add, info, select, manage)) c.destroy();
    }
}
