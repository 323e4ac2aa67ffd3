/*
 * Feeds a list of Places into a list view, showing each place's name and address and marking one
 * row with a select icon. The adapter keeps the caller's list reference, so changes to that list
 * appear after the next notifyDataSetChanged. getView reuses row views through a ViewHolder, and
 * setSelectItem moves the single selected index and redraws.
 */
package brameTra.fix.ui.activity.google;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

import net.peldevia.bsms.R;

public class GoogleLocationPoiAdapter extends BaseAdapter {


    private final Context mContext;
    private final List<Place> mDatas;

    /**
     * Starts at 0, so the first row shows the select icon until setSelectItem picks another row.
     */
    private int checkedPosition = 0;


    public GoogleLocationPoiAdapter(Context context, List<Place> mPois) {
        this.mContext = context;
        this.mDatas = mPois;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row of it.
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_poi_address, null);
            mViewHolder = new ViewHolder();

            mViewHolder.mTvName = view.findViewById(R.id.tv_name);
            mViewHolder.mTvAddress = view.findViewById(com.dorrora.maintain.R.id.tv_address);
            mViewHolder.mIvSelect = view.findViewById(R.id.iv_select);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        final Place poiItem = mDatas.get(position);
        mViewHolder.mTvName.setText(poiItem.getName());
        mViewHolder.mTvAddress.setText(poiItem.getAddress());
        // Both branches set the visibility because a reused view may still carry the icon state of
        // the row it last showed.
        if (position == checkedPosition) {
            mViewHolder.mIvSelect.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mIvSelect.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * The index is not checked; an index outside the list simply leaves no row marked.
     */
    public void setSelectItem(int index) {
        checkedPosition = index;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvName;
        TextView mTvAddress;
        ImageView mIvSelect;
    }


}
