/*
 * Maps a numeric vehicle type code and a state index to a drawable resource id. Each per-type
 * array holds five icons in the same order: offline, overspeed, stop, running, select.
 * getVehicleIcon picks the array by type and indexes it by state. getVehicleGridModels builds the
 * type picker list, pairing each type code with its select-state icon and a localized name.
 */
package brameTra.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

public class VehicleIcons {
    /**
     * Type code 0, also the fallback for any code getVehicleIcon does not list.
     */
    private static int[] carIcons = {
            R.drawable.car_offline,
            R.drawable.car_overspeed,
            R.drawable.car_stop,
            R.drawable.car_running,
            R.drawable.car_select,};

    /**
     * Type code 1.
     */
    private static int[] truckIcons = {
            R.drawable.truck_offline,
            R.drawable.truck_overspeed,
            R.drawable.truck_stop,
            R.drawable.truck_running,
            R.drawable.truck_select,};

    /**
     * Type code 2.
     */
    private static int[] motorcycleIcons = {
            R.drawable.motorcycle_offline,
            R.drawable.motorcycle_overspeed,
            R.drawable.motorcycle_stop,
            R.drawable.motorcycle_running,
            R.drawable.motorcycle_select
    };

    /**
     * Type code 3.
     */
    private static int[] tricycleIcons = {
            R.drawable.tricycle_offline,
            R.drawable.tricycle_overspeed,
            R.drawable.tricycle_stop,
            R.drawable.tricycle_running,
            R.drawable.tricycle_select
    };

    /**
     * Type code 4.
     */
    private static int[] maintenanceIcons = {
            R.drawable.maintenance_offline,
            R.drawable.maintenance_overspeed,
            R.drawable.maintenance_stop,
            R.drawable.maintenance_running,
            R.drawable.maintenance_select
    };

    /**
     * Type code 5.
     */
    private static int[] excavatorIcons = {
            R.drawable.excavator_offline,
            R.drawable.excavator_overspeed,
            R.drawable.excavator_stop,
            R.drawable.excavator_running,
            R.drawable.excavator_select
    };

    /**
     * Type code 6.
     */
    private static int[] busIcons = {
            R.drawable.buses_offline,
            R.drawable.buses_overspeed,
            R.drawable.buses_stop,
            R.drawable.buses_running,
            R.drawable.buses_select
    };

    /**
     * Type code 7.
     */
    private static int[] shipIcons = {
            R.drawable.ship_offline,
            R.drawable.ship_overspeed,
            R.drawable.ship_stop,
            R.drawable.ship_running,
            R.drawable.ship_select
    };

    /**
     * Type code 8.
     */
    private static int[] personIcons = {
            R.drawable.person_offline,
            R.drawable.person_overspeed,
            R.drawable.person_stop,
            R.drawable.person_running,
            R.drawable.person_select
    };

    /**
     * Type code 9.
     */
    private static int[] petIcons = {
            R.drawable.pet_offline,
            R.drawable.pet_overspeed,
            R.drawable.person_stop,
            R.drawable.pet_running,
            R.drawable.pet_select
    };

    /**
     * Type code 10; code 11 has no array and falls back to car.
     */
    private static int[] mixerIcons = {
            R.drawable.mixer_offline,
            R.drawable.mixer_overspeed,
            R.drawable.mixer_stop,
            R.drawable.mixer_running,
            R.drawable.mixer_select
    };

    /**
     * Type code 12.
     */
    private static int[] agricultureIcons = {
            R.drawable.agriculture_offline,
            R.drawable.agriculture_overspeed,
            R.drawable.agriculture_stop,
            R.drawable.agriculture_running,
            R.drawable.agriculture_select
    };

    private static int[] equipmentIcons = {
            R.drawable.equipment_offline,
            R.drawable.equipment_overspeed,
            R.drawable.equipment_stop,
            R.drawable.equipment_running,
            R.drawable.equipment_select
    };

    private static int[] sanitationIcons = {
            R.drawable.sanitation_offline,
            R.drawable.sanitation_overspeed,
            R.drawable.sanitation_stop,
            R.drawable.sanitation_running,
            R.drawable.sanitation_select
    };

    /**
     * Type code 15.
     */
    private static int[] commonIcons = {
            R.drawable.common_offline,
            R.drawable.common_overspeed,
            R.drawable.common_stop,
            R.drawable.common_running,
            R.drawable.common_select
    };

    /**
     * Type code 16.
     */
    private static int[] forkliftIcons = {
            R.drawable.forklift_offline,
            R.drawable.forklift_overspeed,
            R.drawable.forklift_stop,
            R.drawable.forklift_running,
            R.drawable.forklift_select
    };


    /**
     * state is not range-checked: it must be 0 to 4, or the array access throws
     * ArrayIndexOutOfBoundsException. For example, getVehicleIcon(1, 3) selects truckIcons and
     * returns its running icon.
     */
    public static int getVehicleIcon(int type, int state) {
        // Every branch below reassigns this, including default, so the initial value only
        // satisfies definite assignment.
        int[] icons = carIcons;
        switch (type) {
            case 0:
                icons = carIcons;
                break;
            case 1:
                icons = truckIcons;
                break;
            case 2:
                icons = motorcycleIcons;
                break;
            case 3:
                icons = tricycleIcons;
                break;
            case 4:
                icons = maintenanceIcons;
                break;
            case 5:
                icons = excavatorIcons;
                break;
            case 6:
                icons = busIcons;
                break;
            case 7:
                icons = shipIcons;
                break;
            case 8:
                icons = personIcons;
                break;
            case 9:
                icons = petIcons;
                break;
            case 10:
                icons = mixerIcons;
                break;
            case 12:
                icons = agricultureIcons;
                break;
            case 13:
                icons = equipmentIcons;
                break;
            case 14:
                icons = sanitationIcons;
                break;
            // Case label order does not matter in a switch, so 16 before 15 has no effect.
            case 16:
                icons = forkliftIcons;
                break;
            case 15:
                icons = commonIcons;
                break;
            default:
                icons = carIcons;
                break;
        }
        // Any unlisted type, such as 11, a negative value or 17 and above, reaches here with
        // carIcons.
        return icons[state];
    }


    /**
     * Returns a new list of 16 entries on each call. Each entry's id equals the type code passed
     * to getVehicleIcon, so an id picked from the grid can be fed back in directly. Names come
     * from string resources, so they follow the context's locale.
     */
    public static List<CustomGridModel> getVehicleGridModels(Context context) {
        CustomGridModel car = new CustomGridModel();
        // State 4 selects the fifth array slot, the select icon, which every entry here uses.
        car.icon = VehicleIcons.getVehicleIcon(0, 4);
        car.id = 0;
        car.name = context.getString(R.string.sedan_car);

        CustomGridModel truck = new CustomGridModel();
        truck.icon = VehicleIcons.getVehicleIcon(1, 4);
        truck.id = 1;
        truck.name = context.getString(R.string.truck);

        CustomGridModel emotrock = new CustomGridModel();
        emotrock.icon = VehicleIcons.getVehicleIcon(2, 4);
        emotrock.id = 2;
        emotrock.name = context.getString(R.string.electric_motorcycle);

        CustomGridModel tricycle = new CustomGridModel();
        tricycle.icon = VehicleIcons.getVehicleIcon(3, 4);
        tricycle.id = 3;
        tricycle.name = context.getString(R.string.tricycle);

        CustomGridModel mtv = new CustomGridModel();
        mtv.icon = VehicleIcons.getVehicleIcon(4, 4);
        mtv.id = 4;
        mtv.name = context.getString(R.string.maintenance_vehicle);

        CustomGridModel cm = new CustomGridModel();
        cm.icon = VehicleIcons.getVehicleIcon(5, 4);
        cm.id = 5;
        cm.name = context.getString(R.string.excavating_machinery);

        CustomGridModel bus = new CustomGridModel();
        bus.icon = VehicleIcons.getVehicleIcon(6, 4);
        bus.id = 6;
        bus.name = context.getString(R.string.bus);

        CustomGridModel ship = new CustomGridModel();
        ship.icon = VehicleIcons.getVehicleIcon(7, 4);
        ship.id = 7;
        ship.name = context.getString(R.string.ship);

        CustomGridModel person = new CustomGridModel();
        person.icon = VehicleIcons.getVehicleIcon(8, 4);
        person.id = 8;
        person.name = context.getString(R.string.work_card);

        CustomGridModel pet = new CustomGridModel();
        pet.icon = VehicleIcons.getVehicleIcon(9, 4);
        pet.id = 9;
        pet.name = context.getString(R.string.pets);

        CustomGridModel mt = new CustomGridModel();
        mt.icon = VehicleIcons.getVehicleIcon(10, 4);
        mt.id = 10;
        mt.name = context.getString(R.string.commercial_concrete_truck);

        CustomGridModel am = new CustomGridModel();
        // Code 11 is skipped, matching the switch, which has no case 11.
        am.icon = VehicleIcons.getVehicleIcon(12, 4);
        am.id = 12;
        am.name = context.getString(R.string.agricultural_machinery);

        CustomGridModel em = new CustomGridModel();
        em.icon = VehicleIcons.getVehicleIcon(13, 4);
        em.id = 13;
        em.name = context.getString(R.string.equipment);

        CustomGridModel sm = new CustomGridModel();
        sm.icon = VehicleIcons.getVehicleIcon(14, 4);
        sm.id = 14;
        sm.name = context.getString(R.string.sanitation);

        CustomGridModel fl = new CustomGridModel();
        // The id and the type argument must stay equal, or the grid would show a different icon
        // from the one later looked up by id.
        fl.icon = VehicleIcons.getVehicleIcon(16, 4);
        fl.id = 16;
        fl.name = context.getString(R.string.forklift);
        
        CustomGridModel cc = new CustomGridModel();
        cc.icon = VehicleIcons.getVehicleIcon(15, 4);
        cc.id = 15;
        cc.name = context.getString(R.string.common_car_icon);

        // The insertion order below is the display order: codes 0 to 10, then 12, 13, 14, 16, and
        // 15 last.
        List<CustomGridModel> elements = new ArrayList<>();
        elements.add(car);
        elements.add(truck);
        elements.add(emotrock);
        elements.add(tricycle);
        elements.add(mtv);
        elements.add(cm);

        elements.add(bus);
        elements.add(ship);
        elements.add(person);
        elements.add(pet);
        elements.add(mt);

        elements.add(am);
        elements.add(em);
        elements.add(sm);
        elements.add(fl);

        // Common is appended after forklift even though its code, 15, is lower.
        elements.add(cc);

        return elements;
    }
}
