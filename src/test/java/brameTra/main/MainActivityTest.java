/*
 * Exercises MainActivity under Robolectric. Each test stores a login result in UserSession (or
 * logs out), starts the app through start(), and inspects which fragment fills fragment_container
 * through shown(). The cases cover tab switching, the Mine list's routing of page names, the Live
 * grid fed by the fleet server, the isIndex and exit extras handled by onNewIntent, and the
 * redirect to login when no one is logged in. The session must be stored before start(), since the
 * activity already acts on it while it is built.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brameTra.base.UserSession;
import brameTra.main.model.Live;
import brameTra.main.model.Mine;
import brameTra.user.view.LoginActivity;
import brameTra.utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loggedInShowsHomeAndEachTab() throws Exception {
        // A login reply stored the way LoginBiz stores it.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"nickname\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15,\"accountType\":2},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
        MainActivity main = start();
        // Right after start, the home fragment is the one shown.
        assertTrue(shown(main) instanceof MainFragment);
        // tabs[i] is the fragment expected after clicking ids[i]. The home button comes last, so
        // the loop also checks switching back to home from Mine.
        Class<?>[] tabs = {LiveFragment.class, MessageFragment.class, MineFragment.class, MainFragment.class};
        int[] ids = {R.id.btn_live, R.id.btn_message, R.id.btn_mine, R.id.btn_home};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Idling lets the fragment transaction commit before the shown fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], shown(main).getClass());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void mineShowsTheUserAndOpensAnEntry() throws Exception {
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
        MainActivity main = start();
        main.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) shown(main);
        assertEquals("Tester", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // An old page name goes to its new screen; a name with no screen opens nothing.
        String[] acts = {"brameTra.wxPay.view.RenewActivity", "brameTra.none.NoSuchActivity"};
        for (String act : acts) {
            Mine entry = new Mine();
            entry.type = 1;
            entry.aodAct = act;
            // Each entry goes in at position 0, the position the click below targets, so each
            // click hits the entry just added.
            mine.getItems().add(0, entry);
            ((ListView) main.findViewById(R.id.alv_mine)).performItemClick(null, 0, 0);
        }
        // Only one screen was started: the first name leads to the renew screen under quasara. The
        // second read finds no further intent, because the unknown name opened nothing.
        assertEquals(quasara.view.ui.renew.RenewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fieldTabListsTheServersFunctionsAndOpensOne() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        FleetServer.start();
        try {
            UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                    + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
            MainActivity main = start();
            main.findViewById(R.id.btn_live).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LiveFragment live = (LiveFragment) shown(main);
            RecyclerView grid = live.getView().findViewById(R.id.rc_live);
            // Waits up to about 6 seconds for at least two grid items: the group title at position
            // 0 and its first entry at 1.
            for (int i = 0; i < 300 && grid.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The server's group title, then its entries: the page table's screens in the build.
            Live entry = live.getItems().get(0).list.get(0);
            // Position 1 is the first entry of the first group, the entry read just above.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(entry.aodAct, opened.getComponent().getClassName());
            // The entry's name travels to the opened screen as the nextTitle extra.
            assertEquals(entry.name, opened.getStringExtra("nextTitle"));
        } finally {
            FleetServer.stop();
        }
    }

    @Test
    public void isIndexBringsBackTheHomeTabAndExitCloses() throws Exception {
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
        MainActivity main = start();
        main.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As the function list's mode switch reopens the main screen.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("isIndex", 1));
        shadowOf(Looper.getMainLooper()).idle();
        // isIndex 1 switches back to the home fragment and moves the selected state from Mine to
        // Home.
        assertTrue(shown(main) instanceof MainFragment);
        assertTrue(main.findViewById(R.id.btn_home).isSelected());
        assertFalse(main.findViewById(R.id.btn_mine).isSelected());
        // The exit extra finishes the activity.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("exit", true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void notLoggedInGoesToLogin() {
        UserSession.getInstance().logout();
        MainActivity main = start();
        // Without a session, the activity starts LoginActivity and finishes itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The app starts again with the terms accepted (as after the login screen), then opens the main screen. */
    private static MainActivity start() {
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during setup, so fragments are attached before any test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the single visible fragment in fragment_container. A second visible one fails the
     * assertEquals, and none gives null.
     */
    private static Fragment shown(MainActivity main) {
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) {
                assertEquals(null, found);
                found = f;
            }
        }
        return found;
    }
}
