/*
 * Wraps one item view and caches its children by resource id. It exposes chainable setters that
 * each return the holder, so calls can be strung together. Every setter goes through findView, so
 * each child is searched for once and then read from the SparseArray. The location setters start
 * an asynchronous reverse geocode and write the address into the TextView only when the result
 * arrives; errors leave the text as it was.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.imageLoader.ImageLoader2;

import brameTra.base.BaseApp;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

public class ViewHolder {

    private SparseArray<View> views;
    private View rootView;

    public ViewHolder(View itemView) {
        views = new SparseArray<>();
        rootView = itemView;
    }

    /**
     * The unchecked cast lets the caller's declared type decide the result, so a mismatch throws
     * ClassCastException at the caller. A missing id stores null, which reads back as null, so the
     * search is repeated on later calls.
     */
    public <V extends View> V findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * Uses the coordinates as given, with no conversion, unlike the two GPS variants below. It
     * returns before the address arrives.
     */
    public ViewHolder setLocationText(int textViewId, double lat, double lon) {
        TextView textView = (TextView) findView(textViewId);
        LatLng gpsCoords = new LatLng(lat, lon);

        BaiduGeoCode.reverseGeoCode(gpsCoords, new DataCallback() {
            @Override
            public void onData(String callId, Object data) {
                // The result is shown through toString, and onError leaves the text untouched.
                String address = data.toString();
                textView.setText(address);
            }

            @Override
            public void onError(int error, String message) {
            }
        });
        return this;
    }

    public ViewHolder setBackgroundColor2(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        findView(viewId).setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setBackgroundResIdSecond(int viewId, int resId) {
        findView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * The load is started even for an empty URL. In that case the default avatar is also set as
     * the background, behind whatever the image view displays.
     */
    public ViewHolder setAvatarImage(int viewId, String url) {
        ImageView imageView = findView(viewId);
        ImageLoader2.loadImage(imageView, url);
        if (TextUtils.isEmpty(url)) {
            imageView.setBackgroundResource(R.drawable.default_avatar);
        }
        return this;
    }

    /**
     * 0 clears the strike-through and any other value sets it. setFlags replaces the whole flag
     * set, so any other paint flags on the TextView are cleared as well.
     */
    public ViewHolder setStrikeThrough(int viewId, int strike) {
        TextView tv = findView(viewId);
        int strikeType = strike == 0 ? 0 : Paint.STRIKE_THRU_TEXT_FLAG;
        tv.getPaint().setFlags(strikeType);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView imageView = findView(viewId);
        ImageLoader2.displayImage(imageView, url);
        return this;
    }

    public ViewHolder setImageDrawableRes(int viewId, int drawableResId) {
        ImageView imageView = findView(viewId);
        imageView.setImageDrawable(BaseApp.getInstance().getResources()
                .getDrawable(drawableResId));
        return this;
    }

    public ViewHolder setImageRes(int viewId, int imageResId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(imageResId);
        return this;
    }

    public ViewHolder setNetImage(int viewId, String url) {
        ImageView imageView = findView(viewId);
        ImageLoader2.loadImage(imageView, url);
        return this;
    }

    public ViewHolder setImageUrlWithContext(Context context, int viewId, String url) {
        ImageView imageView = findView(viewId);
        ImageLoader2.displayWithContext(context, imageView, url);
        return this;
    }

    /**
     * 0 selects the open_icon background and any other value selects close_icon; both are set as
     * the background, not the image.
     */
    public ViewHolder setToggleIcon(int imageViewId, int isOpen) {
        ImageView imageView = findView(imageViewId);
        if (isOpen == 0) {
            imageView.setBackgroundResource(R.drawable.open_icon);
        } else {
            imageView.setBackgroundResource(R.drawable.close_icon);
        }
        return this;
    }

    /**
     * Null becomes an empty string, so a reused view does not keep its previous text.
     */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        if (text == null) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
        return this;
    }

    public ViewHolder setTextColor2(int viewId, int color) {
        TextView textView = findView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". An unparseable string
     * throws, and the exception is caught and logged, leaving the colour unchanged.
     */
    public ViewHolder setTextColorHex(int textViewId, String color) {
        TextView textView = findView(textViewId);
        try {
            int rgb = Color.parseColor(color);
            textView.setTextColor(rgb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder setVisibility2(int viewId, int visibility) {
        View view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /*
    * Converts GPS coordinates to Baidu coordinates before reverse geocoding.
    * */
    public ViewHolder setLocationTextFromGps(int textViewId, double lat, double lon) {
        final TextView textView = findView(textViewId);
        LatLng gpsCoords = new LatLng(lat, lon);
        gpsCoords = Utils.gpsConverter(gpsCoords);

        // A null conversion result skips the lookup and leaves the text as it was.
        if (gpsCoords != null) {
            BaiduGeoCode.reverseGeoCode(new LatLng(gpsCoords.latitude, gpsCoords.longitude), new DataCallback() {
                @Override
                public void onData(String callId, Object data) {
                    String address = data.toString();
                    textView.setText(address);
                }

                @Override
                public void onError(int error, String message) {
                }
            });
        }
        return this;
    }

    /**
     * Converts the coordinates like setLocationTextFromGps, then keeps only what follows the first
     * 市 character. For a result "AB市CD" the index is 2, so "CD" is shown. If that character comes
     * first or is absent, the whole address stays.
     */
    public ViewHolder setCityTextFromGps(int textViewId, double lat, double lon) {
        final TextView textView = findView(textViewId);
        LatLng gpsCoords = new LatLng(lat, lon);
        gpsCoords = Utils.gpsConverter(gpsCoords);

        if (gpsCoords != null) {
            BaiduGeoCode.reverseGeoCode(new LatLng(gpsCoords.latitude, gpsCoords.longitude), new DataCallback() {
                @Override
                public void onData(String callId, Object data) {
                    String address = data.toString();
                    int size = address.length();
                    int index = address.indexOf("市");
                    if (index > 0) {
                        address = address.substring(index + 1, size);
                    }
                    textView.setText(address);
                }

                @Override
                public void onError(int error, String message) {
                }
            });
        }
        return this;
    }
}
