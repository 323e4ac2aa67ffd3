/*
 * Shows the expense entries for one vehicle and period, with totals, as opened from the summary
 * list. onCreate binds the views and then builds the list; pull-to-refresh and load-more both call
 * loadExpendDetails. The loader reads filters through getSaveParms and replies through this
 * class's ExpendListView methods. The list reloads on every resume and after a row is deleted.
 */
package brameTra.expendGps.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.adapter.ExpendDetailAdapter;
import brameTra.expendGps.biz.ExpendLogBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ExpendDetailListActivity extends BaseActivity implements ExpendListView {

	private List<ExpendLog> logs;

	private ExpendDetailAdapter adapter;

	private AutoListView listView;

	private ExpendLogBiz expendLogBiz;

	private int type = 0;

	private String month;

	private String vkey;

	private String carNum;

	private TextView totalPriceText;
	private TextView totalQtyText;
	private TextView totalLitreText;

	/**
	 * Sent to the loader as its dateType argument; readIntentExtras sets it to 1 whenever an
	 * intent exists.
	 */
	private int page = 2;
	private String dateFrom;
	private String dateTo;
	private TextView carNumText;
	
	/**
	 * Must run after bindViews, because it writes the plate number into carNumText. It also sets
	 * type and page to 1 whatever the intent holds.
	 */
	private void readIntentExtras() {

		Intent intent = getIntent();

		if (intent != null) {

			intent.getBooleanExtra("is_gas", false);
			month = intent.getStringExtra("month");
			dateFrom = intent.getStringExtra("date_from");
			 dateTo = intent.getStringExtra("date_to");
			carNum = intent.getStringExtra("car_num");
			vkey = intent.getStringExtra("vkey");
			type = 1;
			page=1;
			carNumText.setText(carNum);

		}
	}

	@Override
	public SaveParms getSaveParms() {

		SaveParms parms = new SaveParms();
		// Month is sent only when non-empty; otherwise the field stays null.
		if (!TextUtils.isEmpty(month))
			parms.month = month;
		parms.dateFrom = dateFrom;
		parms.dateTo = dateTo;
		parms.typeId = type;
		parms.vkey = vkey;
		return parms;
	}

	protected void setupList() {

		// The adapter takes the list created in bindViews, so bindViews must run first.
		adapter = new ExpendDetailAdapter(context, logs,this);

		// Reads the extras before any load: the first load comes from onResume, after onCreate
		// returns.
		readIntentExtras();
		listView.setRefreshMode(ALVRefreshMode.BOTH);
		listView.setOnRefreshListener(new AutoListView.RefreshListener() {

			@Override
			public void onRefresh() {

				expendLogBiz.loadExpendDetails(ALVActionType.onRefresh, page);
			}

		});

		listView.setOnLoadListener(new AutoListView.LoadListener() {

			@Override
			public void onLoadMore() {

				expendLogBiz.loadExpendDetails(ALVActionType.onLoad, page);
			}
		});

		listView.setAdapter(adapter);
	}

	/**
	 * Binds the needed views in layout XML.
	 */
	protected void bindViews() {

		logs = new ArrayList<>();
		expendLogBiz = new ExpendLogBiz(this);

		listView = (AutoListView) findViewById(R.id.list);
		totalPriceText = (TextView) findViewById(R.id.tv_total_price);
		totalQtyText = (TextView) this.findViewById(R.id.tv_total_qty);
		totalLitreText = (TextView) this.findViewById(R.id.tv_total_litre);
		carNumText= (TextView) findViewById(R.id.name);
	}

	@Override
	public void onLoadResult(boolean isSuccess, int dataCount) {

		// Tells the list whether the load succeeded, then passes the row count to its end mark.
		listView.onDataLoaded(isSuccess);
		listView.setEndMark(dataCount);
	}

	@Override
	public void setItems(List<ExpendLog> items) {

		this.logs = items;
	}

	@Override
	public void showTotals(double price, float litre) {

		this.totalPriceText.setText(String.valueOf(price));
		this.totalLitreText.setText(String.valueOf(litre));
	}

	/*
	 * Title总数
	 */
	@Override
	public void showTotalQty(int qty) {

		this.totalQtyText.setText(String.valueOf(qty));
	}

	@Override
	public void notifyChanged() {

		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_expend_detail_list);

		bindViews();
		setupList();
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Reloads each time this screen is shown, including the first time, so the list and totals
		// are fetched here rather than in onCreate.
		listView.fireRefresh();
	}

	@Override
	public List<ExpendLog> getItems() {

		return this.logs;
	}

	@Override
	public void refreshItem(int position) {
		
		listView.getItemAtPosition(position);
        // After a delete, the whole list is reloaded from the server rather than a single row
        // being redrawn.
        listView.fireRefresh();
	}

}
