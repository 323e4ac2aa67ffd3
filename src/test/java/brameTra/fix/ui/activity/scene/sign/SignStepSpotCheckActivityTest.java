/*
 * Two tests of the vehicle spot check step of the sign-in flow. The first stubs the check item
 * list with a local server used as an HTTP proxy. It marks one item abnormal with a remark and
 * reads the JSON the step puts into the commit bean it hands to the final page. The second drives
 * the app through UserStart: it switches on a spot-check project with both shift boxes ticked,
 * runs the step and final page without a stub, and finds the remark in the sign record's detail.
 * Both open the step with the same extras: the commit bean, the step list and this step's position
 * in it.
 */
package brameTra.fix.ui.activity.scene.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dorrora.common.model.SignFinalCommitBean;
import com.dorrora.common.model.SignStepBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/** The vehicle spot check step of a sign-in: the car's check items, each marked and carried on to the final page. */
@RunWith(RobolectricTestRunner.class)
public class SignStepSpotCheckActivityTest {
    private HttpServer canned;
    /**
     * Set on the server thread and read on the test thread; holds the path and query of the last
     * request.
     */
    private volatile String asked;

    @After
    public void tearDown() {
        // Null when a test never created the server, as in the second test.
        if (canned != null) canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Up to 250 rounds of 20 ms with the main looper idled; it returns silently on timeout, and
     * the last idle runs work posted once the condition came true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMarkedItemsGoToTheFinalPageWithTheSignIn() throws Exception {
        // Two items, both with status 1; only the second is changed, so the first shows what an
        // untouched item sends.
        String reply = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"id\":4,\"name\":\"Tyres\",\"status\":1},"
                + "{\"id\":5,\"name\":\"Lights\",\"status\":1}]}";
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            asked = ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getQuery();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // Sends the app's plain-HTTP traffic through the canned server as if it were a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        SignFinalCommitBean commit = new SignFinalCommitBean();
        commit.setVkey("car-1");
        commit.setCarNum("B-123");
        commit.setSignStatus(0);
        ArrayList<SignStepBean> steps = new ArrayList<>();
        // A one-step list at position 0, so no step follows this one and the test expects sure to
        // open the final page.
        steps.add(new SignStepBean(10016, "Vehicle check", SignStepSpotCheckActivity.class.getName()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignStepSpotCheckActivity.class)
                .putExtra("commitData", commit).putParcelableArrayListExtra("list", steps).putExtra("position", 0);
        ActivityController<SignStepSpotCheckActivity> controller = Robolectric.buildActivity(SignStepSpotCheckActivity.class, intent).setup();
        SignStepSpotCheckActivity step = controller.get();
        RecyclerView list = step.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the reply to fill the adapter before the recorded request is checked.
        await(() -> !items.getData().isEmpty());
        // The item list is fetched with a query of signStatus and vkey taken from the commit bean.
        assertEquals("/User/getCarCheckProjectList?signStatus=0&vkey=car-1", asked);

        // Measuring with an unspecified size and laying out on a tall area makes the RecyclerView
        // bind both rows; findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View lights = list.findViewHolderForAdapterPosition(1).itemView;
        // Choosing abnormal is what turns this row's status from 1 to 2 in the sent JSON, as
        // asserted below.
        lights.findViewById(R.id.rb_abnormal).performClick();
        ((EditText) lights.findViewById(R.id.et_remark)).setText("Left lamp broken");
        step.findViewById(R.id.btn_sure).performClick();

        // Robolectric records the started activity instead of launching it, so its intent and
        // extras can be read here.
        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(SignFinalPageActivity.class.getName(), next.getComponent().getClassName());
        SignFinalCommitBean carried = next.getParcelableExtra("commitData");
        assertEquals("car-1", carried.getVkey());
        // carCheckJson is a JSON array string with one object per item, in list order.
        JSONArray checks = new JSONArray(carried.getCarCheckJson());
        assertEquals(2, checks.length());
        JSONObject tyres = checks.getJSONObject(0);
        assertEquals(4, tyres.getInt("checkId"));
        assertEquals(1, tyres.getInt("status"));
        // The add-photo slot is not an uploaded picture: no file names are sent.
        assertEquals("", tyres.getString("image"));
        // An item left normal carries no remark key at all.
        assertFalse(tyres.has("remark"));
        JSONObject broken = checks.getJSONObject(1);
        assertEquals(5, broken.getInt("checkId"));
        assertEquals(2, broken.getInt("status"));
        assertEquals("Left lamp broken", broken.getString("remark"));
        controller.destroy();
    }

    /**
     * Finds the list by id and lays it out at 1000 by 4000 so its rows have view holders; it is
     * called again before each lookup because the adapter may have changed since the last layout.
     */
    private static RecyclerView laid(Activity a, int list) {
        RecyclerView rows = a.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        return rows;
    }

    @Test
    public void fromTheStartAProjectSwitchedOnIsCheckedInTheStepsAndShownWithTheSignRecord() throws Exception {
        List<Activity> opened = new ArrayList<>();
        try {
            // openField opens the sign home screen by class name from what start returns; every
            // activity opened here is added to opened, so the finally block closes them all even
            // when an assertion fails.
            Activity home = UserStart.openField(UserStart.start("13766554433", "Fleet-2026"), "com.dorrora.scene.ui.activity.sign.SignHomeActivity");
            opened.add(home);
            RecyclerView functions = laid(home, R.id.rv_list);
            UserStart.waitFor(8000, () -> functions.getAdapter().getItemCount() > 0);
            // Scans every function row and clicks the one labelled Spot-check projects; laid runs
            // on each pass so that row's holder exists.
            for (int i = 0; i < functions.getAdapter().getItemCount(); i++) {
                View row = laid(home, R.id.rv_list).findViewHolderForAdapterPosition(i).itemView;
                if (((TextView) row.findViewById(R.id.tv_func)).getText().toString().equals("Spot-check projects")) row.performClick();
            }
            Activity projects = UserStart.next(home, 5000);
            opened.add(projects);
            // Switching the project's status on should reveal the publish button, so the wait
            // checks that before the click.
            laid(projects, R.id.recyclerView).findViewById(R.id.img_status).performClick();
            assertTrue(UserStart.waitFor(8000, () -> projects.findViewById(R.id.btn_publish).getVisibility() == View.VISIBLE));
            projects.findViewById(R.id.btn_publish).performClick();
            Activity form = UserStart.next(projects, 5000);
            ((EditText) form.findViewById(R.id.et_name)).setText("Lights");
            ((CheckBox) form.findViewById(R.id.cb_sb)).setChecked(true);
            ((CheckBox) form.findViewById(R.id.cb_xb)).setChecked(true);
            form.findViewById(R.id.btn_save).performClick();
            // Saving finishes the form; waiting for that ensures the project is stored before the
            // list is shown again.
            assertTrue(UserStart.waitFor(8000, form::isFinishing));
            // Shown again, the list's row has when the project is checked: the form's words for clock-in and clock-off.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(projects);
            // The row's nested rv_work list must hold exactly Sb and Xb in that order; the
            // condition lays the list out afresh each round because rows rebind after resume.
            assertTrue(UserStart.waitFor(8000, () -> laid(projects, R.id.recyclerView).findViewById(R.id.rv_work) != null && ((BaseQuickAdapter<?, ?>)
                    ((RecyclerView) laid(projects, R.id.recyclerView).findViewById(R.id.rv_work)).getAdapter()).getData().equals(List.of("Sb", "Xb"))));

            // The sign-in steps (no screen of the app opens them yet) with their spot check of the car.
            SignFinalCommitBean commit = new SignFinalCommitBean();
            commit.setVkey("car-1");
            ArrayList<SignStepBean> steps = new ArrayList<>();
            steps.add(new SignStepBean(10016, "Vehicle check", SignStepSpotCheckActivity.class.getName()));
            Activity step = UserStart.open(new Intent(RuntimeEnvironment.getApplication(), SignStepSpotCheckActivity.class)
                    .putExtra("commitData", commit).putParcelableArrayListExtra("list", steps).putExtra("position", 0));
            opened.add(step);
            // No stub is set this time, so the wait for exactly one row expects just the project
            // saved above.
            assertTrue(UserStart.waitFor(8000, () -> laid(step, R.id.rv_list).getAdapter().getItemCount() == 1));
            View lights = laid(step, R.id.rv_list).findViewHolderForAdapterPosition(0).itemView;
            lights.findViewById(R.id.rb_abnormal).performClick();
            ((EditText) lights.findViewById(R.id.et_remark)).setText("Left lamp broken");
            step.findViewById(R.id.btn_sure).performClick();
            Activity last = UserStart.next(step, 5000);
            // The final page finishing is what this test waits on before the record list is
            // opened.
            assertTrue(UserStart.waitFor(8000, last::isFinishing));

            home.findViewById(R.id.btn_record).performClick();
            Activity records = UserStart.next(home, 5000);
            opened.add(records);
            // The record's project row may appear only after loading, so the wait needs it both
            // present and visible before the click.
            assertTrue(UserStart.waitFor(8000, () -> laid(records, R.id.rv_sign).findViewById(R.id.ll_project) != null
                    && laid(records, R.id.rv_sign).findViewById(R.id.ll_project).getVisibility() == View.VISIBLE));
            laid(records, R.id.rv_sign).findViewById(R.id.ll_project).performClick();
            Activity detail = UserStart.next(records, 5000);
            opened.add(detail);
            // The detail should list one check: the Lights project with the remark typed on the
            // step.
            assertTrue(UserStart.waitFor(8000, () -> laid(detail, R.id.recyclerView).getAdapter().getItemCount() == 1));
            View check = laid(detail, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Lights", ((TextView) check.findViewById(R.id.tv_project_name)).getText().toString());
            assertEquals("Left lamp broken", ((TextView) check.findViewById(R.id.tv_remark)).getText().toString());
        } finally {
            // Closes every screen gathered above, whatever the outcome.
            UserStart.close(opened);
        }
    }
}
