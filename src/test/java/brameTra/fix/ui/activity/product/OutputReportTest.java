/*
 * Drives the app through its screens under Robolectric: sign in, add a car, a loading and an
 * unloading point, a route with a per-ton price and two loads, then check the report's totals.
 * Each step needs the records saved by the steps before it. The helpers find views by what they
 * show: shows searches a view tree for text, pick and entry use it to tap list rows, and point
 * fills a map form. Saves are confirmed by waiting for the form to finish or, for loads, by
 * counting the server's job log entries through loads. tearDown stops the server and clears the
 * fleet.user property after each test.
 */
package brameTra.fix.ui.activity.product;

import static net.peldevia.bsms.UserStart.next;
import static net.peldevia.bsms.UserStart.openField;
import static net.peldevia.bsms.UserStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

/**
 * The output by loading point, from the start: a car, a loading and an unloading point (each on its map form), a job between
 * them with its price per ton and today's loads of the car recorded on the load form the vehicle calendar's day opens, the price
 * picked; the transport home's report counts them with their tons, freight and bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class OutputReportTest {
    @After
    public void tearDown() {
        // The condition is never true, so nothing ends this wait early; it gives work still
        // running time to settle before the main looper is drained and the server stopped.
        waitFor(500, () -> false);
        // Drains the tasks queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
        // Clears fleet.user so later tests in the same JVM start without it.
        System.clearProperty("fleet.user");
    }

    /** On a point's map form: a tap on the map, its name typed in the name dialog, saved. */
    private static void point(Activity form, String name) {
        View map = form.findViewById(R.id.bmapView);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, (100, 100), and the same time together make the tap
        // on the map.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        // The name row opens the dialog that getLatestDialog then returns, so that dialog must be
        // the newest one shown.
        form.findViewById(R.id.ll_name).performClick();
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.ed_text)).setText(name);
        named.findViewById(R.id.tv_confirmed).performClick();
        form.findViewById(R.id.btn_save).performClick();
        // Waiting up to 5000 ms for the form to finish marks the save as done before the caller
        // opens other screens.
        waitFor(5000, form::isFinishing);
    }

    /** Taps the row of a picker's list that shows the text. */
    private static void pick(Activity picker, String text) {
        ListView list = picker.findViewById(R.id.list);
        waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Rows are built with getView instead of being read from the screen, so a row need not be
        // laid out to be matched. The first row whose views contain the text is clicked through
        // performItemClick with the adapter's id for that position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // Reached only when no row matches; the message names the picker screen's class and the
        // text sought.
        throw new AssertionError(picker.getClass().getSimpleName() + " lists no " + text);
    }

    /**
     * Depth-first search of a view tree: true when the view or any descendant is a TextView whose
     * text contains the given text as a substring.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        // The loop condition also tests for ViewGroup, so a leaf view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The transport home's entry of that name, opened. */
    private static Activity entry(Activity home, String name) throws Exception {
        RecyclerView entries = home.findViewById(R.id.rv_list);
        waitFor(5000, () -> entries.getAdapter() != null && entries.getAdapter().getItemCount() > 0);
        // A RecyclerView has view holders only for laid-out positions, so the list is measured
        // 1000 wide and laid out 4000 tall first; findViewHolderForAdapterPosition gives null for
        // any row beyond that height.
        entries.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        entries.layout(0, 0, 1000, 4000);
        // Every row showing the name is clicked, not only the first. next is then asked, with a
        // 3000 ms limit, for the activity started from home.
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++)
            if (shows(entries.findViewHolderForAdapterPosition(i).itemView, name)) entries.findViewHolderForAdapterPosition(i).itemView.performClick();
        return next(home, 3000);
    }

    /** The loads the server holds. */
    private static int loads() {
        // Reads the whole job log body and counts occurrences of the "jobId" key. Two records
        // split the text into three pieces, giving 2; a body without the key gives 0.
        try (java.io.InputStream in = new java.net.URL("http://fleet.test/Report/jobLogList").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("\"jobId\"").length - 1;
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked so loads can be called inside the lambda
            // passed to waitFor.
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theOutputByLoadingPointSumsTheTonsFreightAndBonusOfTheLoadsPricedOnTheCalendarsDay() throws Exception {
        // Signs in and returns the main screen; every later screen is opened from it or from
        // screens it opens.
        Activity main = UserStart.start("13800000046", "123456");
        Activity cars = openField(main, "brameTra.carManger.view.CarListActivity");
        cars.findViewById(R.id.tv_add).performClick();
        Activity car = next(cars, 3000);
        ((EditText) car.findViewById(R.id.et_car_num)).setText("A-101");
        UserStart.pickFirst(car, R.id.tv_car_run_type); // the run type, picked from its list
        car.findViewById(R.id.tv_save).performClick();
        // The car must be saved before the load form can list it as A-101.
        waitFor(5000, car::isFinishing);
        // The transport home stays open, because its entries are opened again at the end for the
        // report.
        Activity transport = openField(main, "com.dorrora.scene.ui.activity.transport.TransportHomeActivity");
        // Loading points are reached through the transport home's entry, unloading points through
        // their own field.
        Activity loadingPoints = entry(transport, "Loading points");
        loadingPoints.findViewById(R.id.btn_add).performClick();
        point(next(loadingPoints, 3000), "North pit");
        Activity unloadingPoints = openField(main, "brameTra.bsManger.view.UnloadingSiteListActivity");
        unloadingPoints.findViewById(R.id.tv_add).performClick();
        point(next(unloadingPoints, 3000), "Yard");
        Activity routes = openField(main, "brameTra.fix.ui.activity.func.RouteManagementActivity");
        routes.findViewById(R.id.btn_add).performClick();
        Activity job = next(routes, 3000);
        // Each picker is the screen the row opens; the job takes the two points saved under the
        // names typed on their map forms.
        job.findViewById(R.id.rl_bs_name).performClick();
        pick(next(job, 3000), "North pit");
        job.findViewById(R.id.rl_unloading_site).performClick();
        pick(next(job, 3000), "Yard");
        job.findViewById(R.id.btn_save_bs).performClick();
        waitFor(5000, job::isFinishing);

        // The route's price: loading and unloading by the load, freight 42.50 by the ton with a 10 % bonus, the default.
        Activity routeScreen = openField(main, "brameTra.fix.ui.activity.func.RouteManagementActivity");
        RecyclerView routeList = routeScreen.findViewById(R.id.rv_list);
        waitFor(5000, () -> routeList.getAdapter().getItemCount() > 0);
        routeList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        routeList.layout(0, 0, 1000, 4000);
        // The list is laid out before the first row's holder is looked up; the only route, the one
        // just saved, is at position 0.
        routeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity prices = next(routeScreen, 3000);
        // btn_opera shows a popup menu; its list is measured and laid out so that position 0 has a
        // view holder to click.
        prices.findViewById(R.id.btn_opera).performClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 500);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick(); // Add
        Activity price = next(prices, 3000);
        waitFor(300, () -> false); // the units the form offers arrive
        UserStart.pickFirst(price, R.id.ll_loading);
        UserStart.pickFirst(price, R.id.ll_unloading);
        price.findViewById(R.id.ll_bonus).performClick();
        // The bonus row opens a unit dialog. The row at index 1 must read "t" before it is chosen,
        // and the item click listener is called directly with that index.
        ListView units = ShadowDialog.getLatestDialog().findViewById(R.id.alv_view);
        assertEquals("t", ((TextView) units.getAdapter().getView(1, null, units).findViewById(R.id.tv_name)).getText().toString());
        units.getOnItemClickListener().onItemClick(units, null, 1, 0);
        ((EditText) price.findViewById(R.id.et_bonus_price)).setText("42.50");
        ((EditText) price.findViewById(R.id.et_bonus_percent)).setText("10");
        price.findViewById(R.id.rb_is_default_y).performClick();
        price.findViewById(R.id.tv_save).performClick();
        waitFor(5000, price::isFinishing);

        // Two loads today, each on the load form that today's page of the vehicle calendar opens, the price picked, its tons typed.
        Activity calendar = openField(main, "brameTra.calendar.CalendarActivity");
        ViewGroup months = calendar.findViewById(R.id.calendarView);
        View today = null;
        // Scans every month's day cells and keeps the last cell that shows the today label; if
        // none shows it, today stays null and the click below throws a NullPointerException.
        for (int m = 0; m < months.getChildCount(); m++)
            for (int d = 0; d < ((ViewGroup) months.getChildAt(m)).getChildCount(); d++)
                if (shows(((ViewGroup) months.getChildAt(m)).getChildAt(d), calendar.getString(R.string.today_calendar))) today = ((ViewGroup) months.getChildAt(m)).getChildAt(d);
        today.performClick();
        Activity day = next(calendar, 3000);
        // Two loads, 12.40 t and 9.35 t, 21.75 t together; each goes through a fresh load form
        // started from the day screen.
        for (String tons : new String[]{"12.40", "9.35"}) {
            day.findViewById(R.id.btn_add).performClick();
            Activity load = next(day, 3000);
            load.findViewById(R.id.ll_car).performClick();
            pick(next(load, 3000), "A-101");
            load.findViewById(R.id.ll_job).performClick();
            pick(next(load, 3000), "North pit");
            load.findViewById(R.id.ll_line_price).performClick();
            // shows matches by substring, so "42.5" picks a price row whose text contains it,
            // whether shown as 42.5 or 42.50.
            pick(next(load, 3000), "42.5");
            ((EditText) load.findViewById(R.id.et_ton)).setText(tons);
            // The count is taken before saving, and the wait ends once the server holds more loads
            // than that, so the next pass starts only after this load is stored.
            int before = loads();
            load.findViewById(R.id.tv_save).performClick();
            waitFor(5000, () -> loads() > before);
        }

        // The report's default range (no dates) takes in today.
        ProductPointActivity report = (ProductPointActivity) entry(transport, "Output by loading point");
        // The report fills in from the server; a load count of "2" shows it has loaded before its
        // rows are read.
        waitFor(5000, () -> "2".equals(text(report, R.id.tv_total_litre)));
        // Both loads share one loading point and one job, so they make a single row.
        assertEquals(1, report.getMAdapter().getData().size());
        assertEquals("North pit", report.getMAdapter().getData().get(0).bsName);
        assertEquals("Yard", report.getMAdapter().getData().get(0).unloadingSite);
        // Worked: 12.40 + 9.35 = 21.75 t; freight 21.75 × 42.50 = 924.375, shown as 924.38; bonus
        // 10 % of 924.375 = 92.4375, shown as 92.44. The four fields are joined into one string so
        // that a failure shows them all at once.
        assertEquals("2 loads, 21.75 t, freight 924.38, bonus 92.44", text(report, R.id.tv_total_litre) + " loads, " + text(report, R.id.tv_loading_tonnage)
                + " t, freight " + text(report, R.id.tv_fee) + ", bonus " + text(report, R.id.tv_get_money));
    }
}
