/*
 * Loads one existing expense record by id, shows it in an editable form and hands the edited
 * values back for saving. onCreate builds the views, reads the record id and type from the intent,
 * prepares the permission lists and registers the image-preview result launcher. getData then
 * fetches the detail, fills the fields and turns it into a SubList for refreshView, which picks
 * the rows, labels and required markers for the type. calculationNew then wires price, quantity
 * and amount so that editing one recomputes another, using the shared unitPriceType flag. Receipt
 * photos are watermarked and uploaded in handlePic, kept in uploadPicList and joined into
 * receiptsImage. Saving calls mbBiz.update, which reads the form through getExpendLogDate; error
 * code 478 gets a confirm dialog that retries with update(1).
 */
package brameTra.fix.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dorrora.common.dialog.Tips9DialogFragment;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.AlbumActionListener;
import com.dorrora.common.ext.AlbumExtKt;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.StringExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.ext.WaterMarkExtKt;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.SupplierBean;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.upload.IQiNiuListener;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.FileUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment;
import com.dorrora.maintain.widget.MyEditTextView;
import com.dorrora.scene.dialog.SelectCustomerExpenditureJumpDialogFragment;
import com.dorrora.scene.model.SelectCustomerBean;
import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.imageLoader.ImageLoad;
import com.qiniu.QiNiuManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.util.PhotoList;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.biz.ExpendAllSubBiz;
import brameTra.expendMange.biz.ExpendLogBiz;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.IExpendAllSub;
import brameTra.expendMange.view.IExpendLogRecordView;
import brameTra.expendMange.view.ImagePreviewActivity;
import brameTra.fix.api.ApiService;
import brameTra.fix.ext.SystemExtKt;
import brameTra.fix.model.ExpendDetailBean;
import brameTra.fix.model.ExpenditureTypeBean;
import brameTra.fix.model.TicketAddBean;
import brameTra.http.L;
import brameTra.interfaces.ILBSListener;
import brameTra.model.SelectKv;
import brameTra.widget.CustomListDialog;
import brameTra.widget.ICustomDialog;

import net.peldevia.bsms.R;

/**
 * 编辑支出
 */
public class ExpendEditActivity extends BaseActivity implements View.OnClickListener, IExpendLogRecordView, IExpendAllSub, SelectSupplierSingleDialogFragment.IOnSupplierClickListener, SelectCustomerExpenditureJumpDialogFragment.IOnCustomerClickListener {
    private TextView tv_save, tv_car_num, tv_date, tv_name, tv_type, tv_partner, tvPicNums, tv_car_group, tv_group, tv_name1,
            tv_car_num_mark, tv_name_mark, tv_car_group_mark, tv_price_mark, tv_litre_mark, tv_money_mark;
    /**
     * addDate holds the date string from the detail response and is sent back unchanged, because
     * the date row only shows a toast. mAddressStr stays null until reverse geocoding succeeds,
     * and handlePic reads it for the watermark text.
     */
    private String addDate = "", mAddressStr;
    /**
     * vkey and userKey come from the detail response and go back in the saved record.
     * receiptsImage is the comma-joined list of uploaded image URLs, rebuilt whenever
     * uploadPicList changes.
     */
    private String vkey, userKey, curryTime, bitmapPath, receiptsImage;
    private MyEditTextView et_money, et_price, et_litre;
    private RelativeLayout rl_car, rl_date, rl_name, rl_type, rl_car_group,
            rl_partner, rl_litre, rl_price;
    private EditText et_receipts_num, et_remark;
    private ImageView iv_photograph, mImgTips, mImgSupplier;
    private List<ExpendAllSub> expendAllSubs;
    /**
     * expendTypeId, subType and pid are first read from the intent or detail, and refreshView or
     * setDatas may overwrite them. type remembers the last type refreshView applied, so a change
     * of type can be detected.
     */
    private int expendTypeId, partnerId, subType, pid, unitId, carGroupId, type;
    private String unitName, expendDesc;
    /**
     * unitPrice is the per-unit price shown in et_price. getExpendLogDate overwrites it only when
     * the price field holds a parseable value.
     */
    private double unitPrice = 0, gasPrice, num;
    /**
     * Decides which field the watchers recompute. With 1 the amount is treated as entered and the
     * price is derived as amount / quantity. With 2 the price is fixed, so the amount is price *
     * quantity, or the quantity is amount / price.
     */
    private int unitPriceType;
    /**
     * One ExpendLog instance is refilled on every getExpendLogDate call rather than built anew, so
     * each save reuses the same object.
     */
    private ExpendLog expendLog = new ExpendLog();
    private ExpendLogBiz mbBiz;
    private ExpendAllSubBiz expendAllSubBiz;
    /**
     * Record id from the intent extra "id", 0 when absent. It is used both for the detail request
     * and as expendLog.id.
     */
    private int mId = 0;
    private ImageView mImgPrint;
    /**
     * Copied from the record's sub-type in refreshView. A value of 1 sends the photo button
     * straight to selectUploadPic; any other value goes through the camera/album chooser dialog.
     */
    private int isPrintVotes;
    private FrameLayout flPic;  //添加图片
    private TextView mTvTypeTips, mTvPriceTips, mTvLitreTips, mTvMoneyTips, mTvSupplierMark, mTvCustomer;
    /**
     * Stays -1 until the detail response or the customer dialog sets it. It is sent as customerId
     * and passed to the dialog as the preselected id.
     */
    private int mCustomerId = -1;

    /**
     * Launches ImagePreviewActivity and receives the edited image list back. It has to be
     * registered in onCreate.
     */
    private ActivityResultLauncher<Intent> mStartActivity;
    /**
     * 上传图片
     */
    private final List<String> uploadPicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_edit);
        // initViews must run before initEvents, because initEvents and the getData it starts write
        // to the views found here.
        initViews();
        initEvents();
        // The list is re-created or cleared so repeated onCreate calls do not pile up duplicate
        // permission entries.
        if (permissionList == null)
            permissionList = new ArrayList<>();
        else
            permissionList.clear();
        //相机
        permissionList.add(Manifest.permission.CAMERA);
        //存储 相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            //存储 相册
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (addressPermissionList == null)
            addressPermissionList = new ArrayList<>();
        else addressPermissionList.clear();
        //定位
        addressPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        //定位
        addressPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // This has to follow the filling of addressPermissionList, since initPermission requests
        // exactly that list.
        initPermission();
        // AndroidX requires launchers to be registered while the activity is being created, so
        // this cannot be deferred to the click handler.
        mStartActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Only result code 1002 with a data intent is handled. Any other result, such
                    // as back without a result, leaves the current images untouched.
                    if (result.getResultCode() == 1002 && data != null) {
                        ArrayList<String> list = data.getStringArrayListExtra("imgUrls");
                        // The preview returns the full remaining list under "imgUrls", so the old
                        // list is replaced, not merged.
                        uploadPicList.clear();
                        if (list != null && list.size() > 0) {
                            uploadPicList.addAll(list);
                        }
                        if (uploadPicList.size() > 0) {
                            flPic.setVisibility(View.VISIBLE);
                            tvPicNums.setText(String.valueOf(uploadPicList.size()));
                            // Each non-empty URL is added with a leading comma, then the first
                            // character is dropped. For example, ["a", "", "b"] gives ",a,b" and
                            // then "a,b"; an all-empty list gives "".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < uploadPicList.size(); i++) {
                                if (!TextUtils.isEmpty(uploadPicList.get(i))) {
                                    sb.append(",").append(uploadPicList.get(i));
                                }
                            }
                            String s = sb.toString();
                            receiptsImage = !TextUtils.isEmpty(s) ? s.substring(1) : s;
                        } else {
                            // With no images left, the thumbnail frame is hidden and receiptsImage
                            // is reset to empty, so the save sends no images.
                            flPic.setVisibility(View.GONE);
                            receiptsImage = "";
                        }
                    }
                }
        );
    }

    @Override
    protected void initViews() {
        // The biz object is given this activity as its view. It calls back getExpendLogDate,
        // showMsg, errCode and closeWindows.
        mbBiz = new ExpendLogBiz(ExpendEditActivity.this, this);
        expendAllSubBiz = new ExpendAllSubBiz(ExpendEditActivity.this);
        expendAllSubs = new ArrayList<>();
        flPic = findViewById(R.id.fl_pic);
        flPic.setOnClickListener(this);
        tvPicNums = findViewById(R.id.tv_pic_nums);
        mTvTypeTips = findViewById(R.id.tv_type_tips);
        mTvPriceTips = findViewById(R.id.tv_price_tips);
        mTvLitreTips = findViewById(R.id.tv_litre_tips);
        mImgSupplier = findViewById(R.id.img_supplier);
        mTvSupplierMark = findViewById(R.id.tv_supplier_mark);
        mTvCustomer = findViewById(R.id.tv_customer);
        mTvCustomer.setOnClickListener(this);
        mImgTips = findViewById(R.id.img_tips);
        mImgPrint = findViewById(R.id.img_print);
        mTvMoneyTips = findViewById(R.id.tv_money_tips);
        tv_car_num = findViewById(R.id.tv_car_num);
        // tv_type is looked up with an id from another module's R class, not this app's R.
        tv_type = findViewById(com.dorrora.carapply.R.id.tv_type);
        rl_litre = findViewById(R.id.rl_litre);
        rl_price = findViewById(R.id.rl_price);
        et_litre = findViewById(R.id.et_litre);
        // Number-with-decimal input keeps these fields to digits and a point. A lone "." is still
        // possible, which is why every parse below treats "." as 0.
        et_litre.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_money = findViewById(R.id.et_money);
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_remark = findViewById(R.id.et_remark);
        et_price = findViewById(R.id.et_price);
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rl_car = findViewById(R.id.rl_car);
        rl_type = findViewById(R.id.rl_type);
        rl_date = findViewById(R.id.rl_date);
        rl_name = findViewById(R.id.rl_name);
        tv_date = findViewById(R.id.tv_date);
        tv_name = findViewById(R.id.tv_name);
        et_receipts_num = findViewById(R.id.et_receipts_num);
        tv_save = findViewById(R.id.tv_save);
        iv_photograph = findViewById(R.id.iv_photograph);
        rl_partner = findViewById(R.id.rl_partner);
        tv_partner = findViewById(R.id.tv_partner);
        rl_car_group = findViewById(R.id.rl_car_group);
        tv_car_group = findViewById(R.id.tv_car_group);
        tv_car_num_mark = findViewById(R.id.tv_car_num_mark);
        tv_name_mark = findViewById(R.id.tv_name_mark);
        tv_car_group_mark = findViewById(R.id.tv_car_group_mark);
        tv_price_mark = findViewById(R.id.tv_price_mark);
        tv_litre_mark = findViewById(R.id.tv_litre_mark);
        tv_money_mark = findViewById(R.id.tv_money_mark);
        tv_name1 = findViewById(R.id.tv_name1);
        tv_group = findViewById(R.id.tv_group);
        // Current time in whole seconds, stored as a string.
        curryTime = System.currentTimeMillis() / 1000 + "";
        et_receipts_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            //输入框失去焦点后隐藏输入法
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the receipt-number field loses focus, the soft keyboard is hidden using
                // that field's window token.
                if (!b) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_receipts_num.getWindowToken(),0);
                }
            }
        });
        TextView textView = findViewById(R.id.tv_car_num1);
        // The label of the vehicle row changes for account types 12, 13 and 14. Any other type
        // keeps the text from the layout.
        if (BaseUser.currentUser.accountType == 12) {
            textView.setText(getString(com.dorrora.scene.R.string.work_card) + "：");
        } else if (BaseUser.currentUser.accountType == 13) {
            textView.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_166), "："));
        } else if (BaseUser.currentUser.accountType == 14) {
            textView.setText(getString(com.dorrora.scene.R.string.equipment) + "：");
        }
    }

    @Override
    protected void initEvents() {
        tv_save.setOnClickListener(this);
        rl_car.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_date.setOnClickListener(this);
        rl_name.setOnClickListener(this);
        iv_photograph.setOnClickListener(this);
        rl_car_group.setOnClickListener(this);
        // Missing extras default to 0, so without an "id" the detail request is made for id 0.
        Intent intent = getIntent();
        if (intent != null) {
            expendTypeId = intent.getIntExtra("type", 0);
            subType = intent.getIntExtra("subType", 0);
            mId = intent.getIntExtra("id", 0);
        }
        // For type 1 the price, amount and quantity labels and the quantity hint are set before
        // the detail loads. refreshView sets some of them again afterwards.
        if (expendTypeId == 1) {
            mTvPriceTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_02), "(", StringExtKt.moneyUnit(this), "/", getString(com.dorrora.scene.R.string.litre), "):"));
            mTvMoneyTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_10_0_13), "(", StringExtKt.moneyUnit(this), "):"));
            tv_name_mark.setVisibility(View.GONE);
            if (mTvLitreTips != null) {
                mTvLitreTips.setText(getString(com.dorrora.scene.R.string.litre_num));
            }
            et_litre.setHint(getString(com.dorrora.scene.R.string.please_input_liter));
        }
        // User info is refreshed first, so that isDriverGroup below reflects the current user.
        BaseUser.getUserInfos();
        // For driver-group users the vehicle and group rows lose their click handlers and the name
        // row is hidden.
        if (BaseUser.currentUser.isDriverGroup == 1) {
            rl_car_group.setOnClickListener(null);
            rl_car.setOnClickListener(null);
            rl_name.setVisibility(View.GONE);
        }
        // The detail is requested last, after all listeners are set, because its callback fills
        // the views and calls refreshView.
        getData();
    }

    private Disposable mDisposable;

    @Override
    protected void onDestroy() {
        // Disposing the subscription keeps the detail callback from writing to views after the
        // activity has gone.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void getData() {
        // The detail request runs on the IO scheduler and its result is delivered on the main
        // thread, where views may be updated.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit().create(ApiService.class)
                .expendDetail(mId)
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程
                .subscribe(result -> {
                    if (result.getErrorCode() == 0) {
                        ExpendDetailBean results = result.results;
                        if (results != null) {
                            // The detail is copied into a SubList so that refreshView can lay out
                            // the form from the same shape it uses for a chosen type.
                            ExpenditureTypeBean.SubList subList = new ExpenditureTypeBean.SubList();
                            subList.setId(results.getSubType());
                            subList.setCompanyId(results.getCompanyId());
                            subList.setType(results.getType());
                            subList.setUnitPrice(results.getUnitPrice());
                            subList.setUnitId(results.getUnit());
                            subList.setUnitName(results.getUnitName());
                            subList.setRemark(results.getRemark());
                            subList.setExpendDesc(results.getExpendDesc());
                            subList.setSubExpendDesc(results.getSubTypeDesc());
                            subList.setCreateUserId(results.getCreateUserId());
                            subList.setCreateTime(results.getCreateTime());
                            subList.setModifyTime(results.getModifyTime());
                            subList.setIsHaveCommodity(results.getIsHaveCommodity());
                            subList.setIsPrintVotes(results.getIsPrintVotes());
                            subList.setCarGroupId(results.getCarGroupId());
                            subList.setCarGroupName(results.getCarGroupName());
                            subList.setSupplierId(results.getPartnerId());
                            subList.setSupplierName(results.getPartner());
                            subList.setIsCarNull(results.getIsCarNull());
                            subList.setIsUserNull(results.getIsUserNull());
                            subList.setIsPriceNull(results.getIsPriceNull());
                            subList.setIsNumberNull(results.getIsNumberNull());
                            subList.setIsCountNull(results.getIsCountNull());
                            //日期
                            addDate = results.getDate();
                            tv_date.setText(results.getDate());
                            //车辆编号
                            vkey = results.getVkey();
                            tv_car_num.setText(results.getCarNum());
                            //姓名
                            tv_name.setText(results.getUserName());
                            userKey = results.getUserKey();
                            //升数
                            et_litre.setText(String.valueOf(results.getNum()));
                            //价格
                            et_money.setText(String.valueOf(Math.abs(results.getPrice())));
                            //供应商
                            partnerId = results.getPartnerId();
                            tv_partner.setText(results.getPartner());
                            //上传图片
                            receiptsImage = results.getReceiptsImage();
                            // Stored images are a comma-separated string. For example, "u1,u2"
                            // adds two entries and shows a count of 2.
                            if (!TextUtils.isEmpty(receiptsImage)) {
                                String[] split = receiptsImage.split(",");
                                uploadPicList.addAll(Arrays.asList(split));
                                flPic.setVisibility(View.VISIBLE);
                                tvPicNums.setText(String.valueOf(uploadPicList.size()));
                            } else {
                                flPic.setVisibility(View.GONE);
                                receiptsImage = "";
                            }
                            //票据号
                            et_receipts_num.setText(results.getReceiptsNum());
                            //备注
                            et_remark.setText(results.getRemark());
                            //客户id
                            mCustomerId = results.getCustomerId();
                            mTvCustomer.setText(results.getCustomerName());
                            // refreshView runs after the fields are filled, so its resets win. For
                            // types 8, 9 and 10 outside the driver group, it clears the vkey and
                            // vehicle number set above.
                            refreshView(subList);//刷新下方页面
                            // Watchers are attached only later, on focus, so the setText calls
                            // above and in refreshView do not start any recalculation.
                            calculationNew();
                        }
                    } else {
                        // A non-zero error code only shows the server message, and the screen
                        // stays open.
                        ToastUtil.showText(this, result.getErrorStr(), 2);
                    }
                }, throwable -> {
                    // A failed request is logged and the screen is closed.
                    L.e(throwable.getMessage());
                    finish();
                });
    }

    /**
     * 价格，数量，金额变化时自动计算另一项
     */
    private void calculationNew() {
        TextWatcher input = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watcher for the price field. An empty or "." price counts as 0.
                String   priceText = s.toString().trim();
                double price = Double.parseDouble((TextUtils.isEmpty(priceText) || ".".equals(priceText))?"0":priceText);
                // Typing a non-zero price switches to mode 2, so later quantity edits recompute
                // the amount. Clearing it or typing 0 switches to mode 1.
                if (TextUtils.isEmpty(priceText) || ".".equals(priceText) ) {
                    unitPriceType = 1;
                    priceText="0";
                } else {
                    unitPriceType = 2;
                }
                if(price == 0){
                    unitPriceType = 1;
                }
                String litreText =et_litre.getText().toString().trim();
                double litre = Double.parseDouble((TextUtils.isEmpty(litreText) || ".".equals(litreText))?"0":litreText);
                // The amount is always recomputed from the new price. For example, quantity 7.5 at
                // price 2 gives 15.00.
                double a=litre*price;

                // Locale.US forces a dot as the decimal separator, so the text can be read back
                // later by Double.parseDouble.
                et_money.setText(String.format(Locale.US, "%.2f", a));
            }
        };

        // The watcher is added only while the price field has focus, and clearTextChangedListeners
        // runs when focus leaves. As a result, code writing to a field the user is not editing
        // does not run that field's watcher.
        et_price.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                et_price.addTextChangedListener(input);
            } else {
                et_price.clearTextChangedListeners();
            }
        });
        TextWatcher input1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watcher for the quantity field. It reads the price and amount currently shown;
                // empty or "." counts as 0.
                String priceText = et_price.getText().toString().trim();
                double price = Double.parseDouble((TextUtils.isEmpty(priceText) || ".".equals(priceText))?"0":priceText);
                String litreText =s.toString().trim();
                double litre = Double.parseDouble((TextUtils.isEmpty(litreText) || ".".equals(litreText))?"0":litreText);

                String valuePrice =et_money.getText().toString().trim();
                double value = Double.parseDouble((TextUtils.isEmpty(valuePrice) || ".".equals(valuePrice))?"0":valuePrice);
                // In mode 1 the price becomes amount / quantity, for example 100 / 4 = 25.00. A
                // quantity of 0 leaves the price unchanged.
                if(unitPriceType == 1){
                    if( litre != 0) {
                        et_price.setText(String.format(Locale.US, "%.2f", (value / litre)));
                    }
                }else if(unitPriceType == 2){
                    et_money.setText(String.format(Locale.US, "%.2f", (price * litre)));
                }
            }
        };
        et_litre.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                et_litre.addTextChangedListener(input1);
            } else {
                et_litre.clearTextChangedListeners();
            }
        });

        TextWatcher input2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watcher for the amount field. It uses the price and quantity as shown.
                String priceText = et_price.getText().toString().trim();
                double price = Double.parseDouble((TextUtils.isEmpty(priceText) || ".".equals(priceText))?"0":priceText);
                String litreText =et_litre.getText().toString().trim();
                double litre = Double.parseDouble((TextUtils.isEmpty(litreText) || ".".equals(litreText))?"0":litreText);
                String valuePrice =s.toString().trim();
                double value = Double.parseDouble((TextUtils.isEmpty(valuePrice) || ".".equals(valuePrice))?"0":valuePrice);
                // In mode 1 the price is derived, for example amount 60 over quantity 12 gives
                // 5.00. It is skipped when the quantity is 0.
                if(unitPriceType == 1){
                    if( litre != 0) {
                        et_price.setText(String.format(Locale.US, "%.2f", (value / litre)));
                    }
                }else if(unitPriceType == 2){
                    if(price != 0 ){
                        et_litre.setText(String.format(Locale.US, "%.2f", (value / price)));
                    }
                }
            }
        };

        // Same focus-bound attach and clear as for the price and quantity fields.
        et_money.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                et_money.addTextChangedListener(input2);
            } else {
                et_money.clearTextChangedListeners();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://保存
                // The first save passes 0. errCode passes 1 after the user confirms the warning
                // for code 478.
                mbBiz.update(0);
                break;
            // The vehicle, type and date rows cannot be changed on this screen; tapping them only
            // shows an explanatory toast.
            case R.id.rl_car://车辆编号
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_763), 3);
                break;
            case R.id.rl_type: //类型
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_764), 3);
                break;
            case R.id.rl_date://时间
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_765), 3);
                break;
            case R.id.rl_name://姓名
                // Types 7 and 12 get a different toast text for the name row than the other types.
                if (expendTypeId == 7 || expendTypeId == 12)
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_766), 3);
                else ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_767), 3);
                break;
            case R.id.iv_photograph: //照片
                // Nothing happens if onCreate has not filled the permission list.
                if (permissionList == null || permissionList.size() == 0) return;
                PermissionExtKt.applyPermissions(this, permissionList,
                        getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                        isAllGranted -> {
                            // Which picker opens depends on the record's isPrintVotes flag, copied
                            // in refreshView.
                            if (isPrintVotes == 1) {
                                selectUploadPic();
                            } else {
                                selectUploadAlbum();
                            }
                        });
                break;
            case R.id.fl_pic:    //预览图片
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                intent.putExtra("position", 0);
                // The cast holds because uploadPicList is created as an ArrayList. The preview's
                // result comes back through mStartActivity.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) uploadPicList);
                mStartActivity.launch(intent);
                break;
            case R.id.rl_car_group://司机所在组
                if (expendTypeId == 7 || expendTypeId == 12)
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_768), 3);
                else ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_769), 3);
                break;

            // This row only receives clicks after refreshView has set this activity as its
            // listener, which happens when the sub-type has no commodity.
            case R.id.rl_partner:
                SelectSupplierSingleDialogFragment singleDialogFragment = new SelectSupplierSingleDialogFragment();
                singleDialogFragment.setOnSupplierClickListener(this);
                Bundle bundle = new Bundle();
                bundle.putInt("subType", subType);
                bundle.putInt("supplierId", partnerId);
                // The dialog receives the current sub-type and partner, so it can filter the list
                // and preselect the supplier; listType is fixed at 1.
                bundle.putInt("listType", 1);
                singleDialogFragment.setArguments(bundle);
                singleDialogFragment.show(getSupportFragmentManager(), "SelectSupplierSingleDialogFragment");
                break;
            case R.id.tv_customer:
                SelectCustomerExpenditureJumpDialogFragment fragment = new SelectCustomerExpenditureJumpDialogFragment();
                Bundle bundle1 = new Bundle();
                // Passes -1 when no customer is set. The choice comes back through
                // onCustomerClick.
                bundle1.putInt("customId", mCustomerId);
                fragment.setArguments(bundle1);
                fragment.setOnCustomerClickListener(this);
                fragment.show(getSupportFragmentManager(), "SelectCustomerExpenditureJumpDialogFragment");
                break;
            default:
                break;
        }
    }

    private List<String> permissionList, addressPermissionList;

    /**
     * 检查定位服务并申请定位权限
     */
    private void initPermission() {
        // If system location is switched off, only a tip dialog is shown. No permission request is
        // made, so mAddressStr stays null.
        if (!SystemExtKt.isSystemLocationEnable(this)) {
            new Tips9DialogFragment().show(getSupportFragmentManager(), "Tips9DialogFragment");
            return;
        }
        PermissionExtKt.applyPermissions(this, addressPermissionList,
                getString(com.dorrora.scene.R.string.text_9_0_0_1069),
                getString(com.dorrora.scene.R.string.text_9_0_0_1070), (isAllGranted) -> {
                    // Location starts only when every requested location permission was granted.
                    if (isAllGranted) {
                        initLbsService();
                    }
                });
    }

    /**
     * 开始定位
     */
    private void initLbsService() {
        //开始定位
        BaiduLbs.getInstance().startGpsOnce(new ILBSListener() {
            @Override
            public void onSuccess(String type, BaiduInfo info) {
                BaseApp.baiLat = info.getLat();
                BaseApp.baiLng = info.getLng();
                BaiduGeoCode.reverseGeoCode(new LatLng(info.getLat(), info.getLng()), new OnPubCallBack() {
                    @Override
                    public void onSuccess(String type, Object result) {
                        mAddressStr = result.toString();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * 选择图片并上传
     */
    private void selectUploadPic() {
        // Opens the picker with fixed flags, unlike selectUploadAlbum, which lets the user choose
        // first. Results go to handlePic.
        AlbumExtKt.selectCameraOrAlbum(false, true, new AlbumActionListener() {
            @Override
            public void onHandlerSuccess(int requestCode, List<? extends PhotoInfo> resultList) {
                handlePic(resultList);
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
            }
        });
    }

    /**
     * 相机 相册
     */
    private void selectUploadAlbum() {
        // Shows a chooser built from PhotoList. An item with id 1 opens the album and any other id
        // opens the camera.
        CustomListDialog dialog = new CustomListDialog(this,
                getString(com.dorrora.scene.R.string.select),
                PhotoList.getList(this),
                new ICustomDialog() {
                    @Override
                    public void setModel(SelectKv v) {
                        boolean isAlbum = v.id == 1;
                        AlbumExtKt.selectCameraOrAlbum(true, isAlbum, new AlbumActionListener() {
                            @Override
                            public void onHandlerSuccess(int requestCode, List<? extends PhotoInfo> resultList) {
                                handlePic(resultList);
                            }

                            @Override
                            public void onHandlerFailure(int requestCode, String errorMsg) {
                                // On failure the loading dialog is hidden and the error message is
                                // shown as a toast.
                                hideLoadingDialog();
                                showLongToast(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void clickConfirmed(String str) {
                    }

                    @Override
                    public void setCancel() {
                    }
                });
        dialog.show();
    }

    /**
     * 处理选中的图片：添加水印后上传
     *
     * @param resultList 选中的图片
     */
    private void handlePic(List<? extends PhotoInfo> resultList) {
        // Only the first selected photo is processed, even if several are returned.
        showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160));
        String path = resultList.get(0).getPhotoPath();
        // If the file cannot be decoded, nothing further happens and no upload is made.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            //获取 图片的旋转矩阵
            Matrix rotate = WaterMarkExtKt.handleRotate(path);
            // The photo is redrawn through the rotation matrix read from the file, so the
            // watermark lands on an upright image.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
            // The watermark is the current time, followed by the address on a new line when
            // geocoding has produced one.
            String currentTime = !TextUtils.isEmpty(mAddressStr) ?
                    DateUtil.getCurrentTime() + "\r\n" + mAddressStr : DateUtil.getCurrentTime();
            Bitmap bitmap2 = WaterMarkExtKt.handlerWaterRemark(this, createBitmap, currentTime, 4);

            // The upload only starts when the watermarked bitmap was saved to a file.
            File file = FileUtil.saveBitmapFile(this, bitmap2);

            if (file != null) {
                QiNiuManager.updateImage(file.getAbsolutePath(), new IQiNiuListener() {
                    @Override
                    public void onSuccess(String key, String fileName, String domain) {
                        String ImageName = StringUtil.contact("http://", domain, "/", fileName);
                        String imageUrl = ImageName;
                        // New uploads are appended, and receiptsImage is rebuilt with the same
                        // comma join used for the preview result.
                        uploadPicList.add(imageUrl);
                        flPic.setVisibility(View.VISIBLE);
                        tvPicNums.setText(String.valueOf(uploadPicList.size()));
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < uploadPicList.size(); i++) {
                            if (!TextUtils.isEmpty(uploadPicList.get(i))) {
                                sb.append(",").append(uploadPicList.get(i));
                            }
                        }
                        String s = sb.toString();
                        receiptsImage = !TextUtils.isEmpty(s) ? s.substring(1) : s;
                        hideLoading();
                    }

                    @Override
                    public void onFail(String fileName) {
                        // A failed upload hides the loading dialog without changing the list.
                        hideLoading();
                    }
                });
            }
        }
    }

    @Override
    public void showLoading(String text) {
        showLoadingDialog(text);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMsg(int errorCode, String msg) {
        // A message equal to one particular string resource is suppressed; every other message is
        // shown as a toast.
        if (!getString(com.dorrora.scene.R.string.text_9_0_0_756).equals(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void errCode(int errorCode, String errorStr) {
        // Only code 478 is handled here. Confirming the tips dialog repeats the save with
        // update(1).
        if (errorCode == 478) {
            TipsDialogFragment fragment = new TipsDialogFragment();
            fragment.setOnSureClickListener(position -> mbBiz.update(1));
            Bundle bundle = new Bundle();
            bundle.putString("tips", errorStr);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void closeWindows() {
        // After finish() is called, the form fields and image state are still reset on this
        // instance.
        ExpendEditActivity.this.finish();
        et_money.setText("");
        et_receipts_num.setText("");
        et_remark.setText("");
        et_litre.setText("");
        ImageLoad.setImageDrawable(iv_photograph, R.drawable.job_photograph);
        uploadPicList.clear();
        receiptsImage = "";
    }

    @Override
    public int getPid() {
        // pid from refreshView or setDatas, passed to the biz layer.
        return pid;
    }

    @Override
    public List<ExpendAllSub> getDatas() {
        return expendAllSubs;
    }

    @Override
    public void success() {

    }

    @Override
    public void setDatas(List<ExpendAllSub> expendTypeBeans) {

        // Returns without changes unless there is a first group with at least one sub-type.
        if (expendTypeBeans == null || expendTypeBeans.size() <= 0 || expendTypeBeans.get(0).subList == null
                || expendTypeBeans.get(0).subList.size() <= 0)
            return;

        expendAllSubs = expendTypeBeans;
        // Only the first sub-type of the first group is applied.
        expendTypeId = expendTypeBeans.get(0).subList.get(0).type;
        subType = expendAllSubs.get(0).subList.get(0).id;
        pid = expendAllSubs.get(0).subList.get(0).pid;
        unitId = expendAllSubs.get(0).subList.get(0).unitId;
        if (!TextUtils.isEmpty(expendAllSubs.get(0).subList.get(0).unitName))
            unitName = expendAllSubs.get(0).subList.get(0).unitName;
        expendDesc = expendAllSubs.get(0).subList.get(0).expendDesc;
        unitPrice = expendAllSubs.get(0).subList.get(0).unitPrice;
        // A positive unit price sets mode 2 (price fixed); zero or a negative price sets mode 1.
        if (unitPrice > 0) {
            unitPriceType = 2;
        } else unitPriceType = 1;
        et_price.setText(unitPrice + "");
        tv_type.setText(expendAllSubs.get(0).subList.get(0).subExpendDesc);
        // The price label is rebuilt with the unit name, which is kept from before when this
        // sub-type has none.
        mTvPriceTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_02), "(", StringExtKt.moneyUnit(this), "/", unitName, "):"));
    }

    @Override
    public void clearDatas() {
    }

    @Override
    public void completeRefresh(boolean enablePullRefresh, int currentPage) {
    }

    @Override
    public void getPos(int pid) {
    }

    @Override
    public void notifyData() {
    }

    @Override
    public void onPrintInfo(List<TicketAddBean> result) {
    }

    @Override
    public void setExpendLog(List<ExpendLog> expenditureBeans) {
    }

    @Override
    public ExpendLog getExpendLogDate() {
        // Empty or "." reads as 0. Any other text that is not a number will throw from
        // parseDouble.
        double et_litres = et_litre.getText().toString().equals("") || et_litre.getText().toString().equals(".") ? 0 :
                Double.parseDouble(et_litre.getText().toString());
        double et_moneys = et_money.getText().toString().equals("") || et_money.getText().toString().equals(".") ? 0 :
                Double.parseDouble(et_money.getText().toString());
        // The unit price keeps its last value if the price field is empty.
        if (!et_price.getText().toString().equals("") && !et_price.getText().toString().equals(".")) {
            unitPrice = Double.parseDouble(et_price.getText().toString());
        }
        expendLog.id = mId;
        expendLog.vkey = vkey;
        expendLog.type = expendTypeId;
        expendLog.price = et_moneys;
        expendLog.num = et_litres;
        expendLog.date = addDate;
        expendLog.remark = et_remark.getText().toString();
        expendLog.userKey = userKey;
        expendLog.receiptsNum = et_receipts_num.getText().toString();
        expendLog.subType = subType;
        expendLog.pid = pid;
        expendLog.unitId = unitId;
        expendLog.partnerId = partnerId;
        expendLog.carGroupId = carGroupId;
        expendLog.unitPrice = unitPrice;
        expendLog.receiptsImage = receiptsImage;
        expendLog.expendDesc = expendDesc;
        // subTypeDesc and userName are taken from the labels as displayed, not from stored fields.
        expendLog.subTypeDesc = tv_type.getText().toString();
        expendLog.userName = tv_name.getText().toString();
        expendLog.customerId = mCustomerId;
        return expendLog;
    }

    @Override
    public void onCustomerClick(SelectCustomerBean bean) {
        // The chosen customer replaces mCustomerId and the label.
        mCustomerId = bean.getId();
        mTvCustomer.setText(bean.getName());
    }

    @Override
    public void onSupplierClick(SupplierBean bean) {
        // A null bean clears the supplier: partnerId becomes 0 and the label is emptied.
        if (bean != null) {
            partnerId = bean.getId();
            tv_partner.setText(bean.getSupplier());
        } else {
            partnerId = 0;
            tv_partner.setText("");
        }
    }

    /**
     * Each is*Null flag equal to 1 hides that field's required marker; any other value shows it.
     */
    private void showMark(ExpenditureTypeBean.SubList bean) {
        if (bean.getIsCarNull() == 1) {
            tv_car_num_mark.setVisibility(View.GONE);
        } else {
            tv_car_num_mark.setVisibility(View.VISIBLE);
        }
        if (bean.getIsUserNull() == 1) {
            tv_name_mark.setVisibility(View.GONE);
        } else {
            tv_name_mark.setVisibility(View.VISIBLE);
        }
        if (bean.getIsPriceNull() == 1) {
            tv_price_mark.setVisibility(View.GONE);
        } else {
            tv_price_mark.setVisibility(View.VISIBLE);
        }
        if (bean.getIsNumberNull() == 1) {
            tv_litre_mark.setVisibility(View.GONE);
        } else {
            tv_litre_mark.setVisibility(View.VISIBLE);
        }
        if (bean.getIsCountNull() == 1) {
            tv_money_mark.setVisibility(View.GONE);
        } else {
            tv_money_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当选择了一个支出类型之后刷新View
     */
    private void refreshView(ExpenditureTypeBean.SubList sub) {
        expendTypeId = sub.getType();//大类
        subType = sub.getId();//子类
        // type starts at 0, so the first call always clears the partner. The partner is then set
        // again below from the sub-type's own supplier.
        if (type != sub.getType()) {
            partnerId = 0;
            tv_partner.setText("");
            type = sub.getType();
        }
        pid = sub.getPid();//父Id
        unitId = sub.getUnitId();//单位Id
        // A car group id of 0 leaves the current group and label unchanged.
        if (sub.getCarGroupId() != 0) {
            carGroupId = sub.getCarGroupId();
            tv_car_group.setText(sub.getCarGroupName());
        }
        // When the sub-type has a commodity, the supplier row stops responding, its arrow icon is
        // hidden and the supplier marker shows; otherwise the row opens the supplier dialog.
        if (sub.getIsHaveCommodity() == 1) {
            rl_partner.setOnClickListener(null);
            mImgSupplier.setVisibility(View.GONE);
            mTvSupplierMark.setVisibility(View.VISIBLE);
        } else {
            mImgSupplier.setVisibility(View.VISIBLE);
            rl_partner.setOnClickListener(ExpendEditActivity.this);
            mTvSupplierMark.setVisibility(View.GONE);
        }
        // Both branches copy the supplier id. A 0 id also clears the label.
        if (sub.getSupplierId() != 0) {
            partnerId = sub.getSupplierId();
            tv_partner.setText(sub.getSupplierName());
        } else {
            partnerId = sub.getSupplierId();
            tv_partner.setText("");
        }
        expendDesc = sub.getExpendDesc();
        tv_type.setText(sub.getSubExpendDesc());
        if (sub.getIsHaveCommodity() == 1) {
            mImgTips.setVisibility(View.VISIBLE);
        } else {
            mImgTips.setVisibility(View.GONE);
        }
        isPrintVotes = sub.getIsPrintVotes();
        if (sub.getIsPrintVotes() == 1) {
            mImgPrint.setVisibility(View.VISIBLE);
        } else {
            mImgPrint.setVisibility(View.GONE);
        }
        // For type 1 the unit name is fixed to "升". For other types it comes from the sub-type, or
        // is kept from before when the sub-type has none.
        if (expendTypeId == 1) {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_9_6_0_41));
            unitName = "升";
            mTvTypeTips.setText(getString(com.dorrora.scene.R.string.text_9_7_1_01));
            tv_type.setHint(getString(com.dorrora.scene.R.string.text_9_7_1_22));

        } else {
            mTvTypeTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_37));
            tv_type.setHint(getString(com.dorrora.scene.R.string.select_type));
            if (!TextUtils.isEmpty(sub.getUnitName()))
                unitName = sub.getUnitName();
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_18));
        }
        mTvPriceTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_1_0_02), "(", StringExtKt.moneyUnit(this), "/", unitName, "):"));
        mTvMoneyTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_10_0_13), "(", StringExtKt.moneyUnit(this), "):"));
        // Same rule as in setDatas: a positive unit price fixes the price (mode 2), otherwise the
        // price is derived (mode 1).
        unitPrice = sub.getUnitPrice();
        if (unitPrice > 0) {
            unitPriceType = 2;
        } else unitPriceType = 1;
        et_price.setText(unitPrice + "");
        tv_type.setText(sub.getSubExpendDesc());
        // Sets row visibility and required markers for each type. Types not listed keep whatever
        // state the previous layout left.
        switch (expendTypeId) {
            case 1: //油
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.VISIBLE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.VISIBLE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                et_price.setText(unitPrice + "");
                break;
            case 2:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.VISIBLE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.GONE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.GONE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                break;
            case 12:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.VISIBLE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.GONE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.GONE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.distributor));
                tv_name.setHint(getString(com.dorrora.scene.R.string.please_select_distributor));
                tv_group.setText(getString(com.dorrora.scene.R.string.text_9_0_0_245));
                tv_car_group.setHint(getString(com.dorrora.scene.R.string.please_select_project));
                break;
            case 3:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.VISIBLE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.VISIBLE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                break;
            case 5:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.VISIBLE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.VISIBLE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                // Type 5 also looks at isCarNull here, although showMark applies the same rule
                // again at the end.
                if (sub.getIsCarNull() == 1) {
                    tv_car_num_mark.setVisibility(View.GONE);
                } else {
                    tv_car_num_mark.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
            case 10:
            case 8:
                // Types 8, 9 and 10 hide the quantity, price and supplier rows.
                rl_litre.setVisibility(View.GONE);
                rl_price.setVisibility(View.GONE);
                rl_partner.setVisibility(View.GONE);
                rl_car_group.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.GONE);
                tv_name_mark.setVisibility(View.VISIBLE);
                tv_car_group_mark.setVisibility(View.GONE);
                tv_price_mark.setVisibility(View.GONE);
                tv_litre_mark.setVisibility(View.GONE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                BaseUser.getUserInfos();
                // Driver-group users lose the group row. Other users have the vehicle key and
                // label cleared instead.
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    rl_car_group.setVisibility(View.GONE);
                } else {
                    vkey = "";
                    tv_car_num.setText("");
                }
                break;
            case 13:
            case 11:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.VISIBLE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.VISIBLE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                break;
            case 7:
                rl_litre.setVisibility(View.GONE);
                rl_price.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                rl_car_group.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.GONE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.GONE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.distributor));
                tv_name.setHint(getString(com.dorrora.scene.R.string.please_select_distributor));
                tv_group.setText(getString(com.dorrora.scene.R.string.text_9_0_0_245));
                tv_car_group.setHint(getString(com.dorrora.scene.R.string.please_select_project));
                break;
            case 4:
            case 6:
                rl_litre.setVisibility(View.VISIBLE);
                rl_price.setVisibility(View.VISIBLE);
                rl_partner.setVisibility(View.GONE);
                rl_car_group.setVisibility(View.GONE);
                rl_car.setVisibility(View.VISIBLE);
                tv_car_num_mark.setVisibility(View.VISIBLE);
                tv_name_mark.setVisibility(View.GONE);
                tv_car_group_mark.setVisibility(View.VISIBLE);
                tv_price_mark.setVisibility(View.VISIBLE);
                tv_litre_mark.setVisibility(View.VISIBLE);
                tv_money_mark.setVisibility(View.VISIBLE);
                tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                break;
            default:
                break;
        }
        // showMark runs last, so the record's is*Null flags override the markers chosen in the
        // switch.
        showMark(sub);
    }
}
