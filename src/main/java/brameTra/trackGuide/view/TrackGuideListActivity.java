/*
 * Shows track guides in a list that can both pull to refresh and load more. Each gesture calls
 * TrackGuideListBiz.loadList with its action type. The biz gets this activity through
 * TrackGuideListView, whose methods let it read or replace guideList, redraw the adapter, report
 * load results and show messages. A long press opens a confirm dialog that acts on the pressed
 * guide. Both add buttons open SettingTrackActivity, and every resume reloads the list.
 */
package brameTra.trackGuide.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.trackGuide.adapter.TrackGuideAdapter;
import brameTra.trackGuide.biz.TrackGuideListBiz;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;
import net.peldevia.bsms.R;

public class TrackGuideListActivity extends BaseActivity implements
		TrackGuideListView, View.OnClickListener {
	private TextView addText;
	private TextView addGuideText;
	private TextView titleText;
	private AutoListView listView;
	private LinearLayout emptyLayout;
	private TrackGuideAdapter guideAdapter;
	private TrackGuideListBiz trackGuideBiz;
	/**
	 * Given to the adapter at start; setItems swaps this reference rather than its contents.
	 */
	private List<TrackGuide> guideList;

	protected void initData() {
		String nextTitle=getIntent().getStringExtra("nextTitle");
		titleText.setText(nextTitle);
		
		trackGuideBiz = new TrackGuideListBiz(this);
		guideList = new ArrayList<>();
		guideAdapter = new TrackGuideAdapter(guideList,this);
		listView.setRefreshMode(ALVRefreshMode.BOTH);
		listView.setOnRefreshListener(new AutoListView.RefreshListener() {

			@Override
			public void onRefresh() {
				trackGuideBiz.loadList(ALVActionType.onRefresh);
			}
		});

		listView.setOnLoadListener(new AutoListView.LoadListener() {

			@Override
			public void onLoadMore() {
				trackGuideBiz.loadList(ALVActionType.onLoad);
			}
		});
		listView.setAdapter(guideAdapter);
		// The list has a header row, so adapter positions are one higher than list indexes.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View itemView,
					final int pos, long rowId) {
				final CommonAlertDialog dialog = new CommonAlertDialog(TrackGuideListActivity.this);
				dialog.showDialog(getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion), 
						getResources().getString(R.string.cancel),
						getResources().getString(R.string.delete), 
						new ActionCallback() {

							@Override
							public void onStart() {
								dialog.dismiss();
							}

							@Override
							public void onCancel() {
								// 列表带有头部，位置需减一
								trackGuideBiz.loadGuide(guideList.get(pos - 1).id);
								listView.fireRefresh();
								dialog.dismiss();
							}
						});

				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
	}

	protected void initView() {
		listView = (AutoListView) findViewById(R.id.list);
		addText = (TextView) findViewById(R.id.tv_add);
		addGuideText = (TextView) findViewById(R.id.tv_add_guide);
		emptyLayout=(LinearLayout)findViewById(R.id.ll_layout);
		titleText=(TextView)findViewById(R.id.tv_track);
		addText.setOnClickListener(this);
		addGuideText.setOnClickListener(this);
	}

	@Override
	public void onLoadResult(boolean pageSuccessed, int actionType) {
		listView.onDataLoaded(pageSuccessed);
		listView.setEndMark(actionType);
	}

	@Override
	public List<TrackGuide> getItems() {
		return guideList;
	}

	@Override
	public void setItems(List<TrackGuide> items) {
		guideList = items;
		// The empty-state layout shows only when the new list has no items.
		if (items.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showMsg(String msg) {
		showShortToast(msg);
	}

	@Override
	public void notifyChanged() {
		guideAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_add:
		// Both add buttons lead to the same settings page.
		case R.id.tv_add_guide:
			startPage(SettingTrackActivity.class);
			break;

		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_track_guide);
		initView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing here reloads the list each time the page comes back into view, for example
		// after the settings page closes.
		listView.fireRefresh();
	}
}
