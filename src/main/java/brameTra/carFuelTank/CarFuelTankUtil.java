/*
 * Builds and caches a lookup from tank shape type (1, 2, 3) to a display model holding the shape's
 * localized name and which input fields are VISIBLE or GONE. getModel fills the map lazily on
 * first use, so later calls get the same model objects back and their Context argument goes
 * unused.
 */
package brameTra.carFuelTank;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import brameTra.carFuelTank.model.CarFuelTankUtilModel;

import net.peldevia.bsms.R;

/**
 * 文件名：CarFuelTankUtil
 */

public class CarFuelTankUtil {
    /**
     * Stays null until the first getModel or initModels call; initModels replaces any existing map
     * with fresh instances.
     */
    public static Map<Integer, CarFuelTankUtilModel> models;

    public static CarFuelTankUtilModel getModel(int type, Context context) {
        if(models == null) {
            initModels(context);
        }
        // Returns null for any type other than 1, 2 or 3.
        return models.get(type);
    }

    public static void initModels(Context context) {
        models = new HashMap<>();

        CarFuelTankUtilModel model;
        model = new CarFuelTankUtilModel();
        model.type = 1;
        model.name = context.getString(R.string.cuboid_model);
        model.lengthIsShow = View.VISIBLE;
        model.heightIsShow = View.VISIBLE;
        model.widthIsShow = View.VISIBLE;
        model.rectangleIsShow = View.VISIBLE;
        model.cylinderIsShow = View.GONE;
        model.dRectangleIsShow = View.GONE;
        models.put(1, model);

        model = new CarFuelTankUtilModel();
        model.type = 2;
        model.name = context.getString(R.string.cylinder_model);
        model.lengthIsShow = View.VISIBLE;
        model.heightIsShow = View.VISIBLE;
        // Cylinder hides width because its volume uses only height, as diameter, and length.
        model.widthIsShow = View.GONE;
        model.rectangleIsShow = View.GONE;
        model.cylinderIsShow = View.VISIBLE;
        model.dRectangleIsShow = View.GONE;
        models.put(2, model);

        model = new CarFuelTankUtilModel();
        model.type = 3;
        model.name = context.getString(R.string.D_model);
        model.lengthIsShow = View.VISIBLE;
        model.heightIsShow = View.VISIBLE;
        model.widthIsShow = View.VISIBLE;
        model.rectangleIsShow = View.GONE;
        model.cylinderIsShow = View.GONE;
        model.dRectangleIsShow = View.VISIBLE;
        models.put(3, model);
    }
}
