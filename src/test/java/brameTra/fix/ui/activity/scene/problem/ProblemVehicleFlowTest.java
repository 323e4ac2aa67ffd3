/*
 * Follows one problem vehicle from report to completion with FleetServer running. It first seeds a
 * fault category and a car through their own screens. It then opens the problem-vehicle home from
 * a function-entity intent and reports a repair with a photo picked through the gallery flow. The
 * report is claimed twice from the list screen, first into repair and then as done, and the home's
 * counts are checked after each step by pausing and resuming the home. BaseUser.currentUser is
 * replaced for the test and restored in tearDown. The helpers poll the main looper, wait for bound
 * rows, find a dialog's list, and drive the claim form.
 */
package brameTra.fix.ui.activity.scene.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.ext.AppPagePathKt;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.SelectUserBean;
import com.dorrora.common.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import brameTra.carManger.view.CarActivity;
import brameTra.fix.adapter.ProblemUploadPicAdapter;
import brameTra.fix.model.ProblemVehicleListBean;
import brameTra.fix.ui.fragment.problem.ProblemVehicleRepairFragment;
import cn.finalteam.galleryfinal.PhotoPickActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.app.App;
import quasara.app.InitPicTask;
import quasara.view.IntentSupportKt;

/**
 * The problem vehicles as the page table names them (ProblemVehicleHomeActivity) against the fleet server stand-in: a repair
 * reported for a car with a photo stands among the problem vehicles waiting, is taken for repair and marked done.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemVehicleFlowTest {
    /**
     * The user set before the test, restored in tearDown. It stays null if the test fails before
     * it is captured, and tearDown then sets the current user to null.
     */
    private User before;

    @After
    public void tearDown() {
        // Idling first lets queued callbacks run while the user and server are still in place.
        shadowOf(Looper.getMainLooper()).idle();
        BaseUser.currentUser = before;
        FleetServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Forces no layout itself. It waits until the adapter has more items than position and a
     * holder is bound at it, relying on the looper to lay the list out.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fault category as the category screen adds it (a repair category, turned on). */
    private static void addCategory(String title) throws Exception {
        // The new category is saved with its switch checked, and the screen must finish, which
        // happens only after the save.
        ProblemClassifyActivity screen = Robolectric.buildActivity(ProblemClassifyActivity.class).setup().get();
        screen.findViewById(R.id.btn_add).performClick();
        ProblemClassifyAddActivity add = Robolectric.buildActivity(ProblemClassifyAddActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(title);
        ((CheckBox) add.findViewById(R.id.cb_switch)).setChecked(true);
        add.findViewById(R.id.btn_save).performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** The car as the vehicle form adds it. */
    private static void addCar(String plate) throws Exception {
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        ((EditText) car.findViewById(R.id.et_car_num)).setText(plate);
        // The run-type field opens a dialog list; item 0 is chosen on the next line.
        car.findViewById(R.id.tv_car_run_type).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.alv_view)).performItemClick(null, 0, 0); // by mileage
        car.findViewById(R.id.tv_save).performClick();
        await(car::isFinishing);
        assertTrue(car.isFinishing());
    }

    /** Picks the row at that position of the list of the dialog of that tag. */
    private static void pick(ProblemVehicleAddActivity form, String tag, int position) throws Exception {
        // Idling commits the dialog fragment. Its view tree is then searched breadth-first from
        // the decor view, so the shallowest RecyclerView is the one clicked.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(((DialogFragment) form.getSupportFragmentManager()
                .findFragmentByTag(tag)).requireDialog().getWindow().getDecorView()));
        while (!(views.peek() instanceof RecyclerView)) {
            View v = views.poll();
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        row((RecyclerView) views.peek(), position).performClick();
    }

    /** Claims the waiting repair on the list's repair tab with the handler and state picked; answers the list. */
    private static ProblemVehicleListBean claim(ActivityController<ProblemVehicleListActivity> lists, int state) throws Exception {
        ProblemVehicleListActivity list = lists.get();
        // The repair tab is page 0 of the list screen's adapter.
        ProblemVehicleRepairFragment repairs = (ProblemVehicleRepairFragment) list.getAdapter().getItem(0);
        await(() -> !repairs.getMAdapter().getData().isEmpty());
        // The bean is captured before the claim and returned, so the caller checks the report as
        // it was listed.
        ProblemVehicleListBean shown = repairs.getMAdapter().getData().get(0);
        row(repairs.requireView().findViewById(R.id.rv_list), 0).findViewById(R.id.btn_get).performClick();
        Intent take = shadowOf(list).getNextStartedActivity();
        ActivityController<ProblemVehicleClaimActivity> form = Robolectric.buildActivity(ProblemVehicleClaimActivity.class, take).setup();
        ProblemVehicleClaimActivity claim = form.get();
        // The claim form first shows the report as the server keeps it.
        TextView reportedRemark = claim.findViewById(R.id.tv_remark);
        // Waiting for the reported remark ensures the claim form has loaded the server's copy
        // before it is edited.
        await(() -> "Brakes squeal".contentEquals(reportedRemark.getText()));
        SelectUserBean.SubList fitter = new SelectUserBean.SubList();
        fitter.setUserKey("u7");
        fitter.setUserName("Li");
        // The handler picker is skipped by calling its selection callback with a prepared user.
        claim.onUserClick(fitter);
        claim.findViewById(R.id.tv_repair_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The state picker is a dialog fragment found by tag after idling. state is a row position
        // in its list: this test passes 0 to take the repair and 2 to mark it done.
        DialogFragment states = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("SelectStatus4DialogFragment");
        RecyclerView options = states.getDialog().findViewById(R.id.rv_status);
        row(options, state).performClick();
        ((EditText) claim.findViewById(R.id.et_remark)).setText("Pads changed");
        claim.findViewById(R.id.btn_save).performClick();
        await(claim::isFinishing);
        assertTrue(claim.isFinishing());
        // The claim form is destroyed once saved, so only the list's controller remains for the
        // caller.
        form.pause().stop().destroy();
        return shown;
    }

    @Test
    public void aRepairReportedWithAPhotoIsTakenForRepairAndMarkedDone() throws Exception {
        FleetServer.start();
        before = BaseUser.currentUser;
        // A fresh User is installed for the flow; the previous one was saved just above.
        BaseUser.currentUser = new User();
        addCategory("Brakes");
        addCar("AB-1234");
        Application app = RuntimeEnvironment.getApplication();
        // The intent is built from a FunctionEntity carrying PAGE_PATH_PROBLEM_CAR_NEW, as a
        // function list entry would. A null intent would mean the path maps to no page, and the
        // title given here must show in titleView.
        Intent intent = IntentSupportKt.getIntent(app, new quasara.data.model.FunctionEntity(AppPagePathKt.PAGE_PATH_PROBLEM_CAR_NEW,
                null, null, null, "91", null, null, null, "Problem vehicles", null, "Problem vehicles", 1, null));
        assertNotNull(intent);
        ActivityController<ProblemVehicleHomeActivity> homes = Robolectric.buildActivity(ProblemVehicleHomeActivity.class, intent).setup();
        ProblemVehicleHomeActivity home = homes.get();
        assertEquals("Problem vehicles", ((TextView) home.findViewById(R.id.titleView)).getText().toString());
        TextView reported = home.findViewById(R.id.tv_num);
        // No report exists yet, so the home's reported count must settle at 0.
        await(() -> "0".contentEquals(reported.getText()));

        // Report: a repair, for a car, in its category, with a photo.
        home.findViewById(R.id.btn_add).performClick();
        // The first type row leads to a repair, shown by the add intent's isRepair extra of 1.
        ProblemSelectTypeActivity kind = Robolectric.buildActivity(ProblemSelectTypeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        row(kind.findViewById(R.id.rv_type), 0).performClick();
        kind.findViewById(R.id.btn_save).performClick();
        Intent add = shadowOf(kind).getNextStartedActivity();
        assertEquals(1, add.getIntExtra("isRepair", 0));
        ActivityController<ProblemVehicleAddActivity> form = Robolectric.buildActivity(ProblemVehicleAddActivity.class, add).setup();
        ProblemVehicleAddActivity report = form.get();
        report.findViewById(R.id.tv_classify).performClick();
        // Row 0 is the only category created above.
        pick(report, "SelectProblemCarClassifyFragment", 0);
        report.findViewById(R.id.tv_car_num).performClick();
        // Row 1 because row 0 of this picker is the group header.
        pick(report, "SelectCarNumGroup5DialogFragment", 1); // the car under its group's header
        // InitPicTask is run directly, and camera and media permissions are granted beforehand so
        // the photo flow's permission checks pass.
        new InitPicTask((App) app).run();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProblemUploadPicAdapter pics = report.getMPicAdapter();
        // Clicking picture slot 0 opens a choice dialog. Item 1 leads to PhotoPickActivity, whose
        // start is recorded on the application's shadow.
        pics.getOnItemClickListener().onItemClick(pics, report.findViewById(R.id.rv_pic), 0);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.alv_view)).performItemClick(null, 1, 0);
        PhotoPickActivity pick = Robolectric.buildActivity(PhotoPickActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The picker asks for content through a result request. It is answered with a URI whose
        // stream is registered on the content resolver and holds an 8 by 8 JPEG.
        Intent getContent = shadowOf(pick).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri chosen = Uri.parse("content://media/external/images/media/42");
        shadowOf(app.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(pick).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(chosen));
        // Commit waits until the upload list holds exactly one picture.
        await(() -> pics.getPicsUpload().size() == 1);
        ((EditText) report.findViewById(R.id.et_remark)).setText("Brakes squeal");
        report.findViewById(R.id.btn_commit).performClick();
        await(report::isFinishing);
        assertTrue(report.isFinishing());
        form.pause().stop().destroy();

        // Among the problem vehicles: counted on the home, waiting on the list's repair tab with its photo.
        homes.pause().resume();
        await(() -> "1".contentEquals(reported.getText()));
        assertEquals("1", reported.getText().toString());
        home.findViewById(R.id.btn_wait).performClick();
        Intent waiting = shadowOf(home).getNextStartedActivity();
        ActivityController<ProblemVehicleListActivity> lists = Robolectric.buildActivity(ProblemVehicleListActivity.class, waiting).setup();
        // Taken for repair (state 3, the first the handler may pick) ...
        ProblemVehicleListBean fault = claim(lists, 0);
        assertEquals("Brakes", fault.getFaultTypeStr());
        assertEquals("AB-1234", fault.getCarNum());
        assertEquals("Brakes squeal", fault.getRemark());
        // The listed report carries the category, plate, remark and the single uploaded image.
        assertEquals(1, fault.getImageList().size());
        lists.pause().stop().destroy();
        homes.pause().resume();
        // After the claim, the count on tv_wxing_num becomes 1 and tv_wx_get_num falls to 0.
        await(() -> "1".contentEquals(((TextView) home.findViewById(R.id.tv_wxing_num)).getText()));
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_wx_get_num)).getText().toString());

        // ... then marked done (back to normal): it leaves the repairs under way.
        home.findViewById(R.id.btn_repairing).performClick();
        // The repairing list opens from its own home button and is claimed again with position 2.
        ActivityController<ProblemVehicleListActivity> repairing = Robolectric.buildActivity(ProblemVehicleListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        claim(repairing, 2);
        repairing.pause().stop().destroy();
        homes.pause().resume();
        // Once marked done, the repair leaves the in-progress count, which returns to 0.
        await(() -> "0".contentEquals(((TextView) home.findViewById(R.id.tv_wxing_num)).getText()));
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_wxing_num)).getText().toString());
        homes.pause().stop().destroy();
    }
}
