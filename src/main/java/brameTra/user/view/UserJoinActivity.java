/*
 * Shows one user's record, loaded by the id in the launching intent, so it can be completed and
 * then approved or refused. The form covers name, ID number, mobile, sex, an access group and a
 * car, plus nine document photos. The chain is onCreate, findViews, setListeners, initIntentData
 * and presenter.loadUserById, which answers through showUserInfo; that fills the form and then
 * requests the group list, which arrives in setItems. The shared user object holds the loaded
 * record, and each photo upload writes its returned URL into it. getData copies the edited fields
 * back into the same object, and the two buttons send status 1 or 2 through the presenter.
 */
package brameTra.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

import com.imageLoader.ImageLoader2;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.TakeImageActivity;
import brameTra.carManger.model.Car;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.interfaces.UploadCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.userGroup.biz.AuthUserGroupBiz;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.userGroup.view.AuthUserGroupView;
import brameTra.utils.BitmapUtils;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;
import net.peldevia.bsms.R;

/**
 * Acts as the view for both the user presenter and the group loader, and as the one click handler
 * for every clickable view. State is kept in fields that the callbacks read and write in place, so
 * an upload or a group choice made after the load changes what getData returns later.
 */
public class UserJoinActivity extends TakeImageActivity implements UserDetailView, AuthUserGroupView, View.OnClickListener {
	/**
	 * Created in setListeners before initIntentData runs, because initIntentData calls
	 * loadUserById on it.
	 */
	private UserBiz presenter;
	private TextView accessManagementView;
	private TextView carNumView;
	private EditText userNameEdit;
	private EditText idCardNumEdit;
	private EditText mobileEdit;
	private ImageView driverLicenseView;
	private ImageView idCardView;
	private ImageView idCardBackView;
	private ImageView workCardView;
	private ImageView driverLicenseViceView;
	private ImageView driverRecordView;
	private ImageView tempIdView;
	private ImageView driverLicenseBackView;
	private ImageView driverLicenseViceBackView;
	private RadioButton manRadio;
	private RadioButton womanRadio;
	private LinearLayout userDataLayout;
	private Button refuseButton;
	private Button adoptButton;
	private RelativeLayout carNumLayout;
	private RelativeLayout driverLicenseUpdateLayout;
	private RelativeLayout idCardUpdateLayout;
	private RelativeLayout idCardBackUpdateLayout;
	private RelativeLayout workCardUpdateLayout;
	private RelativeLayout driverLicenseBackUpdateLayout;
	private RelativeLayout driverLicenseViceUpdateLayout;
	private RelativeLayout driverLicenseViceBackUpdateLayout;
	private RelativeLayout driverRecordUpdateLayout;
	private RelativeLayout tempIdUploadLayout;

	/**
	 * Replaced with an empty list by loadUserGroups, then set to the delivered list by setItems;
	 * it is only read to find the name of the current group.
	 */
	private List<AuthUserGroup> authUserGroups;
	/**
	 * Holds the access group of the user being edited: first user.ugid from showUserInfo, then the
	 * id picked in AccessManagementActivity. getData writes it back to user.ugid, and 0 makes
	 * setItems skip the name lookup.
	 */
	private int groupId;
	/**
	 * Photo source choices shown by every SelectDialog; an entry whose id is 1 opens the camera
	 * and any other id opens the gallery.
	 */
	private List<SelectKv> selectKvList;
	/**
	 * Car key copied into user.vkey by getData; it comes from the loaded user or from
	 * CarSelectActivity and is reset to an empty string when the chosen group hides the car row.
	 */
	private String carVkey;
	/**
	 * Taken from the "isAgree" extra (0 when absent). A value of 1 shows the user data block, and
	 * the flag is passed unchanged to updateUserStatus for both approve and refuse.
	 */
	private int agreeFlag;
	/**
	 * Request code handed to GalleryFinal for gallery picks; camera picks use 200 instead. Neither
	 * value is checked again in the result callbacks.
	 */
	private int galleryRequestCode = 987;
	/**
	 * Nine image URLs in a fixed order, indexed by the position openImageViewer sends. It is
	 * filled once per showUserInfo call, and uploads made later change the user fields but not
	 * this list.
	 */
	private ArrayList<String> imageUrls = new ArrayList<>();
	/**
	 * Caption for each entry of imageUrls at the same index, so the two lists must be appended in
	 * the same order.
	 */
	private ArrayList<String> imageTitles = new ArrayList<>();

	/**
	 * The layout must be set before findViews, and the views must be found before setListeners,
	 * which attaches listeners and starts the load.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_user_join);
		findViews();
		setListeners();
	}

	/**
	 * Looks up every form view once so later methods can use the fields directly; a missing id in
	 * the layout would leave a field null and fail in setListeners.
	 */
	protected void findViews() {
		accessManagementView = (TextView) findViewById(R.id.tv_access_managment);
		carNumView = (TextView) findViewById(R.id.tv_car_num);
		userDataLayout = (LinearLayout) findViewById(R.id.ll_user_data);
		driverLicenseBackView = (ImageView) findViewById(R.id.iv_driver_license_image_back);
		userNameEdit = (EditText) findViewById(R.id.et_user_name);
		idCardNumEdit = (EditText) findViewById(R.id.et_id_card);
		driverLicenseView = (ImageView) findViewById(R.id.iv_driver_license_image);
		idCardView = (ImageView) findViewById(R.id.iv_id_card_image);
		idCardBackView = (ImageView) findViewById(R.id.iv_id_card_back_image);
		workCardView = (ImageView) findViewById(R.id.iv_work_card_image);
		mobileEdit = (EditText) findViewById(R.id.et_mobile);
		manRadio = (RadioButton) findViewById(R.id.rb_man);
		womanRadio = (RadioButton) findViewById(R.id.rb_woman);
		driverLicenseViceView = (ImageView) findViewById(R.id.iv_driver_license_vice_image);
		driverRecordView = (ImageView) findViewById(R.id.iv_driver_record_image);
		tempIdView = (ImageView) findViewById(R.id.iv_temp_id_image);
		driverLicenseViceBackView = (ImageView) findViewById(R.id.iv_driver_license_vice_image_back);
		refuseButton = (Button) findViewById(R.id.btn_refuse);
		adoptButton = (Button) findViewById(R.id.btn_adopt);
		driverLicenseUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_update);
		idCardUpdateLayout = (RelativeLayout) findViewById(R.id.rl_id_card_update);
		idCardBackUpdateLayout = (RelativeLayout) findViewById(R.id.rl_id_card_back_update);
		workCardUpdateLayout = (RelativeLayout) findViewById(R.id.rl_work_card_image_update);
		driverLicenseBackUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_back_update);
		driverLicenseViceUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_vice_update);
		// These lookups assign without a cast, using the generic return type of findViewById; the
		// explicit casts above do the same thing.
		driverLicenseViceBackUpdateLayout = findViewById(R.id.rl_driver_license_vice_image_back_update);
		driverRecordUpdateLayout = findViewById(R.id.rl_driver_record_image_update);
		tempIdUploadLayout = findViewById(R.id.rl_temp_id_image_upload);
		carNumLayout = findViewById(R.id.rl_car_num);

	}

	/**
	 * Besides attaching the listeners, this creates the presenter and an empty User and then reads
	 * the intent, so it also starts the data load.
	 */
	protected void setListeners() {
		accessManagementView.setOnClickListener(this);
		refuseButton.setOnClickListener(this);
		adoptButton.setOnClickListener(this);
		driverLicenseUpdateLayout.setOnClickListener(this);
		idCardUpdateLayout.setOnClickListener(this);
		idCardBackUpdateLayout.setOnClickListener(this);
		workCardUpdateLayout.setOnClickListener(this);
		driverLicenseView.setOnClickListener(this);
		idCardView.setOnClickListener(this);
		idCardBackView.setOnClickListener(this);
		workCardView.setOnClickListener(this);
		driverLicenseBackView.setOnClickListener(this);
		driverLicenseBackUpdateLayout.setOnClickListener(this);
		driverLicenseViceView.setOnClickListener(this);
		driverLicenseViceUpdateLayout.setOnClickListener(this);
		driverLicenseViceBackView.setOnClickListener(this);
		driverLicenseViceBackUpdateLayout.setOnClickListener(this);
		driverRecordUpdateLayout.setOnClickListener(this);
		driverRecordView.setOnClickListener(this);
		tempIdView.setOnClickListener(this);
		tempIdUploadLayout.setOnClickListener(this);
		carNumView.setOnClickListener(this);
		// The empty User lets onClick and getData read user fields before the loaded record
		// arrives; without it, tapping a photo during loading would dereference null.
		presenter = new UserBiz(this, this);
		user = new User();
		// Must come after the presenter and user exist, since it triggers loadUserById, whose
		// answer replaces user.
		initIntentData();
	}

	/**
	 * Reads the target user id and the approval flag, sets the data block's visibility, starts the
	 * load, and prepares the photo source list. With no intent nothing is loaded, and userId stays
	 * 0.
	 */
	private void initIntentData() {
		Intent intent = getIntent();
		if(intent != null) {
			// A missing "id" extra gives 0, and that 0 is still passed to loadUserById and later
			// to updateUserStatus.
			userId = intent.getIntExtra("id", 0);
			agreeFlag = intent.getIntExtra("isAgree", 0);
			if(agreeFlag == 1) {
				userDataLayout.setVisibility(View.VISIBLE);
			} else {
				userDataLayout.setVisibility(View.GONE);
			}
			// The loaded record comes back through the UserDetailView methods, chiefly
			// showUserInfo.
			presenter.loadUserById(userId);
		}
		selectKvList = new ArrayList<>();
		// This replaces the empty list created on the line above with the photo type choices that
		// feed every SelectDialog.
		selectKvList = PhotoTypes.getPhotoTypeKvs(this);
	}

	@Override
	public void showMsg(String msg) {
		showShortToast(msg);
	}

	/**
	 * Status changes are not shown on this screen.
	 */
	@Override
	public void onStatusChanged(int status) {

	}

	@Override
	public void close() {
		finish();
	}

	/**
	 * Returns the same list instance that setItems stored, or the empty list set by loadUserGroups
	 * before any delivery.
	 */
	@Override
	public List<AuthUserGroup> getItems() {
		return authUserGroups;
	}

	/**
	 * Stores the delivered groups and, when a group id is known, shows the name of the first
	 * non-group entry whose ugid matches. For example, with groupId 12 and items [header with
	 * isGroup true, entry ugid 12 named "Drivers"], the label reads "Drivers". Header entries are
	 * skipped even when their ugid matches, and a null list is stored without any lookup.
	 */
	@Override
	public void setItems(List<AuthUserGroup> items) {
		this.authUserGroups = items;
		// groupId is 0 until showUserInfo runs and stays 0 when the user has no group, so no name
		// is looked up in that case.
		if(groupId > 0 && items != null) {
			for (AuthUserGroup authUserGroup : items) {
				if(!authUserGroup.isGroup && authUserGroup.ugid == groupId) {
					accessManagementView.setText(authUserGroup.groupName);
					break;
				}
			}
		}
	}

	/**
	 * Calls the superclass showToast on purpose: this class overrides showToast with an empty
	 * body, so calling it directly would show nothing.
	 */
	@Override
	public void showLoading(String message) {
		super.showToast(message);
	}

	/**
	 * Errors share the loading toast, so a later hideLoading also removes an error message.
	 */
	@Override
	public void showError(String message) {
		showLoading(message);
	}

	/**
	 * Dismisses whatever showLoading or showError last put up; every upload callback calls it
	 * first.
	 */
	@Override
	public void hideLoading() {
		dismissToast();
	}

	/**
	 * This form has no password field, so the presenter is given an empty string.
	 */
	@Override
	public String getPassword() {
		return "";
	}

	/**
	 * Copies the text fields, sex, group and car key into the shared user object and returns that
	 * same object, so photo URLs already written by uploads are kept.
	 */
	@Override
	public User getData() {
		user.idCardNum = idCardNumEdit.getText().toString();
		user.userName = userNameEdit.getText().toString();
		user.mobile = mobileEdit.getText().toString();
		// Sex is 1 only when the man button is checked; any other state, including neither button
		// checked, gives 0.
		if(manRadio.isChecked()) {
			user.sex = 1;
		} else {
			user.sex = 0;
		}
		user.ugid = groupId;
		user.vkey = carVkey;
		// Resets the radio pair from the computed sex so exactly one button is checked. If neither
		// was checked, sex becomes 0 and the woman button ends up checked.
		if(user.sex == 1) {
			manRadio.setChecked(true);
			womanRadio.setChecked(false);
		} else {
			manRadio.setChecked(false);
			womanRadio.setChecked(true);
		}
		return user;
	}

	/**
	 * The record being edited. It starts as an empty User from setListeners, is replaced by
	 * showUserInfo, and receives uploaded photo URLs in place.
	 */
	private User user;
	/**
	 * Id from the launching intent, used for both the load and the status update.
	 */
	private int userId;

	/**
	 * Takes the loaded record as the shared user object, fills the form from it, builds the viewer
	 * lists, and then requests the access groups.
	 */
	@Override
	public void showUserInfo(User user) {
		this.user = user;

		idCardNumEdit.setText(user.idCardNum);

		mobileEdit.setText(user.mobile);

		// Kept in fields so getData and setItems can use them after the user picks a new group or
		// car.
		groupId = user.ugid;
		carVkey = user.vkey;
		if(!TextUtils.isEmpty(user.userName)) {
			// When the name equals either of these two fixed values, the name box is cleared. The
			// adopt and refuse buttons then stay blocked until a name is typed.
			if(user.userName.equals("老板") || user.userName.equals("超级管理员")) {
				userNameEdit.setText("");
			} else {
				userNameEdit.setText(user.userName);
			}
		}
		carNumView.setText(user.carNum);

		// Each photo is handed to the loader. Only an empty string gets the camera icon as
		// background; a null field matches neither "" check, so it gets no icon.
		ImageLoader2.display(idCardView, user.idCardImage);
		if("".equals(user.idCardImage)) {
			idCardView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(driverLicenseView, user.driverLicenseImage);
		if("".equals(user.driverLicenseImage)) {
			driverLicenseView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(driverLicenseBackView, user.driverLicenseImageBack);
		if("".equals(user.driverLicenseImageBack)) {
			driverLicenseBackView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(idCardBackView, user.idCardImageBack);
		if("".equals(user.idCardImageBack)) {
			idCardBackView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(workCardView, user.workCardImage);
		if("".equals(user.workCardImage)) {
			workCardView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(driverLicenseViceView, user.driverLicenseViceImage);
		if("".equals(user.driverLicenseViceImage)) {
			driverLicenseViceView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(driverLicenseViceBackView, user.driverLicenseViceImageBack);
		if("".equals(user.driverLicenseViceImageBack)){
			driverLicenseViceBackView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(driverRecordView, user.driverRecordImage);
		if("".equals(user.driverRecordImage)) {
			driverRecordView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}
		ImageLoader2.display(tempIdView, user.tempIdImage);
		if("".equals(user.tempIdImage)) {
			tempIdView.setBackgroundResource(R.drawable.actionbar_camera_icon);
		}

		// Puts the stored sex into the radio pair, treating any value other than 1 as the woman
		// button.
		if(user.sex == 1) {
			manRadio.setChecked(true);
			womanRadio.setChecked(false);
		} else {
			manRadio.setChecked(false);
			womanRadio.setChecked(true);
		}

		// Order fixes the viewer index: 0 ID front, 1 ID back, 2 license, 3 license back, 4 vice,
		// 5 vice back, 6 work card, 7 driver record, 8 temporary ID. For example, tapping a loaded
		// license image calls openImageViewer(2), which opens user.driverLicenseImage.
		imageUrls.add(user.idCardImage);
		imageUrls.add(user.idCardImageBack);
		imageUrls.add(user.driverLicenseImage);
		imageUrls.add(user.driverLicenseImageBack);
		imageUrls.add(user.driverLicenseViceImage);
		imageUrls.add(user.driverLicenseViceImageBack);
		imageUrls.add(user.workCardImage);
		imageUrls.add(user.driverRecordImage);
		imageUrls.add(user.tempIdImage);

		// Captions use the stored name, even when the name box was blanked above.
		String userName = user.userName;

		imageTitles.add(userName + " " + getString(R.string.front_of_id_card));
		imageTitles.add(userName + " " + getString(R.string.reverse_of_id_card));
		imageTitles.add(userName + " " + getString(R.string.driver_is_license_photo));
		imageTitles.add(userName + " " + getString(R.string.reverse_of_driver_is_license));
		imageTitles.add(userName + " " + getString(R.string.photo_of_driver_is_license));
		imageTitles.add(userName + " " + getString(R.string.reverse_of_pilot_is_license));
		imageTitles.add(userName + " " + getString(R.string.qualification_certificate));
		imageTitles.add(userName + " " + getString(R.string.record_card));
		imageTitles.add(userName + " " + getString(R.string.temporary_residence_permit));

		// Comes last so groupId is already set when setItems looks up the group name.
		loadUserGroups();
	}

	/**
	 * Empties the cached list first so getItems never returns groups from an earlier load, then
	 * starts a fresh load with this activity as its view.
	 */
	private void loadUserGroups() {
		authUserGroups = new ArrayList<>();
		new AuthUserGroupBiz(this).loadUserGroups();
	}

	/**
	 * Self-info is not shown on this screen.
	 */
	@Override
	public void showSelfInfo(UserSelf self) {

	}

	/**
	 * Results from the presenter are not shown here; messages arrive through showMsg.
	 */
	@Override
	public void showResult(String msg, int status) {

	}

	public void delete() {

	}

	/**
	 * Left empty, which is why showLoading reaches the toast through super.showToast.
	 */
	@Override
	public void showToast(String msg) {

	}

	/**
	 * Load results do not change this screen.
	 */
	@Override
	public void onLoadResult(boolean result, int code) {

	}

	@Override
	public void notifyChanged() {
		// The groups are only read in setItems to show the chosen group name; no list shows them.
	}

	/**
	 * Opens the full-screen viewer at the given index and passes the whole URL and caption lists,
	 * so the user can move between all nine photos.
	 */
	private void openImageViewer(int position) {
		Intent intent = new Intent(this, ViewlargeShareActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("titles", imageTitles);
		intent.putExtra("urls", imageUrls);
		startActivity(intent);
	}

	/**
	 * Each photo has two triggers: its update row always opens the source picker, while its image
	 * opens the viewer if the matching user field is non-empty and the picker otherwise. Picked
	 * photos are shown at once, uploaded, and their returned URL is stored on user. The remaining
	 * cases handle approve, refuse, group choice and car choice.
	 */
	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.rl_driver_license_update:
			case R.id.iv_driver_license_image:
				//点击已有的图片时查看大图，否则选择图片上传
				if(v.getId() == R.id.iv_driver_license_image && !TextUtils.isEmpty(user.driverLicenseImage)) {
					// Index 2 in imageUrls is the driver license front.
					openImageViewer(2);
				} else {

					// Shows the camera-or-gallery choice; the rest of this flow runs in the
					// callbacks after the user picks.
					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									// Entry id 1 is the camera choice from PhotoTypes; any other
									// entry opens the single-image gallery.
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												// Only the first result is used; the camera returns
												// one photo here.
												String mPhotoPath = resultList.get(0).getPhotoPath();

												// Decoded from the local file so the preview appears
												// before the upload finishes.
												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												// The preview replaces the image at once, but
												// user.driverLicenseImage changes only when the
												// upload succeeds, so a failed upload leaves the old
												// URL in place.
												driverLicenseView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												// Uploads the local file; the loading toast stays up
												// until one of the two callbacks below hides it.
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// From now on the image opens the viewer instead of
														// the picker, and getData carries the new URL.
														user.driverLicenseImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														// Shown through BaseApp, not the activity's own
														// toast, since hideLoading has just dismissed that
														// toast.
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												// Picker errors such as a cancelled capture are
												// reported without any upload.
												showShortToast(errorMsg);
											}
										});
									} else {
										// The gallery path mirrors the camera path above and
										// writes the same user field.
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverLicenseView.setImageBitmap(bMap);

												showLoading(getResources().getString(R.string.uploading_picture));

												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.driverLicenseImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});

											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();

				}
				break;
			// Driver license back: viewer index 3, field driverLicenseImageBack.
			case R.id.rl_driver_license_back_update:
			case R.id.iv_driver_license_image_back:
				if(v.getId() == R.id.iv_driver_license_image_back && !TextUtils.isEmpty(user.driverLicenseImageBack)) {
					openImageViewer(3);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverLicenseBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Only the back-side field is written, so the front
														// image keeps its own URL.
														user.driverLicenseImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverLicenseBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.driverLicenseImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();

				}
				break;
			// Vice license front: viewer index 4, field driverLicenseViceImage.
			case R.id.rl_driver_license_vice_update:
			case R.id.iv_driver_license_vice_image:
				if(v.getId() == R.id.iv_driver_license_vice_image && !TextUtils.isEmpty(user.driverLicenseViceImage)) {
					openImageViewer(4);
				} else {

				new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
						new SelectKvListener() {
							@Override
							public void onSelect(SelectKv selectKv) {
								if(selectKv.id == 1) {
									GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
										@Override
										public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
											String mPhotoPath = resultList.get(0).getPhotoPath();

											Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

											driverLicenseViceView.setImageBitmap(bMap);
											showLoading(getResources().getString(R.string.uploading_picture));
											com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
												@Override
												public void onUploadSuccess(String key, String imageUrl, String response) {
													hideLoading();
													// On success the image switches from opening the
													// picker to opening the viewer at index 4.
													user.driverLicenseViceImage = imageUrl;
												}

												@Override
												public void onUploadFailure(String errorMsg) {
													hideLoading();
													BaseApp.toast(getResources().getString(R.string.upload_failure));
												}

											});
										}

										@Override
										public void onHanlderFailure(int requestCode, String errorMsg) {
											showShortToast(errorMsg);
										}
									});
								} else {
									GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
										@Override
										public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
											String mPhotoPath = resultList.get(0).getPhotoPath();

											Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

											driverLicenseViceView.setImageBitmap(bMap);
											showLoading(getResources().getString(R.string.uploading_picture));
											com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
												@Override
												public void onUploadSuccess(String key, String imageUrl, String response) {
													hideLoading();
													user.driverLicenseViceImage = imageUrl;
												}

												@Override
												public void onUploadFailure(String errorMsg) {
													hideLoading();
													BaseApp.toast(getResources().getString(R.string.upload_failure));
												}

											});
										}

										@Override
										public void onHanlderFailure(int requestCode, String errorMsg) {
											showShortToast(errorMsg);
										}
									});
								}
							}

							@Override
							public void onComplete() {
							}
						}).show();
				}
				break;
			// Vice license back: viewer index 5, field driverLicenseViceImageBack.
			case R.id.rl_driver_license_vice_image_back_update:
			case R.id.iv_driver_license_vice_image_back:
				if(v.getId() == R.id.iv_driver_license_vice_image_back && !TextUtils.isEmpty(user.driverLicenseViceImageBack)) {
					openImageViewer(5);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverLicenseViceBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Saved on the shared user so the next getData call
														// includes it.
														user.driverLicenseViceImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverLicenseViceBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.driverLicenseViceImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();
				}
				break;
			// ID card back: viewer index 1, field idCardImageBack.
			case R.id.rl_id_card_back_update:
			case R.id.iv_id_card_back_image:
				if(v.getId() == R.id.iv_id_card_back_image && !TextUtils.isEmpty(user.idCardImageBack)) {
					openImageViewer(1);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												idCardBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Only the back field changes; imageUrls keeps the
														// URL it had when the record was loaded.
														user.idCardImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												idCardBackView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.idCardImageBack = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();
				}
				break;
			// ID card front: viewer index 0, field idCardImage.
			case R.id.rl_id_card_update:
			case R.id.iv_id_card_image:

				if(v.getId() == R.id.iv_id_card_image && !TextUtils.isEmpty(user.idCardImage)) {
					openImageViewer(0);
				}  else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												idCardView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.idCardImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												// v is final and captured by this callback, so it
												// can tell whether the picker was opened from the
												// image or from the update row; the two paths report
												// the error through different toast helpers.
												if(v.getId() == R.id.iv_id_card_image) {
													BaseApp.toastMessage(errorMsg);
												} else {
													showShortToast(errorMsg);
												}
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												idCardView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.idCardImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												// Same choice of toast helper as in the camera
												// branch above.
												if(v.getId() == R.id.iv_id_card_image) {
													BaseApp.toastMessage(errorMsg);
												} else {
													showShortToast(errorMsg);
												}
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();
				}
				break;
			// Work card: viewer index 6, field workCardImage.
			case R.id.rl_work_card_image_update:
			case R.id.iv_work_card_image:
				if(v.getId() == R.id.iv_work_card_image && !TextUtils.isEmpty(user.workCardImage)) {
					openImageViewer(6);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												workCardView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Stored on the shared user, so the next getData
														// call carries the new work card URL.
														user.workCardImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												workCardView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.workCardImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();

				}
				break;
			// Driver record: viewer index 7, field driverRecordImage.
			case R.id.rl_driver_record_image_update:
			case R.id.iv_driver_record_image:
				if(v.getId() == R.id.iv_driver_record_image && !TextUtils.isEmpty(user.driverRecordImage)) {
					openImageViewer(7);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {

								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverRecordView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Stored on the shared user for the next getData
														// call.
														user.driverRecordImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												driverRecordView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.driverRecordImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();

				}
				break;
			// Temporary ID: viewer index 8, the last entry in imageUrls.
			case R.id.rl_temp_id_image_upload:
			case R.id.iv_temp_id_image:
				if(v.getId() == R.id.iv_temp_id_image && !TextUtils.isEmpty(user.tempIdImage)) {
					openImageViewer(8);
				} else {

					new SelectDialog(this, getResources().getString(R.string.select), selectKvList,
							new SelectKvListener() {
								@Override
								public void onSelect(SelectKv selectKv) {
									if(selectKv.id == 1) {
										GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												tempIdView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														// Once set, tapping the image opens the viewer at
														// index 8 instead of the picker.
														user.tempIdImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});

											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									} else {
										GalleryFinal.openGallerySingle(galleryRequestCode, new GalleryFinal.OnHanlderResultCallback() {
											@Override
											public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
												String mPhotoPath = resultList.get(0).getPhotoPath();

												Bitmap bMap = BitmapUtils.decodeBitmap(mPhotoPath);

												tempIdView.setImageBitmap(bMap);
												showLoading(getResources().getString(R.string.uploading_picture));
												com.qiniu.QiNiuManager.updateImage(mPhotoPath, new UploadCallback() {
													@Override
													public void onUploadSuccess(String key, String imageUrl, String response) {
														hideLoading();
														user.tempIdImage = imageUrl;
													}

													@Override
													public void onUploadFailure(String errorMsg) {
														hideLoading();
														BaseApp.toast(getResources().getString(R.string.upload_failure));
													}

												});
											}

											@Override
											public void onHanlderFailure(int requestCode, String errorMsg) {
												showShortToast(errorMsg);
											}
										});
									}
								}

								@Override
								public void onComplete() {
								}
							}).show();
				}
				break;
			// Approve requires a non-empty name box; the early return ends onClick without
			// contacting the presenter.
			case R.id.btn_adopt:
				if(TextUtils.isEmpty(userNameEdit.getText().toString())){
					showShortToast(getResources().getString(R.string.user_name_input));
					return;
				}
				// Status 1 for approval, sent with the flag from the intent; the result comes back
				// through the view callbacks.
				presenter.updateUserStatus(userId, 1, agreeFlag);
				break;
			// Refuse applies the same name check as approve.
			case R.id.btn_refuse:
				if(TextUtils.isEmpty(userNameEdit.getText().toString())){
					showShortToast(getResources().getString(R.string.user_name_input));
					return;
				}
				// Status 2 for refusal; otherwise identical to the approve call.
				presenter.updateUserStatus(userId, 2, agreeFlag);
				break;
			// Opens the group picker and applies the returned group to the form. The car row is
			// shown only for group ids 10, 15 or 16; for example, choosing id 12 hides the row and
			// clears carVkey.
			case R.id.tv_access_managment:
				startPageWithCallback(AccessManagementActivity.class, new ValueCallback() {
					@Override
					public void onValue(int requestCode, Object value) {
						// The callback value is cast to AuthUserGroup without a check, so the
						// picker must return that type.
						AuthUserGroup authUserGroup = (AuthUserGroup) value;
						groupId = authUserGroup.id;
						accessManagementView.setText(authUserGroup.groupName);
						if(groupId == 10 || groupId == 15 || groupId == 16) {
							carNumLayout.setVisibility(View.VISIBLE);
						} else {
							carNumLayout.setVisibility(View.GONE);
							// Clearing the key means getData sends an empty car key once the car
							// row is hidden.
							carVkey = "";
						}
					}
				});
				break;
			// Opens car selection and keeps the chosen car's key and plate label.
			case R.id.tv_car_num:
				startPageForResult(CarSelectActivity.class, new Bundle(), new ValueCallback() {
					@Override
					public void onValue(int requestCode, Object value) {
						// Results carrying any other request code are ignored, so only a car
						// selection updates the key.
						if(RequestCodes.CAR_SELECT != requestCode) {
							return;
						}
						Car car = (Car) value;
						carVkey = car.vkey;
						carNumView.setText(car.carNum);
					}
				});
				break;
			// Clicks from any other view are ignored.
			default:
				break;
		}
	}
}
