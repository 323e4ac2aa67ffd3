package com.dorrora.scene.ui.activity.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.view.ActivityRouter;
import com.dorrora.scene.R;

/** The server's to-do function name opens the to-do screen: two tabs, the "page" extra picks one, no reply still shows it. */
@RunWith(RobolectricTestRunner.class)
public class TodoActivityTest {

    @Test
    public void serverNameOpensTheTodoTabs() {
        Intent intent = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.toDo.view.ToDoSortListActivity");
        assertEquals(TodoActivity.class.getName(), intent.getComponent().getClassName());
        // Page 1 is the second of the two tabs, so the assertion that the pager starts there shows
        // the extra was read.
        intent.putExtra("page", 1);

        TodoActivity activity = Robolectric.buildActivity(TodoActivity.class, intent).setup().get();
        // Gives any posted or delayed main-thread work a second of virtual time, including a
        // failed load, before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewPager vp = activity.findViewById(R.id.vp);
        assertEquals(2, activity.getAdapter().getCount());
        assertEquals(1, vp.getCurrentItem());
        assertEquals(activity.getString(R.string.text_9_0_0_1128), activity.getAdapter().getPageTitle(0).toString());
        // Without FleetServer no reply can arrive, and the screen must still not close itself.
        assertFalse(activity.isFinishing());
    }
}
