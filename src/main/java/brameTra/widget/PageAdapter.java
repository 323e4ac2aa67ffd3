/*
 * Pager adapter that shows one zoomable PhotoView per image path. It loads each path through
 * ImageLoad when its page is created and removes the view when the pager discards it. The list is
 * held as passed in and read on each call.
 */
package brameTra.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.imageLoader.ImageLoad;

import java.util.List;

/*
 * 描述：全屏查看图片时候的自定义适配器
 */
public class PageAdapter extends PagerAdapter {

    // 存放包含的界面
    private final List<String> imagesUrl;
    private final Context context;

    public PageAdapter(List<String> imagesUrl, Context context) {
        super();
        this.imagesUrl = imagesUrl;
        this.context = context;
    }

    // 得到界面的个数
    @Override
    public int getCount() {
        // A null list counts as zero pages, the same as an empty one.
        return imagesUrl != null && imagesUrl.size() != 0 ? imagesUrl.size() : 0;
    }

    // 用于判断视图是否由对象产生。
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The PhotoView itself is the page key, which is why isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = imagesUrl.get(position);
        PhotoView photoView = new PhotoView(context);
        container.addView(photoView);
        ImageLoad.loadNormal(photoView, path);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }


}
