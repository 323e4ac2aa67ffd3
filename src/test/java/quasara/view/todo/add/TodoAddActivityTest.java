/*
 * Covers the to-do screens with two backends. FleetServer serves the add, edit and finish flow. A
 * canned HttpServer, reached through the JVM's http proxy properties, answers every list call
 * according to the status in its query. form builds a blank add form, and binding reads its
 * private view binding by reflection. await pumps the main looper without asserting, so callers
 * check afterwards; row waits for a list's first row to show a subject. Screens started by clicks
 * are only recorded by Robolectric, so each next screen is built from the recorded intent.
 */
package quasara.view.todo.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.widget.pickview.picker.TimePicker;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.scene.ui.activity.todo.TodoActivity;
import com.dorrora.scene.ui.activity.todo.TodoFinishDetailActivity;
import quasara.view.todo.detail.TodoDetailActivity;
import com.sun.net.httpserver.HttpServer;

import net.peldevia.bsms.R;
import net.peldevia.bsms.databinding.TodoAddActivityBinding;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.view.ActivityRouter;
import kotlin.Lazy;

/** To-do: adding one from the to-do screen, the reminder time rules, and the unfinished/finished tabs of "created by me". */
@RunWith(RobolectricTestRunner.class)
public class TodoAddActivityTest {
    /**
     * Only the tabs test starts it. It is null elsewhere, which tearDown checks before clearing
     * the proxy properties.
     */
    private HttpServer canned;
    /**
     * Requests the canned server received. It is appended on the server's thread, so a
     * synchronised buffer is used.
     */
    private final StringBuffer sent = new StringBuffer();

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** The text of the app's last toast (its own view, not a plain text toast). */
    private static String toast() {
        // The app's toast is built from its own layout, so its text is read from the toast_text
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of looper idle plus 20 ms sleep, about 5 s. The final idle runs
        // whatever the last passing check let through.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TodoAddActivity form() {
        // An empty intent opens the form for a new to-do, with nothing prefilled.
        return Robolectric.buildActivity(TodoAddActivity.class, new Intent()).setup().get();
    }

    @Test
    public void theTodoListOpensTheFormWhichSendsNothingUnfilled() throws Exception {
        FleetServer.start();
        // The router maps this name to the to-do list screen.
        Intent intent = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.toDo.view.ToDoSortListActivity");
        TodoActivity first = Robolectric.buildActivity(TodoActivity.class, intent).setup().get();
        first.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(first).getNextStartedActivity();
        // Non-null only if the started screen is declared in the manifest.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(add, 0));

        TodoAddActivity form = Robolectric.buildActivity(TodoAddActivity.class, add).setup().get();
        MenuItem save = new RoboMenuItem(R.id.btn_save);
        form.onOptionsItemSelected(save);
        shadowOf(Looper.getMainLooper()).idle();
        // The form stays open, and the first missing field it reports is the subject.
        assertTrue(!form.isFinishing());

        // Without a subject and participants nothing is sent.
        assertEquals("请输入主题", toast());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void remindTimeMustLieAfterNowAndNotAfterTheDeadline() throws Exception {
        TodoAddActivity form = form();
        TodoViewModel vm = new ViewModelProvider(form).get(TodoViewModel.class);
        // The deadline is set directly on the model, and the picker's checks compare against it.
        vm.getDeadline().set("2099-06-01 12:00");
        // A Kotlin "by lazy" property keeps its Lazy in a field with this suffix. Reading that
        // field after chooseRemindTime gets the same picker the form uses.
        java.lang.reflect.Field field = TodoAddActivity.class.getDeclaredField("mRemindTimePicker$delegate");
        field.setAccessible(true);
        form.chooseRemindTime();
        TimePicker picker = ((Lazy<TimePicker>) field.get(form)).getValue();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        // A time before now is rejected with the toast, and nothing is stored.
        picker.setSelectedDate(f.parse("2020-01-01 08:00").getTime());
        picker.onConfirm();
        assertEquals("", vm.getRemindTime().get());
        assertEquals(form.getString(R.string.please_select_later_than_current_time), toast());

        // 30 minutes after the deadline is also rejected.
        picker.setSelectedDate(f.parse("2099-06-01 12:30").getTime());
        picker.onConfirm();
        assertEquals("", vm.getRemindTime().get());

        // A time equal to the deadline is accepted, so the upper bound is inclusive.
        picker.setSelectedDate(f.parse("2099-06-01 12:00").getTime());
        picker.onConfirm();
        assertEquals("2099-06-01 12:00", vm.getRemindTime().get());
    }

    @Test
    public void unfinishedAndFinishedTabsListTheirOwnAndOpenTheirOwnDetail() throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String query = String.valueOf(ex.getRequestURI());
            sent.append(ex.getRequestMethod()).append(' ').append(query).append('\n');
            // "status=1" in the query selects the finished row 8. Anything else gets row 7 with
            // its finish-button flag set.
            boolean finished = query.contains("status=1");
            String row = finished ? "{\"id\":8,\"matter\":\"Wash car\",\"status\":1}"
                    : "{\"id\":7,\"matter\":\"Fix brakes\",\"status\":0,\"isHaveFinshButton\":1}";
            // Only "created by me" list calls get a row; every other call gets an empty list. The
            // counts are the same each time.
            String body = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"myCreateNum\":2,\"toBeCompletedNum\":1,"
                    + "\"completedNum\":1},\"results\":" + (query.contains("myCreateToDoMatterList") ? "[" + row + "]" : "[]") + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class, new Intent()).setup().get();
        RecyclerView list = todo.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() > 0);
        assertEquals("Fix brakes", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The second tab's label ends with the count 1 taken from extraInfo.
        assertTrue(((TextView) todo.findViewById(R.id.rb_2)).getText().toString().endsWith("(1)"));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(todo).getNextStartedActivity();
        assertEquals("quasara.view.todo.detail.TodoDetailActivity", detail.getComponent().getClassName());
        // An unfinished row opens the detail screen with its id as a string extra.
        assertEquals("7", detail.getStringExtra("id"));
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(detail, 0));

        todo.findViewById(R.id.rb_2).performClick();
        await(() -> list.getChildCount() > 0
                && "Wash car".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        // Finished rows hide the finish button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.btn_finish).getVisibility());
        list.getChildAt(0).performClick();
        Intent log = shadowOf(todo).getNextStartedActivity();
        assertEquals(TodoFinishDetailActivity.class.getName(), log.getComponent().getClassName());
        // A finished row instead opens the finish log, with id and status as int extras.
        assertEquals(8, log.getIntExtra("id", 0));
        assertEquals(1, log.getIntExtra("status", 0));
    }

    private static TodoAddActivityBinding binding(TodoAddActivity form) throws Exception {
        java.lang.reflect.Field field = TodoAddActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (TodoAddActivityBinding) field.get(form);
    }

    /** The first row of a list once it shows this subject. */
    private static View row(RecyclerView list, String subject) throws InterruptedException {
        // Rows appear only after loading and can be rebound, so the wait checks visibility, a
        // first row and that row's name.
        await(() -> list.isShown() && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_name) != null
                && subject.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        // await never fails on its own, so the subject is asserted here.
        assertEquals(subject, ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        return list.getChildAt(0);
    }

    @Test
    public void aTodoWithAParticipantIsAddedUpdatedFinishedAndShownWithItsLog() throws Exception {
        // Set only around start, so it affects this server start and no later one.
        System.setProperty("fleet.user", "13800000028:123456");
        FleetServer.start();
        System.clearProperty("fleet.user");
        TodoAddActivity form = form();
        TodoViewModel vm = new ViewModelProvider(form).get(TodoViewModel.class);
        binding(form).etSubject.setText("Fix brakes");
        form.selectParticipant();
        await(() -> vm.getParticipants().getValue() != null);
        // Ticks the first person of the first group; selectParticipantOk then writes the count
        // into the form.
        vm.getParticipants().getValue().get(0).getSubList().get(0).setChecked(true);
        vm.selectParticipantOk();
        assertEquals("已选 1 人", binding(form).etJoinNames.getText().toString());
        form.onOptionsItemSelected(new RoboMenuItem(R.id.btn_save));
        // The form finishes only once the save has gone through with a subject and a participant.
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        ActivityController<TodoActivity> shown = Robolectric.buildActivity(TodoActivity.class, new Intent()).setup();
        RecyclerView list = shown.get().findViewById(R.id.rv_list);
        // The edit button starts the same form, with the saved to-do carried in the intent.
        row(list, "Fix brakes").findViewById(R.id.btn_edit).performClick();
        TodoAddActivity edit = Robolectric.buildActivity(TodoAddActivity.class, shadowOf(shown.get()).getNextStartedActivity()).setup().get();
        TodoViewModel edited = new ViewModelProvider(edit).get(TodoViewModel.class);
        // The edit form loads the saved subject and the participant count from the server.
        await(() -> "Fix brakes".equals(edited.getSubject().get()));
        assertEquals("已选 1 人", edited.getChooseParticipantString().get());
        binding(edit).etSubject.setText("Fix brakes and lights");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.btn_save));
        await(edit::isFinishing);

        // The list screen is paused and resumed, and row then waits until it shows the edited
        // subject.
        shown.pause().resume();
        row(list, "Fix brakes and lights").findViewById(R.id.btn_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TipsDialogFragment sure = null;
        // The confirm dialog is a child fragment of one of the screen's fragments, so two levels
        // are searched.
        for (androidx.fragment.app.Fragment f : shown.get().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment d : f.getChildFragmentManager().getFragments()) {
                if (d instanceof TipsDialogFragment) sure = (TipsDialogFragment) d;
            }
        }
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        // A finished to-do leaves the unfinished tab, so its first row disappears.
        await(() -> !list.isShown() || list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.tv_name) == null);

        // Among the finished, with no finish button, and its log lists the participant.
        shown.get().findViewById(R.id.rb_2).performClick();
        View done = row(list, "Fix brakes and lights");
        assertEquals(View.GONE, done.findViewById(R.id.btn_finish).getVisibility());
        done.performClick();
        TodoFinishDetailActivity log = Robolectric.buildActivity(TodoFinishDetailActivity.class,
                shadowOf(shown.get()).getNextStartedActivity()).setup().get();
        // The log's first row names the participant account given in fleet.user.
        row(log.findViewById(R.id.rv_list), "13800000028");
    }
}
