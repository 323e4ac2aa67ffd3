/*
 * Opens ShiftManagementActivity through the same intent builder the function list uses and drives
 * its rows, with an OkHttp interceptor that logs each request path and form body and answers the
 * shift list with SHIFTS. setUp and tearDown swap OkHttpUtils' static client and reset BaseApp's
 * static toastHelper, so no test inherits another's state. open() waits for both shifts before any
 * test touches the rows, and row() builds a row through the list's own adapter.
 */
package brameTra.shiftManagement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.base.BaseApp;
import brameTra.http.OkHttpUtils;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The company's shifts (the function list's shift entry): one shift must stay open; a closed one can be opened again. */
@RunWith(RobolectricTestRunner.class)
public class ShiftManagementActivityTest {
    /**
     * Day has status 1 and Night status 0, so exactly one shift is open; tips is the text expected
     * in tv_max_shift.
     */
    private static final String SHIFTS = "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{\"shiftManageOpen\":1,\"hideAdd\":0,"
            + "\"tips\":\"Up to 3 shifts\"},\"results\":[{\"id\":1,\"title\":\"Day\",\"status\":1},{\"id\":2,\"title\":\"Night\",\"status\":0}]}";
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Object oldClient;
    private ActivityController<ShiftManagementActivity> controller;

    @Before
    public void setUp() throws Exception {
        Field helper = BaseApp.class.getDeclaredField("toastHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            Buffer b = new Buffer();
            // The body is copied into a buffer so form fields such as id and status end up in
            // sent; requests without a body log only the path and a space.
            if (r.body() != null) r.body().writeTo(b);
            sent.add(r.url().encodedPath() + " " + b.readUtf8());
            // Only the shift list gets data; updates and other calls get an empty success.
            String body = r.url().encodedPath().endsWith("Company/shiftManageList") ? SHIFTS : "{\"errorCode\":0,\"results\":{}}";
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed before the client is restored, so the screen is finished
        // before the previous client comes back.
        if (controller != null) controller.pause().stop().destroy();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
        Field helper = BaseApp.class.getDeclaredField("toastHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 100 tries of 50 ms, about 5 s, idling the main looper between them; there is no
        // failure on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Joins the text of every TextView under a view, depth first, so a toast's message is found
     * whether its view is a TextView or a layout holding one.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(text(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** The shift list as the function list opens it, with the row of each shift. */
    private ShiftManagementActivity open() throws Exception {
        // The FunctionEntity carries the activity's class name and the Shifts title; getIntent
        // must turn it into an intent, which the assertion checks.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                ShiftManagementActivity.class.getName(), null, null, null, "70", null, null, null, "Shifts", null, "Shifts", 1, null));
        assertNotNull(intent);
        controller = Robolectric.buildActivity(ShiftManagementActivity.class, intent).setup();
        ShiftManagementActivity screen = controller.get();
        waitFor(() -> screen.getItems().size() == 2);
        assertEquals(2, screen.getItems().size());
        assertEquals("Up to 3 shifts", ((TextView) screen.findViewById(R.id.tv_max_shift)).getText().toString());
        return screen;
    }

    private static View row(ShiftManagementActivity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Adapter positions count the list's header views, so the shift position is offset by
        // them; a null convertView makes the adapter build a fresh row.
        return adapter.getView(position + list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void theOnlyOpenShiftCannotBeClosed() throws Exception {
        ShiftManagementActivity screen = open();
        View day = row(screen, 0);
        // The open Day shift offers close.
        assertEquals(screen.getString(R.string.close), ((TextView) day.findViewById(R.id.tv_close)).getText().toString());
        sent.clear();
        day.findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(text(toast.getView()).contains(screen.getString(R.string.open_at_least_one)));
        // Nothing is sent: the refusal is decided on the screen before any request.
        assertTrue(sent.toString(), sent.isEmpty());
    }

    @Test
    public void aClosedShiftIsOpenedAfterTheQuestion() throws Exception {
        ShiftManagementActivity screen = open();
        View night = row(screen, 1);
        assertEquals(screen.getString(R.string.open), ((TextView) night.findViewById(R.id.tv_close)).getText().toString());
        // A closed shift offers open and hides its edit action.
        assertEquals(View.GONE, night.findViewById(R.id.tv_edit).getVisibility());
        night.findViewById(R.id.tv_close).performClick();
        // The right button of the question dialog confirms opening.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_right).performClick();
        waitFor(() -> sent.stream().anyMatch(s -> s.contains("Company/shiftManageUpdate")));
        String update = sent.stream().filter(s -> s.contains("Company/shiftManageUpdate")).findFirst().orElse("");
        // The update carries the shift's id and title with status 1, open.
        assertTrue(update, update.contains("id=2") && update.contains("status=1") && update.contains("title=Night"));
    }
}
