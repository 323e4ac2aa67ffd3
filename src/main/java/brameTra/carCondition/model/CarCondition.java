/*
 * Named group of readings; the activity turns each into rows.
 */
package brameTra.carCondition.model;

import java.util.List;

public class CarCondition {
    public String title;
    public List<CarConditionList> list;
}
