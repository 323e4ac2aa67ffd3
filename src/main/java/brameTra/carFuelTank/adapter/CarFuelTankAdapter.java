/*
 * Feeds an expandable list with tank groups as headers and their tanks as children, reading both
 * straight from the groups list passed in. Group rows show the shape name with a child count;
 * child rows show plate number, dimensions in cm and volume in litres. Both row kinds reuse
 * recycled views through the ViewHolder kept in the view's tag.
 */
package brameTra.carFuelTank.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carFuelTank.model.CarFuelTankGroup;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 文件名：CarFuelTankAdapter
 */

public class CarFuelTankAdapter extends BaseExpandableListAdapter{
    private List<CarFuelTankGroup> groups;
    private Context context;

    public CarFuelTankAdapter(List<CarFuelTankGroup> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChild and getChildrenCount index the group's list directly, so positions must match
        // the current contents of groups.
        return groups.get(groupPosition).list.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, consistent with hasStableIds returning false, so an id follows
        // the slot rather than the tank.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is given; the holder is stored as the tag so the else
        // branch can reuse it without new view lookups.
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_car_fuel_tank, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarFuelTank tank = groups.get(groupPosition).list.get(childPosition);
        // An empty or null plate falls back to a placeholder string.
        String carNum = TextUtils.isEmpty(tank.carNum)? context.getString(R.string.no_car_num): tank.carNum;
        // Drops the decimal part for whole numbers: 120.0 shows as "120", while 120.5 stays
        // "120.5".
        String length = tank.length % 1 == 0?
                String.valueOf((int)tank.length):String.valueOf(tank.length);
        String width = tank.width % 1 == 0?
                String.valueOf((int)tank.width):String.valueOf(tank.width);
        String height = tank.height % 1 == 0?
                String.valueOf((int)tank.height):String.valueOf(tank.height);
        String tankSize = tank.tankSize % 1 == 0?
                String.valueOf((int)tank.tankSize):String.valueOf(tank.tankSize);
        holder.setText(R.id.tv_car_num, carNum)
                .setText(R.id.tv_length, context.getString(R.string.often) + ": " + length + "cm")
                .setText(R.id.tv_width, context.getString(R.string.wide) + ": " + width + "cm")
                .setText(R.id.tv_height, context.getString(R.string.high) + ": " + height + "cm")
                .setText(R.id.tv_litre, context.getString(R.string.volume) + ": " + tankSize + "L");
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_car_fuel_tank_group,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarFuelTankGroup group = groups.get(groupPosition);
        String name;
        // Any type other than 1 or 2, including unknown values, is labelled as the D shape.
        switch (group.type) {
            case 1:
                name = context.getString(R.string.cuboid_model);
                break;
            case 2:
                name = context.getString(R.string.cylinder_model);
                break;
            default:
                name = context.getString(R.string.D_model);
                break;
        }
        // Appends the child count, so a cuboid group with three tanks reads as the cuboid name
        // followed by "  (3)".
        name += "  (" + group.list.size() + ")";
        holder.setText(R.id.tv_group_name, name);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
