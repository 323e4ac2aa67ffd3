/*
 * List view contract over AvgExpendGas rows that also receives one AvgExpendGasTitle object.
 */
package brameTra.slide.view;

import brameTra.slide.model.AvgExpendGas;
import brameTra.slide.model.AvgExpendGasTitle;
import brameTra.view.IBaseListActivityView;

public interface IAvgExpendGas extends IBaseListActivityView<AvgExpendGas> {
    void setAvgExpendGasTitle(AvgExpendGasTitle avgExpendGasTitle);
}
