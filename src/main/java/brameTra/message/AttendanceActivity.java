/*
 * Lists attendance messages for one msgId taken from the launching intent. Refresh and load-more
 * both call AttendanceBiz.loadCommonMsgs and differ only in the ALVActionType. initList must
 * follow findViews, because it writes to the title view and the list. The biz reports back through
 * CommonMsgView to replace items, pass paging results and trigger redraws. Tapping a row shows a
 * map point, opens a web page or launches a named activity, chosen by comType.
 */
package brameTra.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.biz.AttendanceBiz;
import brameTra.main.model.CommonKeyValue;
import brameTra.main.model.CommonMsg;
import brameTra.main.view.CommonMsgView;
import brameTra.view.LocationSelectActivity;
import brameTra.view.WebviewActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class AttendanceActivity extends BaseActivity implements CommonMsgView {

    private List<CommonMsg> messages = new ArrayList<>();
    private AutoListView    listView;
    private CommonMsgAdapter    adapter;
    private AttendanceBiz biz;
    private int msgId;
    private TextView titleView;

    protected void initList() {
        Intent intent = getIntent();
        // Defaults to 0 when the intent has no msgId. Every refresh and load sends this same id.
        this.msgId = intent.getIntExtra("msgId", 0);
        // A missing title extra yields null, which the TextView shows as empty text.
        String title = intent.getStringExtra("title");
        titleView.setText(title);
        adapter = new CommonMsgAdapter(messages, this);
        listView.setAdapter(adapter);
        biz = new AttendanceBiz(this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadCommonMsgs(ALVActionType.onRefresh, msgId);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                biz.loadCommonMsgs(ALVActionType.onLoad, msgId);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are one ahead of messages, so position 1 reads messages.get(0).
                CommonMsg msg = messages.get(position - 1);
                switch (msg.comType) {
                    // comType 1 shows the message's lat and lng as a single point on
                    // LocationSelectActivity, with isBaidu false.
                    case 1:
                        CommonMsg locationMsg = messages.get(position - 1);
                        Bundle bundle = new Bundle();
                        bundle.putDouble("lat", locationMsg.lat);
                        bundle.putDouble("lng", locationMsg.lng);
                        bundle.putBoolean("isBaidu", false);
                        bundle.putBoolean("onlyShowPoint", true);
                        startPageWithBundle(LocationSelectActivity.class, bundle);
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(msg.url)) {
                            Intent wIntent = new Intent(AttendanceActivity.this, WebviewActivity.class);
                            wIntent.putExtra("url", msg.url);
                            wIntent.putExtra("title", msg.title);
                            AttendanceActivity.this.startActivity(wIntent);
                        }
                        break;
                    // comType 3 launches the activity class named in aodAct, and a null name ends
                    // the click.
                    case 3:
                        String c = msg.aodAct;
                        if (c == null) {
                            return;
                        }

                        // Starts as an empty string and is replaced only when paramArr and its
                        // signDate are both non-null, so the target always receives a date extra.
                        String date = "";
                        CommonKeyValue kv = msg.paramArr;
                        if (kv != null && kv.signDate != null) {
                            date = kv.signDate;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("params", msg.params);
                        intent.putExtra("title", msg.title);
                        intent.putExtra("date", date);
                        intent.setClassName(context, c);
                        // An unresolvable class name ends the click silently instead of making
                        // startActivity throw.
                        if (getPackageManager().resolveActivity(intent, 0) == null) {
                            return;
                        }
                        AttendanceActivity.this.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Fired only after the adapter and all listeners are in place.
        listView.fireRefresh();
    }

    protected void findViews() {
        listView = (AutoListView)findViewById(R.id.alv_electrician);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public List<CommonMsg> getItems() {
        return this.messages;
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        this.listView.onDataLoaded(hasMore);
        this.listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<CommonMsg> messages) {
        this.messages = messages;
    }

    @Override
    public void notifyChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assistant_layout);
        findViews();
        initList();
    }
}
