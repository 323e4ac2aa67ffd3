/*
 * Drives the crew scheduling screens under Robolectric against the fleet server that setUp starts.
 * The long test signs in through UserStart, adds an employee, two cars with drivers and a fence,
 * then publishes an order on EditSchedulingActivity and checks the listed row and its detail
 * pages. Controllers built by open are kept in screens and activities reached through UserStart in
 * opened, so tearDown can let pending replies land and then destroy or close them all. Two shorter
 * tests check that the form refuses an end before the start and that the detail screen does not
 * duplicate its fragments when recreated.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.dialog.SelectAreaDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.SchedulingAdapter;
import brameTra.fix.model.SchedulingBean;
import brameTra.fix.ui.fragment.SchedulingFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

/** Crew scheduling from the start: two of the company's cars with their people scheduled on a fence are listed in progress. */
@RunWith(RobolectricTestRunner.class)
public class CrewSchedulingActivityTest {
    /**
     * Every controller built through open, in build order; tearDown pauses, stops and destroys
     * each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Activities reached through UserStart (start, openField and next), handed together to
     * UserStart.close at teardown.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, so requests a screen sends while being created have
        // something to answer them.
        FleetServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // The condition is never true, so this always runs all 10 rounds: about half a second of
        // 50 ms sleeps with the main looper idled, letting late replies finish before the screens
        // go away.
        waitFor(() -> false, 10);
        // Controllers here were built by open; activities in opened were not, and are closed
        // through UserStart instead.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        UserStart.close(opened);
        // Cleared so a value set for this property during the test does not carry into the next
        // test.
        System.clearProperty("fleet.user");
    }

    /**
     * Polls done up to rounds times, sleeping 50 ms and then running the main looper's queued work
     * each round. Running out of rounds is not a failure; for example, rounds 10 simply returns
     * after about 500 ms.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Text of the custom toast's toast_text view, or null when no toast was shown or the latest
     * toast has no custom view.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * setup runs the whole creation sequence up to a visible, resumed screen; the controller is
     * recorded so tearDown destroys it.
     */
    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** Picks the time the picker offers, moved by the given number of years, and confirms it. */
    private static void pickTime(EditSchedulingActivity form, int buttonId, int years) {
        form.findViewById(buttonId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The confirm button is only a way to reach the dialog's root view; the first NumberPicker
        // found below it is taken as the year column.
        NumberPicker year = findYear(picker.findViewById(com.dorrora.common.R.id.btn_confirm).getRootView());
        // 0 keeps the year the picker offers, 1 moves it a year later and -1 a year earlier.
        year.setValue(year.getValue() + years);
        picker.findViewById(com.dorrora.common.R.id.btn_confirm).performClick();
    }

    /**
     * Depth-first search in child order: answers the first NumberPicker found, or null when the
     * tree holds none.
     */
    private static NumberPicker findYear(android.view.View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = findYear(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Robolectric does not start the next screen by itself, so the form is built from the intent
     * the list recorded, which carries the list's extras. The list is paused and stopped first, as
     * a screen covered by a new one would be.
     */
    private EditSchedulingActivity openForm(ActivityController<CrewSchedulingActivity> list) throws Exception {
        list.get().findViewById(R.id.btn_add).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(EditSchedulingActivity.class.getName(), next.getComponent().getClassName());
        list.pause().stop();
        return open(EditSchedulingActivity.class, next).get();
    }

    /**
     * Takes the activity that from started, with 3000 passed as UserStart's wait limit, and
     * records it so teardown closes it.
     */
    private Activity next(Activity from) throws Exception {
        Activity a = UserStart.next(from, 3000);
        opened.add(a);
        return a;
    }

    /**
     * Waits (limit 5000) for the adapter to hold items. It then measures at a fixed 1000 px width
     * with unbounded height and lays out 1000 by 6000, because without a layout no rows are bound
     * and findViewHolderForAdapterPosition answers null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        UserStart.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, 6000);
        return list;
    }

    /**
     * Depth-first search for any TextView whose text contains the given string. The match is on a
     * substring, so "A-101" also matches a label such as "A-101(...)".
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A car added on the vehicle form: its plate, run type and the driver of that name. */
    private void car(Activity cars, String plate, String driver) throws Exception {
        cars.findViewById(R.id.tv_add).performClick();
        Activity car = next(cars);
        ((TextView) car.findViewById(R.id.et_car_num)).setText(plate);
        // The run type is taken as whatever choice comes first.
        UserStart.pickFirst(car, R.id.tv_car_run_type);
        car.findViewById(R.id.ll_user_name).performClick();
        // The driver list opens as its own screen from the name row.
        ListView drivers = next(car).findViewById(R.id.lv_driver);
        UserStart.waitFor(5000, () -> drivers.getAdapter() != null && drivers.getAdapter().getCount() > 0);
        // Each row is built fresh through getView with no view to reuse, and every row showing the
        // driver text is clicked, so two matching rows would both be chosen.
        for (int i = 0; i < drivers.getAdapter().getCount(); i++)
            if (shows(drivers.getAdapter().getView(i, null, drivers), driver)) drivers.getOnItemClickListener().onItemClick(drivers, null, i, 0);
        car.findViewById(R.id.tv_save).performClick();
        // The form finishing is taken as the sign that the save went through.
        UserStart.waitFor(5000, car::isFinishing);
    }

    @Test
    public void twoOfTheCompanysCarsAndPeopleScheduledOnAFenceAreListed() throws Exception {
        // The sign-in number is also what the first car's driver row shows, which is how car A-101
        // later picks the signed-in user.
        Activity main = UserStart.start("13800000055", "Crew-55");
        opened.add(main);
        Activity staff = UserStart.openField(main, "brameTra.user.view.UserListActivity");
        opened.add(staff);
        // The employee added here is the driver that the second car's picker matches by name.
        staff.findViewById(R.id.ll_add_employee).performClick();
        Activity person = next(staff);
        ((TextView) person.findViewById(R.id.et_add_user_name)).setText("Li Lei");
        ((TextView) person.findViewById(R.id.et_add_mobile)).setText("13900000055");
        person.findViewById(R.id.tv_save_bs).performClick();
        UserStart.waitFor(5000, person::isFinishing);
        Activity cars = UserStart.openField(main, "brameTra.carManger.view.CarListActivity");
        opened.add(cars);
        car(cars, "A-101", "13800000055");
        car(cars, "B-202", "Li Lei");
        // a circle fence drawn on the fence screens
        Activity hub = UserStart.openField(main, "brameTra.fix.ui.activity.enclosure.EnclosureManagerActivity");
        opened.add(hub);
        // The first entry of the fence manager's menu leads to the fence list, and the first shape
        // is the circle the earlier comment names.
        laidOut(hub.findViewById(R.id.rv_menu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity fences = next(hub);
        fences.findViewById(R.id.btn_add).performClick();
        Activity shapes = next(fences);
        laidOut(shapes.findViewById(R.id.rv_shape)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shapes.findViewById(R.id.btn_confirm).performClick();
        Activity fence = next(shapes);
        ((TextView) fence.findViewById(R.id.tv_name)).setText("North pit");
        fence.findViewById(R.id.btn_save).performClick();
        // The fence screen finishing after save is taken as the fence being stored, so the area
        // dialog below can list it.
        UserStart.waitFor(5000, fence::isFinishing);

        Activity crews = UserStart.openField(main, CrewSchedulingActivity.class.getName());
        opened.add(crews);
        crews.findViewById(R.id.btn_add).performClick();
        EditSchedulingActivity form = (EditSchedulingActivity) next(crews);
        form.findViewById(R.id.btn_area).performClick();
        // Idling lets the dialog fragment's transaction commit, so the tag lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        SelectAreaDialogFragment areas = (SelectAreaDialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectAreaDialogFragment");
        laidOut(areas.getDialog().findViewById(R.id.rv_area)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The start keeps the offered time and the end moves a year later, so the end falls after
        // the start and the form accepts it.
        pickTime(form, R.id.btn_start_time, 0);
        pickTime(form, R.id.btn_end_time, 1);
        form.findViewById(R.id.btn_schedule_person).performClick();
        // peek leaves the intent queued for next to take; pick is kept because receiveResult
        // matches a result against the request that started it.
        Intent pick = shadowOf(form).peekNextStartedActivity();
        Activity picker = next(form);
        RecyclerView people = laidOut(picker.findViewById(R.id.rv_people));
        for (int i = 0; i < people.getAdapter().getItemCount(); i++) {
            View row = people.findViewHolderForAdapterPosition(i).itemView;
            // Rows showing either plate are ticked; other rows are left alone.
            if (shows(row, "A-101") || shows(row, "B-202")) row.performClick();
        }
        picker.findViewById(R.id.btn_sure).performClick();
        // Results are not passed between activities automatically here, so the picker's result
        // code and intent are handed back to the form as the answer to pick.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The schedule-person button then lists the two chosen drivers, the signed-in number and
        // the employee's name, comma-separated in that order.
        assertEquals("13800000055,Li Lei", ((TextView) form.findViewById(R.id.btn_schedule_person)).getText().toString());
        ((TextView) form.findViewById(R.id.et_detail)).setText("Load gravel");
        form.findViewById(R.id.btn_publish).performClick();
        UserStart.waitFor(5000, form::isFinishing);

        // listed in progress with its fence and two people, whom its detail names
        Activity again = UserStart.openField(main, CrewSchedulingActivity.class.getName());
        opened.add(again);
        RecyclerView rows = null;
        for (Fragment f : ((CrewSchedulingActivity) again).getSupportFragmentManager().getFragments())
            if (f instanceof SchedulingFragment && rows == null) rows = f.getView().findViewById(R.id.rv_list);
        SchedulingBean crew = ((SchedulingAdapter) laidOut(rows).getAdapter()).snapshot().get(0);
        // The quantity of 2 here equals the two people scheduled, and the fence name and detail
        // come straight from the form.
        assertEquals("North pit 2 Load gravel", crew.getFenceName() + " " + crew.getOrderQuantity() + " " + crew.getTaskDetail());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        View detail = next(again).findViewById(R.id.vp);
        // The detail pager shows each car as "plate(driver)"; the test waits for the second one
        // before checking both.
        UserStart.waitFor(5000, () -> shows(detail, "B-202(Li Lei)"));
        assertTrue(shows(detail, "A-101(13800000055)") && shows(detail, "B-202(Li Lei)"));
    }

    @Test
    public void anEndTimeBeforeTheStartIsRefused() throws Exception {
        ActivityController<CrewSchedulingActivity> list = open(CrewSchedulingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CrewSchedulingActivity.class));
        EditSchedulingActivity form = openForm(list);
        pickTime(form, R.id.btn_start_time, 0);
        String start = ((TextView) form.findViewById(R.id.btn_start_time)).getText().toString();
        String endLabel = ((TextView) form.findViewById(R.id.btn_end_time)).getText().toString();
        // Moves the end a year back from what the picker offers, which this test expects to land
        // before the start.
        pickTime(form, R.id.btn_end_time, -1);
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_786), toast());
        // A refused end leaves both labels as they were, so the form never holds an end before its
        // start.
        assertEquals(endLabel, ((TextView) form.findViewById(R.id.btn_end_time)).getText().toString());
        assertEquals(start, ((TextView) form.findViewById(R.id.btn_start_time)).getText().toString());
    }

    @Test
    public void anOrdersDetailIsBuiltAgainWhenTheScreenTurns() throws Exception {
        ActivityController<ScheduleDetailActivity> detail = open(ScheduleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity.class).putExtra("id", 7));
        // recreate runs the same destroy-and-rebuild sequence as a configuration change.
        detail.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment manager restores saved fragments on rebuild, so a count of exactly two
        // shows the rebuilt screen did not add a second set beside them.
        assertEquals(2, detail.get().getSupportFragmentManager().getFragments().size());
    }
}
