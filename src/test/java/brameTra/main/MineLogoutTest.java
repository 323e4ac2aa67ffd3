/*
 * Runs logged-in sessions started by UserStart through the Mine tab. The tests cover the logout
 * dialog's two buttons and the path Mine → Setting → Function settings → Language, whose function
 * screen is Compose and is reached through its semantics tree. Every screen touched is collected
 * in opened, with main added at tearDown, so UserStart.close shuts them all. chooseLanguage
 * returns the main screen the language screen restarts, and callers put it in main, so later
 * clicks reach the restarted screen.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.UserSession;
import brameTra.main.model.Mine;
import brameTra.user.view.LoginActivity;

/** Mine → Log out: Cancel keeps the user on the main screen, Sign out logs out and opens the login screen; in the language chosen. */
@RunWith(RobolectricTestRunner.class)
public class MineLogoutTest {
    /**
     * The current main screen. It is replaced whenever a language change restarts it.
     */
    private Activity main;
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void tearDown() {
        if (main != null) opened.add(main);
        UserStart.close(opened);
    }

    /**
     * Clicks logout and returns the dialog Robolectric last saw shown, the confirm dialog just
     * opened.
     */
    private Dialog askToLogOut() {
        main.findViewById(R.id.btn_logout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cancelStaysAndSignOutReachesTheLoginScreen() throws Exception {
        main = UserStart.start("13800000047", "123456");
        main.findViewById(R.id.btn_mine).performClick();
        // A condition that never holds makes waitFor a plain 300 ms pause for the tab to show.
        UserStart.waitFor(300, () -> false);

        Dialog dialog = askToLogOut();
        // The left button cancels: the dialog closes, nothing starts, and the user stays logged
        // in.
        dialog.findViewById(R.id.btn_comm_left).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(UserSession.getInstance().loggedIn);

        // The right button signs out and opens the login screen.
        askToLogOut().findViewById(R.id.btn_comm_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.getInstance().loggedIn);
    }

    /** Taps the list's entry that opens aodAct; the screen it opens. */
    private Activity tap(Activity a, int list, String aodAct) throws Exception {
        ListView items = a.findViewById(list);
        UserStart.waitFor(5000, () -> items.getAdapter() != null && items.getAdapter().getCount() > 0);
        // Clicks every entry whose aodAct matches, so the adapter's items must be Mine objects.
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (aodAct.equals(((Mine) items.getAdapter().getItem(i)).aodAct)) items.performItemClick(null, i, 0);
        // The tapped screen is recorded for tearDown, and the screen it opened is returned.
        opened.add(a);
        return UserStart.next(a, 3000);
    }

    /**
     * Depth-first search of the view tree for the Compose host. Returns null when the tree holds
     * none.
     */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest r = composeRoot(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Mine → Setting → Function settings → Language, the row picked and saved: the main screen it restarts. */
    @SuppressWarnings("unchecked")
    private Activity chooseLanguage(int row) throws Exception {
        main.findViewById(R.id.btn_mine).performClick();
        UserStart.waitFor(300, () -> false);
        // Both taps look for SettingActivity's class name: first in the Mine list, then in the
        // settings list, whose entry opens the function settings screen.
        Activity functions = tap(tap(main, R.id.alv_mine, SettingActivity.class.getName()), R.id.alv_setting, SettingActivity.class.getName());
        UserStart.waitFor(3000, () -> false);
        ViewRootForTest root = composeRoot(functions.getWindow().getDecorView());
        // Semantics nodes are only complete after the Compose content has been measured and laid
        // out.
        root.measureAndLayoutForTest();
        // For a node without text, getOrElseNullable gives null, which String.valueOf turns into
        // "null", so only nodes whose text holds Language get their click action run.
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true))
            if (String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains("Language"))
                ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        Activity language = UserStart.next(functions, 3000);
        opened.add(functions);
        opened.add(language);
        RecyclerView rows = language.findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Laying out the rows lets getChildAt(row) find them. The tests pass 1 for Chinese and 2
        // for English.
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(row).findViewById(R.id.img_switch).performClick();
        language.findViewById(R.id.btn_save).performClick();
        // Saving restarts the main screen, and that new instance is returned.
        return UserStart.next(language, 3000);
    }

    @Test
    public void chineseChosenInTheSettingsShowsTheTabsAndTheDialogInChineseUntilEnglishIsChosen() throws Exception {
        main = UserStart.start("13800000057", "123456");
        // main now refers to the restarted screen. The old one was added to opened by tap.
        main = chooseLanguage(1);
        // The home tab's label must now be the Chinese text.
        assertEquals("首页", ((TextView) main.findViewById(R.id.btn_home)).getText().toString());
        main.findViewById(R.id.btn_mine).performClick();
        UserStart.waitFor(300, () -> false);
        Dialog dialog = askToLogOut();
        assertEquals("退出当前账号", ((TextView) dialog.findViewById(R.id.tv_dialog_text)).getText().toString());
        assertEquals("退出登录", ((TextView) dialog.findViewById(R.id.btn_comm_right)).getText().toString());
        dialog.findViewById(R.id.btn_comm_left).performClick();
        // Choosing row 2 restarts the main screen again, with English labels.
        main = chooseLanguage(2);
        assertEquals("Home", ((TextView) main.findViewById(R.id.btn_home)).getText().toString());
    }
}
