/*
 * Builds a Baidu map marker icon by inflating the fence-mark layout, setting its image and text,
 * rendering the view to a bitmap with BitmapUtil, and wrapping it in a BitmapDescriptor.
 */
package brameTra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

import brameTra.utils.BitmapUtil;

import net.peldevia.bsms.R;

public class MarkViewCreator {
    public static BitmapDescriptor create(Context context, int markIconId, String markText) {
        // A new view is inflated on every call; a null context returns null, so callers must
        // handle a missing icon.
        if(context != null){
            View markView = LayoutInflater.from(context).inflate(R.layout.layout_fencemark, null);
            ImageView markImageView = markView.findViewById(R.id.iv_fence_mark);
            TextView markTextView = markView.findViewById(R.id.tv_fence_mark);
            markImageView.setImageResource(markIconId);
            markTextView.setText(markText);
            return BitmapDescriptorFactory.fromBitmap(BitmapUtil.getViewBitmap(markView));
        }
        return null;
    }
}
