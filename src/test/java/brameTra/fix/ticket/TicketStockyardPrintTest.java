/*
 * Walks one stockyard ticket through the app and checks each stage: the place is saved, the
 * printer linked, the truck and its group made, and the weights turned into a net weight and a
 * price. It then checks the bytes sent to the printer, the record in the list, the detail and its
 * reprint, and that the printer is forgotten after it is deleted. Screens are built either through
 * ActivityController, kept in open, or through UserStart, kept in started; close shuts both kinds
 * after each test. Its static helpers are imported by the other ticket tests. Order matters: the
 * place and the printer must exist before the print screen picks them, and the group must exist
 * before the truck.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.SpUtil;
import com.dorrora.common.utils.StringUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.model.TicketRecordStockyardBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity;
import brameTra.fix.ui.activity.scene.ticket.print.TicketStockyardPrintActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailStockyardActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity;
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarAddActivity;
import brameTra.fix.ui.activity.scene.ticket.car.TicketOutCarListActivity;
import brameTra.fix.ui.activity.scene.ticket.group.TicketFleetListActivity;
import brameTra.fix.ui.activity.scene.ticket.group.TicketGroupCarChildAddActivity;
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity;
import brameTra.fix.ui.activity.scene.ticket.stockyard.StockyardLocationActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.posprinter.IDeviceConnection;

/**
 * A stockyard ticket against the fleet server stand-in, logged in from the launcher: a place added on the place list,
 * the stockyard print screen opened from the ticket home's print menu, the phone's paired printer linked on the printer
 * list its Link opens, a new truck added in a new out-car group on the out-car list, the net weight and price worked out
 * from the weights, then the ticket saved, printed and listed in the stockyard records with its net weight and yard; its
 * detail shows them and its reprint goes to the printer. The printer deleted on the home's printer list is forgotten.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketStockyardPrintTest {
    /**
     * Controllers of the screens this test built itself, so tearDown can drive each one through
     * pause, stop and destroy.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();
    /**
     * Screens opened through UserStart, which UserStart.close shuts.
     */
    private final List<Activity> started = new ArrayList<>();

    @After
    public void tearDown() {
        close(open, started);
    }

    /** Closes a test's screens, those its controllers built first, as UserStart.close does. */
    static void close(List<ActivityController<?>> open, List<Activity> started) {
        // The controller-built screens go first, each through its lifecycle in order, then the
        // rest.
        for (ActivityController<?> c : open) c.pause().stop().destroy();
        UserStart.close(started);
    }


    /** Lets the phone's clock run (the print's delayed steps) until done holds, at most 25 s of it; whether it holds. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 100 ms of looper time, so 25 s at most; the short real sleep gives
        // work on other threads time to finish and post back.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A final idle runs anything the last step posted before done is read once more, so a
        // result that turns true on that last step still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Creates, starts, resumes and shows the screen, and keeps its controller for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup().visible();
        open.add(c);
        return c.get();
    }

    static RecyclerView layOut(RecyclerView list) {
        // Measures the list exactly 1000 px wide with no bound on height, then places it in a 1000
        // by 4000 box. That gives room for many rows to bind view holders; rows beyond the box get
        // none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    static void type(EditText field, String text) {
        // Focuses the field before setting its text, as typing into it would.
        field.requestFocus();
        field.setText(text);
    }

    /** The phone: Bluetooth on, the printer at that address paired, the app's Bluetooth and location permissions granted. */
    static BluetoothDevice pairedPrinter(String address) {
        // The adapter is switched on and given exactly one bonded device, the printer, so any list
        // of paired devices shows it alone.
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        BluetoothDevice printer = bt.getRemoteDevice(address);
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bt).setBondedDevices(Set.of(printer));
        // Grants the Bluetooth and location permissions so the app's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return printer;
    }

    /** The stockyard place form: a spot picked on the map picker, named, saved; whether the form closed. */
    static boolean savePlace(FragmentActivity place, String name) throws InterruptedException {
        // The geocode view starts the map picker; the test does not open it but answers its
        // recorded start with a chosen spot.
        place.findViewById(R.id.geocode).performClick();
        PoiInfo spot = new PoiInfo();
        spot.setLocation(new LatLng(30.5, 114.3));
        // The spot goes back under the key data, as a PoiInfo that has only its location set.
        shadowOf(place).receiveResult(shadowOf(place).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", spot));
        // Gives the form a second of clock time to take in the picked spot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        place.findViewById(R.id.tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the name opens an input dialog; its text field takes the name, and its confirm
        // button hands the name to the form.
        DialogFragment naming = (DialogFragment) place.getSupportFragmentManager().findFragmentByTag("InputDialogFragment");
        ((EditText) naming.requireDialog().findViewById(R.id.et_content)).setText(name);
        naming.requireDialog().findViewById(R.id.btn_sure).performClick();
        place.findViewById(R.id.btn_save).performClick();
        // The form finishes only after a successful save; await waits up to 25 s of clock time for
        // that.
        return await(place::isFinishing);
    }

    @Test
    public void aStockyardTicketIsWeighedSavedPrintedListedAndReprinted() throws Exception {
        // One paired printer, so the printer list has a single row, at position 0.
        BluetoothDevice printer = pairedPrinter("DC:0D:30:11:22:33");
        shadowOf(printer).setName("XP-365B");
        started.add(UserStart.start("13800000045", "123456")); // the company's staff member the out-car group is given
        System.clearProperty("fleet.user");
        // The place list's add: a place picked on the map picker, named, saved.
        savePlace(open(StockyardLocationActivity.class, new Intent().putExtra("isBaidu", true).putExtra("isNeedEdit", true)), "North yard");

        TicketHomeActivity home = (TicketHomeActivity) UserStart.openField(started.get(0), TicketHomeActivity.class.getName());
        started.add(home);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // The menu loads from the server, so this waits until it has sections.
        await(() -> !((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty());
        // Section 0 holds the print entries, among them the stockyard print entry.
        TicketHomeBean.MenuList prints = (TicketHomeBean.MenuList) ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().get(0);
        // Calls the home's entry handler directly with the entry whose code matches; get throws if
        // there is no such entry.
        home.onChildItemClick(prints.getList().stream().filter(e -> "ticketPrintStockyard".equals(e.getAodAct())).findFirst().get());
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The entry must ask for the stockyard print screen, which the next line builds from the
        // same intent.
        assertEquals(TicketStockyardPrintActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<TicketStockyardPrintActivity> printScreen = Robolectric.buildActivity(TicketStockyardPrintActivity.class, opened).setup().visible();
        open.add(printScreen);
        TicketStockyardPrintActivity print = printScreen.get();
        // No printer saved yet: its Link opens the printer list, where the paired printer is linked and its test print confirmed.
        TextView link = print.findViewById(R.id.btn_link);
        link.performClick();
        Intent linking = shadowOf(print).getNextStartedActivity();
        // The Link's recorded start opens the printer list, and its title confirms which screen it
        // is.
        TicketPrinterListActivity printers = open(TicketPrinterListActivity.class, linking);
        assertEquals("Printers", ((TextView) printers.findViewById(R.id.titleView)).getText().toString());
        // Links the only paired printer; a tips dialog then asks for the link to be confirmed.
        layOut(printers.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_link).performClick();
        await(() -> printers.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        ((DialogFragment) printers.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).requireDialog().findViewById(R.id.btn_sure).performClick();
        await(printers::isFinishing);
        // The list's result code and data go back to the print screen as its activity result.
        shadowOf(print).receiveResult(linking, shadowOf(printers).getResultCode(), shadowOf(printers).getResultIntent());
        printScreen.pause().resume(); // back on the print screen: it connects the saved printer
        // After the resume, the wait holds until the Link's label shows that string resource.
        await(() -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText()));

        // The place, as the stockyard picker lists it.
        print.findViewById(R.id.tv_stockyard_name).performClick();
        // Lets the yard picker dialog commit before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment places = (DialogFragment) print.getSupportFragmentManager().findFragmentByTag("SelectTicketStockyardDialogFragment");
        RecyclerView placeList = places.requireDialog().findViewById(R.id.rv_material);
        BaseQuickAdapter<?, ?> placeRows = (BaseQuickAdapter<?, ?>) placeList.getAdapter();
        // The picker's places load asynchronously, so this waits for at least one.
        await(() -> !placeRows.getData().isEmpty());
        // Calls the adapter's own click listener for row 0 instead of clicking a view, as a tap on
        // that row would.
        placeRows.getOnItemClickListener().onItemClick(placeRows, placeList, 0);
        assertEquals("North yard", ((TextView) print.findViewById(R.id.tv_stockyard_name)).getText().toString());

        // A new truck, added on the out-car list: its form's group picker manages the out-car groups, where a new group is
        // given its staff; the truck saved in it with its tare is then picked on the print screen, its tare filling the tare.
        TicketOutCarListActivity outCars = open(TicketOutCarListActivity.class, new Intent());
        outCars.findViewById(R.id.btn_add).performClick();
        // The car form is set up but not made visible; its controller is kept for the pause and
        // resume below.
        ActivityController<TicketCarAddActivity> carScreen = Robolectric.buildActivity(TicketCarAddActivity.class, shadowOf(outCars).getNextStartedActivity()).setup();
        open.add(carScreen);
        TicketCarAddActivity car = carScreen.get();
        ((EditText) car.findViewById(R.id.et_car_num)).setText("AB-1234");
        car.findViewById(R.id.tv_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The group dialog stays attached to the car form while the group is made, so its list is
        // read again further down.
        Dialog groups = ((DialogFragment) car.getSupportFragmentManager().findFragmentByTag("SelectOutCarGroupDialogFragment")).requireDialog();
        // The manage button starts the fleet list, and that list's add button starts the group
        // form.
        groups.findViewById(R.id.btn_manager).performClick();
        TicketFleetListActivity fleets = open(TicketFleetListActivity.class, shadowOf(car).getNextStartedActivity());
        fleets.findViewById(R.id.btn_add).performClick();
        TicketGroupCarChildAddActivity group = open(TicketGroupCarChildAddActivity.class, shadowOf(fleets).getNextStartedActivity());
        ((EditText) group.findViewById(R.id.et_name)).setText("Hauliers");
        RecyclerView staff = group.findViewById(R.id.rv_group);
        await(() -> staff.getAdapter().getItemCount() > 0);
        // The first staff row's button gives that staff member the group.
        layOut(staff).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_group).performClick();
        group.findViewById(R.id.btn_save).performClick();
        await(group::isFinishing);
        // Resuming the car form makes its group picker fetch the groups again, so the new group
        // shows.
        carScreen.pause().resume(); // back on the car form: its group picker reloads
        RecyclerView groupRows = groups.findViewById(com.dorrora.scene.R.id.rv_car_num_group);
        // Exactly one group, the one just made.
        await(() -> groupRows.getAdapter().getItemCount() == 1);
        layOut(groupRows).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) car.findViewById(R.id.et_p_z)).setText("12");
        car.findViewById(R.id.btn_save).performClick();
        await(car::isFinishing);
        print.findViewById(R.id.tv_car_num).performClick();
        Intent pick = shadowOf(print).getNextStartedActivity();
        // pickFirst takes the first truck in the picker and hands it back to the print screen.
        TicketLoadPointTest.pickFirst(print, pick, open(TicketPrintCarSelect2Activity.class, pick));
        EditText gross = print.findViewById(R.id.et_m_z);
        // The picked truck's tare of 12 fills the tare field, shown with one decimal.
        assertEquals("12.0", ((EditText) print.findViewById(R.id.et_p_z)).getText().toString());

        // Net weight is gross less tare, never below zero; the total is the net weight at the unit price.
        TextView net = print.findViewById(R.id.tv_j_z);
        // A gross of 10 less the tare of 12 is -2, which the screen holds at 0.00.
        type(gross, "10");
        assertEquals("0.00", net.getText().toString());
        // 36.7 - 12 = 24.7, shown with two decimals.
        type(gross, "36.7");
        assertEquals("24.70", net.getText().toString());
        // 24.7 at a unit price of 10 gives 247.00.
        type(print.findViewById(R.id.et_one_price), "10");
        assertEquals("247.00", ((TextView) print.findViewById(R.id.et_total_price)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        // Only the bytes sent from here on are checked.
        IDeviceConnection.SENT.reset();
        print.findViewById(R.id.btn_ticket).performClick();
        // PRINT 1 ends a job, so waiting for it means the whole ticket has been sent.
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT 1"));
        String sent = new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1);
        // The label size command for this ticket.
        assertTrue(sent, sent.contains("SIZE 2.83,4.0\r\n"));
        // The ticket goes out as a bitmap placed at the origin, and the bitmap comes before the
        // last PRINT 1, so it belongs to the job that prints.
        assertTrue(sent, sent.indexOf("BITMAP 0,0,") >= 0 && sent.indexOf("BITMAP 0,0,") < sent.lastIndexOf("PRINT 1"));

        // The records screen, opened fresh, loads the saved tickets; the first row is the one just
        // printed.
        TicketRecordStockyardActivity records = open(TicketRecordStockyardActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        TicketRecordStockyardBean ticket = (TicketRecordStockyardBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The record's type code as the stockyard list gives it.
        assertEquals(8, ticket.getType());
        assertEquals("AB-1234", ticket.getCarNum());
        assertEquals(36.7, ticket.getGrossWeight(), 0);
        assertEquals(24.7, ticket.getNetWeight(), 0); // 36.7 - 12 rounded to two decimals
        assertEquals("North yard", ticket.getMaterialYardName());
        assertEquals(247.0, ticket.getTotalPrice(), 0);

        // Its detail, opened from the records, shows it; its reprint, with a reason, goes to the printer.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // As with the yard picker, the listener is called for row 0, and the records screen
        // records the start of the detail.
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        TicketRecordDetailStockyardActivity detail = open(TicketRecordDetailStockyardActivity.class, shadowOf(records).getNextStartedActivity());
        TextView yard = detail.findViewById(R.id.tv_stockyard_name);
        // The detail loads its data asynchronously; the wait holds until the yard shows and the
        // Link is hidden.
        await(() -> "North yard".contentEquals(yard.getText()) && detail.findViewById(R.id.btn_link).getVisibility() == View.GONE);
        // The detail shows the net weight without the trailing zero that the print screen shows.
        assertEquals("24.7", ((TextView) detail.findViewById(R.id.tv_jz)).getText().toString());
        // reprint enters a reason and checks that the reprint reaches the printer.
        TicketShiftPrintTest.reprint(detail);

        // The printer deleted on the home's printer list, no search first: once the phone unpairs it, it is forgotten.
        home.onChildItemClick(((TicketHomeBean.MenuList) ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().get(1)).getList()
                .stream().filter(e -> "ticketBtList".equals(e.getAodAct())).findFirst().get());
        // Section 1 holds the printer list entry; the list it opens shows the same single paired
        // printer.
        TicketPrinterListActivity btList = open(TicketPrinterListActivity.class, shadowOf(home).getNextStartedActivity());
        // Deleting the first row asks for confirmation in a tips dialog.
        layOut(btList.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) btList.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).requireDialog().findViewById(R.id.btn_sure).performClick();
        shadowOf(printer).setBondState(BluetoothDevice.BOND_NONE); // the phone unpairs it and says so
        // The bond state broadcast tells the app the device has unpaired; its handler runs on the
        // next idle.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();
        // The printer address stored for the current company, under its key joined with
        // bt_address, is empty now, so no printer is remembered.
        assertEquals("", SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address")));
    }
}
