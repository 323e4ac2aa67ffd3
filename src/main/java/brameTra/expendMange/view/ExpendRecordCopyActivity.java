/*
 * Collects one expense entry (vehicle, date, expense subtype, employee, unit price, quantity,
 * total, supplier, customer, receipt number, remark and receipt photos) and keeps the fields in
 * step with the chosen subtype. onCreate builds the views, then initEvents reads the type, subType
 * and title extras, asks the server for that type's subtypes and fills defaults from
 * BaseUser.currentUser. A subtype, from the single-result response or from the type dialog, goes
 * through refreshView, which sets ids, units, locks and row visibility. Three focus-bound text
 * watchers keep total = quantity × unit price. Saving calls mbBiz.add(0); error 478 asks for
 * confirmation and resubmits with add(1), and closeWindows clears the per-entry fields and reloads
 * the record list.
 */
package brameTra.expendMange.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrora.common.dialog.SelectCarGroupDialogFragment;
import com.dorrora.common.dialog.SelectCarNumGroup4DialogFragment;
import com.dorrora.common.dialog.SelectCarNumGroup6DialogFragment;
import com.dorrora.common.dialog.SelectLinkPersonDialog;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.CarGroupBean;
import com.dorrora.common.model.SelectUserBean;
import com.dorrora.common.model.SupplierBean;
import com.dorrora.common.model.User;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.upload.UploadBean;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment;
import com.dorrora.maintain.widget.MyEditTextView;
import com.dorrora.scene.dialog.SelectCustomerExpenditureJumpDialogFragment;
import com.dorrora.scene.model.SelectCustomerBean;
import com.imageLoader.ImageLoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.base.BaseActivity;
import brameTra.carManger.util.PhotoList;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.adapter.ExpendRecordAdapter;
import brameTra.expendMange.biz.ExpendAllSubBiz;
import brameTra.expendMange.biz.ExpendLogBiz;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.fix.api.ApiService;
import brameTra.fix.dialog.ExpenditureType2DialogFragment;
import brameTra.fix.model.ExpenditureTypeBean;
import brameTra.fix.model.TicketAddBean;
import brameTra.fix.ui.activity.BillPicActivity;
import brameTra.model.SelectKv;
import brameTra.widget.AutoListViewWithScrollView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

/**
 * 支出登记
 */
public class ExpendRecordCopyActivity extends BaseActivity
        implements View.OnClickListener, IExpendLogRecordView, IExpendAllSub, ExpenditureType2DialogFragment.ActionListener,
        SelectCarGroupDialogFragment.IOnCarClickListener, SelectSupplierSingleDialogFragment.IOnSupplierClickListener, SelectLinkPersonDialog.IOnUserClickListener
        , SelectCustomerExpenditureJumpDialogFragment.IOnCustomerClickListener {
    /**
     * Holds the camera permission plus one image permission chosen by SDK level in onCreate; the
     * photo click does nothing while this list is null or empty.
     */
    private List<String> permissionList;
    /**
     * These three numeric fields are tied by the watchers in calculationNew: total (et_money)
     * equals quantity (et_litre) times unit price (et_price), and each is written back with two
     * decimals.
     */
    private MyEditTextView et_money, et_price, et_litre;
    private EditText et_remark, et_receipts_num;
    /**
     * Seconds since the epoch as a decimal string, fixed once in initViews and passed to
     * mbBiz.getList whenever the record list is reloaded.
     */
    private String curryTime;
    /**
     * Last record list handed to setExpendLog; getPos only checks whether it is empty.
     */
    private List<ExpendLog> datas;
    private TextView tv_date, tv_name, tv_car_num, tv_car_group, tv_type;
    private TextView tv_new_record, tv_save;
    private RelativeLayout rl_car, rl_date, rl_type, rl_name, rl_price, rl_litre, rl_car_group, rl_partner;
    private AutoListViewWithScrollView listView;
    /**
     * vkey starts as the current user's car key, is replaced by either car dialog and is cleared
     * for types 8 to 10 outside the driver group; expendDesc comes from the applied subtype and is
     * copied into the saved record.
     */
    private String vkey, expendDesc;

    private ImageView iv_photograph;
    private TextView tv_car_num_mark, tv_name_mark, tv_car_group_mark, tv_price_mark, tv_litre_mark,
            tv_money_mark, tv_name1, tv_group, tv_title;
    private TextView tv_partner;
    private ExpendRecordAdapter adapter;
    /**
     * addDate starts as BaseUser.jobDate and is replaced by the date picker result; userKey starts
     * as the current user's key and follows the car or employee dialogs.
     */
    private String addDate = "", userKey;
    private TextView mTvTypeTips;
    private ImageView mImgSupplier;
    private TextView mTvSupplierMark;
    private TextView mTvCustomer;

    private ImageView mImgTips;
    private TextView mTvPriceTips;
    private TextView mTvLitreTips;
    private TextView mTvMoneyTips;
    private ExpendLogBiz mbBiz;
    /**
     * One record object reused for the life of the activity: every getExpendLogDate call
     * overwrites its fields and returns the same instance.
     */
    private final ExpendLog expendLog = new ExpendLog();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_log_record);
        // initViews must run before initEvents, because initEvents registers listeners on views
        // and writes to them, and all of those views are looked up in initViews.
        initViews();
        initEvents();
        // The list is built or emptied and then refilled, so it always ends with exactly two
        // entries.
        if (null == permissionList) {
            permissionList = new ArrayList<>();
        } else {
            permissionList.clear();
        }
        permissionList.add(Manifest.permission.CAMERA);
        // From Android 13 (TIRAMISU) onward, image reads use READ_MEDIA_IMAGES; older versions
        // fall back to WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Expense type from the "type" extra (0 when the extra is missing); refreshView and setDatas
     * overwrite it with the type of the applied subtype.
     */
    private int expendTypeId;
    /**
     * Subtype id from the "subType" extra; it is passed to the type and supplier dialogs and
     * replaced when a subtype is applied.
     */
    private int subType;
    /**
     * Title from the "title" extra; it is shown in tv_title and passed to the type dialog as
     * "typeName".
     */
    private String mTitleStr;

    @Override
    protected void initViews() {
        // The activity is passed twice, once as context and once as the view that receives the
        // loading, message and list callbacks implemented below.
        mbBiz = new ExpendLogBiz(this, this);
        datas = new ArrayList<ExpendLog>();
        // The list exposed through getDatas starts empty and is replaced only by setDatas.
        expendAllSubBiz = new ExpendAllSubBiz(this);
        expendAllSubs = new ArrayList<ExpendAllSub>();

        mTvTypeTips = findViewById(R.id.tv_type_tips);
        mImgSupplier = findViewById(R.id.img_supplier);
        mTvSupplierMark = findViewById(R.id.tv_supplier_mark);

        mTvCustomer = findViewById(R.id.tv_customer);
        mTvCustomer.setOnClickListener(this);
        mImgTips = findViewById(R.id.img_tips);
        mTvPriceTips = findViewById(R.id.tv_price_tips);
        mTvLitreTips = findViewById(R.id.tv_litre_tips);
        mTvMoneyTips = findViewById(R.id.tv_money_tips);
        tv_car_num = findViewById(R.id.tv_car_num);
        // tv_type and tv_title resolve ids through other modules' R classes, so those ids must
        // exist in activity_expend_log_record or findViewById returns null and the later setText
        // calls fail.
        tv_type = findViewById(com.dorrora.carapply.R.id.tv_type);
        rl_litre = findViewById(R.id.rl_litre);
        rl_price = findViewById(R.id.rl_price);
        et_litre = findViewById(R.id.et_litre);
        // Decimal-only keyboards keep the text parseable by Double.parseDouble in the watchers and
        // in getExpendLogDate.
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
        tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        tv_date = findViewById(R.id.tv_date);
        tv_name = findViewById(R.id.tv_name);
        et_receipts_num = findViewById(R.id.et_receipts_num);
        listView = findViewById(R.id.list);
        tv_new_record = findViewById(R.id.tv_new_record);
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

        // Integer division drops the milliseconds, for example 12,345,678 ms becomes "12345".
        curryTime = System.currentTimeMillis() / 1000 + "";
        // Hides the soft keyboard as soon as the receipt number field loses focus.
        et_receipts_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_receipts_num.getWindowToken(), 0);
                }
            }
        });
        // Account types 12, 13 and 14 relabel the vehicle row and change its hint; any other
        // account type keeps the layout's own text.
        TextView tv_car_num1 = findViewById(R.id.tv_car_num1);
        if (BaseUser.currentUser.accountType == 12) {
            tv_car_num1.setText(getString(com.dorrora.scene.R.string.work_card) + "：");
            tv_car_num.setHint(getString(com.dorrora.scene.R.string.text_9_0_0_72));
        } else if (BaseUser.currentUser.accountType == 13) {
            tv_car_num1.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_166), "："));
            tv_car_num.setHint(getString(com.dorrora.scene.R.string.text_9_0_0_73));
        } else if (BaseUser.currentUser.accountType == 14) {
            tv_car_num1.setText(getString(com.dorrora.scene.R.string.equipment) + "：");
            tv_car_num.setHint(getString(com.dorrora.scene.R.string.text_9_0_0_74));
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
        Intent intent = getIntent();
        if (intent != null) {
            expendTypeId = intent.getIntExtra("type", 0);
            subType = intent.getIntExtra("subType", 0);
            mTitleStr = intent.getStringExtra("title");
            tv_title.setText(mTitleStr);
        }
        // Type 1 starts with unit id 1, a per-litre price label, a litre hint and no
        // required-employee mark, before any subtype is known.
        if (expendTypeId == 1) {
            unitId = 1;
            mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "/" + getString(com.dorrora.scene.R.string.litre) + "):");
            tv_name_mark.setVisibility(View.GONE);
            if (mTvLitreTips != null) {
                mTvLitreTips.setText(getString(com.dorrora.scene.R.string.litre_num));
            }
            et_litre.setHint(getString(com.dorrora.scene.R.string.please_input_liter));
        }
        // refreshView may later remove this listener again, when a subtype fixes the supplier.
        rl_partner.setOnClickListener(this);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // it is handled after onCreate returns. A subtype is applied automatically only when
        // exactly one comes back; with zero or several, the user picks one through the rl_type
        // dialog. A nonzero error code shows its text in a toast, and a failed request is ignored.
        RetrofitManager.INSTANCE.getRetrofit().create(ApiService.class)
                .subTypeSelectList(expendTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.getErrorCode() == 0) {
                                List<ExpenditureTypeBean.SubList> bean = (List<ExpenditureTypeBean.SubList>) response.results;
                                if (bean != null && bean.size() == 1) {
                                    refreshView(bean.get(0));
                                }
                            } else {
                                ToastUtil.showText(ExpendRecordCopyActivity.this, response.getErrorStr(), 2);
                            }
                        }, error -> {
                        });
        addDate = BaseUser.jobDate;
        tv_date.setText(addDate);
        // Refreshes the stored user info before BaseUser.currentUser is read, as the click
        // handlers below also do.
        BaseUser.getUserInfos();
        User user = BaseUser.currentUser;
        if (user != null) {
            // Driver-group users get no employee row; the car dialog they use never changes the
            // employee.
            if (user.isDriverGroup == 1) {
                rl_name.setVisibility(View.GONE);
            }
            vkey = user.vkey;
            tv_car_num.setText(user.carNum);
            // For types 2, 7 and 12 the car group row starts with the group bound to the user's
            // car; initEnterView does not clear it for those types.
            if (expendTypeId == 2 || expendTypeId == 7 || expendTypeId == 12) {
                carGroupId = user.carBindGroupId;
                tv_car_group.setText(user.carGroupName);
            }
            tv_name.setText(user.userName);
            userKey = user.userKey;
        }

        // calculationNew must run before any field gains focus, since its focus listeners are what
        // attach the watchers. initEnterView runs while unitPrice is still 0, so the starting mode
        // is 1 (unit price derived from the total).
        calculationNew();
        itemList = new ArrayList<SelectKv>();
        itemList = PhotoList.getList(this);

        initEnterView();
    }

    /**
     * Expense type of the subtype last applied by refreshView, starting at 0; a change of type
     * clears the chosen supplier.
     */
    private int type;
    private int pid;
    private ExpendAllSubBiz expendAllSubBiz;
    private List<ExpendAllSub> expendAllSubs;
    /**
     * 0 means no car group; partnerId uses 0 the same way for no supplier.
     */
    private int carGroupId;
    private int partnerId;
    private double num;
    /**
     * unitPriceType 1 derives the unit price from total ÷ quantity, and 2 keeps the unit price
     * fixed and derives total or quantity from it.
     */
    private int unitId, unitPriceType;
    private double unitPrice = 0;
    private List<SelectKv> itemList;
    /**
     * -1 means no customer chosen; the value is copied as is into customerId of the saved record.
     */
    private int mCustomerId = -1;

    /**
     * Builds three watchers, one per numeric field. Each is added when its field gains focus and
     * dropped through clearTextChangedListeners when focus leaves, so only the field being typed
     * in recomputes the others. Each gain of focus adds the watcher again, so the clear on loss of
     * focus is what stops watchers from piling up.
     */
    private void calculationNew() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing a price switches to mode 2 (price fixed). An empty field, a lone "." or a
                // value equal to 0 switches back to mode 1 and counts as 0.
                String unitPriceStr = editable.toString().trim();
                if (!TextUtils.isEmpty(unitPriceStr) && !".".equals(unitPriceStr)) {
                    unitPriceType = 2;
                } else {
                    unitPriceType = 1;
                    unitPriceStr = "0";
                }
                double unitPriceDouble = Double.parseDouble(unitPriceStr);
                if (unitPriceDouble == 0) {
                    unitPriceType = 1;
                }
                // An empty or "." quantity counts as 0, so the total becomes "0.00" rather than
                // failing to parse.
                String unitNumStr = et_litre.getText().toString().trim();
                if (TextUtils.isEmpty(unitNumStr) || ".".equals(unitNumStr)) {
                    unitNumStr = "0";
                }
                double unitNumDouble = Double.parseDouble(unitNumStr);
                double totalPrice = unitNumDouble * unitPriceDouble;
                // Example: price 7.5 and quantity 40 give "300.00". Locale.US keeps "." as the
                // decimal separator, so Double.parseDouble can read the value back later.
                et_money.setText(String.format(Locale.US, "%.2f", totalPrice));
            }

        };
        et_price.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_price.addTextChangedListener(watcher);
            } else {
                et_price.clearTextChangedListeners();
            }

        });
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the quantity in mode 1 recomputes the price as total ÷ quantity (total
                // 300, quantity 40 gives "7.50") and skips a zero quantity; in mode 2 it
                // recomputes the total as quantity × price.
                String sttr = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(sttr) || ".".equals(sttr)) {
                    sttr = "0";
                }
                double priceNum = Double.parseDouble(sttr);
                String editableStr = editable.toString().trim();
                if (TextUtils.isEmpty(editableStr) || ".".equals(editableStr)) {
                    editableStr = "0";
                }
                double litreNum = Double.parseDouble(editableStr);
                String moneyStr = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr) || ".".equals(moneyStr)) {
                    moneyStr = "0";
                }
                double moneyNum = Double.parseDouble(moneyStr);
                // Any other mode value leaves both fields as they are.
                if (unitPriceType == 1) {
                    if (litreNum != 0) {
                        et_price.setText(String.format(Locale.US, "%.2f", moneyNum / litreNum));
                    }
                } else if (unitPriceType == 2) {
                    et_money.setText(String.format(Locale.US, "%.2f", litreNum * priceNum));
                }
            }
        };
        et_litre.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_litre.addTextChangedListener(watcher1);
            } else {
                et_litre.clearTextChangedListeners();
            }
        });
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the total in mode 1 recomputes the price as total ÷ quantity; in mode 2
                // it recomputes the quantity as total ÷ price (300 ÷ 7.5 gives "40.00"). A zero
                // divisor leaves the field untouched.
                String sttr = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(sttr) || ".".equals(sttr)) {
                    sttr = "0";
                }
                double priceNum = Double.parseDouble(sttr);
                String litreNumber = et_litre.getText().toString().trim();
                if (TextUtils.isEmpty(litreNumber) || ".".equals(litreNumber)) {
                    litreNumber = "0";
                }
                double litreNum = Double.parseDouble(litreNumber);
                String editableStr = editable.toString().trim();
                if (TextUtils.isEmpty(editableStr) || ".".equals(editableStr)) {
                    editableStr = "0";
                }
                double moneyNum = Double.parseDouble(editableStr);
                if (unitPriceType == 1) {
                    if (litreNum != 0) {
                        et_price.setText(String.format(Locale.US, "%.2f", moneyNum / litreNum));
                    }
                } else if (unitPriceType == 2) {
                    if (priceNum != 0) {
                        et_litre.setText(String.format(Locale.US, "%.2f", moneyNum / priceNum));
                    }
                }
            }
        };
        et_money.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_money.addTextChangedListener(watcher2);
            } else {
                et_money.clearTextChangedListeners();
            }
        });
    }

    /**
     * Comma-joined remote file names of the uploaded receipt photos, sent with the record and
     * reset to "" by closeWindows.
     */
    private String receiptsImage;

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_car: //车牌号码
                // Driver-group users get the Group6 car dialog, which changes only the car and
                // possibly its group. Everyone else gets the Group4 dialog, which also takes the
                // car's employee key and name.
                BaseUser.getUserInfos();
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    SelectCarNumGroup6DialogFragment fuelCarDialog = new SelectCarNumGroup6DialogFragment();
                    fuelCarDialog.setOnCarClickListener((carGroup, car) -> {
                        vkey = car.getVkey();
                        tv_car_num.setText(car.getCarNum());
                        // While a subtype fixes the car group (canClickGroup false), picking a car
                        // never replaces that group.
                        if (carGroup != null && canClickGroup) {
                            carGroupId = carGroup.getGroupId();
                            tv_car_group.setText(carGroup.getGroupName());
                        }
                    });
                    Bundle bundleFuelCar = new Bundle();
                    // The current car key goes in as the "vkey" argument.
                    bundleFuelCar.putString("vkey", vkey);
                    fuelCarDialog.setArguments(bundleFuelCar);
                    fuelCarDialog.show(getSupportFragmentManager(), "SelectCarNumGroup6DialogFragment");
                    return;
                } else {
                    SelectCarNumGroup4DialogFragment fuelCarDialog = new SelectCarNumGroup4DialogFragment();
                    fuelCarDialog.setOnCarClickListener((carGroup, car) -> {
                        vkey = car.getVkey();
                        tv_car_num.setText(car.getCarNum());
                        userKey = car.getUserKey();
                        tv_name.setText(car.getUserName());
                        if (carGroup != null && canClickGroup) {
                            carGroupId = carGroup.getGroupId();
                            tv_car_group.setText(carGroup.getGroupName());
                        }
                    });
                    Bundle bundleFuelCar = new Bundle();
                    bundleFuelCar.putString("vkey", vkey);
                    fuelCarDialog.setArguments(bundleFuelCar);
                    fuelCarDialog.show(getSupportFragmentManager(), "SelectCarNumGroup4DialogFragment");
                }
                break;

            case R.id.iv_photograph: //照片
                if (null == permissionList || permissionList.size() == 0) {
                    return;
                }
                // The bill picture screen opens only after the permissions are granted, and it
                // starts with the current photo list.
                PermissionExtKt.applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067), getString(com.dorrora.scene.R.string.text_9_0_0_1068), isGranted -> {
                    if (isGranted) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelableArrayList("picList", mPicList);
                        startActForResult(BillPicActivity.class, bundle2, (resultCode, data) -> {
                            // The old list is emptied before the result is checked; only an
                            // ArrayList result replaces it and rebuilds receiptsImage.
                            if (null != mPicList) {
                                mPicList.clear();
                            }
                            if (null != data && data instanceof ArrayList) {
                                mPicList = (ArrayList<UploadBean>) data;
                                // Empty remote names are skipped; each kept name gets a leading
                                // comma that substring(1) strips, so the names "a", "" and "b"
                                // give ",a,b" and then "a,b".
                                StringBuilder sbPicList = new StringBuilder();
                                for (int i = 0; i < mPicList.size(); i++) {
                                    if (!TextUtils.isEmpty(mPicList.get(i).getRemoteFileName())) {
                                        sbPicList.append(",");
                                        sbPicList.append(mPicList.get(i).getRemoteFileName());
                                    }
                                }
                                String str = sbPicList.toString();
                                if (!TextUtils.isEmpty(str)) {
                                    str = str.substring(1);
                                }
                                receiptsImage = str;
                            }
                        });
                    }
                });
                break;
            case R.id.rl_date: //日期
                bundle = new Bundle();
                bundle.putBoolean("isSingle", true);
                bundle.putString("dateFrom", tv_date.getText().toString());
                // Only result code 11 counts. The chosen date arrives in the createTime of a User
                // object, and the record list is then refreshed.
                startPageForResult(DatesActivity.class, bundle, (resultCode, data) -> {
                    if (resultCode != 11) {
                        return;
                    }
                    if (data != null) {
                        if (data instanceof User) {
                            User user = (User) data;
                            addDate = user.createTime;
                            tv_date.setText(addDate);
                            listView.fireRefresh();
                        }
                    }
                });
                break;
            case R.id.rl_name:
                // The employee dialog preselects the current userKey, and its choice comes back
                // through onUserClick.
                SelectLinkPersonDialog selectsStaffDialog = new SelectLinkPersonDialog();
                selectsStaffDialog.setOnUserClickListener(this);
                Bundle bundleSelects = new Bundle();
                bundleSelects.putString("title", getString(com.dorrora.scene.R.string.employees_2));
                bundleSelects.putString("userkey", userKey);
                selectsStaffDialog.setArguments(bundleSelects);
                selectsStaffDialog.show(getSupportFragmentManager(), "SelectsStaffDialogFragment");
                break;


            case R.id.tv_customer:
                // The customer dialog preselects mCustomerId (-1 when none), and its choice comes
                // back through onCustomerClick.
                SelectCustomerExpenditureJumpDialogFragment dialogFragment = new SelectCustomerExpenditureJumpDialogFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("customId", mCustomerId);
                dialogFragment.setArguments(bundle1);
                dialogFragment.setOnCustomerClickListener(this);
                dialogFragment.show(getSupportFragmentManager(), "SelectCustomerExpenditureJumpDialogFragment");
                break;
            case R.id.rl_type: //支出类型
                // The dialog is scoped by the current type, title and subtype; its selection
                // arrives in onRightClick and is applied by refreshView.
                ExpenditureType2DialogFragment expenditureType2Dialog = new ExpenditureType2DialogFragment();
                expenditureType2Dialog.setOnActionListener(this);
                Bundle bundle11 = new Bundle();
                bundle11.putInt("type", expendTypeId);
                bundle11.putString("typeName", mTitleStr);
                bundle11.putInt("subType", subType);
                expenditureType2Dialog.setArguments(bundle11);
                expenditureType2Dialog.show(getSupportFragmentManager(), "ExpenditureType2DialogFragment");
                break;

            case R.id.rl_car_group: //车辆组列表
                // No group choice while a subtype fixes the group, and none for driver-group users
                // (toast). The dialog gets isWorkCard 4 for types 7 and 12 and 2 for every other
                // type.
                if (!canClickGroup) {
                    return;
                }
                BaseUser.getUserInfos();
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_757), 3);
                    return;
                }
                SelectCarGroupDialogFragment selectCarGroupDialog = new SelectCarGroupDialogFragment();
                selectCarGroupDialog.setOnCarClickListener(this);
                Bundle carGroupBundle = new Bundle();
                if (expendTypeId == 7 || expendTypeId == 12) {
                    carGroupBundle.putInt("isWorkCard", 4);
                } else {
                    carGroupBundle.putInt("isWorkCard", 2);
                }
                selectCarGroupDialog.setArguments(carGroupBundle);
                selectCarGroupDialog.show(getSupportFragmentManager(), "SelectCarGroupDialogFragment");
                break;
            case R.id.rl_partner:
                // The supplier dialog preselects partnerId and is filtered by subType, with
                // listType 1; its choice comes back through onSupplierClick.
                SelectSupplierSingleDialogFragment payeeDialog = new SelectSupplierSingleDialogFragment();
                payeeDialog.setOnSupplierClickListener(this);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("subType", subType);
                bundle3.putInt("supplierId", partnerId);
                bundle3.putInt("listType", 1);
                payeeDialog.setArguments(bundle3);
                payeeDialog.show(getSupportFragmentManager(), "SelectSupplierSingleDialogFragment");
                break;
            case R.id.tv_save:
                // Argument 0 is the first submission; errCode resubmits with 1 after the user
                // confirms.
                mbBiz.add(0);
                break;
            case com.dorrora.carapply.R.id.btn_cancel:
                // Hides the keyboard before the activity finishes.
                hideKeyboard();
                finish();
                break;
        }
    }

    @Override
    public void onCarClick(CarGroupBean.SubList item) {
        if (item != null) {
            carGroupId = item.getId();
            tv_car_group.setText(item.getGroupName());
        } else {
            carGroupId = 0;
            tv_car_group.setText("");
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        removeLoadingDialog();
    }

    @Override
    public void showMsg(int flag, String msg) {
        // Messages equal to the text_9_0_0_756 string are not shown; all others go to a toast with
        // their flag.
        if (!getString(com.dorrora.scene.R.string.text_9_0_0_756).equals(msg)) {
            showToast(flag, msg);
        }
    }


    @Override
    public void onPrintInfo(List<TicketAddBean> res) {

    }

    @Override
    public void errCode(int errCode, String errMsg) {
        if (errCode == 478) {
            TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
            tipsDialogFragment.setOnSureClickListener(v -> {
                //确认后再次提交
                mbBiz.add(1);
            });
            Bundle bundle = new Bundle();
            bundle.putString("tips", errMsg);
            tipsDialogFragment.setArguments(bundle);
            tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void closeWindows() {
        mbBiz.getList(curryTime);
        et_money.setText("");
        et_receipts_num.setText("");
        et_remark.setText("");
        et_litre.setText("");
        ImageLoad.setImageDrawable(this.iv_photograph,  R.drawable.job_photograph);
        if (null != mPicList && mPicList.size() > 0) {
            mPicList.clear();
        }
        receiptsImage = "";
    }

    @Override
    public void getPos(int p) {
        if (datas.size() > 0) {
            listView.getItemAtPosition(p);
        }
        mbBiz.getList(curryTime);
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public ExpendLog getExpendLogDate() {
        double num = 0;
        double price = 0;

        if (!et_litre.getText().toString().equals("") && !et_litre.getText().toString().equals("."))
            num = Double.parseDouble(et_litre.getText().toString());
        if (!et_money.getText().toString().equals("") && !et_money.getText().toString().equals("."))
            price = Double.parseDouble(et_money.getText().toString());
        if (!et_price.getText().toString().equals(""))
            unitPrice = Double.parseDouble(et_price.getText().toString());

        expendLog.vkey = vkey;
        expendLog.type = expendTypeId;
        expendLog.price = price;
        expendLog.num = num;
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
        // The subtype description and the employee name are read from the displayed labels, not
        // from stored fields.
        expendLog.subTypeDesc = tv_type.getText().toString();
        expendLog.userName = tv_name.getText().toString();
        expendLog.customerId = mCustomerId;
        return expendLog;
    }

    @Override
    public void setExpendLog(List<ExpendLog> datas) {
        this.datas = datas;
        if (this.datas != null && this.datas.size() > 0) {
            tv_new_record.setVisibility(View.VISIBLE);
        } else {
            tv_new_record.setVisibility(View.GONE);
        }
        adapter = new ExpendRecordAdapter(this, datas, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.fireRefresh();
    }

    @Override
    public List<ExpendAllSub> getDatas() {
        return expendAllSubs;
    }

    private String unitName;

    @Override
    public void setDatas(List<ExpendAllSub> datas) {
        if (datas != null) {
            if (datas.size() > 0) {
                if (datas.get(0).subList != null && datas.get(0).subList.size() > 0) {
                    ExpendAllSub expendAllSub = datas.get(0).subList.get(0);
                    this.expendAllSubs = datas;
                    expendTypeId = expendAllSub.type;
                    subType = expendAllSub.id;
                    pid = expendAllSub.pid;
                    unitId = expendAllSub.unitId;
                    if (!TextUtils.isEmpty(expendAllSub.unitName))
                    {
                        unitName = expendAllSub.unitName;
                    }
                    expendDesc = expendAllSub.expendDesc;
                    unitPrice = expendAllSub.unitPrice;
                    if (unitPrice > 0) {
                        unitPriceType = 2;
                    } else {
                        unitPriceType = 1;
                    }
                    et_price.setText("" + unitPrice);
                    et_litre.setText("");
                    tv_type.setText(expendAllSub.subExpendDesc);
                    if (!TextUtils.isEmpty(unitName)) {
                        mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "/"+"升" + "):");
                    } else {
                        mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "):");
                    }
                }

            }

        }
    }

    @Override
    public void onRightClick(ExpenditureTypeBean.SubList expenditureType) {
        refreshView(expenditureType);
    }

    @Override
    public void success() {

    }

    /**
     * A flag of 1 hides the required mark for that field and any other value shows it.
     */
    private void showMark(ExpenditureTypeBean.SubList expenditureType) {
        if (expenditureType.getIsCarNull() == 1) {
            tv_car_num_mark.setVisibility(View.GONE);
        } else {
            tv_car_num_mark.setVisibility(View.VISIBLE);
        }
        if (expenditureType.getIsUserNull() == 1) {
            tv_name_mark.setVisibility(View.GONE);
        } else {
            tv_name_mark.setVisibility(View.VISIBLE);
        }
        if (expenditureType.getIsPriceNull() == 1) {
            tv_price_mark.setVisibility(View.GONE);
        } else {
            tv_price_mark.setVisibility(View.VISIBLE);
        }
        if (expenditureType.getIsNumberNull() == 1) {
            tv_litre_mark.setVisibility(View.GONE);
        } else {
            tv_litre_mark.setVisibility(View.VISIBLE);
        }
        if (expenditureType.getIsCountNull() == 1) {
            tv_money_mark.setVisibility(View.GONE);
        } else {
            tv_money_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a subtype: ids, unit, fixed group or supplier, labels, price mode, field contents
     * and row layout. showMark runs last, so the subtype's flags override the required marks set
     * in the switch.
     */
    private void refreshView(ExpenditureTypeBean.SubList expenditureType) {
        expendTypeId = expenditureType.getType();
        subType = expenditureType.getId();
        // The supplier is cleared only when the expense type differs from the last applied one;
        // type starts at 0, so the first subtype always clears it.
        if (type != expenditureType.getType()) {
            partnerId = 0;
            tv_partner.setText("");
        }
        type = expenditureType.getType();
        pid = expenditureType.getPid();
        unitId = expenditureType.getUnitId();
        // Type 1 always uses litres. Other types take the subtype's unit name only when it is
        // non-empty and otherwise keep the previous one.
        if (expendTypeId == 1) {
            unitName = "升";
        } else {
            if (!TextUtils.isEmpty(expenditureType.getUnitName())) {
                unitName = expenditureType.getUnitName();
            }
        }
        // A subtype with a car group fixes that group and disables both the group picker and the
        // group updates from the car dialogs.
        if (expenditureType.getCarGroupId() != 0) {
            carGroupId = expenditureType.getCarGroupId();
            tv_car_group.setText(expenditureType.getCarGroupName());
            canClickGroup = false;
        } else {
            canClickGroup = true;
        }
        // A fixed supplier hides the picker arrow and removes the row's click listener; a subtype
        // without one restores both and resets partnerId to 0.
        if (expenditureType.getSupplierId() != 0) {
            partnerId = expenditureType.getSupplierId();
            tv_partner.setText(expenditureType.getSupplierName());
            mImgSupplier.setVisibility(View.GONE);
            rl_partner.setOnClickListener(null);
            mTvSupplierMark.setVisibility(View.VISIBLE);
        } else {
            partnerId = expenditureType.getSupplierId();
            tv_partner.setText("");
            mImgSupplier.setVisibility(View.VISIBLE);
            rl_partner.setOnClickListener(this);
            mTvSupplierMark.setVisibility(View.GONE);
        }

        expendDesc = expenditureType.getExpendDesc();
        tv_type.setText(expenditureType.getSubExpendDesc());
        if (expenditureType.getIsHaveCommodity() == 1) {
            mImgTips.setVisibility(View.VISIBLE);
        } else {
            mImgTips.setVisibility(View.GONE);
        }
        mTvPriceTips.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.unit_price_single), "/", unitName, "):"));
        mTvMoneyTips.setText(getString(com.dorrora.scene.R.string.amount_point));
        unitPrice = expenditureType.getUnitPrice();
        if (expendTypeId == 1) {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_9_6_0_41));
        } else {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_18));
        }
        // Same rule as setDatas: a positive unit price fixes the price (mode 2), and 0 or less
        // derives it from the total (mode 1).
        if (unitPrice > 0) {
            unitPriceType = 2;
        } else {
            unitPriceType = 1;
        }
        // The total field is also set to the unit price, so until a quantity is typed the total
        // equals one unit; type 1 clears the total again below.
        et_price.setText(String.valueOf(unitPrice));
        et_litre.setText("");
        tv_type.setText(expenditureType.getSubExpendDesc());
        et_money.setText(String.valueOf(unitPrice));
        // Sets row visibility, required marks and labels per expense type; a type missing from
        // this switch keeps the current layout.
        switch (expendTypeId) {
            case 1://加油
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
                et_price.setText(String.valueOf(unitPrice));
                et_litre.setText("");
                et_money.setText("");
                // Types 1, 2, 3, 4, 5, 6, 11, 12 and 13 reset the car group here (2 and 12 only
                // while the subtype fixes no group); type 7 and types
                // 8 to 10 keep the group already chosen.
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 2://保养
            // Types 2 and 12 show the car group row; type 12 relabels the employee row as
            // distributor and the group row as project.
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
                if (expendTypeId == 12) {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.distributor));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.please_select_distributor));
                    tv_group.setText(getString(com.dorrora.scene.R.string.text_9_0_0_245));
                    tv_car_group.setHint(getString(com.dorrora.scene.R.string.please_select_project));
                } else {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                }
                if (canClickGroup) {
                    carGroupId = 0;
                    tv_car_group.setText("");
                }
                break;
            case 3://维修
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 4://过路过桥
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 5://过磅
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 7://工作卡充值
                // Type 7 hides the quantity and price rows, relabels the employee and group rows
                // and does not change the chosen group.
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
            case 8:
            case 9:
            case 10:
                // Types 8 to 10 keep only the total, the employee and the group. Driver-group
                // users lose the group row but keep their car; others have the car cleared.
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
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    rl_car_group.setVisibility(View.GONE);
                } else {
                    vkey = "";
                    tv_car_num.setText("");
                }
                break;
            case 13:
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
        }
        // Runs after the switch, so the subtype's optional-field flags have the final say on the
        // required marks.
        showMark(expenditureType);
    }

    /**
     * Lays out the rows for the type from the extras before any subtype is applied, with the same
     * per-type rules as refreshView. Here type 13 shares the branch of 4 and 6 and hides the
     * supplier row, while refreshView shows it for 13. Types 2 and 12 keep the group prefilled
     * from the user.
     */
    private void initEnterView() {
        if (expendTypeId == 1) {
            unitName = "升";
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_9_6_0_41));
        } else {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_18));
        }
        // At startup unitPrice is still 0, so this picks mode 1.
        if (unitPrice > 0) {
            unitPriceType = 2;
        } else {
            unitPriceType = 1;
        }
        switch (expendTypeId) {
            case 1://加油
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
                et_price.setText("" + unitPrice);
                et_litre.setText("");
                et_money.setText("");
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 2://保养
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
                if (expendTypeId == 12) {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.distributor));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.please_select_distributor));
                    tv_group.setText(getString(com.dorrora.scene.R.string.text_9_0_0_245));
                    tv_car_group.setHint(getString(com.dorrora.scene.R.string.please_select_project));
                } else {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                }
                break;
            case 3://维修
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 4://过路过桥
            case 6:
            case 13:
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 5://过磅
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
                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 7://工作卡充值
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
            case 8:
            case 9:
            case 10:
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
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    rl_car_group.setVisibility(View.GONE);
                } else {
                    vkey = "";
                    tv_car_num.setText("");
                }

                break;
        }
    }

    /**
     * False while the applied subtype fixes the car group; this blocks the group picker and stops
     * the car dialogs from replacing the group.
     */
    private boolean canClickGroup = true;
    /**
     * Passed to BillPicActivity and replaced by the list it returns; closeWindows empties it.
     */
    private ArrayList<UploadBean> mPicList = new ArrayList<>();

    @Override
    public void onSupplierClick(SupplierBean bean) {
        if (bean != null) {
            partnerId = bean.getId();
            tv_partner.setText(bean.getSupplier());
        } else {
            partnerId = 0;
            tv_partner.setText("");
        }
    }

    @Override
    public void onUserClick(SelectUserBean car, SelectUserBean.SubList item) {
        if (item != null) {
            userKey = item.getUserKey();
            tv_name.setText(item.getUserName());
            carGroupId = item.getCarGroupId();
            tv_car_group.setText(item.getCarGroupName());
        } else {
            userKey = null;
            tv_name.setText("");
            carGroupId = 0;
            tv_car_group.setText("");
        }
    }

    /**
     * Left empty, so this list callback changes nothing on this screen.
     */
    @Override
    public void clearDatas() {

    }

    /**
     * Left empty, so refresh completion is not handled here.
     */
    @Override
    public void completeRefresh(boolean success, int pageCount) {

    }

    /**
     * Left empty, so no adapter refresh happens through this callback.
     */
    @Override
    public void notifyData() {

    }

    @Override
    public void onCustomerClick(SelectCustomerBean bean) {
        mCustomerId = bean.getId();
        mTvCustomer.setText(bean.getName());
    }
}
