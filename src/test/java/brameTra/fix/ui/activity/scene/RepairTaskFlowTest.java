package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brameTra.fix.adapter.ProblemUploadPicAdapter;
import com.dorrora.common.model.CarGroupMyBean;
import com.dorrora.common.model.RepairTypeBean;
import com.dorrora.scene.model.RepairTaskBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.app.App;
import quasara.app.InitPicTask;

/**
 * The repair tasks (the repair home's wait-repair button opens them) against the fleet server stand-in: a task for a car
 * is filed only with its car and fault type, then stands among the tasks and is marked repaired with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairTaskFlowTest {
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void aTaskNeedsItsCarAndFaultTypeStandsAmongTheTasksAndIsMarkedRepaired() throws Exception {
        FleetServer.start();
        ActivityController<RepairTaskActivity> tasks = Robolectric.buildActivity(RepairTaskActivity.class, new Intent()).setup();
        RepairTaskActivity list = tasks.get();
        list.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairTaskEditActivity.class.getName(), add.getComponent().getClassName());
        ActivityController<RepairTaskEditActivity> edit = Robolectric.buildActivity(RepairTaskEditActivity.class, add).setup();
        RepairTaskEditActivity form = edit.get();
        // Coming from the tasks, the form files a task and does not let that be changed.
        CheckBox asTask = form.findViewById(R.id.cb_status);
        assertFalse(asTask.isEnabled());
        assertTrue(asTask.isChecked());

        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(R.string.select_car_num), toast());
        CarGroupMyBean.CarSimpleListInfoList car = new CarGroupMyBean.CarSimpleListInfoList();
        car.setVkey("v42");
        car.setCarNum("AB-1234");
        form.onCarClick(new CarGroupMyBean(), car);
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(R.string.text_9_9_0_08), toast());

        RepairTypeBean type = new RepairTypeBean();
        type.setId(6);
        type.setTitle("No signal");
        form.onTypeClick(type);
        ((EditText) form.findViewById(R.id.et_remark)).setText("Antenna loose");
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());
        edit.pause().stop().destroy();

        // Back on the tasks, the list reloads with the car's task and its fault.
        tasks.pause().resume();
        await(() -> !list.getMAdapter().getData().isEmpty());
        RepairTaskBean task = list.getMAdapter().getData().get(0);
        assertEquals("v42", task.getVkey());
        assertEquals(6, task.getFaultList().get(0).getFaultId());

        // Marked repaired with a photo and a remark.
        Application app = RuntimeEnvironment.getApplication();
        new InitPicTask((App) app).run();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list.findViewById(R.id.rv_list), 0).itemView.findViewById(R.id.btn_have_repair).performClick();
        Intent repaired = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairedHaveActivity.class.getName(), repaired.getComponent().getClassName());
        ActivityController<RepairedHaveActivity> doneForm = Robolectric.buildActivity(RepairedHaveActivity.class, repaired).setup();
        RepairedHaveActivity done = doneForm.get();
        // A tap on the photo grid's add cell.
        ProblemUploadPicAdapter pics = done.getMPicAdapter();
        await(() -> pics.getItemCount() == 1);
        pics.getOnItemClickListener().onItemClick(pics, done.findViewById(R.id.rv_pic), 0);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.alv_view)).performItemClick(null, 1, 0);
        PhotoPickActivity pick = Robolectric.buildActivity(PhotoPickActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent getContent = shadowOf(pick).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri chosen = Uri.parse("content://media/external/images/media/42");
        shadowOf(app.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(pick).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(chosen));
        await(() -> pics.getPicsUpload().size() == 1);
        ((EditText) done.findViewById(R.id.et_remark)).setText("Antenna fixed");
        done.findViewById(R.id.btn_commit).performClick();
        // The form closes once the server has taken the repair (an upload or server failure keeps it open).
        await(done::isFinishing);
        assertTrue(done.isFinishing());
        doneForm.pause().stop().destroy();
        // The repaired task (its detail's ids sent to Link/faultCarAzxDelete) leaves the tasks.
        tasks.pause().resume();
        await(() -> list.getMAdapter().getData().isEmpty());
        assertTrue(list.getMAdapter().getData().isEmpty());
        tasks.pause().stop().destroy();
    }
}
