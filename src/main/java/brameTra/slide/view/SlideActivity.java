/*
 * Runs a full-screen slideshow of pages in a ViewPager that moves on by itself every 15 seconds.
 * onCreate calls initViews, which builds every page fragment and the handler, then initData, which
 * creates the adapter over the shared fragments list and asks SlideBiz to load slides. setItems
 * turns the slides into pages by matching each aodAct to a fragment, reattaches the adapter and
 * builds one dot per page. AutoPlayTask, posted on the handler, moves the pager. The pause button,
 * the report page's StateCallback and onPageSelected steer it through the shared fields isPaused,
 * isTouching and slideInterval.
 */
package brameTra.slide.view;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.bsCollect.view.BsCollectFragment;
import brameTra.calendar.CalendarFragment;
import brameTra.carRunning.view.CarRunningFragment;
import brameTra.interfaces.StateCallback;
import brameTra.main.HomeSlideFragment;
import brameTra.main.LiveSlideFragment;
import brameTra.outWardRate.view.OutWardRateFragment;
import brameTra.slide.biz.SlideBiz;
import brameTra.slide.model.Slide;

import net.peldevia.bsms.R;

public class SlideActivity extends BaseActivity implements SlideView {
    /**
     * Pages in display order; the adapter holds this same list, so setItems fills it before
     * reattaching the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private SlidePagerAdapter slidePagerAdapter;
    private List<Slide> slides;
    private BsCollectFragment bsCollectFragment;
    private OutWardRateFragment outWardRateFragment;
    private CalendarFragment calendarFragment;
    private HomeSlideFragment homeFragment;
    private LiveSlideFragment liveFragment;
    private CarRunningFragment reportFragment;
    private AvgExpendGasFragment avgExpendFragment;
    private SlideBiz slideBiz;
    private LinearLayout dotsLayout;
    /**
     * Index of the page whose dot is selected; initDots starts it at fragments.size(), which the
     * modulo in onPageSelected maps to dot 0.
     */
    private int currentPage;
    /**
     * Holds playback on the current page; the pause button sets it, and any page change clears it.
     */
    private boolean isPaused = false;
    private Button pauseButton;
    /**
     * Number of pages to advance per tick; the report page's StateCallback can change it, and each
     * page change resets it to 1.
     */
    private int slideInterval = 1;
    /**
     * Created in initViews on the thread running onCreate, so each tick runs on that thread's
     * looper.
     */
    private Handler handler;
    private AutoPlayTask autoPlayTask;
    private List<ImageView> dotViews = new ArrayList<>();
    private ImageView startImage;
    /**
     * True between the report page's onStart and onStop callbacks.
     */
    private boolean isTouching;

    private void bindStartButton() {
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the slideshow.
                SlideActivity.this.finish();
            }
        });
    }

    /**
     * Builds one dot per fragment; must run after fragments is filled, and draws no dots when it
     * is empty.
     */
    private void initDots() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A 5 dp gap to the right of each dot, converted to pixels for this display.
        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // With 4 pages, for example, this is 4, and 4 % 4 = 0, so the first onPageSelected clears
        // dot 0, the dot selected below.
        currentPage = fragments.size();
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dot_selector);
            imageView.setSelected(false);
            dotsLayout.addView(imageView, params);
            dotViews.add(imageView);
        }
        if (dotViews.isEmpty()) {
            return;
        }
        dotViews.get(0).setSelected(true);
        // Starts on the first page, to match the selected dot.
        viewPager.setCurrentItem(0);
    }


    private class AutoPlayTask implements Runnable {
        @Override
        public void run() {
            // A trace with 3 pages, not paused, and an interval of 1: item 0 goes to 1, 1 goes to
            // 2, and 2, the last, wraps to 0.
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == viewPager.getAdapter().getCount() - 1 && !isPaused) {
                currentItem = 0;
            } else if (!isPaused) {
                // The report page holds while the user is touching it; other pages always advance
                // by slideInterval.
                if (slideIndex(currentItem) != 2) {
                    currentItem += slideInterval;
                } else if (!isTouching) {
                    currentItem += slideInterval;
                }
            }

            // When paused, the item stays the same and the current page reloads its data instead;
            // the report page skips the reload while it is being touched.
            if (isPaused) {
                // slideIndex maps the page to the order home, live, report, collect, calendar,
                // outward rate, average gas, since the real order follows the slides list.
                switch (slideIndex(currentItem)) {
                    case 0:
                        homeFragment.lazyLoad();
                        break;
                    case 1:
                        liveFragment.lazyLoad();
                        break;
                    case 2:
                        if (!isTouching) {
                            reportFragment.lazyLoad();
                        }
                        break;
                    case 3:
                        bsCollectFragment.lazyLoad();
                        break;
                    case 4:
                        calendarFragment.lazyLoad();
                        break;
                    case 5:
                        outWardRateFragment.lazyLoad();
                        break;
                    case 6:
                        avgExpendFragment.lazyLoad();
                        break;
                }
            }

            // Moving to a different item fires onPageSelected, which clears isPaused and resets
            // slideInterval to 1.
            viewPager.setCurrentItem(currentItem);
            // Each run posts itself again, so the loop goes on until cancel is called.
            schedule();
        }

        public void schedule() {
            // Removing first means at most one run of this task is ever pending, even if schedule
            // is called twice.
            cancel();
            // 15000 ms separate the first tick from the start and each later tick from the one
            // before.
            handler.postDelayed(this, 15000);
        }

        public void cancel() {
            handler.removeCallbacks(this);
        }
    }

    private void startAutoPlay() {
        // The first tick comes 15 seconds later, by which time setItems has filled the fragments
        // in the same call.
        autoPlayTask = new AutoPlayTask();
        autoPlayTask.schedule();
    }

    private int slideIndex(int position) {
        // Returns -1 for an index outside the list or for an unknown fragment; no case in run
        // matches -1.
        if (position < 0 || position >= fragments.size()) {
            return -1;
        }
        Fragment fragment = fragments.get(position);
        // Fragments are compared by identity with the single instances created in initViews.
        if (fragment == homeFragment) {
            return 0;
        } else if (fragment == liveFragment) {
            return 1;
        } else if (fragment == reportFragment) {
            return 2;
        } else if (fragment == bsCollectFragment) {
            return 3;
        } else if (fragment == calendarFragment) {
            return 4;
        } else if (fragment == outWardRateFragment) {
            return 5;
        } else if (fragment == avgExpendFragment) {
            return 6;
        }
        return -1;
    }

    private void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index inside dotViews, which also covers the starting
                // currentPage of fragments.size().
                dotViews.get(currentPage % fragments.size()).setSelected(false);
                currentPage = position;
                dotViews.get(currentPage % fragments.size()).setSelected(true);
                // Any page change ends a pause, restores the pause icon and sets the step back to
                // one page.
                SlideActivity.this.isPaused = false;
                pauseButton.setBackgroundResource(R.drawable.pause);
                slideInterval = 1;
            }
        });
    }

    private void startPlayback() {
        addPageChangeListener();
        startAutoPlay();
    }

    @Override
    protected void initData() {
        slides = new ArrayList<>();
        slideBiz = new SlideBiz(this);
        slideBiz.loadData();
        bindStartButton();
        // The adapter wraps the fragments list by reference, so pages added later by setItems
        // appear once the adapter is reattached.
        slidePagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles pause and swaps the icon; the auto-play task reads isPaused on its next
                // tick.
                if (isPaused) {
                    isPaused = false;
                    pauseButton.setBackgroundResource(R.drawable.pause);
                } else {
                    pauseButton.setBackgroundResource(R.drawable.player);
                    isPaused = true;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        StateCallback statusListener = new StateCallback() {
            @Override
            public void onStateChanged(int state) {
                // The report page sets how many pages the next tick advances.
                slideInterval = state;
            }

            @Override
            public void onStart() {
                // While touching is true, the report page neither advances nor reloads.
                SlideActivity.this.isTouching = true;
            }

            @Override
            public void onStop() {
                SlideActivity.this.isTouching = false;
            }
        };

        pauseButton = findViewById(R.id.bt_pause);
        startImage = findViewById(R.id.start_img);
        outWardRateFragment = new OutWardRateFragment();
        avgExpendFragment = new AvgExpendGasFragment();
        bsCollectFragment = new BsCollectFragment();
        calendarFragment = new CalendarFragment();
        homeFragment = new HomeSlideFragment();
        liveFragment = new LiveSlideFragment();
        reportFragment = new CarRunningFragment();
        // Only the report page receives the callback, so only it can change slideInterval or
        // isTouching.
        reportFragment.setStatusListener(statusListener);
        handler = new Handler();
        viewPager = (ViewPager) findViewById(R.id.viewPagerAuto);
        dotsLayout = (LinearLayout) findViewById(R.id.dotsLayout);

        // slidePagerAdapter is still null at this point, since initData creates it later; setItems
        // attaches it again once pages exist.
        viewPager.setAdapter(slidePagerAdapter);
        if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
            // The close image is shown only when isLargeScreen is true and isTablet is false.
            startImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (autoPlayTask != null) {
            // Removes pending ticks so that the task no longer runs after destroy.
            autoPlayTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_silde);
        // initViews must run first, because initData uses pauseButton, startImage and the
        // fragments created there.
        initViews();
        initData();
    }

    @Override
    public void setItems(List<Slide> aProjects) {
        this.slides = aProjects;
        // An empty list shows the no-permission message and starts neither playback nor dots.
        if (aProjects.size() == 0) {
            showToast(getResources().getString(R.string.no_operation_permission));
            return;
        }
        // Playback starts before the pages are added, because its first tick runs only 15 seconds
        // later.
        startPlayback();
        for (int i = 0; i < aProjects.size(); i++) {
            // Each aodAct is matched against full class names; a name that matches nothing adds no
            // page, and the order of slides sets the order of pages.
            switch (aProjects.get(i).aodAct) {
                case "brameTra.outWardRate.view.OutWardRateFragment":
                    fragments.add(outWardRateFragment);
                    break;
                case "brameTra.slide.view.AvgExpendGasFragment":
                    fragments.add(avgExpendFragment);
                    break;
                case "brameTra.bsCollect.view.BsCollectFragment":
                    fragments.add(bsCollectFragment);
                    break;
                case "brameTra.calendar.HorizontalCalendarFragment":
                    fragments.add(calendarFragment);
                    break;
                case "brameTra.main.HomeSlideFragment":
                    fragments.add(homeFragment);
                    break;
                case "brameTra.main.LiveSlideFragment":
                    fragments.add(liveFragment);
                    break;
                case "brameTra.carRunning.view.ReportSlideFragment":
                    fragments.add(reportFragment);
                    break;
            }
        }
        // Reattaching makes the pager read the fragments list, which is now filled.
        viewPager.setAdapter(slidePagerAdapter);
        // true draws the pages from last to first while the zoom transformer runs.
        viewPager.setPageTransformer(true, new ZoomPageTransformer());
        // The dots need the filled list, so they are built last.
        initDots();
    }

    @Override
    public List<Slide> getItems() {
        return slides;
    }

    @Override
    public void onLoadResult(boolean result, int code) {

    }

    @Override
    public void notifyChanged() {

    }
}
