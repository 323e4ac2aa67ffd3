package brameTra.carFuelTank.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：CarFuelTankGroup
 */

public class CarFuelTankGroup {
    public int type;
    /**
     * Starts empty, so the adapter can call size() on a new group.
     */
    public List<CarFuelTank> list = new ArrayList<>();
}
