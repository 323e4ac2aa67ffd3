package brameTra.carManger.model;

/**
 * Option for the sensor status picker.
 */
public class SelectSensorStatus {

    /**
     * id : 2
     * name : 状态二
     */

    public int id;
    public String name;
}
