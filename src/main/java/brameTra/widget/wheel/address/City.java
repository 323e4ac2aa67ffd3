/*
 * Plain holder for a city's id, name and the id of its province.
 */
package brameTra.widget.wheel.address;

public class City {
    public int id;
    public String name;
    public int province_id;
}
