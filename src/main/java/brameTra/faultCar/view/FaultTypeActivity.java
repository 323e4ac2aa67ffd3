/*
 * Shows a picker of fault types in a bottom-style window and hands the chosen type back to the
 * caller. Loading runs through FaultTypeBiz when initData fires a refresh, and results come back
 * through setItems, notifyChanged and onLoadResult. Tapping a row returns it with
 * RequestCodes.SELECT and closes the window, while cancel closes it without a result.
 */
package brameTra.faultCar.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.faultCar.adapter.FaultTypeAdapter;
import brameTra.faultCar.biz.FaultTypeBiz;
import brameTra.faultCar.model.FaultType;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

/**
 * 故障车辆：故障类型
 */
public class FaultTypeActivity extends BaseBottomActivity implements FaultTypeView{

	private AutoListView listView;
	private FaultTypeBiz biz;
	private FaultTypeAdapter adapter;
	/**
	 * List first given to the adapter; setItems replaces this reference, and item clicks read from
	 * it.
	 */
	private List<FaultType> faultTypes;	
	
	private TextView cancelText;
	private TextView noDataText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fault_type);
		// Full screen width, with the height wrapping the content (-1 and -2 are the platform's
		// match-parent and wrap-content values).
		getWindow().setLayout(-1, -2);
		initViews();
		initData();
	}

	protected void initViews() {
		listView = (AutoListView) findViewById(R.id.list);
		cancelText = (TextView) findViewById(R.id.tv_cancel);
		noDataText = (TextView) findViewById(R.id.tv_no_data);
	}
	
	@Override
	protected void initData() {
		super.initData();
		faultTypes = new ArrayList<>();
		biz = new FaultTypeBiz(this);
		adapter = new FaultTypeAdapter(faultTypes);

		// 禁用下拉刷新和加载更多
		listView.setRefreshMode(ALVRefreshMode.DISABLE);
		// 监听下拉刷新事件
		listView.setOnRefreshListener(new AutoListView.RefreshListener() {
			@Override
			public void onRefresh() {
				biz.loadFaultTypes(ALVActionType.onRefresh);
			}
		});

		// 监听滚动到底部进行加载更多事件
		listView.setOnLoadListener(new AutoListView.LoadListener() {
			@Override
			public void onLoadMore() {
				biz.loadFaultTypes(ALVActionType.onLoad);
			}
		});

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Looks up the row in the list last stored by setItems.
				FaultType faultType = faultTypes.get(position);
				returnResult(RequestCodes.SELECT, faultType);
				finish();
			}
		});
		
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// This explicit refresh starts the first load, going through the refresh listener above.
		listView.fireRefresh();
	}
	
	@Override
	public void onLoadResult(boolean loaded, int totalPages) {
		listView.onDataLoaded(loaded);
		listView.setEndMark(totalPages);
	}

	@Override
	public void setItems(List<FaultType> list) {
		faultTypes = list;
		// Resizes the list to fit the number of types before the no-data label is toggled.
		adjustListHeight(list.size(), listView, 44, 46);
		
		if(faultTypes.size() > 0){
			noDataText.setVisibility(View.GONE);			
		}
		else{
			noDataText.setVisibility(View.VISIBLE);	
		}
	}

	@Override
	public void notifyChanged() {
		adapter.notifyDataSetChanged();
	}	

	@Override
	public List<FaultType> getItems() {
		return this.faultTypes;
	}
}
