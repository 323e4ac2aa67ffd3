/*
 * Plain data holder for company settings exchanged with the server; its fields are public and read
 * directly.
 */
package brameTra.sysSetting.model;

public class SysSetting {
    public double gasPrice;
    public int limitUserAutoSign;
    public int limitUserOutSign;
    public int limitBindCarSign;
    public int limitDriverShowMileage;
    /**
     * 开启停车签到
     * 0-否， 1-是
     */
    public int limitParkingSign;
}
