package brameTra.jobManger.model;

/**
 *  总运费
 */
public class Job implements java.io.Serializable {

    // 总运费ID
    public int id;


    // 车队id
    public int bsId;
    // 车队名称
    public String bsName;

    // 卸货地id
    public int unloadingSiteId;
    // 卸货地
    public String unloadingSite;
    
    // 描述
    public String description;

    // 状态
    public int status;
    
    // 最后接收时间
    public String lastRcvTime;
    
    // 价格
    public double price;
    

}
