/*
 * Loads the history of one order, chosen by the "id" intent extra, and shows it as a vertical
 * timeline in a RecyclerView. initViews creates detailItems before initData hands that list to
 * OrderDetailsAdapter. OrderDetailsBiz then loads the order and calls back two methods. setItems
 * turns each entry into a title-and-time map in detailItems, and showOrderNo fills the header.
 * TimelineDecoration draws the dots and connecting lines beside the rows.
 */
package brameTra.carApproval.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carApproval.adapter.OrderDetailsAdapter;
import brameTra.carApproval.biz.OrderDetailsBiz;
import brameTra.carApproval.model.OrderDetails;
import brameTra.enums.ALVActionType;

import net.peldevia.bsms.R;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {


    private RecyclerView recyclerView;
    private OrderDetailsAdapter adapter;

    private List<OrderDetails> details;
    private OrderDetailsBiz orderBiz;

    private TextView caseNumText;

    private ArrayList<HashMap<String, Object>> detailItems;

    private int orderId;

    protected void initViews() {
        recyclerView = (RecyclerView) this.findViewById(R.id.my_recycler_view);
        caseNumText = (TextView) findViewById(R.id.tv_case_num);
        LinearLayout llCaseNum = (LinearLayout) findViewById(R.id.ll_case_num);
        detailItems = new ArrayList<>();
    }

    @Override
    public void setItems(List<OrderDetails> items) {
        details = items;
        // Each entry becomes a map with logDesc under "ItemTitle" and createTime under "ItemText",
        // appended to detailItems. The list is not cleared here, so each call adds its rows after
        // any earlier ones.
        for (int i = 0; i < items.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemTitle", items.get(i).logDesc);
            map.put("ItemText", items.get(i).createTime);
            detailItems.add(map);
        }
    }

    @Override
    public void showOrderNo(String orderNo) {
        // Both null and the literal text "null" show as empty. For example, null yields the label
        // followed by a single space.
        if (orderNo == null || orderNo.equals("null")) {
            orderNo = "";
        }
        caseNumText.setText(getString(R.string.car_num_point) +" "+orderNo);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    protected void initData() {
        // A missing extra gives 0, which is still passed to the load below.
        orderId = getIntent().getIntExtra("id",0);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        //设置分割线
        TimelineDecoration dividerItemDecoration = new TimelineDecoration(this);
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new OrderDetailsAdapter(this,detailItems);
        recyclerView.setAdapter(adapter);

        // The biz is created and the load started last, after the adapter and decoration are
        // attached.
        orderBiz = new OrderDetailsBiz(this);
        details = new ArrayList<>();

        orderBiz.loadOrderDetails(ALVActionType.onRefresh,orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        initViews();
        initData();
    }

    @Override
    public List<OrderDetails> getItems() {
        return details;
    }

    @Override
    public void onLoadResult(boolean hasMore, int size) {

    }


}
