/*
 * Lists expense summaries per vehicle for a date range, with total amount, quantity and litres.
 * The user can change the range, pick a vehicle, add a record or open a vehicle's detail list.
 * onCreate binds the views; setupList then fills the title and dates, wires refresh and load-more
 * to loadExpendLogs, and hooks up the clicks. getSaveParms reads the current date texts and vkey
 * at each load.
 */
package brameTra.expendGps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.adapter.ExpendLogAdapter;
import brameTra.expendGps.biz.ExpendLogBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendMange.view.ExpendRecordActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

public class ExpendLogListActivity extends BaseActivity implements
		View.OnClickListener, ExpendListView {

	private List<ExpendLog> logs;

	private ExpendLogAdapter adapter;

	private AutoListView listView;

	private ExpendLogBiz expendLogBiz;
	/**
	 * 类型
	 */
	private int type = 1;
	/**
	 * 消费总金额
	 */
	private TextView totalPriceText;

	/**
	 * Vehicle filter: read from the intent, replaced when a car is picked, and sent with each
	 * load.
	 */
	private String vkey;
	private TextView addButton;
	/**
	 * 消费总数量
	 */
	private TextView totalQtyText;
	/**
	 * 消费总升数
	 */
	private TextView totalLitreText;

	/**
	 * Sent as the loader's dateType argument; never changed in this class.
	 */
	private int page = 1;

	private String nextTitle;
	private TextView carNumText;
	private TextView dateFromText;
	private TextView dateToText;
	private TextView dateText;
	private TextView titleText;
	private LinearLayout litreLayout;
	/**
	 * 时间
	 */
	private LinearLayout dateLayout;
	/**
	 * 车牌号
	 */
	private RelativeLayout carNumLayout;

	private void readIntentExtras() {

		Intent intent = getIntent();

		if (intent != null) {

			vkey = intent.getStringExtra("vkey");
		}
	}

	@Override
	public SaveParms getSaveParms() {

		SaveParms parms = new SaveParms();

		// Dates are read from the text views at each load, so the range the picker last wrote is
		// what gets requested.
		parms.dateFrom = dateFromText.getText().toString();
		parms.dateTo = dateToText.getText().toString();

		parms.vkey = vkey;
		parms.month = "";

		return parms;
	}

	protected void setupList() {
		// setupList must follow bindViews, because it writes to the title and date views straight
		// away.
		nextTitle = getIntent().getStringExtra("nextTitle");
		String dataStr = UserSession.deviceId;
		titleText.setText(nextTitle);
		dateFromText.setText(dataStr);
		dateToText.setText(dataStr);
		adapter = new ExpendLogAdapter(logs);

		listView.setRefreshMode(ALVRefreshMode.BOTH);

		readIntentExtras();

		listView.setOnRefreshListener(new AutoListView.RefreshListener() {

			@Override
			public void onRefresh() {

				expendLogBiz.loadExpendLogs(ALVActionType.onRefresh, page);
			}

		});

		listView.setOnLoadListener(new AutoListView.LoadListener() {

			@Override
			public void onLoadMore() {

				expendLogBiz.loadExpendLogs(ALVActionType.onLoad, page);
			}

		});

		listView.setAdapter(adapter);

		carNumLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
		addButton.setOnClickListener(this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// Position 0 is the list header, so the row index is position minus 1; taps on the
				// header or footer are ignored.
				int index = position - 1;
				if (index < 0 || index >= logs.size()) {
					return;
				}
				ExpendLog log = logs.get(index);

				// These keys match the extras ExpendDetailListActivity reads from its intent: the
				// current range, the row's vehicle key and plate, and the flags.
				Bundle b = new Bundle();
				b.putString("date_from", dateFromText.getText()
						.toString());
				b.putString("date_to", dateToText.getText().toString());
				b.putString("vkey", log.vkey);
				b.putString("car_num", log.carNum);
				b.putInt("type", type);
				b.putBoolean("is_gas", true);
				startPageWithBundle(ExpendDetailListActivity.class, b);
			}
		});
	}

	/**
	 * Binds the needed views in layout XML.
	 */
	protected void bindViews() {

		logs = new ArrayList<>();
		expendLogBiz = new ExpendLogBiz(this);

		listView = (AutoListView) findViewById(R.id.list);
		litreLayout = (LinearLayout) findViewById(R.id.ll_liter);
		totalPriceText = (TextView) findViewById(R.id.tv_total_price);
		totalLitreText = (TextView) findViewById(R.id.tv_total_litre);
		totalQtyText = (TextView) findViewById(R.id.tv_total_qty);
		carNumText = (TextView) findViewById(R.id.tv_car_num);
		dateFromText = (TextView) findViewById(R.id.tv_date_from);
		dateToText = (TextView) findViewById(R.id.tv_date_to);
		addButton = (TextView) findViewById(R.id.iv_add);
		dateText = (TextView) findViewById(R.id.tv_date);
		dateLayout = (LinearLayout) findViewById(R.id.ll_date);
		carNumLayout = (RelativeLayout) findViewById(R.id.rl_car_num);
		titleText = (TextView) findViewById(R.id.name);
	}

	@Override
	public void onLoadResult(boolean isSuccess, int dataCount) {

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
		// The litres block is only ever made visible here and never hidden again in this class.
		// For example, a total of 0 after an earlier 12.5 leaves it shown.
		if (litre > 0) {
				litreLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showTotalQty(int qty) {

		this.totalQtyText.setText(String.valueOf(qty));
	}

	@Override
	public void refreshItem(int position) {

	}

	@Override
	public void notifyChanged() {

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.iv_add:
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.setClass(ExpendLogListActivity.this, ExpendRecordActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_date:
				Bundle b = new Bundle();
				// The picker opens with the current range; here the keys are dateFrom and dateTo,
				// not the date_from and date_to sent to the detail screen.
				b.putString("dateFrom", dateFromText.getText().toString());
				b.putString("dateTo", dateToText.getText().toString());
				startPageForResult(DatesActivity.class, b,
						new ValueCallback() {

							@Override
							public void onValue(int resultCode, Object value) {

								switch (resultCode) {

									// Only result code 11 with a non-null value is applied. The
									// value is read as a User whose createTime and endTime carry
									// the chosen start and end. Any other code leaves the range
									// unchanged.
									case 11: {

										if (value != null) {

											User user = (User) value;

											dateFromText.setText(user.createTime);
											dateToText.setText(user.endTime);

											dateFromText.setVisibility(View.VISIBLE);
											dateToText.setVisibility(View.VISIBLE);
											// Once a range is set, the single date label is hidden
											// and the two range fields are shown.
											dateText.setVisibility(View.GONE);
										}

										break;
									}
								}
							}
						});
				break;
			case R.id.rl_car_num:
				startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
					@Override
					public void onValue(int resultCode, Object value) {
						// The picked car's vkey becomes the filter for the next load, and its
						// plate is shown.
						Car car = (Car) value;
						vkey = car.vkey;
						carNumText.setText(car.carNum);

					}
				});
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_expend_log_list);

		bindViews();
		setupList();
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Reloads each time the screen is shown again, so the list is fetched anew after returning
		// from the picker or record screens.
		listView.fireRefresh();
	}

	@Override
	public List<ExpendLog> getItems() {

		// The loader passes this list to requestRefreshList, and setItems may replace it with the
		// loaded list.
		return this.logs;
	}

}
