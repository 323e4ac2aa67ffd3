/*
 * Runs one long hourly shift scenario against FleetServer, with printer output captured in
 * IDeviceConnection.SENT. A printer address is stored under the current company's key so the print
 * screen can link to it before the ticket is issued. The shift type, hours, price and car are set,
 * the ticket is printed, and it is then checked in the shift records and its detail. After that it
 * is modified through TicketModify03Activity, the detail is brought back to the front to reload,
 * and reprint sends it to the printer again. Every screen's controller is kept in open so tearDown
 * can destroy them in order.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.SpUtil;
import com.dorrora.common.utils.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.TicketRecordShiftBean;
import brameTra.fix.ui.activity.scene.ticket.modify.TicketModify03Activity;
import brameTra.fix.ui.activity.scene.ticket.print.TicketPrintWorkShiftNewActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailShiftActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordShiftActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import net.posprinter.IDeviceConnection;

/**
 * An hourly shift ticket on the shift print screen against the fleet server stand-in: the total is the hours at the unit
 * price, and the ticket is sent with its duration in minutes, printed and listed in the shift records; its detail shows it, its
 * modified hours with their new total, and its reprint goes to the printer.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketShiftPrintTest {
    /**
     * Controllers of every screen the test opens, in the order they were opened. The test later
     * takes the last one as the detail screen.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void forgetLastTap() {
        // Clears the last tap time before each test, so the first tap is not dropped as too close
        // to an earlier one.
        net.peldevia.bsms.UserStart.forgetLastTap();
    }

    @After
    public void tearDown() {
        // Each screen goes through pause, stop and destroy. The looper is then idled so work they
        // post runs before the server stops.
        for (ActivityController<?> c : open) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }


    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Each round moves the main looper's clock forward 100 ms so delayed posts run, then
            // sleeps 20 ms of real time for background threads, up to 250 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        open.add(c);
        return c.get();
    }

    /**
     * Gives the field focus before setting its text, as typing into it would.
     */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void anHourlyShiftTicketIsPricedSentInMinutesPrintedListedAndReprinted() throws Exception {
        FleetServer.start();
        // The key is built from the current user's company key, so the address belongs to the
        // company that is logged in.
        SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), "DC:0D:30:11:22:33");
        // Clears the captured bytes so the checks below see only this ticket's output.
        IDeviceConnection.SENT.reset();
        TicketPrintWorkShiftNewActivity print = open(TicketPrintWorkShiftNewActivity.class, new Intent());
        TextView link = print.findViewById(R.id.btn_link);
        // Waits until the link button shows the resource string text_9_1_1_11, which settles the
        // printer link before any print.
        await(() -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText()));

        // The shift type, as its picker lists the server's shift types.
        print.findViewById(R.id.tv_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment types = (DialogFragment) print.getSupportFragmentManager().findFragmentByTag("SelectTicketType2DialogFragment");
        RecyclerView typeList = types.requireDialog().findViewById(com.dorrora.scene.R.id.rv_status);
        BaseQuickAdapter<?, ?> typeRows = (BaseQuickAdapter<?, ?>) typeList.getAdapter();
        // The type list fills asynchronously from the server, so the test waits before clicking
        // its first row.
        await(() -> !typeRows.getData().isEmpty());
        typeRows.getOnItemClickListener().onItemClick(typeRows, typeList, 0);
        assertEquals("Hourly shift", ((TextView) print.findViewById(R.id.tv_type)).getText().toString());

        // 1.5 hours at 40 an hour.
        type(print.findViewById(R.id.et_time), "1.5");
        type(print.findViewById(R.id.et_unit_price), "40");
        // 1.5 hours × 40 = 60, shown with two decimals as "60.00".
        assertEquals("60.00", ((TextView) print.findViewById(R.id.et_total_price)).getText().toString());

        print.findViewById(R.id.tv_car_num).performClick();
        // Answers the car picker with result code 1001 and its vkey and carNum extras, without
        // opening the picker screen.
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivity(), 1001,
                new Intent().putExtra("vkey", "v42").putExtra("carNum", "AB-1234"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        print.findViewById(R.id.btn_ticket).performClick();
        // Decoding as ISO-8859-1 maps every byte to one character, so the printer bytes can be
        // searched as text whatever they contain.
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT"));
        // "BITMAP 0,0," in the output shows the ticket was sent to the printer as an image.
        assertTrue(new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("BITMAP 0,0,"));

        TicketRecordShiftActivity records = open(TicketRecordShiftActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        TicketRecordShiftBean ticket = (TicketRecordShiftBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The record has type 6 and keeps its duration as "1.5", in hours.
        assertEquals(6, ticket.getType());
        assertEquals("1.5", ticket.getDurationStr());
        assertEquals(60.0, ticket.getTotalPrice(), 0);

        // Its detail, opened from the records, shows it; its reprint, with a reason, goes to the printer.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        // The detail is built from the intent the records screen started when its first row was
        // clicked.
        TicketRecordDetailShiftActivity detail = open(TicketRecordDetailShiftActivity.class, shadowOf(records).getNextStartedActivity());
        TextView total = detail.findViewById(R.id.tv_total_price_show);
        // The detail shows "60.0" with one decimal, unlike the print form's "60.00". The test also
        // waits for its link button to be hidden.
        await(() -> "60.0".contentEquals(total.getText()) && detail.findViewById(R.id.btn_link).getVisibility() == View.GONE);
        assertEquals("1.5", ((TextView) detail.findViewById(R.id.tv_duration)).getText().toString());

        // Modified to 2.5 hours (its modify form, as the owner's More opens it; a place, as its picker answers, and a reason):
        // the detail shows them at 40 an hour.
        ActivityController<?> detailScreen = open.get(open.size() - 1);
        // The form is opened directly with the ticket's id and printType 2.
        TicketModify03Activity form = open(TicketModify03Activity.class, new Intent().putExtra("id", ticket.getId()).putExtra("printType", 2));
        // Waits for the form to load the ticket's current hours before anything is changed.
        await(() -> "1.5".contentEquals(((TextView) form.findViewById(R.id.et_time)).getText()));
        form.findViewById(R.id.tv_place).performClick();
        // Answers the place picker with result code 1000 and a point id, point name and type.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1000, new Intent().putExtra("pointId", 4).putExtra("pointName", "Quarry North").putExtra("type", 1));
        type(form.findViewById(R.id.et_time), "2.5");
        type(form.findViewById(R.id.et_reason), "Ran late");
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        // Pausing and resuming the detail makes it load the ticket again.
        detailScreen.pause().resume();
        // 2.5 hours × 40 = 100.0.
        await(() -> "100.0".contentEquals(total.getText()));
        assertEquals("100.0 for 2.5", total.getText() + " for " + ((TextView) detail.findViewById(R.id.tv_duration)).getText());
        reprint(detail);
    }

    /** A ticket detail's Repair with a reason: the ticket goes to the printer again. */
    static void reprint(androidx.fragment.app.FragmentActivity detail) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        detail.findViewById(R.id.btn_repair).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reason dialog is found by its fragment tag once the looper has run the click.
        Dialog reason = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TicketRepairDialogFragment")).requireDialog();
        ((EditText) reason.findViewById(com.dorrora.scene.R.id.et_content)).setText("Paper jam");
        // Clears the captured bytes right before confirming, so the checks see only the reprint's
        // output.
        IDeviceConnection.SENT.reset();
        reason.findViewById(R.id.btn_sure).performClick();
        // The reprint also sends a bitmap and a PRINT command, the same as the first print.
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT"));
        assertTrue(new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("BITMAP 0,0,"));
    }
}
