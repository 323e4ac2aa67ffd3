/*
 * Shows live statistic tiles with a name, a value and an icon. The row layout is chosen once, from
 * global screen flags in BaseApp, when the adapter is built and before any item is bound.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.main.model.Live;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class LiveAdapter extends BaseListAdapter<Live> {
    private Context context;
    private DisplayMetrics displayMetrics;

    public LiveAdapter(List<Live> carstateList, Context context, int fromType) {
        super(carstateList, getLayoutId());
        this.context = context;

        if (fromType == 1) {
            displayMetrics = context.getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
        }
    }

    /**
     * Static because it is called inside the super(...) arguments, before the instance exists. A
     * large screen that is not a tablet uses fragment_live_item; every other combination uses the
     * _tv layout.
     */
    private static int getLayoutId() {
        return BaseApp.isLargeScreen==true&&BaseApp.isTablet==false?R.layout.fragment_live_item:R.layout.fragment_live_item_tv;
    }

    @Override
    public void convert(ViewHolder holder, Live item, int position, View view) {
        holder.setText(R.id.tv_car_nums, item.value).setText(R.id.tv_live_name, item.name);
        // A null or empty icon shows the default drawable. Otherwise the icon is loaded as a URL
        // using the context stored by the constructor.
        if (item.icon == null || item.icon.equals("")) {
            holder.setImageDrawableRes(R.id.iv_live_icon, R.drawable.default_images);
        } else {

            holder.setImageUrlWithContext(context,R.id.iv_live_icon, item.icon);
        }

    }
}
