/*
 * Loads the ticket home's menu from the server and flattens its groups into a map keyed by each
 * entry's aodAct code. For each of six codes, it clicks the entry, builds the activity named by
 * the started intent, and checks that the activity has not finished itself while loading. Each
 * screen is destroyed before the next one opens, so only the home stays alive, and the home is
 * torn down last.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/**
 * The ticket home's menu against the fleet server stand-in opens the label, customer, group, outside car, picture and
 * stockyard place screens, each of which starts and loads.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketMenuScreensTest {
    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void theMenuOpensEachTicketScreen() throws Exception {
        FleetServer.start();
        ActivityController<TicketHomeActivity> home = Robolectric.buildActivity(TicketHomeActivity.class, new Intent()).setup();
        RecyclerView menu = home.get().findViewById(R.id.rv_menu);
        // The menu arrives asynchronously; up to 250 rounds give 100 ms of looper time and 20 ms
        // of real sleep each, about 30 seconds of real time at most.
        for (int i = 0; i < 250 && ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // toMap throws IllegalStateException on a duplicate key, so two menu entries sharing one
        // aodAct would fail the test here.
        Map<String, TicketHomeBean.MenuList.ChildList> entries = ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().stream()
                .flatMap(g -> ((TicketHomeBean.MenuList) g).getList().stream())
                .collect(Collectors.toMap(TicketHomeBean.MenuList.ChildList::getAodAct, e -> e));
        for (String code : List.of("ticketPrintLink", "ticketCompany", "ticketCarGroup", "ticketOutCar", "ticketPic",
                "ticketStockyardPlace")) {
            assertNotNull(code, entries.get(code));
            // The click handler is called directly instead of tapping a row; the intent it starts
            // is then read from the home's shadow.
            home.get().onChildItemClick(entries.get(code));
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
            // Two seconds of looper time, then a real 200 ms pause, then a final idle, so answers
            // that arrive off the main thread are still handled before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            // The code is the assertion message, so a screen that closes itself on a load failure
            // is named in the failure.
            assertFalse(code, screen.get().isFinishing());
            screen.pause().stop().destroy();
        }
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
