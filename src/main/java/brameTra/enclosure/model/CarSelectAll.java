/*
 * One selectable car row; CarSelectAllActivity sets isSelected to 1 when its vkey matches a
 * preselected key.
 */
package brameTra.enclosure.model;

/**
 * 车辆选择
 */

public class CarSelectAll
{
    public String carNum;
    public String vkey;
    public int isSelected;//0未选中;1选中

}
