/*
 * Drives TicketPrintNewActivity directly, without going through login screens. The printer chosen
 * before is stored under the company key's "bt_address" preference, picker answers are fed in with
 * receiveResult, and the bytes the printer connection records in IDeviceConnection.SENT are
 * inspected. The records and detail screens are then built from the intents the previous screen
 * started, and the reprint path is checked through its reason dialog. open holds the print
 * screen's controller so tearDown can destroy it even when a check fails partway through.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.TicketRecordBean;
import brameTra.fix.ui.activity.scene.ticket.print.TicketPrintNewActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailActivity;
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity;
import brameTra.fix.ui.fragment.ticket.type.TicketDumpingFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import net.posprinter.IDeviceConnection;

/**
 * Filling in a dumping ticket on the print screen against the fleet server stand-in: without a vehicle the form says so;
 * with one it is saved, printed on the printer chosen before, and listed in the ticket records; its detail shows it, and
 * its reprint needs a reason, then prints it again, marked reprinted.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPrintFlowTest {
    /**
     * The print screen's controller for tearDown; it stays null if the test fails before the
     * screen is built.
     */
    private ActivityController<?> open;

    @Before
    public void forgetLastTap() {
        net.peldevia.bsms.UserStart.forgetLastTap();
    }

    @After
    public void tearDown() {
        // The screen is destroyed and the looper idled first, so its callbacks finish before the
        // server stops.
        if (open != null) open.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Up to 250 rounds of 100 ms looper time and 20 ms real sleep, then one last idle. Unlike
     * TicketMaterialTest's await it asserts nothing, so a timeout only shows at the next
     * assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the latest toast's custom toast_text view; with no toast shown this throws instead of
     * returning a value.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void aTicketNeedsItsVehicleThenIsSavedPrintedAndListed() throws Exception {
        FleetServer.start();
        // The printer chosen before on the printer list.
        SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), "DC:0D:30:11:22:33");
        // Cleared before the screen opens, so the byte searches below see only this test's output.
        IDeviceConnection.SENT.reset();
        ActivityController<TicketPrintNewActivity> controller = Robolectric.buildActivity(TicketPrintNewActivity.class, new Intent()).setup();
        open = controller;
        TicketPrintNewActivity print = controller.get();
        ViewPager pages = print.findViewById(R.id.vp);
        // The pager needs its three pages before page 1, the dumping fragment, can be selected.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // The printer chosen before is connected.
        TextView link = print.findViewById(R.id.btn_link);
        await(() -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText()));
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dumping = print.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TicketDumpingFragment).findFirst().get();

        // The load point, as its picker answers.
        dumping.requireView().findViewById(R.id.tv_load).performClick();
        Intent pointPicker = shadowOf(print).getNextStartedActivity();
        // Answers the point picker with result code 1000 and pointId/pointName extras, without
        // opening it.
        shadowOf(print).receiveResult(pointPicker, 1000, new Intent().putExtra("pointId", 4).putExtra("pointName", "Quarry North"));
        print.findViewById(R.id.btn_ticket).performClick();
        // The expected toast is the one for a missing vehicle: a load point alone is not enough to
        // save.
        assertEquals(print.getString(com.dorrora.scene.R.string.app_pda_15), toast());

        // The vehicle, as the car picker answers.
        dumping.requireView().findViewById(R.id.tv_car_num).performClick();
        Intent carPicker = shadowOf(print).getNextStartedActivity();
        // Checks which picker the vehicle field opens before answering it with result code 1001.
        assertEquals(TicketPrintCarSelect2Activity.class.getName(), carPicker.getComponent().getClassName());
        shadowOf(print).receiveResult(carPicker, 1001, new Intent().putExtra("vkey", "v42").putExtra("carNum", "AB-1234"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        print.findViewById(R.id.btn_ticket).performClick();
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT"));
        // The saved ticket's view goes to the printer as a bitmap on a 2.83 x 4 inch label, then the print command.
        String sent = new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(sent.contains("SIZE 2.83,4.0\r\n"));
        // Both checks pass only if "BITMAP 0,0," is present and comes before the last "PRINT 1" in
        // the sent bytes.
        assertTrue(sent.indexOf("BITMAP 0,0,") >= 0 && sent.indexOf("BITMAP 0,0,") < sent.lastIndexOf("PRINT 1"));

        // The records list the ticket saved.
        ActivityController<TicketRecordActivity> records = Robolectric.buildActivity(TicketRecordActivity.class, new Intent()).setup();
        RecyclerView list = records.get().findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        TicketRecordBean ticket = (TicketRecordBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(2, ticket.getType());
        // The serial must be eight digits, a dash and four digits, for example 12345678-0001.
        assertTrue(ticket.getSerialNumber(), ticket.getSerialNumber().matches("\\d{8}-\\d{4}"));

        // Its detail, opened from the records, shows it; a reprint needs a reason, then goes to the printer, marked reprinted.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The row click calls the adapter's listener; the intent it starts is used to build the
        // detail screen.
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        ActivityController<TicketRecordDetailActivity> detail = Robolectric.buildActivity(TicketRecordDetailActivity.class,
                shadowOf(records.get()).getNextStartedActivity()).setup();
        TextView serial = detail.get().findViewById(R.id.tv_serial_num);
        // The detail counts as loaded once it shows the record's serial and hides its link button.
        await(() -> ticket.getSerialNumber().contentEquals(serial.getText()) && detail.get().findViewById(R.id.btn_link).getVisibility() == View.GONE);
        assertEquals(ticket.getSerialNumber(), serial.getText().toString());
        // 30 seconds of looper time so the repair tap is not within a second of the earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        detail.get().findViewById(R.id.btn_repair).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reason = ((DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("TicketRepairDialogFragment")).requireDialog();
        reason.findViewById(R.id.btn_sure).performClick();
        // An empty reason is refused with a toast and the dialog stays, so the same dialog's field
        // can be filled next.
        assertEquals(print.getString(com.dorrora.scene.R.string.please_enter_the_reason), toast());
        ((EditText) reason.findViewById(com.dorrora.scene.R.id.et_content)).setText("Paper jam");
        // Cleared so the checks below see only the reprint's bytes.
        IDeviceConnection.SENT.reset();
        reason.findViewById(R.id.btn_sure).performClick();
        TextView created = detail.get().findViewById(R.id.tv_create_info_tips);
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT 1")
                && print.getString(com.dorrora.scene.R.string.text_9_11_0_29).contentEquals(created.getText()));
        assertTrue(new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("BITMAP 0,0,"));
        assertEquals(print.getString(com.dorrora.scene.R.string.text_9_11_0_29), created.getText().toString());
        detail.pause().stop().destroy();
        records.pause().stop().destroy();
    }
}
