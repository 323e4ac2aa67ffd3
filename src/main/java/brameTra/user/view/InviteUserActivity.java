/*
 * Builds a company-join request from an invitation. The invitation arrives as a JSON string extra,
 * the profile for the session's user key is loaded through UserBiz, and the user can agree or
 * decline, enter name, ID number and password, and supply up to nine document photos. UserBiz
 * reports back through the UserDetailView methods implemented here. showUserInfo fills the form
 * and builds the parallel URL and title lists that the image viewer pages through. Each photo slot
 * opens a camera-or-gallery dialog, previews the chosen file, uploads it, and writes the returned
 * host path into one shared User object; saving stamps the invitation fields onto that same object
 * and passes the agree flag to UserBiz.
 */
package brameTra.user.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.ContactsContract;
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

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.TakeImageActivity;
import brameTra.base.UserSession;
import brameTra.carManger.util.PhotoTypes;
import brameTra.interfaces.UploadCallback;
import brameTra.model.SelectKv;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.utils.BitmapUtils;
import brameTra.utils.CryptoUtils;
import brameTra.utils.JsonUtils;
import brameTra.utils.PermissionRequester;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

/**
 * Acts as the click handler for every photo slot and for the save button, and also as the
 * UserDetailView that UserBiz was handed. The user field is the single object all paths write
 * into: showUserInfo replaces it with the loaded profile, each successful upload sets one of its
 * image URLs, the save branch sets its join fields, and getData copies the typed form values onto
 * it.
 */
public class InviteUserActivity extends TakeImageActivity implements View.OnClickListener, UserDetailView {

    /**
     * Preview views for the avatar and the nine document slots. The nine document views are also
     * click targets: a tap opens the viewer when the slot's URL on user is set, and otherwise
     * opens the picker dialog.
     */
    private ImageView avatarImage, idCardImage, driverLicenseImage, idCardBackImage, workCardImage, driverLicenseBackImage;
    private LinearLayout avatarUpdateLayout;
    /**
     * Upload tap targets for the document slots. Unlike the preview images, these always open the
     * camera-or-gallery dialog, so a picture that is already stored can be replaced.
     */
    private RelativeLayout driverLicenseUpdateLayout, idCardUpdateLayout, idCardBackUpdateLayout, workCardUpdateLayout, driverLicenseBackUpdateLayout;
    /**
     * Form inputs that getData reads back at save time; idCardEdit also has a watcher that strips
     * spaces as they are typed.
     */
    private EditText userNameEdit, pwdEdit, idCardEdit;
    private TextView mobileText;
    /**
     * Taken from the loaded User in showUserInfo and written back unchanged by getData, so the
     * group id survives the round trip to the save call.
     */
    private int userGroupId;
    /**
     * Shared User. setupListeners creates an empty instance, showUserInfo swaps in the loaded
     * profile, and uploads and the save branch keep adding to whichever instance is current.
     */
    private User user;
    /**
     * Same round trip as userGroupId: copied from user.vkey on load and restored onto the User in
     * getData.
     */
    private String verifyKey;
    private PermissionRequester permissionHelper;
    private UserBiz userBiz;
    /**
     * Plain text of the password field, kept in sync by the watcher in setupListeners. It is never
     * null and is "" while the field is empty, which getPassword relies on.
     */
    private String password = "";
    /**
     * Request code passed to every single-image gallery pick; camera picks pass 200 instead.
     */
    private int requestCode = 987;
    private ImageView driverLicenseViceImage;
    private ImageView driverLicenseViceBackImage;
    private RelativeLayout driverLicenseViceUpdateLayout;
    private RelativeLayout driverLicenseViceBackUpdateLayout;
    private TextView saveButton;
    /**
     * 1 while the agree radio is chosen and 0 for disagree. It starts at 1 so that it matches
     * agreeRadio, which bindViews checks.
     */
    private int isAgree = 1;
    private RadioButton agreeRadio, disagreeRadio;
    private LinearLayout userDataLayout;
    private ImageView driverRecordImage;
    private RelativeLayout driverRecordUpdateLayout;
    private ScrollView dataScrollView;
    /**
     * Copied onto the User by getData only when it is above zero; at zero the User keeps whatever
     * joinId it already had.
     */
    private int joinId;
    /**
     * The raw params extra and the two invitation keys parsed from it. The save branch copies
     * companyKey and inviteUserKey onto the User as joinCompanyKey and inviteUserKey.
     */
    private String paramsJson, companyKey, inviteUserKey;
    /**
     * Ids from the same extra. companyId becomes user.joinCompanyId on save, and userId becomes
     * user.inviteUserId, so it identifies the inviter and not the session user.
     */
    private int companyId, userId;
    private ImageView tempIdImage;
    private RelativeLayout tempIdUploadLayout;
    /**
     * Parallel lists filled by showUserInfo in a fixed order: 0 idCardImage, 1 idCardImageBack, 2
     * driverLicenseImage, 3 driverLicenseImageBack, 4 driverLicenseViceImage, 5
     * driverLicenseViceImageBack, 6 workCardImage, 7 driverRecordImage, 8 tempIdImage. Every
     * openImageViewer index in onClick depends on this order.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> imageTitles = new ArrayList<>();

    /**
     * Opens the full-screen viewer on one document. The viewer receives both parallel lists and
     * the starting position, so position 3, for example, shows driverLicenseImageBack with its
     * matching title.
     */
    private void openImageViewer(int position) {

        Intent intent = new Intent(this, ViewlargeShareActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("titles", imageTitles);
        intent.putExtra("urls", imageUrls);
        startActivity(intent);
    }

    /**
     * Options shown by every camera-or-gallery dialog. onSelect sends an option whose id is 1 to
     * the camera and any other option to the single-image gallery.
     */
    private List<SelectKv> selectList;


    /**
     * Parses the invitation out of the "params" JSON extra and then starts the profile load.
     * userBiz must already exist when this runs, which is why setupListeners creates it first.
     */
    private void loadIntentParams() {
        final Intent intent = getIntent();
        // Without an intent, no invitation fields are parsed and the profile load is not started,
        // so the form stays empty.
        if (intent != null) {
            paramsJson = intent.getStringExtra("params");
            // Each value is read from the same JSON string by key; the keys "userKey",
            // "companyKey", "companyId" and "userId" must match what the launching screen puts in
            // the extra.
            inviteUserKey = JsonUtils.getString(paramsJson, "userKey");
            companyKey = JsonUtils.getString(paramsJson, "companyKey");
            JsonUtils.getInt(paramsJson, "type");
            companyId = JsonUtils.getInt(paramsJson, "companyId");
            userId = JsonUtils.getInt(paramsJson, "userId");
            // Requests the profile for the session's user key rather than the invitation's
            // userKey, passing 1 as the second argument. The result comes back through the
            // UserDetailView callbacks, with showUserInfo filling the form.
            userBiz.loadUserDetail(UserSession.AppVersion.userKey, 1);

        }

    }

    /**
     * Wires the screen together after bindViews. Order matters here: userBiz and the empty User
     * are created before any listener can fire or the profile load starts, and every view
     * referenced below must already be found, or the calls throw NullPointerException.
     */
    protected void setupListeners() {
        // Passes this activity, which implements UserDetailView, to UserBiz so the biz layer can
        // reach the view methods below.
        userBiz = new UserBiz(this, this);
        // Placeholder User so that upload callbacks and the save branch have an object to write
        // into before showUserInfo replaces it.
        user = new User();
        // 动态权限检查

        permissionHelper = new PermissionRequester(this);
        // Runs the permission check on start, passing this activity for both arguments.
        permissionHelper.checkPermissions(InviteUserActivity.this, InviteUserActivity.this);
        // Every upload layout and preview image shares the single onClick below, which dispatches
        // on view id.
        driverLicenseUpdateLayout.setOnClickListener(this);
        avatarUpdateLayout.setOnClickListener(this);
        idCardUpdateLayout.setOnClickListener(this);
        idCardBackUpdateLayout.setOnClickListener(this);
        workCardUpdateLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        driverLicenseImage.setOnClickListener(this);
        idCardImage.setOnClickListener(this);
        idCardBackImage.setOnClickListener(this);
        workCardImage.setOnClickListener(this);
        driverLicenseBackImage.setOnClickListener(this);
        driverLicenseBackUpdateLayout.setOnClickListener(this);
        driverLicenseViceImage.setOnClickListener(this);
        driverLicenseViceUpdateLayout.setOnClickListener(this);
        driverLicenseViceBackImage.setOnClickListener(this);
        driverLicenseViceBackUpdateLayout.setOnClickListener(this);
        driverRecordUpdateLayout.setOnClickListener(this);
        driverRecordImage.setOnClickListener(this);
        tempIdImage.setOnClickListener(this);
        tempIdUploadLayout.setOnClickListener(this);
        // Called only after userBiz exists and all views are bound, because the profile load it
        // starts ends in showUserInfo writing into those views.
        loadIntentParams();
        // Mirrors the password field into the password field on each edit, so getPassword sees the
        // latest text without reading the EditText.
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field resets password to "" rather than keeping the old value, so
                // getPassword then returns "".
                if (editable.length() != 0) {
                    password = editable.toString();
                } else {
                    password = "";
                }
            }
        });
        selectList = new ArrayList<SelectKv>();

        // The options come from PhotoTypes for this context; this list then backs every
        // SelectDialog opened in onClick.
        selectList = PhotoTypes.getPhotoTypeKvs(this);

        // Strips spaces from the ID number as the user types. Because setText fires onTextChanged
        // again, the second pass sees no space and stops, so the watcher does not loop.
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Example: with "1234" entered and a space typed at index 4, the text is "1234 ".
                // split(" ") gives ["1234"], the rebuilt text is "1234", and the cursor goes to
                // start, which is 4, at the end.
                if (charSequence.toString().contains(" ")) {
                    // Consecutive spaces yield empty pieces, which append nothing; for instance
                    // "12  34" splits into ["12", "", "34"] and rebuilds as "1234".
                    String[] str = charSequence.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < str.length; j++) {
                        sb.append(str[j]);
                    }
                    idCardEdit.setText(sb.toString());
                    // start is the index where the edit began in the old text, so for a single
                    // typed space it is also where the cursor belongs once that space is removed.
                    idCardEdit.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The two radios drive both the visibility of the user-data section and isAgree; the save
        // branch uses that visibility to decide whether a name is required.
        agreeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the data fields again and sets the agree flag that the save branch passes
                // to userBiz.deleteUser.
                userDataLayout.setVisibility(View.VISIBLE);
                isAgree = 1;
            }
        });
        disagreeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the data fields, which also lets save go ahead with an empty name, and
                // sets isAgree to 0.
                userDataLayout.setVisibility(View.GONE);
                isAgree = 0;
            }
        });

    }

    /**
     * UserDetailView message hook; forwards the text to the base activity's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Looks up every view from activity_invite_user; it must run after setContentView and before
     * setupListeners.
     */
    protected void bindViews() {
        avatarImage = (ImageView) findViewById(R.id.iv_user_avatar);
        avatarUpdateLayout = (LinearLayout) findViewById(R.id.ll_user_avatar_update);
        driverLicenseUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_update);
        idCardUpdateLayout = (RelativeLayout) findViewById(R.id.rl_id_card_update);
        idCardBackUpdateLayout = (RelativeLayout) findViewById(R.id.rl_id_card_back_update);
        workCardUpdateLayout = (RelativeLayout) findViewById(R.id.rl_work_card_image_update);
        driverLicenseBackImage = (ImageView) findViewById(R.id.iv_driver_license_image_back);
        driverLicenseBackUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_back_update);
        userNameEdit = (EditText) findViewById(R.id.et_user_name);
        mobileText = (TextView) findViewById(R.id.tv_mobile);
        pwdEdit = (EditText) findViewById(R.id.et_pwd);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        driverLicenseImage = (ImageView) findViewById(R.id.iv_driver_license_image);
        idCardImage = (ImageView) findViewById(R.id.iv_id_card_image);
        idCardBackImage = (ImageView) findViewById(R.id.iv_id_card_back_image);
        workCardImage = (ImageView) findViewById(R.id.iv_work_card_image);
        saveButton = (TextView) findViewById(R.id.tv_save_bs);

        driverLicenseViceImage = (ImageView) findViewById(R.id.iv_driver_license_vice_image);
        driverLicenseViceUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_vice_update);
        driverLicenseViceBackImage = (ImageView) findViewById(R.id.iv_driver_license_vice_image_back);
        driverLicenseViceBackUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_license_vice_image_back_update);
        driverRecordImage = (ImageView) findViewById(R.id.iv_driver_record_image);
        driverRecordUpdateLayout = (RelativeLayout) findViewById(R.id.rl_driver_record_image_update);

        tempIdImage = (ImageView) findViewById(R.id.iv_temp_id_image);
        tempIdUploadLayout = (RelativeLayout) findViewById(R.id.rl_temp_id_image_upload);

        dataScrollView = (ScrollView) findViewById(R.id.sl_data);
        disagreeRadio = (RadioButton) findViewById(R.id.rb_disagree);
        agreeRadio = (RadioButton) findViewById(R.id.rb_agree);
        userDataLayout = (LinearLayout) findViewById(R.id.ll_user_data);
        // Checked by default so the radios agree with isAgree starting at 1 and with the data
        // section being visible.
        agreeRadio.setChecked(true);

    }

    /**
     * Despite its name, this shows the loading indicator with the given text. The upload flows
     * call it with the "uploading picture" string and later close it with dismissLoading.
     */
    @Override
    public void showError(String error) {
        showLoading(error);
    }

    @Override
    public void showToast(String hits) {

    }

    /**
     * Closes the indicator that showError or the base class opened.
     */
    @Override
    public void hideLoading() {
        dismissLoading();

    }

    @Override
    public void onStatusChanged(int state) {

    }

    /**
     * Fills the form from the loaded profile. It replaces the shared User, sets text fields and
     * previews, and appends the nine URLs and titles that the viewer indexes depend on.
     */
    @Override
    public void showUserInfo(User user) {
        // From here on, uploads, the save branch and getData all write into this loaded instance
        // rather than the placeholder from setupListeners.
        this.user = user;

        idCardEdit.setText(user.idCardNum);
        mobileText.setText(user.mobile);
        // Keeps ugid and vkey so getData can put them back on the User before saving.
        userGroupId = user.ugid;
        verifyKey = user.vkey;
        final String userName = user.userName;
        // When the stored name equals either of the two listed literals, the name field is left
        // blank, so the user must type a name before saving while the data section is visible.
        if (!userName.equals("老板") && !userName.equals("超级管理员")) {
            userNameEdit.setText(userName);
        } else {
            userNameEdit.setText("");
        }
        // A non-empty stored name puts a masked hint in the password field; password itself stays
        // "" until the user types.
        if (!TextUtils.isEmpty(userName)) {
            pwdEdit.setHint("******");
        }

        // Each slot loads its URL into its view, then sets the camera icon as the background when
        // the field is identical to the "" literal.
        ImageLoader2.loadAvatar(avatarImage, user.avatarFullImage);
        if (user.avatarFullImage == "") {
            avatarImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }


        // The same load-then-placeholder step repeats for each of the nine document slots, each
        // reading its own User field.
        ImageLoader2.loadImage(idCardImage, user.idCardImage);
        if (user.idCardImage == "") {
            idCardImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(driverLicenseImage, user.driverLicenseImage);
        if (user.driverLicenseImage == "") {
            driverLicenseImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(driverLicenseBackImage, user.driverLicenseImageBack);
        if (user.driverLicenseImageBack == "") {
            driverLicenseBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(idCardBackImage, user.idCardImageBack);
        if (user.idCardImageBack == "") {
            idCardBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(workCardImage, user.workCardImage);
        if (user.workCardImage == "") {
            workCardImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(driverLicenseViceImage, user.driverLicenseViceImage);
        if (user.driverLicenseViceImage == "") {
            driverLicenseViceImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }


        ImageLoader2.loadImage(driverLicenseViceBackImage, user.driverLicenseViceImageBack);
        if (user.driverLicenseViceImageBack == "") {
            driverLicenseViceBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(driverRecordImage, user.driverRecordImage);
        if (user.driverRecordImage == "") {
            driverRecordImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        ImageLoader2.loadImage(tempIdImage, user.tempIdImage);
        if (user.tempIdImage == "") {
            tempIdImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
        }

        // Appends in viewer order, so the index of each entry must match the openImageViewer
        // positions used in onClick, for example 0 for the ID front and 8 for the temporary ID.
        imageUrls.add(user.idCardImage);  //身份证正面
        imageUrls.add(user.idCardImageBack); //身份证反面
        imageUrls.add(user.driverLicenseImage);    //驾驶证正面
        imageUrls.add(user.driverLicenseImageBack);  //驾驶证反面
        imageUrls.add(user.driverLicenseViceImage);          //驾驶证副页正面
        imageUrls.add(user.driverLicenseViceImageBack);        //驾驶证副页反面
        imageUrls.add(user.workCardImage);        //从业资格证
        imageUrls.add(user.driverRecordImage);   //驾驶证档案编号
        imageUrls.add(user.tempIdImage);    //暂住证

        // Titles are built in the same order as imageUrls, each being the user's name, a space,
        // and the slot's string resource, so index N titles URL N.
        imageTitles.add(userName + " " + getString(R.string.front_of_id_card));  //身份证正面
        imageTitles.add(userName + " " + getString(R.string.reverse_of_id_card));//身份证反面
        imageTitles.add(userName + " " + getString(R.string.driver_is_license_photo));//驾驶证正面
        imageTitles.add(userName + " " + getString(R.string.reverse_of_driver_is_license)); //驾驶证反面
        imageTitles.add(userName + " " + getString(R.string.photo_of_driver_is_license));//驾驶证副页正面
        imageTitles.add(userName + " " + getString(R.string.reverse_of_pilot_is_license));//驾驶证副页反面
        imageTitles.add(userName + " " + getString(R.string.qualification_certificate));    //从业资格证
        // Index 7, paired with driverRecordImage.
        imageTitles.add(userName + " " + getString(R.string.record_card));

        // Index 8, paired with tempIdImage; this completes the nine titles.
        imageTitles.add(userName + " " + getString(R.string.temporary_residence_permit));
    }

    @Override
    public void showSelfInfo(UserSelf user) {

    }

    @Override
    public void showResult(String sucessMsg, int userGroupId) {


    }

    /**
     * Ends the flow by opening UserSubmitActivity and finishing this screen, so back navigation
     * does not return here.
     */
    @Override
    public void close() {
        openActivity(UserSubmitActivity.class);
        finish();
    }

    /**
     * Copies the typed form values onto the shared User and returns that same instance, not a
     * copy, so fields set earlier by uploads and the save branch are kept.
     */
    @Override
    public User getData() {
        // joinId overwrites the User's value only when it is positive; at 0 the loaded value is
        // left as it is.
        if (joinId > 0) {
            user.joinId = joinId;
        }
        // The ID number has already had its spaces removed by the watcher, so it is read as shown.
        user.idCardNum = idCardEdit.getText().toString();
        user.userName = userNameEdit.getText().toString();


        user.isAgree = isAgree;

        // Restores the group id and verify key captured in showUserInfo.
        user.ugid = userGroupId;
        user.vkey = verifyKey;

        return user;
    }

    /**
     * Returns the encrypted form of the typed password, or "" when nothing was typed. Encryption
     * happens on each call, from the plain text the watcher keeps.
     */
    @Override
    public String getPassword() {
        if (password != null && !password.equals("")) {
            return CryptoUtils.encrypt(password);
        }
        return "";
    }

    /**
     * Single dispatcher for the save button and all photo targets. Upload layouts always open the
     * picker; preview images open the viewer when their slot already has a URL and fall back to
     * the picker otherwise.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_bs:
                // The name is required only while the user-data section is visible; when it is
                // hidden, saving goes ahead with an empty name.
                if (!TextUtils.isEmpty(userNameEdit.getText().toString())
                        || userDataLayout.getVisibility() != View.VISIBLE) {
                    // Marks the User as a join application and attaches the company and inviter
                    // ids and keys parsed from the params extra, before control passes to UserBiz.
                    user.joinCompanyApply = 1;
                    user.joinCompanyId = companyId;
                    user.inviteUserId = userId;
                    user.joinCompanyKey = companyKey;
                    user.inviteUserKey = inviteUserKey;
                    // Passes only the agree flag, 1 or 0. Any form values UserBiz needs come from
                    // the User fields set above or from getData and getPassword.
                    userBiz.deleteUser(isAgree);
                } else {
                    // Reached only when the data section is visible and the name field is empty;
                    // nothing is sent.
                    showPrompt(getResources().getString(R.string.user_name_input));
                }
                break;
            // Runs the permission check only when READ_CONTACTS is not yet granted, then starts
            // the system contact picker with request code 0.
            case R.id.iv_mail_list:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.checkPermissions(InviteUserActivity.this, InviteUserActivity.this);
                }
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            // Driver licence front slot. The dialog offers the selectList options; the chosen
            // photo is previewed in driverLicenseImage and, once uploaded, its host path is stored
            // in user.driverLicenseImage.
            case R.id.rl_driver_license_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // An option with id 1 opens the camera with request code 200; any
                                // other option opens the single-image gallery with requestCode.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            // Both camera and single gallery picks hand back a
                                            // list; the first entry is the one chosen photo, and
                                            // its local path feeds both the preview and the
                                            // upload.
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseImage.setImageBitmap(bitmap);
                                            // The preview is set before the loading indicator
                                            // opens, so the picked image is visible while the
                                            // upload runs.
                                            showError(getResources().getString(R.string.uploading_picture));
                                            // Uploads the local file. On success the indicator
                                            // closes and the returned hostPath, not the local
                                            // path, becomes the slot's URL; on failure the
                                            // indicator closes and a toast is shown.
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.driverLicenseImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            // A failed or cancelled pick shows the picker's
                                            // message and leaves both the preview and the User
                                            // field untouched.
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery path: same preview, upload and store steps as the
                                    // camera branch, differing only in the request code passed to
                                    // GalleryFinal.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // The host path replaces user.driverLicenseImage,
                                                    // which is what the save reads and what the
                                                    // iv_driver_license_image click checks before
                                                    // opening the viewer.
                                                    user.driverLicenseImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;
            // ID card front slot: the preview goes to idCardImage and the uploaded host path to
            // user.idCardImage, which the iv_id_card_image click later checks before opening the
            // viewer at index 0.
            case R.id.rl_id_card_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // id 1 leads to the camera with code 200; every other option leads
                                // to the single gallery with requestCode.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            idCardImage.setImageBitmap(bitmap);
                                            // Opens the loading indicator with the uploading text;
                                            // both upload callbacks close it.
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Only a successful upload changes user.idCardImage;
                                                    // a failure keeps the previous value.
                                                    user.idCardImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the ID front, identical to the camera
                                    // branch apart from how the photo is picked.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            idCardImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.idCardImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;


            // ID card back slot: the preview goes to idCardBackImage and the uploaded host path to
            // user.idCardImageBack, viewer index 1.
            case R.id.rl_id_card_back_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Same split as the other slots: id 1 for the camera, anything
                                // else for the gallery.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            idCardBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the ID back; the
                                                    // iv_id_card_back_image click tests this field.
                                                    user.idCardImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the ID back.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            idCardBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.idCardImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;
            // Work card slot: the preview goes to workCardImage and the uploaded host path to
            // user.workCardImage, viewer index 6.
            case R.id.rl_work_card_image_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // id 1 opens the camera and any other option opens the gallery, as
                                // in every slot.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            workCardImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the work card; the
                                                    // iv_work_card_image click tests this field.
                                                    user.workCardImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the work card.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            workCardImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.workCardImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;
            // Driver licence back slot: the preview goes to driverLicenseBackImage and the
            // uploaded host path to user.driverLicenseImageBack, viewer index 3.
            case R.id.rl_driver_license_back_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Camera for id 1, gallery for any other option.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the licence back; the
                                                    // iv_driver_license_image_back click tests this
                                                    // field.
                                                    user.driverLicenseImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the licence back.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.driverLicenseImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;

            // Licence vice page front slot: the preview goes to driverLicenseViceImage and the
            // uploaded host path to user.driverLicenseViceImage, viewer index 4.
            case R.id.rl_driver_license_vice_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Camera for id 1, gallery for any other option.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseViceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the vice page front; the
                                                    // iv_driver_license_vice_image click tests this
                                                    // field.
                                                    user.driverLicenseViceImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the vice page front.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseViceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.driverLicenseViceImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;


            // Licence vice page back slot: the preview goes to driverLicenseViceBackImage and the
            // uploaded host path to user.driverLicenseViceImageBack, viewer index 5.
            case R.id.rl_driver_license_vice_image_back_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Camera for id 1, gallery for any other option.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseViceBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the vice page back; the
                                                    // iv_driver_license_vice_image_back click tests this
                                                    // field.
                                                    user.driverLicenseViceImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the vice page back.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverLicenseViceBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.driverLicenseViceImageBack = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;
            // Driver record slot: the preview goes to driverRecordImage and the uploaded host path
            // to user.driverRecordImage, viewer index 7.
            case R.id.rl_driver_record_image_update:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Camera for id 1, gallery for any other option.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverRecordImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the driver record; the
                                                    // iv_driver_record_image click tests this field.
                                                    user.driverRecordImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the driver record.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            driverRecordImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.driverRecordImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;

            // Temporary ID slot: the preview goes to tempIdImage and the uploaded host path to
            // user.tempIdImage, viewer index 8, the last entry in the lists.
            case R.id.rl_temp_id_image_upload:
                new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                        new SelectKvListener() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSelect(SelectKv select) {
                                // Camera for id 1, gallery for any other option.
                                if (select.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            tempIdImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    // Stores the host path for the temporary ID; the
                                                    // iv_temp_id_image click tests this field.
                                                    user.tempIdImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                } else {
                                    // Gallery branch for the temporary ID.
                                    GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                            String imagePath = resultList.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                            tempIdImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                    dismissLoading();
                                                    user.tempIdImage = hostPath;
                                                }

                                                @Override
                                                public void onUploadFailure(String error) {
                                                    dismissLoading();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                            showMessage(errorMsg);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;

            // Tapping the ID front preview: when user.idCardImage is set, the viewer opens at
            // index 0; otherwise the same picker-and-upload flow as rl_id_card_update runs.
            case R.id.iv_id_card_image:
                String idCardImages = user.idCardImage;
                // The null check comes first so the comparison with "" is never reached for a null
                // field; either condition failing sends the tap to the picker.
                if (idCardImages != null && idCardImages != "") {
                    openImageViewer(0);
                    // break sits inside each branch, so neither path falls through into the next
                    // case.
                    break;

                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                idCardImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.idCardImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                // In this slot the pick-failure message goes through
                                                // BaseApp.showErrorToast rather than showMessage,
                                                // unlike the other slots.
                                                BaseApp.showErrorToast(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                idCardImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.idCardImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                BaseApp.showErrorToast(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }
            // Tapping the licence front preview: a stored user.driverLicenseImage opens the viewer
            // at index 2; otherwise the picker flow fills that field.
            case R.id.iv_driver_license_image:
                String driverLicenseImages = user.driverLicenseImage;
                if (driverLicenseImages != null && driverLicenseImages != "") {
                    // Index 2 matches driverLicenseImage's place in imageUrls.
                    openImageViewer(2);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        // The upload result is stored in the same field that
                                                        // this case tested, so the next tap takes the viewer
                                                        // branch.
                                                        user.driverLicenseImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }


            // Tapping the licence back preview: a stored user.driverLicenseImageBack opens the
            // viewer at index 3; otherwise the picker flow fills that field.
            case R.id.iv_driver_license_image_back:
                String driverLicenseImageBacks = user.driverLicenseImageBack;
                if (driverLicenseImageBacks != null && driverLicenseImageBacks != "") {
                    // Index 3 matches driverLicenseImageBack in imageUrls.
                    openImageViewer(3);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }
            // Tapping the ID back preview: a stored user.idCardImageBack opens the viewer at index
            // 1; otherwise the picker flow fills that field.
            case R.id.iv_id_card_back_image:
                String idCardImageBacks = user.idCardImageBack;
                if (idCardImageBacks != null && idCardImageBacks != "") {
                    // Index 1 matches idCardImageBack in imageUrls.
                    openImageViewer(1);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                idCardBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.idCardImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                idCardBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.idCardImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }


            // Tapping the work card preview: a stored user.workCardImage opens the viewer at index
            // 6; otherwise the picker flow fills that field.
            case R.id.iv_work_card_image:
                String workCardImages = user.workCardImage;
                if (workCardImages != null && workCardImages != "") {
                    // Index 6 matches workCardImage in imageUrls.
                    openImageViewer(6);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                workCardImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.workCardImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                workCardImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.workCardImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }

            // Tapping the vice page front preview: a stored user.driverLicenseViceImage opens the
            // viewer at index 4; otherwise the picker flow fills that field.
            case R.id.iv_driver_license_vice_image:
                String driverLicenseViceImages = user.driverLicenseViceImage;
                if (driverLicenseViceImages != null && driverLicenseViceImages != "") {
                    // Index 4 matches driverLicenseViceImage in imageUrls.
                    openImageViewer(4);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseViceImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseViceImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseViceImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseViceImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }


            // Tapping the vice page back preview: a stored user.driverLicenseViceImageBack opens
            // the viewer at index 5; otherwise the picker flow fills that field.
            case R.id.iv_driver_license_vice_image_back:
                String driverLicenseViceImageBacks = user.driverLicenseViceImageBack;
                if (driverLicenseViceImageBacks != null && driverLicenseViceImageBacks != "") {
                    // Index 5 matches driverLicenseViceImageBack in imageUrls.
                    openImageViewer(5);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseViceBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseViceImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverLicenseViceBackImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverLicenseViceImageBack = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }
            // Tapping the driver record preview: a stored user.driverRecordImage opens the viewer
            // at index 7; otherwise the picker flow fills that field.
            case R.id.iv_driver_record_image:
                String driverRecordImages = user.driverRecordImage;
                if (driverRecordImages != null && driverRecordImages != "") {
                    // Index 7 matches driverRecordImage in imageUrls.
                    openImageViewer(7);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverRecordImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverRecordImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                driverRecordImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.driverRecordImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }


            // Tapping the temporary ID preview: a stored user.tempIdImage opens the viewer at
            // index 8; otherwise the picker flow fills that field.
            case R.id.iv_temp_id_image:
                String tempIdImages = user.tempIdImage;
                if (tempIdImages != null && tempIdImages != "") {
                    // Index 8 is the last entry, matching tempIdImage in imageUrls.
                    openImageViewer(8);
                    break;
                } else {
                    new SelectDialog(InviteUserActivity.this, getResources().getString(R.string.select), selectList,
                            new SelectKvListener() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSelect(SelectKv select) {
                                    if (select.id == 1) {
                                        GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                tempIdImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.tempIdImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    } else {
                                        GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                String imagePath = resultList.get(0).getPhotoPath();
                                                Bitmap bitmap = BitmapUtils.decodeBitmap(imagePath);
                                                tempIdImage.setImageBitmap(bitmap);
                                                showError(getResources().getString(R.string.uploading_picture));
                                                com.qiniu.QiNiuManager.updateImage(imagePath, new UploadCallback() {
                                                    @Override
                                                    public void onUploadSuccess(String srcPath, String hostPath, String cropPath) {
                                                        dismissLoading();
                                                        user.tempIdImage = hostPath;
                                                    }

                                                    @Override
                                                    public void onUploadFailure(String error) {
                                                        dismissLoading();
                                                        BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                                                showMessage(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    break;
                }
        }
    }

    /**
     * Sets the layout, binds views, then wires listeners. bindViews must run after setContentView
     * and before setupListeners, because setupListeners attaches listeners to the found views and
     * starts the profile load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_user);
        bindViews();
        setupListeners();
    }

}
