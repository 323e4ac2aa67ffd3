/*
 * Lists pay items in a refreshable list backed by PayItemPresenter. initData builds the empty
 * list, the presenter and the adapter, and registers a refresh listener that asks the presenter to
 * load. No load starts there. Loading begins in onResume, which Android calls after onCreate and
 * on every return to the screen, so the list reloads each time it becomes visible. Results flow
 * back through setPayItems, notifyDataChanged and setLoadState.
 */
package brameTra.payItem.view;

import android.os.Bundle;

import app.payitem.adapter.PayItemAdapter;
import app.payitem.presenter.PayItemPresenter;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.payItem.model.PayItem;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 功能：支付项目列表界面
 */
public class PayItemActivity extends BaseActivity implements PayItemView {
    private PayItemPresenter payItemPresenter;
    private AutoListView listView;
    private PayItemAdapter adapter;
    private List<PayItem> payItems;

    @Override
    public List<PayItem> getPayItems() {
        return payItems;
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_item);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.refresh();
    }

    /**
     * 功能：初始化数据
     */
    protected void initData() {
        payItems = new ArrayList<>();
        payItemPresenter = new PayItemPresenter(this);
        // The adapter gets the context inherited from BaseActivity along with the empty list.
        adapter = new PayItemAdapter(payItems, context);
        listView.setAdapter(adapter);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Every load from this listener is tagged ALVActionType.onRefresh.
                payItemPresenter.load(ALVActionType.onRefresh);

            }
        });
    }

    /**
     * 功能：初始化视图控件
     */
    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
    }

    /**
     * 功能：设置数据对象
     */
    @Override
    public void setPayItems(List<PayItem> payItems) {
        this.payItems = payItems;
    }

    /**
     * 功能：刷新数据列表
     */
    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 功能：设置加载状态
     */
    @Override
    public void setLoadState(boolean endFlag, int endMark) {
        listView.onLoadComplete(endFlag);
        listView.setEndMark(endMark);
    }
}
