/*
 * Collects one expenditure entry and either passes a fault id to mbBiz.addProblem or returns the
 * entry to the caller. initViews binds the widgets. initEvents then reads the Intent (a full
 * ExpendLog under "data" to prefill, or only vkey and carNum), fills in the current user, wires
 * the linked amount watchers, lays out rows in initEnterView and requests the sub-type list, whose
 * single result refreshView applies. Dialog callbacks write ids and keys into fields that
 * getExpendLogDate copies into one reused ExpendLog. The unitPriceType mode is set by refreshView,
 * initEnterView, setDatas and the price watcher, and it tells the other watchers which figure to
 * recompute.
 */
package brameTra.fix.ui.activity.scene.problem;

import android.Manifest;
import android.content.Context;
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
import brameTra.base.BaseApp;
import brameTra.carManger.util.PhotoList;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.biz.ExpendAllSubBiz;
import brameTra.expendMange.biz.ExpendLogBiz;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.IExpendAllSub;
import brameTra.expendMange.view.IExpendLogRecordView;
import brameTra.fix.api.ApiService;
import brameTra.fix.dialog.ExpenditureType2DialogFragment;
import brameTra.fix.model.ExpenditureTypeBean;
import brameTra.fix.model.TicketAddBean;
import brameTra.fix.ui.activity.BillPicActivity;
import brameTra.model.SelectKv;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

public class ProblemExpendRecordActivity extends BaseActivity implements View.OnClickListener, IExpendLogRecordView, IExpendAllSub, ExpenditureType2DialogFragment.ActionListener, SelectCarGroupDialogFragment.IOnCarClickListener, SelectSupplierSingleDialogFragment.IOnSupplierClickListener, SelectLinkPersonDialog.IOnUserClickListener, SelectCustomerExpenditureJumpDialogFragment.IOnCustomerClickListener {

    private RelativeLayout rl_date;
    private TextView tv_date;

    private RelativeLayout rl_car;
    private TextView tv_car_num;

    private RelativeLayout rl_type;
    private TextView tv_type;
    private RelativeLayout rl_name;
    private TextView tv_name;
    private TextView tv_partner;

    private RelativeLayout rl_litre;
    private RelativeLayout rl_price;
    private MyEditTextView et_litre;
    private MyEditTextView et_money;
    private EditText et_remark;
    private EditText et_receipts_num;
    private MyEditTextView et_price;

    private TextView tv_title;

    private TextView tv_car_group;
    private RelativeLayout rl_car_group;
    private RelativeLayout rl_partner;

    private ImageView iv_photograph;

    private TextView tv_name1;
    private TextView tv_group;
    private TextView tv_car_num_mark;
    private TextView tv_name_mark;
    private TextView tv_car_group_mark;
    private TextView tv_price_mark;
    private TextView tv_litre_mark;
    private TextView tv_money_mark;

    /**
     * Supplier id copied into the entry as partnerId, where 0 means none. It is set by the
     * supplier dialog, by a passed ExpendLog, or by refreshView when the sub-type fixes a
     * supplier.
     */
    private int partnerId;
    /**
     * vkey is set together with the car number text and userKey together with the person name;
     * both go straight into the saved ExpendLog. For types 8 to 10, vkey is emptied unless the
     * user is in a driver group.
     */
    private String vkey, userKey;
    /**
     * Car group id, where 0 means none. It is set by the car group dialog, by the person chosen in
     * onUserClick, or by the sub-type in refreshView.
     */
    private int carGroupId;
    /**
     * Comma-separated remote names of the uploaded receipt pictures. It is rebuilt after each
     * return from BillPicActivity and emptied by closeWindows.
     */
    private String receiptsImage;
    /**
     * Amount mode read by the quantity and amount watchers. In mode 1 the typed total is kept and
     * the unit price is derived from it. In mode 2 the unit price is kept and the total or the
     * quantity is derived. A positive unit price selects 2; zero or less selects 1.
     */
    private int unitPriceType;
    private String mTitleStr;

    private TextView tv_save;
    /**
     * Non-zero when the Intent carries faultId. In that case saving calls mbBiz.addProblem instead
     * of returning the entry to the caller.
     */
    private int faultId;
    /**
     * Expenditure type, read from the Intent extra "type". It drives the row layout and is
     * replaced by the type of any sub-type applied in refreshView or setDatas.
     */
    private int expendTypeId;

    private ExpendLogBiz mbBiz;

    /**
     * Launch time in whole seconds since the epoch, held as text. closeWindows passes it to
     * mbBiz.getList when it reloads.
     */
    private String curryTime;
    /**
     * Sub-type id. The value 0 means no classification and blocks the save that returns the entry.
     */
    private int subType;
    private List<ExpendLog> datas;

    /**
     * pid and unitId come from the applied sub-type and are copied into the ExpendLog. unitId is
     * set to 1 for type 1 at start.
     */
    private int pid;
    private int unitId;

    /**
     * Permissions requested before the receipt picture screen opens. The list is built in
     * onCreate.
     */
    private List<String> permissionList;
    private List<SelectKv> itemList;

    private ExpendAllSubBiz expendAllSubBiz;

    private List<ExpendAllSub> expendAllSubs;
    private String addDate = "";
    /**
     * A single instance that every getExpendLogDate call refills, so a reference returned earlier
     * shows later edits.
     */
    private final ExpendLog expendLog = new ExpendLog();
    private String unitName;
    private double unitPrice = 0.00;

    private String expendDesc;
    private double gasPrice;
    /**
     * Type of the sub-type that refreshView last applied; it starts at 0.
     */
    private int type;
    private double num;
    private TextView mTvTypeTips;
    private TextView mTvPriceTips;
    private TextView mTvLitreTips;
    private ImageView mImgSupplier;
    private TextView mTvSupplierMark;
    private TextView mTvCustomer;
    /**
     * Selected customer id, -1 while none is chosen. It is also passed to the customer dialog.
     */
    private int mCustomerId = -1;
    private ImageView mImgTips;
    private TextView mTvMoneyTips;
    /**
     * Receipt pictures passed to BillPicActivity and replaced by its result.
     */
    private ArrayList<UploadBean> mPicList = new ArrayList<>();
    /**
     * False while the applied sub-type fixes the car group; taps on the car group row are then
     * ignored.
     */
    private boolean canClickGroup = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_expend_log_record);
        initViews();
        initEvents();

        if (permissionList == null) {
            permissionList = new ArrayList<>();
        } else {
            permissionList.clear();
        }
        // CAMERA plus a storage permission that depends on the API level: READ_MEDIA_IMAGES from
        // TIRAMISU on, WRITE_EXTERNAL_STORAGE below it.
        permissionList.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Binds the widgets, sets the numeric inputs and relabels the vehicle row by account type. It
     * runs before initEvents, which reads and fills these widgets.
     */
    @Override
    protected void initViews() {
        // ExpendLogBiz receives this activity both as the context and as its IExpendLogRecordView.
        mbBiz = new ExpendLogBiz(this, this);
        datas = new ArrayList<>();
        expendAllSubBiz = new ExpendAllSubBiz(this);
        expendAllSubs = new ArrayList<>();
        mTvTypeTips = findViewById(R.id.tv_type_tips);
        mTvPriceTips = findViewById(R.id.tv_price_tips);
        mTvLitreTips = findViewById(R.id.tv_litre_tips);
        mImgSupplier = findViewById(R.id.img_supplier);
        mTvSupplierMark = findViewById(R.id.tv_supplier_mark);
        mTvCustomer = findViewById(R.id.tv_customer);
        mTvCustomer.setOnClickListener(this);
        mImgTips = findViewById(R.id.img_tips);
        mTvMoneyTips = findViewById(R.id.tv_money_tips);
        tv_car_num = findViewById(R.id.tv_car_num);
        tv_type = findViewById(com.dorrora.carapply.R.id.tv_type);
        rl_litre = findViewById(R.id.rl_litre);
        rl_price = findViewById(R.id.rl_price);
        et_litre = findViewById(R.id.et_litre);
        // Quantity, amount and price get a decimal number keyboard; the watchers parse their text
        // with Double.parseDouble.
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
        // The millisecond clock is divided by 1000 before it is turned into text, so the value is
        // in seconds.
        curryTime = System.currentTimeMillis() / 1000 + "";

        // Hides the soft keyboard as soon as the receipt number field loses focus.
        et_receipts_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_receipts_num.getWindowToken(), 0);
                }
            }
        });
        TextView tv_car_num1 = findViewById(R.id.tv_car_num1);
        // Account types 12, 13 and 14 relabel the vehicle row and set its hint; any other type
        // keeps the layout's own text. currentUser is read here without a null check.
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

    /**
     * Registers the click handlers, then loads the starting values: Intent extras, job date,
     * current user, watchers, type layout and an asynchronous sub-type lookup.
     */
    @Override
    protected void initEvents() {
        tv_save.setOnClickListener(this);
        rl_car.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_date.setOnClickListener(this);
        rl_name.setOnClickListener(this);
        iv_photograph.setOnClickListener(this);
        rl_partner.setOnClickListener(this);
        rl_car_group.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // faultId and type default to 0 when the extras are missing, and the title extra sets
            // the header text.
            faultId = intent.getIntExtra("faultId", 0);
            expendTypeId = intent.getIntExtra("type", 0);
            subType = intent.getIntExtra("subType", 0);
            mTitleStr = intent.getStringExtra("title");
            tv_title.setText(mTitleStr);
            // A passed ExpendLog prefills the form for editing, and its subType replaces the one
            // taken from the extras.
            ExpendLog value = intent.getParcelableExtra("data");
            if (value != null) {
                tv_date.setText(value.date);
                subType = value.subType;
                tv_type.setText(value.subTypeDesc);
                vkey = value.vkey;
                tv_car_num.setText(value.carNum);
                userKey = value.userKey;
                tv_name.setText(value.userName);

                unitPrice = value.unitPrice;
                et_price.setText(String.valueOf(value.unitPrice));
                // For example, a stored unitPrice of 6.8 selects mode 2, so later quantity edits
                // recompute the total; a stored 0 selects mode 1.
                if (unitPrice > 0) {
                    unitPriceType = 2;
                } else {
                    unitPriceType = 1;
                }

                et_litre.setText(String.valueOf(value.num));
                et_money.setText(String.valueOf(value.price));

                partnerId = value.partnerId;
                tv_partner.setText(value.partner);
                receiptsImage = value.receiptsImage;
                et_receipts_num.setText(value.receiptsNum);
                et_remark.setText(value.remark);
            } else {
                // Without a stored entry, only the vehicle key and its number are taken from the
                // Intent.
                vkey = intent.getStringExtra("vkey");
                String carNum = intent.getStringExtra("carNum");
                tv_car_num.setText(carNum);
            }
        }
        // Type 1 uses unitId 1, builds the price label from the unit price text and the litre
        // string, relabels the quantity row and hides the person mark.
        if (expendTypeId == 1) {
            unitId = 1;
            mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "/" + getString(com.dorrora.scene.R.string.litre) + "):");
            tv_name_mark.setVisibility(View.GONE);
            if(mTvLitreTips != null){
                mTvLitreTips.setText(getString(com.dorrora.scene.R.string.litre_num));
            }
            et_litre.setHint(getString(com.dorrora.scene.R.string.please_input_liter));
        }
        // The sub-type list is fetched on the io scheduler and handled on the main thread. The
        // handler therefore runs after initEvents has returned, and its refreshView overrides the
        // layout from initEnterView. A failed request leaves the form unchanged.
        RetrofitManager.INSTANCE.getRetrofit().create(ApiService.class).subTypeSelectList(expendTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getErrorCode() == 0) {
                        List<ExpenditureTypeBean.SubList> items = (List<ExpenditureTypeBean.SubList>) v.results;
                        // The results object is cast to the sub-type list. Only a list with
                        // exactly one sub-type is applied automatically; with none or several, the
                        // user picks a sub-type through the type dialog.
                        if (items != null && items.size() == 1) {
                            refreshView(items.get(0));
                        }
                    } else {
                        // A non-zero error code shows the server's message as a toast.
                        ToastUtil.showText(ProblemExpendRecordActivity.this, v.getErrorStr(), 2);
                    }
                }, e -> {

                });
        // The job date from BaseUser replaces any date taken from a passed ExpendLog. The current
        // user below likewise replaces its person.
        addDate = BaseUser.jobDate;
        tv_date.setText(addDate);
        BaseUser.getUserInfos();
        User user = BaseUser.currentUser;
        if (user != null) {
            // Driver group users get the person row hidden, and their own key and name are used.
            if (user.isDriverGroup == 1) {
                rl_name.setVisibility(View.GONE);
            }
            tv_name.setText(user.userName);
            userKey = user.userKey;
        }
        // Only focus listeners are set here; no watcher is attached until a field gains focus, so
        // the setText calls in initEnterView do not trigger a recalculation.
        calculationNew();
        itemList = new ArrayList<>();
        itemList = PhotoList.getList(this);
        initEnterView();
    }

    /**
     * Links price, quantity and amount. Each field owns one watcher, attached only while that
     * field has focus, so only what the user types starts a recalculation. The values a watcher
     * writes into the other fields do not set off their watchers, which prevents the fields from
     * rewriting each other in a loop. All results are written with two decimals.
     */
    private void calculationNew() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price watcher. An empty price or a lone "." counts as 0, and so does a price
                // that parses to 0; both switch to mode 1, while any other price switches to mode
                // 2. Example: price 7.5 and quantity 40 give an amount of "300.00".
                String gasPriceStr = s.toString().trim();
                if (TextUtils.isEmpty(gasPriceStr) || ".".equals(gasPriceStr)) {
                    gasPriceStr = "0";
                    unitPriceType = 1;
                } else {
                    unitPriceType = 2;
                }
                double gasPrice = Double.parseDouble(gasPriceStr);
                if (gasPrice == 0){
                    unitPriceType = 1;
                }
                String gasNumStr = et_litre.getText().toString().trim();
                if (TextUtils.isEmpty(gasNumStr) || ".".equals(gasNumStr)) {
                    gasNumStr = "0";
                }
                double gasNum = Double.parseDouble(gasNumStr);

                double totalPrice = gasNum * gasPrice;
                // The result is formatted with a fixed locale that uses a decimal point, so the
                // text written here parses back with Double.parseDouble.
                et_money.setText(String.format(Locale.US, "%.2f", totalPrice));
            }
        };

        // Attached on focus and cleared on blur. If the watcher stayed after focus left, the
        // quantity and amount watchers writing a new price would also make it rewrite the amount.
        et_price.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_price.addTextChangedListener(textWatcher);
            } else {
                et_price.clearTextChangedListeners();
            }
        });
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Quantity watcher. An empty text or a lone "." counts as 0 in each of the three
                // fields.
                String gasPriceStr = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(gasPriceStr) || ".".equals(gasPriceStr)) {
                    gasPriceStr = "0";
                }
                double gasPrice = Double.parseDouble(gasPriceStr);

                String gasNumStr = s.toString().trim();
                if (TextUtils.isEmpty(gasNumStr) || ".".equals(gasNumStr)) {
                    gasNumStr = "0";
                }
                double gasNum = Double.parseDouble(gasNumStr);

                String totalPriceStr = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(totalPriceStr) || ".".equals(totalPriceStr)) {
                    totalPriceStr = "0";
                }
                double totalPrice = Double.parseDouble(totalPriceStr);
                // Mode 1 keeps the typed total and derives the unit price; for example, a total of
                // 300 and a quantity of 40 give "7.50". A zero quantity stops here, so the price
                // is never set to Infinity or NaN.
                if (unitPriceType == 1) {
                    //总金额模式
                    if (gasNum == 0) {
                        return;
                    }
                    double getTwoPrice = totalPrice / gasNum;
                    et_price.setText(String.format(Locale.US, "%.2f", getTwoPrice));
                } else if (unitPriceType == 2) {
                    //单价模式
                    double resultTotalPrice = gasNum * gasPrice;
                    // Mode 2 keeps the unit price and derives the total; for example, price 8 and
                    // quantity 25 give "200.00".
                    et_money.setText(String.format(Locale.US, "%.2f", resultTotalPrice));
                }
            }
        };
        // Like the price watcher, the quantity watcher exists only while the quantity field has
        // focus.
        et_litre.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_litre.addTextChangedListener(textWatcher1);
            } else {
                et_litre.clearTextChangedListeners();
            }
        });

        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Amount watcher. It reads the current price and quantity together with the newly
                // typed total.
                String gasPriceStr = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(gasPriceStr) || ".".equals(gasPriceStr)) {
                    gasPriceStr = "0";
                }
                double gasPrice = Double.parseDouble(gasPriceStr);

                String gasNumStr = et_litre.getText().toString().trim();
                if (TextUtils.isEmpty(gasNumStr) || ".".equals(gasNumStr)) {
                    gasNumStr = "0";
                }
                double gasNum = Double.parseDouble(gasNumStr);

                String totalPriceStr = s.toString().trim();
                if (TextUtils.isEmpty(totalPriceStr) || ".".equals(totalPriceStr)) {
                    totalPriceStr = "0";
                }
                double totalPrice = Double.parseDouble(totalPriceStr);

                // Mode 1 derives the unit price from the total and the quantity, as the quantity
                // watcher does, and skips the step when the quantity is 0.
                if (unitPriceType == 1) {
                    //总金额模式
                    if (gasNum == 0) {
                        return;
                    }
                    double getTwoPrice = totalPrice / gasNum;
                    et_price.setText(String.format(Locale.US, "%.2f", getTwoPrice));
                } else if (unitPriceType == 2) {
                    //单价模式
                    if (gasPrice == 0) {
                        return;
                    }
                    // Mode 2 keeps the unit price and derives the quantity; for example, a total
                    // of 200 at price 8 gives "25.00". A zero price returns just above this step,
                    // before any division.
                    double gallon = totalPrice / gasPrice;
                    et_litre.setText(String.format(Locale.US, "%.2f", gallon));
                }
            }
        };
        // Attached while the amount field has focus and cleared when it loses focus.
        et_money.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_money.addTextChangedListener(textWatcher2);
            } else {
                et_money.clearTextChangedListeners();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // A single handler for every registered view, dispatched by view id.
        switch (view.getId()) {
            case com.dorrora.carapply.R.id.btn_cancel:
                hideKeyboard();
                finish();
                break;
            case R.id.rl_car_group:
                // Ignored while refreshView has locked the car group to the sub-type's group.
                // Driver group users get a message instead of the dialog.
                if (!canClickGroup) {
                    return;
                }
                BaseUser.getUserInfos();
                if (BaseUser.currentUser.isDriverGroup == 1) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_757), 3);
                    return;
                }
                SelectCarGroupDialogFragment selectCarGroupDialogFragment = new SelectCarGroupDialogFragment();
                selectCarGroupDialogFragment.setOnCarClickListener(this);
                Bundle bundle6 = new Bundle();
                // The dialog gets isWorkCard 4 for types 7 and 12, and 2 for every other type.
                if (expendTypeId == 7 || expendTypeId == 12) {
                    bundle6.putInt("isWorkCard", 4);
                } else {
                    bundle6.putInt("isWorkCard", 2);
                }

                selectCarGroupDialogFragment.setArguments(bundle6);
                selectCarGroupDialogFragment.show(getSupportFragmentManager(), "SelectCarGroupDialogFragment");
                break;
            case R.id.iv_photograph:
                // Nothing happens without a permission list. Otherwise applyPermissions shows the
                // two explanation strings and calls back with the outcome.
                if (permissionList == null || permissionList.size() == 0) {
                    return;
                }
                PermissionExtKt.applyPermissions(ProblemExpendRecordActivity.this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1068), granted -> {
                            if (granted) {
                                Bundle bundle = new Bundle();
                                // The current pictures are passed in so the picture screen starts
                                // from them; its result replaces mPicList.
                                bundle.putParcelableArrayList("picList", mPicList);
                                startPageForResult(BillPicActivity.class, bundle, (requestCode, data) -> {
                                    if (mPicList != null) {
                                        mPicList.clear();
                                    }
                                    if (data != null && data instanceof ArrayList) {
                                        mPicList = (ArrayList<UploadBean>) data;
                                        if (mPicList != null) {
                                            // Joins the non-empty remote file names with commas.
                                            // Each name gets a leading comma and the first comma
                                            // is cut off, so "a.jpg", "" and "b.jpg" become
                                            // "a.jpg,b.jpg". With no names, receiptsImage becomes
                                            // the empty string.
                                            StringBuilder imageNum = new StringBuilder();
                                            for (int i = 0; i < mPicList.size(); i++) {
                                                if (!TextUtils.isEmpty(mPicList.get(i).getRemoteFileName())) {
                                                    imageNum.append(",").append(mPicList.get(i).getRemoteFileName());
                                                }
                                            }
                                            String numStr = imageNum.toString();
                                            if (!TextUtils.isEmpty(numStr)) {
                                                numStr = numStr.substring(1);
                                            }
                                            this.receiptsImage = numStr;
                                        }
                                    }
                                });
                            }
                        });
                break;
            case R.id.rl_partner:
                // The supplier dialog gets the sub-type, the current supplier id and listType 1.
                // refreshView removes this row's listener when the sub-type fixes a supplier.
                SelectSupplierSingleDialogFragment singleDialogFragment = new SelectSupplierSingleDialogFragment();
                singleDialogFragment.setOnSupplierClickListener(this);
                Bundle bundle4 = new Bundle();
                bundle4.putInt("subType", subType);
                bundle4.putInt("supplierId", partnerId);
                bundle4.putInt("listType", 1);
                singleDialogFragment.setArguments(bundle4);
                singleDialogFragment.show(getSupportFragmentManager(), "SelectSupplierSingleDialogFragment");
                break;
            case R.id.rl_name:
                // Passes the current userKey; the choice comes back in onUserClick.
                SelectLinkPersonDialog userDialogFragment = new SelectLinkPersonDialog();
                userDialogFragment.setOnUserClickListener(this);
                Bundle bundlePerson = new Bundle();
                bundlePerson.putString("title", getString(com.dorrora.scene.R.string.employees_2));
                bundlePerson.putString("userkey", userKey);
                userDialogFragment.setArguments(bundlePerson);
                userDialogFragment.show(getSupportFragmentManager(), "SelectsStaffDialogFragment");
                break;
            case R.id.rl_date:
                Bundle bundle2 = new Bundle();
                // Opens a single-date picker seeded with the shown date. Only request code 11 with
                // a User result is taken, and the date is read from its createTime.
                bundle2.putBoolean("isSingle", true);
                bundle2.putString("dateFrom", tv_date.getText().toString());
                startPageForResult(DatesActivity.class, bundle2, (requestCode, data) -> {
                    if (requestCode == 11) {
                        if (data != null && data instanceof User) {
                            User date = (User) data;
                            addDate = date.createTime;
                            tv_date.setText(addDate);
                        }
                    }
                });
                break;
            case R.id.rl_type:
                // The type dialog gets the type, the title and the current sub-type; a pick comes
                // back through onRightClick.
                ExpenditureType2DialogFragment expenditureTypeDialogFragment = new ExpenditureType2DialogFragment();
                expenditureTypeDialogFragment.setOnActionListener(this);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", expendTypeId);
                bundle1.putString("typeName", mTitleStr);
                bundle1.putInt("subType", subType);
                expenditureTypeDialogFragment.setArguments(bundle1);
                expenditureTypeDialogFragment.show(getSupportFragmentManager(), "ExpenditureType2DialogFragment");
                break;
            case R.id.tv_customer:
                // The customer dialog gets the current customer id, or -1 when none is set; the
                // pick arrives in onCustomerClick.
                SelectCustomerExpenditureJumpDialogFragment dialogFragment = new SelectCustomerExpenditureJumpDialogFragment();
                Bundle customBundle = new Bundle();
                customBundle.putInt("customId", mCustomerId);
                dialogFragment.setArguments(customBundle);
                dialogFragment.setOnCustomerClickListener(this);
                dialogFragment.show(getSupportFragmentManager(), "SelectCustomerExpenditureJumpDialogFragment");
                break;
            case R.id.tv_save:
                // With a fault id, the save goes to mbBiz.addProblem with 0 and faultId, and the
                // form is not read in this branch.
                if (faultId != 0) {
                    mbBiz.addProblem(0, faultId);
                } else {
                    // Without a fault id, the entry goes back to the caller under "data" with
                    // result code 100, but only once a sub-type is set. With subType 0 a message
                    // is shown and the screen stays open.
                    ExpendLog expend = getExpendLogDate();
                    if (expend.subType == 0) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.please_select_a_classification), 3);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("data", expend);
                    setResult(100, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * A null group from the dialog resets the id to 0 and clears the text.
     */
    @Override
    public void onCarClick(CarGroupBean.SubList carGroupBean) {
        if (carGroupBean != null) {
            carGroupId = carGroupBean.getId();
            tv_car_group.setText(carGroupBean.getGroupName());
        } else {
            carGroupId = 0;
            tv_car_group.setText("");
        }
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * A message equal to one particular string resource is ignored and the screen stays open. Any
     * other message is shown as a toast and closes the screen.
     */
    @Override
    public void showMsg(int type, String msg) {
        if (!getString(com.dorrora.scene.R.string.text_9_0_0_756).equals(msg)) {
            BaseApp.showToast(msg, type);
            finish();
        }
    }

    /**
     * Only code 478 is handled: its message is shown in a tips dialog, and confirming calls
     * mbBiz.add(1). Other codes do nothing here.
     */
    @Override
    public void errCode(int code, String msg) {
        if (code == 478) {
            TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
            tipsDialogFragment.setOnSureClickListener(v -> {
                mbBiz.add(1);
            });
            Bundle bundle = new Bundle();
            bundle.putString("tips", msg);
            tipsDialogFragment.setArguments(bundle);
            tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        }
    }

    /**
     * Reloads the list for the launch time and clears quantity, amount, receipt number, remark,
     * pictures and receiptsImage. Price, date, type, person, supplier and car group keep their
     * values.
     */
    @Override
    public void closeWindows() {
        mbBiz.getList(curryTime);
        et_money.setText("");

        et_receipts_num.setText("");
        et_remark.setText("");
        et_litre.setText("");

        ImageLoad.setImageDrawable(iv_photograph, R.drawable.job_photograph);
        if(mPicList != null && mPicList.size() > 0){
            mPicList.clear();
        }
        receiptsImage = "";
    }

    /**
     * Returns the pid of the last applied sub-type, or 0 if no sub-type has been applied.
     */
    @Override
    public int getPid() {
        return pid;
    }

    /**
     * Empty quantity or amount text counts as 0. An empty price keeps the previous unitPrice,
     * which holds the sub-type's default or the stored value. The displayed texts supply partner,
     * subTypeDesc and userName; every other value comes from fields set by the dialogs, the Intent
     * and refreshView.
     */
    @Override
    public ExpendLog getExpendLogDate() {
        double num = 0;
        if (!et_litre.getText().toString().equals("")) {
            num = Double.parseDouble(et_litre.getText().toString());
        }
        double money = 0;
        if (!et_money.getText().toString().equals("")) {
            money = Double.parseDouble(et_money.getText().toString());
        }

        if (!et_price.getText().toString().equals("")) {
            unitPrice = Double.parseDouble(et_price.getText().toString());
        }

        expendLog.vkey = vkey;
        expendLog.type = expendTypeId;
        expendLog.price = money;
        expendLog.num = num;
        expendLog.date = addDate;
        expendLog.remark = et_remark.getText().toString();
        expendLog.userKey = userKey;
        expendLog.receiptsNum = et_receipts_num.getText().toString();
        expendLog.subType = subType;
        expendLog.pid = pid;
        expendLog.unitId = unitId;
        expendLog.partnerId = partnerId;
        expendLog.partner = tv_partner.getText().toString();
        expendLog.carGroupId = carGroupId;
        expendLog.unitPrice = unitPrice;
        expendLog.receiptsImage = receiptsImage;
        expendLog.expendDesc = expendDesc;
        expendLog.subTypeDesc = tv_type.getText().toString();
        expendLog.userName = tv_name.getText().toString();
        expendLog.customerId = mCustomerId;
        return expendLog;
    }

    @Override
    public void setExpendLog(List<ExpendLog> datas) {
        this.datas = datas;
    }

    /**
     * A flag equal to 1 hides the required mark of its field (car, person, price, quantity or
     * amount), and any other value shows it. It runs last in refreshView, so it overrides the
     * marks set by the type switch; the car group mark is left alone.
     */
    private void showMark(ExpenditureTypeBean.SubList subList) {
        if (subList.getIsCarNull() == 1) {
            tv_car_num_mark.setVisibility(View.GONE);
        } else {
            tv_car_num_mark.setVisibility(View.VISIBLE);
        }
        if (subList.getIsUserNull() == 1) {
            tv_name_mark.setVisibility(View.GONE);
        } else {
            tv_name_mark.setVisibility(View.VISIBLE);
        }
        if (subList.getIsPriceNull() == 1) {
            tv_price_mark.setVisibility(View.GONE);
        } else {
            tv_price_mark.setVisibility(View.VISIBLE);
        }
        if (subList.getIsNumberNull() == 1) {
            tv_litre_mark.setVisibility(View.GONE);
        } else {
            tv_litre_mark.setVisibility(View.VISIBLE);
        }
        if (subList.getIsCountNull() == 1) {
            tv_money_mark.setVisibility(View.GONE);
        } else {
            tv_money_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a chosen sub-type. It takes the sub-type's type, id, pid and unit, locks or unlocks
     * the car group and supplier, and sets the default price and mode. It then lays out rows for
     * the new type and finally applies the sub-type's own required marks.
     */
    private void refreshView(ExpenditureTypeBean.SubList subList) {
        expendTypeId = subList.getType();
        subType = subList.getId();
        // A change of type clears the supplier before the supplier block below sets it again.
        if (type != subList.getType()) {
            partnerId = 0;
            tv_partner.setText("");
            type = subList.getType();
        }
        pid = subList.getPid();
        unitId = subList.getUnitId();

        // Type 1 always uses litres. Other types take the sub-type's unit name when it has one,
        // and otherwise keep the previous name for the price label.
        if (expendTypeId == 1) {
            unitName = "升";
        } else if (!TextUtils.isEmpty(subList.getUnitName())) {
            unitName = subList.getUnitName();
        }

        // A sub-type with its own car group fixes that group and blocks the car group dialog. The
        // locked value survives only in cases 2, 7, 8, 9, 10 and 12 below; the other cases reset
        // carGroupId to 0.
        if (subList.getCarGroupId() != 0) {
            carGroupId = subList.getCarGroupId();
            tv_car_group.setText(subList.getCarGroupName());
            canClickGroup = false;
        } else {
            canClickGroup = true;
        }
        // A sub-type with a supplier fixes it: the arrow is hidden, the row loses its click
        // listener and the mark is shown. Otherwise partnerId becomes 0 and the row can be tapped
        // again.
        if (subList.getSupplierId() != 0) {
            partnerId = subList.getSupplierId();
            tv_partner.setText(subList.getSupplierName());
            mImgSupplier.setVisibility(View.GONE);
            rl_partner.setOnClickListener(null);
            mTvSupplierMark.setVisibility(View.VISIBLE);
        } else {
            partnerId = subList.getSupplierId();
            tv_partner.setText("");
            mImgSupplier.setVisibility(View.VISIBLE);
            rl_partner.setOnClickListener(this);
            mTvSupplierMark.setVisibility(View.GONE);
        }
        expendDesc = subList.getExpendDesc();
        // Sub-types whose commodity flag is 1 show the tips icon.
        if (subList.getIsHaveCommodity() == 1) {
            mImgTips.setVisibility(View.VISIBLE);
        } else {
            mImgTips.setVisibility(View.GONE);
        }
        mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "/" + unitName + "):");
        mTvMoneyTips.setText(getString(com.dorrora.scene.R.string.amount_point));
        // The sub-type's default price selects the mode: 7.5 gives mode 2, and 0 gives mode 1.
        unitPrice = subList.getUnitPrice();
        if (unitPrice > 0) {
            unitPriceType = 2;
        } else {
            unitPriceType = 1;
        }
        if (expendTypeId == 1) {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_9_6_0_41));
        } else {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_18));
        }
        // Price and amount both start as the default price text, for example "7.5", and the
        // quantity is emptied. No watcher recalculates these values unless the field being written
        // still has focus.
        et_price.setText("" + unitPrice);
        et_litre.setText("");
        tv_type.setText(subList.getSubExpendDesc());
        et_money.setText("" + unitPrice);

        // Sets row visibility, labels and marks per type. A type without a case keeps the current
        // rows and only gets showMark.
        switch (expendTypeId) {
            // Type 1 hides the car group row and also empties the amount, so nothing shows there
            // until a quantity or a total is typed.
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
            case 2:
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
                // Type 12 relabels the person row and the car group row; type 2 keeps the employee
                // labels.
                if (expendTypeId == 12) {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.distributor));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.please_select_distributor));
                    tv_group.setText(getString(com.dorrora.scene.R.string.text_9_0_0_245));
                    tv_car_group.setHint(getString(com.dorrora.scene.R.string.please_select_project));
                } else {
                    tv_name1.setText(getString(com.dorrora.scene.R.string.employees));
                    tv_name.setHint(getString(com.dorrora.scene.R.string.select_employees));
                }
                // A car group locked by the sub-type is kept; any other car group is cleared.
                if (canClickGroup) {
                    carGroupId = 0;
                    tv_car_group.setText("");
                }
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

                carGroupId = 0;
                tv_car_group.setText("");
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

                carGroupId = 0;
                tv_car_group.setText("");
                if (subList.getIsCarNull() == 1) {
                    tv_car_num_mark.setVisibility(View.GONE);
                } else {
                    tv_car_num_mark.setVisibility(View.VISIBLE);
                }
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

                carGroupId = 0;
                tv_car_group.setText("");
                break;
            // Type 7 hides quantity and price, shows the car group and supplier rows with
            // distributor and project labels, and leaves the car group as it was.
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
            // Types 8 to 10 keep only the amount among the figures and show the person mark.
            // Driver group users lose the car group row; other users have the vehicle key and
            // number cleared.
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

            // Types 11 and 13 use the same layout as types 3 and 5 here, including the supplier
            // row.
            case 11:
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

        showMark(subList);

    }

    /**
     * Lays out the rows for the type from the Intent before any sub-type is known, much like the
     * switch in refreshView. A few cases differ: type 13 shares the layout of types 4 and 6
     * without the supplier row, type 2 always clears the car group, and type 1 keeps quantity and
     * amount when an ExpendLog was passed. When the sub-type request returns one item, refreshView
     * lays the rows out again.
     */
    private void initEnterView() {
        if (expendTypeId == 1) {
            unitName = "升";
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_9_6_0_41));
        } else {
            mTvLitreTips.setText(getString(com.dorrora.scene.R.string.text_8_14_5_18));
        }
        // unitPrice is still 0 unless a passed ExpendLog set it, so a new entry starts in mode 1.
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
                // Shows the current unitPrice, for example "0.0" for a new entry. Quantity and
                // amount are emptied only when no ExpendLog came with the Intent.
                et_price.setText("" + unitPrice);
                if (getIntent() == null || getIntent().getParcelableExtra("data") == null) {
                    et_litre.setText("");
                    et_money.setText("");
                }

                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 2:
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
                carGroupId = 0;
                tv_car_group.setText("");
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

                carGroupId = 0;
                tv_car_group.setText("");
                break;
            case 5:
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
            case 4:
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

                // As in refreshView, driver group users lose the car group row and other users
                // start without a vehicle.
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
     * Returns the stored sub-type groups; the list stays empty until setDatas accepts a non-empty
     * result.
     */
    @Override
    public List<ExpendAllSub> getDatas() {
        return expendAllSubs;
    }

    /**
     * Accepts the list only when its first group has at least one sub-type, then applies that
     * first sub-type's type, id, pid, unit, description and default price. Unlike refreshView, it
     * does not lay out the rows again and does not touch the supplier or the car group.
     */
    @Override
    public void setDatas(List<ExpendAllSub> datas) {
        if (datas != null && datas.size() > 0 && datas.get(0).subList != null && datas.get(0).subList.size() > 0) {
            this.expendAllSubs = datas;
            ExpendAllSub subList = datas.get(0).subList.get(0);
            expendTypeId = subList.type;
            subType = subList.id;
            pid = subList.pid;
            unitId = subList.unitId;

            if (!TextUtils.isEmpty(subList.unitName)) {
                unitName = subList.unitName;
            }
            expendDesc = subList.expendDesc;

            unitPrice = subList.unitPrice;
            // Same mode rule as elsewhere: a positive default price gives mode 2, and anything
            // else gives mode 1.
            if (unitPrice > 0) {
                unitPriceType = 2;
            } else {
                unitPriceType = 1;
            }
            et_price.setText("" + unitPrice);
            et_litre.setText("");
            tv_type.setText(subList.subExpendDesc);
            // With a known unit name, the label gets the fixed litre suffix; without one, it
            // closes right after the price text.
            if (!TextUtils.isEmpty(unitName)) {
                mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "/升):");
            } else {
                mTvPriceTips.setText(getString(com.dorrora.scene.R.string.unit_price_single) + "):");
            }
        }
    }

    /**
     * Called by the type dialog with the picked sub-type, which refreshView applies in full.
     */
    @Override
    public void onRightClick(ExpenditureTypeBean.SubList subList) {
        refreshView(subList);
    }

    @Override
    public void success() {

    }

    @Override
    public void onPrintInfo(List<TicketAddBean> ticketAddBeans) {

    }

    /**
     * A null supplier resets the id to 0 and clears the text.
     */
    @Override
    public void onSupplierClick(SupplierBean supplierBean) {
        if (supplierBean != null) {
            partnerId = supplierBean.getId();
            tv_partner.setText(supplierBean.getSupplier());
        } else {
            partnerId = 0;
            tv_partner.setText("");
        }
    }

    /**
     * Picking a person also takes that person's car group, replacing the current group even when
     * the sub-type had locked it. A null pick clears the person and the group and leaves userKey
     * null.
     */
    @Override
    public void onUserClick(SelectUserBean selectUserBean, SelectUserBean.SubList subList) {
        if (subList != null) {
            userKey = subList.getUserKey();
            tv_name.setText(subList.getUserName());
            carGroupId = subList.getCarGroupId();
            tv_car_group.setText(subList.getCarGroupName());
        } else {
            userKey = null;
            tv_name.setText("");
            carGroupId = 0;
            tv_car_group.setText("");
        }
    }

    /**
     * There is no null check here, so the dialog must pass a selected customer.
     */
    @Override
    public void onCustomerClick(SelectCustomerBean selectCustomerBean) {
        mCustomerId = selectCustomerBean.getId();
        mTvCustomer.setText(selectCustomerBean.getName());
    }


    /**
     * These list callbacks, like success and onPrintInfo above, do nothing on this screen.
     */
    @Override
    public void getPos(int position) {

    }

    @Override
    public void completeRefresh(boolean isLoadEnd, int subSize) {

    }

    @Override
    public void notifyData() {

    }

    @Override
    public void clearDatas() {

    }
}
