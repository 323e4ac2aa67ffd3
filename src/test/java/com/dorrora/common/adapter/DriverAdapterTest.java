/*
 * Tests DriverAdapter's Filter with two groups of Chinese names. group builds a DriverGroupBean
 * whose authName is the group's name and whose subList holds one SubList per driver name. search
 * filters, waits, then renders the adapter's data as group:name,name strings. Each expected list
 * shows which groups and drivers a query keeps; an empty query brings back all the data as it was
 * set.
 */
package com.dorrora.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrora.common.model.DriverGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The driver picker's search: by a driver's pinyin (full or initials) it keeps that driver in its group; by a group's it keeps the group. */
@RunWith(RobolectricTestRunner.class)
public class DriverAdapterTest {
    private static DriverGroupBean group(String role, String... names) {
        DriverGroupBean group = new DriverGroupBean();
        group.setAuthName(role);
        List<DriverGroupBean.SubList> drivers = new ArrayList<>();
        for (String name : names) {
            DriverGroupBean.SubList driver = new DriverGroupBean.SubList();
            driver.setUserName(name);
            drivers.add(driver);
        }
        group.setSubList(drivers);
        return group;
    }

    private static List<String> search(DriverAdapter adapter, String text) throws InterruptedException {
        // Filter.filter works on a worker thread and posts its result to the main looper, so the
        // loop sleeps and idles for about one second before the data is read.
        adapter.getFilter().filter(text);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter.getData().stream().map(g -> g.getAuthName() + ":" + g.getSubList().stream()
                .map(DriverGroupBean.SubList::getUserName).collect(Collectors.joining(","))).collect(Collectors.toList());
    }

    @Test
    public void searchMatchesPinyinOfDriversAndGroups() throws Exception {
        DriverAdapter adapter = new DriverAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(List.of(group("司机", "李明", "王芳"), group("保安", "刘伟")));
        assertEquals(List.of("司机:李明"), search(adapter, "liming"));
        // WF in capitals still matches, so initials are compared without regard to case.
        assertEquals(List.of("司机:王芳"), search(adapter, "WF"));
        assertEquals(List.of("保安:刘伟"), search(adapter, "baoan"));
        assertEquals(List.of("司机:李明,王芳", "保安:刘伟"), search(adapter, ""));
    }
}
