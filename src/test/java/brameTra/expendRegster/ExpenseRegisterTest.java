/*
 * Checks the expense register and its category and unit setup against FleetServer, replacing the
 * static session user for each test and restoring it afterwards. One path registers a single
 * amount and reads it back. Another saves a payment sub-category and reads the stored form. The
 * last creates a unit and two sub-categories, registers one spending and one income, and checks
 * the monthly totals. The helpers drive the real screens in order: each takes the next started
 * activity's intent from the previous screen. Waiting polls a condition while draining the main
 * looper, and message reads the text of the latest shown dialog.
 */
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import brameTra.expendMange.view.ExpendSubListPopupActivity;
import brameTra.fix.ui.activity.AddSubcategoryNewActivity;
import brameTra.fix.ui.activity.PaymentsCategoryActivity;
import brameTra.fix.ui.activity.func.UnitEditActivity;
import brameTra.fix.ui.activity.func.UnitManagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import brameTra.expendRegster.view.ExpendRegisterDetailListActivity;
import brameTra.expendRegster.view.ExpendRegsterListActivity;
import brameTra.user.model.User;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The expense register as the field tab opens it (by the class name the server names), against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRegisterTest {
    /**
     * UserSession.user is static state shared by every test, so the previous value is saved here
     * and put back in tearDown.
     */
    private User savedUser;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        savedUser = UserSession.user;
        // The user's car number is what the record form is expected to prefill.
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

    /**
     * Up to 200 polls of 50 ms each. On timeout it returns without failing, and the caller's
     * assertion reports the failure.
     */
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
        // Opened with the by-name intent, checked first to resolve, as the field tab launches it.
        Activity list = Robolectric.buildActivity(ExpendRegsterListActivity.class, byName).setup().get();
        list.findViewById(R.id.iv_add).performClick();
        // The add button starts the record form. Its intent is replayed to build that form.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ExpendRecordActivity.class.getName(), add.getComponent().getClassName());

        ExpendRecordActivity form = Robolectric.buildActivity(ExpendRecordActivity.class, add).setup().get();
        // The car number comes from the session user set in setUp.
        assertEquals("A12345", ((TextView) form.findViewById(R.id.tv_car_num)).getText().toString());
        ((EditText) form.findViewById(R.id.et_money)).setText("88.5");
        form.findViewById(R.id.tv_save).performClick();
        // Success is read from the tv_msg text of the latest showing dialog.
        waitFor(() -> "Saved".equals(message()));
        assertEquals("Saved", message());

        // A fresh detail list is opened with no extras, so it loads the stored records from the
        // server.
        ExpendRegisterDetailListActivity records = Robolectric.buildActivity(ExpendRegisterDetailListActivity.class,
                new Intent()).setup().get();
        waitFor(() -> !records.getItems().isEmpty());
        assertEquals(1, records.getItems().size());
        // The amount typed as the text "88.5" comes back as a double price.
        assertEquals(88.5, records.getItems().get(0).price, 0.001);
    }

    @Test
    public void aNewPaymentCategoryIsSentWithItsNameAndStatus() throws Exception {
        // The type and title extras tell the form which kind the sub-category is added under. The
        // stored type is expected to be "2".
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
        // The stored values are compared as quoted strings, so the form is expected to send them
        // as text.
        assertTrue(stored, stored.contains("\"title\":\"Diesel\"") && stored.contains("\"type\":\"2\""));
        assertTrue(stored, stored.contains("\"status\":\"1\""));
    }

    /** A unit as the unit manager adds it. */
    private static void addUnit(String name) throws Exception {
        // The unit manager's add button starts the unit editor. Its intent is replayed, and the
        // editor finishing marks the save as done.
        UnitManagerActivity units = Robolectric.buildActivity(UnitManagerActivity.class).setup().get();
        units.findViewById(R.id.btn_add_unit).performClick();
        UnitEditActivity unit = Robolectric.buildActivity(UnitEditActivity.class, shadowOf(units).getNextStartedActivity()).setup().get();
        ((EditText) unit.findViewById(R.id.et_unit)).setText(name);
        unit.findViewById(R.id.btn_save).performClick();
        waitFor(unit::isFinishing);
        assertTrue(unit.isFinishing());
    }

    /** A sub-category of the kind at that position of the payment-category screen, as its add form saves it (with the first unit). */
    private static void addSubCategory(int kind, String name) throws Exception {
        // The kinds on the left load asynchronously, so the helper waits until the position asked
        // for exists.
        PaymentsCategoryActivity kinds = Robolectric.buildActivity(PaymentsCategoryActivity.class).setup().get();
        RecyclerView left = kinds.findViewById(R.id.rv_left);
        waitFor(() -> left.getAdapter().getItemCount() > kind);
        row(left, kind).performClick();
        RecyclerView right = kinds.findViewById(R.id.rv_right);
        ((BaseQuickAdapter<?, ?>) right.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        AddSubcategoryNewActivity add = Robolectric.buildActivity(AddSubcategoryNewActivity.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_subcategory_name)).setText(name);
        add.findViewById(R.id.tv_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unit picker dialog lives in a child fragment manager of the form's fragments, so
        // each fragment is searched by tag, and fragments without it are skipped.
        for (Fragment page : add.getSupportFragmentManager().getFragments()) {
            DialogFragment units = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("SelectGoodsUnitDialogFragment");
            if (units == null) continue;
            RecyclerView rv = units.requireDialog().findViewById(R.id.rv_warehouse);
            // The unit rows load after the dialog opens, so the helper waits for at least one
            // before picking the first.
            waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
            row(rv, 0).performClick();
        }
        // The unit shows once picked, or for fuel (fixed) once the form's detail has come back, as a user waits to see it.
        waitFor(() -> !"Unit".contentEquals(((TextView) add.findViewById(R.id.tv_unit)).getText()));
        add.findViewById(R.id.btn_save).performClick();
        // The add form finishing is taken as the sign that the sub-category was saved.
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** Registers an amount of the kind at that position, with its first sub-category, from the register's add button. */
    private static void register(ExpendRegsterListActivity list, int kind, String money) throws Exception {
        list.findViewById(R.id.iv_add).performClick();
        ExpendRecordActivity form = Robolectric.buildActivity(ExpendRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Tapping the type row starts the picker, with kinds on the left and sub-categories on the
        // right.
        form.findViewById(R.id.rl_type).performClick();
        Activity picker = Robolectric.buildActivity(ExpendSubListPopupActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ListView kinds = picker.findViewById(R.id.left_list), subs = picker.findViewById(R.id.right_list);
        // Positions include header views, so the kind index is offset by the header count both in
        // the wait and in the click.
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > kind + kinds.getHeaderViewsCount());
        // The click is made with a null view, so only the list's item-click listener runs.
        kinds.performItemClick(null, kind + kinds.getHeaderViewsCount(), 0);
        // The first row after the headers picks the first sub-category of the chosen kind.
        subs.performItemClick(null, subs.getHeaderViewsCount(), 0);
        ((EditText) form.findViewById(R.id.et_money)).setText(money);
        form.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "Saved".equals(message()));
        assertEquals("Saved", message());
    }

    private static android.view.View row(RecyclerView rv, int position) {
        // Measures and lays out with fixed bounds so view holders exist.
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so a row beyond 4000 px would fail here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theRegisterSumsTheAmountsOfThePickedKindsWithIncomeAndSpendingApart() throws Exception {
        // The unit must exist before the sub-category forms, which save with the first unit.
        addUnit("trip");
        addSubCategory(0, "Diesel"); // fuel
        addSubCategory(7, "Haulage"); // freight income
        ExpendRegsterListActivity list = Robolectric.buildActivity(ExpendRegsterListActivity.class, new Intent()).setup().get();
        register(list, 0, "150");
        register(list, 7, "300");
        // A new list activity is opened after the registrations, so the month's records are loaded
        // from the server afresh.
        ExpendRegsterListActivity month = Robolectric.buildActivity(ExpendRegsterListActivity.class, new Intent()).setup().get();
        waitFor(() -> month.getItems().size() == 2);
        assertEquals(2, month.getItems().size());
        assertEquals("Fuel", month.getItems().get(0).expendDesc);
        assertEquals(150, month.getItems().get(0).price, 0.001);
        assertEquals("Freight income", month.getItems().get(1).expendDesc);
        // The freight amount of 300 counts as income and the fuel amount of 150 counts as
        // spending, each totalled apart, while qty counts both records.
        assertEquals("300.0", ((TextView) month.findViewById(R.id.tv_totalInPrice)).getText().toString());
        assertEquals("150.0", ((TextView) month.findViewById(R.id.tv_totalOutPrice)).getText().toString());
        assertEquals("2", ((TextView) month.findViewById(R.id.tv_total_qty)).getText().toString());
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while no dialog is showing, so waitFor keeps polling until the save's
        // dialog appears.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView msg = dialog.findViewById(R.id.tv_msg);
        return msg == null ? null : msg.getText().toString();
    }
}
