/*
 * Feeds a ViewPager one zoomable PhotoView per URL. Each view is created and loaded when the pager
 * asks for its page and removed when the pager drops it. The page view itself is the key the pager
 * uses to match pages.
 */
package brameTra.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.imageLoader.ImageLoader2;

import java.util.List;

public class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private List<String> urls;
    private Context context;

    public PhotoPagerAdapter(List<String> urllist, Context context) {
        this.urls = urllist;
        this.context = context;
    }

    // page count
    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager shows nothing instead of failing.
        return urls == null || urls.size() == 0 ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // creates the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = urls.get(position);
        PhotoView child = new PhotoView(context);
        // The view is added to the container before the load starts and is returned as the page
        // key that isViewFromObject compares by identity.
        container.addView(child);
        ImageLoader2.loadImage(child, url);
        return child;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the view; a later visit to the same position creates and loads a new
        // PhotoView.
        container.removeView((View) object);
    }
}
