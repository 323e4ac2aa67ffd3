package brameTra.expendRegster.view;

import brameTra.expendGps.model.SaveParms;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.view.ListDataView;

/**
 * View contract shared by the summary and detail screens, so one presenter can drive both.
 */
public interface ExpendRegisterView extends ListDataView<ExpendRegister> {
    /**
     * 获取查询条件
     * @return 查询条件
     */
    SaveParms getSaveParms();

    /**
     * 显示总收支金额
     * @param totalPrice 总收支金额
     * @param totalInPrice 总收入金额
     * @param totalOutPrice 总支出金额
     */
    void showPriceSummary(double totalPrice, double totalInPrice, double totalOutPrice);

    /**
     * 显示总次数
     * @param totalQty 总次数
     */
    void showTotalQty(int totalQty);

    /**
     * 记录删除后更新列表
     * @param itemPosition 位置
     */
    void onItemRemoved(int itemPosition);
}
