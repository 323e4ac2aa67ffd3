/*
 * Walks from the main screen through maintenance reminders, the project list and the add form. It
 * saves a project named Tyres with 5000 and 100, then checks that the next screen is its detail
 * page, titled Tyres, with the pager's current tab titled by text_8_16_0_27. Every activity
 * reached is added to opened, and tearDown closes them all through UserStart.close.
 */
package brameTra.maintain.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dorrora.maintain.R;

import net.peldevia.bsms.UserStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A maintenance project added from the project list is saved and shown on its detail screen, on its not-set cars. */
@RunWith(RobolectricTestRunner.class)
public class MaintainProjectDetailActivityTest {
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void tearDown() {
        UserStart.close(opened);
    }

    /**
     * UserStart.next is given 5000 as its limit, and the activity it returns is recorded before
     * any use. An assert failing later still leaves it in the list for tearDown.
     */
    private Activity next(Activity from) throws Exception {
        Activity next = UserStart.next(from, 5000);
        opened.add(next);
        return next;
    }

    @Test
    public void aSavedProjectOpensItsDetailOnTheCarsNotSet() throws Exception {
        Activity main = UserStart.start("13800000047", "123456");
        opened.add(main);
        Activity remind = UserStart.openField(main, "com.dorrora.maintain.ui.activity.MaintainRemindActivity");
        opened.add(remind);
        remind.findViewById(R.id.btn_maintain).performClick();
        Activity projects = next(remind);
        projects.findViewById(R.id.btn_add).performClick();
        Activity form = next(projects);
        ((EditText) form.findViewById(R.id.et_project)).setText("Tyres");
        ((EditText) form.findViewById(R.id.et_km_or_hour)).setText("5000");
        ((EditText) form.findViewById(R.id.et_value)).setText("100");
        // Saving must lead straight from the form to the detail screen, which the next activity
        // checked here must be.
        form.findViewById(R.id.btn_sure).performClick();

        Activity detail = next(form);
        assertEquals(MaintainProjectDetailActivity.class, detail.getClass());
        assertEquals("Tyres", detail.getTitle().toString());
        ViewPager pages = detail.findViewById(R.id.vp);
        assertEquals(detail.getString(R.string.text_8_16_0_27), pages.getAdapter().getPageTitle(pages.getCurrentItem()).toString());
    }
}
