/*
 * Feeds an Android expandable list from a list of CarFuelTankGroup, each group holding its tanks
 * in its list field. Group rows show a model label picked by the group's type, plus its tank
 * count. Child rows show a tank's number text and its sizes, with whole values printed without
 * decimals. Both row kinds reuse recycled views through a CustomBaseViewHolder kept as the view
 * tag, and all counts and lookups read the held list directly.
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
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class CarFuelTankGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, not copied, so counts and rows follow whatever the caller puts in it; an
     * index past its size throws.
     */
    private List<CarFuelTankGroup> datas;
    private Context context;
    public CarFuelTankGroupAdapter(List<CarFuelTankGroup> datas,Context context)
    {
        this.datas=datas;
        this.context=context;
    }
    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return datas.get(i).list.size();
    }

    @Override
    public Object getGroup(int i) {
        return datas.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return datas.get(i).list.get(i1);
    }

    /**
     * Ids are plain positions, so they shift when the list changes; hasStableIds returning false
     * matches that.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup parent) {
        CustomBaseViewHolder customBaseViewHolder= null;
        // A null convertView means no recycled row is offered, so the row is inflated once and its
        // holder stored as the tag; later reuse reads the holder back instead of building it
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_car_fuel_tank_group,parent,false);
            customBaseViewHolder=new CustomBaseViewHolder(convertView);
            convertView.setTag(customBaseViewHolder);
            }
        else
        {
            customBaseViewHolder=(CustomBaseViewHolder) convertView.getTag();
        }
        CarFuelTankGroup group = datas.get(i);
        String groupName="";
        // Type 1 maps to the cuboid label, 2 to the cylinder label, and any other value, 0 or 3
        // alike, falls through to the D label.
        if(group.type==1)
        {
            groupName= context.getString(com.dorrora.scene.R.string.cuboid_model);
        }
        else if(group.type==2)
        {
            groupName= context.getString(com.dorrora.scene.R.string.cylinder_model);
        }
        else
        {
            groupName= context.getString(com.dorrora.scene.R.string.D_model);
        }
        // Appends the child count, so a type 1 group holding 3 tanks shows the cuboid label
        // followed by "  (3)".
        groupName+="  (" +group.list.size()+")";
        customBaseViewHolder.setText(com.dorrora.carapply.R.id.tv_group_name,groupName);
        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup parent) {
        CustomBaseViewHolder customBaseViewHolder=null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_car_fuel_tank,parent,false);
            customBaseViewHolder=new CustomBaseViewHolder(convertView);
            convertView.setTag(customBaseViewHolder);
        }
        else
        {
            customBaseViewHolder=(CustomBaseViewHolder) convertView.getTag();
        }
        CarFuelTank item = datas.get(i).list.get(i1);
        // A null or empty carNum falls back to the no-car-number string, so the row never shows
        // blank.
        String carNum = TextUtils.isEmpty(item.carNum) ? context.getString(com.dorrora.scene.R.string.no_car_num):item.carNum;
        // x % 1.0 is 0 only for whole values, so a length of 120.0 prints as "120" while 120.5
        // keeps "120.5"; the same rule is applied to width, height and tank size.
        String length = (item.length % 1.0) == 0 ? String.valueOf((int) item.length) : String.valueOf(item.length);
        String width = (item.width % 1.0) == 0 ? String.valueOf((int) item.width) : String.valueOf(item.width);
        String height = (item.height % 1.0) == 0 ? String.valueOf((int) item.height) : String.valueOf(item.height);
        String fuelSize = (item.tankSize % 1.0) == 0 ? String.valueOf((int) item.tankSize) : String.valueOf(item.tankSize);
        // Each label comes from a string resource, then ": ", the formatted value and a fixed
        // unit, cm for sizes and L for volume.
        customBaseViewHolder.setText(R.id.tv_car_num,carNum)
                .setText(com.dorrora.scene.R.id.tv_length,context.getString(com.dorrora.scene.R.string.often) + ": " + length + "cm")
                .setText(R.id.tv_width,context.getString(com.dorrora.scene.R.string.wide) + ": " + width + "cm")
                .setText(R.id.tv_height,context.getString(com.dorrora.scene.R.string.high) + ": " + height + "cm")
                .setText(R.id.tv_litre,context.getString(com.dorrora.scene.R.string.volume) + ": " + fuelSize + "L");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
