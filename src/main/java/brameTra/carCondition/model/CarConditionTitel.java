/*
 * Header data parsed from the response's extraInfo field for the screen top.
 */
package brameTra.carCondition.model;

public class CarConditionTitel {

    public String carRunDes;
    public String modifyTime;
    public String accDes;
    public String carNum;
    public int isRun;
    public String vin;
}
