package com.dorrora.maintain.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.maintain.MaintainCommitActivity;
import com.dorrora.common.ext.JumpPathExtKt;
import com.dorrora.maintain.R;

/** Maintenance reminders: the entry screen as the function list opens it, the empty answer, and the record form's check. */
@RunWith(RobolectricTestRunner.class)
public class MaintainRemindActivityTest {
    private HttpServer canned;
    private final List<String> paths = new ArrayList<>();

    @After
    public void tearDown() {
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers every call with this envelope and notes the paths asked. */
    private void cannedServer(String envelope) throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            synchronized (paths) {
                paths.add(ex.getRequestURI().getPath());
            }
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    /** The home grid opens a function by the class name the server sends, through jumpPath. */
    private static MaintainRemindActivity openFromFunctionList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "com.dorrora.maintain.ui.activity.MaintainRemindActivity", "Maintenance");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(MaintainRemindActivity.class, intent).setup().get();
    }

    @Test
    public void functionListOpensTheRemindersWithTheirTabs() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":[],\"endMark\":1}");
        MaintainRemindActivity activity = openFromFunctionList();
        await(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.GONE);

        assertTrue(paths.contains("/Link/carMaintRemindListV3"));
        assertEquals(2, activity.getAdapter().getCount());
        assertEquals(activity.getString(R.string.text_8_4_03), activity.getAdapter().getPageTitle(0).toString());
        assertEquals(activity.getString(R.string.dispatch_02), activity.getAdapter().getPageTitle(1).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());

        activity.findViewById(R.id.btn_set_project).performClick();
        assertEquals("brameTra.maintain.MaintainCarsSetActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answer476ShowsTheEmptyPage() throws Exception {
        cannedServer("{\"errorCode\":476,\"errorStr\":\"No maintenance set\",\"results\":[],\"endMark\":1}");
        MaintainRemindActivity activity = openFromFunctionList();
        await(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        assertTrue(paths.contains("/Link/carMaintRemindListV3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void recordNeedsATickedProject() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"carMaintRemindDetailInfoV2s\":[]},\"endMark\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainCommitActivity.class)
                .putExtra("carKey", "v1").putExtra("carNum", "A123");
        MaintainCommitActivity activity = Robolectric.buildActivity(MaintainCommitActivity.class, intent).setup().get();
        await(() -> !paths.isEmpty());
        int asked;
        synchronized (paths) {
            asked = paths.size();
        }

        activity.findViewById(net.peldevia.bsms.R.id.btn_have_maintain).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(net.peldevia.bsms.R.id.toast_text);
        assertEquals(activity.getString(com.dorrora.scene.R.string.text_9_0_0_808), toast.getText().toString());
        Thread.sleep(200);
        synchronized (paths) {
            assertEquals(asked, paths.size());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
