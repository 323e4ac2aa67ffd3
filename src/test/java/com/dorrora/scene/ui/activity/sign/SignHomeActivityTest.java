/*
 * Tests the sign-in home screen opened by class name as a server function. The first two tests
 * serve one canned reply through the HTTP proxy properties. They check which header buttons show
 * for the functions under extraInfo, what the list holds, and which screen each tap starts,
 * including old server class names that open newer local screens. The third test runs through
 * UserStart instead: it adds two cars and opens the clock-off places screen from the home list.
 * There it selects all unset cars, switches one option on in the next screen and saves. On
 * reopening, both cars must count as set.
 */
package com.dorrora.scene.ui.activity.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dorrora.scene.R;
import net.peldevia.bsms.UserStart;

/** The sign-in home, opened from the server's function name: its functions, header buttons and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class SignHomeActivityTest {
    /**
     * Only open sets this, so tearDown must allow it to be null for the UserStart test.
     */
    private HttpServer canned;

    @After
    public void tearDown() {
        if (canned != null) canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Up to 250 rounds of idle and a 20 ms sleep, about 5 s. A timeout returns quietly, and the
     * following assertion fails instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SignHomeActivity open(String reply) throws Exception {
        // Every request, whatever its path, gets the same reply, so one string fixes both the
        // header functions and the list rows.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
        // As the home function list (LiveFragment) opens a server function: the class name, the entry's name and id.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.dorrora.scene.ui.activity.sign.SignHomeActivity")
                .putExtra("nextTitle", "Attendance").putExtra("pid", 7);
        // Fails here if no activity is declared under that class name, since the screen is opened
        // by name alone.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(SignHomeActivity.class, intent).setup().get();
    }

    private static String item(int id, String name, String act) {
        // One function entry: id, display name, and aodAct, the class name a tap starts. type is
        // always 1 in these tests.
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"aodAct\":\"" + act + "\",\"type\":1}";
    }

    @Test
    public void listsTheFunctionsAndOpensTheLocalScreensTheyName() throws Exception {
        // Ids 1531 and 1532 under extraInfo are the two header functions; results become the list
        // rows.
        SignHomeActivity home = open("{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"itemInfos\":["
                + item(1531, "Statistics", "com.dorrora.scene.ui.activity.sign.VehicleSpotCheckProjectListActivity") + ","
                + item(1532, "Records", "a.Records") + "]},\"results\":["
                + item(1, "Clock-off places", "com.dorrora.scene.ui.activity.sign.WorkCloseLocationActivity") + ","
                + item(2, "Settings", "brameTra.sysSetting.view.SysSettingActivity") + "]}");
        RecyclerView list = home.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both header functions came: the paired row shows with their names.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_two).getVisibility());
        // With both header functions, the paired row shows and the single statistics button stays
        // hidden.
        assertEquals(View.GONE, home.findViewById(R.id.btn_sign_statistics_01).getVisibility());
        assertEquals("Statistics", ((TextView) home.findViewById(R.id.btn_sign_statistics)).getText().toString());
        // The statistics button starts the class its aodAct names, unchanged.
        home.findViewById(R.id.btn_sign_statistics).performClick();
        assertEquals(VehicleSpotCheckProjectListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The old server names of the clock-off places and the settings open the app's newer screens.
        list.measure(0, 0);
        // Layout creates the row views, so the view holders below exist. getNextStartedActivity
        // takes each started intent off the queue, so each check sees only the last tap.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("brameTra.fix.ui.activity.sign.WorkOffLocationActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("brameTra.fix.ui.activity.scene.sign.SignSettingNewActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheSecondHeaderFunctionShowsItsSingleButton() throws Exception {
        // Only 1532 is offered and there are no rows. The paired row and the single statistics
        // button stay hidden, and the single records button takes its name.
        SignHomeActivity home = open("{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"itemInfos\":["
                + item(1532, "Records", "a.Records") + "]},\"results\":[]}");
        TextView single = home.findViewById(R.id.btn_record_01);
        await(() -> "Records".contentEquals(single.getText()));
        assertEquals(View.GONE, home.findViewById(R.id.ll_two).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_sign_statistics_01).getVisibility());
        assertEquals(View.VISIBLE, single.getVisibility());
        single.performClick();
        // a.Records is started under that name as given.
        assertEquals("a.Records", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rows of the screen's list laid out; the row showing that text tapped: the screen it opens. */
    private static Activity tap(Activity a, RecyclerView list, String text) throws Exception {
        // Waits up to 8 s for any row, then lays the list out tall enough that every row gets a
        // holder. Each row whose tv_func text equals the text is tapped; if none matches, nothing
        // is tapped. The screen returned is whatever UserStart.next gives within 5 s.
        UserStart.waitFor(8000, () -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_func)).getText().toString().equals(text)) row.performClick();
        }
        return UserStart.next(a, 5000);
    }

    private static String count(Fragment tab) {
        // The tab's tv_all text; the tests read the count in brackets at its end, as in (2).
        return ((TextView) tab.getView().findViewById(R.id.tv_all)).getText().toString();
    }

    @Test
    public void twoCarsOfTheVehicleFormAreSetToStopPositioningAtClockOff() throws Exception {
        List<Activity> opened = new ArrayList<>();
        try {
            // UserStart.start gives the main screen, and openField opens a screen by class name
            // from it. Every screen kept in opened is closed in finally, even after a failed
            // assertion.
            Activity main = UserStart.start("13766554433", "Fleet-2026");
            Activity cars = UserStart.openField(main, "brameTra.carManger.view.CarListActivity");
            opened.addAll(List.of(main, cars));
            for (String plate : new String[]{"A12345", "B67890"}) {
                // For each plate: tap add, fill the plate, pick the first run type and save. The
                // form must finish within 8 s.
                cars.findViewById(R.id.tv_add).performClick();
                Activity form = UserStart.next(cars, 5000);
                ((EditText) form.findViewById(R.id.et_car_num)).setText(plate);
                UserStart.pickFirst(form, R.id.tv_car_run_type);
                form.findViewById(R.id.tv_save).performClick();
                assertTrue(UserStart.waitFor(8000, form::isFinishing));
            }
            Activity home = UserStart.openField(main, "com.dorrora.scene.ui.activity.sign.SignHomeActivity");
            FragmentActivity places = (FragmentActivity) tap(home, home.findViewById(R.id.rv_list), "Clock-off places");
            opened.addAll(List.of(home, places));
            // Fragment 0 is the tab of cars not yet set, and both new cars must be counted there.
            Fragment notSet = places.getSupportFragmentManager().getFragments().get(0);
            assertTrue(count(notSet), UserStart.waitFor(8000, () -> count(notSet).endsWith("(2)")));
            // Selecting all and confirming opens the next screen for the selected cars.
            notSet.getView().findViewById(R.id.img_all).performClick();
            notSet.getView().findViewById(R.id.btn_sure).performClick();
            FragmentActivity limit = (FragmentActivity) UserStart.next(places, 5000);
            View limits = limit.getSupportFragmentManager().getFragments().get(0).getView();
            RecyclerView options = limits.findViewById(R.id.rv_list);
            options.measure(0, 0);
            options.layout(0, 0, 1000, 4000);
            // Option row 1's switch is turned on before saving, and that screen must finish within
            // 8 s.
            options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_switch).performClick();
            limits.findViewById(R.id.btn_save).performClick();
            assertTrue(UserStart.waitFor(8000, limit::isFinishing));
            // Opened again: both cars stand set, none is left to set.
            FragmentActivity again = (FragmentActivity) tap(home, home.findViewById(R.id.rv_list), "Clock-off places");
            opened.add(again);
            List<Fragment> tabs = again.getSupportFragmentManager().getFragments();
            // After reopening, tab 1 must count both cars and tab 0 none.
            assertTrue(count(tabs.get(1)), UserStart.waitFor(8000, () -> count(tabs.get(1)).endsWith("(2)") && count(tabs.get(0)).endsWith("(0)")));
        } finally {
            UserStart.close(opened);
        }
    }
}
