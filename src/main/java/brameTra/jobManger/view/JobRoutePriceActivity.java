/*
 * Shows the route prices of one job as three side-by-side lists: group names on the left, price
 * rows in a horizontally scrolling center, and price ids on the right. JobPriceBiz loads rows for
 * the jobId taken from the intent and reaches the screen through the RoutePriceView callbacks
 * below, which keep the two side columns in step with the price rows by index. Tapping an id or
 * the add text opens JobRoutePriceEditActivity, and a long press on a price asks before deleting
 * it. Each onResume refreshes the center list, so changes made in the editor show on return.
 */
package brameTra.jobManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.jobManger.adapter.JobRoutePriceAdapter;
import brameTra.jobManger.adapter.LeftItemAdapter;
import brameTra.jobManger.adapter.RightItemAdapter;
import brameTra.jobManger.biz.JobPriceBiz;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.utils.MyHorizontalScrollView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.OnMeasureAutoListView;
import net.peldevia.bsms.R;

public class JobRoutePriceActivity extends BaseActivity implements RoutePriceView {
    /**
     * Price rows of the center list; setItems replaces this reference, getItems returns it, and
     * the long-press delete looks rows up here by position.
     */
    private List<JobPriceModel> prices;
    private OnMeasureAutoListView leftList;
    private OnMeasureAutoListView rightList;
    private JobPriceBiz priceBiz;
    private LeftItemAdapter groupAdapter;
    /**
     * Left column entries, one per price row in the same order; filled by setItems and emptied by
     * clearItems.
     */
    private List<String> groupNames;
    private JobRoutePriceAdapter centerAdapter;
    private OnMeasureAutoListView centerList;
    /**
     * Right column entries, parallel to groupNames; a tap on right-column position i opens the
     * editor for priceIds.get(i).
     */
    private List<Integer> priceIds;
    private RightItemAdapter priceIdAdapter;
    private int jobId;
    private MyHorizontalScrollView titleScrollView;
    private MyHorizontalScrollView contentScrollView;
    private TextView addText;
    private TextView dateText;
    /**
     * Shadow images beside the columns, given a minimum height by setItems that matches the total
     * height of the rows.
     */
    private ImageView leftShadow;
    private ImageView rightShadow;
    /**
     * Route ends read from the intent, shown in the title and passed on to the edit screen.
     */
    private String bsName;
    private String unloadingSite;

    /**
     * 初始化数据
     */
    protected void setupData() {
        priceIds = new ArrayList<>();
        groupNames = new ArrayList<>();

        priceBiz = new JobPriceBiz(this);
        prices = new ArrayList<>();
        centerAdapter = new JobRoutePriceAdapter(prices, priceBiz,this, this);
        groupAdapter = new LeftItemAdapter(groupNames);
        priceIdAdapter = new RightItemAdapter(priceIds);

        Intent intent = getIntent();
        // Defaults to 0 when the starting intent carries no jobId.
        jobId = intent.getIntExtra("jobId", 0);
        bsName = intent.getStringExtra("bsName");
        unloadingSite = intent.getStringExtra("unloadingSite");
        //设置标题
        dateText.setText(getString(R.string.route_price) + " (" + bsName + "-->"+ unloadingSite +")");
        //设置滚动条联动效果
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
        // With the refresh mode set to DISABLE the listener is still attached; it asks priceBiz
        // for this jobId's prices with 0 as the last argument.
        centerList.setRefreshMode(ALVRefreshMode.DISABLE);
        centerList.setOnRefreshListener(new OnMeasureAutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                priceBiz.loadPrices(ALVActionType.onRefresh, jobId, 0);
            }
        });
        centerList.setAdapter(centerAdapter);

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add action opens the editor with jobId and the route names but no "id"
                // extra, unlike the right-column tap below.
                Intent intent = new Intent();
                intent.setClass(JobRoutePriceActivity.this, JobRoutePriceEditActivity.class);
                intent.putExtra("jobId", jobId);
                intent.putExtra("bsName", bsName);
                intent.putExtra("unloadingSite", unloadingSite);
                startActivity(intent);
            }
        });

        leftList.setAdapter(groupAdapter);
        rightList.setAdapter(priceIdAdapter);

        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(JobRoutePriceActivity.this, JobRoutePriceEditActivity.class);
                // The Integer id is put as a Serializable extra; for position 2 the editor gets
                // priceIds.get(2), the id of the third price row.
                intent.putExtra("id", (Serializable) priceIds.get(position));
                intent.putExtra("jobId", jobId);
                intent.putExtra("bsName", bsName);
                intent.putExtra("unloadingSite", unloadingSite);
                startActivity(intent);
            }
        });

        //删除单价
        centerList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // In this callback onStart only dismisses the dialog, while onCancel deletes the
                // long-pressed row's price by its id and refreshes the center list; position is
                // final so the callback can still read it.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(
                        getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                priceBiz.deletePrice(prices.get(position).id);
                                centerList.notifyRefresh();
                            }
                        });
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    /**
     * Must run before setupData, which sets text, listeners and adapters on the views found here.
     */
    protected void initViews() {
        leftList = (OnMeasureAutoListView) findViewById(R.id.left_list);
        centerList = (OnMeasureAutoListView) findViewById(R.id.center_list);
        titleScrollView = (MyHorizontalScrollView) findViewById(R.id.title_horsv);
        contentScrollView = (MyHorizontalScrollView) findViewById(R.id.content_horsv);
        rightList = (OnMeasureAutoListView) findViewById(R.id.right_list);
        addText = (TextView) findViewById(R.id.tv_add);
        leftShadow = (ImageView) findViewById(R.id.iv_left_shadow);
        rightShadow = (ImageView) findViewById(R.id.iv_right_shadow);
        dateText = (TextView) findViewById(R.id.tv_date);
    }

    @Override
    public void clearItems() {
        groupNames.clear();
        priceIds.clear();
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        centerList.loadComplete(hasMore);
        centerList.setEndMark(endMark);
    }

    @Override
    public void setItems(List<JobPriceModel> list) {
        // The field now points at the given list, and each row's id and group name are appended in
        // the same order, keeping all three columns aligned by index.
        prices = list;
        //两边也要resize
        for(int i=0; i<list.size(); i++) {
            priceIds.add(list.get(i).id);
            groupNames.add(list.get(i).groupName);
        }

        //联动效果
        float density = context.getResources().getDisplayMetrics().density;
        leftShadow.setAdjustViewBounds(true);
        rightShadow.setAdjustViewBounds(true);
        // Each row counts as 40dp: 5 rows at density 2.0 give 5 * 40 * 2 = 400 px, and the added
        // 0.5 rounds to the nearest pixel before the int cast.
        leftShadow.setMinimumHeight((int) (list.size() * 40 * density + 0.5f));
        rightShadow.setMinimumHeight((int) (list.size() * 40 * density + 0.5f));
    }

    @Override
    public void onRefreshComplete() {
        centerList.notifyRefresh();
    }

    @Override
    public void notifyChanged() {
        // All three adapters are notified together so the side columns redraw along with the
        // center rows.
        centerAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        priceIdAdapter.notifyDataSetChanged();
    }

    @Override
    public List<JobPriceModel> getItems() {
        return this.prices;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_route_price);

        initViews();
        setupData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the edit activity closes, so saved
        // or added prices are reloaded.
        centerList.notifyRefresh();
    }
}
