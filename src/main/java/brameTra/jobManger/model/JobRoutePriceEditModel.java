package brameTra.jobManger.model;

// 添加总运费的计费单位
public class JobRoutePriceEditModel {
    // 计费单位id
    public int unitId;
    // 计费单位名称
    public String unitName;
}
