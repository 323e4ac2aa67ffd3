/*
 * Keeps four label lists in a static map under the keys "COM", "SOS", "trigger" and "CH", and
 * converts between a list index and its label. The constructor fills the map. It runs when the
 * class sets up its static instance, so the lists exist before any static method returns.
 */
package brameTra.carManger.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取传感器的 名称
 */
public class SensorUtil {

    private static final HashMap<String,ArrayList<CharSequence>> relation = new HashMap<>();
    /**
     * This must stay after relation: static fields are set up in order, and the constructor's init
     * would otherwise write into a null map. Each further new SensorUtil() replaces all four lists
     * with fresh ones.
     */
    private static final SensorUtil instance = new SensorUtil();

    public static SensorUtil getInstance(){
        return instance;
    }

    public SensorUtil() {
        init();
    }

    public static ArrayList<CharSequence> getList(String type){
        return relation.get(type);
    }

    private void init(){
        ArrayList<CharSequence> COM =new ArrayList<>();
        COM.add( "无");
        COM.add("油感");
        COM.add("正反转");
        COM.add("指纹设备V2");
        COM.add("指纹设备V1");
        COM.add("挖机姿态");
        COM.add("渣土车姿态");
        COM.add("疲劳语音");
        COM.add("超速语音");
        COM.add("副引擎");

        ArrayList<CharSequence> SOS =new ArrayList<>();
        SOS.add( "无");
        // Open and closed forms alternate here, so these indexes differ from
        // SensorDeviceInfo.getSOS codes.
        SOS.add( "升大箱(常开)");
        SOS.add( "升大箱(常闭)");
        SOS.add( "电瓶液位(常开)");
        SOS.add( "电瓶液位(常闭)");
        SOS.add("SOS(常开)");
        SOS.add("SOS(常闭)");
        SOS.add( "副引擎(常开)");
        SOS.add( "副引擎(常闭)");
        SOS.add( "安全带(常开)");
        SOS.add( "安全带(常闭)");

        ArrayList<CharSequence> trigger =new ArrayList<>();
        trigger.add( "无");
        trigger.add( "升大箱");
        trigger.add("液位");
        trigger.add("sos");
        trigger.add( "副引擎");

        ArrayList<CharSequence> CH =new ArrayList<>();
        CH.add( "无");
        CH.add( "前挡风玻璃");
        CH.add( "驾驶室");
        CH.add("车左侧");
        CH.add("车右侧");
        CH.add("车后方");
        CH.add("其他");

        relation.put("COM",COM);
        relation.put("SOS",SOS);
        relation.put("trigger",trigger);
        relation.put("CH",CH);
    }


    public static CharSequence getName(String type, int val){
        // The int is used directly as a list index: getName("CH", 2) gives "驾驶室". An unknown type
        // throws NullPointerException, and an out-of-range index throws IndexOutOfBoundsException.
        return relation.get(type).get(val);
    }

    public static int getValue(String type,String name){
        // Returns the index, or -1 when the name is not in the list. For example, "SOS(常闭)" under
        // "SOS" gives 6, not the -3 that SensorDeviceInfo.getSOS uses.
        return relation.get(type).indexOf(name);
    }



}
