/*
 * List contract for outing-rate rows, plus a callback receiving the summary block.
 */
package brameTra.outWardRate.view;

import brameTra.outWardRate.model.OutWardRate;
import brameTra.outWardRate.model.OutWardRategetExtraInfo;
import brameTra.view.ListDataView;

public interface OutWardRateView extends ListDataView<OutWardRate> {
    void showSummary(OutWardRategetExtraInfo info);
}
