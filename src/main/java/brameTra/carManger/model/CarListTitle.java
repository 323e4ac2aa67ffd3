/*
 * Holds the total car count, the selected group id and the group list for the car list header.
 */
package brameTra.carManger.model;

import java.util.ArrayList;

public class CarListTitle {
      /*
     *"countTotal":151
     * "carGroupList":[{"id1":"全部车辆","所有车辆"},{"id2":"默认分组","默认分组"}]
     */

    public int countTotal;
    public int selectGroupId;
    public ArrayList<CarGroupList> carGroupList;
}
