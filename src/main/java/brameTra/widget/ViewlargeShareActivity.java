/*
 * A full-screen, swipeable viewer for remote images with titles, plus download and share actions.
 * initData takes a URL list, a parallel title list and a starting index from the intent and puts
 * the URLs into a PhotoPagerAdapter. It keeps position, bitmapPath and the title text in step with
 * the visible page. Download fetches the URL in bitmapPath through Universal Image Loader and
 * passes the bitmap to BitmapUtils.saveBitmap. Share opens a ShareDialog for the current page, and
 * tapping the top bar closes the screen.
 */
package brameTra.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.utils.BitmapUtils;
import net.peldevia.bsms.R;

public class ViewlargeShareActivity extends BaseActivity {
    private TextView downloadText;
    private TextView shareText;
    private PhotoViewPager viewPager;
    private RelativeLayout topBar;
    private TextView nameText;

    private ArrayList<String> urls = new ArrayList<>();
    private List<ArrayList> urlLists = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private int position = 0;
    private String bitmapPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_img_share_layout);
        initViews();
        initData();
    }



    protected void initViews() {
        // Sets up the status bar through ImmersionBar before the views are bound.
        ImmersionBar.with(this).init();
        viewPager = (PhotoViewPager) findViewById(R.id.photo_view_pager);
        downloadText = (TextView) findViewById(R.id.tv_download);
        shareText = (TextView) findViewById(R.id.tv_share);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        nameText = (TextView) findViewById(R.id.name);
    }

    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // This value is replaced by the URL of the starting page whenever both lists are
            // non-empty.
            bitmapPath = intent.getStringExtra("BitmapPath");
            // The lists from the intent replace the empty initial lists; titles must have an entry
            // for every URL because both are read by the same index.
            urls = intent.getStringArrayListExtra("urls");
            titles = intent.getStringArrayListExtra("titles");
            position = intent.getIntExtra("position",0);
        }

        urlLists.add(urls);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(urls, getApplicationContext());
        viewPager.setAdapter(photoPagerAdapter);
        // The page change listener is added only after this call, so the starting page sets
        // bitmapPath and the title below by hand.
        viewPager.setCurrentItem(position);
        if(urls.size() > 0 && titles.size() > 0){
            bitmapPath = urls.get(position);
            nameText.setText(titles.get(position));
        }


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int position) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The callback's parameter hides the field, so the field is set through the
                    // outer instance.
                    ViewlargeShareActivity.this.position = position;
                    if(urls != null){
                        bitmapPath = urls.get(ViewlargeShareActivity.this.position);
                        nameText.setText(titles.get(ViewlargeShareActivity.this.position));
                    }

                }
            });




        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is fetched again by URL. Only a completed load saves the bitmap, and a
                // failed or cancelled load does nothing visible.
                ImageLoader.getInstance().loadImage(bitmapPath, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap mBitmap) {
                        BitmapUtils.saveBitmap(context, mBitmap);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads url and title at the current position, which page changes keep up to date,
                // and passes the URL both as the image and as the last argument.
                new ShareDialog(context, ViewlargeShareActivity.this, urls.get(position), titles.get(position), ViewlargeShareActivity.this.getResources().getString(R.string.click_to_see_my_picture),urls.get(position)).show();
            }
        });

        topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top bar acts as the close control for this screen.
                finish();
            }
        });
    }

}
