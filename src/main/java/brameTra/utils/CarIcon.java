/*
 * Maps a vehicle type code and a display state to a drawable resource id, and builds the list of
 * type choices for a grid picker. Each type has a five-entry array in one fixed state order, so
 * getCarIcon only picks the array by type and indexes it by state. getCarIconModel calls
 * getCarIcon with state 4 for each offered type and pairs that icon with the type code as id and a
 * localized label. A chosen entry's id can therefore be passed straight back into getCarIcon.
 */
package brameTra.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

public class CarIcon {
    /**
     * Every array here holds exactly five drawables in the same order (offline, overspeed, stop,
     * running, select), matching state codes 0 to 4 in getCarIcon. A new type must keep that order
     * and length, or lookups for it return the wrong picture or run past the end.
     */
    private static final int[] carIcon0 = {R.drawable.car_offline,R.drawable.car_overspeed,R.drawable.car_stop,R.drawable.car_running,R.drawable.car_select};
    private static final int[] carIcon1 = {R.drawable.truck_offline,R.drawable.truck_overspeed,R.drawable.truck_stop,R.drawable.truck_running,R.drawable.truck_select};
    private static final int[] carIcon2 = {R.drawable.motorcycle_offline,R.drawable.motorcycle_overspeed,R.drawable.motorcycle_stop,R.drawable.motorcycle_running,R.drawable.motorcycle_select};
    private static final int[] carIcon3 = {R.drawable.tricycle_offline,R.drawable.tricycle_overspeed,R.drawable.tricycle_stop,R.drawable.tricycle_running,R.drawable.tricycle_select};
    private static final int[] carIcon4 = {R.drawable.maintenance_offline,R.drawable.maintenance_overspeed,R.drawable.maintenance_stop,R.drawable.maintenance_running,R.drawable.maintenance_select};
    private static final int[] carIcon5 = {R.drawable.excavator_offline,R.drawable.excavator_overspeed,R.drawable.excavator_stop,R.drawable.excavator_running,R.drawable.excavator_select};
    private static final int[] carIcon6 = {R.drawable.buses_offline,R.drawable.buses_overspeed,R.drawable.buses_stop,R.drawable.buses_running,R.drawable.buses_select};
    private static final int[] carIcon7 = {R.drawable.ship_offline,R.drawable.ship_overspeed,R.drawable.ship_stop,R.drawable.ship_running,R.drawable.ship_select};
    private static final int[] carIcon8 = {R.drawable.person_offline,R.drawable.person_overspeed,R.drawable.person_stop,R.drawable.person_running,R.drawable.person_select};
    private static final int[] carIcon9 = {R.drawable.pet_offline,R.drawable.pet_overspeed,R.drawable.person_stop,R.drawable.pet_running,R.drawable.pet_select};
    private static final int[] carIcon10 = {R.drawable.mixer_offline,R.drawable.mixer_overspeed,R.drawable.mixer_stop,R.drawable.mixer_running,R.drawable.mixer_select};
    /**
     * There is no array for type 11 and no case 11 in getCarIcon, so that code falls through to
     * the default car set.
     */
    private static final int[] carIcon12 = {R.drawable.agriculture_offline,R.drawable.agriculture_overspeed,R.drawable.agriculture_stop,R.drawable.agriculture_running,R.drawable.agriculture_select};
    private static final int[] carIcon13 = {R.drawable.equipment_offline,R.drawable.equipment_overspeed,R.drawable.equipment_stop,R.drawable.equipment_running,R.drawable.equipment_select};
    private static final int[] carIcon14 = {R.drawable.sanitation_offline,R.drawable.sanitation_overspeed,R.drawable.sanitation_stop,R.drawable.sanitation_running,R.drawable.sanitation_select};
    private static final int[] carIcon15 = {R.drawable.common_offline,R.drawable.common_overspeed,R.drawable.common_stop,R.drawable.common_running,R.drawable.common_select};
    private static final int[] carIcon16 = {R.drawable.forklift_offline,R.drawable.forklift_overspeed,R.drawable.forklift_stop,R.drawable.forklift_running,R.drawable.forklift_select};
    private static final int[] carIcon17 = {R.drawable.crane_offline,R.drawable.crane_overspeed,R.drawable.crane_stop,R.drawable.crane_running,R.drawable.crane_select};
    private static final int[] carIcon18 = {R.drawable.aerial_offline,R.drawable.aerial_overspeed,R.drawable.aerial_stop,R.drawable.aerial_running,R.drawable.aerial_select};
    /**
     * Types 19 to 21 use numbered drawables whose suffixes 01 to 05 sit at indices 0 to 4, so
     * state 4 returns the one ending in 05.
     */
    private static final int[] carIcon19 = {R.drawable.icon_car_type_19_01,R.drawable.icon_car_type_19_02,R.drawable.icon_car_type_19_03,R.drawable.icon_car_type_19_04,R.drawable.icon_car_type_19_05};
    private static final int[] carIcon20 = {R.drawable.icon_car_type_20_01,R.drawable.icon_car_type_20_02,R.drawable.icon_car_type_20_03,R.drawable.icon_car_type_20_04,R.drawable.icon_car_type_20_05};
    private static final int[] carIcon21 = {R.drawable.icon_car_type_21_01,R.drawable.icon_car_type_21_02,R.drawable.icon_car_type_21_03,R.drawable.icon_car_type_21_04,R.drawable.icon_car_type_21_05};

    //车辆状态
    /**
     *
     * @param type 车辆类型
     * @param state 车辆状态 0 offline：离线,1 overspeed:超速,2 stop:停靠,3 running:行驶,4 select:被选中
     */
    public static int getCarIcon(int type,int state)
    {
        int[] carIcon;
        // The switch only chooses the array, and the state index is applied once afterwards. For
        // example, type 6 with state 3 selects carIcon6 and returns R.drawable.buses_running.
        switch (type)
        {
            case 0:
                carIcon = carIcon0;
                break;
            case 1:
                carIcon = carIcon1;
                break;
            case 2:
                carIcon = carIcon2;
                break;
            case 3:
                carIcon = carIcon3;
                break;
            case 4:
                carIcon = carIcon4;
                break;
            case 5:
                carIcon = carIcon5;
                break;
            case 6:
                carIcon = carIcon6;
                break;
            case 7:
                carIcon = carIcon7;
                break;
            case 8:
                carIcon = carIcon8;
                break;
            case 9:
                carIcon = carIcon9;
                break;
            case 10:
                carIcon = carIcon10;
                break;
            case 12:
                carIcon = carIcon12;
                break;
            case 13:
                carIcon = carIcon13;
                break;
            case 14:
                carIcon = carIcon14;
                break;
            case 15:
                carIcon = carIcon15;
                break;
            case 16:
                carIcon = carIcon16;
                break;
            case 17:
                carIcon = carIcon17;
                break;
            case 18:
                carIcon = carIcon18;
                break;
            case 19:
                carIcon = carIcon19;
                break;
            case 20:
                carIcon = carIcon20;
                break;
            case 21:
                carIcon = carIcon21;
                break;
            // Any type without a case, such as 11, a negative value or anything above 21, gets the
            // car icons, so an unknown type shows a car instead of failing.
            default:
                carIcon = carIcon0;
                break;
        }
        // State is not range-checked: a value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException, while type never does because of the default branch. For
        // example, getCarIcon(11, 0) returns R.drawable.car_offline, but getCarIcon(0, 5) throws.
        return carIcon[state];
    }

    /**
     * Builds a new ArrayList on every call, so a caller can change the result without affecting
     * later calls. Each entry's icon uses state 4, the select image, its id is the type code, and
     * its label comes from string resources through the given context, which must be able to
     * resolve those resources.
     */
    public static List<CustomGridModel> getCarIconModel(Context context){

        // Each block below repeats the same three steps. Keep the id equal to the type passed to
        // getCarIcon, so that a chosen entry's id maps back to the same icon set.
        CustomGridModel carIcon0 = new CustomGridModel();
        // getCarIcon(0, 4) resolves to carIcon0[4], which is R.drawable.car_select.
        carIcon0.icon=getCarIcon(0,4);
        carIcon0.id = 0;
        // Labels come from a second R class rather than the one used for the drawables, so both
        // resource sets must be present in the build.
        carIcon0.name=context.getString(com.dorrora.scene.R.string.sedan_car);

        CustomGridModel carIcon1 = new CustomGridModel();
        carIcon1.icon=getCarIcon(1,4);
        carIcon1.id = 1;
        carIcon1.name=context.getString(com.dorrora.scene.R.string.truck);

        CustomGridModel carIcon2 = new CustomGridModel();
        carIcon2.icon=getCarIcon(2,4);
        carIcon2.id = 2;
        carIcon2.name=context.getString(com.dorrora.scene.R.string.electric_motorcycle);

        CustomGridModel carIcon3 = new CustomGridModel();
        carIcon3.icon=getCarIcon(3,4);
        carIcon3.id = 3;
        carIcon3.name=context.getString(com.dorrora.scene.R.string.tricycle);

        CustomGridModel carIcon4 = new CustomGridModel();
        carIcon4.icon=getCarIcon(4,4);
        carIcon4.id = 4;
        carIcon4.name=context.getString(com.dorrora.scene.R.string.maintenance_vehicle);

        CustomGridModel carIcon5 = new CustomGridModel();
        carIcon5.icon=getCarIcon(5,4);
        carIcon5.id = 5;
        carIcon5.name=context.getString(com.dorrora.scene.R.string.excavating_machinery);

        CustomGridModel carIcon6 = new CustomGridModel();
        carIcon6.icon=getCarIcon(6,4);
        carIcon6.id = 6;
        carIcon6.name=context.getString(com.dorrora.scene.R.string.bus);

        CustomGridModel carIcon7 = new CustomGridModel();
        carIcon7.icon=getCarIcon(7,4);
        carIcon7.id = 7;
        carIcon7.name=context.getString(com.dorrora.scene.R.string.ship);

        CustomGridModel carIcon8 = new CustomGridModel();
        carIcon8.icon=getCarIcon(8,4);
        carIcon8.id = 8;
        carIcon8.name=context.getString(com.dorrora.scene.R.string.work_card);

        CustomGridModel carIcon9 = new CustomGridModel();
        carIcon9.icon=getCarIcon(9,4);
        carIcon9.id = 9;
        carIcon9.name=context.getString(com.dorrora.scene.R.string.pets);

        CustomGridModel carIcon10 = new CustomGridModel();
        carIcon10.icon=getCarIcon(10,4);
        carIcon10.id = 10;
        carIcon10.name=context.getString(com.dorrora.scene.R.string.commercial_concrete_truck);

        // Type 11 is skipped here too, so the picker never offers a code that would only reach the
        // default branch.
        CustomGridModel carIcon12 = new CustomGridModel();
        carIcon12.icon=getCarIcon(12,4);
        carIcon12.id = 12;
        carIcon12.name=context.getString(com.dorrora.scene.R.string.agricultural_machinery);

        CustomGridModel carIcon13 = new CustomGridModel();
        carIcon13.icon=getCarIcon(13,4);
        carIcon13.id = 13;
        carIcon13.name=context.getString(com.dorrora.scene.R.string.equipment);

        CustomGridModel carIcon14 = new CustomGridModel();
        carIcon14.icon=getCarIcon(14,4);
        carIcon14.id = 14;
        carIcon14.name=context.getString(com.dorrora.scene.R.string.sanitation);

        CustomGridModel carIcon16 = new CustomGridModel();
        carIcon16.icon=getCarIcon(16,4);
        carIcon16.id = 16;
        carIcon16.name=context.getString(com.dorrora.scene.R.string.forklift);

        CustomGridModel carIcon17 = new CustomGridModel();
        carIcon17.icon=getCarIcon(17,4);
        carIcon17.id = 17;
        carIcon17.name=context.getString(com.dorrora.scene.R.string.crane);

        CustomGridModel carIcon18 = new CustomGridModel();
        carIcon18.icon=getCarIcon(18,4);
        carIcon18.id = 18;
        carIcon18.name=context.getString(com.dorrora.scene.R.string.aerial);

        CustomGridModel carIcon19 = new CustomGridModel();
        carIcon19.icon=getCarIcon(19,4);
        carIcon19.id = 19;
        carIcon19.name=context.getString(com.dorrora.scene.R.string.text_9_11_0_00);

        CustomGridModel carIcon20 = new CustomGridModel();
        carIcon20.icon=getCarIcon(20,4);
        carIcon20.id = 20;
        carIcon20.name=context.getString(com.dorrora.scene.R.string.text_9_11_0_01);

        CustomGridModel carIcon21 = new CustomGridModel();
        carIcon21.icon=getCarIcon(21,4);
        carIcon21.id = 21;
        carIcon21.name=context.getString(com.dorrora.scene.R.string.text_9_11_0_07);

        // Type 15 is built and added last, which puts it after type 21 at the end of the list
        // instead of in numeric order.
        CustomGridModel carIcon15 = new CustomGridModel();
        carIcon15.icon=getCarIcon(15,4);
        carIcon15.id = 15;
        carIcon15.name=context.getString(com.dorrora.scene.R.string.common_car_icon);

        // Entries are returned in this order: types 0 to 10, 12 to 14, 16 to 21, then 15, which
        // makes 21 in all. A position in this list is not the type code, so callers should read
        // the id field rather than the index.
        List<CustomGridModel> carIconModelList = new ArrayList<>();
        carIconModelList.add(carIcon0);
        carIconModelList.add(carIcon1);
        carIconModelList.add(carIcon2);
        carIconModelList.add(carIcon3);
        carIconModelList.add(carIcon4);
        carIconModelList.add(carIcon5);
        carIconModelList.add(carIcon6);
        carIconModelList.add(carIcon7);
        carIconModelList.add(carIcon8);
        carIconModelList.add(carIcon9);
        carIconModelList.add(carIcon10);
        carIconModelList.add(carIcon12);
        carIconModelList.add(carIcon13);
        carIconModelList.add(carIcon14);
        carIconModelList.add(carIcon16);
        carIconModelList.add(carIcon17);
        carIconModelList.add(carIcon18);
        carIconModelList.add(carIcon19);
        carIconModelList.add(carIcon20);
        carIconModelList.add(carIcon21);
        carIconModelList.add(carIcon15);

        // The caller owns the returned list.
        return carIconModelList;
    }
}
