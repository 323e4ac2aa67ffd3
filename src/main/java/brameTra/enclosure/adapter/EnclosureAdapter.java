/*
 * Binds each MyEnclosure fence to a list row showing its name, shape, address, car count, in/out
 * indicators and a category icon, and wires the row's buttons. Edit taps go to the
 * OnEnclosureActionListener the caller sets. Name and add-device taps open MySelectCarActivity
 * with the fence id and name. Delete asks for confirmation before passing the id to
 * FenceCarBiz.deleteFence; this adapter does not remove the row itself.
 */
package brameTra.enclosure.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.enclosure.Biz.FenceCarBiz;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.MySelectCarActivity;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class EnclosureAdapter extends BaseListAdapter<MyEnclosure> {

    private Context context;
    private List<MyEnclosure> enclosures;
    private FenceCarBiz enclosureBiz;
    /**
     * Null until setActionListener is called, and edit taps are ignored while it is null.
     */
    private OnEnclosureActionListener actionListener;

    public EnclosureAdapter(List<MyEnclosure> list,
                            Context context, FenceCarBiz enclosureBiz) {
        super(list, R.layout.enclosure_list_item);
        this.context = context;
        this.enclosures = list;
        this.enclosureBiz = enclosureBiz;
    }

    @Override
    public void convert(ViewHolder holder, final MyEnclosure item, final int position, View view) {
        // The circle label is the square_circle text plus the radius in metres, so gpsRange 500
        // appends "500m". shapeType 2 and 3 replace the whole label, and any other shapeType keeps
        // the circle form.
        String units = context.getString(R.string.square_circle) + item.gpsRange + "m";
        if (item.shapeType == 2) {
            units = context.getString(R.string.polygon);
        } else if (item.shapeType == 3) {
            units = context.getString(R.string.administrative_division);
        }
        holder
                .setText(R.id.en_name, item.fenceName)
                .setText(R.id.en_range, units)
                .setText(R.id.en_desc, item.address)
                .setText(R.id.tv_select_car, "(" + item.carCount + ")");


        final LinearLayout editLayout = holder.findView(R.id.en_item_edit);
        final LinearLayout addDeviceLayout = holder.findView(R.id.en_item_add_device);
        final LinearLayout removeDeviceLayout = holder.findView(R.id.en_item_delete);
        final LinearLayout nameLayout = holder.findView(R.id.ll_name);

        // type chooses which of the in, out and close indicators show: 0 close only, 1 in only, 2
        // out only, 3 both in and out. Other values leave the three views as they were.
        switch (item.type) {
            case 0:
                holder.setVisibility2(R.id.iv_in, View.GONE).setVisibility2(R.id.iv_out, View.GONE)
                        .setVisibility2(R.id.iv_close, View.VISIBLE);
                break;
            case 1:
                holder.setVisibility2(R.id.iv_in, View.VISIBLE).setVisibility2(R.id.iv_out, View.GONE)
                        .setVisibility2(R.id.iv_close, View.GONE);
                break;
            case 2:
                holder.setVisibility2(R.id.iv_in, View.GONE).setVisibility2(R.id.iv_out, View.VISIBLE)
                        .setVisibility2(R.id.iv_close, View.GONE);
                break;
            case 3:
                holder.setVisibility2(R.id.iv_in, View.VISIBLE).setVisibility2(R.id.iv_out, View.VISIBLE)
                        .setVisibility2(R.id.iv_close, View.GONE);
                break;
        }
        // fenceIcon 1 to 12 picks a category drawable, and 0, negative values or anything above 12
        // fall back to ic_other.
        int picId = R.drawable.ic_other;
        switch (item.fenceIcon) {
            case 1:
                picId = R.drawable.ic_wei;
                break;
            case 2:
                picId = R.drawable.ic_repair_factory;
                break;
            case 3:
                picId = R.drawable.ic_gasstation;
                break;
            case 4:
                picId = R.drawable.ic_family;
                break;
            case 5:
                picId = R.drawable.ic_school;
                break;
            case 6:
                picId = R.drawable.ic_hospital;
                break;
            case 7:
                picId = R.drawable.ic_company;
                break;
            case 8:
                picId = R.drawable.ic_railway_station;
                break;
            case 9:
                picId = R.drawable.ic_wharf;
                break;
            case 10:
                picId = R.drawable.ic_airport;
                break;
            case 11:
                picId = R.drawable.ic_paringlot;
                break;
            case 12:
                picId = R.drawable.ic_checkpoint;
                break;

        }
        holder.setImageRes(R.id.image, picId);
        // Listeners are created again on every bind so they capture this row's item and position
        // rather than those of a recycled row.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onEditClick(position, item);
                }
            }
        });
        // The name and add-device taps start the same screen with the same extras, keyed fence_id
        // and fence_name.
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MySelectCarActivity.class);
                intent.putExtra("fence_id", item.id);
                intent.putExtra("fence_name", item.fenceName);
                context.startActivity(intent);
            }
        });
        addDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MySelectCarActivity.class);
                intent.putExtra("fence_id", item.id);
                intent.putExtra("fence_name", item.fenceName);
                context.startActivity(intent);
            }
        });

        // Deletion must be confirmed. Cancel only dismisses, while confirm passes the fence id to
        // the biz layer and dismisses without waiting for a result.
        removeDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchDialog dialog = new SwitchDialog(context,
                        context.getString(R.string.are_you_sure_to_delete_the_fence),
                        context.getString(R.string.sure),
                        context.getString(R.string.cancel));
                dialog.setClickListener(new SwitchDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        enclosureBiz.deleteFence(item.id);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Edit taps do nothing until this is called. It can be set before or after rows are bound,
     * because the listeners read the field at tap time.
     */
    public void setActionListener(OnEnclosureActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Called for the edit button with the row position and that row's fence.
     */
    public interface OnEnclosureActionListener {
        void onEditClick(int position, MyEnclosure fence);
    }

}
