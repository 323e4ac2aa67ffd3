/*
 * Collects one expense entry (fuel or another category) for a vehicle and a person, shows recent
 * entries below it, and hands the entry to ExpendLogPresenter for saving. onCreate must run
 * findViews before initData, because findViews creates both presenters and binds every view that
 * initData then fills with defaults from the launching Intent and UserSession. Each picker (sub
 * type, car, date, person, partner, car group, receipt photo) writes its result into fields of the
 * activity. getCurrentLog copies those fields and the edit boxes into one reused ExpendLog, while
 * three text watchers keep quantity × unit price = total in step.
 */
package brameTra.expendMange.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.CarGroupActivity;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.carManger.view.DriverSelectActivity;
import brameTra.coOperativeCorporation.model.PartnerSelect;
import brameTra.coOperativeCorporation.view.PartnerSelectActivity;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.adapter.ExpendLogAdapter;
import brameTra.expendMange.biz.ExpendAllPresenter;
import brameTra.expendMange.biz.ExpendLogPresenter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.interfaces.UploadCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.user.model.SelectUser;
import brameTra.user.model.User;
import brameTra.utils.PermissionHelper;
import brameTra.widget.AutoListViewWithScrollView;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewLocalActivity;
import com.imageLoader.ImageLoader2;
import net.peldevia.bsms.R;

/**
 * Implements the two view interfaces so the presenters built in findViews, which are handed this
 * activity, can push results back through the overridden methods at the bottom. All form state
 * lives only in these fields; onCreate passes savedInstanceState to super and restores nothing
 * else from it.
 */
public class ExpendRecordActivity extends BaseActivity implements View.OnClickListener, ExpendLogView, ExpendAllSubView {
    private ExpendLogPresenter expendRecordBiz;//费用记录的事例操控类
    private String vkey;//车辆唯一标识
    private TextView carNumText;//车牌号
    /**
     * Zero means no car group chosen; most sub type cases reset it to 0, and it is also set by the
     * car, person and car group pickers.
     */
    private int carGroupId;//车组Id
    private int subType;//二级费用类型
    private int expendType;//一级费用类型
    /**
     * Stays 0 until a sub type is picked in the selector, and is only assigned there.
     * updateLitreOrPrice uses it to pick its formula, and the selector compares against it to
     * decide whether the partner must be cleared.
     */
    private int lastExpendType;//司机上一次的费用类型
    /**
     * Zero means no partner; reset whenever the selected top-level type differs from
     * lastExpendType.
     */
    private int partnerId;//往来单位Id
    /**
     * initData sets it to 1 for a fuel entry; setItems and the sub type selector replace it with
     * the chosen sub type's unitId, and a cancelled selection sets it to 0.
     */
    private int unitId;//二级费用类型对应的单位Id
    /**
     * Only overwritten when the incoming sub type has a non-empty unit name, so the price label
     * keeps the previous unit when the new one is blank.
     */
    private String unitName;//二级费用类型对应的单位Name
    private String expendDesc;//二级费用类型对应的单位描述
    private int pid;//二级费用类型的父id
    /**
     * Sent as the record date by getCurrentLog; replaced by the date picker's result.
     */
    private String date = "";//日期
    private String userKey;//用户Key
    private TextView subTypeText;//二级费用类型的值
    private RelativeLayout carLayout;//车牌号
    private RelativeLayout typeLayout;//类型
    private RelativeLayout priceLayout;//价格
    private RelativeLayout litreLayout;//升数
    private RelativeLayout nameLayout;//姓名
    private RelativeLayout carGroupLayout;//车组
    private RelativeLayout partnerLayout;//往来单位
    private RelativeLayout dateLayout;//日期
    /**
     * Filled by setItems and returned unchanged by getItems; starts as an empty list so getItems
     * has a value before any load finishes.
     */
    private List<ExpendAllSub> expendAllSubs;//费用表中二级类型的集合类
    private ExpendAllPresenter expendTypeBiz;//费用类型的主控者


    private EditText priceEdit;//单价
    private EditText receiptsNumEdit;//票据编号
    private EditText remarkEdit;//备注
    private EditText moneyEdit;//总金额
    private EditText litreEdit;//升数
    private TextView dateText;//日期的值
    private TextView nameText;//姓名的值
    private TextView partnerText;//往来单位的值
    private TextView carNumMarkText;//车牌号的标记
    private TextView nameMarkText;//姓名的标记
    private TextView carGroupText;//车组单位
    private TextView carGroupMarkText;//车组单位的标记
    private TextView priceMarkText;//单价标记
    private TextView litreMarkText;//升数标记
    private TextView moneyMarkText;//总金额标记
    private TextView nameLabelText;
    private TextView groupText;
    /**
     * Label of the unit price row. The methods updateLitreOrPrice and updateMoney declare local
     * String variables with this same name and with litreText, which hide these TextView fields
     * inside those methods.
     */
    private TextView priceText;
    private TextView litreText;
    private TextView newRecordText;//有记录时显示
    /**
     * Tapping it either starts photo capture or, once receiptsImage is set, reopens the preview of
     * the uploaded receipt.
     */
    private ImageView photoImage;
    private String photoPath;//保存到本地的图片路径
    /**
     * Empty until an upload succeeds; its emptiness decides which branch the photo tap takes, and
     * clearLogs empties it again.
     */
    private String receiptsImage;//上传七牛服务器后返回的图片
    private TextView titleText;//标题
    private TextView saveText;//保存
    private AutoListViewWithScrollView listView;//下方最近几条记录的自定义列表自视图
    private List<ExpendLog> expendLogs;//最近几条记录的标准List集合
    private ExpendLogAdapter adapter;//最近几条记录的listView适配器
    /**
     * Starts at 0.0, so the first car picked with a non-zero gas price counts as a change and
     * resets the quantity, total and price boxes.
     */
    private double gasPrice;//当前所选车辆的油价
    private double unitPrice = 0.0;//二级费用类型对应的单价
    /**
     * Scratch value shared by the calculators: updateMoney stores the parsed unit price here,
     * while the non-fuel branch of updateLitreOrPrice stores the parsed quantity.
     */
    private double currentPrice;//当前单价
    /**
     * A single instance for the whole screen; getCurrentLog overwrites its fields and returns this
     * same object every time.
     */
    private ExpendLog expendLog = new ExpendLog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViews has to run first: initData reads the views and calls expendTypeBiz, both of
        // which findViews sets up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_log_record);
        findViews();
        initData();
    }

    /**
     * Wires the three edit boxes into a loop-free calculator. Quantity and unit price edits
     * recompute the total, and total edits recompute the quantity or the unit price. Each watcher
     * acts only while its own box has focus. When one watcher calls setText on another box, that
     * box's watcher fires but returns at once because the box lacks focus. Without this, the total
     * and quantity watchers would keep rewriting each other.
     */
    private void initTextWatchers() {

        litreEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also makes programmatic setText calls from the pickers and setItems leave the
                // other boxes alone.
                if (!litreEdit.hasFocus()) {
                    //编辑框没有焦点时不处理
                    return;
                }
                // Quantity changed by the user, so only the total is recomputed.
                updateMoney();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        priceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!priceEdit.hasFocus()) {
                    //编辑框没有焦点时不处理
                    return;
                }
                // Unit price changed by the user; the total follows, the quantity is left as
                // typed.
                updateMoney();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        moneyEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!moneyEdit.hasFocus()) {
                    //编辑框没有焦点时不处理
                    return;
                }
                // Total typed by the user; the quantity or the unit price is derived from it.
                updateLitreOrPrice();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Derives the missing factor from the total. Fuel: quantity = total / unit price, e.g. total
     * 300 with price 7.5 gives "40.00". Otherwise: unit price = total / quantity, e.g. total 90
     * with quantity 3 gives "30.00". An empty total or a zero divisor clears the target box
     * instead of dividing.
     */
    private void updateLitreOrPrice() {
        String text = moneyEdit.getText().toString();
        String priceText ;
        String litreText;
        // Fuel formula applies when the last picked type is 1, or when nothing has been picked in
        // the selector yet (lastExpendType 0) and the screen itself is in fuel mode (expendType 1,
        // from the Intent or setItems).
        if(lastExpendType ==1||(lastExpendType ==0&& expendType ==1)){ //如果司机点击了加油
             priceText = priceEdit.getText().toString();
             // An empty unit price box counts as 0, which sends the flow to the else branch and
             // clears the quantity.
             double price = Double.parseDouble(TextUtils.isEmpty(priceText) ? "0" : priceText);
             if(!TextUtils.isEmpty(text) && price > 0) {
                 Double temp = Double.parseDouble(text) / price;
                 // "0.00" keeps two decimal places, so 100 / 3 is written as "33.33".
                 DecimalFormat format = new DecimalFormat("0.00");
                 litreText = format.format(temp);
                 litreEdit.setText(litreText);
             }else{
                 litreEdit.setText("");
             }
        }else{ //如果司机点击了其他费用类型
             litreText = litreEdit.getText().toString();
             // Here the quantity, not a price, is parsed into currentPrice and used as the
             // divisor.
             currentPrice = Double.parseDouble(TextUtils.isEmpty(litreText) ? "0" : litreText);
             if(!TextUtils.isEmpty(text) && currentPrice > 0) {
                 Double temp = Double.parseDouble(text) / currentPrice;
                 DecimalFormat format = new DecimalFormat("0.00");
                 priceText = format.format(temp);
                 priceEdit.setText(priceText);
             }else{
                 priceEdit.setText("");
             }

        }
    }

    /**
     * Total = quantity × unit price, written with two decimals: quantity 40 at price 7.5 gives
     * "300.00". An empty price counts as 0, so the total becomes "0.00"; an empty quantity clears
     * the total box.
     */
    private void updateMoney() {
        String priceText = priceEdit.getText().toString();
        String litreText;
        currentPrice = Double.parseDouble(TextUtils.isEmpty(priceText) ? "0" : priceText);
        litreText = litreEdit.getText().toString();

        if (!TextUtils.isEmpty(litreText)) {
            Double temp = Double.parseDouble(litreText) * currentPrice;
            DecimalFormat format = new DecimalFormat("0.00");
            moneyEdit.setText(format.format(temp));
        } else {
            moneyEdit.setText("");
        }
    }

    /**
     * 打开二级费用类型选择界面
     * @param isFirst 传给选择界面的isFirst参数
     */
    private void openSubTypeSelector(boolean isFirst) {
        // Opens the sub type list for the current top-level type and applies the choice through
        // the callback below. The only caller shown passes false for isFirst.
        Bundle bundle = new Bundle();
        bundle.putInt("expendTypeId", expendType);
        bundle.putBoolean("isFirst", isFirst);
        startPageForResult(ExpendSubListPopupActivity.class, bundle, new ValueCallback() {
            @Override
            public void onValue(int returnCode, Object value) {
                // Return code 8 is the only one handled; any other code leaves the form unchanged.
                switch (returnCode) {
                    case 8:
                        // An empty value means the list was closed without a choice. Label,
                        // amounts, subType, pid and unitId are reset, while expendType,
                        // lastExpendType and the partner are kept.
                        if (TextUtils.isEmpty(value.toString())) {//没选择二级类型就按返回键,重置类型名称,并清空升数、单价和金额
                            subTypeText.setText(getString(R.string.type));
                            priceEdit.setText("");
                            litreEdit.setText("");
                            moneyEdit.setText("");
                            unitId = 0;
                            pid=0;
                            subType=0;
                            return ;
                        } else {
                            // Applies the chosen sub type. The defaults are quantity 1 and total
                            // equal to the unit price, so a unit price of 50.0 fills price "50.0",
                            // quantity "1" and total "50.0". The case for type 1 below then resets
                            // quantity and total to "0".
                            ExpendAllSub item = (ExpendAllSub) value;
                                expendType = item.type;
                                subType=item.id;
                            // A partner picked under a different top-level type does not carry
                            // over to the new one.
                            if(lastExpendType != item.type){ //如果与上一次记录的类型不同,则清空往来单位
                                partnerId = 0;
                                partnerText.setText("");
                                lastExpendType = item.type;
                            }
                                pid=item.pid;
                                unitId = item.unitId;
                            if (!TextUtils.isEmpty(item.unitName)) {
                                unitName = item.unitName;
                            }
                                expendDesc = item.expendDesc;
                                unitPrice = item.unitPrice;
                                priceEdit.setText(""+unitPrice);
                                litreEdit.setText("1");
                            subTypeText.setText(item.subExpendDesc);
                                moneyEdit.setText(""+unitPrice);
                                priceText.setText(getString(R.string.unit_price_single) + "/" + unitName + "):");
                            // Chooses which rows and required-field marks are shown for types 1 to
                            // 11; any other type keeps the current layout. Most cases clear the
                            // car group. Type 3 leaves the group row's visibility untouched. Type
                            // 7 relabels the name and group rows as distributor and project and
                            // keeps the group, and types 8 to 10 hide car, quantity and price.
                            switch (expendType) {
                                case 1://加油
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    priceEdit.setText(""+unitPrice);
                                    // Fuel starts from a zero quantity and total with the unit
                                    // price prefilled, overriding the "1" and unit price defaults
                                    // written just above.
                                    litreEdit.setText("0");
                                    moneyEdit.setText("0");
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 2:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.GONE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.GONE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 3:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 4:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.GONE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 5:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 6:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.GONE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                case 7:
                                    litreLayout.setVisibility(View.GONE);
                                    priceLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carGroupLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.GONE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.GONE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.distributor));
                                    nameText.setHint(getString(R.string.please_select_distributor));
                                    groupText.setHint(getString(R.string.project));
                                    carGroupText.setHint(getString(R.string.please_select_project));
                                    // carGroupId is kept here, and the car picker copies the car's
                                    // group into it while the type is 7.
                                    break;
                                case 8:
                                    litreLayout.setVisibility(View.GONE);
                                    priceLayout.setVisibility(View.GONE);
                                    partnerLayout.setVisibility(View.GONE);
                                    // Shown first, then hidden again just below for users whose
                                    // isDriverGroup is 1.
                                    carGroupLayout.setVisibility(View.VISIBLE);
                                    carLayout.setVisibility(View.GONE);
                                    carNumMarkText.setVisibility(View.GONE);
                                    nameMarkText.setVisibility(View.VISIBLE);
                                    carGroupMarkText.setVisibility(View.GONE);
                                    priceMarkText.setVisibility(View.GONE);
                                    litreMarkText.setVisibility(View.GONE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    UserSession instance = UserSession.getInstance();
                                    // Driver-group users keep their session car but lose the group
                                    // row. Everyone else has the car cleared, since the car row is
                                    // hidden for this type.
                                    if(instance.user.isDriverGroup==1){
                                        carGroupLayout.setVisibility(View.GONE);
                                    }else{
                                        vkey="";
                                        carNumText.setText("");
                                    }
                                    break;
                                case 9:
                                    litreLayout.setVisibility(View.GONE);
                                    priceLayout.setVisibility(View.GONE);
                                    partnerLayout.setVisibility(View.GONE);
                                    carGroupLayout.setVisibility(View.VISIBLE);
                                    carLayout.setVisibility(View.GONE);
                                    carNumMarkText.setVisibility(View.GONE);
                                    nameMarkText.setVisibility(View.VISIBLE);
                                    carGroupMarkText.setVisibility(View.GONE);
                                    priceMarkText.setVisibility(View.GONE);
                                    litreMarkText.setVisibility(View.GONE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    UserSession instance1 = UserSession.getInstance();
                                    if(instance1.user.isDriverGroup==1){
                                        carGroupLayout.setVisibility(View.GONE);
                                    }else{
                                        vkey="";
                                        carNumText.setText("");
                                    }
                                    break;
                                case 10:
                                    litreLayout.setVisibility(View.GONE);
                                    priceLayout.setVisibility(View.GONE);
                                    partnerLayout.setVisibility(View.GONE);
                                    carGroupLayout.setVisibility(View.VISIBLE);
                                    carLayout.setVisibility(View.GONE);
                                    carNumMarkText.setVisibility(View.GONE);
                                    nameMarkText.setVisibility(View.VISIBLE);
                                    carGroupMarkText.setVisibility(View.GONE);
                                    priceMarkText.setVisibility(View.GONE);
                                    litreMarkText.setVisibility(View.GONE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    UserSession instance2 = UserSession.getInstance();
                                    if(instance2.user.isDriverGroup==1){
                                        carGroupLayout.setVisibility(View.GONE);
                                    }else{
                                        vkey="";
                                        carNumText.setText("");
                                    }
                                    break;
                                case 11:
                                    litreLayout.setVisibility(View.VISIBLE);
                                    priceLayout.setVisibility(View.VISIBLE);
                                    partnerLayout.setVisibility(View.VISIBLE);
                                    carGroupLayout.setVisibility(View.GONE);
                                    carLayout.setVisibility(View.VISIBLE);
                                    carNumMarkText.setVisibility(View.VISIBLE);
                                    nameMarkText.setVisibility(View.GONE);
                                    carGroupMarkText.setVisibility(View.VISIBLE);
                                    priceMarkText.setVisibility(View.VISIBLE);
                                    litreMarkText.setVisibility(View.VISIBLE);
                                    moneyMarkText.setVisibility(View.VISIBLE);
                                    nameLabelText.setText(getString(R.string.employees));
                                    nameText.setHint(getString(R.string.select_employees));
                                    carGroupId = 0;
                                    carGroupText.setText("");
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void clearLogs() {
        // Reloads the recent list using the timestamp captured in findViews, then empties the
        // per-entry boxes. Type, car, person, partner, date and unit price stay as they are.
        expendRecordBiz.loadLogs(recordTimestamp);//刷新
        moneyEdit.setText("");
        receiptsNumEdit.setText("");
        remarkEdit.setText("");
        litreEdit.setText("");
        // Back to the placeholder and an empty receiptsImage, so the next tap on the photo starts
        // a fresh capture.
        ImageLoader2.displayResource(photoImage, R.drawable.job_photograph);
        receiptsImage = "";
    }

    /**
     * Sets the form's starting state: listeners, the fuel or general mode from the Intent's "type"
     * extra (default 0), the unit price from the session user's gasPrice, and the car and person
     * from the session user. The text watchers and photo options come last.
     */
    protected void initData() {
        PermissionHelper.requestPermission(ExpendRecordActivity.this,ExpendRecordActivity.this, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        saveText.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        photoImage.setOnClickListener(this);
        partnerLayout.setOnClickListener(this);
        carGroupLayout.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to 0 when absent; 1 for "type" switches the screen into fuel
            // mode below.
            expendType = intent.getIntExtra("type", 0);
            subType = intent.getIntExtra("subType", 0);
        }
        // For fuel entries setItems may overwrite this with the first sub type's unit price once
        // the type load returns.
        priceEdit.setText(""+UserSession.getInstance().user.gasPrice);
        if (expendType == 1) {
            titleText.setText(getString(R.string.registration_of_petrol));
            // Fixes the unit for fuel before any sub type is known; setItems or the selector
            // replace it later.
            unitId = 1;
            priceText.setText(getString(R.string.unit_price_single) + "/" + getString(R.string.litre) + "):");
            nameMarkText.setVisibility(View.GONE);
            litreText.setText(getString(R.string.litre_num));
            litreEdit.setHint(getString(R.string.please_input_liter));
            // The result comes back asynchronously through setItems, which presets the first sub
            // type of the first category.
            expendTypeBiz.loadExpendAllPage(2);

        } else {
            titleText.setText(getString(R.string.registration_of_expenditure));
        }
        String deviceId = UserSession.deviceId;
        date = deviceId;
        dateText.setText(deviceId);

        UserSession instance = UserSession.getInstance();
        // A driver-group user cannot change car or car group: their click listeners, set above,
        // are removed and the person row is hidden.
        if(instance.user.isDriverGroup==1){
            carGroupLayout.setOnClickListener(null);
            carLayout.setOnClickListener(null);
            nameLayout.setVisibility(View.GONE);
        }
        vkey=UserSession.getInstance().user.vkey;
        carNumText.setText(UserSession.getInstance().user.carNum);
        nameText.setText(UserSession.getInstance().user.userName);
        userKey=UserSession.getInstance().user.userKey;
        // Attached after all initial setText calls, so these defaults never trigger a
        // recalculation.
        initTextWatchers();
        selectMethods = new ArrayList<>();
        // The options offered by the photo dialog; an option with id 1 opens the camera and any
        // other opens the gallery.
        selectMethods=PhotoTypes.getPhotoTypeKvs(this);
    }

    /**
     * Creates both presenters and the backing lists before binding views, then captures
     * recordTimestamp once.
     */
    protected void findViews() {
        expendRecordBiz = new ExpendLogPresenter(this, this);
        expendLogs = new ArrayList<>();
        expendTypeBiz = new ExpendAllPresenter(this);
        expendAllSubs = new ArrayList<>();

        carNumText = (TextView) findViewById(R.id.tv_car_num);
        subTypeText = (TextView) findViewById(R.id.tv_type);
        litreLayout = (RelativeLayout) findViewById(R.id.rl_litre);

        priceLayout = (RelativeLayout) findViewById(R.id.rl_price);

        litreEdit = (EditText) findViewById(R.id.et_litre);
        moneyEdit = (EditText) findViewById(R.id.et_money);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        priceEdit = (EditText) findViewById(R.id.et_price);

        carLayout = (RelativeLayout) findViewById(R.id.rl_car);

        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);

        nameLayout = (RelativeLayout) findViewById(R.id.rl_name);

        titleText = (TextView) findViewById(R.id.tv_title);
        dateText = (TextView) findViewById(R.id.tv_date);
        nameText = (TextView) findViewById(R.id.tv_name);

        receiptsNumEdit = (EditText) findViewById(R.id.et_receipts_num);
        listView = (AutoListViewWithScrollView) findViewById(R.id.list);
        newRecordText = (TextView) findViewById(R.id.tv_new_record);
        saveText = (TextView) findViewById(R.id.tv_save);
        photoImage = (ImageView) findViewById(R.id.iv_photograph);
        partnerLayout = (RelativeLayout) findViewById(R.id.rl_partner);
        partnerText = (TextView) findViewById(R.id.tv_partner);
        carGroupLayout = (RelativeLayout) findViewById(R.id.rl_car_group);
        carGroupText = (TextView) findViewById(R.id.tv_car_group);

        carNumMarkText = (TextView) findViewById(R.id.tv_car_num_mark);
        nameMarkText = (TextView) findViewById(R.id.tv_name_mark);
        carGroupMarkText = (TextView) findViewById(R.id.tv_car_group_mark);
        priceMarkText = (TextView) findViewById(R.id.tv_price_mark);
        priceText = (TextView) findViewById(R.id.tv_price);
        litreMarkText = (TextView) findViewById(R.id.tv_litre_mark);
        moneyMarkText = (TextView) findViewById(R.id.tv_money_mark);
        nameLabelText=(TextView)findViewById(R.id.tv_name1);
        groupText=(TextView)findViewById(R.id.tv_group);
        litreText=(TextView)findViewById(R.id.tv_litre);
        // Seconds since the epoch as text, e.g. 1234567890123 ms becomes "1234567890"; every
        // loadLogs call on this screen reuses this value.
        recordTimestamp = "" + System.currentTimeMillis()/1000;
    }

    /**
     * Filled in initData and passed to the SelectDialog on each photo tap.
     */
    private List<SelectKv> selectMethods;
    /**
     * Fixed for the activity's lifetime; passed to every recent-list reload.
     */
    private String recordTimestamp;

    /**
     * Packs the form into the shared ExpendLog. Empty quantity and total boxes count as 0. Note
     * that price receives the total from moneyEdit, while unitPrice holds the per-unit value.
     */
    @Override
    public ExpendLog getCurrentLog() {
        double litreFloat = litreEdit.getText().toString().equals("") ? 0 : (float) Double.parseDouble
                (litreEdit.getText().toString());
        double price = moneyEdit.getText().toString().equals("") ? 0 : Double.parseDouble(moneyEdit.getText()
                .toString());
        // An empty unit price box keeps the previous unitPrice, i.e. the last sub type default or
        // the last parsed value.
        if(!priceEdit.getText().toString().equals("")){
            unitPrice=Double.parseDouble(priceEdit.getText().toString());
        }

        expendLog.vkey=vkey;
        expendLog.type=expendType;
        expendLog.price=price;
        expendLog.num=litreFloat;
        // Whatever the date field holds at the moment of saving; it is not re-read from dateText.
        expendLog.date=date;
        expendLog.remark=remarkEdit.getText().toString();
        expendLog.userKey=userKey;
        expendLog.receiptsNum=receiptsNumEdit.getText().toString();
        expendLog.subType=subType;
        expendLog.pid=pid;
        expendLog.unitId=unitId;
        expendLog.partnerId=partnerId;
        expendLog.carGroupId=carGroupId;
        expendLog.unitPrice=unitPrice;
        expendLog.receiptsImage=receiptsImage;
        expendLog.expendDesc=expendDesc;
        // Taken from the label, so after a cancelled selection this is the placeholder text of
        // R.string.type.
        expendLog.subTypeDesc=subTypeText.getText().toString();
        expendLog.userName=nameText.getText().toString();


        return expendLog;
    }


    @Override
    public void showLoading() {
        dismissToast();
    }
    @Override
    public void showTip(String msg) {
        showToast(msg);
    }


    /**
     * Presets the form from the first sub type of the first category. Nothing changes unless both
     * the list and that first subList are non-empty. lastExpendType is not touched, so
     * updateLitreOrPrice keeps deciding by expendType until the user picks in the selector.
     */
    @Override
    public void setItems(List<ExpendAllSub> list) {//获取费用类型请求的返回
        if (list != null && list.size() > 0) {//如果不为空,则把第一个二级类型的值赋给对应属性
            if (list.get(0).subList != null && list.get(0).subList.size() > 0) {
                expendAllSubs = list;
                expendType = list.get(0).subList.get(0).type;
                subType=expendAllSubs.get(0).subList.get(0).id;
                pid=expendAllSubs.get(0).subList.get(0).pid;
                unitId = expendAllSubs.get(0).subList.get(0).unitId;
                if (!TextUtils.isEmpty(expendAllSubs.get(0).subList.get(0).unitName)) {
                    unitName = expendAllSubs.get(0).subList.get(0).unitName;
                }
                expendDesc = expendAllSubs.get(0).subList.get(0).expendDesc;
                unitPrice = expendAllSubs.get(0).subList.get(0).unitPrice;
                // Same defaults as a selector choice: quantity 1 and total equal to the unit
                // price.
                priceEdit.setText(""+unitPrice);
                litreEdit.setText("1");
                subTypeText.setText(expendAllSubs.get(0).subList.get(0).subExpendDesc);
                moneyEdit.setText(""+unitPrice);
                priceText.setText(getString(R.string.unit_price_single) + "/" + unitName + "):");

            }
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds a new adapter on every call instead of updating the old one; the header text above
     * the list is shown only when there is at least one log.
     */
    @Override
    public void showLogList(List<ExpendLog> logs) {
        expendLogs = logs;
        if (logs != null && logs.size() > 0) {
            newRecordText.setVisibility(View.VISIBLE);
        } else {
            newRecordText.setVisibility(View.GONE);
        }
        adapter = new ExpendLogAdapter(this, logs, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.fireRefresh();
    }

    /**
     * Dispatches taps by view id. Each picker is launched with a callback that checks its own
     * return code before touching any state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_type://类别选择
                openSubTypeSelector(false);
                break;
            case R.id.rl_car://车辆选择
                // A car pick replaces the car, its driver as the person, and, when the car's gas
                // price differs from the last one seen, the unit price. In that case quantity and
                // total are cleared, e.g. switching from a car at 0.0 to one at 7.5 writes "7.5"
                // and empties both boxes.
                startPageWithCallback(CarSelectActivity.class,new ValueCallback(){
                    @Override
                    public void onValue(int returnCode, Object value) {
                        if (RequestCodes.CAR_SELECT != returnCode) {
                            return;
                        }
                        if(value!=null){
                            Car car=(Car)value;
                            vkey=car.vkey;
                            if(gasPrice!=car.gasPrice){
                                gasPrice=car.gasPrice;
                                litreEdit.setText("");
                                moneyEdit.setText("");
                                priceEdit.setText(String.valueOf(gasPrice));
                            }
                            userKey=car.userKey;
                            nameText.setText(car.userName);
                            carNumText.setText(car.carNum);
                            // Only for type 7 does the car's own group become the record's group.
                            if(expendType==7){
                                    carGroupId=car.groupId;
                                    carGroupText.setText(car.groupName);
                            }
                        }
                    }
                });
                break;
            case R.id.rl_date://日期
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle",true);
                bundle.putString("dateFrom", dateText.getText().toString());
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int returnCode, Object value) {
                        switch (returnCode) {
                            // Return code 11 carries a User whose createTime field holds the
                            // chosen date; it becomes both the saved date and the shown text.
                            case 11:
                                if (value != null) {
                                    User user = (User) value;
                                    date = user.createTime;
                                    dateText.setText(date);
                                    listView.fireRefresh();
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_name://人员选择
                Bundle bundle2 = new Bundle();
                bundle2.putInt("isAll",1);
                // The chosen person also brings their car group, which overwrites any group picked
                // earlier regardless of the type.
                startPageForResult(DriverSelectActivity.class,bundle2,new ValueCallback(){
                    @Override
                    public void onValue(int returnCode, Object value) {
                        if (RequestCodes.DRIVER_SELECT != returnCode) {
                            return;
                        }
                        SelectUser user=(SelectUser)value;
                        userKey=user.userKey;
                        nameText.setText(user.userName);
                        carGroupId=user.carGroupId;
                        carGroupText.setText(user.carGroupName);
                    }
                });
                break;

            case R.id.rl_partner://往来单位
                Bundle bundle4 = new Bundle();
                bundle4.putInt("isAll",1);
                startPageForResult(PartnerSelectActivity.class,bundle4,new ValueCallback(){
                    @Override
                    public void onValue(int returnCode, Object value) {
                        switch (returnCode) {
                            // Return code 12 carries the partner; only its id is saved, and its
                            // title is shown.
                            case 12:
                                PartnerSelect partner=(PartnerSelect) value;
                                partnerId=partner.id;
                                partnerText.setText(partner.title);
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_save:
                // Saving is left to the presenter; getCurrentLog is the view method that packages
                // the form, and clearLogs resets the entry boxes.
                expendRecordBiz.saveLog();
                break;
            case R.id.iv_photograph:
                // A receipt is already uploaded: the preview opens again with the form values for
                // display. A return code of 10 carries a new local path, which is uploaded and
                // replaces receiptsImage only on success.
                if(!TextUtils.isEmpty(receiptsImage)){
                    bundle = new Bundle();
                    bundle.putString("bitmapPath", photoPath);
                    bundle.putString("date", dateText.getText().toString());
                    bundle.putString("expendDesc", expendDesc);
                    bundle.putString("subTypeDesc", subTypeText.getText().toString());
                    bundle.putString("userName", nameText.getText().toString());
                    bundle.putString("carNum", carNumText.getText().toString());
                    bundle.putString("price", moneyEdit.getText().toString());
                    bundle.putString("receiptsNum", receiptsNumEdit.getText().toString());
                    bundle.putString("remark", remarkEdit.getText().toString());
                    bundle.putBoolean("isAgain", true);
                    startPageForResult(ViewLocalActivity.class, bundle, new ValueCallback() {
                        @Override
                        public void onValue(int returnCode, Object value) {
                            switch (returnCode) {
                                case 10:
                                    showTip(getResources().getString(R.string.uploading_picture));
                                    photoPath = value.toString();
                                    com.qiniu.QiNiuManager.updateImage(value.toString(), new UploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String key, String photoName, String photoKey) {
                                            dismissToast();
                                            receiptsImage = photoName;
                                        }

                                        @Override
                                        public void onUploadFailure(String msg) {
                                            dismissToast();
                                            BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }else {
                    // Permission is requested again if the camera is not granted, but the dialog
                    // below still opens right away.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(ExpendRecordActivity.this,ExpendRecordActivity.this, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    new SelectDialog(this, getString(R.string.please_select_a_method), selectMethods, new SelectKvListener() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSelect(SelectKv kv) {
                            // Both branches take the first returned photo, open the preview
                            // without waiting for a result, and start the upload at the same time.
                            // On success receiptsImage is set and the thumbnail becomes a fixed
                            // drawable, not the photo. On failure receiptsImage stays empty, so
                            // the next tap offers capture again.
                            if (kv.id == 1) {
                                cn.finalteam.galleryfinal.GalleryFinal.openCamera(987, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {

                                        photoPath = resultList.get(0).getPhotoPath();
                                        Intent intent = new Intent(ExpendRecordActivity.this, ViewLocalActivity.class);
                                        intent.putExtra("bitmapPath", photoPath);
                                        intent.putExtra("date", dateText.getText().toString());
                                        intent.putExtra("expendDesc", expendDesc);
                                        intent.putExtra("subTypeDesc", subTypeText.getText().toString());
                                        intent.putExtra("userName", nameText.getText().toString());
                                        intent.putExtra("carNum", carNumText.getText().toString());
                                        intent.putExtra("price", moneyEdit.getText().toString());
                                        intent.putExtra("receiptsNum", receiptsNumEdit.getText().toString());
                                        intent.putExtra("remark", remarkEdit.getText().toString());
                                        startActivity(intent);

                                        showTip(getResources().getString(R.string.uploading_picture));

                                        com.qiniu.QiNiuManager.updateImage(photoPath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String photoName, String photoKey) {
                                                dismissToast();
                                                receiptsImage = photoName;
                                                ImageLoader2.displayResource(photoImage, R.drawable.big_document_number_photo);
                                            }

                                            @Override
                                            public void onUploadFailure(String msg) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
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
                                        photoPath = resultList.get(0).getPhotoPath();
                                        Intent intent = new Intent(ExpendRecordActivity.this, ViewLocalActivity.class);
                                        intent.putExtra("bitmapPath", photoPath);
                                        intent.putExtra("date", dateText.getText().toString());
                                        intent.putExtra("expendDesc", expendDesc);
                                        intent.putExtra("subTypeDesc", subTypeText.getText().toString());
                                        intent.putExtra("userName", nameText.getText().toString());
                                        intent.putExtra("carNum", carNumText.getText().toString());
                                        intent.putExtra("price", moneyEdit.getText().toString());
                                        intent.putExtra("receiptsNum", receiptsNumEdit.getText().toString());
                                        intent.putExtra("remark", remarkEdit.getText().toString());
                                        startActivity(intent);
                                        showTip(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(photoPath, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String photoName, String photoKey) {
                                                dismissToast();
                                                receiptsImage = photoName;
                                                ImageLoader2.displayResource(photoImage, R.drawable.big_document_number_photo);

                                            }

                                            @Override
                                            public void onUploadFailure(String msg) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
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
                    }).show();
                }
                break;
            case R.id.rl_car_group://车组
                bundle = new Bundle();
                bundle.putBoolean("select", true);
                startPageForResult(CarGroupActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int returnCode, Object value) {
                        switch (returnCode) {
                            // Return code 6 carries the chosen group; its id and name replace the
                            // current group.
                            case 6:
                                CarGroup group = (CarGroup) value;
                                carGroupId = group.id;
                                carGroupText.setText(group.groupName);
                                break;
                        }
                    }
                });
                break;
            case R.id.btn_cancel:
                hideKeyboard();
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showPage(int page) {
        // The page number is not passed on: every call reloads with the timestamp captured in
        // findViews.
        if (expendLogs.size() > 0) {
            listView.getItemAtPosition(page);
        }

        expendRecordBiz.loadLogs(recordTimestamp);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadResult(boolean success, int resultCode) {

    }

    @Override
    public void notifyChanged() {

    }

    /**
     * Returns the list stored by setItems, or the empty list created in findViews if no load has
     * delivered items yet.
     */
    @Override
    public List<ExpendAllSub> getItems() {
        return expendAllSubs;
    }
}
