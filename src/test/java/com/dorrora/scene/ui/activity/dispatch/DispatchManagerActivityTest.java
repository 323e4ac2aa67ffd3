/*
 * Seeds dispatch processes on the FleetServer, opens DispatchManagerActivity through the page-path
 * constant, and checks which screen its add button starts. With two processes it goes to
 * DispatchProcessSelectActivity with apply 1. With one process it goes straight to the add form,
 * carrying that process as a parcelable. addOrder keeps the activity in a field so the test can
 * still inspect its views after the click.
 */
package com.dorrora.scene.ui.activity.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.dorrora.common.ext.AppPagePathKt;
import com.dorrora.scene.R;
import com.dorrora.scene.model.DispatchProcessSelectBean;
import net.peldevia.bsms.server.FleetServer;

/** Adding a dispatch order from the dispatch screen (opened by its page-table name) first asks which process to follow. */
@RunWith(RobolectricTestRunner.class)
public class DispatchManagerActivityTest {
    private DispatchManagerActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Form-encoded body with isDefault 0. The name goes into the body unencoded, so callers pass
     * plain words.
     */
    private static void addProcess(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Assistant/dispatchProcessSelectAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("processName=" + name + "&isDefault=0").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private Intent addOrder() throws Exception {
        // The component is set from the page-path constant rather than the class, so the test also
        // needs that constant to name a declared screen.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_DISPATCH);
        activity = Robolectric.buildActivity(DispatchManagerActivity.class, open).setup().get();
        activity.findViewById(R.id.btn_add_1).performClick();
        Intent next = null;
        // The next screen may be started only after a server reply, so the test polls up to 100
        // rounds of 50 ms until a started intent appears.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }

    @Test
    public void twoProcessesOpenTheProcessChoice() throws Exception {
        addProcess("Gravel");
        addProcess("Sand");
        Intent next = addOrder();
        assertEquals(DispatchProcessSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("apply", 0));
        // The server's summary grants the company's own user the adding right, so the add button is offered.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_1).getVisibility());
    }

    @Test
    public void oneProcessGoesStraightToTheAddFormWithIt() throws Exception {
        addProcess("Gravel");
        Intent next = addOrder();
        // The add form is named by a class-name string in another package. The one process travels
        // under the key "processBean".
        assertEquals("brameTra.fix.ui.activity.dispatch.DispatchAddActivity", next.getComponent().getClassName());
        DispatchProcessSelectBean process = next.getParcelableExtra("processBean");
        assertEquals("Gravel", process.getProcessName());
    }
}
