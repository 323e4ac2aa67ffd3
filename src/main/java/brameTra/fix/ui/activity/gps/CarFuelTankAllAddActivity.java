/*
 * Collects fuel-tank dimensions and consumption settings for the vehicles passed in the intent,
 * and submits them in one request that adds or updates all of those vehicles. Tapping one of three
 * shape frames sets type, clears the form through visibleType and loads a shape model from
 * CarFuelTankUtil. Text watchers on length, height and width then write the numbers into that
 * model and show its litre result and color. Save validates the form, joins the vehicle keys and
 * calls CarFuelTankAddBiz, while getData builds a CarFuelTank from the form. The recount path
 * builds a date list and a progress dialog that each finalClose call advances.
 */
package brameTra.fix.ui.activity.gps;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.dialog.ReCalculationDialogFragment;
import com.dorrora.common.dialog.SelectTimeDialogFragment;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.event.EventCode;
import com.dorrora.common.event.EventMessage;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.maintain.modei.MaintainCarGroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.base.BaseActivity;
import brameTra.carFuelTank.CarFuelTankUtil;
import brameTra.carFuelTank.biz.CarFuelTankAddBiz;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carFuelTank.model.CarFuelTankUtilModel;
import brameTra.carFuelTank.view.ICarFuelTankAdd;
import brameTra.fix.dialog.ExpenditureTypeDialogFragment;
import brameTra.fix.model.ExpenditureTypeBean;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 批量添加/编辑油箱
 */

public class CarFuelTankAllAddActivity extends BaseActivity implements ICarFuelTankAdd,
        View.OnClickListener, SelectTimeDialogFragment.ActionListener, ExpenditureTypeDialogFragment.ActionListener {
    /**
     * Preview labels for the three shape frames; the watchers fill them with dimension and
     * capacity text.
     */
    private TextView tv_width, tv_save, tv_rectangle_volume, tv_shape,
            tv_cylinder_volume, tv_rectangle_long, tv_rectangle_height,
            tv_rectangle_width, tv_d_rectangle_volume, tv_cylinder_length,
            tv_d_rectangle_long, tv_d_rectangle_height, tv_d_rectangle_width,
            tv_cylinder_height;
    /**
     * Marker icons that stay hidden until a dimension is typed, and are hidden again by
     * visibleType.
     */
    private ImageView iv_cylinder_length, iv_cylinder_height, iv_rectangle_height,
            iv_rectangle_length, iv_rectangle_width, iv_d_rectangle_height,
            iv_d_rectangle_length, iv_d_rectangle_width;
    private EditText et_length, et_height, et_width, et_total_litre, mEtIdleOil, mEtFilterOil, mEtLostOil;
    /**
     * expendSubTypeId stays 0 until onRightClick stores a picked subtype; save reads 0 as nothing
     * chosen, and forces it back to 0 when the oil checkbox is off.
     */
    private int type = 1,//油箱状态：1-长方体，2-圆柱体，3-D字形
            expendSubTypeId;//油箱二级分类ID
    private FrameLayout fl_cylinder, fl_rectangle, fl_d_rectangle;
    /**
     * Created once in initEvents and refilled by getData on each call, so a field left empty keeps
     * whatever value an earlier call stored.
     */
    private CarFuelTank carFuelTank;
    private CarFuelTankAddBiz mBiz;
    /**
     * Replaced on every shape change by visibleType; when getModel returns null the watchers skip
     * all volume work.
     */
    private CarFuelTankUtilModel carFuelTankUtilModel;
    /**
     * Vehicle list from the "carList" extra; save submits nothing when it is null or empty, and
     * close forwards it to RecalculationActivity.
     */
    private ArrayList<MaintainCarGroupBean.CarSimpleListInfoList> mCarList;

    private CheckBox mCbOil;
    private TextView mTvOilType;
    /**
     * From the "isAdd" extra, default false; it picks getAddAll or getUpdateAll and decides
     * whether close offers a recalculation.
     */
    private boolean isAdd;
    /**
     * Start date chosen in the time dialog, used both for the recount request and for building
     * mDateList.
     */
    private String mSelectTime;
    /**
     * Progress counters for the recount: the total comes from the date gap, and the current count
     * grows once per finalClose.
     */
    private int mTotalCycleTimes, mCycleTimes;
    private List<String> mDateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fuel_tank_add);
        // initViews must run first, because initEvents calls visibleType, which writes to the
        // views found here.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // Both extras are read before any view is touched; a missing car list leaves mCarList
        // null.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        mCarList = getIntent().getParcelableArrayListExtra("carList");
        tv_cylinder_height = findViewById(R.id.tv_cylinder_height);
        tv_cylinder_length = findViewById(R.id.tv_cylinder_length);
        tv_cylinder_volume = findViewById(R.id.tv_cylinder_volume);
        iv_cylinder_length = findViewById(R.id.iv_cylinder_length);
        iv_cylinder_height = findViewById(R.id.iv_cylinder_height);
        fl_cylinder = findViewById(R.id.fl_cylinder);

        tv_rectangle_volume = findViewById(R.id.tv_rectangle_volume);
        tv_rectangle_long = findViewById(R.id.tv_rectangle_long);
        tv_rectangle_height = findViewById(R.id.tv_rectangle_height);
        tv_rectangle_width = findViewById(R.id.tv_rectangle_width);
        iv_rectangle_height = findViewById(R.id.iv_rectangle_height);
        iv_rectangle_width = findViewById(R.id.iv_rectangle_width);
        iv_rectangle_length = findViewById(R.id.iv_rectangle_length);
        fl_rectangle = findViewById(R.id.fl_rectangle);

        fl_d_rectangle = findViewById(R.id.fl_d_rectangle);
        tv_d_rectangle_volume = findViewById(R.id.tv_d_rectangle_volume);
        tv_d_rectangle_long = findViewById(R.id.tv_d_rectangle_long);
        tv_d_rectangle_height = findViewById(R.id.tv_d_rectangle_height);
        tv_d_rectangle_width = findViewById(R.id.tv_d_rectangle_width);
        iv_d_rectangle_height = findViewById(R.id.iv_d_rectangle_height);
        iv_d_rectangle_length = findViewById(R.id.iv_d_rectangle_length);
        iv_d_rectangle_width = findViewById(R.id.iv_d_rectangle_width);

        et_height = findViewById(R.id.et_height);
        et_length = findViewById(R.id.et_length);
        et_width = findViewById(R.id.et_width);
        mEtIdleOil = findViewById(R.id.et_idle_oil);
        mEtFilterOil = findViewById(R.id.et_filter_oil);
        mEtLostOil = findViewById(R.id.et_lost_oil);
        et_total_litre = findViewById(R.id.et_total_litre);

        tv_shape = findViewById(R.id.tv_shape);
        tv_width = findViewById(R.id.tv_width);
        tv_save = findViewById(R.id.tv_save);
        fl_cylinder = findViewById(R.id.fl_cylinder);
        // The oil-type label comes from a different resource class than the other views; onClick
        // matches it through the same id.
        mTvOilType = findViewById(com.dorrora.scene.R.id.tv_oil_type);

        tv_save.setOnClickListener(this);
        fl_d_rectangle.setOnClickListener(this);
        fl_rectangle.setOnClickListener(this);
        fl_cylinder.setOnClickListener(this);
        mTvOilType.setOnClickListener(this);

        mCbOil = findViewById(R.id.cb_oil);
        // The oil-type selector is shown only while the checkbox is ticked, and save checks the
        // same checkbox to require a subtype.
        mCbOil.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvOilType.setVisibility(View.VISIBLE);
            } else {
                mTvOilType.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initEvents() {
        carFuelTank = new CarFuelTank();
        mBiz = new CarFuelTankAddBiz(this);
        // With no "type" extra the shape becomes 0, not the field's initial 1, and visibleType
        // asks CarFuelTankUtil for that value.
        type = getIntent().getIntExtra("type", 0);
        visibleType();

        // The watchers are added after visibleType, so the first clearing of the fields does not
        // trigger any recalculation.
        et_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Labels change only for non-empty text, so deleting the length leaves the last
                // label and icon on screen.
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_cylinder_length.setText(context.getString(com.dorrora.scene.R.string.length) + " " + s.toString() + "cm");
                    iv_cylinder_length.setVisibility(View.VISIBLE);
                    tv_rectangle_long.setText(context.getString(com.dorrora.scene.R.string.length) + " " + s.toString() + "cm");
                    iv_rectangle_length.setVisibility(View.VISIBLE);
                    tv_d_rectangle_long.setText(context.getString(com.dorrora.scene.R.string.length) + " " + s.toString() + "cm");
                    iv_d_rectangle_length.setVisibility(View.VISIBLE);
                }
                if (carFuelTankUtilModel == null) {
                    return;
                }
                // All three dimensions are read again on each edit: empty or unparsable text
                // counts as 0, so "." gives 0 while "12." gives 12.0.
                carFuelTankUtilModel.length = TextUtils.isEmpty(s.toString()) ? 0 : parseOrZero(s.toString());
                carFuelTankUtilModel.width = TextUtils.isEmpty(et_width.getText().toString()) ? 0 : parseOrZero(et_width.getText().toString());
                carFuelTankUtilModel.height = TextUtils.isEmpty(et_height.getText().toString()) ? 0 : parseOrZero(et_height.getText().toString());


                // Formats the volume to two decimals with a dot separator. The same string goes
                // into the total-litre field and all three shape previews, so they never disagree.
                String format = String.format(Locale.US, "%.2f", carFuelTankUtilModel.getLitre());
                et_total_litre.setText(format);
                tv_d_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_cylinder_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                // The model's color is a resource id resolved here, so the save button's shade
                // follows the model after each edit.
                tv_save.setBackgroundColor(getResources().getColor(carFuelTankUtilModel.color));
            }
        });
        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Height applies to all three shapes, so each preview gets the same label.
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_rectangle_height.setText(context.getString(com.dorrora.scene.R.string.height) + " " + s.toString() + "cm");
                    iv_rectangle_height.setVisibility(View.VISIBLE);

                    tv_cylinder_height.setText(context.getString(com.dorrora.scene.R.string.height) + " " + s.toString() + "cm");
                    iv_cylinder_height.setVisibility(View.VISIBLE);

                    tv_d_rectangle_height.setText(context.getString(com.dorrora.scene.R.string.height) + " " + s.toString() + "cm");
                    iv_d_rectangle_height.setVisibility(View.VISIBLE);
                }
                if (carFuelTankUtilModel == null) {
                    return;
                }
                carFuelTankUtilModel.height = TextUtils.isEmpty(s.toString()) ? 0 : parseOrZero(s.toString());
                carFuelTankUtilModel.width = TextUtils.isEmpty(et_width.getText().toString()) ? 0 : parseOrZero(et_width.getText().toString());
                carFuelTankUtilModel.length = TextUtils.isEmpty(et_length.getText().toString()) ? 0 : parseOrZero(et_length.getText().toString());


                // Example: a litre result of 123.456 is formatted as "123.46"; Locale.US keeps a
                // dot even where the device locale uses a comma.
                String format = String.format(Locale.US, "%.2f", carFuelTankUtilModel.getLitre());
                et_total_litre.setText(format);
                tv_d_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_cylinder_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_save.setBackgroundColor(getResources().getColor(carFuelTankUtilModel.color));
            }
        });
        et_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the rectangle and D-shape previews show width; the cylinder preview has no
                // width label.
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_rectangle_width.setText(context.getString(com.dorrora.scene.R.string.width) + " " + s.toString() + "cm");
                    iv_rectangle_width.setVisibility(View.VISIBLE);

                    tv_d_rectangle_width.setText(context.getString(com.dorrora.scene.R.string.width) + " " + s.toString() + "cm");
                    iv_d_rectangle_width.setVisibility(View.VISIBLE);
                }
                // Unlike the other two watchers, this one recomputes only when all three fields
                // have text, so clearing the width leaves the previous total in place.
                if (TextUtils.isEmpty(et_height.getText().toString()) || TextUtils.isEmpty(et_length.getText().toString()) ||
                        TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (carFuelTankUtilModel == null) {
                    return;
                }
                // The empty check on s cannot be true after the guard above, so width always comes
                // from parseOrZero here.
                carFuelTankUtilModel.width = TextUtils.isEmpty(s.toString()) ? 0 : parseOrZero(s.toString());
                carFuelTankUtilModel.length = TextUtils.isEmpty(et_length.getText().toString()) ? 0 : parseOrZero(et_length.getText().toString());
                carFuelTankUtilModel.height = TextUtils.isEmpty(et_height.getText().toString()) ? 0 : parseOrZero(et_height.getText().toString());

                String format = String.format(Locale.US, "%.2f", carFuelTankUtilModel.getLitre());
                et_total_litre.setText(format);
                tv_d_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_cylinder_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_rectangle_volume.setText(context.getString(com.dorrora.scene.R.string.capacity) + " " + format + "L");
                tv_save.setBackgroundColor(getResources().getColor(carFuelTankUtilModel.color));
            }
        });

    }

    /**
     * Turns text into a number without throwing: "abc" or "-" give 0, and "1e2" gives 100.0.
     */
    private static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Clearing the fields fires the watchers while the old model is still set, and they write
     * volume text; the clears that follow overwrite that text, so the order matters.
     */
    private void visibleType() {
        et_width.setText("");
        et_height.setText("");
        et_length.setText("");
        et_total_litre.setText("");
        tv_cylinder_volume.setText("");
        tv_cylinder_height.setText("");
        tv_cylinder_length.setText("");
        iv_cylinder_height.setVisibility(View.GONE);
        iv_cylinder_length.setVisibility(View.GONE);

        tv_rectangle_volume.setText("");
        tv_rectangle_height.setText("");
        tv_rectangle_width.setText("");
        tv_rectangle_long.setText("");
        iv_rectangle_height.setVisibility(View.GONE);
        iv_rectangle_length.setVisibility(View.GONE);
        iv_rectangle_width.setVisibility(View.GONE);

        tv_d_rectangle_volume.setText("");
        tv_d_rectangle_height.setText("");
        tv_d_rectangle_long.setText("");
        tv_d_rectangle_width.setText("");
        iv_d_rectangle_height.setVisibility(View.GONE);
        iv_d_rectangle_length.setVisibility(View.GONE);
        iv_d_rectangle_width.setVisibility(View.GONE);
        // The new model is loaded only after the clears, so the watchers fired above act on the
        // previous shape's model.
        carFuelTankUtilModel = CarFuelTankUtil.getModel(type, this);
        if (carFuelTankUtilModel != null) {
            tv_shape.setText(carFuelTankUtilModel.name);
            // The model supplies View visibility constants directly; if it is null, the shape
            // frames keep their earlier visibility.
            tv_width.setVisibility(carFuelTankUtilModel.widthIsShow);
            et_width.setVisibility(carFuelTankUtilModel.widthIsShow);
            fl_cylinder.setVisibility(carFuelTankUtilModel.cylinderIsShow);
            fl_rectangle.setVisibility(carFuelTankUtilModel.rectangleIsShow);
            fl_d_rectangle.setVisibility(carFuelTankUtilModel.dRectangleIsShow);
        }
    }

    @Override
    public void setData(CarFuelTank carFuelTank) {

    }

    @Override
    public CarFuelTank getData() {
        // type and expendSubTypeId are always copied, while the dimension fields are copied only
        // when their text is non-empty.
        carFuelTank.type = type;
        carFuelTank.expendSubTypeId = expendSubTypeId;
        if (!TextUtils.isEmpty(et_length.getText().toString())) {
            carFuelTank.length = Double.valueOf(et_length.getText().toString());
        }
        if (!TextUtils.isEmpty(et_width.getText().toString())) {
            carFuelTank.width = Double.valueOf(et_width.getText().toString());
        }
        if (!TextUtils.isEmpty(et_height.getText().toString())) {
            carFuelTank.height = Double.valueOf(et_height.getText().toString());
        }
        if (!TextUtils.isEmpty(et_total_litre.getText().toString())) {
            // The tank size is read from the total-litre field, which the watchers fill with the
            // two-decimal string, for example "123.46".
            carFuelTank.tankSize = Double.valueOf(et_total_litre.getText().toString());
        }
        //怠速油耗、滤芯标准、油量警戒
        if (!TextUtils.isEmpty(mEtIdleOil.getText().toString())) {
            // These three values are stored as raw strings, with no number parsing.
            carFuelTank.minuteIdlingConsume = mEtIdleOil.getText().toString();
        }
        if (!TextUtils.isEmpty(mEtFilterOil.getText().toString())) {
            carFuelTank.filter = mEtFilterOil.getText().toString();
        }
        if (!TextUtils.isEmpty(mEtLostOil.getText().toString())) {
            carFuelTank.oilAlarmValue = mEtLostOil.getText().toString();
        }
        return carFuelTank;
    }

    @Override
    public void showMsg(int code, String msg) {
        // Passes the result code along with the message so the toast helper can react to it.
        ToastUtil.showTextApi(this, msg, code);
    }

    @Override
    public void close() {
        // The finish event is posted before either branch, so listeners get it whether or not the
        // recalculation prompt is shown.
        EventBus.getDefault().post(new EventMessage(EventCode.FINISH_ACTIVITY, ""));


        // On update, confirming opens RecalculationActivity with the same car list and closes this
        // screen; cancelling only closes it.
        if (!isAdd) {
            TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
            tipsDialogFragment.setOnSureClickListener(v -> {
                Intent intent = new Intent(this, RecalculationActivity.class);
                intent.putParcelableArrayListExtra("carList",
                        mCarList);
                startActivity(intent);
                finish();
            });
            tipsDialogFragment.setOnCancelClickListener(() -> {
                finish();
            });
            Bundle args = new Bundle();
            args.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_420));
            tipsDialogFragment.setArguments(args);
            tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each shape frame sets its type (3 D-shape, 1 rectangle, 2 cylinder), clears the
            // form, and greys the save button because the fields are now empty.
            case R.id.fl_d_rectangle:
                type = 3;
                visibleType();
                tv_save.setBackgroundColor(getResources().getColor(com.dorrora.scene.R.color.color_FFA9B0B6));
                break;
            case R.id.fl_rectangle:
                type = 1;
                visibleType();
                tv_save.setBackgroundColor(getResources().getColor(com.dorrora.scene.R.color.color_FFA9B0B6));
                break;
            case R.id.fl_cylinder:
                type = 2;
                visibleType();
                tv_save.setBackgroundColor(getResources().getColor(com.dorrora.scene.R.color.color_FFA9B0B6));
                break;
            case com.dorrora.scene.R.id.tv_oil_type:
                // Opens the expense-type picker with expendTypeId 1 and isNull 1; the choice comes
                // back through onRightClick.
                ExpenditureTypeDialogFragment expenditureTypeDialogFragment = new ExpenditureTypeDialogFragment();
                expenditureTypeDialogFragment.setOnActionListener(this);
                Bundle arguments = new Bundle();
                arguments.putInt("expendTypeId", 1);
                arguments.putInt("isNull", 1);
                expenditureTypeDialogFragment.setArguments(arguments);
                expenditureTypeDialogFragment.show(getSupportFragmentManager(), "ExpenditureTypeDialogFragment");
                break;
            case R.id.tv_save:
                // Length and height are required for every shape, and the first empty one stops
                // the save with its own prompt.
                if (TextUtils.isEmpty(et_length.getText().toString())) {
                    showShortToast(context.getString(com.dorrora.scene.R.string.please_enter_the_length));
                    return;
                }
                if (TextUtils.isEmpty(et_height.getText().toString())) {
                    showShortToast(context.getString(com.dorrora.scene.R.string.please_enter_the_height));
                    return;
                }

                // The cylinder (type 2) has no width field, so only the other shapes require it.
                if (type != 2 && TextUtils.isEmpty(et_width.getText().toString())) {
                    showShortToast(context.getString(com.dorrora.scene.R.string.please_enter_the_width));
                    return;
                }

                // With the oil option ticked a subtype must already be chosen; with it unticked
                // any earlier choice is dropped.
                if (mCbOil.isChecked()) {
                    if (expendSubTypeId == 0) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_549));
                        return;
                    }
                } else {
                    expendSubTypeId = 0;
                }


                // With no vehicles nothing is sent and no message is shown.
                if (mCarList != null && mCarList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (MaintainCarGroupBean.CarSimpleListInfoList bean : mCarList) {
                        String vkey = bean.getVkey();
                        // Each key gets a leading comma that is stripped afterwards: keys "a" and
                        // "b" give ",a,b", then "a,b".
                        builder.append(",");
                        builder.append(vkey);
                    }
                    String vKeys = builder.toString();
                    if (!TextUtils.isEmpty(vKeys)) {
                        vKeys = vKeys.substring(1);
                    }
                    // Add or update is chosen by the isAdd extra, and both calls receive the same
                    // joined keys.
                    if (isAdd) {
                        mBiz.getAddAll(vKeys);
                    } else {
                        mBiz.getUpdateAll(vKeys);
                    }
                }
                break;
        }
    }

    @Override
    public void finishApiActivity() {

    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onSureClick(String time) {
        // Stores the start date for secondApiStart, then requests a recount from that date to
        // today.
        this.mSelectTime = time;
        mBiz.carFuelTankReCount(mSelectTime, DateUtil.getCurrentDate());
    }

    @Override
    public void secondApiStart() {
        // Resets the counters so a repeated recount starts from zero with a fresh date list.
        mCycleTimes = 0;
        mDateList.clear();
        // If the gap is 3, the list holds the chosen date plus 0, 1 and 2 days.
        mTotalCycleTimes = DateUtil.getGapCount(DateUtil.getCurrentDate(), mSelectTime);
        for (int i = 0; i < mTotalCycleTimes; i++) {
            mDateList.add(DateUtil.dateAddDays(mSelectTime, i));
        }
        ReCalculationDialogFragment fragment = new ReCalculationDialogFragment();
        fragment.setOnActionListener(() -> {
            finish();
        });
        Bundle arguments = new Bundle();
        // The dialog's total equals the number of dates, and finalClose posts progress toward it.
        arguments.putInt("totalProgress", mTotalCycleTimes);
        fragment.setArguments(arguments);
        fragment.show(getSupportFragmentManager(), "ReCalculationDialogFragment");
    }

    @Override
    public void finalClose() {
        // Each call adds one to the count and posts it with a REFRESH event, so the dialog reaches
        // the total after mTotalCycleTimes calls.
        mCycleTimes++;
        mDateList.size();
        EventBus.getDefault().post(new EventMessage(EventCode.REFRESH, "刷新进度条", mCycleTimes));
    }

    @Override
    public void showLoading(String str) {
        showLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onRightClick(ExpenditureTypeBean expenditureTypeBean, ExpenditureTypeBean.SubList subList) {
        // Keeps the subtype id for the save check and getData, and shows its description on the
        // oil-type label.
        expendSubTypeId = subList.getId();
        mTvOilType.setText(subList.getSubExpendDesc());
    }
}
