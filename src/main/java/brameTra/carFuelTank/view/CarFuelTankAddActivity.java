/*
 * Lets the user pick one of three tank shapes, enter its dimensions in centimetres and watch the
 * capacity recompute live, then saves a new tank or updates an existing one. onCreate binds the
 * views first and then reads the intent. An id above 0 puts the screen in edit mode and asks the
 * business object to load that tank. Three text watchers write length, width and height into the
 * shared utilModel, whose getLitre result fills the litre field and the capacity captions of all
 * three diagrams. Shape taps replace utilModel through resetForm, the save tap checks the required
 * fields, and getData turns the form into the CarFuelTank record.
 */
package brameTra.carFuelTank.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import brameTra.base.BaseActivity;
import brameTra.carFuelTank.CarFuelTankUtil;
import brameTra.carFuelTank.biz.CarFuelTankBiz;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carFuelTank.model.CarFuelTankUtilModel;
import brameTra.interfaces.ActionCallback;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

/**
 * Description： 用于添加或编辑油箱尺寸
 */
public class CarFuelTankAddActivity extends BaseActivity implements CarFuelTankView, View.OnClickListener {


    private FrameLayout cylinderLayout;
    private TextView cylinderHeightText, cylinderLengthText, cylinderVolumeText;
    private ImageView cylinderHeightIcon, cylinderLengthIcon;
    private FrameLayout rectangleLayout;
    private TextView rectangleHeightText, rectangleWidthText, rectangleLengthText, rectangleVolumeText;
    private ImageView rectangleHeightIcon, rectangleWidthIcon, rectangleLengthIcon;
    private FrameLayout dRectangleLayout;
    private TextView dRectangleHeightText, dRectangleWidthText, dRectangleLengthText, dRectangleVolumeText;
    private ImageView dRectangleHeightIcon, dRectangleWidthIcon, dRectangleLengthIcon;
    private EditText heightEdit, lengthEdit, widthEdit, totalLitreEdit;
    private TextView shapeText, widthLabel,saveText;
    /**
     * The pattern "#.00" always prints two decimals but drops a zero integer part: 12.5 gives
     * "12.50", 0.5 gives ".50" and 0 gives ".00".
     */
    private DecimalFormat litreFormat = new DecimalFormat("#.00");
    private CarFuelTankBiz tankBiz;
    /**
     * Shape-specific calculator and display settings. resetForm replaces it whenever tankType
     * changes, and all three watchers write their dimensions into whichever instance is current.
     */
    private CarFuelTankUtilModel utilModel;
    /**
     * Id of the tank being edited, where 0 (the intent default) means a new tank. It decides
     * whether save asks for confirmation, and getData copies it only when it is positive.
     */
    private int tankId;
    /**
     * Starts from the intent extra, is overwritten by setData with the loaded record's value, and
     * is copied into every getData result.
     */
    private String tankVkey;
    /**
     * Holds the type code of CarFuelTankUtil: 1 is the rectangle, 2 the cylinder and 3 the
     * isosceles trapezoid. Width is not required on save for 2.
     */
    private int tankType = 1;//油箱类型
    /**
     * One record is reused by every getData call, so a field left empty on the form keeps whatever
     * value the record last held.
     */
    private CarFuelTank tankData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fuel_tank_add);
        // bindViews must run before initData, which reads and writes the bound views and registers
        // watchers on the edits.
        bindViews();
        initData();

    }

    /**
     * 初始化表单
     */
    private void resetForm() {
        //清空表单数据
        widthEdit.setText("");
        // After the watchers are attached, clearing these edits fires them. Clearing height and
        // length then recomputes litres and the save colour through the old utilModel, and the
        // litre field and captions cleared just below undo that output.
        heightEdit.setText("");
        lengthEdit.setText("");
        totalLitreEdit.setText("");
        // 重置圆柱形
        cylinderVolumeText.setText("");
        cylinderHeightText.setText("");
        cylinderLengthText.setText("");
        cylinderHeightIcon.setVisibility(View.GONE);
        cylinderLengthIcon.setVisibility(View.GONE);
        // 重置长方形
        rectangleVolumeText.setText("");
        rectangleHeightText.setText("");
        rectangleWidthText.setText("");
        rectangleLengthText.setText("");
        rectangleHeightIcon.setVisibility(View.GONE);
        rectangleLengthIcon.setVisibility(View.GONE);
        rectangleWidthIcon.setVisibility(View.GONE);
        // 重置等腰框
        dRectangleVolumeText.setText("");
        dRectangleHeightText.setText("");
        dRectangleLengthText.setText("");
        dRectangleWidthText.setText("");
        dRectangleHeightIcon.setVisibility(View.GONE);
        dRectangleLengthIcon.setVisibility(View.GONE);
        dRectangleWidthIcon.setVisibility(View.GONE);
        // 重新赋值给控件
        utilModel = CarFuelTankUtil.getModel(tankType, this);
        shapeText.setText(utilModel.name);
        widthLabel.setVisibility(utilModel.widthIsShow);
        widthEdit.setVisibility(utilModel.widthIsShow);
        cylinderLayout.setVisibility(utilModel.cylinderIsShow);
        rectangleLayout.setVisibility(utilModel.rectangleIsShow);
        dRectangleLayout.setVisibility(utilModel.dRectangleIsShow);
    }

    /**
     * Parses a dimension string. Text that Double.parseDouble rejects, such as "." or "1.2.3",
     * yields 0 instead of throwing. Callers check for empty text first, and a null argument would
     * throw an uncaught NullPointerException.
     */
    private static double parseDimension(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected void initData() {
        // 初始化油箱数据
        tankData = new CarFuelTank();
        // 初始化油箱逻辑处理函数
        tankBiz = new CarFuelTankBiz(this);
        // 初始化intent传递的参数
        Intent intent = getIntent();
        // A missing extra gives type 0, not the field's initial 1, and resetForm passes whichever
        // value results to CarFuelTankUtil.getModel.
        tankType = intent.getIntExtra("type", 0);
        tankVkey = intent.getStringExtra("vkey");
        tankId =  intent.getIntExtra("id", 0);
        // 有id 获取油箱详情
        if (tankId > 0) {
            tankBiz.loadTank(tankId);
            saveText.setBackgroundColor(getResources().getColor(R.color.color_FF3AA7FF));
        }
        // 初始化表单
        resetForm();
        // 监听表单数据并改变控件值
        lengthEdit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Length captions are updated only for non-empty text, so clearing the field
                // leaves the last caption showing. The litre value is still recomputed, with
                // length counted as 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    cylinderLengthText.setText(context.getString(R.string.length) + " " + s.toString() + "cm");
                    cylinderLengthIcon.setVisibility(View.VISIBLE);
                    rectangleLengthText.setText(context.getString(R.string.length) + " " + s.toString() + "cm");
                    rectangleLengthIcon.setVisibility(View.VISIBLE);
                    dRectangleLengthText.setText(context.getString(R.string.length) + " " + s.toString() + "cm");
                    dRectangleLengthIcon.setVisibility(View.VISIBLE);
                }
                // Non-numeric input such as "." or "1." followed by more text counts as 0.
                // The values of the other two fields are re-read each time,
                // so the model never relies on stale dimensions.
                utilModel.length = TextUtils.isEmpty(s.toString()) ? 0 : parseDimension(s.toString());
                utilModel.width = TextUtils.isEmpty(widthEdit.getText().toString()) ? 0 : parseDimension(widthEdit.getText().toString());
                utilModel.height = TextUtils.isEmpty(heightEdit.getText().toString()) ? 0 : parseDimension(heightEdit.getText().toString());
                // If getLitre returns 40.0, for example, "40.00" goes into the litre field and
                // into the capacity caption of every diagram, visible or hidden.
                String litreStr = litreFormat.format(utilModel.getLitre());
                totalLitreEdit.setText(litreStr);
                dRectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                cylinderVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                rectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                // utilModel.color is resolved as a colour resource, so the model chooses the save
                // button's colour after each recompute.
                saveText.setBackgroundColor(getResources().getColor(utilModel.color));
            }
        });
        heightEdit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Works like the length watcher: it updates the height captions on all three
                // diagrams, then does a full recompute in which an empty field counts as 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    rectangleHeightText.setText(context.getString(R.string.height) + " " + s.toString() + "cm");
                    rectangleHeightIcon.setVisibility(View.VISIBLE);
                    cylinderHeightText.setText(context.getString(R.string.height) + " " + s.toString() + "cm");
                    cylinderHeightIcon.setVisibility(View.VISIBLE);
                    dRectangleHeightText.setText(context.getString(R.string.height) + " " + s.toString() + "cm");
                    dRectangleHeightIcon.setVisibility(View.VISIBLE);
                }
                utilModel.height = TextUtils.isEmpty(s.toString()) ? 0 : parseDimension(s.toString());
                utilModel.width = TextUtils.isEmpty(widthEdit.getText().toString()) ? 0 : parseDimension(widthEdit.getText().toString());
                utilModel.length = TextUtils.isEmpty(lengthEdit.getText().toString()) ? 0 : parseDimension(lengthEdit.getText().toString());
                String litreStr = litreFormat.format(utilModel.getLitre());
                totalLitreEdit.setText(litreStr);
                dRectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                cylinderVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                rectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                saveText.setBackgroundColor(getResources().getColor(utilModel.color));
            }
        });
        widthEdit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Only the rectangle and trapezoid diagrams have width captions; the cylinder has
                // none.
                if (!TextUtils.isEmpty(s.toString())) {
                    rectangleWidthText.setText(context.getString(R.string.width) + " " + s.toString() + "cm");
                    rectangleWidthIcon.setVisibility(View.VISIBLE);
                    dRectangleWidthText.setText(context.getString(R.string.width) + " " + s.toString() + "cm");
                    dRectangleWidthIcon.setVisibility(View.VISIBLE);
                }
                // Unlike the other two watchers, this one recomputes only when all three fields
                // are filled. Clearing width therefore leaves the previous litre value and
                // utilModel.width unchanged.
                if (TextUtils.isEmpty(heightEdit.getText().toString()) || TextUtils.isEmpty(lengthEdit.getText().toString()) || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                utilModel.width = TextUtils.isEmpty(s.toString()) ? 0 : parseDimension(s.toString());
                utilModel.length = TextUtils.isEmpty(lengthEdit.getText().toString()) ? 0 : parseDimension(lengthEdit.getText().toString());
                utilModel.height = TextUtils.isEmpty(heightEdit.getText().toString()) ? 0 : parseDimension(heightEdit.getText().toString());
                String litreStr = litreFormat.format(utilModel.getLitre());
                totalLitreEdit.setText(litreStr);
                dRectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                cylinderVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                rectangleVolumeText.setText(context.getString(R.string.capacity) + " " + litreStr + "L");
                saveText.setBackgroundColor(getResources().getColor(utilModel.color));
            }
        });
    }

    /**
     * Looks up every view once. The three shape frames and the save text all send their clicks to
     * onClick, which tells them apart by view id.
     */
    protected void bindViews() {
        // 圆柱形
        cylinderHeightText = (TextView) findViewById(R.id.tv_cylinder_height);
        cylinderLengthText = (TextView) findViewById(R.id.tv_cylinder_length);
        cylinderVolumeText = (TextView) findViewById(R.id.tv_cylinder_volume);
        cylinderLengthIcon = (ImageView) findViewById(R.id.iv_cylinder_length);
        cylinderHeightIcon = (ImageView) findViewById(R.id.iv_cylinder_height);
        cylinderLayout = (FrameLayout) findViewById(R.id.fl_cylinder);
        // 长方形
        rectangleVolumeText = (TextView) findViewById(R.id.tv_rectangle_volume);
        rectangleLengthText = (TextView) findViewById(R.id.tv_rectangle_long);
        rectangleHeightText = (TextView) findViewById(R.id.tv_rectangle_height);
        rectangleWidthText = (TextView) findViewById(R.id.tv_rectangle_width);
        rectangleHeightIcon = (ImageView) findViewById(R.id.iv_rectangle_height);
        rectangleWidthIcon = (ImageView) findViewById(R.id.iv_rectangle_width);
        rectangleLengthIcon = (ImageView) findViewById(R.id.iv_rectangle_length);
        rectangleLayout = (FrameLayout) findViewById(R.id.fl_rectangle);
        // 等腰梯形
        dRectangleLayout = (FrameLayout) findViewById(R.id.fl_d_rectangle);
        dRectangleVolumeText = (TextView) findViewById(R.id.tv_d_rectangle_volume);
        dRectangleLengthText = (TextView) findViewById(R.id.tv_d_rectangle_long);
        dRectangleHeightText = (TextView) findViewById(R.id.tv_d_rectangle_height);
        dRectangleWidthText = (TextView) findViewById(R.id.tv_d_rectangle_width);
        dRectangleHeightIcon = (ImageView) findViewById(R.id.iv_d_rectangle_height);
        dRectangleLengthIcon = (ImageView) findViewById(R.id.iv_d_rectangle_length);
        dRectangleWidthIcon = (ImageView) findViewById(R.id.iv_d_rectangle_width);
        // 参数编辑框
        heightEdit = (EditText) findViewById(R.id.et_height);
        lengthEdit = (EditText) findViewById(R.id.et_length);
        widthEdit = (EditText) findViewById(R.id.et_width);
        totalLitreEdit = (EditText) findViewById(R.id.et_total_litre);
        // 其他
        shapeText = (TextView) findViewById(R.id.tv_shape);
        widthLabel = (TextView) findViewById(R.id.tv_width);
        saveText = (TextView) findViewById(R.id.tv_save);
        cylinderLayout = (FrameLayout) findViewById(R.id.fl_cylinder);

        // 绑定点击事件
        saveText.setOnClickListener(this);
        dRectangleLayout.setOnClickListener(this);
        rectangleLayout.setOnClickListener(this);
        cylinderLayout.setOnClickListener(this);
    }

    @Override
    public void close() {
        // Ends the screen when called through the CarFuelTankView interface.
        finish();
    }

    @Override
    public void setData(CarFuelTank tankData) {
        // tankType is taken from the record before resetForm so that the matching shape and model
        // are shown. Setting the three dimension edits fires their watchers, which recompute
        // litres. The stored tankSize is written last, so it replaces the computed value. Only the
        // caption of the record's shape gets the stored size; type 2 and any type other than 1 or
        // 3 use the cylinder caption.
        tankType = tankData.type;
        resetForm();
        lengthEdit.setText(String.valueOf(tankData.length));
        widthEdit.setText(String.valueOf(tankData.width));
        heightEdit.setText(String.valueOf(tankData.height));
        totalLitreEdit.setText(String.valueOf(tankData.tankSize));
        if (tankType == 1) {
            rectangleVolumeText.setText(context.getString(R.string.capacity) + " " + totalLitreEdit.getText().toString() + "L");
        } else if (tankType == 3) {
            dRectangleVolumeText.setText(context.getString(R.string.capacity) + " " + totalLitreEdit.getText().toString() + "L");
        } else {
            cylinderVolumeText.setText(context.getString(R.string.capacity) + " " + totalLitreEdit.getText().toString() + "L");
        }
        tankVkey = tankData.vkey;
    }

    @Override
    public CarFuelTank getData() {
        // The id is set only in edit mode, so a new tank's record id is not touched here.
        if (tankId > 0) {
            tankData.id = tankId;
        }
        tankData.vkey = tankVkey;
        // Type comes from the current selection, so changing the shape while editing changes the
        // saved type.
        tankData.type = tankType;
        // Empty fields leave the previous values of tankData untouched instead of zeroing them.
        // Non-numeric text such as "." counts as 0.
        if (!TextUtils.isEmpty(lengthEdit.getText().toString())) {
            // Example: "35.5" becomes 35.5 and "." becomes 0, while an empty field leaves the
            // previous value in place.
            tankData.length = parseDimension(lengthEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(widthEdit.getText().toString())) {
            tankData.width = parseDimension(widthEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(heightEdit.getText().toString())) {
            tankData.height = parseDimension(heightEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(totalLitreEdit.getText().toString())) {
            tankData.tankSize = parseDimension(totalLitreEdit.getText().toString());
        }
        return tankData;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_cylinder: // 选择圆柱形状
                // The grey colour is applied after resetForm because clearing the edits fires the
                // watchers, which set the save colour from utilModel.color. The same holds for the
                // other two shape cases.
                tankType = 2;
                resetForm();
                saveText.setBackgroundColor(getResources().getColor(R.color.color_FFA9B0B6));
                break;
            case R.id.fl_rectangle: // 选择长方形状
                tankType = 1;
                resetForm();
                saveText.setBackgroundColor(getResources().getColor(R.color.color_FFA9B0B6));
                break;
            case R.id.fl_d_rectangle: // 选择等腰梯形状
                tankType = 3;
                resetForm();
                saveText.setBackgroundColor(getResources().getColor(R.color.color_FFA9B0B6));
                break;
            case R.id.tv_save: // 保存数据
                // Checks run in the order length, height, then width, and width is skipped for the
                // cylinder (type 2). The first missing field stops the save and shows a toast.
                if (TextUtils.isEmpty(lengthEdit.getText().toString())) {
                    showToast(context.getString(R.string.please_enter_the_length));
                    return;
                }
                if (TextUtils.isEmpty(heightEdit.getText().toString())) {
                    showToast(context.getString(R.string.please_enter_the_height));
                    return;
                }
                if (tankType != 2 && TextUtils.isEmpty(widthEdit.getText().toString())) {
                    showToast(context.getString(R.string.please_enter_the_width));
                    return;
                }
                // Editing an existing tank asks for confirmation first. The onCancel callback
                // submits the update and onStart only closes the dialog. The return keeps save()
                // from running as well.
                if (tankId > 0) {
                    final CommonAlertDialog dialog = new CommonAlertDialog(this);
                    dialog.showDialog(context.getString(R.string.warning_data_may_be_affected_after_modification),
                            context.getString(R.string.cancel),
                            context.getString(R.string.sure), new ActionCallback() {
                                @Override
                                public void onStart() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    tankBiz.submit();
                                    dialog.dismiss();
                                }
                            });
                    return;
                }
                // A new tank (id 0) is saved directly, without confirmation.
                tankBiz.save();
                break;
        }
    }
}
