/*
 * Shows Baidu map POI search results as rows of name and address, with a check icon on one
 * selected row. The selected row's index is kept in checkedPosition. setSelectItem moves it and
 * redraws the list, and getSelectItem returns the PoiInfo at that index. Rows are recycled through
 * a ViewHolder stored in each view's tag.
 */
package brameTra.carApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

import net.peldevia.bsms.R;

public class LocationPoiAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> mDatas;
    /**
     * Starts at 0, so the first POI counts as selected until setSelectItem is called.
     */
    private int checkedPosition = 0;

    public LocationPoiAdapter(Context context, List<PoiInfo> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas == null ? null : mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_poi_address, null);
            holder = new ViewHolder();
            holder.mTvName = view.findViewById(R.id.tv_name);
            holder.mTvAddress = view.findViewById(com.dorrora.maintain.R.id.tv_address);
            holder.mIvSelect = view.findViewById(R.id.iv_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PoiInfo poi = mDatas.get(position);
        // Appending "" turns a null name or address into the text "null" instead of passing null
        // to setText.
        holder.mTvName.setText(poi.name + "");
        holder.mTvAddress.setText(poi.address + "");
        // Recycled rows are reset on every bind, so only the row at checkedPosition keeps the icon
        // and the others are set to GONE.
        if (position == checkedPosition) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        return view;
    }

    public PoiInfo getSelectItem() {
        return mDatas.get(checkedPosition);
    }

    /**
     * notifyDataSetChanged rebinds all rows, which hides the icon on the old row and shows it on
     * the new one.
     */
    public void setSelectItem(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView mTvName;
        public TextView mTvAddress;
        public ImageView mIvSelect;
    }
}
