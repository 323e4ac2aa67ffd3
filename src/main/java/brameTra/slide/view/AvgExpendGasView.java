/*
 * View contract: the inherited list callbacks plus setTitle, which delivers the monthly summary
 * figures.
 */
package brameTra.slide.view;

import brameTra.slide.model.AvgExpendGas;
import brameTra.slide.model.AvgExpendGasTitle;
import brameTra.view.ListDataView;

public interface AvgExpendGasView extends ListDataView<AvgExpendGas> {
    void setTitle(AvgExpendGasTitle aObj);
}
