package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.utils.ClickUtil;
import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.model.TicketRecordStockyardBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.print.TicketStockyardPrintActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity;
import brameTra.fix.ui.activity.scene.ticket.stockyard.TicketStockyardPlaceEditActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import net.posprinter.IDeviceConnection;

/**
 * A stockyard ticket against the fleet server stand-in: a place added on the place list, the stockyard print screen
 * opened from the ticket home's print menu, the net weight and price worked out from the weights, then the ticket saved,
 * printed on the printer chosen before and listed in the stockyard records.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketStockyardPrintTest {
    private final List<ActivityController<?>> open = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : open) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    @Before
    @After
    public void forgetLastTap() throws ReflectiveOperationException {
        // The print button ignores taps within a second of the last one, timed by the clock each test restarts.
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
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

    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void aStockyardTicketIsWeighedSavedPrintedAndListed() throws Exception {
        FleetServer.start();
        TicketStockyardPlaceEditActivity place = open(TicketStockyardPlaceEditActivity.class, new Intent());
        ((EditText) place.findViewById(R.id.et_name)).setText("North yard");
        place.findViewById(R.id.btn_save).performClick();
        await(place::isFinishing);

        SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), "DC:0D:30:11:22:33");
        TicketHomeActivity home = open(TicketHomeActivity.class, new Intent());
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        await(() -> !((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty());
        TicketHomeBean.MenuList prints = (TicketHomeBean.MenuList) ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().get(0);
        home.onChildItemClick(prints.getList().stream().filter(e -> "ticketPrintStockyard".equals(e.getAodAct())).findFirst().get());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TicketStockyardPrintActivity.class.getName(), opened.getComponent().getClassName());
        TicketStockyardPrintActivity print = open(TicketStockyardPrintActivity.class, opened);
        TextView link = print.findViewById(R.id.btn_link);
        await(() -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText()));

        // The place, as the stockyard picker lists it.
        print.findViewById(R.id.tv_stockyard_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment places = (DialogFragment) print.getSupportFragmentManager().findFragmentByTag("SelectTicketStockyardDialogFragment");
        RecyclerView placeList = places.requireDialog().findViewById(R.id.rv_material);
        BaseQuickAdapter<?, ?> placeRows = (BaseQuickAdapter<?, ?>) placeList.getAdapter();
        await(() -> !placeRows.getData().isEmpty());
        placeRows.getOnItemClickListener().onItemClick(placeRows, placeList, 0);
        assertEquals("North yard", ((TextView) print.findViewById(R.id.tv_stockyard_name)).getText().toString());

        // The vehicle, as the car picker answers: its tare weight fills the tare.
        print.findViewById(R.id.tv_car_num).performClick();
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivity(), 1001,
                new Intent().putExtra("vkey", "v42").putExtra("carNum", "AB-1234").putExtra("tareWeight", 12.0));
        EditText gross = print.findViewById(R.id.et_m_z);
        assertEquals("12.0", ((EditText) print.findViewById(R.id.et_p_z)).getText().toString());

        // Net weight is gross less tare, never below zero; the total is the net weight at the unit price.
        TextView net = print.findViewById(R.id.tv_j_z);
        type(gross, "10");
        assertEquals("0.00", net.getText().toString());
        type(gross, "30.5");
        assertEquals("18.50", net.getText().toString());
        type(print.findViewById(R.id.et_one_price), "10");
        assertEquals("185.00", ((TextView) print.findViewById(R.id.et_total_price)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        IDeviceConnection.SENT.reset();
        print.findViewById(R.id.btn_ticket).performClick();
        await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT 1"));
        String sent = new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.contains("SIZE 2.83,4.0\r\n"));
        assertTrue(sent, sent.indexOf("BITMAP 0,0,") >= 0 && sent.indexOf("BITMAP 0,0,") < sent.lastIndexOf("PRINT 1"));

        TicketRecordStockyardActivity records = open(TicketRecordStockyardActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        TicketRecordStockyardBean ticket = (TicketRecordStockyardBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(8, ticket.getType());
        assertEquals(30.5, ticket.getGrossWeight(), 0);
        assertEquals(185.0, ticket.getTotalPrice(), 0);
    }
}
