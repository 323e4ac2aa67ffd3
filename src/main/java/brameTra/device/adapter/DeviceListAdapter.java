/*
 * Feeds an expandable list of devices in which each device is one group with exactly one child
 * row. The group row shows connection state, device id, model and plate. Tapping it flips an arrow
 * icon and asks the DeviceListView to expand or collapse that group. The child row shows power,
 * ACC, SIM, signal and timing details, plus buttons that open the track log or instruction screen
 * for that device. Both row types reuse convertView with a ViewHolder kept as its tag, and every
 * call reads devices by group position.
 */
package brameTra.device.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.device.model.DeviceList;
import brameTra.device.view.DeviceListView;
import brameTra.instruction.InstructionActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class DeviceListAdapter extends BaseExpandableListAdapter
{

    /**
     * Indexed directly by group position in every getter and view builder.
     */
    private List<DeviceList> devices;
    /**
     * Receives toggle requests so the owning list can expand or collapse a group.
     */
    private DeviceListView view;
    /**
     * Used to resolve strings and colours and to start activities from the buttons.
     */
    private Context context;
    public DeviceListAdapter(List<DeviceList> devices, DeviceListView view, Context
        context)
    {
        this.devices = devices;
        this.view = view;
        this.context = context;
    }


    @Override
    public int getGroupCount()
    {

        return this.devices.size();
    }

    @Override
    public int getChildrenCount(int i)
    {
        // Every device has a single details row, whatever its state.
        return 1;
    }

    @Override
    public Object getGroup(int position)
    {
        return devices.get(position);
    }

    @Override
    public Object getChild(int i, int i1)
    {
        // The child's data is the parent device itself, and the child index is unused.
        return devices.get(i);
    }

    @Override
    public long getGroupId(int position)
    {
        return position;
    }

    @Override
    public long getChildId(int i, int i1)
    {
        return i1;
    }

    @Override
    public boolean hasStableIds()
    {
        // Ids are plain positions, so they change whenever the list contents change.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent)
    {
        ViewHolder holder = null;
        // On first use the row is inflated and a ViewHolder is cached in its tag; recycled rows
        // reuse that holder.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device,
                parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        final DeviceList device = devices.get(groupPosition);
        View isConn = (View)holder.findView(R.id.v_is_conn);
        // Only isConn == 1 counts as connected; any other value gets the gray dot.
        if(device.isConn == 1)
        {
            isConn.setBackgroundResource(R.drawable.bg_red_green);
        }else
        {
            isConn.setBackgroundResource(R.drawable.bg_gray_round);
        }

        holder.setText(R.id.tv_imei, device.deviceId)
            .setText(R.id.tv_model,device.model)
            .setText(R.id.tv_car_num, device.carNum);

        // A final copy so the click listener can change the arrow on this row.
        final ViewHolder clickHolder = holder;

        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_layout);

        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isOnclick holds the state after the previous tap. On a first tap it is false, so
                // isClick is true and the arrow goes down; the next tap gives false and the arrow
                // goes up. The flag is stored only after the toggle request.
                boolean isClick = !device.isOnclick;
                if (!isClick)
                {
                    clickHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
                }
                else
                {
                    clickHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);
                }
                // Whether the group opens or closes is decided by the view, not by isOnclick.
                DeviceListAdapter.this.view.toggleGroup(DeviceListAdapter.this.devices.get(groupPosition), groupPosition);
                device.isOnclick = isClick;
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup)
    {
        ViewHolder holder = null;
        View view = null;
        if(convertView == null)
        {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_device_open,
                viewGroup,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        view = convertView;
        final DeviceList device = devices.get(groupPosition);

        TextView upsView = (TextView) holder.findView(R.id.tv_ups);
        TextView accStatusView = (TextView)holder.findView(R.id.tv_acc_status);
        TextView simStatusView = (TextView)holder.findView(R.id.tv_sim);
        Button trackQueryBtn = (Button) holder.findView(R.id.btn_track_query);
        Button instructionBtn = (Button)holder.findView(R.id.btn_instruction);

        String vol = "";
        // Voltage is appended only when positive, for example vol 12 gives "(12V)"; zero or
        // negative adds nothing.
        if(device.vol > 0)
        {
            vol = "("+device.vol+"V)";
        }


        int ups = device.ups;
        // Only ups values 1, 0 and 6 set text and colour; any other value leaves the recycled
        // row's previous text unchanged.
        if(ups == 1)
        {
            upsView.setText(context.getString(R.string.normal_power_supply)+vol);
            upsView.setTextColor(context.getResources().getColor(R.color.btn_green_noraml));
        }
        else if(ups == 0)
        {
            upsView.setText(context.getString(R.string.power_off)+vol);
            upsView.setTextColor(Color.RED);
        }
        else if(ups == 6)
        {
            upsView.setText(context.getString(R.string.power_off_low_power)+vol);
            upsView.setTextColor(Color.RED);
        }

        if(device.accStatus == 1)
        {
            accStatusView.setTextColor(context.getResources().getColor(R.color.btn_green_noraml));
        }
        else
        {
            accStatusView.setTextColor(context.getResources().getColor(R.color.btn_red_noraml));
        }
        int simStatus = device.simStatus;
        // Values 1, -1 and -2 each get their own colour and text; every other value falls through
        // to the not_active text in gray.
        if(simStatus == 1)
        {
            simStatusView.setTextColor(context.getResources().getColor(R.color.btn_green_noraml));
            simStatusView.setText(context.getString(R.string.normal_two));
        }else if(simStatus == -1)
        {
            simStatusView.setTextColor(context.getResources().getColor(R.color.btn_red_noraml));
            simStatusView.setText(context.getString(R.string.shutdown));
        }else if(simStatus == -2)
        {
            simStatusView.setTextColor(context.getResources().getColor(R.color.black_deep));
            simStatusView.setText(context.getString(R.string.no_card));
        }else{
            simStatusView.setTextColor(context.getResources().getColor(R.color.gray_normal));
            simStatusView.setText(context.getString(R.string.not_active));
        }
        // The ACC text uses the same test as its colour: 1 gives the ignition text, anything else
        // the stall text.
        accStatusView.setText(device.accStatus==1?context.getString(R.string.ACC_ignition):context.getString(R.string.ACC_stall));


        // The GSM and GPS rows prefix a number in brackets, for example gsm 25 shows "(25)"
        // followed by connTime. lbsCount becomes text by concatenation.
        holder.setText(R.id.tv_distributors, device.distName)
            .setText(R.id.tv_due_date, device.dueDate)
            .setText(R.id.tv_speed, device.speed + " km/h")
            .setText(R.id.tv_gsm, "(" + device.gsm + ")" + device.connTime)
            .setText(R.id.tv_gps, "(" + device.gpsNum + ")" + device.gpsTime)
            .setText(R.id.tv_lbs, device.lbsCount + "");


        trackQueryBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent();
                intent.putExtra("carNum", device.carNum);
                // The current screen orientation is sent along with the plate and device id.
                int orientation = context.getResources().getConfiguration().orientation;
                intent.putExtra("orientation", orientation);
                intent.putExtra("deviceId", device.deviceId);
                intent.setClass(context, CarTrackLogActivity.class);
                context.startActivity(intent);
            }
        });
        instructionBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent();
                intent.putExtra("deviceId", device.deviceId);
                // The button's own label becomes the next screen's nextTitle extra.
                intent.putExtra("nextTitle", instructionBtn.getText().toString());
                intent.setClass(context, InstructionActivity.class);
                context.startActivity(intent);
            }
        });

        return view;
    }





    @Override
    public boolean isChildSelectable(int i, int i1)
    {
        return true;
    }
}
