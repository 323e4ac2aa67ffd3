/*
 * Checks the payment-category screen as it is reached from a function entry carrying the class
 * name brameTra.expendMange.view.ExpendSubListActivity, which IntentSupportKt must map to
 * PaymentsCategoryActivity. The test seeds a unit and opens the screen, then selects the second
 * group. It adds a sub-category through AddSubcategoryNewActivity's basic fragment and unit
 * picker, and deletes that sub-category again through the row's popup menu and a confirm dialog.
 * After each change it checks the server's list through call(). waitFor paces the asynchronous
 * steps, and the controller field lets tearDown drain and close the screen even when an assertion
 * fails midway.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.ExpenditureTypeBean;
import brameTra.fix.ui.fragment.AddSubcategoryBasicFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The payment-category list as the function list opens it (the server's old class name), against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsCategoryTest {
    /**
     * Set once the screen is built; tearDown closes it only when it is non-null, so a failure
     * before the build skips that step.
     */
    private ActivityController<PaymentsCategoryActivity> controller;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // The condition is never true, so this always runs the full five rounds of 50 ms sleep
            // and idle, letting pending requests and posts finish before the screen is torn down.
            waitFor(() -> false, 5);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    private static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        // Waits at most tries × 50 ms (200 tries is about ten seconds) and asserts nothing; each
        // caller checks the outcome itself afterwards.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String call(String path, String json) throws Exception {
        // With a body, the method sends JSON, and writing output turns the HttpURLConnection
        // request into a POST; with null, the request is a plain GET. The whole response body
        // comes back as UTF-8 text for substring checks.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has appeared yet or when the toast has no custom view, so
        // waitFor keeps polling instead of failing on a missing view.
        if (t == null || t.getView() == null) return null;
        return ((TextView) t.getView().findViewById(com.dorrora.common.R.id.toast_text)).getText().toString();
    }

    @Test
    public void aSubCategoryAddedThroughItsFormIsListedInItsGroupAndADeletedOneIsDeletedOnTheServer() throws Exception {
        // Seeds unit 3, "Litre", which the form's unit picker is expected to offer.
        call("Expend/expendTypeUnitAdd", "{\"unitId\":3,\"unitName\":\"Litre\"}");
        FunctionEntity entry = new FunctionEntity("brameTra.expendMange.view.ExpendSubListActivity", null, null, null,
                "41", null, null, null, "Payment categories", null, "Payment categories", 1, null);
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        assertEquals(PaymentsCategoryActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PaymentsCategoryActivity.class, intent).setup();
        PaymentsCategoryActivity screen = controller.get();
        RecyclerView right = screen.findViewById(R.id.rv_right);
        BaseQuickAdapter<?, ?> subs = (BaseQuickAdapter<?, ?>) right.getAdapter();
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_left)).getAdapter();
        // Groups load asynchronously; the test waits up to about ten seconds for the first data.
        waitFor(() -> !groups.getData().isEmpty(), 200);
        // The company's kinds, none with a sub-category yet; the second is maintenance.
        assertEquals("Maintenance", ((ExpenditureTypeBean) groups.getData().get(1)).getExpendDesc());
        assertTrue(subs.getData().isEmpty());
        RecyclerView left = screen.findViewById(R.id.rv_left);
        // An exact 540x1920 measure and layout binds the left rows, so position 1 has a view
        // holder to click.
        left.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        left.layout(0, 0, 540, 1920);
        left.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The group's add row opens the sub-category form for that group; it saves the name and the unit picked.
        subs.getFooterLayout().getChildAt(0).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddSubcategoryNewActivity.class.getName(), add.getComponent().getClassName());
        // The form receives type 2 for the Maintenance group selected at position 1.
        assertEquals(2, add.getIntExtra("type", 0));
        ActivityController<AddSubcategoryNewActivity> form = Robolectric.buildActivity(AddSubcategoryNewActivity.class, add).setup();
        // Idling lets the form's fragments attach, so the basic fragment and its view can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        View basic = form.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddSubcategoryBasicFragment).findFirst().get().requireView();
        ((TextView) basic.findViewById(R.id.et_subcategory_name)).setText("Diesel");
        basic.findViewById(R.id.tv_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unit picker is the latest dialog, and its list is rv_warehouse.
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.rv_warehouse);
        BaseQuickAdapter<?, ?> unitAdapter = (BaseQuickAdapter<?, ?>) units.getAdapter();
        waitFor(() -> !unitAdapter.getData().isEmpty(), 200);
        // The item listener is called directly for position 0, which must be the seeded Litre, as
        // the next assertion checks.
        unitAdapter.getOnItemClickListener().onItemClick(unitAdapter, units, 0);
        assertEquals("Litre", ((TextView) basic.findViewById(R.id.tv_unit)).getText().toString());
        basic.findViewById(R.id.btn_save).performClick();
        waitFor(() -> form.get().isFinishing(), 200);
        assertTrue(form.get().isFinishing());
        form.pause().stop().destroy();

        // Pause and resume bring the list screen back after the form, and the new sub-category
        // must then show in the right list.
        controller.pause().resume();
        waitFor(() -> !subs.getData().isEmpty(), 200);
        assertEquals("Diesel", ((ExpenditureTypeBean.SubList) subs.getData().get(0)).getSubExpendDesc());
        // The server's sub-type list keeps the chosen unit, with unitId as the string "3".
        assertTrue(call("Expend/subTypeList", null).contains("\"unitId\":\"3\""));

        // The row's edit button opens the menu; its fourth entry deletes after the tips dialog is confirmed.
        right.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 540, 1920);
        // The first row's edit button opens the popup menu that is looked up next.
        right.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView entries = menu.getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> menuAdapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        assertEquals(4, menuAdapter.getData().size());
        // Index 3 is the menu's fourth entry, the delete entry.
        menuAdapter.getOnItemClickListener().onItemClick(menuAdapter, entries, 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting needs the tips dialog's confirm button; only after that does the "Deleted"
        // toast appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "Deleted".equals(toast()), 200);
        assertEquals("Deleted", toast());
        // The server's list no longer names Diesel, so the delete reached the server and not only
        // the screen.
        assertFalse(call("Expend/subTypeList", null).contains("Diesel"));
    }
}
