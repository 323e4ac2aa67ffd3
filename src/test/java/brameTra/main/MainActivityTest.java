package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import net.peldevia.bsms.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brameTra.base.UserSession;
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
        assertTrue(shown(main) instanceof MainFragment);
        Class<?>[] tabs = {LiveFragment.class, MessageFragment.class, MineFragment.class, MainFragment.class};
        int[] ids = {R.id.btn_live, R.id.btn_message, R.id.btn_mine, R.id.btn_home};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], shown(main).getClass());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void notLoggedInGoesToLogin() {
        UserSession.getInstance().logout();
        MainActivity main = start();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The app starts again with the terms accepted (as after the login screen), then opens the main screen. */
    private static MainActivity start() {
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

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
