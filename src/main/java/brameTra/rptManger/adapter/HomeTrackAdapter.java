/*
 * Lists vehicles for tracking and narrows them by a search key. The adapter draws from
 * filteredList, and filterCars rebuilds that list from sourceList. Each row shows the alias or
 * plate and an output count, highlights the row whose vkey is selected, and can hide the count.
 */
package brameTra.rptManger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.HomeTrack;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class HomeTrackAdapter extends BaseListAdapter<HomeTrack> {
    private List<HomeTrack> filteredList;
    private List<HomeTrack> sourceList;
    private int qtyMode;
    private String selectedVkey = "";
    private boolean highlightSelected = true;
    private int selectedColor = Color.parseColor("#3794FF"),
            normalColor = Color.parseColor("#6F7C86");
    private boolean useAlias;

    public HomeTrackAdapter(Context context,List<HomeTrack> sourceList, List<HomeTrack> fliteredList) {
        super(fliteredList, R.layout.row_shipment_for_track);
        this.sourceList = sourceList;
        this.filteredList = fliteredList;
    }

    /**
     * Clears and refills the shown list, and a null or empty key restores every source car.
     * Otherwise it uses a case-sensitive substring match, e.g. key "12" matches "A123" at index 1.
     */
    public void filterCars(String key){
        filteredList.clear();
        if (key==null||key.equals("")) {
            filteredList.addAll(sourceList);
            notifyDataSetChanged();
        }else {
            for(int i =0;i<sourceList.size();i++) {
                int index = -1;
                // In alias mode, cars with an empty alias keep index -1 and drop out, though
                // convert would show their plate.
                if (useAlias) {
                    if (!TextUtils.isEmpty(sourceList.get(i).carAlias))
                    index = sourceList.get(i).carAlias.indexOf(key);
                } else {
                    index = sourceList.get(i).carNum.indexOf(key);
                }

                if (index != -1)
                    filteredList.add(sourceList.get(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(ViewHolder holder, HomeTrack shipment, int position, View convertView) {
        if (useAlias && !TextUtils.isEmpty(shipment.carAlias)) {
            holder.setText(R.id.tv_car_num, shipment.carAlias);
        } else {
            holder.setText(R.id.tv_car_num, shipment.carNum);
        }
        holder.setText(R.id.tv_qty, "" + shipment.output);
        // Selected rows get a blue background with white text. Other rows get a transparent
        // background, grey plate and blue count, so a reused row never keeps an old highlight.
        if (selectedVkey.equals(shipment.vkey) && highlightSelected) {
            holder.setBackgroundColor2(R.id.rl_item, selectedColor);
            holder.setTextColor2(R.id.tv_car_num, Color.WHITE);
            holder.setTextColor2(R.id.tv_qty, Color.WHITE);
        } else {
            holder.setBackgroundColor2(R.id.rl_item, Color.TRANSPARENT);
            holder.setTextColor2(R.id.tv_car_num, normalColor);
            holder.setTextColor2(R.id.tv_qty, selectedColor);
        }
        if (qtyMode == 1) {
            holder.setVisibility2(R.id.tv_qty, View.GONE);
        } else {
            holder.setVisibility2(R.id.tv_qty, View.VISIBLE);
        }
    }

    /**
     * Unlike setUseAlias, this setter and the two below do not redraw; call notifyDataSetChanged
     * after them.
     */
    public void setQtyMode(int qtyMode) {
        this.qtyMode = qtyMode;
    }

    public void setUseAlias(boolean useAlias) {
        this.useAlias = useAlias;
        notifyDataSetChanged();
    }

    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
    }

    public void setSelectedVkey(String vkey) {
        this.selectedVkey = vkey;
    }
}
