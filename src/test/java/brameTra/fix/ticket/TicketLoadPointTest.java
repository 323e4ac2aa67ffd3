/*
 * Walks one session through the app's own screens to show that a loading point made on the
 * transport home reaches a dumping ticket. It saves a map point, makes an out-car in a new group,
 * links the paired printer from the print screen, and prints the ticket after one refused try.
 * Last, it opens the record's detail. Every activity opened goes into started so tearDown can
 * close them all, pass or fail. pickFirst hands a picker's answer back by hand, because under
 * Robolectric the launching screen never gets it on its own. The steps must run in this order,
 * since each picker only lists what earlier steps saved.
 */
package brameTra.fix.ticket;

import static brameTra.fix.ticket.TicketPrinterPaperTest.entry;
import static brameTra.fix.ticket.TicketPrinterPaperTest.open;
import static brameTra.fix.ticket.TicketPrinterPaperTest.toast;
import static brameTra.fix.ticket.TicketStockyardPrintTest.layOut;
import static brameTra.fix.ticket.TicketStockyardPrintTest.pairedPrinter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.model.TicketPointBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/**
 * A loading point the owner makes on the transport home is offered by a dumping ticket's load-point picker; the ticket
 * needs its load point, and once printed its detail names it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketLoadPointTest {
    /**
     * Activities this test opens, kept so tearDown can close every one of them even when an
     * assertion fails partway through.
     */
    private final List<Activity> started = new ArrayList<>();


    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so screens left open do not carry into the next
        // test.
        UserStart.close(started);
    }

    /** Taps the first row of a screen's list once it has rows; the screen's answer goes back to from. */
    static void pickFirst(Activity from, Intent launched, Activity picker) {
        // The cast on the next line means a picker must show its rows in rv_list through a
        // BaseQuickAdapter.
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        // Rows load asynchronously, and tapping earlier would find no view holder at position 0;
        // the assertion fails the test after 5 seconds instead.
        assertTrue(UserStart.waitFor(5000, () -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty()));
        // layOut runs a layout pass first; without one the RecyclerView has made no view holders
        // yet.
        layOut(rows).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap makes the picker set its result code and intent; replaying them into from,
        // matched to launched, is what lets from handle the choice as an activity result.
        shadowOf(from).receiveResult(launched, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition never holds, so the wait only gives the launching screen 300 ms to apply
        // the answer.
        UserStart.waitFor(300, () -> false);
    }

    @Test
    public void aLoadingPointMadeOnTheTransportHomeIsPickedOnADumpingTicket() throws Exception {
        pairedPrinter("DC:0D:30:64:0D:02"); // the phone's paired printer
        // The main screen of the new session; openField starts both the transport home and the
        // ticket home from it.
        Activity main = UserStart.start("13800006403", "load64");
        started.add(main);

        // The loading point: a spot tapped on the map, named, saved.
        Activity transport = UserStart.openField(main, "com.dorrora.scene.ui.activity.transport.TransportHomeActivity");
        started.add(transport);
        layOut(transport.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick(); // Loading points
        Activity points = UserStart.next(transport, 3000);
        started.add(points);
        points.findViewById(R.id.btn_add).performClick();
        Activity place = UserStart.next(points, 3000);
        started.add(place);
        View map = place.findViewById(R.id.bmapView);
        // Both events use the same down time t, so the map sees one tap that lasts 50 ms.
        long t = SystemClock.uptimeMillis();
        // The tap lands at the map's centre; for example, a 400 x 600 map is touched at (200,
        // 300).
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        place.findViewById(R.id.ll_name).performClick();
        // The naming dialog is taken as the latest dialog shown, so the ll_name click must be the
        // last thing that opened one.
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.ed_text)).setText("Basalt pit 3");
        naming.findViewById(R.id.tv_confirmed).performClick();
        place.findViewById(R.id.btn_save).performClick();
        // Nothing is asserted here, so a failed save only shows later, when the load-point
        // picker's first row is not the new name.
        UserStart.waitFor(1000, () -> false);

        // A truck in a new out-car group, on the ticket home's out-car list.
        TicketHomeActivity home = (TicketHomeActivity) UserStart.openField(main, TicketHomeActivity.class.getName());
        started.add(home);
        Activity outCars = entry(home, "ticketOutCar").get();
        started.add(outCars);
        outCars.findViewById(R.id.btn_add).performClick();
        // The intent btn_add started is built into a controller, kept so the car form can be
        // paused and resumed after the group is made.
        ActivityController<?> carScreen = open(shadowOf(outCars).getNextStartedActivity());
        Activity car = carScreen.get();
        started.add(car);
        ((EditText) car.findViewById(R.id.et_car_num)).setText("KT-6403");
        car.findViewById(R.id.tv_group).performClick();
        UserStart.waitFor(300, () -> false);
        // The group picker is found by its fragment tag; requireDialog throws if the dialog is not
        // shown yet, hence the 300 ms wait first.
        Dialog groups = ((DialogFragment) ((FragmentActivity) car).getSupportFragmentManager().findFragmentByTag("SelectOutCarGroupDialogFragment")).requireDialog();
        groups.findViewById(R.id.btn_manager).performClick();
        Activity fleets = UserStart.next(car, 3000);
        started.add(fleets);
        fleets.findViewById(R.id.btn_add).performClick();
        Activity group = UserStart.next(fleets, 3000);
        ((EditText) group.findViewById(R.id.et_name)).setText("Pit trucks");
        RecyclerView staff = group.findViewById(R.id.rv_group);
        // Staff rows load asynchronously; btn_group on the first row is tapped once they exist,
        // before the group is saved.
        UserStart.waitFor(5000, () -> staff.getAdapter().getItemCount() > 0);
        layOut(staff).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_group).performClick();
        group.findViewById(R.id.btn_save).performClick();
        // The wait for isFinishing makes sure the save is done before the car form is resumed.
        assertTrue(UserStart.waitFor(3000, group::isFinishing));
        carScreen.pause().resume(); // back on the car form: its group picker reloads
        // groups is the dialog fetched earlier and still belongs to the car form. Expecting
        // exactly one row means the new account had no other groups.
        RecyclerView groupRows = groups.findViewById(com.dorrora.scene.R.id.rv_car_num_group);
        UserStart.waitFor(3000, () -> groupRows.getAdapter().getItemCount() == 1);
        layOut(groupRows).findViewHolderForAdapterPosition(0).itemView.performClick();
        car.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(3000, car::isFinishing));

        // The dumping ticket: the paired printer linked on the printer list its Link opens.
        ActivityController<?> printScreen = entry(home, "ticketPrint");
        Activity print = printScreen.get();
        started.add(print);
        print.findViewById(R.id.btn_link).performClick();
        Intent linking = shadowOf(print).getNextStartedActivity();
        FragmentActivity printers = (FragmentActivity) UserStart.open(linking);
        layOut(printers.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_link).performClick();
        // The confirm dialog appears asynchronously after Link is tapped, so its tag is polled
        // before the dialog is used.
        UserStart.waitFor(5000, () -> printers.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        ((DialogFragment) printers.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).requireDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(UserStart.waitFor(5000, printers::isFinishing));
        // The printer list's answer is delivered by hand, matched to the linking intent, as
        // pickFirst does for pickers.
        shadowOf(print).receiveResult(linking, shadowOf(printers).getResultCode(), shadowOf(printers).getResultIntent());
        printScreen.pause().resume(); // back on the print screen: it connects the saved printer
        TextView link = print.findViewById(R.id.btn_link);
        // Allows up to 8 seconds for the connection; contentEquals compares the button's
        // CharSequence text with the resource string.
        assertTrue(UserStart.waitFor(8000, () -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText())));
        ((ViewPager) print.findViewById(R.id.vp)).setCurrentItem(1); // the Dumping tab
        UserStart.waitFor(300, () -> false);
        // The dumping fragment is found by simple class name among the print screen's fragments;
        // get throws if it has not been created by then.
        View dumping = ((FragmentActivity) print).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("TicketDumpingFragment")).findFirst().get().requireView();
        print.findViewById(R.id.btn_ticket).performClick();
        // Tapping print before any load point is chosen must only raise the message; the single
        // record checked at the end shows nothing was saved.
        assertEquals(print.getString(com.dorrora.scene.R.string.app_pda_10), toast()); // no load point yet

        // Its load-point picker offers the loading point made; the truck is picked on the car picker.
        dumping.findViewById(R.id.tv_load).performClick();
        // The intent tv_load started is kept so pickFirst can match the answer to it.
        Intent pointPick = shadowOf(print).getNextStartedActivity();
        Activity pointList = UserStart.open(pointPick);
        RecyclerView pointRows = pointList.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> offered = (BaseQuickAdapter<?, ?>) pointRows.getAdapter();
        assertTrue(UserStart.waitFor(5000, () -> !offered.getData().isEmpty()));
        // The new point is the first row offered because this account has made no other point.
        assertEquals("Basalt pit 3", ((TicketPointBean) offered.getData().get(0)).getName());
        pickFirst(print, pointPick, pointList);
        // The load field showing the name proves the replayed result reached the dumping form.
        assertEquals("Basalt pit 3", ((TextView) dumping.findViewById(R.id.tv_load)).getText().toString());
        dumping.findViewById(R.id.tv_car_num).performClick();
        Intent carPick = shadowOf(print).getNextStartedActivity();
        // The car picker is answered the same way; its first row is taken to be the truck saved
        // above.
        pickFirst(print, carPick, UserStart.open(carPick));
        UserStart.waitFor(1500, () -> false); // taps closer than a second apart are ignored
        print.findViewById(R.id.btn_ticket).performClick();
        UserStart.waitFor(3000, () -> false);

        // The ticket's detail, opened from the records, names its load point.
        Activity records = entry(home, "ticketRecord").get();
        started.add(records);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        // Exactly one record also proves that the refused first tap saved nothing.
        assertTrue(UserStart.waitFor(5000, () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1));
        layOut(rows).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = UserStart.next(records, 3000);
        started.add(detail);
        TextView load = detail.findViewById(R.id.tv_load);
        // The detail fills its fields asynchronously, so its load text is polled for up to 3
        // seconds.
        assertTrue(UserStart.waitFor(3000, () -> "Basalt pit 3".contentEquals(load.getText())));
    }
}
