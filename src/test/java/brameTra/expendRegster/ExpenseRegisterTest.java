package brameTra.expendRegster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.expendMange.view.ExpendRecordActivity;
import brameTra.expendMange.view.ExpendSubAddActivity;
import brameTra.expendRegster.view.ExpendRegisterDetailListActivity;
import brameTra.expendRegster.view.ExpendRegsterListActivity;
import brameTra.user.model.User;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The expense register as the field tab opens it (by the class name the server names), against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRegisterTest {
    private User savedUser;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        savedUser = UserSession.user;
        User user = new User();
        user.userKey = "u1";
        user.userName = "Driver Li";
        user.vkey = "V100";
        user.carNum = "A12345";
        UserSession.user = user;
    }

    @After
    public void tearDown() {
        UserSession.user = savedUser;
        FleetServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anExpenseRegisteredForTheCarIsSavedAndListed() throws Exception {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.expendRegster.view.ExpendRegsterListActivity");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        Activity list = Robolectric.buildActivity(ExpendRegsterListActivity.class, byName).setup().get();
        list.findViewById(R.id.iv_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ExpendRecordActivity.class.getName(), add.getComponent().getClassName());

        ExpendRecordActivity form = Robolectric.buildActivity(ExpendRecordActivity.class, add).setup().get();
        assertEquals("A12345", ((TextView) form.findViewById(R.id.tv_car_num)).getText().toString());
        ((EditText) form.findViewById(R.id.et_money)).setText("88.5");
        form.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "Saved".equals(message()));
        assertEquals("Saved", message());

        ExpendRegisterDetailListActivity records = Robolectric.buildActivity(ExpendRegisterDetailListActivity.class,
                new Intent()).setup().get();
        waitFor(() -> !records.getItems().isEmpty());
        assertEquals(1, records.getItems().size());
        assertEquals(88.5, records.getItems().get(0).price, 0.001);
    }

    @Test
    public void aNewPaymentCategoryIsSentWithItsNameAndStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpendSubAddActivity.class)
                .putExtra("type", 2).putExtra("title", "Fuel");
        ExpendSubAddActivity form = Robolectric.buildActivity(ExpendSubAddActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_subcategory_name)).setText("Diesel");
        ((RadioButton) form.findViewById(R.id.rb_open)).setChecked(true);
        form.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "Saved".equals(message()));
        assertEquals("Saved", message());

        // What the stand-in stored from the add, read back through its list of that resource.
        HttpURLConnection list = (HttpURLConnection) new URL("http://fleet.test/Expend/subTypeList").openConnection();
        String stored = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"title\":\"Diesel\"") && stored.contains("\"type\":\"2\""));
        assertTrue(stored, stored.contains("\"status\":\"1\""));
    }

    private static void send(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    @Test
    public void theRegisterSumsTheMonthsAmountsByCategoryWithIncomeAndSpendingApart() throws Exception {
        send("Expend/allTypeAdd", "{\"type\":1,\"expendDesc\":\"Freight income\"}");
        send("Expend/allTypeAdd", "{\"type\":2,\"expendDesc\":\"Fuel\"}");
        send("Expend/expendAdd", "{\"type\":2,\"price\":100,\"date\":\"2026-11-03\"}");
        send("Expend/expendAdd", "{\"type\":1,\"price\":300,\"date\":\"2026-11-10\"}");
        send("Expend/expendAdd", "{\"type\":2,\"price\":50.5,\"date\":\"2026-11-30\"}");
        send("Expend/expendAdd", "{\"type\":2,\"price\":70,\"date\":\"2026-10-31\"}");
        Intent month = new Intent(RuntimeEnvironment.getApplication(), ExpendRegsterListActivity.class)
                .putExtra("nextTitle", "Expenses").putExtra("date_from", "2026-11-01").putExtra("date_to", "2026-11-30");
        ExpendRegsterListActivity list = Robolectric.buildActivity(ExpendRegsterListActivity.class, month).setup().get();
        waitFor(() -> list.getItems().size() == 2);
        assertEquals(2, list.getItems().size());
        assertEquals("Fuel", list.getItems().get(0).expendDesc);
        assertEquals(150.5, list.getItems().get(0).price, 0.001);
        assertEquals(2, list.getItems().get(0).qty);
        assertEquals("Freight income", list.getItems().get(1).expendDesc);
        assertEquals(300, list.getItems().get(1).price, 0.001);
        assertEquals("300.0", ((TextView) list.findViewById(R.id.tv_totalInPrice)).getText().toString());
        assertEquals("150.5", ((TextView) list.findViewById(R.id.tv_totalOutPrice)).getText().toString());
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_total_qty)).getText().toString());
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView msg = dialog.findViewById(R.id.tv_msg);
        return msg == null ? null : msg.getText().toString();
    }
}
