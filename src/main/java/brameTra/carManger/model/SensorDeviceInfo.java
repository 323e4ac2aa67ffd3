/*
 * Models one vehicle's sensor-device setup as read from the server: vehicle fields plus a list of
 * DeviceInfo entries. Static lookups turn the integer codes held in DeviceInfo into Chinese
 * labels. Any code outside the listed cases becomes "未知类型: " followed by the raw number.
 */
package brameTra.carManger.model;

import java.util.ArrayList;

/**
 * 传感器设备信息
 */
public class SensorDeviceInfo {
    /**
     * COM and SOS have the same string values as two of the keys SensorUtil registers ("COM",
     * "SOS", "trigger", "CH").
     */
    public static final String COM = "COM";
    public static final String TYPE = "TYPE";
    public static final String SOS = "SOS";
    public static final String CH1 = "CH1";
    public static final String CH2 = "CH2";
    public static final String CH3 = "CH3";
    public static final String CH4 = "CH4";
    public static final String CH5 = "CH5";
    public static final String CH6 = "CH6";
    public static final String POSITION = "POSITION";
    public static final String LIST_POSITION = "LISTPOSITION";


    public ArrayList<DeviceInfo> infos ;

    /**
     * Returns the stored list instance itself, so edits by a caller change this object's data; it
     * is null until set.
     */
    public ArrayList<DeviceInfo> getInfos() {
        return infos;
    }

    public String carNum;
    public String vkey;

    /**
     * Each call gives a new entry with error tolerances of 0.05f, minX 30 and liftTime 10; other
     * ints start at 0 and strings at null.
     */
    public DeviceInfo createDevice(){
        return new DeviceInfo();
    }

    public void setInfos(ArrayList<DeviceInfo> infos) {
        this.infos = infos;
    }

    public static class DeviceInfo {


        public int id ; //设备id

        public float errorX=0.05f;

        public float errorY =0.05f;

        public float errorZ =0.05f;

        public int minX =30;

        /**
         * 抬升时间
         */
        public int liftTime=10;

        /**
         * 设备id
         */
        public String deviceId ;

        public int orient  ;

        public int highTriggerType ;

        public int sosTriggerType ;

        public int lowTriggerType ;

        public int isMain  ;

        public int ch1 ;

        public int ch2 ;

        public int ch3 ;

        public int ch4 ;

        public int ch5 ;

        public int ch6 ;

        public String comNames ;

        public String comPort ;
    }

    /**
     * Codes 0 to 9 match the order of SensorUtil's "COM" list, so getCom(n) gives the same text as
     * SensorUtil.getName("COM", n) for those values.
     */
    public static String getCom(int com) {
        switch (com) {
            case 0:
                return "无";
            case 1:
                return "油感";
            case 2:
                return "正反转";
            case 3:
                return "指纹设备V2";
            case 4:
                return "指纹设备V1";
            case 5:
                return "挖机姿态";
            case 6:
                return "渣土车姿态";
            case 7:
                return "疲劳语音";
            case 8:
                return "超速语音";
            case 9:
                return "副引擎";
            default:
                return "未知类型: " + com;
        }
    }

    /**
     * The sign picks the wiring: a positive code is the normally-open (常开) form and a negative one
     * is the normally-closed (常闭) form of the same input, with magnitudes 1 to 5 picking the
     * input. SensorUtil's "SOS" list interleaves them instead, so code c > 0 sits at index 2c-1
     * and c < 0 at index -2c. For example, -3 gives "SOS(常闭)", which is index 6 there, and 3 gives
     * "SOS(常开)", which is index 5.
     */
    public static String getSOS(int sos) {
        switch (sos) {
            case 1:
                return "升大箱(常开)";
            case 2:
                return "电瓶液位(常开)";
            case 3:
                return "SOS(常开)";
            case 4:
                return "副引擎(常开)";
            case 5:
                return "安全带(常开)";
            case 0:
                return "无";
            case -1:
                return "升大箱(常闭)";
            case -2:
                return "电瓶液位(常闭)";
            case -3:
                return "SOS(常闭)";
            case -4:
                return "副引擎(常闭)";
            case -5:
                return "安全带(常闭)";
            default:
                return "未知类型: " + sos;
        }
    }

    /**
     * Codes 0 to 4 match the indexes of SensorUtil's "trigger" list.
     */
    public static String getTrigger(int trigger) {
        switch (trigger) {
            case 0:
                return "无";
            case 1:
                return "升大箱";
            case 2:
                return "液位";
            case 3:
                return "sos";
            case 4:
                return "副引擎";
            default:
                return "未知类型: " + trigger;
        }
    }

    /**
     * Codes 0 to 6 match the indexes of SensorUtil's "CH" list; for example, 2 gives "驾驶室".
     */
    public static String getCH(int position) {
        switch (position) {
            case 0:
                return "无";
            case 1:
                return "前挡风玻璃";
            case 2:
                return "驾驶室";
            case 3:
                return "车左侧";
            case 4:
                return "车右侧";
            case 5:
                return "车后方";
            case 6:
                return "其他";
            default:
                return "未知类型: " + position;
        }
    }
}
