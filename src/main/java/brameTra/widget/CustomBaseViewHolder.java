/*
 * Wraps one item view and caches child lookups by id so adapters can bind rows with chained setter
 * calls. Every setter fetches its child through getView, changes it and returns this, so calls can
 * be strung together. Image setters hand urls to ImageLoad, and the address setters start an
 * asynchronous reverse geocode with BaiduGeoCode whose result is written into the TextView later,
 * after the setter has already returned.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.utils.OnPubCallBack;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.imageLoader.ImageLoad;

import brameTra.base.BaseApp;
import brameTra.utils.PubViewValue;

import net.peldevia.bsms.R;

/**
 * 自定义 通用viewholder
 */
public class CustomBaseViewHolder {

    private View viewIten;
    /**
     * Child views keyed by resource id, filled lazily by getView.
     */
    private SparseArray<View> views = new SparseArray<>();

    public CustomBaseViewHolder(View viewIten) {
        this.viewIten = viewIten;
    }

    /**
     * The first lookup of an id runs findViewById and stores the result; later lookups reuse it.
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = viewIten.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /** 设置文本 中间线 **/
    public CustomBaseViewHolder setFlags(int textViewId, int FlagsId) {
        TextView tv = this.getView(textViewId);
        // Any nonzero value becomes strike-through, e.g. 3 gives STRIKE_THRU_TEXT_FLAG, while 0
        // clears it; setFlags replaces the whole Paint flag set rather than adding to it.
        FlagsId = (FlagsId == 0) ? 0 : Paint.STRIKE_THRU_TEXT_FLAG;
        tv.getPaint().setFlags(FlagsId);
        return this;
    }

    public CustomBaseViewHolder setText(int textViewId, CharSequence text) {
        TextView tv = this.getView(textViewId);
        // null is shown as an empty string so a reused view does not keep the previous row's text.
        if (text == null) {
            tv.setText("");
        } else {
            tv.setText(text);
        }
        return this;
    }

    /** 获取文本内容 **/
    public String getText(int textViewId, String text) {
        TextView tv = this.getView(textViewId);
        return tv.getText().toString();
    }

    /** 设置字体大小 **/
    public CustomBaseViewHolder setTextSize(int textViewId, int textSize) {
        TextView tv = this.getView(textViewId);
        // TextView.setTextSize(float) reads the number in sp units.
        tv.setTextSize(textSize);
        return this;
    }

    /** 设置字体颜色 **/
    public CustomBaseViewHolder setTextColor(int textViewId, int color) {
        TextView tv = this.getView(textViewId);
        tv.setTextColor(color);
        return this;
    }

    /** 设置字体颜色 **/
    public CustomBaseViewHolder setTextColor(int textViewId, String color) {
        TextView tv = this.getView(textViewId);
        try {
            // Color.parseColor throws on a string it cannot parse; the error is printed and the
            // current color stays.
            tv.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /** 设置背景图颜色 **/
    public CustomBaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = this.getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /** 设置背景图 **/
    public CustomBaseViewHolder setBackgroundUrl(int viewId, String url) {
        ImageView iamgev = this.getView(viewId);
        ImageLoad.loadNormal(iamgev, url);
        // The url is passed to the loader even when empty; in that case the default avatar is also
        // set as the background.
        if (TextUtils.isEmpty(url))
            iamgev.setBackgroundResource(R.drawable.default_avatar);
        return this;
    }

    /** 设置背景颜色 **/
    public CustomBaseViewHolder setBackgroundColorResource(int viewId, int color) {
        View view = this.getView(viewId);
        view.setBackgroundResource(color);
        return this;
    }

    /** 设置可见性 **/
    public CustomBaseViewHolder setVisibility(int viewId, int visibility) {
        View view = this.getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /** 设置背景图 **/
    public CustomBaseViewHolder setBackgroundResource(int viewId, int color) {
        View view = this.getView(viewId);
        view.setBackgroundResource(color);
        return this;
    }

    /** 设置图片 **/
    public CustomBaseViewHolder setImageDrawable(int viewId, int color) {
        ImageView view = this.getView(viewId);
        // The int here is a drawable resource id, resolved through the application's resources.
        view.setImageDrawable(BaseApp.getInstance().getResources().getDrawable(color));
        return this;
    }

    /** 设置图片资源id **/
    public CustomBaseViewHolder setImageResource(int viewId, int resourceId) {
        ImageView imageView = this.getView(viewId);
        imageView.setImageResource(resourceId);
        return this;
    }

    /** 设置图片资源url **/
    public CustomBaseViewHolder setImageViewPicture(int viewId, String url) {
        ImageView imageView = this.getView(viewId);
        ImageLoad.loadNormal(imageView, url);
        return this;
    }

    /** 设置图片资源url **/
    public CustomBaseViewHolder setImageViewPictureWithAnimation(Context context, int viewId, String url) {
        ImageView imageView = this.getView(viewId);
        ImageLoad.loadImageWithAnimation(context, imageView, url);
        return this;
    }

    /** 设置头像 **/
    public CustomBaseViewHolder setHeadImageView(int viewId, String url) {
        ImageView imageView = this.getView(viewId);
        ImageLoad.loadAvatar(imageView, url);
        return this;
    }

    /** 设置获取checkbox的值 **/
    public CustomBaseViewHolder setCheckBox(int viewId, int imageValue) {
        CheckBox imageView = this.getView(viewId);
        PubViewValue.setCheckBoxValue(imageView, imageValue);
        return this;
    }


    /** 设置状态 **/
    public CustomBaseViewHolder setStatusImageView(int viewId, int imageValue) {
        ImageView imageView = this.getView(viewId);
        // Only 1 shows the open icon; every other value, 0 or negative included, shows the close
        // icon.
        if (imageValue == 1) {
            imageView.setBackgroundResource(R.drawable.open_icon);
        } else {
            imageView.setBackgroundResource(R.drawable.close_icon);
        }
        return this;
    }

    /**
     * 设置Wgs84地址 通过经纬度
     **/
    public CustomBaseViewHolder setWgs84Address(int textViewId, double latitude, double longitude) {
        TextView address = this.getView(textViewId);
        // The coordinate is converted with Utils.gpsConverter before geocoding; if that returns
        // null nothing is requested and the text is left as it was.
        LatLng gps = Utils.gpsConverter(new LatLng(latitude, longitude));
        if (gps != null) {
            BaiduGeoCode.reverseGeoCode(new LatLng(gps.latitude, gps.longitude), new OnPubCallBack() {
                @Override
                public void onSuccess(String tag, Object addr) {
                    // Runs when the geocode succeeds, after the setter has returned; errors are
                    // ignored, so the view keeps its earlier text.
                    address.setText(addr.toString());
                }

                @Override
                public void onError(int errCode, String errMsg) {

                }
            });
        }
        return this;
    }

    /**
     * 设置地址 通过经纬度
     **/
    public CustomBaseViewHolder setAddress(int textViewId, double latitude, double longitude) {
        TextView address = this.getView(textViewId);
        // Unlike setWgs84Address, the coordinate is geocoded as given, with no conversion.
        BaiduGeoCode.reverseGeoCode(new LatLng(latitude, longitude), new OnPubCallBack() {
            @Override
            public void onSuccess(String tag, Object addr) {
                address.setText(addr.toString());
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
        return this;
    }

    /**
     * 设置Wgs84地址 通过经纬度
     * 地址需要去掉前面省
     **/
    public CustomBaseViewHolder setWgs84AddressNoProvince(int textViewId, double latitude, double longitude) {
        TextView address = this.getView(textViewId);
        LatLng gps = Utils.gpsConverter(new LatLng(latitude, longitude));
        if (gps != null) {
            BaiduGeoCode.reverseGeoCode(new LatLng(gps.latitude, gps.longitude), new OnPubCallBack() {
                @Override
                public void onSuccess(String tag, Object addrObj) {
                    String addr = addrObj.toString();
                    String addrStr = addr;
                    int length = addr.length();
                    // Drops everything up to and including the first 市, so "广东省深圳市南山区" becomes
                    // "南山区"; if 市 is missing (-1) or is the first character (0), the full address
                    // is kept.
                    int city_index = addr.indexOf("市");
                    if (city_index > 0) {
                        addrStr = addr.substring(city_index + 1, length);
                    }
                    address.setText(addrStr);
                }

                @Override
                public void onError(int errCode, String errMsg) {

                }
            });
        }
        return this;
    }

}
