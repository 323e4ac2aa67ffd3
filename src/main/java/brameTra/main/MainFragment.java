/*
 * Drives the home map screen: it shows tracked vehicles on a Baidu TextureMapView, either as
 * individual car markers or as clusters, together with job start/end markers and fence markers,
 * and keeps a vehicle list beside the map in step with it. CarTrackBiz polls for tracks and calls
 * back through the HomeTrackView methods (setItems, notifyChanged, showTracks, refreshData), while
 * MainPresenter supplies groups and query parameters through CarGroupView. The shared fields
 * mapMode, selectedTrack, followSelected and clusterThreshold decide two things on each redraw:
 * whether it covers every track or only those inside the visible bounds, and whether it draws
 * clusters or plain markers. bindViews must run before initMapAndListeners, since the latter uses
 * the map, its UiSettings and the bound views.
 */
package brameTra.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.carManger.biz.CarTrackBiz;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.carManger.view.HomeTrackView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.main.baidu.Cluster;
import brameTra.main.baidu.ClusterManager2;
import brameTra.main.biz.MainPresenter;
import brameTra.main.model.CarTitle;
import brameTra.main.view.CarGroupView;
import brameTra.main.widget.TrackMarker;
import brameTra.rptManger.adapter.HomeTrackAdapter;
import brameTra.user.view.AddUserListActivity;
import brameTra.utils.PermissionRequester;
import brameTra.utils.PrefsHelper;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.NaviPopup;
import brameTra.widget.NavigationBarUtils;
import brameTra.widget.OrientationSensor;
import net.peldevia.bsms.R;

/**
 * Serves as the HomeTrackView for track data and the CarGroupView for group data, and handles
 * clicks for the buttons registered in initMapAndListeners.
 */
public class MainFragment extends Fragment implements View.OnClickListener,
		HomeTrackView,CarGroupView,BaiduMap.OnMapLoadedCallback {
	private  TextureMapView mapView = null;
	private Context context = null;
	private HomePopupWindow mapOverlayHelper;
	private ImageView trafficButton;
	private ImageView locationButton;
	private LinearLayout groupLayout;
	private ImageView groupArrow;
	/**
	 * Track count from the previous setItems call, used to skip list resizing when the count is
	 * unchanged.
	 */
	private int lastCount = 0;
	private RelativeLayout speedLayout;
	private TextView groupNameText;
	private TextView refreshText;
	/**所有的车辆列表*/
	private List<HomeTrack> allTracks;
	/**根据视野过滤后的的车辆列表*/
	private List<HomeTrack> visibleTracks;
	/**统计总数*/
	private TextView totalQtyText;
	/**标题*/
	private TextView summaryTitleText;
	/**刷新*/
	private ImageView refreshButton;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home, container, false);
	}

	/**是否正在刷新*/
	private boolean refreshing;
	private InputMethodManager inputMethodManager;
	private TextView todayKmText;
	private EditText searchEdit;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 状态冲突时不再初始化
		if (savedInstanceState != null
				&& savedInstanceState.getBoolean("isConflict", false)) {
			return;
		}
		// bindViews must come first, because initMapAndListeners uses the map and views it binds;
		// a saved state flagged isConflict skips both, leaving the fields unset.
		bindViews();
		initMapAndListeners();

	}

	/**是否隐藏里程 1隐藏*/
	private int hideKmMode;
	/**是否允许显示里程 */
	private boolean showKm;
	/**百度地图控制器*/
	private BaiduMap baiduMap;
	/**百度地图UI控制器*/
	private UiSettings uiSettings;
	/**
	 * Zoom-only status built on each cluster click and then animated to.
	 */
	private MapStatus pendingMapStatus;
	/**分组列表*/
	private List<CarGroup> carGroups;
	private CarGroupPopup carGroupPopup;
	private View bottomView;
	/**车辆列表适配器*/
	private HomeTrackAdapter trackAdapter;
	/**是否跟随选中车辆 */
	private boolean followSelected = false;
	/**
	 * The analytics event for the first marker or list tap fires only while this is true.
	 */
	private boolean firstTap = true;
	/** 地址的位置描述信息*/
	private NaviPopup markerInfoPopup;
	/**
	 * True until the first notifyChanged or showTracks; it controls the one-time camera fit to all
	 * tracks.
	 */
	private boolean firstLoad = true;
	/**地图模式*/
	private int mapMode;
	private RelativeLayout aliasLayout;
	/**是否按照用户别名搜索车辆*/
	private boolean useAlias = false;
	/**起点Marker*/
	private BitmapDescriptor startIcon = null;
	/**终点Marker*/
	private BitmapDescriptor endIcon = null;

	private float locationAccuracy;

	/**
	 * Adds one marker per fence and picks the drawable from fenceIcon: codes 1 to 12 each select a
	 * specific drawable, and any other value keeps ic_map_mark_other. Each title encodes type 3
	 * and the fence's index in this list. The marker-click handler looks that index up in the
	 * fences field, which is why fences is assigned this same list first.
	 */
	@Override
	public void showFences(List<HomeMapFence> homeMapFence) {
		fences = homeMapFence;
		List<OverlayOptions> fenceOptions = new ArrayList<>();
		for(int i=0;i<homeMapFence.size();i++){
			final HomeMapFence homeMapFence1 = homeMapFence.get(i);
			int icon = homeMapFence1.fenceIcon;
			int id = R.drawable.ic_map_mark_other;
			switch (icon){
				case 1:
					id = R.drawable.ic_map_mark_wei;
					break;
				case 2:
					id = R.drawable.ic_map_mark_repair_factory;
					break;
				case 3:
					id = R.drawable.ic_map_mark_gasstation;
					break;
				case 4:
					id = R.drawable.ic_map_mark_family;
					break;
				case 5:
					id = R.drawable.ic_map_mark_school;
					break;
				case 6:
					id = R.drawable.ic_map_mark_hospital;
					break;
				case 7:
					id = R.drawable.ic_map_mark_company;
					break;
				case 8:
					id = R.drawable.ic_map_mark_railway_station;
					break;
				case 9:
					id = R.drawable.ic_map_mark_wharf;
					break;
				case 10:
					id = R.drawable.ic_map_mark_airport;
					break;
				case 11:
					id = R.drawable.ic_map_mark_parkinglot;
					break;
				case 12:
					id = R.drawable.ic_map_mark_checkpoint;
					break;
				default:
					break;
			}
			MarkerOptions markerOptions = new MarkerOptions()
					.icon(BitmapDescriptorFactory.fromResource(id))
					.position(Utils.gpsConverter(new LatLng(homeMapFence1.lat, homeMapFence1.lng)));
			String markInfo = BaiduMarkCodec.buildMarkJson(3, i, "", homeMapFence1.address);
			markerOptions.title(markInfo);
			fenceOptions.add(markerOptions);
		}
		if(!fenceOptions.isEmpty()) {
			baiduMap.addOverlays(fenceOptions);
		}
	}

	@Override
	public void showEmpty() {
		// Restores the unhighlighted look of the group selector (white background, blue text, blue
		// arrow) and hides the shade that showGroups shows when the popup opens.
		shadeView.setVisibility(View.GONE);
		groupLayout.setBackgroundColor(Color.WHITE);
		groupNameText.setTextColor(getResources().getColor(R.color.color_046FDB));
		groupArrow.setImageResource(R.drawable.day_next_lan);
	}

	/** 查询车辆集合的参数*/
	@Override
	public void setQueryParams(String groupId, String groupName,int count,int qtyMode,int clusterThreshold) {
		// qtyMode is passed to the adapter and also drives setSummaryVisible, where 1 hides the
		// total-quantity title and value.
		trackAdapter.setQtyMode(qtyMode);
		setSummaryVisible(qtyMode);
		// A group count of zero hides the selector entirely. Otherwise an empty groupId shows the
		// all-groups label and any other id shows groupName.
		if(count == 0){
			groupLayout.setVisibility(View.GONE);
		}else{
			groupLayout.setVisibility(View.VISIBLE);
			if(cz.msebera.android.httpclient.util.TextUtils.isEmpty(groupId)){// 查询所有
				groupNameText.setText(context.getString(R.string.all_grouped));
			}else{
				groupNameText.setText(groupName);
			}
		}
		// clusterThreshold holds 0 until this runs. Until then every size comparison against it
		// picks the cluster or bounds-filtering path.
		this.clusterThreshold = clusterThreshold;
	}

	@Override
	public void showGroups(List<CarGroup> groups,int mode) {
		// The list is always stored for getGroups. Only mode 1 with a non-empty list highlights
		// the selector, shows the shade and opens the popup anchored on groupLayout.
		this.carGroups = groups;
		if(groups != null && groups.size() > 0){
			if(mode == 1){
				groupLayout.setBackgroundColor(getResources().getColor(R.color.color_046FDB));
				groupNameText.setTextColor(Color.WHITE);
				groupArrow.setImageResource(R.drawable.day_next_hui);
				shadeView.setVisibility(View.VISIBLE);
				carGroupPopup.showPopup(context,this,carGroups,groupLayout,2);
			}
		}
	}
	@Override
	public void updateGroup(int groupIndex,int commandIndex) {
		// Forwards the chosen indexes to MainPresenter without touching the map here.
		mainPresenter.switchCarGroup(groupIndex, commandIndex);
	}
	@Override
	public List<CarGroup> getGroups() {
		return carGroups;
	}

	/**屏幕触摸事件*/
	private int touchAction;
	private MainPresenter mainPresenter;
	/**阴影部分*/
	private View shadeView;
	private PrefsHelper prefs;
	/**分屏列表*/
	private AutoListView trackList;
	private CarTrackBiz trackBiz;

	private List<HomeTrack> tracks;
	private List<JobLocation> jobLocations;
	/** 路况状态 */
	private boolean trafficOn;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fl_refresh:
			case R.id.home_refresh:// 刷新设备列表
				// The refreshing flag blocks repeat taps while a load is in flight. refreshData
				// clears it and stops the spin animation.
				if(refreshing == true)return;
				refreshing = true;
				trackBiz.loadTracks(ALVActionType.onRefresh);
				Animation fastRotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
				refreshButton.startAnimation(fastRotateAnim);
				break;
			case R.id.iv_location: // 定位
				// A new OrientationSensor is created on each tap and started by locateMe. Clearing
				// the selection, search text and highlight first means filterVisibleTracks has no
				// selected car to recentre on.
				locationTracker = new OrientationSensor(context);
				selectedTrack = null;
				searchEdit.setText("");
				trackAdapter.setHighlightSelected(false);
				// 开启定位图层
				baiduMap.setMyLocationEnabled(true);
				startLocationUpdates();
				locateMe(true);
				break;
			case R.id.iv_map_state: {// 地图类型
				// Toggles between normal and satellite map types and swaps the button icon to
				// match.
				if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_NORMAL) {
					baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
					mapStateButton.setImageResource(R.drawable.map_state);
				} else {
					baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
					mapStateButton.setImageResource(R.drawable.map_state2);
				}
				MobclickAgent.onEvent(getActivity(), "E10003");
			}
			break;
			case R.id.iv_traffic:
				// The toggled value is written to preferences and updateTrafficState reads it
				// back. The stored IS_OPEN_TRAFFIC value is therefore what the map and icon show,
				// both now and when the fragment is shown again.
				trafficOn = !trafficOn;
				MobclickAgent.onEvent(getActivity(), "E10004");
				prefs.putBoolean("IS_OPEN_TRAFFIC", trafficOn);
				updateTrafficState();
				break;
			case R.id.ll_group:// 车辆分组
				mainPresenter.loadCarGroups(1);
				break;
			case R.id.rl_alias:
				// Switches labels and search between plate number and alias. followSelected is
				// cleared so the refilter that follows redraws the labels without recentring on a
				// selected car.
				useAlias = !useAlias;
				MobclickAgent.onEvent(getActivity(), "E10005");
				if(useAlias){
					aliasLayout.setBackgroundResource(R.drawable.bg_round_pai);
					searchEdit.setHint(getString(R.string.search_num));
				}else{
					aliasLayout.setBackgroundResource(R.drawable.bg_round_id);
					searchEdit.setHint(getString(R.string.search_vehicle));
				}
				trackAdapter.setUseAlias(useAlias);
				followSelected = false;
				filterVisibleTracks();
				break;
			case R.id.tv_refresh:
				// Returns to the overview: it stops following, hides the speed panel, fits the
				// camera to all tracks, greys this button, drops the selection and redraws every
				// track. The redraw uses plain markers below clusterThreshold and clusters
				// otherwise, and mapMode 1 lets later camera moves refilter by bounds.
				followSelected = false;
				speedLayout.setVisibility(View.GONE);
				fitMapToTracks();
				refreshText.setTextColor(Color.parseColor("#D6DBE0"));
				selectedTrack = null;
				searchEdit.setText("");
				trackAdapter.setHighlightSelected(false);
				if (tracks.size() < clusterThreshold) {
					showPlainMarkers(tracks);
				} else {
					showClusterMarkers(tracks);
				}
				mapMode = 1;
				break;
			default:
				break;
		}
	}

	/** 确定视野*/
	private void fitMapToTracks() {
		// Builds bounds only from tracks whose lat and lng are both non-zero, so unplaced cars do
		// not pull the view to the origin. A list of exactly one track is then zoomed to level 17;
		// larger lists zoom the fitted view out by 0.8 to leave a margin. Any exception while
		// building or applying the bounds is only printed.
		try {
			LatLngBounds.Builder bounds = new LatLngBounds.Builder();
			for (HomeTrack j : tracks) {
				if (j.lat.doubleValue() != 0 && j.lng.doubleValue() != 0) {
					bounds = bounds.include(j.bdLatLng);
				}
			}
			MapStatusUpdate us = MapStatusUpdateFactory.newLatLngBounds(bounds.build());
			baiduMap.setMapStatus(us);

			if (tracks.size() == 1) {
				MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(17.0f);
				baiduMap.setMapStatus(zoom);
			} else {
				MapStatusUpdate zoomBy = MapStatusUpdateFactory.zoomBy(-0.8f);
				baiduMap.setMapStatus(zoomBy); // zoom out a bit
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**更新今日里程显示*/
	private void updateSpeedView() {
		// hideKmMode 1 hides the mileage panel. Otherwise the panel is left as it is when nothing
		// is selected, or shown with the selected car's todayKm.
		if(hideKmMode == 1){
			speedLayout.setVisibility(View.GONE);
		}else{
			if(selectedTrack == null)return;
			speedLayout.setVisibility(View.VISIBLE);
			todayKmText.setText(String.valueOf(selectedTrack.todayKm));
		}
	}
	private void updateTrafficState() {
		// Reads the traffic preference (default off) and applies it to both the map layer and the
		// button icon.
		trafficOn = prefs.getBoolean("IS_OPEN_TRAFFIC", false);
		baiduMap.setTrafficEnabled(trafficOn);
		if(trafficOn){
			trafficButton.setImageResource(R.drawable.roadcondition_on);
		}else{
			trafficButton.setImageResource(R.drawable.roadcondition_off);
		}
	}

	/**
	 * The captured index refers to whichever list was last drawn, so the lookup chooses the same
	 * list. It uses visibleTracks when there are at least clusterThreshold tracks and mapMode is
	 * not 0, otherwise tracks; with threshold 50, 80 tracks and mode 1, index 4 is the fifth
	 * visible car. The selection is then resolved again by vkey in allTracks.
	 */
	public InfoWindow.OnInfoWindowClickListener createInfoWindowClickListener(final int position,
			final String vkey) {
		return new InfoWindow.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick() {
				if(tracks.size() >= clusterThreshold && mapMode != 0){
					selectedTrack = visibleTracks.get(position);
				}else{
					selectedTrack = tracks.get(position);
				}
				selectTrackByVkey(vkey);
				focusSelectedTrack();
			}
		};
	}

	private ImageView mapStateButton;

	private void setSummaryVisible(int qtyMode) {
		// qtyMode 1 hides both summary views; any other value shows them.
		if(qtyMode == 1){
			summaryTitleText.setVisibility(View.GONE);
			totalQtyText.setVisibility(View.GONE);
		}else{
			summaryTitleText.setVisibility(View.VISIBLE);
			totalQtyText.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * 只显示普通标记
	 * @param markerItems
	 */
	private void showPlainMarkers(List<HomeTrack> markerItems) {
		// Everything on the map is cleared first, including fences, and job markers are re-added
		// before the cars. This happens even for an empty list, which leaves only job markers.
		clusterItems.clear();
		baiduMap.clear();
		addJobMarkers();

		if(markerItems == null || markerItems.size() == 0)return;
		List<OverlayOptions> options = new ArrayList<>();

		//获取简易自定义车辆图片信息
		View infoView = LayoutInflater.from(context)
				.inflate(R.layout.marker_car_info, null);
		// One info view is inflated and reused for every car. Its views are set per car and
		// BitmapDescriptorFactory.fromView snapshots it, so each setter must run before that car's
		// InfoWindow is built.
		ImageView ups = (ImageView) infoView.findViewById(R.id.iv_ups);
		ImageView on = (ImageView) infoView.findViewById(R.id.iv_on);
		TextView carnumber = (TextView) infoView.findViewById(R.id.tv_car_num);

		int sumPosition  = markerItems.size();

		for (int index = 0; index < sumPosition; index++) {
			final HomeTrack trackTmp = markerItems.get(index);
			LatLng trackLatLng = trackTmp.bdLatLng;
			// Tracks without converted coordinates get no marker, but the index still advances, so
			// marker indexes stay equal to positions in markerItems.
			if (trackLatLng == null)
				continue;

			String carNum = trackTmp.carNum;
			String carAlias = trackTmp.carAlias;
			// Label precedence: the alias replaces the plate when alias search is on and the alias
			// is non-empty, and a non-empty fromBsName appends the load text. A moving selected
			// car shows only its speed, so speed 42 gives "42km/h".
			if(useAlias&&carAlias!=null &&!carAlias.equals("")){
				carNum = trackTmp.carAlias;
			}

			// The selected track is rebound to the fresh object with the same vkey, so the
			// identity check below matches it and the popup refreshes. When following, the camera
			// also recentres on the car's new position.
			if (selectedTrack != null && trackTmp.vkey.equals(selectedTrack.vkey)) {
				selectedTrack = trackTmp;
				mapOverlayHelper.updateSelectCarInfo(trackTmp.vkey); // refresh popup
				if (followSelected == true) {
					selectedLatLng = selectedTrack.bdLatLng;
					MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(selectedLatLng);
					baiduMap.setMapStatus(mapStatusUpdate);
				}
			}

			String fromBsName = trackTmp.fromBsName;
			if(fromBsName != null && !fromBsName.equals("")){
				carNum += context.getString(R.string.load);
			}
			if(selectedTrack == trackTmp){
				if(trackTmp.speed >0){
					carNum = trackTmp.speed+"km/h";
				}
			}
			carnumber.setText(carNum);

			// The ups badge shows unless ups is 1 or accStatus is -1. The on badge shows only when
			// accStatus is 1, speed is 0 and isConn is above 0.
			if(trackTmp.ups == 1){
				ups.setVisibility(View.GONE);
			}else{
				ups.setVisibility(View.VISIBLE);
			}
			if(trackTmp.accStatus == -1){
				ups.setVisibility(View.GONE);
			}
			if(trackTmp.accStatus == 1 && trackTmp.speed == 0 && trackTmp.isConn > 0){
				on.setVisibility(View.VISIBLE);
			}else{
				on.setVisibility(View.GONE);
			}

			// The title encodes type 1, the index into markerItems and the vkey; the click handler
			// decodes it to find the car.
			String markInfo = BaiduMarkCodec.buildMarkJson(1, index, trackTmp.vkey, "");
			int carIconId = BaiduMarkCodec.resolveMarkIcon(trackTmp.speed, trackTmp.overspeed, trackTmp.isConn,
														   trackTmp.carIconId, trackTmp.accStatus, trackTmp.disableGps);
			// Markers are flat, centre-anchored and rotated by 360 - dir, so a dir of 90 gives a
			// rotate value of 270.
			OverlayOptions automarker = new MarkerOptions()
					.flat(true)
					.anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.fromResource(carIconId))
					.position(trackLatLng)
					.title(markInfo)
					.zIndex(1)
					.rotate((360 - trackTmp.dir))
					.draggable(false);
			// selectedMarker is overwritten for each car and ends up holding the last car's
			// marker. The info window sits at a y offset of -77 from the car position.
			selectedMarker = (Marker) baiduMap.addOverlay(automarker);
			InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoView), trackLatLng, -80 + 3,
												   createInfoWindowClickListener(index, trackTmp.vkey));
			selectedMarker.showInfoWindow(infoWindow);
			options.add(automarker);
		}
		//添加覆盖物
		baiduMap.addOverlays(options);
	}
	/**
	 * 仅显示动态标记
	 */
	private void showClusterMarkers(List<HomeTrack> tracks) {
		// Clears the map, the wrapper list and the manager's items, then re-adds job markers.
		// Every track that has coordinates is wrapped as a TrackMarker and clustered. The
		// parameter shadows the field, so callers may pass visibleTracks instead of all tracks.
		clusterItems.clear();
		baiduMap.clear();//清除百度地图所有Marker
		clusterManager.clearItems();//清除所有Marker
		addJobMarkers();
		if(tracks == null || tracks.size() == 0)return;
		int size = tracks.size();
		for (int index = 0; index < size; index++) {

			final HomeTrack trackTmp = tracks.get(index);
			if (trackTmp.bdLatLng == null)
				continue;
			clusterItems.add(new TrackMarker(trackTmp));
		}

		clusterManager.addItems(clusterItems);
		clusterManager.cluster();
	}

	private Marker selectedMarker;
	private LatLng selectedLatLng;
	private float bearing;
	private OrientationSensor locationTracker;
	private MyLocationConfiguration.LocationMode locationMode;
	private BitmapDescriptor locationIcon;
	private ClusterManager2<TrackMarker> clusterManager;
	/**
	 * Track count at or above which markers are clustered or filtered to the visible bounds; set
	 * by setQueryParams.
	 */
	private int clusterThreshold;
	/**
	 * TrackMarker wrappers last handed to the cluster manager; cleared at the start of both
	 * drawing methods.
	 */
	private List<TrackMarker> clusterItems;
	/**
	 * Starts as an empty list and is replaced by the list passed to showFences.
	 */
	private List<HomeMapFence> fences = new ArrayList<>();
	/**地址标记高*/
	private int markerHeight;
	/**
	 * Both icon dimensions come from the start icon's bitmap. They offset the address popup so it
	 * sits above a tapped job or fence marker.
	 */
	private int markerWidth;
	/** 滑动的处理逻辑*/
	private void setMapListeners() {
		/*百度地图用户滑动动作监听*/
		baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

			@Override
			public void onTouch(MotionEvent event) {
				// ACTION_UP or ACTION_MOVE is treated as a pan: it drops the selection and
				// highlight and sets hideKmMode to 1. Other actions, such as ACTION_DOWN, restore
				// hideKmMode 0 only when showKm allows it.
				touchAction = event.getAction();
				if (touchAction == MotionEvent.ACTION_UP
						|| touchAction == MotionEvent.ACTION_MOVE) {
					trackAdapter.setHighlightSelected(false);
					trackAdapter.notifyDataSetChanged();
					hideKmMode = 1;
					selectedTrack = null;
				}else{
					if(showKm)
						hideKmMode = 0;
				}
				updateSpeedView();
			}
		});

		/* OnMapStatusChangeListener: 地图状态改变监听 */
		baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			@Override
			public void onMapStatusChangeStart(MapStatus arg0, int arg1) {
				// While mapMode is 0 it stays 0, so startup redraws keep covering all tracks.
				// Otherwise the int passed by the SDK becomes the new mode.
				if (mapMode == 0) return;
				mapMode = arg1;
			}

			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {
			}

			@Override
			public void onMapStatusChange(MapStatus arg0) {

			}

			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {
				// touchAction is reset when the move ends. Modes 3 (focused car) and 0 (startup)
				// redraw nothing; otherwise large fleets are refiltered to the new bounds.
				touchAction = 0;
				if (mapMode == 3 || mapMode == 0) return;
				if (tracks.size() >= clusterThreshold) {
					filterVisibleTracks();
				}
			}
		});
	}

	/**
	 * True until the first location error, so the permission request is made at most once per
	 * fragment instance.
	 */
	private boolean permissionAsked = true;

	private void startLocationUpdates() {
		// Each fix is stored in BaseApp.lat and BaseApp.lng, which locateMe reads, and its radius
		// is kept for the compass updates. The my-location layer receives the fix with the latest
		// compass bearing.
		BaiduLbs.getInstance().startGps(new LocationCallback() {
			@Override
			public void onLocation(String provider, BaiduInfo baiduInfo) {
				BaseApp.lat = baiduInfo.getLat();
				BaseApp.lng = baiduInfo.getLng();

				MyLocationData locData = new MyLocationData.Builder()
						.direction(bearing)
						.latitude(baiduInfo.getLat())
						.longitude(baiduInfo.getLng())
						.build();
				locationAccuracy = baiduInfo.getRadius();
				baiduMap.setMyLocationData(locData);
			}

			@Override
			public void onError(String s) {
				// 仅在首次定位失败时请求定位权限
				if (permissionAsked) {
					requestLocationPermission();
					permissionAsked = false;
				}
			}
		});
	}

	private void requestLocationPermission() {
		// Asks for fine location and external storage together. Granting does nothing more here;
		// denying only shows a toast.
		new PermissionRequester(this)
				.requestPermissions(getString(R.string.please_grant_location_permission)
				   , new PermissionRequester.PermissionCallback() {
					@Override
					public void onGranted(String... permissions) {
					}

					@Override
					public void onDenied(String... permissions) {
						BaseApp.showToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
					}
				}, Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@SuppressLint("InlinedApi")
	private void initMapAndListeners() {

		// Creates the lists before the adapter and the cluster manager that use them, and creates
		// trackAdapter before the touch handler from setMapListeners is registered at the end.
		startLocationUpdates();
		uiSettings.setRotateGesturesEnabled(false);
		uiSettings.setOverlookingGesturesEnabled(false);

		trackBiz = new CarTrackBiz(this);
		allTracks = new ArrayList<>();
		carGroups = new ArrayList<>();
		visibleTracks = new ArrayList<>();
		clusterItems = new ArrayList<>();

		mainPresenter = new MainPresenter(this,context);
		prefs = PrefsHelper.getInstance();
		carGroupPopup = new CarGroupPopup();

		startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
		endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
		//获取图标高度
		markerHeight = startIcon.getBitmap().getHeight();
		markerWidth = startIcon.getBitmap().getWidth();

		// 路况
		trafficButton.setOnClickListener(this);
		// 地图类型
		mapStateButton.setOnClickListener(this);
		// 刷新
		refreshButton.setOnClickListener(this);
		refreshLayout.setOnClickListener(this);
		// 我的位置
		locationButton.setOnClickListener(this);
		// 更新路况状态
		updateTrafficState();
		mapOverlayHelper = new HomePopupWindow(context, getActivity(),2);
		//地址信息
		markerInfoPopup = new NaviPopup(context);
		// 车牌号/用户别名
		aliasLayout.setOnClickListener(this);
		// 车辆分组点击事件
		groupLayout.setOnClickListener(this);

		//百度地图Marker 监听处理
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(final Marker arg0) {
				// Ignores markers with no title or one BaiduMarkCodec cannot parse. Any click
				// while no tracks are loaded is also ignored, even on job or fence markers. The
				// decoded type selects the list to index: 1 cars, 2 jobLocations, 3 fences.
				Point locationPoint = baiduMap.getProjection().toScreenLocation(arg0.getPosition());
				int markerX = locationPoint.x;
				int markerY = locationPoint.y;
				String title = arg0.getTitle();
				if(title == null || title.equals("")){
					return false;
				}
				BaiduMark parseMark = BaiduMarkCodec.parseMark(title);
				if(parseMark == null || tracks == null || tracks.size() == 0){
					return false;
				}
				int position = parseMark.postion;
				switch (parseMark.type) {
					case 1:
						if (firstTap)
							MobclickAgent.onEvent(getActivity(), "E10006");
						firstTap = false;
						// Uses the same list choice as the info-window listener, since the index
						// came from whichever list was last drawn.
						if(tracks.size() >= clusterThreshold && mapMode != 0){
							selectedTrack = visibleTracks.get(position);
						} else {
							selectedTrack = tracks.get(position);
						}
						followSelected = true;
						selectTrackByVkey(parseMark.vkey);
						focusSelectedTrack();
						break;
					case 2:
						MobclickAgent.onEvent(getActivity(), "E10007");
						JobLocation jobLocation = jobLocations.get(position);
						// The popup is centred horizontally on the marker and raised by the icon
						// height. A marker at screen (300, 500) with a 40 by 60 icon puts it at
						// (280, 440).
						markerInfoPopup.show(jobLocation.name,jobLocation.lat,jobLocation.lng,markerX-(markerWidth/2),markerY-markerHeight);
						break;
					case 3:
						HomeMapFence homeMapFence1 = fences.get(position);
						markerInfoPopup.show(homeMapFence1.fenceName,homeMapFence1.lat,homeMapFence1.lng,markerX-(markerWidth/2),markerY-markerHeight);
						break;
				}
				return false;
			}
		});
		// 列表头输入框监听事件
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit refilters the list through the adapter; notifyChanged reapplies the
				// same text after each data update.
				trackAdapter.filterCars(s.toString());
			}
		});
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(searchEdit, 1);
		searchEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchEdit.setCursorVisible(true);
			}
		});
		// 触摸地图时隐藏键盘
		baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

			@Override
			public void onTouch(MotionEvent event) {
				followSelected = false;
				searchEdit.setCursorVisible(false);
				inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(),
														   InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
		// tracks is created before polling starts and before the adapter is built, so both start
		// from a non-null list.
		tracks = new ArrayList<>();
		trackBiz.startPolling(ALVActionType.onRefresh);

		// mapMode still holds its initial 0 at this point, so the result message and user info are
		// loaded here.
		if (mapMode == 0) {
			trackBiz.loadResultMessage();
			trackBiz.loadUserInfo();
		}
		// The adapter receives both tracks and allTracks. Row positions in the click handlers
		// below index allTracks.
		trackAdapter = new HomeTrackAdapter(context, tracks,
										   allTracks);
		trackList.setAdapter(trackAdapter);

		trackList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long arg3) {
				// A list tap sets mapMode to 3, so camera moves stop refiltering and
				// filterVisibleTracks draws plain markers even for many visible cars. The camera
				// centres on the car and animates to zoom 18 unless it is already there.
				if (firstTap)
					MobclickAgent.onEvent(getActivity(), "E10001");
				mapMode = 3;
				if(showKm){
					hideKmMode = 0;
				}
				updateSpeedView();
				firstTap = false;
				selectedTrack = allTracks.get(position);
				trackAdapter.setSelectedVkey(allTracks.get(position).vkey);
				trackAdapter.setHighlightSelected(true);
				trackAdapter.notifyDataSetChanged();

				followSelected = true;
				selectedLatLng = selectedTrack.bdLatLng;

				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(selectedLatLng);
				baiduMap.setMapStatus(mapStatusUpdate);
				float currentLevel = baiduMap.getMapStatus().zoom;
				// 避免变的太大...
				final float expectedZoomLevel = 18.0f;
				if (currentLevel != expectedZoomLevel) {
					MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(expectedZoomLevel);
					baiduMap.animateMapStatus(zoomUpdate);
				}
				searchEdit.setCursorVisible(false);
				inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(),
														   InputMethodManager.HIDE_NOT_ALWAYS);
				refreshText.setTextColor(getResources().getColor(R.color.color_046FDB));
				updateSpeedView();
				// For a large fleet the markers are redrawn around the newly followed car.
				if(tracks.size() >= clusterThreshold){
					filterVisibleTracks();
				}

			}
		});
		trackList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// A long press follows the car and opens its popup through focusSelectedTrack,
				// without setting the list highlight.
				MobclickAgent.onEvent(getActivity(), "E10002");
				followSelected = true;
				selectedTrack = allTracks.get(pos);
				focusSelectedTrack();
				searchEdit.setCursorVisible(false);
				return false;
			}
		});

		refreshText.setOnClickListener(this);
		// baiduMap is fetched again from the same view; the cluster manager and listeners below
		// attach to this instance.
		baiduMap = mapView.getMap();
		//获取百度地图回调

		baiduMap.setOnMapLoadedCallback(this);

		// 点聚合管理，提供上下文->context，地图对象->baiduMap
		clusterManager = new ClusterManager2<>(context, baiduMap);
		// 添加地图状态改变事件，既放大或缩小后，自动更新点聚合的方式
		baiduMap.setOnMapStatusChangeListener(clusterManager);
		// 点击Marker时把监听分发给点聚合管理
		baiduMap.setOnMarkerClickListener(clusterManager);
		//点聚合的项目被单击时执行
		clusterManager.setOnClusterClickListener(new ClusterManager2.ClusterClickListener<TrackMarker>() {
			@Override
			public boolean onClusterClick(Cluster<TrackMarker> cluster) {
				// Centres on the cluster, then animates to the previous zoom plus 3, so 12 becomes
				// 15. mapMode 1 lets later camera moves refilter, and filterVisibleTracks redraws
				// right away.
				float zoom = baiduMap.getMapStatus().zoom;
				MapStatusUpdate status = MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
																						.include(cluster.getPosition())
																						.build());
				//设置地图可视范围
				baiduMap.setMapStatus(status);
				// 放大3级
				pendingMapStatus = new MapStatus.Builder().zoom(zoom + 3f).build();
				baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(pendingMapStatus));
				mapMode = 1;
				filterVisibleTracks();
				return false;
			}
		});

		setMapListeners();
	}
	/**转向当前位置*/
	private void locateMe(boolean isFirstLoc) {
		// Starts the compass, centres on the position stored in BaseApp and animates to zoom 18.
		// Each angle change pushes that position with the new bearing and the last accuracy, then
		// re-applies a NORMAL location configuration.
		locationTracker.start();
		LatLng ll = new LatLng(BaseApp.lat, BaseApp.lng);
		// 方向变化监听
		OrientationSensor.AngleListener listener = new OrientationSensor.AngleListener() {
			@Override
			public void onAngleChanged(float currentAngle) {
				bearing = currentAngle;
				locationMode = MyLocationConfiguration.LocationMode.NORMAL;
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(locationAccuracy)
						.direction(bearing)
						.latitude(BaseApp.lat)
						.longitude(BaseApp.lng)
						.build();
				baiduMap.setMyLocationData(locData);
				MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, locationIcon);
				baiduMap.setMyLocationConfiguration(config);
			}
		};
		locationTracker.setListener(listener);
		MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(ll);
		baiduMap.setMapStatus(center);
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(18);
		baiduMap.animateMapStatus(zoom);
	}

	@Override
	public void showJobLocations(List<JobLocation> jobLocations) {
		// Only stores the list; the markers appear on the next plain or cluster redraw, which
		// calls addJobMarkers.
		this.jobLocations = jobLocations;
	}
	/**添加启航，终点位置*/
	private void addJobMarkers() {
		List<OverlayOptions> options;
		options = new ArrayList<OverlayOptions>();
		// Type 1 gets the start icon and every other type the end icon. Titles encode type 2 and
		// the list index, so a tap can find the entry in jobLocations. Nothing is added before a
		// list arrives.
		if(jobLocations != null){
			for (int i = 0; i < jobLocations.size(); i++) {
				JobLocation jobLocation = this.jobLocations.get(i);
				MarkerOptions markerOptions2;
				LatLng bdlatLng = jobLocation.bdLatLng;
				if(jobLocation.type == 1){
					markerOptions2 = new MarkerOptions()
							.icon(startIcon)
							.position(bdlatLng);
				}else{
					markerOptions2 = new MarkerOptions()
							.icon(endIcon)
							.position(bdlatLng);
				}
				String markInfo = BaiduMarkCodec.buildMarkJson(2,
															   i, "", jobLocation.type);
				markerOptions2.title(markInfo);
				options.add(markerOptions2);
			}
			baiduMap.addOverlays(options);
		}
	}
	/**查询在视野内 且有经纬度的车辆*/
	private void filterVisibleTracks() {
		if(visibleTracks != null){
			visibleTracks.clear();
		}
		// When following a car, the camera is recentred on it before the bounds are read, so the
		// filter is taken around that car.
		if (followSelected == true && selectedTrack != null) {
			selectedLatLng = selectedTrack.bdLatLng;
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(selectedLatLng);
			baiduMap.setMapStatus(mapStatusUpdate);
		}
		LatLngBounds bound = baiduMap.getMapStatus().bound;
		if (tracks.size() > 0) {
			for (int i = 0; i < tracks.size(); i++) {
				// Tracks without coordinates never count as visible.
				if (tracks.get(i).bdLatLng != null && bound.contains(tracks.get(i).bdLatLng)) {
					visibleTracks.add(tracks.get(i));
				}
			}
		}
		// Clusters only when the visible count reaches clusterThreshold and mapMode is not 3. With
		// threshold 50, 60 visible cars are clustered in mode 1 but drawn as plain markers after a
		// car is focused.
		if (visibleTracks.size() >= clusterThreshold && mapMode != 3) {
			showClusterMarkers(visibleTracks);
		} else {
			showPlainMarkers(visibleTracks);
		}
	}
	private void bindViews() {
		// Sets the context, the map, its UiSettings and every view reference from the inflated
		// layout; initMapAndListeners relies on all of them.
		context = getContext();
		mapView = (TextureMapView) getView().findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		uiSettings = baiduMap.getUiSettings();

		trackList = (AutoListView) getView().findViewById(R.id.list);
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		totalQtyText = (TextView) getView().findViewById(R.id.tv_total_qty);
		summaryTitleText = (TextView) getView().findViewById(R.id.tv_summary_title);
		trafficButton = (ImageView) getView().findViewById(R.id.iv_traffic);
		mapStateButton = (ImageView) getView().findViewById(R.id.iv_map_state);
		aliasLayout = (RelativeLayout) getView().findViewById(R.id.rl_alias);
		searchEdit = (EditText) getView().findViewById(R.id.et_car_num);
		refreshText = (TextView) getView().findViewById(R.id.tv_refresh);
		todayKmText = (TextView) getView().findViewById(R.id.tv_speed_km);
		speedLayout = (RelativeLayout) getView().findViewById(R.id.rl_speed);
		groupLayout = (LinearLayout) getView().findViewById(R.id.ll_group);
		groupNameText = (TextView) getView().findViewById(R.id.tv_group_name);
		groupArrow = (ImageView) getView().findViewById(R.id.iv_group);
		shadeView = getView().findViewById(R.id.v_shade);
		bottomView = getView().findViewById(R.id.v_bottom);
		refreshButton = (ImageView) getView().findViewById(R.id.home_refresh);
		locationButton =(ImageView) getView().findViewById(R.id.iv_location);
		refreshLayout = (FrameLayout) getView().findViewById(R.id.fl_refresh);


	}
	/** 根据列表长度，动态调整列表高度*/
	private void adjustListHeight() {
		// Shows at most six rows of 25dp each: 4 tracks give 4 rows, and 9 tracks are capped at 6.
		// The margins are in raw pixels.
		int size = tracks.size();
		if(size > 6){
			size = 6;
		}
		ViewGroup.LayoutParams lp = trackList.getLayoutParams();
		lp.height = (AppUtils.dp2px(25)) * size;
		((ViewGroup.MarginLayoutParams) lp).setMargins(10, 10, 10, 10);// 左、上、右、下
		trackList.setLayoutParams(lp);

	}
	/**
	 * The currently selected car. It is cleared by pans, location taps, the overview button and
	 * hiding, and rebound to fresh data on each plain redraw.
	 */
	private HomeTrack selectedTrack;
	private FrameLayout refreshLayout;
	/**选中车辆*/
	private void selectTrackByVkey(final String eq) {
		// Searches allTracks for the first entry with a matching vkey, then highlights it, follows
		// it and scrolls the list to it. With no match, selectedTrack keeps whatever the caller
		// set.
		for (int i = 0; i < allTracks.size(); i++) {// 因为需要定位到列表中
			final HomeTrack temp = allTracks.get(i);
			if (temp.vkey.equals(eq)) {
				selectedTrack = allTracks.get(i);
				trackAdapter.setSelectedVkey(eq);
				trackAdapter.setHighlightSelected(true);
				refreshText.setTextColor(getResources().getColor(R.color.color_046FDB));
				followSelected = true;
				trackAdapter.notifyDataSetChanged();
				trackList.setSelection(i);
				trackAdapter.notifyDataSetInvalidated();
				break;
			}
			mapMode = 1;
		}
	}

	/**当前选中汽车进行聚焦操作*/
	private void focusSelectedTrack() {
		// Requires selectedTrack to be set. Sets mapMode 3, centres on the car, opens its popup
		// above bottomView at 52.5dp plus the navigation bar height, and animates to zoom 18
		// unless it is already there.
		mapMode = 3;
		if(showKm){
			hideKmMode = 0;
		}
		updateSpeedView();
		selectedLatLng = selectedTrack.bdLatLng;
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(selectedLatLng));
		int bottomHeight = NavigationBarUtils.getNavigationBarHeight(context, getActivity());
		mapOverlayHelper.showPopupWindow(bottomView,(AppUtils.dp2px(52.5f))+bottomHeight,selectedTrack.vkey);

		float currentLevel = baiduMap.getMapStatus().zoom;
		// 避免变的太大...
		final float expectedZoomLevel = 18.0f;
		if (currentLevel != expectedZoomLevel) {
			MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(expectedZoomLevel);
			baiduMap.animateMapStatus(zoomUpdate);
		}
	}

	@Override
	public boolean isValid() {
		// True only while mapMode is still 0, before any selection, overview tap or cluster click
		// has changed it.
		return mapMode == 0;
	}

	@Override
	public void setItems(final List<HomeTrack> items) {
		// An empty list clears the map, and the overview button is hidden for one car or none.
		if(items == null || items.size() == 0){
			baiduMap.clear();
		}
		if(items.size() <= 1){
			refreshText.setVisibility(View.GONE);
		}else{
			refreshText.setVisibility(View.VISIBLE);
		}
		// tracks is replaced by the given list, while allTracks is cleared and refilled in place.
		// The list object passed to HomeTrackAdapter therefore keeps its identity.
		this.tracks = items;
		this.allTracks.clear();
		this.allTracks.addAll(items);
		// The list height is recomputed only when the count changes; two calls in a row with 5
		// items resize once.
		if(items.size()!= lastCount){
			adjustListHeight();
		}
		lastCount = items.size();
	}

	@Override
	public List<HomeTrack> getItems() {
		return tracks;
	}

	@Override
	public void refreshData() {
		// Ends a refresh started from onClick by clearing the guard and stopping the spin.
		if (refreshing == true) {
			refreshing = false;
			refreshButton.clearAnimation();// 清除动画
		}
	}

	@Override
	public void showMsg(String msg) {
	// Nothing is shown for an empty message. In the dialog, onStart only dismisses, while onCancel
	// opens AddUserListActivity and then dismisses.
	if(!cz.msebera.android.httpclient.util.TextUtils.isEmpty(msg)){
			final CommonAlertDialog dialog = new CommonAlertDialog(context);
			dialog.showWithTitle(getString(R.string.new_employee_review), msg,
								 getString(R.string.cancel),
								 getString(R.string.go_to_audit), new ActionCallback() {

										 @Override
										 public void onStart() {
											 dialog.dismiss();
										 }

										 @Override
										 public void onCancel() {
											 Intent intent = new Intent(
													 context, AddUserListActivity.class);
											 context.startActivity(intent);
											 dialog.dismiss();
										 }

								 });
		}
	}



	/**列表数据变化后刷新地图标记*/
	@Override
	public void notifyChanged() {
		trackAdapter.notifyDataSetChanged();
		// Any search text is reapplied so the refreshed list stays filtered.
		if(!cz.msebera.android.httpclient.util.TextUtils.isEmpty(searchEdit.getText())){
			trackAdapter.filterCars(searchEdit.getText().toString());
		}
		// In mode 0 every track is drawn: plain markers below clusterThreshold, clusters
		// otherwise, with the first data also fitting the camera. In other modes small fleets are
		// drawn plainly and large ones are refiltered to the current bounds.
		if (mapMode == 0) {
			if (firstLoad) {
				fitMapToTracks();
			}
			if (tracks.size() < clusterThreshold) {
				showPlainMarkers(tracks);
			} else {
				showClusterMarkers(tracks);
			}
		} else {
			if(tracks.size() < clusterThreshold){
				showPlainMarkers(tracks);
			}else{
				filterVisibleTracks();
			}

		}
		// Cleared on every call, so showTracks does nothing after the first notifyChanged.
		firstLoad = false;
	}

	/**首次加载车辆时定位视野并显示标记*/
	@Override
	public void showTracks(List<HomeTrack> items) {
		// Empty input clears the map on every call, but everything else runs only on the first
		// load. It adopts items as tracks, fits the camera, and draws plain markers below
		// clusterThreshold or filters by bounds otherwise.
		if(items == null || items.size() == 0){
			baiduMap.clear();
		}
		if (!firstLoad) {
			return;
		}
		firstLoad = false;
		tracks = items;
		fitMapToTracks();
		if (items.size() < clusterThreshold) {
			showPlainMarkers(items);
		} else {
			filterVisibleTracks();
		}
	}

	/**
	 * Requests a reload without the refresh guard or spin animation that the button uses.
	 */
	@SuppressLint("InlinedApi")
	public void refreshTracks() {
		trackBiz.loadTracks(ALVActionType.onRefresh);
	}


	/*
	 * 显示总数信息
	 *統計信息
	 */
	@Override
	public void showCarTitle(CarTitle title) {
		// hideKm 1 hides the mileage panel and sets showKm false, which stops touches and
		// selections from bringing the panel back; any other value allows it.
		totalQtyText.setText(String.valueOf(title.totalQty));
		hideKmMode = title.hideKm;
		if(hideKmMode == 1){
			showKm = false;
		}else{
			showKm = true;
		}
	}

	@Override
	public void showLoading() {
		// Reloads tracks and groups, stops following, and fits the camera to the current tracks
		// before the new ones arrive.
		trackBiz.loadTracks(ALVActionType.onRefresh);
		followSelected = false;
		fitMapToTracks();
		refreshText.setTextColor(Color.parseColor("#D6DBE0"));
		mainPresenter.loadCarGroups(1);
	}

	@Override
	public void onLoadResult(boolean isLoadList, int checkState) {}

	@Override
	public void onMapLoaded() {}

	// 离开当前 fragment 及home fragment
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Hiding pauses polling, drops keep-screen-on, stops GPS and the compass, and clears the
		// selection and search. Showing resumes polling, reapplies the stored traffic state, and
		// sets keep-screen-on only when IS_KEEP_SCREEN_ON is true.
		boolean isOpen = prefs.getBoolean("IS_KEEP_SCREEN_ON",false);
		if(hidden){
			trackBiz.pausePolling();
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			BaiduLbs.getInstance().stopGps();
			if(locationTracker != null){
				locationTracker.stop();
			}
			selectedTrack = null;
			searchEdit.setText("");
			trackAdapter.setHighlightSelected(false);
			searchEdit.setCursorVisible(false);
		}else{//恢复
			trackBiz.resumePolling();
			updateTrafficState();
			if(isOpen){
				getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops polling and the compass here; GPS keeps running until the fragment is hidden or
		// destroyed.
		trackBiz.pausePolling();
		if(locationTracker != null){
			locationTracker.stop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Forwards resume to the map view and restarts polling.
		mapView.onResume();
		trackBiz.resumePolling();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the map view, then stops GPS, polling and the compass.
		mapView.onDestroy();
		BaiduLbs.getInstance().stopGps();
		trackBiz.pausePolling();
		if(locationTracker != null){
			locationTracker.stop();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The map view saves its own state into the same bundle.
		super.onSaveInstanceState(outState);
		// 保存地图状态
		mapView.onSaveInstanceState(outState);
	}
}
