package brameTra.monthlyIncome.model;

/**
 * Month totals parsed from the list response. Only some fields are shown on screen, and isShowAll
 * == 1 turns on the delivery-company report.
 */
public class TotalModel {
    public String month;//月份
    public String profitTxt;//利润文本
    public String profitFormula;//利润公式说明

    public double profitValue;//利润金额
    public double expendTotalPrice;//总支出金额
    public String expendTotalTxt;//总支出文本
    public String transportProfitTxt;//运输、其他利润文本
    public String totalProfitTxt;//合计利润文本
    public String totalProfitValue;//合计利润金额
    public String totalProfitFormula;//合计利润公式说明
    public String companyProfitTxt;//公司利润文本
    public String shipmentTile;//送货公司
    public int shipmentQty;//送货公司有几个
    public String loadTitle;//利润模块标题
    public String loadingPrice;//利润金额
    public String shipmentQtyTxt;//送货公司（6家）
    public int isShowAll;//送货(公司)利润是否显示

}
