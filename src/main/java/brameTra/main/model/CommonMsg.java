package brameTra.main.model;

/**
 * Message entry; paramArr holds structured parameters and params holds a string form.
 */
public class CommonMsg {

    public String icon;
    public String title;
    public String url;
    public String comMessage;
    public String titleColor;
    public String noteMessage;
    /** The notice's text as it was pushed (the maintenance notice list shows it). */
    public String pushText;
    public String id;
    public CommonKeyValue paramArr;
    public String params;
    public int companyId;
    public int comType;
    public String createTime;
    public String aodAct;
    public String vkey;

    public String carNum;
    public double lat;
    public double lng;
    public String userName, accOnTime, accOffTime, toTime, accWorkTime;
    public int idling, stay;
    /** The kind of alarm, which picks the marker its map shows. */
    public int messageType;
    public String fromTime, product;
}
