/*
 * One reading in a group; only name and value are displayed.
 */
package brameTra.carCondition.model;

public class CarConditionList {

    public String value;
    public int id;
    public String name;
}
