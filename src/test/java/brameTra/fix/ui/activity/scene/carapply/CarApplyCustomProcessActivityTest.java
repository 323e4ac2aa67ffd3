package brameTra.fix.ui.activity.scene.carapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.carapply.ui.activity.CarApplyCustomFieldsActivity;
import com.dorrora.common.model.CarApplyProcessSetBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.CarApplyAddEditAdapter;
import brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A car-use process's custom fields: a field turned off there is no longer asked for in the application form. */
@RunWith(RobolectricTestRunner.class)
public class CarApplyCustomProcessActivityTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    private static String send(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        c.disconnect();
        return body;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(c);
        return c.get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aFieldTurnedOffInTheCustomFieldsIsNoLongerInTheApplicationForm() throws Exception {
        FleetServer.start();
        String fields = "[{\"id\":2,\"name\":\"Purpose\",\"status\":2},{\"id\":15,\"name\":\"Passengers\",\"status\":1}]";
        String saved = send("Assistant/carApprovalProcessAdd", "name=Default&processName=Default&status=1&isFund=0&field="
                + URLEncoder.encode(fields, "UTF-8"));
        int id = Integer.parseInt(saved.replaceAll("(?s).*\"id\":(\\d+).*", "$1"));

        // The process list's edit opens the editor on the process.
        CarApplyCustomProcessActivity editor = open(CarApplyCustomProcessActivity.class, new Intent().putExtra("processId", id));
        EditText name = editor.findViewById(R.id.et_process_name);
        await(() -> "Default".equals(name.getText().toString()));
        editor.findViewById(R.id.btn_custom_fields).performClick();
        Intent toFields = shadowOf(editor).getNextStartedActivityForResult().intent;

        CarApplyCustomFieldsActivity custom = open(CarApplyCustomFieldsActivity.class, new Intent(toFields));
        RecyclerView list = custom.findViewById(R.id.rv_fields);
        // The purpose is fixed on; the passengers can be turned off.
        row(list, 0).findViewById(R.id.img_select).performClick();
        row(list, 1).findViewById(R.id.img_select).performClick();
        custom.findViewById(R.id.btn_save).performClick();
        assertEquals(100, shadowOf(custom).getResultCode());
        shadowOf(editor).receiveResult(toFields, 100, shadowOf(custom).getResultIntent());

        editor.findViewById(R.id.btn_sure).performClick();
        await(editor::isFinishing);
        assertTrue(editor.isFinishing());

        CarApplyProcessSetBean process = new CarApplyProcessSetBean();
        process.setId(id);
        CarApplyAddEdit2Activity form = open(CarApplyAddEdit2Activity.class, new Intent().putExtra("processBean", process));
        CarApplyAddEditAdapter rows = (CarApplyAddEditAdapter) ((RecyclerView) form.findViewById(R.id.rv_content)).getAdapter();
        await(() -> !rows.getData().isEmpty());
        assertEquals(1, rows.getData().size());
        assertEquals("Purpose", rows.getData().get(0).getName());
    }
}
