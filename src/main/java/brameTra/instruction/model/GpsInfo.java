/*
 * Plain data holder of seven public String fields, with no behaviour or checks.
 */
package brameTra.instruction.model;

/**
 * gps实时信息类
 *
 */
public class GpsInfo {
	public String carNum;
	public String gpsInterval;
	public String isConn;
	public String deviceId;
	public String model;
	public String connTime;
	public String sosNum;
}
