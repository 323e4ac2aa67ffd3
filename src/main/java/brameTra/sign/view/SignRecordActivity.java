/*
 * Lists records grouped by month in an expandable list for the user key passed in the intent. Each
 * refresh, and each tap that opens or closes a month, asks DayRecordPresenter to reload the month
 * with the user key. The presenter hands the groups back through setItems, and setItems expands
 * every group that already has child rows. Tapping a child row opens SignActivity with that
 * record's id. initData ends by calling notifyRefresh, so the first load starts as soon as the
 * screen is created; onResume adds nothing.
 */
package brameTra.sign.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.sign.adapter.SignRecordExpandableAdapter;
import brameTra.sign.biz.DayRecordPresenter;
import brameTra.sign.model.SignRecord;
import brameTra.utils.DateUtil;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

/***
 * 标识记录的查看
 * <p>
 * ①按月份分组的可展开列表，
 * ②在展开月份分组的时候，进行加载列表信息，
 * <p>
 * ③在点击标识记录的时候，打开该条记录的详情。
 */
public class SignRecordActivity extends BaseActivity implements SignRecordView {

    private AutoExpandableListView listView;
    private DayRecordPresenter recordBiz;
    private List<SignRecord> records;
    private SignRecordExpandableAdapter recordAdapter;
    private String month;
    private String userKey;
    /**
     * Position of the group tapped last; it starts at 0, so group 0 counts as already selected
     * before any tap.
     */
    private int selectedGroup;

    /**
     * Reads the user key and month from the intent, then sets up the adapter, the presenter, the
     * refresh callback and the child click.
     */
    protected void initData() {
        Intent intent = getIntent();
        userKey = intent.getStringExtra("userKey");
        month = intent.getStringExtra("month");
        // A missing or empty "month" extra falls back to the current month, so the presenter
        // always gets a month.
        if (TextUtils.isEmpty(month)) {
            month = DateUtil.getCurrentMonth();
        }
        records = new ArrayList<>();
        recordAdapter = new SignRecordExpandableAdapter(records, this, this);
        recordBiz = new DayRecordPresenter(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                recordBiz.loadDayRecords(ALVActionType.onRefresh, month, userKey);
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                // Looks up the row through the group's info list, so the group must hold child
                // rows at that index.
                intent.putExtra("recordId", records.get(groupPosition).info.get(childPosition).id);
                intent.putExtra("isHideRecord", true);
                intent.setClass(SignRecordActivity.this, SignActivity.class);
                startActivity(intent);
                // Returning false leaves the click unconsumed, so the list still runs its own
                // default handling.
                return false;
            }
        });
        listView.setAdapter(recordAdapter);
        // Starts the first load without waiting for a pull.
        listView.notifyRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        findViews();
        initData();
    }

    protected void findViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list);
    }

    @Override
    public void onLoadResult(boolean isOk, int totalSize) {
        // Ends the loading state and hands over the total count for the end marker.
        listView.finishLoad(isOk);
        listView.setEndMark(totalSize);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public List<SignRecord> getItems() {
        return records;
    }

    /**
     * An empty result is ignored, and the groups already shown stay in place.
     */
    @Override
    public void setItems(List<SignRecord> items) {
        if (items.size() > 0) {
            this.records = items;
            // 判断是否有每天的标识记录，如果有的话直接展开列表
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).info != null) {
                    for (int j = 0; j < items.get(i).info.size(); j++) {
                        // A group with at least one child is flagged and expanded; a group whose
                        // info is null or empty keeps its current state.
                        if (items.get(i).info.size() > 0) {
                            items.get(i).isOnclick = true;
                            listView.expandGroup(i);
                            listView.isEnabled();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyChanged() {
        recordAdapter.notifyDataSetChanged();
    }

    /***
     * 展开或收起某个月份的标识记录
     */
    @Override
    public void showRecordDetail(SignRecord record, int position, String month) {
        // 当该分组已展开时，将列表进行【隐藏】操作
        if (listView.isGroupExpanded(position)) {
            listView.collapseGroup(position);
            // 判断当前选择的列表，如果不一样的话，首次加载列表的信息
            if (selectedGroup != position) {
                recordBiz.loadDayRecords(ALVActionType.onRefresh, month, userKey);
            }
        } else {
            // 进行【展开】操作时，直接加载数据
            recordBiz.loadDayRecords(ALVActionType.onRefresh, month, userKey);
            listView.expandGroup(position);
        }
        // Remembered so the next tap can tell whether the same group was tapped again.
        selectedGroup = position;
    }

}
