/*
 * Walks the full command path through real screens against FleetServer. A GPS device is
 * registered, the car form saves a car carrying it, a command and a company password setting are
 * seeded, InstructionActivity sends the command, and the log screen, opened through the
 * function-list intent builder, lists it. Server answers arrive asynchronously, so each step waits
 * through await, which pumps the main looper. setUp saves a login for user u1 and company c1
 * before anything runs, and send seeds the server with plain form posts. Password prompts are read
 * through ShadowDialog.getLatestDialog and told apart by identity.
 */
package brameTra.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.fix.model.InstructionLogBean;
import brameTra.fix.ui.fragment.InstructionLogFragment;
import brameTra.main.model.Mine;
import quasara.view.IntentSupportKt;

/** A device's commands: with the command password on, a command goes out only with that password, then the log lists it. */
@RunWith(RobolectricTestRunner.class)
public class InstructionActivityTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Writes a form body and reads the whole answer, which performs the request and waits for it
     * to finish; no status code is checked.
     */
    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * Up to 300 rounds of 20 ms, about six seconds, and then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Types into the dialog's password field and presses its confirm button, the same view ids the
     * dialog test uses.
     */
    private static void typeAndSend(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.psw_input)).setText(password);
        dialog.findViewById(R.id.btn_comm_right).performClick();
    }

    @Test
    public void aCommandAsksForThePasswordAndIsLogged() throws Exception {
        send("Device/gpsAdd", "deviceId=860000000000001&model=GT06");
        // The vehicle form saves a car with that device, whose plate the log then shows.
        Activity car = Robolectric.buildActivity(brameTra.carManger.view.CarActivity.class).setup().get();
        ((EditText) car.findViewById(R.id.et_car_num)).setText("A12345");
        ((EditText) car.findViewById(R.id.et_gps_id)).setText("860000000000001");
        net.peldevia.bsms.UserStart.pickFirst(car, R.id.tv_car_run_type); // the run type, picked from its list
        car.findViewById(R.id.tv_save).performClick();
        // Waiting on isFinishing holds the test until the form closes after saving, so the car
        // exists before the command is sent.
        await(car::isFinishing);
        send("Device/gpsCmdAdd", "cmdKey=locate&title=Locate&buttonTitle=Send&type=1");
        // Sets the command password to 135790 and turns the switch on, so sending the command
        // needs that password.
        send("Company/instructionUpdate", "commandPassword=135790&passwordSwitch=1");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), InstructionActivity.class)
                .putExtra("deviceId", "860000000000001").putExtra("nextTitle", "Commands");
        ActivityController<InstructionActivity> controller = Robolectric.buildActivity(InstructionActivity.class, open).setup();
        InstructionActivity commands = controller.get();
        GridView grid = commands.findViewById(R.id.gv_cmd);
        // The grid fills from the server's command list; the one seeded command gives a count of
        // 1.
        await(() -> grid.getAdapter().getCount() == 1);
        // Inflates the row straight from the adapter with a throwaway parent, so its button can be
        // clicked without laying out the grid.
        View row = grid.getAdapter().getView(0, null, new FrameLayout(commands));
        assertEquals("Send", ((TextView) row.findViewById(R.id.tv_do_cmd)).getText().toString());

        // No password: the server refuses and the password is asked for; a wrong one is refused again.
        row.findViewById(R.id.tv_do_cmd).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof InputCommandPasswordDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        typeAndSend(first, "111111");
        // The check != first ensures that a fresh prompt has appeared rather than the first one
        // still being reported; the wrong password 111111 must bring up a second prompt.
        await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof InputCommandPasswordDialog);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        typeAndSend(second, "135790");
        // The right password brings no dialog to wait for, so a fixed 300 ms pause and an idle
        // give any further refusal time to appear.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog last = ShadowDialog.getLatestDialog();
        // Passes only if no new password prompt appeared: the latest dialog is still the second
        // one, or it is some other kind of dialog.
        assertTrue(last == second || !(last instanceof InputCommandPasswordDialog));

        // The command log, as the function list opens it, lists the command sent.
        Mine entry = new Mine();
        // The activity class is read back from the intent that getIntent returns, so the test
        // opens whatever screen the function-list path maps this aodAct to.
        entry.aodAct = "brameTra.fix.ui.activity.InstructionLogActivity";
        Intent logIntent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        ActivityController<Activity> logController = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(logIntent.getComponent().getClassName()).asSubclass(Activity.class), logIntent).setup();
        // The list belongs to an InstructionLogFragment in the opened activity, found by its type
        // among the attached fragments.
        InstructionLogFragment fragment = (InstructionLogFragment) ((FragmentActivity) logController.get()).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof InstructionLogFragment).findFirst().get();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        List<InstructionLogBean> logged = (List<InstructionLogBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(1, logged.size());
        assertEquals("Locate", logged.get(0).getCmdName());
        // The log entry shows the plate typed into the car form, which links the command to the
        // car through device 860000000000001.
        assertEquals("A12345", logged.get(0).getCarNum());
        // Both screens are paused, stopped and destroyed, and the looper is idled, so their
        // teardown runs before the server stops.
        logController.pause().stop().destroy();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
