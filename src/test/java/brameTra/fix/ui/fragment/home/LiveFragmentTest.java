/*
 * Hosts the tab fragment in a bare AppCompatActivity, waits for the server's function groups to
 * fill its adapter, then clicks entries in the first group's nested grid and checks which activity
 * each click starts. indexOf locates an entry by its aodAct string, so the clicked positions
 * follow the server's order rather than fixed indexes. Both the outer list and the nested grid
 * need an explicit measure and layout before their view holders can be looked up.
 */
package brameTra.fix.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import brameTra.fix.model.HomeLiveListBean;
import brameTra.fix.ui.activity.OilSensationListActivity;
import brameTra.fix.ui.activity.gps.GPSPhoneEntranceActivity;
import brameTra.fix.ui.adapter.home.LiveAdapter;
import com.dorrora.common.ext.AppPagePathKt;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The Kotlin field tab lists the server's function entries and opens the screen an entry names (or its newer screen). */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void listsTheServersFunctionsAndOpensOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveFragment tab = new LiveFragment();
        // commitNow attaches the fragment synchronously, so requireView succeeds on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView groups = tab.requireView().findViewById(R.id.rv_live);
        LiveAdapter adapter = (LiveAdapter) groups.getAdapter();
        // Polls 200 rounds of 20 ms while idling the looper so that the network answer can fill
        // the adapter; there is no assertion here, so a timeout shows up as a failure at get(0)
        // below.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<HomeLiveListBean.Menu> menus = adapter.getData().get(0).getList();
        assertTrue(menus.size() > 2);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 20000);
        // The grid lives inside the first group's row, so it can only be found after the outer
        // list has laid out that row.
        RecyclerView grid = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_menu);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 20000);

        // An entry of the page table opens its screen with the entry's name as title.
        int fuel = indexOf(menus, AppPagePathKt.PAGE_PATH_OIL_LIST);
        grid.findViewHolderForAdapterPosition(fuel).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OilSensationListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(menus.get(fuel).getName(), opened.getStringExtra("nextTitle"));

        // The old device list name opens the newer device search.
        grid.findViewHolderForAdapterPosition(indexOf(menus, "brameTra.device.view.DeviceListActivity")).itemView.performClick();
        assertEquals(GPSPhoneEntranceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Finishing the host and idling lets the fragment's teardown run before tearDown stops the
        // server.
        host.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A linear search on aodAct in which the first match wins; a missing entry throws an
     * AssertionError naming the aodAct, so the failure says which entry the server did not send.
     */
    private static int indexOf(List<HomeLiveListBean.Menu> menus, String aodAct) {
        for (int i = 0; i < menus.size(); i++) {
            if (aodAct.equals(menus.get(i).getAodAct())) return i;
        }
        throw new AssertionError("no entry " + aodAct);
    }
}
