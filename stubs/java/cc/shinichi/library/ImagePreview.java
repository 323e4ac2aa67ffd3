// Stand-in for cc.shinichi.library.ImagePreview (BigImageViewPager, not served): the members the
// project calls; start() shows the chosen image full screen, tapping steps to the next one.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : imageList;
        return this;
    }

    public void start() {
        if (context == null || imageList.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final List<String> images = imageList;
        final int[] shown = {Math.max(0, Math.min(index, images.size() - 1))};
        load(imageView, images.get(shown[0]));
        // A tap steps to the next image and closes after the last, with no swiping or zoom, unlike
        // the library's preview, which pages by swiping.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown[0]++;
                if (shown[0] >= images.size()) {
                    dialog.dismiss();
                } else {
                    load(imageView, images.get(shown[0]));
                }
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }

    private void load(ImageView view, String url) {
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(url).target(view).build());
    }
}
