/*
 * Edits one user record on an Android form. The record is loaded by the userKey intent extra. The
 * user can attach nine document photos plus an avatar, taken with the camera or picked from the
 * gallery, and each picture is uploaded as soon as it is picked. onCreate binds the views, then
 * initData wires click listeners and asks userBiz to load the record; showUserInfo fills the
 * widgets, builds the parallel URL and title lists for the image viewer and starts the user-group
 * load, whose list arrives through setItems. One User object is the working buffer: upload
 * callbacks store image keys in it, the car and access-group pickers set vehicleKey and groupId,
 * and getData copies form fields and those two values into it. close returns that object as JSON
 * to the caller.
 */
package brameTra.user.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.TakeImageActivity;
import brameTra.carManger.model.Car;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.dataTemplates.view.DataTemplatesActivity;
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
import brameTra.utils.CryptoUtils;
import brameTra.utils.JsonUtils;
import brameTra.utils.PermissionHelper;
import brameTra.utils.PermissionRequester;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

/**
 * Plays three roles at once: click listener for every tappable widget, the UserDetailView that
 * userBiz drives, and the AuthUserGroupView that receives the group list. Helpers such as
 * showLoadingDialog, hideLoadingDialog, showMessage, showTip and startPageWithCallback are not
 * defined in this class and come from its TakeImageActivity ancestry.
 */
public class UserActivity extends TakeImageActivity
        implements View.OnClickListener, UserDetailView, AuthUserGroupView {
    /**
     * Avatar display. Tapping it uploads a new picture when user.avatarFullImage is empty, and
     * opens the full-screen viewer otherwise.
     */
    private ImageView avatarImage;
    /**
     * Titles paired with avatarUrls for the avatar viewer. Each tap on a set avatar appends one
     * blank title here and one URL there, so the two lists always grow together.
     */
    private ArrayList<String> avatarTitles;
    private ImageView avatarUpdateIcon;
    private LinearLayout avatarUpdateLayout;
    /**
     * Plain text of the password box, kept current by the afterTextChanged watcher added in
     * initData. It starts as the empty string, so getPassword returns "" until the user types
     * something.
     */
    private String password;
    private EditText userNameEdit;
    private EditText mobileEdit;
    private EditText passwordEdit;
    private RelativeLayout driverLicenseUpdateLayout;
    private ImageView driverLicenseImageView;
    private ImageView driverLicenseBackImage;
    private RelativeLayout driverLicenseBackLayout;
    private RelativeLayout driverLicenseViceLayout;
    private ImageView driverLicenseViceImageView;
    private ImageView driverLicenseViceBackImage;
    private RelativeLayout driverLicenseViceBackLayout;
    private RelativeLayout idCardLayout;
    private ImageView idCardImageView;
    private RelativeLayout idCardBackLayout;
    private ImageView idCardBackImage;
    private RelativeLayout workCardLayout;
    private ImageView workCardImage;
    private RelativeLayout driverRecordLayout;
    private ImageView driverRecordImage;
    private RelativeLayout tempIdLayout;
    private ImageView tempIdImage;
    private RadioButton manRadio;
    private RadioButton womanRadio;
    /**
     * Created in initData before readUserKeyFromIntent runs, because that method needs it to
     * request the user detail.
     */
    private UserBiz userBiz;
    /**
     * Gate for getData: name, mobile and sex are read back from the form only while this view is
     * VISIBLE.
     */
    private ScrollView dataScrollView;
    private TextView saveButton;
    /**
     * URLs handed to ViewlargeShareActivity when the avatar is tapped. The viewer is always opened
     * at position 0, the entry appended on the first tap.
     */
    private ArrayList<String> avatarUrls;
    /**
     * Parallel to imageUrls: position n of this list is the caption for position n of that one.
     * showUserInfo fills both in the same fixed order, and openImageViewer indexes into them.
     */
    private ArrayList<String> imageTitles;
    private ArrayList<String> imageUrls;
    /**
     * The record being edited. initData starts it as an empty User, so upload callbacks and
     * getData have an object to write into even when nothing is loaded. showUserInfo replaces it
     * with the loaded record.
     */
    private User user;
    /**
     * Choices for the photo-source dialog, filled from PhotoTypes in initData. An entry whose id
     * is 1 opens the camera; any other id opens the single-image gallery.
     */
    private List<SelectKv> selectOptions;
    /**
     * Request code passed to GalleryFinal.openGallerySingle; camera calls pass 200 instead.
     * Nothing else in this class reads it.
     */
    private int requestCode;
    private PermissionRequester photoHelper;
    private EditText idCardEdit;
    private LinearLayout shareLayout;
    private TextView accessGroupText;
    /**
     * Key of the record being edited, from the intent and then from the loaded user. While it is
     * null or empty, onStatusChanged hides the share row. DataTemplatesActivity receives it from
     * the share row.
     */
    private String userKey;
    /**
     * Set to 0 when the intent is read, and passed to userBiz.updateUserAvatar on save.
     */
    private int mode;
    private TextView carNumText;
    /**
     * Vehicle key, taken from the loaded user or replaced by the car picker. getData copies it
     * into user.vkey, and the share row passes it to DataTemplatesActivity under "vkey".
     */
    private String vehicleKey;
    private RelativeLayout mobileLayout;
    /**
     * Group list for the access picker. loadAuthUserGroups resets it to an empty list; setItems
     * replaces it with whatever the group biz delivers.
     */
    private List<AuthUserGroup> authUserGroups;
    /**
     * Access group id, taken from user.ugid on load and replaced by the id of the group chosen in
     * AccessManagementActivity. getData copies it back to user.ugid. A value of 0 or less makes
     * setItems skip the name lookup.
     */
    private int groupId;

    /**
     * Creates the four viewer lists and the empty password up front. showUserInfo, the avatar
     * viewer and getPassword can then append to or read them without null checks, whichever runs
     * first.
     */
    public UserActivity() {
        password = "";
        requestCode = 987;
        avatarUrls = new ArrayList<>();
        imageUrls = new ArrayList<>();
        avatarTitles = new ArrayList<>();
        imageTitles = new ArrayList<>();
    }

    /**
     * Replaces the group list with a fresh empty one before asking AuthUserGroupBiz for groups.
     * Until setItems delivers a list, getItems therefore returns an empty list rather than a
     * previous result. The biz is built with this activity as its AuthUserGroupView.
     */
    private void loadAuthUserGroups() {
        authUserGroups = new ArrayList<>();
        AuthUserGroupBiz authUserGroupBiz = new AuthUserGroupBiz(this);
        authUserGroupBiz.loadUserGroups();
    }

    /**
     * Reads the userKey extra. With no intent, nothing is loaded and mode keeps its default of 0.
     * A null or empty key also skips loading, so the empty User from initData stays in place and
     * the form acts as a blank record.
     */
    private void readUserKeyFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            userKey = intent.getStringExtra("userKey");
            mode = 0;
            if (!TextUtils.isEmpty(userKey)) {
                // The second argument is the literal 0, not the mode field. showUserInfo is the
                // view method that puts a loaded record on screen.
                userBiz.loadUserDetail(userKey, 0);
            }
        }
    }

    /**
     * 防止中间混有空格
     */
    private void addSpaceStrippingWatchers() {
        // All four watchers in this method work the same way. When the changed text holds a space,
        // they split on single spaces, join the pieces, write the result back and put the cursor
        // at the edit start. Example: typing a space after "138" in "1380" gives "138 0" with
        // start 3; the pieces "138" and "0" join back to "1380" and the cursor returns to 3.
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leading and doubled spaces produce empty pieces that add nothing to the join.
                // Trailing spaces are dropped by split itself. Example: " a  b " splits into "",
                // "a", "", "b" and joins to "ab".
                if (s.toString().contains(" ")) {
                    String str = s.toString();
                    String[] strings = str.split(" ");
                    str = "";
                    for (int x = 0; x < strings.length; x++) {
                        str += strings[x];
                    }
                    // setText from inside onTextChanged runs this watcher again. The second pass
                    // sees no space and returns, so the recursion stops after one level.
                    mobileEdit.setText(str);
                    // start is where the edit began, so the cursor goes back there rather than to
                    // the end of the text.
                    mobileEdit.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same stripping for the password box. The password field, updated by the initData watcher
        // in afterTextChanged, follows whatever text is left in the box.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String str = s.toString();
                    String[] strings = str.split(" ");
                    str = "";
                    for (int x = 0; x < strings.length; x++)
                        str += strings[x];
                    passwordEdit.setText(str);
                    // As in the mobile box, the cursor returns to the start of the edit once the
                    // spaces are gone.
                    passwordEdit.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The ID card box already has an equivalent stripping watcher from initData, built with a
        // StringBuffer. Both remove spaces the same way, and whichever runs second finds no space
        // left.
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String str = s.toString();
                    String[] strings = str.split(" ");
                    str = "";
                    for (int x = 0; x < strings.length; x++) {
                        str += strings[x];
                    }
                    // Writing the stripped number back re-enters both ID card watchers; neither
                    // finds a space on that pass.
                    idCardEdit.setText(str);
                    idCardEdit.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The name box gets the same stripping. Because showUserInfo installs these watchers only
        // after filling the boxes, a loaded name that contains spaces keeps them until the user
        // edits the box.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String str = s.toString();
                    String[] strings = str.split(" ");
                    str = "";
                    for (int x = 0; x < strings.length; x++) {
                        str += strings[x];
                    }
                    userNameEdit.setText(str);
                    // Cursor goes back to the point where the spaces were removed.
                    userNameEdit.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens ViewlargeShareActivity on the whole document list, so the viewer can page through all
     * nine images. selectedIndex chooses the first one shown and must match the order in which
     * showUserInfo fills imageUrls. Example: a tap on the driverLicenseImageBack view passes 3.
     */
    private void openImageViewer(int selectedIndex) {
        Intent intent = new Intent(this, ViewlargeShareActivity.class);
        intent.putExtra("position", selectedIndex);
        intent.putExtra("titles", imageTitles);
        intent.putExtra("urls", imageUrls);
        startActivity(intent);
    }

    /**
     * Receives a loaded user and makes it the working User, then pushes its values into the
     * widgets. userKey, groupId and vehicleKey are taken from the record so that saving, the share
     * row and the group-name lookup all use the loaded values.
     */
    @Override
    public void showUserInfo(User userInfo) {
        user = userInfo;
        userKey = user.userKey;
        // The ID card number is written only when it is not null; a null leaves the box's current
        // text in place.
        String idCardNum = user.idCardNum;
        if (idCardNum != null) {
            idCardEdit.setText(idCardNum);
        }
        // Mobile is set without a null check, unlike the ID card number.
        mobileEdit.setText(user.mobile);
        groupId = user.ugid;
        vehicleKey = user.vkey;
        String userName = user.userName;
        // userName must not be null here, because equals is called on it. A name equal to this
        // literal shows as an empty box, while user.userName keeps the literal until getData
        // copies the box back.
        if (userName.equals("老板")) {
            userNameEdit.setText("");
        } else {
            userNameEdit.setText(userName);
        }
        if (!TextUtils.isEmpty(userName)) {
            // Any non-empty name, including the literal above, sets a masked hint, because the
            // password itself is never loaded. The box stays empty and getPassword returns ""
            // unless a new password is typed.
            passwordEdit.setHint("******");
        }
        // Car number comes from the record; the car picker in onClick can later replace both this
        // text and vehicleKey.
        carNumText.setText(user.carNum);
        // The avatar goes through loadAvatar, while the nine documents below go through loadImage.
        ImageLoader2.loadAvatar(avatarImage, user.avatarFullImage);
        // When the URL is the empty literal, a camera icon is set as the view background as an
        // add-photo cue. The same step repeats for each document image below.
        if (user.avatarFullImage == "") {
            avatarImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // ID card front: index 0 in the viewer lists built further down.
        ImageLoader2.loadImage(idCardImageView, user.idCardImage);
        if (user.idCardImage == "") {
            idCardImageView.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // driverLicenseImage: viewer index 2.
        ImageLoader2.loadImage(driverLicenseImageView, user.driverLicenseImage);
        if (user.driverLicenseImage == "") {
            driverLicenseImageView.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // driverLicenseImageBack: viewer index 3.
        ImageLoader2.loadImage(driverLicenseBackImage, user.driverLicenseImageBack);
        if (user.driverLicenseImageBack == "") {
            driverLicenseBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // idCardImageBack: viewer index 1. The load order here differs from the list order, but
        // only the list order matters for the viewer.
        ImageLoader2.loadImage(idCardBackImage, user.idCardImageBack);
        if (user.idCardImageBack == "") {
            idCardBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // workCardImage: viewer index 6.
        ImageLoader2.loadImage(workCardImage, user.workCardImage);
        if (user.workCardImage == "") {
            workCardImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // driverLicenseViceImage: viewer index 4.
        ImageLoader2.loadImage(driverLicenseViceImageView, user.driverLicenseViceImage);
        if (user.driverLicenseViceImage == "") {
            driverLicenseViceImageView.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // driverLicenseViceImageBack: viewer index 5.
        ImageLoader2.loadImage(driverLicenseViceBackImage, user.driverLicenseViceImageBack);
        if (user.driverLicenseViceImageBack == "") {
            driverLicenseViceBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // driverRecordImage: viewer index 7.
        ImageLoader2.loadImage(driverRecordImage, user.driverRecordImage);
        if (user.driverRecordImage == "") {
            driverRecordImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // tempIdImage: viewer index 8.
        ImageLoader2.loadImage(tempIdImage, user.tempIdImage);
        if (user.tempIdImage == "") {
            tempIdImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }
        // The order of these nine adds sets the viewer indexes used in onClick: 0 idCardImage, 1
        // idCardImageBack, 2 driverLicenseImage, 3 driverLicenseImageBack, 4
        // driverLicenseViceImage, 5 driverLicenseViceImageBack, 6 workCardImage, 7
        // driverRecordImage, 8 tempIdImage. The values are those of the loaded record; upload
        // callbacks later change the user fields, not this list.
        imageUrls.add(user.idCardImage);
        imageUrls.add(user.idCardImageBack);
        imageUrls.add(user.driverLicenseImage);
        imageUrls.add(user.driverLicenseImageBack);
        imageUrls.add(user.driverLicenseViceImage);
        imageUrls.add(user.driverLicenseViceImageBack);
        imageUrls.add(user.workCardImage);
        imageUrls.add(user.driverRecordImage);
        imageUrls.add(user.tempIdImage);
        // Titles follow the same nine-slot order as imageUrls, each as the user name, a space,
        // then a resource string. Example: slot 0 reads the name followed by the front_of_id_card
        // text. Adding or reordering a slot requires changing both lists and the indexes in
        // onClick together.
        imageTitles.add(userName + " " + getString(R.string.front_of_id_card));
        imageTitles.add(userName + " " + getString(R.string.reverse_of_id_card));
        imageTitles.add(userName + " " + getString(R.string.driver_is_license_photo));
        imageTitles.add(userName + " " + getString(R.string.reverse_of_driver_is_license));
        imageTitles.add(userName + " " + getString(R.string.photo_of_driver_is_license));
        imageTitles.add(userName + " " + getString(R.string.reverse_of_pilot_is_license));
        imageTitles.add(userName + " " + getString(R.string.qualification_certificate));
        imageTitles.add(userName + " " + getString(R.string.record_card));
        imageTitles.add(userName + " " + getString(R.string.temporary_residence_permit));
        // Only sex == 1 checks the man button; 0 and any other value check the woman button.
        // getData later writes back only 1 or 0.
        if (user.sex == 1) {
            manRadio.setChecked(true);
            womanRadio.setChecked(false);
        } else {
            manRadio.setChecked(false);
            womanRadio.setChecked(true);
        }
        // Runs after groupId is set from the record, because setItems compares the delivered
        // groups against groupId.
        loadAuthUserGroups();
        // Watchers are added after the boxes are filled, so the values set above are not stripped;
        // only later typing is.
        addSpaceStrippingWatchers();
    }

    /**
     * Shows or hides rows based on the current state. The share row is hidden while userKey is
     * null or empty and shown otherwise. The mobile row is shown only for isAdmin == 1; any other
     * value hides it.
     */
    @Override
    public void onStatusChanged(int isAdmin) {
        if (TextUtils.isEmpty(userKey)) {
            shareLayout.setVisibility(View.GONE);
        } else {
            shareLayout.setVisibility(View.VISIBLE);
        }
        if (isAdmin == 1) {
            mobileLayout.setVisibility(View.VISIBLE);
        } else {
            mobileLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    /**
     * Errors reuse the loading dialog, with the message as its text. The upload flows in onClick
     * call this to show the uploading text, and hideLoadingDialog in their callbacks dismisses it.
     */
    @Override
    public void showError(String message) {
        showLoadingDialog(message);
    }

    /**
     * Returns the working User as JSON under the "user" extra with result code 10, then finishes.
     * The caller receives whatever getData last copied in, plus any image keys stored by finished
     * uploads.
     */
    @Override
    public void close() {
        Intent localIntent = new Intent();
        localIntent.putExtra("user", JsonUtils.toJson(user));
        setResult(10, localIntent);
        finish();
    }

    /**
     * Stores the delivered list and, when groupId is positive, shows the name of the first
     * matching entry. Entries flagged isGroup are skipped; the others match when their ugid equals
     * groupId. Example: with groupId 5, the first entry with isGroup false and ugid 5 puts its
     * groupName into the access text and the loop stops. A null list is stored but ends the method
     * early; no match leaves the text unchanged.
     */
    @Override
    public void setItems(List<AuthUserGroup> items) {
        authUserGroups = items;
        if (groupId > 0) {
            if (authUserGroups == null) return;
            for (AuthUserGroup item : authUserGroups) {
                if (!item.isGroup) {
                    if (item.ugid == groupId) {
                        accessGroupText.setText(item.groupName);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the list as last stored: the empty list between loadAuthUserGroups and setItems, and
     * null if setItems was given null.
     */
    @Override
    public List<AuthUserGroup> getItems() {
        return authUserGroups;
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void onLoadResult(boolean result, int currentMode) {

    }


    @Override
    public void notifyChanged() {

    }


    /**
     * 获取填写的用户资料
     *
     * @return 用户资料
     */
    @Override
    public User getData() {
        // The ID card number is always copied. Name, mobile and sex are copied only while the data
        // scroll view is visible; otherwise the loaded values stay in the User.
        user.idCardNum = idCardEdit.getText().toString();
        if (dataScrollView.getVisibility() == View.VISIBLE) {
            user.userName = userNameEdit.getText().toString();
            user.mobile = mobileEdit.getText().toString();
            // Sex becomes 1 only when the man button is checked, and 0 otherwise.
            if (manRadio.isChecked()) {
                user.sex = 1;
            } else {
                user.sex = 0;
            }
        }
        // groupId and vehicleKey come from the pickers or the loaded record, not from widgets, so
        // they are copied whether or not the scroll view is visible.
        user.ugid = this.groupId;
        user.vkey = this.vehicleKey;
        // Re-syncs the radio buttons from the stored sex. This matters when the scroll view is
        // hidden and sex was not read from them.
        if (user.sex == 1) {
            manRadio.setChecked(true);
            womanRadio.setChecked(false);
        } else {
            manRadio.setChecked(false);
            womanRadio.setChecked(true);
        }
        // Returns the same User instance that the upload callbacks write into, not a copy.
        return user;
    }

    @Override
    public String getPassword() {
        // Both null and "" return the empty string without calling encrypt. Any other text,
        // including a single character, is passed through CryptoUtils.encrypt.
        if (password != null && !password.equals("")) {
            return CryptoUtils.encrypt(password);
        } else {
            return "";
        }
    }


    /**
     * Dispatches every tap by view id. The cases fall into four kinds: update rows that always
     * open the photo-source dialog for one image, image views that open it only when their stored
     * URL is empty and open the viewer otherwise, the car and access-group pickers, and the save
     * and share actions. A view id that has no case here is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Update row for user.driverLicenseImage. It offers a new photo even when one is
            // already stored, unlike the image view itself.
            case R.id.rl_driver_license_update:
                // Only CAMERA is checked. When it is missing, both CAMERA and
                // WRITE_EXTERNAL_STORAGE are requested and the tap ends there, so the user has to
                // tap again once permission is granted.
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // The dialog lists selectOptions, which initData fills from PhotoTypes.
                    // onSelect receives the chosen entry, and onComplete does nothing.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            // id 1 opens the camera with request code 200; every other option
                            // opens the single-image gallery with requestCode.
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        // Only the first PhotoInfo is used, so the success list
                                        // must hold at least one entry.
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // The local bitmap is shown at once, before the upload
                                        // finishes. If the upload fails, this preview stays while
                                        // user.driverLicenseImage keeps its old value.
                                        driverLicenseImageView.setImageBitmap(bitmap);
                                        // Puts the uploading text into the loading dialog; both
                                        // upload callbacks below dismiss it.
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // The key returned by the upload is stored, not the
                                                // local path. This key is what getData returns and
                                                // close sends back.
                                                user.driverLicenseImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                // On failure the dialog is closed and a toast is
                                                // shown. The user field is not touched, so a later
                                                // save keeps the previous image.
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        // Picker errors go to showMessage and leave both the view
                                        // and the user untouched.
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path: identical to the camera path except for the picker
                                // call and its request code.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        driverLicenseImageView.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Same target field as the camera path, so whichever
                                                // upload finishes last wins.
                                                user.driverLicenseImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.driverLicenseViceImage, shown in driverLicenseViceImageView. The
            // flow matches the driverLicenseImage row; only the view and the field differ.
            case R.id.rl_driver_license_vice_update:
                // Same CAMERA-only check; a missing permission triggers the request and ends the
                // tap.
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview goes into the vice view before the upload
                                        // starts.
                                        driverLicenseViceImageView.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // The upload key replaces the stored
                                                // driverLicenseViceImage.
                                                user.driverLicenseViceImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the same vice field.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        driverLicenseViceImageView.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in the same field as the
                                                // camera result.
                                                user.driverLicenseViceImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.driverLicenseImageBack, previewed in driverLicenseBackImage. It
            // offers a new photo even when one exists.
            case R.id.rl_driver_license_back_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog; the choice decides only camera versus gallery, not the
                    // target field.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in driverLicenseBackImage.
                                        driverLicenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in driverLicenseImageBack.
                                                user.driverLicenseImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the back image.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        driverLicenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result also lands in
                                                // driverLicenseImageBack.
                                                user.driverLicenseImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.driverLicenseViceImageBack, previewed in
            // driverLicenseViceBackImage.
            case R.id.rl_driver_license_vice_image_back_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Dialog built the same way as the other update rows.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the vice back view.
                                        driverLicenseViceBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in driverLicenseViceImageBack.
                                                user.driverLicenseViceImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the vice back image.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        driverLicenseViceBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Same field for the gallery result.
                                                user.driverLicenseViceImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.idCardImage, previewed in idCardImageView. Unlike the
            // iv_id_card_image case, picker errors here go to showMessage.
            case R.id.rl_id_card_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog as the other update rows.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the ID card front view.
                                        idCardImageView.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in idCardImage, the field that decides
                                                // whether a tap on the image view opens the viewer.
                                                user.idCardImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the ID card front.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        idCardImageView.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in idCardImage.
                                                user.idCardImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.idCardImageBack, previewed in idCardBackImage.
            case R.id.rl_id_card_back_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the ID card back view.
                                        idCardBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in idCardImageBack.
                                                user.idCardImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the ID card back.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        idCardBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in idCardImageBack.
                                                user.idCardImageBack = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.workCardImage. The same field name is used for the ImageView
            // that shows it.
            case R.id.rl_work_card_image_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the work card view.
                                        workCardImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in user.workCardImage.
                                                user.workCardImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the work card.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        workCardImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in user.workCardImage.
                                                user.workCardImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.driverRecordImage.
            case R.id.rl_driver_record_image_update:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the driver record view.
                                        driverRecordImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in user.driverRecordImage.
                                                user.driverRecordImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the driver record.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        driverRecordImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in user.driverRecordImage.
                                                user.driverRecordImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // Update row for user.tempIdImage; its id ends in "upload", not "update" like the
            // other rows.
            case R.id.rl_temp_id_image_upload:
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // Preview in the temp ID view.
                                        tempIdImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Key stored in user.tempIdImage.
                                                user.tempIdImage = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the temp ID.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        tempIdImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in user.tempIdImage.
                                                user.tempIdImage = key;

                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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
            // The small update icon and the update row share this case and always replace the
            // avatar. The key goes to user.avatar, while showUserInfo and the iv_user_avatar case
            // read user.avatarFullImage.
            case R.id.iv_user_avatar_update:
            case R.id.ll_user_avatar_update:
                // Same CAMERA-only check as the document rows.
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Same source dialog; both picker paths below write to user.avatar.
                    new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        // The avatar view shows the local bitmap right away,
                                        // replacing what loadAvatar drew.
                                        avatarImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Only user.avatar changes. avatarFullImage keeps
                                                // its loaded value, so a tap on the avatar view
                                                // still follows the loaded state.
                                                user.avatar = key;
                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
                                    }
                                });
                            } else {
                                // Gallery path for the avatar.
                                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                        final String imagePath = photoInfos.get(0).getPhotoPath();
                                        final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                        avatarImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String result, String key, String extra) {
                                                hideLoadingDialog();
                                                // Gallery result stored in user.avatar.
                                                user.avatar = key;

                                            }

                                            @Override
                                            public void onUploadFailure(String error) {
                                                hideLoadingDialog();
                                                BaseApp.toast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int appResultCode, String errorCode) {
                                        showMessage(errorCode);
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

            // Tap on the avatar itself. A null or empty avatarFullImage leads to the upload flow;
            // otherwise the viewer opens on the avatar alone.
            case R.id.iv_user_avatar:
                if (TextUtils.isEmpty(user.avatarFullImage)) {
                    // The permission check is nested inside the empty-avatar branch, so viewing an
                    // existing avatar never asks for permission.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same dialog as the other cases, but the title comes from getString; both
                        // read R.string.select.
                        new SelectDialog(this, getString(R.string.select), selectOptions,
                                new SelectKvListener() {
                                    @Override
                                    public void onSelect(SelectKv selectKv) {
                                        // Same choice rule: id 1 is the camera, anything else the
                                        // gallery.
                                        if (selectKv.id == 1) {
                                            GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                                @Override
                                                public void onHanlderSuccess(int reqCode, List<PhotoInfo> resultList) {
                                                    final String imagePath = resultList.get(0).getPhotoPath();
                                                    final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                                    avatarImage.setImageBitmap(bitmap);
                                                    showError(getResources().getString(R.string.uploading_picture));
                                                    com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                        @Override
                                                        public void onUploadSuccess(String result, String key, String extra) {
                                                            hideLoadingDialog();
                                                            // Key stored in user.avatar, as in the update-row
                                                            // case.
                                                            user.avatar = key;
                                                        }

                                                        @Override
                                                        public void onUploadFailure(String error) {
                                                            hideLoadingDialog();
                                                            BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onHanlderFailure(int reqCode, String errorMsg) {
                                                    // Picker errors are shown with showMessage.
                                                    showMessage(errorMsg);
                                                }
                                            });
                                        } else {
                                            // Gallery branch of the empty-avatar flow.
                                            GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                                @Override
                                                public void onHanlderSuccess(int reqCode, List<PhotoInfo> resultList) {
                                                    final String imagePath = resultList.get(0).getPhotoPath();
                                                    final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                                    avatarImage.setImageBitmap(bitmap);
                                                    showError(getResources().getString(R.string.uploading_picture));
                                                    com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                        @Override
                                                        public void onUploadSuccess(String result, String key, String extra) {
                                                            hideLoadingDialog();
                                                            // Gallery result stored in user.avatar.
                                                            user.avatar = key;
                                                        }

                                                        @Override
                                                        public void onUploadFailure(String error) {
                                                            hideLoadingDialog();
                                                            BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onHanlderFailure(int reqCode, String errorMsg) {
                                                    showMessage(errorMsg);
                                                }
                                            });
                                        }

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }).show();
                    }

                } else {
                    // Viewer path for an existing avatar, kept apart from openImageViewer so the
                    // document lists are not shown.
                    Intent localIntent = new Intent(UserActivity.this, ViewlargeShareActivity.class);
                    // Each tap appends one URL and one blank title, so the lists grow by one pair
                    // per tap; position 0 is the pair added by the first tap.
                    avatarUrls.add(user.avatarFullImage);
                    avatarTitles.add(" ");
                    localIntent.putExtra("urls", avatarUrls);
                    localIntent.putExtra("titles", avatarTitles);
                    localIntent.putExtra("position", 0);
                    startActivity(localIntent);
                }
                break;

            // ID card front image view. It uploads when user.idCardImage is null or the empty
            // literal; otherwise it opens the viewer at index 0, the slot showUserInfo filled with
            // idCardImage.
            case R.id.iv_id_card_image:
                if (user.idCardImage == null || user.idCardImage == "") {
                    // The permission check happens only on the upload branch.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog as the update rows.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in the ID card front view.
                                            idCardImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in idCardImage. Later taps on this view
                                                    // then take the viewer branch.
                                                    user.idCardImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        // This branch reports picker errors with BaseApp.showToast.
                                        // The other cases use showMessage.
                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            BaseApp.showToast(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch; its picker errors also go to
                                    // BaseApp.showToast.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            idCardImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in idCardImage.
                                                    user.idCardImage = key;

                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            BaseApp.showToast(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }

                } else {
                    // Index 0 is idCardImage in the lists built by showUserInfo.
                    openImageViewer(0);
                }
                break;
            // ID card back image view: upload when idCardImageBack is null or empty, viewer at
            // index 1 otherwise.
            case R.id.iv_id_card_back_image:
                if (user.idCardImageBack == null || user.idCardImageBack == "") {
                    // Permission is needed only for the upload branch.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in the ID card back view.
                                            idCardBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in idCardImageBack.
                                                    user.idCardImageBack = key;

                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            // Back to showMessage for picker errors, as in most
                                            // cases.
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the ID card back.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            idCardBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in idCardImageBack.
                                                    user.idCardImageBack = key;

                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }

                } else {
                    // Index 1 is idCardImageBack.
                    openImageViewer(1);
                }
                break;
            // driverLicenseImage view: upload when empty, viewer at index 2 otherwise.
            case R.id.iv_driver_license_image:
                if (user.driverLicenseImage == null || user.driverLicenseImage == "") {
                    // Permission is requested only when an upload is needed.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in driverLicenseImageView.
                                            driverLicenseImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in driverLicenseImage.
                                                    user.driverLicenseImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            driverLicenseImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in driverLicenseImage.
                                                    user.driverLicenseImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(2);
                break;
            // driverLicenseImageBack view: upload when empty, viewer at index 3 otherwise. This
            // view is also registered under a different id than its update row.
            case R.id.iv_driver_license_image_back:
                if (user.driverLicenseImageBack == null || user.driverLicenseImageBack == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in driverLicenseBackImage.
                                            driverLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in driverLicenseImageBack.
                                                    user.driverLicenseImageBack = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            driverLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in driverLicenseImageBack.
                                                    user.driverLicenseImageBack = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(3);
                break;
            // driverLicenseViceImage view: upload when empty, viewer at index 4 otherwise.
            case R.id.iv_driver_license_vice_image:
                if (user.driverLicenseViceImage == null || user.driverLicenseViceImage == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in driverLicenseViceImageView.
                                            driverLicenseViceImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in driverLicenseViceImage.
                                                    user.driverLicenseViceImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            driverLicenseViceImageView.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in driverLicenseViceImage.
                                                    user.driverLicenseViceImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(4);
                break;

            // driverLicenseViceImageBack view: upload when empty, viewer at index 5 otherwise.
            case R.id.iv_driver_license_vice_image_back:
                if (user.driverLicenseViceImageBack == null || user.driverLicenseViceImageBack == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in driverLicenseViceBackImage.
                                            driverLicenseViceBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in driverLicenseViceImageBack.
                                                    user.driverLicenseViceImageBack = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            driverLicenseViceBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in
                                                    // driverLicenseViceImageBack.
                                                    user.driverLicenseViceImageBack = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(5);
                break;
            // workCardImage view: upload when the field is empty, viewer at index 6 otherwise.
            case R.id.iv_work_card_image:
                if (user.workCardImage == null || user.workCardImage == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in the work card view.
                                            workCardImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in user.workCardImage.
                                                    user.workCardImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            workCardImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in user.workCardImage.
                                                    user.workCardImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(6);
                break;
            // driverRecordImage view: upload when empty, viewer at index 7 otherwise.
            case R.id.iv_driver_record_image:
                if (user.driverRecordImage == null || user.driverRecordImage == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in the driver record view.
                                            driverRecordImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in user.driverRecordImage.
                                                    user.driverRecordImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            driverRecordImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in user.driverRecordImage.
                                                    user.driverRecordImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(7);
                break;
            // tempIdImage view: upload when empty, viewer at index 8, the last slot, otherwise.
            case R.id.iv_temp_id_image:
                if (user.tempIdImage == null || user.tempIdImage == "") {
                    // Permission check for the upload branch only.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(this, this,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Same source dialog.
                        new SelectDialog(this, getResources().getString(R.string.select), selectOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            // Preview in the temp ID view.
                                            tempIdImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Key stored in user.tempIdImage.
                                                    user.tempIdImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                } else {
                                    // Gallery branch.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int appResultCode, List<PhotoInfo> photoInfos) {
                                            final String imagePath = photoInfos.get(0).getPhotoPath();
                                            final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                                            tempIdImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String result, String key, String extra) {
                                                    hideLoadingDialog();
                                                    // Gallery result stored in user.tempIdImage.
                                                    user.tempIdImage = key;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    hideLoadingDialog();
                                                    BaseApp.toast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int appResultCode, String errorCode) {
                                            showMessage(errorCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }).show();
                    }
                } else openImageViewer(8);
                break;
            // Opens CarSelectActivity and waits for its value. A value with any request code other
            // than RequestCodes.SELECT is ignored. A selected Car sets vehicleKey, which getData
            // copies into user.vkey, and its carNum replaces the shown text.
            case R.id.tv_car_num:
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int reqCode, Object carO) {
                        if (RequestCodes.SELECT != reqCode) return;
                        // Cast without a check, so a SELECT result must carry a Car.
                        Car car = (Car) carO;
                        vehicleKey = car.vkey;
                        carNumText.setText(car.carNum);
                    }
                });
                break;
            // No request-code check here: any delivered value is cast to AuthUserGroup. Its id
            // becomes groupId and its groupName is shown. setItems, by contrast, matches loaded
            // groups by ugid.
            case R.id.tv_access_managment:
                startPageWithCallback(AccessManagementActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int reqCode, Object obj) {
                        AuthUserGroup managerInfos = (AuthUserGroup) obj;
                        groupId = managerInfos.id;
                        accessGroupText.setText(managerInfos.groupName);
                    }
                });
                break;
            // TextUtils.isEmpty rejects only an empty box; the name is not trimmed here. On
            // rejection a tip asks for the user name and nothing is sent.
            case R.id.tv_save_bs:
                if (!TextUtils.isEmpty(userNameEdit.getText().toString())) {
                    // Only mode is passed. The form values are exposed through getData and
                    // getPassword.
                    userBiz.updateUserAvatar(mode);
                } else
                    showTip(getResources().getString(R.string.user_name_input));
                break;
            // Opens DataTemplatesActivity for this user and vehicle with isLocal set to true.
            // onStatusChanged hides this row when userKey is empty.
            case R.id.ll_share:
                Intent localIntent = new Intent(this, DataTemplatesActivity.class);
                localIntent.putExtra("vkey", vehicleKey);
                localIntent.putExtra("userKey", userKey);
                localIntent.putExtra("isLocal", true);
                startActivity(localIntent);
                break;
        }

    }

    @Override
    public void showSelfInfo(UserSelf self) {

    }

    @Override
    public void showResult(String result, int errorCode) {

    }


    /**
     * bindViews must run before initData, because initData attaches listeners and watchers to the
     * views that bindViews looks up; in the other order those fields would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        bindViews();
        initData();
    }

    /**
     * Creates the biz, the empty working User and the permission requester, registers this
     * activity as click listener on each tappable view, then starts the user load.
     */
    protected void initData() {
        // userBiz takes this activity in both constructor slots.
        userBiz = new UserBiz(this, this);
        user = new User();
        photoHelper = new PermissionRequester(this);

        // Any view whose id has a case in onClick must be registered here; a view missing from
        // this list never reaches its case.
        driverLicenseUpdateLayout.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        avatarUpdateLayout.setOnClickListener(this);
        avatarUpdateIcon.setOnClickListener(this);
        idCardLayout.setOnClickListener(this);
        idCardBackLayout.setOnClickListener(this);
        workCardLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        driverLicenseImageView.setOnClickListener(this);
        idCardImageView.setOnClickListener(this);
        idCardBackImage.setOnClickListener(this);
        workCardImage.setOnClickListener(this);
        driverLicenseBackImage.setOnClickListener(this);
        driverLicenseBackLayout.setOnClickListener(this);
        driverLicenseViceImageView.setOnClickListener(this);
        driverLicenseViceLayout.setOnClickListener(this);
        driverLicenseViceBackImage.setOnClickListener(this);
        driverLicenseViceBackLayout.setOnClickListener(this);
        driverRecordLayout.setOnClickListener(this);
        driverRecordImage.setOnClickListener(this);
        tempIdImage.setOnClickListener(this);
        tempIdLayout.setOnClickListener(this);
        carNumText.setOnClickListener(this);
        accessGroupText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // Runs after userBiz exists, since it may call userBiz.loadUserDetail.
        readUserKeyFromIntent();

        // Keeps the password field in step with the box. Non-empty text is copied as is; an empty
        // box resets the field to "", which getPassword returns unchanged.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    password = s.toString();
                } else {
                    password = "";
                }
            }
        });
        // The empty list is replaced at once by the PhotoTypes options that every photo-source
        // dialog in onClick shows.
        selectOptions = new ArrayList<>();
        selectOptions = PhotoTypes.getPhotoTypeKvs(this);
        // Strips spaces from the ID card box from the start, even when no user is loaded.
        // showUserInfo later adds a second, equivalent watcher.
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String str = s.toString();
                    String[] strings = str.split(" ");
                    // Same result as the string concatenation in addSpaceStrippingWatchers, built
                    // with a StringBuffer. Example: "1101 05" becomes "110105".
                    StringBuffer buffer = new StringBuffer();
                    for (int x = 0; x < strings.length; x++) {
                        buffer.append(strings[x]);
                    }
                    idCardEdit.setText(buffer.toString());
                    // The cursor returns to the start of the edit, as in the other stripping
                    // watchers.
                    idCardEdit.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Looks up each widget from activity_add_user by id and casts it to the expected type. If a
     * view changes type in the layout, the cast here throws ClassCastException.
     */
    protected void bindViews() {
        avatarImage = (ImageView) findViewById(R.id.iv_user_avatar);
        avatarUpdateLayout = (LinearLayout) findViewById(R.id.ll_user_avatar_update);
        driverLicenseUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_update);
        idCardLayout = (RelativeLayout) findViewById(R.id.rl_id_card_update);
        idCardBackLayout = (RelativeLayout) findViewById(R.id.rl_id_card_back_update);
        workCardLayout = (RelativeLayout) findViewById(R.id.rl_work_card_image_update);
        driverLicenseBackImage = (ImageView) findViewById(R.id.iv_driver_license_image_back);
        driverLicenseBackLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_back_update);
        userNameEdit = (EditText) findViewById(R.id.et_user_name);
        mobileEdit = (EditText) findViewById(R.id.et_mobile);
        passwordEdit = (EditText) findViewById(R.id.et_pwd);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        driverLicenseImageView = (ImageView) findViewById(R.id.iv_driver_license_image);
        idCardImageView = (ImageView) findViewById(R.id.iv_id_card_image);
        idCardBackImage = (ImageView) findViewById(R.id.iv_id_card_back_image);
        workCardImage = (ImageView) findViewById(R.id.iv_work_card_image);
        manRadio = (RadioButton) findViewById(R.id.rb_man);
        womanRadio = (RadioButton) findViewById(R.id.rb_woman);
        saveButton = (TextView) findViewById(R.id.tv_save_bs);
        driverLicenseViceImageView = (ImageView) findViewById(R.id.iv_driver_license_vice_image);
        driverLicenseViceLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_vice_update);
        driverLicenseViceBackImage = (ImageView) findViewById(R.id.iv_driver_license_vice_image_back);
        driverLicenseViceBackLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_vice_image_back_update);
        driverRecordImage = (ImageView) findViewById(R.id.iv_driver_record_image);
        driverRecordLayout = (RelativeLayout) findViewById(R.id.rl_driver_record_image_update);
        tempIdImage = (ImageView) findViewById(R.id.iv_temp_id_image);
        tempIdLayout = (RelativeLayout) findViewById(R.id.rl_temp_id_image_upload);
        avatarUpdateIcon = (ImageView) findViewById(R.id.iv_user_avatar_update);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        accessGroupText = (TextView) findViewById(R.id.tv_access_managment);
        RelativeLayout passwordLatout = (RelativeLayout) findViewById(R.id.rl_pwd);
        // This scroll view's visibility decides which fields getData reads back.
        this.dataScrollView = (ScrollView) findViewById(R.id.sl_data);
        RelativeLayout carNumLayout = (RelativeLayout) findViewById(R.id.rl_car_num);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        // Its visibility is set by onStatusChanged from the isAdmin value.
        mobileLayout = (RelativeLayout) findViewById(R.id.rl_mobile);
        // Asks for CAMERA and WRITE_EXTERNAL_STORAGE once at start-up. The photo cases in onClick
        // ask again whenever CAMERA is still missing.
        PermissionHelper.requestPermission(this, this,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
}
