package brameTra.carManger.model;

/**
 * Map marker. type 1 is a vehicle, type 2 is an advertisement.
 */
public class BaiduMark {
    /*
    type=1:车辆
    type=2:广告
     */
    public int type;

    public int postion;

    /* 当type = 1 则 vkey 设为当前 carKey , type = 2 则使用
     * pic :cpicUrl
     * link :linkUrl
     * id:id
     **/
    public String vkey;

    public Object object;
}
