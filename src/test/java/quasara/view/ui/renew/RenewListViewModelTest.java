/*
 * Sets up a view model with two price tiers and three ticked renewal rows, then checks how the
 * total price and the selected count follow ticking, the shared tier and a row's own tier.
 */
package quasara.view.ui.renew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import quasara.data.model.Renew;

/** The renewal list's price sums: the shared tier, a row's own tier and the rows ticked. */
@RunWith(RobolectricTestRunner.class)
public class RenewListViewModelTest {
    private RenewListViewModel vm;
    private List<RenewWrapper> rows;

    @Before
    public void setUp() {
        vm = new RenewListViewModel();
        // Only the fifth argument, 100.1 or 180.2, enters the sums here. The first tier is the
        // shared one at the start, so three ticked rows give 3 × 100.1 = 300.3.
        vm.setExtraInfos(Arrays.asList(
                new Renew.ExtraInfo(1, "c", 1, 10000, 100.1, 0, 0.0, "1 year", "", ""),
                new Renew.ExtraInfo(2, "c", 2, 18000, 180.2, 0, 0.0, "2 years", "", "")));
        rows = Arrays.asList(row("A1"), row("A2"), row("A3"));
        vm.getRenewItems().setValue(rows);
        vm.selectAll(true);
    }

    private static RenewWrapper row(String car) {
        return new RenewWrapper(new Renew.Result(car, "dev-" + car, "2026-12-31", 17, 0));
    }

    @Test
    public void allTickedSumsTheSharedTierAndTheNextTierRepricesEveryRow() {
        assertEquals(300.3, vm.getTotalPrice().get(), 0.0);
        assertEquals(3, vm.getSelectedCount().get());
        vm.next();
        assertEquals("2 years", vm.getPriceDesc().get());
        // next() moved the shared tier to 180.2, and with every row ticked each row follows it: 3
        // × 180.2 = 540.6.
        assertEquals(540.6, vm.getTotalPrice().get(), 0.0);
    }

    @Test
    public void untickedRowLeavesTheSumAndARowCanTakeItsOwnTier() {
        vm.onItemChecked(false, rows.get(0));
        assertFalse(vm.getAllSelected().get());
        assertEquals(2, vm.getSelectedCount().get());
        assertEquals(200.2, vm.getTotalPrice().get(), 0.0);
        // With not every row ticked, the shared tier no longer reprices the rows.
        vm.next();
        assertEquals(200.2, vm.getTotalPrice().get(), 0.0);
        vm.moveItemDown(rows.get(1));
        // Row A2 alone steps to the second tier while A3 keeps the first: 180.2 + 100.1 = 280.3.
        assertEquals(280.3, vm.getTotalPrice().get(), 0.0);
        vm.onItemChecked(true, rows.get(0));
        assertTrue(vm.getAllSelected().get());
    }
}
