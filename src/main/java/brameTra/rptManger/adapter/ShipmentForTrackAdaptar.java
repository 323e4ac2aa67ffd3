/*
 * List adapter for cars with an output quantity, filtered by a search over each item's
 * pingYinName. The full list lives in datas, and the rows come from mSearchList; both are supplied
 * by the caller, and searchItem rebuilds mSearchList from datas. The selected row is highlighted
 * by matching its vkey. The quantity column appears only for account types 2 or 9 when
 * isDisplayJob is 1.
 */
package brameTra.rptManger.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carManger.model.HomeTrack;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ShipmentForTrackAdaptar extends CustomBaseAdapter<HomeTrack> {
    /**
     * Starts empty, so no row is highlighted until setSelectItem is called.
     */
    private String selectVkey="";
    private final List<HomeTrack> datas;
    private final List<HomeTrack> mSearchList;
    private boolean isSelect = true;
    private int accountType;
    private int isDisplayJob;
    private boolean isShowAlias;
    private final int bColor= Color.parseColor("#3794FF");
    private final int gColor= Color.parseColor("#6F7C86");
    public ShipmentForTrackAdaptar( List<HomeTrack> datas, List<HomeTrack> mSearchList) {
        // mSearchList is the list the base adapter shows. It must be a separate object from datas,
        // or the clear in searchItem would also empty the source.
        super(mSearchList, R.layout.row_shipment_for_track);
        this.datas=datas;
        this.mSearchList = mSearchList;
    }
    public void searchItem(String searchName) {
        mSearchList.clear();
        if (TextUtils.isEmpty(searchName)) {
            mSearchList.addAll(datas);
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < datas.size(); i++) {
                HomeTrack item = datas.get(i);
                String pingYinName = item.pingYinName;
                // The match is a case-insensitive substring test, so "ab" matches "zhAbc". Items
                // with an empty name never match a non-empty search.
                if (!TextUtils.isEmpty(pingYinName)&&pingYinName.toLowerCase().contains(searchName.toLowerCase())) {
                    mSearchList.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }
    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, HomeTrack item, int position, View unfilled) {
        // The alias replaces the car number only when aliases are enabled and the alias is
        // non-empty.
        if(isShowAlias&&!TextUtils.isEmpty(item.carAlias)){
            holder.setText(R.id.tv_car_num, item.carAlias);
        }else {
            holder.setText(R.id.tv_car_num, item.carNum);
        }
        holder.setText(R.id.tv_qty, "" + item.output);
        // Both branches set the background and both text colours, so a recycled row never keeps an
        // earlier highlight. setSelect(false) removes every highlight.
        if(selectVkey.equals(item.vkey)&&isSelect){
            holder.setBackgroundColor(R.id.rl_item,bColor);
            holder.setTextColor(R.id.tv_car_num,Color.WHITE);
            holder.setTextColor(R.id.tv_qty,Color.WHITE);
        }else {
            holder.setBackgroundColor(R.id.rl_item, Color.TRANSPARENT);
            holder.setTextColor(R.id.tv_car_num,gColor);
            holder.setTextColor(R.id.tv_qty,bColor);
        }
        // Any other account type, or type 2 or 9 with isDisplayJob not equal to 1, hides the
        // quantity.
        if(accountType==2||accountType==9){
            if (isDisplayJob==1){
                holder.setVisibility(R.id.tv_qty,View.VISIBLE);
            }else{
                holder.setVisibility(R.id.tv_qty,View.GONE);
            }
        }else{
            holder.setVisibility(R.id.tv_qty,View.GONE);
        }
    }
    /**
     * This setter and the next three take effect at the next bind. Unlike setIsShowAlias, they do
     * not refresh the list.
     */
    public void setSelectItem(String vkey){
        selectVkey=vkey;
    }
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
    public void setDisplayJob(int isDisplayJob) {
        this.isDisplayJob = isDisplayJob;
    }
    public void setIsShowAlias(boolean isShowAlias) {
        this.isShowAlias = isShowAlias;
        notifyDataSetChanged();
    }
    public void clearData() {
        // Both lists are cleared because the shown list holds its own items, apart from datas.
        datas.clear();
        mSearchList.clear();
        notifyDataSetChanged();
    }
}
