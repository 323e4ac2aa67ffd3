/*
 * Checks the order centre in Robolectric against the FleetServer. setUp starts the server and
 * stores a login for user u1, and tearDown idles the looper before stopping the server. One test
 * goes through the main screen's Mine tab, finds the entry whose aodAct names the old order centre
 * class, and checks that it opens PayOrderCenter2Activity. Both tests wait for the server's single
 * "Renewal" tab, the second one also across a rebuild of the screen.
 */
package quasara.view.ordercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import brameTra.base.UserSession;
import brameTra.main.MainActivity;
import brameTra.main.MineFragment;
import brameTra.main.model.Mine;
import brameTra.utils.PrefsHelper;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The order centre as the Mine page opens it: the server's entry by the old page name, then the server's order tabs. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderCenter2ActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Polls for at most 500 rounds of 10 ms, about five seconds, idling the looper each round;
     * unlike a silent wait, it fails with "timed out" if the condition never holds.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the position of the first item whose aodAct equals act, or -1; calling equals on act
     * keeps a null aodAct from throwing.
     */
    private static int indexOf(List<Mine> items, String act) {
        for (int i = 0; i < items.size(); i++) if (act.equals(items.get(i).aodAct)) return i;
        return -1;
    }

    @Test
    public void theMinePagesOrderEntryOpensTheOrderCentreWithTheServersTabs() throws Exception {
        // The isFirst flag is set and the application's onCreate is run again before MainActivity
        // is built, so startup sees the flag.
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        String act = "quasara.view.ordercenter.PayOrderCenterActivity";
        // The Mine items come from the server, so the test waits until the entry is listed before
        // clicking its position.
        await(() -> indexOf(mine.getItems(), act) >= 0);
        ((ListView) main.get().findViewById(R.id.alv_mine)).performItemClick(null, indexOf(mine.getItems(), act), 0);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        // An entry that names the old order centre class opens PayOrderCenter2Activity.
        assertEquals(PayOrderCenter2Activity.class.getName(), opened.getComponent().getClassName());

        ActivityController<PayOrderCenter2Activity> centre = Robolectric.buildActivity(PayOrderCenter2Activity.class, opened).setup();
        TabLayout tabs = centre.get().findViewById(R.id.tbl);
        // The tab count is a single tab, the one the server sends.
        await(() -> tabs.getTabCount() == 1);
        assertEquals("Renewal", tabs.getTabAt(0).getText().toString());
        // Both screens are destroyed so neither outlives the test.
        centre.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void theOrderTabsComeBackWhenTheScreenIsRebuilt() throws Exception {
        // The screen is built with no intent, showing that the tabs do not depend on extras from
        // the Mine page.
        ActivityController<PayOrderCenter2Activity> centre = Robolectric.buildActivity(PayOrderCenter2Activity.class).setup();
        await(() -> ((TabLayout) centre.get().findViewById(R.id.tbl)).getTabCount() == 1);
        // Turning the phone rebuilds the screen with its order pages.
        centre.recreate();
        // The rebuilt screen must show its tab again, so the test waits for the same single tab.
        await(() -> ((TabLayout) centre.get().findViewById(R.id.tbl)).getTabCount() == 1);
        assertEquals("Renewal", ((TabLayout) centre.get().findViewById(R.id.tbl)).getTabAt(0).getText().toString());
        centre.pause().stop().destroy();
    }
}
