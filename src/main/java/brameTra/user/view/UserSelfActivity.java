/*
 * Shows the signed-in user's profile and companies on two swipeable tabs, and starts the edits
 * that change them. onCreate binds the views. initData then wires the listeners, creates
 * MyCompanyBiz with this activity as both UserSelfView and ProgressView, and requests the current
 * user. onResume requests the user again and refreshes the company list. The UserSelfView
 * callbacks fill the screen: showUserInfo stores userKey and mobile for the password, mobile and
 * avatar actions, and setItems and notifyChanged drive the expandable company list. The company
 * switch popup reports its closing through showProgress(boolean), which reloads both.
 */
package brameTra.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.ProgressView;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.UploadCallback;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.model.SelectKv;
import brameTra.sql.MessageDao;
import brameTra.user.adapter.MyCompanyAdapter;
import brameTra.user.biz.MyCompanyBiz;
import brameTra.user.model.MyCompany;
import brameTra.user.model.User;
import brameTra.utils.BitmapUtils;
import brameTra.utils.PermissionHelper;
import brameTra.widget.EditPasswordDialog;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public class UserSelfActivity extends BaseActivity implements View.OnClickListener,ProgressView, UserSelfView {
	private TextView mobileText, userNameText, accessManagementText, currentCompanyText;
	private ImageView avatarImage;
	private LinearLayout avatarUpdateLayout,personalLayout, companyLayout,pwdLayout,mobileLayout;
	private TextView personalTab, companyTab,addCompanyText;
	private View personalIndicator, companyIndicator;
	private RelativeLayout companyBoxLayout;
	private LinearLayout personalBoxLayout,scanToJoinLayout;
	/**
	 * Copied from the last showUserInfo and null until then, yet passed to the password dialog,
	 * the mobile editor and the avatar profile update.
	 */
	private String userKey,mobile;
	/**
	 * Starts as an empty User holding only the session userKey, then is replaced by each
	 * showUserInfo; the avatar click reads it.
	 */
	private User user;
	/**
	 * Holds only the latest avatar URL; each showUserInfo call, which follows loadCurrentUser on
	 * every onResume, replaces it.
	 */
	private ArrayList<String> avatarUrls=new ArrayList<>();
	/**
	 * Titles handed to the large-image viewer alongside avatarUrls; each avatar click appends the
	 * session user name to it.
	 */
	private ArrayList<String> avatarTitles=new ArrayList<>();



	/**
	 * Created in initData with this activity as its ProgressView, so closing it calls
	 * showProgress(boolean).
	 */
	private CompanySwitchPopup switchPopup;
	private ImageView switchImage;
	
	// *****************公司列表**************
	private AutoExpandableListView companyListView;
	private MyCompanyAdapter companyAdapter;
	/**
	 * Starts as the list the adapter was built with; setItems replaces the reference with the
	 * loaded list.
	 */
	private List<MyCompany> companies;
	private MyCompanyBiz userBiz;
	private Button logoutButton;

	private ViewPager viewPager; //对应的viewPager

	private ArrayList<View> pages;//tab页面列表

	private View personalView,companyView;//个人选项卡

	private int indicatorOffset;//游标显示移动

	private int selectedPage;//当前被选中的页面
	private int indicatorWidth;

	/**
	 * X position of the company tab's indicator, used as an animation endpoint; initData shows the
	 * arithmetic.
	 */
	private int companyTabX;


	/**
	 * Clears the session, opens LoginActivity and closes this screen; if any step throws, the
	 * trace is printed and the user stays here.
	 */
	private void logout() {
		// 退出系统
		try {
			UserSession.getInstance().logout();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Fills the personal tab and keeps user, userKey and mobile for later actions. avatarUrls is
	 * reset to the single full-size avatar link, so the viewer always gets exactly one image.
	 */
	@Override
	public void showUserInfo(User user) {
		this.user=user;
		mobileText.setText(user.mobile);
		userKey = user.userKey;
		mobile = user.mobile;
		userNameText.setText(user.userName);
		accessManagementText.setText(user.authGroupName);
		currentCompanyText.setText(user.company);
		ImageLoader2.displayImage(avatarImage, user.avatarFullImage);
		avatarUrls.clear();
		avatarUrls.add(user.avatarFullImage);
	}

	/**
	 * Flips one company group between expanded and collapsed, taking position as a group index.
	 */
	@Override
	public void toggleGroup(int position) {
		if (companyListView.isGroupExpanded(position))
			companyListView.collapseGroup(position);
		else
			companyListView.expandGroup(position);
	}

	/**
	 * Ends the pull-to-refresh with the hasMore flag and shows the end mark chosen by errorId.
	 */
	@Override
	public void onLoadResult(boolean hasMore, int errorId) {
		companyListView.finishLoad(hasMore);
		companyListView.setEndMark(errorId);
	}

	/**
	 * Stores the loaded list and expands every group so each company's children show at once; an
	 * empty list is stored and nothing is expanded.
	 */
	@Override
	public void setItems(List<MyCompany> items) {
		this.companies = items;
		if (items.size() == 0) return;
		for (int i = 0; i < items.size(); i++) {
			companyListView.expandGroup(i);
			companyListView.isEnabled();
		}
	}
	@Override
	public void onNoData() {

	}
	@Override
	public void notifyChanged() {
		companyAdapter.notifyDataSetChanged();
	}

	@Override
	public List<MyCompany> getItems() {
		return companies;
	}

	@Override
	public void showMsg(String msg) {
		showToast(msg);
	}

	/**
	 * Progress is shown through showToast, the same path showMsg uses, and hideProgress clears it
	 * with dismissToast.
	 */
	@Override
	public void hideProgress() {
		dismissToast();
	}

	@Override
	public void showProgress(String msg) {
		showToast(msg);
	}

	/**
	 * Called by the switch popup's dismiss listener; whatever the flag, it closes the popup,
	 * reloads the current user and refreshes the company list.
	 */
	@Override
	public void showProgress(boolean view) {
		switchPopup.dismiss();
		userBiz.loadCurrentUser();
		companyListView.notifyRefresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_switch:
			// 选择公司
			switchPopup.showAt(switchImage, 0);
			break;
		case R.id.ll_employees_scan_code_to_join://扫码加入公司
			startPage(InviteEmployeesQrActivity.class);
			break;
		case R.id.btn_logout: // 退出系统
			logout();
			break;
			// Opens the full-size viewer at index 0 of avatarUrls, which holds one link, and only
			// when the current user has an avatar link.
			case R.id.iv_user_avatar://查看大图
				if(!TextUtils.isEmpty(user.avatarFullImage)) {
					Intent intent = new Intent(this, ViewlargeShareActivity.class);
					avatarTitles.add(UserSession.user.userName);
					intent.putExtra("position", 0);
					intent.putExtra("urls", avatarUrls);
					intent.putExtra("titles", avatarTitles);
					startActivity(intent);
				}
				break;
			// Tab taps set the same indicator, box visibility and colours that onPageSelected
			// sets, then move the pager; when the page actually changes, onPageSelected applies
			// them again.
			case R.id.ll_personal:
				personalIndicator.setVisibility(View.VISIBLE);
				companyIndicator.setVisibility(View.GONE);
				companyBoxLayout.setVisibility(View.GONE);
				personalBoxLayout.setVisibility(View.VISIBLE);
				personalTab.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
				companyTab.setTextColor(getResources().getColor(R.color.color_989898));
				viewPager.setCurrentItem(0);
				break;
			case R.id.ll_company:
				personalIndicator.setVisibility(View.GONE);
				companyIndicator.setVisibility(View.VISIBLE);
				personalBoxLayout.setVisibility(View.GONE);
				companyBoxLayout.setVisibility(View.VISIBLE);
				personalTab.setTextColor(getResources().getColor(R.color.color_989898));
				companyTab.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
				viewPager.setCurrentItem(1);
				break;
			case R.id.ll_user_avatar_update:
				// Permission is only requested here; the picker dialog below opens at once without
				// waiting for the user's answer.
				if (!PermissionHelper.isGranted(android.Manifest.permission.CAMERA)) {
					PermissionHelper.requestPermission(this, this, android.Manifest.permission.CAMERA,
							android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
				}
				new SelectDialog(this, getString(R.string.please_select_a_method), methodList,
						new SelectKvListener() {
							@Override
							public void onSelect(SelectKv item) {
								// Option id 1 opens the camera and any other id opens the
								// single-image gallery; both use request code 987 and the same
								// upload steps.
								if (item.id == 1) {
									cn.finalteam.galleryfinal.GalleryFinal.openCamera(987, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
										@Override
										public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
											// Takes the first returned photo, so at least one is
											// expected. It shows the image locally first, then
											// uploads it, and updates the profile with userKey
											// only once the upload returns a link.
											String imgPath = resultList.get(0).getPhotoPath();
											Bitmap bitmap = BitmapUtils.loadBitmap(imgPath);
											avatarImage.setImageBitmap(bitmap);
											showProgress(getResources().getString(R.string.uploading_picture));
											com.qiniu.QiNiuManager.updateImage(imgPath, new UploadCallback() {
												@Override
												public void onUploadSuccess(String key, String link, String imgUrl) {
													dismissToast();
													userBiz.updateUserProfile(userKey, link);
												}
												@Override
												public void onUploadFailure(String errMsg) {
													dismissToast();
													BaseApp.toast(getResources().getString(R.string.upload_failure));
												}
											});
										}
										@Override
										public void onHanlderFailure(int requestCode, String errorMsg) {
											showToast(errorMsg);
										}
									});
								} else {
									cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(987, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
										@Override
										public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
											// Same sequence as the camera branch.
											String imgPath = resultList.get(0).getPhotoPath();
											Bitmap bitmap = BitmapUtils.loadBitmap(imgPath);
											avatarImage.setImageBitmap(bitmap);
											showProgress(getResources().getString(R.string.uploading_picture));

											com.qiniu.QiNiuManager.updateImage(imgPath, new UploadCallback() {
												@Override
												public void onUploadSuccess(String key, String link, String imgUrl) {
													dismissToast();
													userBiz.updateUserProfile(userKey, link);
												}

												@Override
												public void onUploadFailure(String errMsg) {
													dismissToast();
													BaseApp.toast(getResources().getString(R.string.upload_failure));
												}
											});

										}
										@Override
										public void onHanlderFailure(int requestCode, String errorMsg) {
											showToast(errorMsg);
										}
									});
								}
							}

							@Override
							public void onComplete() {
							}
						}).show();
				break;
			case R.id.ll_pwd://修改密码
				EditPasswordDialog mEdit =new EditPasswordDialog(this,getString(R.string.pwd),userKey);
				mEdit.show();
				break;
			case R.id.ll_mobile://修改手机号
				Intent editIntent = new Intent();
				editIntent.putExtra("userKey",userKey);
				editIntent.putExtra("mobile",mobile);
				editIntent.putExtra("type", 6);
				editIntent.setClass(this, EditMobileDialogActivity.class);
				startActivity(editIntent);
				break;
			case R.id.tv_add://添加企业
				Intent addIntent = new Intent();
				addIntent.setClass(this, EditMyCompanyActivity.class);
				addIntent.putExtra("title",getString(R.string.add_company));
				addIntent.putExtra("type", 1);
				startActivity(addIntent);
				break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_user);
		// initViews must run before initData, which attaches listeners to the views it binds.
		initViews();
		initData();
	}

	protected void initViews() {
		switchImage = (ImageView) findViewById(R.id.iv_switch);
		logoutButton = (Button) findViewById(R.id.btn_logout);
		personalLayout = (LinearLayout) findViewById(R.id.ll_personal);
		personalTab = (TextView) findViewById(R.id.tv_personal);
		personalIndicator =findViewById(R.id.v_personal);
		companyLayout = (LinearLayout) findViewById(R.id.ll_company);
		companyTab = (TextView) findViewById(R.id.tv_company);
		companyIndicator =findViewById(R.id.v_company);
		companyBoxLayout =  (RelativeLayout)findViewById(R.id.rl_company_box);
		personalBoxLayout =(LinearLayout) findViewById(R.id.ll_personal_box);
		viewPager = (ViewPager)findViewById(R.id.viewPager);

		// Both tab pages are inflated once here and reused by the pager; the company list and most
		// personal fields are found inside these pages, not in the activity layout.
		LayoutInflater kInflater=getLayoutInflater();
		personalView =kInflater.inflate(R.layout.self_information, null);
		companyView =kInflater.inflate(R.layout.self_company, null);
		//**********公司*************
		companyListView = (AutoExpandableListView) companyView.findViewById(R.id.list);
		addCompanyText = (TextView) companyView.findViewById(R.id.tv_add);
		avatarImage = (ImageView) personalView.findViewById(R.id.iv_user_avatar);
		mobileText = (TextView) personalView.findViewById(R.id.tv_mobile);
		avatarUpdateLayout = (LinearLayout) personalView.findViewById(R.id.ll_user_avatar_update);
		mobileLayout = (LinearLayout) personalView.findViewById(R.id.ll_mobile);
		pwdLayout = (LinearLayout) personalView.findViewById(R.id.ll_pwd);
		scanToJoinLayout =(LinearLayout) personalView.findViewById(R.id.ll_employees_scan_code_to_join);

		currentCompanyText = (TextView) personalView.findViewById(R.id.tv_current_company);
		userNameText = (TextView) personalView.findViewById(R.id.tv_user_name);
		accessManagementText = (TextView) personalView.findViewById(R.id.tv_access_managment);
	}

	protected void initData() {
		// Asks for camera and storage permission every time the activity is created, before any
		// avatar change.
		PermissionHelper.requestPermission(this, this, android.Manifest.permission.CAMERA,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Placeholder user carries only the session userKey until showUserInfo replaces it.
		user = new User();
		avatarImage.setOnClickListener(this);
		avatarUpdateLayout.setOnClickListener(this);
		switchImage.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		personalLayout.setOnClickListener(this);
		companyLayout.setOnClickListener(this);
		pwdLayout.setOnClickListener(this);
		mobileLayout.setOnClickListener(this);
		addCompanyText.setOnClickListener(this);
		scanToJoinLayout.setOnClickListener(this);
		user.userKey = UserSession.user.userKey;
		initCache();
		MessageDao.clearLastMessage(10003);
		
		methodList = new ArrayList<>();
		methodList = PhotoTypes.getPhotoTypeKvs(this);
		// Popup and biz are created before the first loadCurrentUser, and the biz gets this
		// activity as both its view and its progress target.
		switchPopup = new CompanySwitchPopup(this, this);
		userBiz = new MyCompanyBiz(this, this);
		companies = new ArrayList<MyCompany>();
		companyAdapter = new MyCompanyAdapter(companies, this, this);
		userBiz.loadCurrentUser();
		//***************企业**************
		companyListView.setRefreshMode(ALVRefreshMode.HEAD);
		// Header refresh mode: a pull reloads the companies with the onRefresh action.
		companyListView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
			@Override
			public void onRefresh() {
				userBiz.loadMyCompanies(ALVActionType.onRefresh);
			}
		});

		companyListView.setAdapter(companyAdapter);

		// Only children of type 1 open the company editor, with that company's id and key;
		// returning false leaves the click unhandled, so the list's default handling still runs.
		companyListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
				MyCompany parentInfo =companies.get(groupPosition);
				SwitchCompanyInfo info = parentInfo.exCompanyAboutMeInfos.get(childPosition);
				if(info.type==1) {
					Intent intent = new Intent();
					intent.setClass(UserSelfActivity.this, EditMyCompanyActivity.class);
					intent.putExtra("title", getString(R.string.edit_company_name));
					intent.putExtra("companyId", info.id);
					intent.putExtra("companyKey", info.companyKey);
					intent.putExtra("type", 1);
					intent.putExtra("isShowMaster",1);
					startActivity(intent);
				}
				return false;
			}
		});


		pages =new ArrayList<View>();
		pages.add(personalView);
		pages.add(companyView);
		// Fixed two-page adapter over the prebuilt views: instantiateItem adds the stored view and
		// returns it as the page key, and isViewFromObject matches that key by identity.
		PagerAdapter mPager =new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view ==object;
			}

			// removes the page view from the pager
			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(pages.get(position));
			}

			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(pages.get(position));
				return pages.get(position);
			}
		};
		viewPager.setAdapter(mPager);
		//设置当前页为第一页
		viewPager.setCurrentItem(0);
		// Swipes go through PageChangeListener, which keeps the tab header in step with the page.
		viewPager.addOnPageChangeListener(new PageChangeListener());
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Centres the indicator within the left half. For a 1080 px screen and a 40 px indicator,
		// offset = (540-40)/2 = 250 and companyTabX = 2*250+40 = 540, the start of the right half.
		indicatorOffset = (screenW /2-indicatorWidth)/2;
		companyTabX=(indicatorOffset*2+indicatorWidth);
		Matrix matrix =new Matrix();
		matrix.postTranslate(indicatorOffset, 0);

	}


	/**
	 * Only onPageSelected acts; it updates the header for the new page and records it in
	 * selectedPage.
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		// called with the newly selected page
		@Override
		public void onPageSelected(int position) {
			Animation animation =null;
			// The pager holds only two pages, so position is 0 or 1 and animation is always
			// assigned before use.
			switch (position) {
				case 0:
					personalIndicator.setVisibility(View.VISIBLE);
					companyIndicator.setVisibility(View.GONE);
					companyBoxLayout.setVisibility(View.GONE);
					personalBoxLayout.setVisibility(View.VISIBLE);
					personalTab.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
					companyTab.setTextColor(getResources().getColor(R.color.color_989898));
					// Each case builds a translation between the tab x positions: companyTabX to 0
					// for personal, indicatorOffset to companyTabX for company.
					animation =new TranslateAnimation(companyTabX,0,0,0);
					break;
				case 1:
					personalIndicator.setVisibility(View.GONE);
					companyIndicator.setVisibility(View.VISIBLE);
					personalBoxLayout.setVisibility(View.GONE);
					companyBoxLayout.setVisibility(View.VISIBLE);
					personalTab.setTextColor(getResources().getColor(R.color.color_989898));
					companyTab.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
					animation =new TranslateAnimation(indicatorOffset,companyTabX,0,0);
					break;
			}
			selectedPage = position;
			//位移效果的时间
			animation.setFillAfter(true);
			animation.setDuration(200);
		}
	}
	
	/**
	 * Also runs right after onCreate, so the first start requests the user twice; each return to
	 * the screen reloads the user and refreshes the company list.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		userBiz.loadCurrentUser();
		companyListView.notifyRefresh();
	}

	/**
	 * Photo source options from PhotoTypes, filled in initData and shown by the avatar
	 * SelectDialog.
	 */
	private List<SelectKv> methodList;

	private void initCache() {
	}
}
