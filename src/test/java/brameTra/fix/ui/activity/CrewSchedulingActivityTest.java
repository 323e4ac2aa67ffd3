package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.dialog.SelectAreaDialogFragment;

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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.SchedulingAdapter;
import brameTra.fix.model.SchedulePeopleBean;
import brameTra.fix.model.SchedulingBean;
import brameTra.fix.ui.fragment.SchedulingFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** Crew scheduling as the function list opens it (by its class name): a crew scheduled in the form is listed in progress. */
@RunWith(RobolectricTestRunner.class)
public class CrewSchedulingActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // the fence list the form's area picker loads
        send("Link/fenceAdd", "fenceName=North+pit");
    }

    @After
    public void tearDown() throws Exception {
        waitFor(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** Picks the time the picker offers, moved by the given number of years, and confirms it. */
    private static void pickTime(EditSchedulingActivity form, int buttonId, int years) {
        form.findViewById(buttonId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = findYear(picker.findViewById(com.dorrora.common.R.id.btn_confirm).getRootView());
        year.setValue(year.getValue() + years);
        picker.findViewById(com.dorrora.common.R.id.btn_confirm).performClick();
    }

    private static NumberPicker findYear(android.view.View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = findYear(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private EditSchedulingActivity openForm(ActivityController<CrewSchedulingActivity> list) throws Exception {
        list.get().findViewById(R.id.btn_add).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(EditSchedulingActivity.class.getName(), next.getComponent().getClassName());
        list.pause().stop();
        return open(EditSchedulingActivity.class, next).get();
    }

    @Test
    public void aScheduledCrewIsListedInProgress() throws Exception {
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                CrewSchedulingActivity.class.getName(), null, null, null, "90", null, null, null, "Crew scheduling", null,
                "Crew scheduling", 1, null));
        assertNotNull(intent);
        ActivityController<CrewSchedulingActivity> list = open(CrewSchedulingActivity.class, intent);
        EditSchedulingActivity form = openForm(list);

        form.findViewById(R.id.btn_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectAreaDialogFragment areas = (SelectAreaDialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectAreaDialogFragment");
        RecyclerView rv = areas.getDialog().findViewById(R.id.rv_area);
        BaseQuickAdapter<?, ?> fences = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> !fences.getData().isEmpty(), 100);
        fences.getOnItemClickListener().onItemClick(fences, rv, 0);
        assertEquals("North pit", ((TextView) form.findViewById(R.id.btn_area)).getText().toString());

        pickTime(form, R.id.btn_start_time, 0);
        pickTime(form, R.id.btn_end_time, 1);
        form.findViewById(R.id.btn_schedule_person).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectSchedulePeopleActivity.class.getName(), pick.getComponent().getClassName());
        SchedulePeopleBean.SubList driver = new SchedulePeopleBean.SubList();
        driver.setVkey("v1");
        driver.setUserKey("u1");
        driver.setUserName("Li Lei");
        ArrayList<SchedulePeopleBean.SubList> chosen = new ArrayList<>();
        chosen.add(driver);
        shadowOf(form).receiveResult(pick, 101, new Intent().putParcelableArrayListExtra("selectBean", chosen));
        assertEquals("Li Lei", ((TextView) form.findViewById(R.id.btn_schedule_person)).getText().toString());
        ((TextView) form.findViewById(R.id.et_detail)).setText("Load gravel");
        form.findViewById(R.id.btn_publish).performClick();
        waitFor(form::isFinishing, 100);
        assertTrue(form.isFinishing());

        list.start().resume();
        SchedulingFragment doing = null;
        for (Fragment f : list.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SchedulingFragment) doing = (SchedulingFragment) f;
        }
        SchedulingAdapter rows = (SchedulingAdapter) ((RecyclerView) doing.getView().findViewById(R.id.rv_list)).getAdapter();
        waitFor(() -> !rows.snapshot().isEmpty(), 100);
        assertEquals(1, rows.snapshot().size());
        SchedulingBean crew = rows.snapshot().get(0);
        assertEquals("Load gravel", crew.getTaskDetail());
        assertEquals("{\"v1\":\"u1\"}", crewKeys());
        androidx.viewpager.widget.PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) list.get().findViewById(R.id.vp)).getAdapter();
        waitFor(() -> tabs.getPageTitle(0).toString().endsWith("(1)"), 100);
        assertTrue(tabs.getPageTitle(0).toString(), tabs.getPageTitle(0).toString().endsWith("(1)"));
    }

    @Test
    public void anEndTimeBeforeTheStartIsRefused() throws Exception {
        ActivityController<CrewSchedulingActivity> list = open(CrewSchedulingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CrewSchedulingActivity.class));
        EditSchedulingActivity form = openForm(list);
        pickTime(form, R.id.btn_start_time, 0);
        String start = ((TextView) form.findViewById(R.id.btn_start_time)).getText().toString();
        String endLabel = ((TextView) form.findViewById(R.id.btn_end_time)).getText().toString();
        pickTime(form, R.id.btn_end_time, -1);
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_786), toast());
        assertEquals(endLabel, ((TextView) form.findViewById(R.id.btn_end_time)).getText().toString());
        assertEquals(start, ((TextView) form.findViewById(R.id.btn_start_time)).getText().toString());
    }

    private static String crewKeys() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Assistant/personnelSchedulingListToApp?type=1").openConnection();
        try (InputStream in = c.getInputStream()) {
            com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.getAsJsonArray("results").get(0).getAsJsonObject().get("userKeys").getAsString();
        }
    }
}
