/*
 * Drives the ticket home end to end to check its stockyard head figures and the per-group sums
 * screen. The helpers carInNewGroup and tapMenu reach the fleet and out-car lists through the
 * home's menu, so the home field must be set before either runs. The helpers tap, shows and
 * dialogView find rows by their visible text and dialog views by their fragment tag. Screens
 * opened along the way go into started, which tearDown hands to UserStart.close. Printing is
 * observed through the bytes IDeviceConnection.SENT records, reset before each ticket so each
 * check sees only that ticket's output.
 */
package brameTra.fix.ticket;

import static brameTra.fix.ticket.TicketStockyardPrintTest.layOut;
import static brameTra.fix.ticket.TicketStockyardPrintTest.pairedPrinter;
import static brameTra.fix.ticket.TicketStockyardPrintTest.type;
import static net.peldevia.bsms.UserStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.model.TicketTotalByGroupStockyardBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.print.TicketStockyardPrintActivity;
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListStockyardActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.posprinter.IDeviceConnection;

/**
 * The stockyard statistics from the ticket home's head, logged in from the launcher as the company's owner: two out-car
 * groups and a truck in each made on the home's fleet and out-car lists, a weighed ticket printed for each; the head counts
 * today's groups, cars and tickets, and its group cell opens the sums per group with their totals; dates without today
 * leave no rows and zero totals.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketStatisticsTest {
    /**
     * Every screen the test opens and leaves open, closed together after the test whether it
     * passed or failed.
     */
    private final List<Activity> started = new ArrayList<>();
    /**
     * Set once the test opens the ticket home; tapMenu reads its menu, so the helpers that open
     * screens only work after that.
     */
    private TicketHomeActivity home;

    @After
    public void tearDown() {
        // Runs after each test even when an assertion failed, so no screen outlives its test.
        UserStart.close(started);
    }

    private static View dialogView(Activity a, String tag, int id) {
        // Idles the main looper first so a dialog fragment shown by the last click is committed
        // and can be found by its tag; an absent tag leaves findFragmentByTag with null, and the
        // chain then fails with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().findViewById(id);
    }

    /** Taps the row of a list that shows the text. */
    private static void tap(RecyclerView list, String text) {
        // Lists fill only after their data loads, so this waits, through waitFor, until the list
        // has an adapter with at least one row.
        waitFor(8000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Lays the list out so its rows have view holders; findViewHolderForAdapterPosition gives
        // null for rows that are not laid out.
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (shows(list.findViewHolderForAdapterPosition(i).itemView, text)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * A depth-first search of a view tree. It is true when the view itself, or any descendant, is
     * a TextView whose whole text equals text; a partial match does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        // Views that are not groups have no children, so the loop ends at once for them.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private Activity menu(String code) throws Exception {
        // UserStart.open receives the intent the menu tap started and gives back the screen it
        // opens.
        return UserStart.open(tapMenu(code));
    }

    /** The ticket home's menu entry of that code, tapped; the screen it asks to open. */
    private Intent tapMenu(String code) {
        // The menu is a list of sections, each holding its own inner list of entries in rv_list;
        // both levels are laid out before their rows are read.
        RecyclerView menu = layOut(home.findViewById(R.id.rv_menu));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            RecyclerView entries = layOut(menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv_list));
            // A section whose inner list has no adapter yet is skipped rather than failing.
            for (int j = 0; entries.getAdapter() != null && j < entries.getAdapter().getItemCount(); j++)
                if (code.equals(((TicketHomeBean.MenuList.ChildList) ((BaseQuickAdapter<?, ?>) entries.getAdapter()).getData().get(j)).getAodAct())) {
                    // Clicking the matching entry makes the home start a screen; the shadow
                    // records that intent instead of opening it, so the caller decides how to open
                    // it.
                    entries.findViewHolderForAdapterPosition(j).itemView.performClick();
                    return shadowOf(home).getNextStartedActivity();
                }
        }
        // Reached when no section has an entry with that code, for example when the menu has not
        // loaded.
        throw new AssertionError("the menu has no " + code);
    }

    /**
     * Makes a new out-car group, staffed with the first listed staff member, and then a truck with
     * that plate and tare in it. The group has to be saved first because the truck form picks its
     * group by name from the group dialog.
     */
    private void carInNewGroup(String plate, String group, String tare) throws Exception {
        Activity fleets = menu("ticketFleetList");
        fleets.findViewById(R.id.btn_add).performClick();
        // UserStart.next is given the fleet list and a timeout and returns the add screen that its
        // add button opened.
        Activity adding = UserStart.next(fleets, 3000);
        ((EditText) adding.findViewById(R.id.et_name)).setText(group);
        RecyclerView staff = adding.findViewById(R.id.rv_group);
        waitFor(5000, () -> staff.getAdapter().getItemCount() > 0);
        // The first staff row's button assigns that staff member to the group.
        layOut(staff).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_group).performClick();
        adding.findViewById(R.id.btn_save).performClick();
        // The form closes only once the save succeeds, so a form that stays open fails here.
        assertTrue(waitFor(5000, adding::isFinishing));
        Activity outCars = menu("ticketOutCar");
        outCars.findViewById(R.id.btn_add).performClick();
        Activity car = UserStart.next(outCars, 3000);
        ((EditText) car.findViewById(R.id.et_car_num)).setText(plate);
        car.findViewById(R.id.tv_group).performClick();
        // The group picker dialog lists groups by name; tap clicks the row showing the new group.
        tap((RecyclerView) dialogView(car, "SelectOutCarGroupDialogFragment", com.dorrora.scene.R.id.rv_car_num_group), group);
        ((EditText) car.findViewById(R.id.et_p_z)).setText(tare);
        car.findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(5000, car::isFinishing));
        // The two list screens stay open, so they are kept for tearDown; the two forms finished
        // themselves on save.
        started.addAll(List.of(fleets, outCars));
    }

    private static String text(Activity a, int id) {
        // Throws a ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeadCountsTodaysStockyardTicketsAndItsGroupCellSumsThemPerGroup() throws Exception {
        // Pairs a printer with the phone and names it, so the printer list has one paired row to
        // link.
        shadowOf(pairedPrinter("DC:0D:30:11:22:33")).setName("XP-365B");
        // Logs in from the launcher; the launcher screen stays first in started, and the next line
        // opens the ticket home from it.
        started.add(UserStart.start("13800000064", "123456"));
        home = (TicketHomeActivity) UserStart.openField(started.get(0), TicketHomeActivity.class.getName());
        started.add(home);
        RecyclerView tabs = home.findViewById(R.id.rv_classify);
        // The home has three tabs once its data loads; position 2 is the stockyard tab used below.
        waitFor(8000, () -> tabs.getAdapter().getItemCount() == 3);
        // Two groups with one truck each, so the head later counts two groups and two cars.
        carInNewGroup("AB-1234", "Hauliers", "12");
        carInNewGroup("CD-5678", "Diggers", "10");

        // A place on the stockyard place list.
        Activity places = menu("ticketStockyardPlace");
        places.findViewById(R.id.btn_add).performClick();
        // The add button opened the place form; savePlace picks a spot, names it and saves it, and
        // is true when the form closes.
        assertTrue(TicketStockyardPrintTest.savePlace((FragmentActivity) UserStart.next(places, 3000), "North yard"));
        started.add(places);

        // The stockyard tab's print screen: its Link links the paired printer; a weighed ticket for each truck.
        layOut(tabs).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The print screen is built from the intent the menu tap recorded, then set up and made
        // visible so its views take clicks.
        ActivityController<TicketStockyardPrintActivity> printScreen = Robolectric.buildActivity(TicketStockyardPrintActivity.class,
                tapMenu("ticketPrintStockyard")).setup().visible();
        TicketStockyardPrintActivity print = printScreen.get();
        started.add(print);
        print.findViewById(R.id.btn_link).performClick();
        Intent linking = shadowOf(print).getNextStartedActivity();
        // The Link recorded a start of the printer list, and UserStart.open opens it.
        Activity printers = UserStart.open(linking);
        // Links the first and only paired printer; a confirm dialog follows, and closing the list
        // carries the result back.
        layOut(printers.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_link).performClick();
        waitFor(5000, () -> ((FragmentActivity) printers).getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        dialogView(printers, "TipsDialogFragment", R.id.btn_sure).performClick();
        assertTrue(waitFor(5000, printers::isFinishing));
        // Hands the printer list's result back to the print screen as if the screen had returned
        // to it.
        shadowOf(print).receiveResult(linking, shadowOf(printers).getResultCode(), shadowOf(printers).getResultIntent());
        // Pausing and resuming makes the print screen act as it does on return, where it takes up
        // the linked printer.
        printScreen.pause().resume();
        print.findViewById(R.id.tv_stockyard_name).performClick();
        // The yard picker dialog lists the saved places; the one made above is chosen.
        tap((RecyclerView) dialogView(print, "SelectTicketStockyardDialogFragment", R.id.rv_material), "North yard");
        for (String[] ticket : new String[][] {{"AB-1234", "36.7", "10"}, {"CD-5678", "30", "5"}}) { // nets 24.7 and 20: 247 and 100
            print.findViewById(R.id.tv_car_num).performClick();
            Intent pick = shadowOf(print).getNextStartedActivity();
            // The car field starts the car picker; its result, the chosen truck, is handed back to
            // the print screen on the next line.
            Activity picker = UserStart.open(pick);
            tap(picker.findViewById(R.id.rv_list), ticket[0]);
            shadowOf(print).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            type(print.findViewById(R.id.et_m_z), ticket[1]);
            type(print.findViewById(R.id.et_one_price), ticket[2]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
            // Clears the bytes recorded so far so the check below sees only this ticket's output.
            IDeviceConnection.SENT.reset();
            print.findViewById(R.id.btn_ticket).performClick();
            // Runs the looper clock in 100 ms steps so the print's delayed steps happen, until the
            // bytes sent contain a PRINT command.
            assertTrue(ticket[0] + " printed", waitFor(15000, () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // ISO-8859-1 turns each byte into exactly one char, so the command text reads back
                // unchanged.
                return new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT");
            }));
        }

        // The head, asked again on the tab: today's groups, cars and tickets; its group cell opens the sums per group.
        layOut(tabs).findViewHolderForAdapterPosition(2).itemView.performClick();
        RecyclerView cells = home.findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> head = (BaseQuickAdapter<?, ?>) cells.getAdapter();
        // The head refreshes asynchronously; the wait holds until it has three cells and the third
        // shows 2.
        assertTrue(waitFor(5000, () -> head.getItemCount() == 3 && "2".equals(((brameTra.fix.model.TicketHeadDataBean) head.getData().get(2)).getValue())));
        // All three cells read 2: two groups, one truck in each, and one ticket for each truck.
        for (Object cell : head.getData()) assertEquals("2", ((brameTra.fix.model.TicketHeadDataBean) cell).getValue());
        // Cell 0 is the group cell, which opens the per-group sums screen.
        layOut(cells).findViewHolderForAdapterPosition(0).itemView.performClick();
        TicketTotalByGroupListStockyardActivity byGroup = (TicketTotalByGroupListStockyardActivity) UserStart.next(home, 3000);
        started.add(byGroup);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) byGroup.findViewById(R.id.rv_list)).getAdapter();
        // Rows load after the screen opens, one row per group.
        assertTrue(waitFor(8000, () -> rows.getData().size() == 2));
        List<String> sums = new ArrayList<>();
        for (Object row : rows.getData()) {
            TicketTotalByGroupStockyardBean group = (TicketTotalByGroupStockyardBean) row;
            // Each row is flattened to "name cars tickets net price" so the set comparison ignores
            // row order.
            sums.add(group.getGroupName() + " " + group.getCarCount() + " " + group.getVoteCount() + " " + group.getNetWeightSum() + " " + group.getTotalPrice());
        }
        // Hauliers has one car and one ticket, net 36.7 - 12 = 24.7 at 10, giving 247.0; Diggers
        // has net 30 - 10 = 20.0 at 5, giving 100.0.
        assertEquals(Set.of("Hauliers 1 1 24.7 247.0", "Diggers 1 1 20.0 100.0"), Set.copyOf(sums));
        // The title carries the row count in brackets, 2 here.
        assertEquals("Text 9.7.1.32(2)", byGroup.getTitle().toString());
        // The total tonnage is the nets summed: 24.7 + 20 = 44.7.
        assertEquals("44.7", text(byGroup, R.id.tv_total_ton));
        // The total price is the prices summed: 247 + 100 = 347.0.
        assertEquals("347.0", text(byGroup, R.id.tv_total_price));

        // Dates without today: no rows, zero totals.
        byGroup.findViewById(R.id.sun_down_time).performClick();
        // The date control starts a range picker; the test does not open it but answers its
        // recorded start directly with a range that holds no ticket.
        shadowOf(byGroup).receiveResult(shadowOf(byGroup).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", "2020-01-01").putExtra("dateTo", "2020-01-31"));
        // The list and the totals reload for the new range; zero rows leave both totals at 0.0.
        assertTrue(waitFor(8000, () -> rows.getData().isEmpty() && "0.0".equals(text(byGroup, R.id.tv_total_ton))));
        assertEquals("0.0", text(byGroup, R.id.tv_total_price));
        // The title count follows the row count down to 0.
        assertEquals("Text 9.7.1.32(0)", byGroup.getTitle().toString());
    }
}
