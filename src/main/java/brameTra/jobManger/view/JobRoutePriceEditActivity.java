/*
 * Lets the user create a price for one job route or edit an existing one. The form covers car
 * group, loading and unloading fees with their units and income or expenditure sign, freight price
 * with bonus and bonus percentage, mileage, description, default flag and date range. onCreate
 * binds the views, then initData reads the price id, job id and route ends from the Intent, asks
 * JobPricePresenter to load data and attaches the listeners. The view-interface methods fill the
 * form and the dialog option lists. Text watchers keep price, bonus and percentage consistent, and
 * save either updates or adds the model that getData assembles from the form.
 */
package brameTra.jobManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.view.CarGroupActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.jobManger.biz.JobPricePresenter;
import brameTra.jobManger.model.JobRoutePriceEditModel;
import brameTra.model.SelectKv;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.user.model.User;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import net.peldevia.bsms.R;

/**
 * Passed to JobPricePresenter as its RoutePriceEditView and used as the click listener for the
 * selectable rows and the save button. A priceId greater than zero selects edit mode everywhere it
 * is checked.
 */
public class JobRoutePriceEditActivity extends BaseActivity implements RoutePriceEditView, View.OnClickListener {

    //路线名称，车组
    private TextView routeText;
    /**
     * Shows the car group name, either from showPrice or from the result of the car group picker.
     */
    private TextView carGroupText;
    //各编辑框
    private EditText descriptionEdit, bonusEdit, loadingPriceEdit, unloadingPriceEdit,
            bonusPriceEdit, bonusPercentEdit, mileageEdit;
    //上货，卸货，运费，奖金文本
    private TextView loadingUnitText, loadingPriceText, unloadingUnitText, unloadingPriceMethodText, shipmentUnitText, titleText,
            bonusUnitText;
    //起始日期 结束日期
    private TextView dateFromText, dateToText;
    //保存按钮
    private TextView saveView;
    //上货行，上货费行，卸货行，卸货费行，运费行，日期行，车组行，奖金单位行
    private LinearLayout loadingLayout, loadingPriceLayout, unloadingLayout, unloadingPriceLayout,
            bonusLayout, priceDataLayout, carGroupLayout, bonusUnitLayout;
    //是否默认
    private RadioGroup defaultGroup;
    //是，否
    private RadioButton defaultYesButton, defaultNoButton;
    //三角按钮
    private ImageView triangleImage;
    //priceId,jobId,groupId,isDefault
    private int priceId = 0, jobId, groupId = 0, isDefault;
    //起点，卸货地点
    private String bsName, unloadingSite;
    /**
     * Signed loading and unloading fees. The fee watchers re-parse them on every text change, and
     * the income/expenditure dialogs flip their sign before writing them back into the edit boxes.
     */
    private double loadingPriceValue, unloadingPriceValue;
    //装货费正负
    private int loadingSign = 1;
    //卸货费正负
    private int unloadingSign = 1;

    //各编辑框下划线
    private View loadingPriceLine, mileageLine, unloadingPriceLine, shipmentLine, bonusPriceLine, bonusPercentLine, bonusLine;
    //各类单位
    private int bonusUnit, loadingUnit, unloadingUnit, shipmentUnit;
    /**
     * Option lists for the selection dialogs, both created in initData. unitOptions feeds the four
     * unit dialogs and is appended to by updateRoutePrices. expenseMethods feeds the two
     * income/expenditure dialogs and is appended to by showRoutePriceList.
     */
    private List<SelectKv> unitOptions, expenseMethods;
    /**
     * Model that getData fills and returns. initData creates an empty one, and in edit mode
     * showPrice replaces it with the loaded price, so any field getData does not set keeps its
     * loaded value.
     */
    private JobPriceModel priceModel;
    /**
     * Created in initData with this activity as both arguments; the save button calls its
     * updateJobPrice or addJobPrice.
     */
    private JobPricePresenter presenter;
    // 输入内容过滤器
    private final InputFilter decimalPriceFilter = (source, start, end, dest, dStart, dEnd) -> limitPriceDecimals(source,start,end,dest,dStart,dEnd);
    /**
     * Both filters apply the same rule. A lone "." typed into an empty box becomes "0.". With
     * "12.34" in the box any further input is dropped, while "12." or "12.3" still accept
     * characters.
     */
    private final InputFilter decimalPercentFilter = (source, start, end, dest, dStart, dEnd) -> limitPercentDecimals(source,start,end,dest,dStart,dEnd);
    /**
     * Recomputes the bonus amount after the percentage text changes. updatePercentFromBonus
     * detaches this watcher while it writes the percentage, so the two fields do not keep updating
     * each other.
     */
    private final TextWatcher bonusPercentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateBonusFromPercent();
        }
    };
    /**
     * Counterpart of bonusPercentWatcher: a changed bonus amount recomputes the percentage.
     * updateBonusFromPercent detaches this watcher while it writes the bonus.
     */
    private final TextWatcher bonusWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePercentFromBonus();
        }
    };

    /**
     * Returns null to accept the typed text as is, a replacement string to insert instead, or ""
     * to drop the input. The two-decimal check looks at the whole current text and not at the
     * cursor, so with "8.50" in the box even a digit typed before the point is dropped. A deletion
     * has an empty source, so returning "" for it still lets the deletion happen.
     */
    private static CharSequence limitPriceDecimals(CharSequence src, int start, int end, Spanned dest, int dStart, int dEnd) {
        // 当输入框中首位为"." 时，默认补全"0"
        if (dest.length() == 0 && src.equals(".")) {
            return "0" + ".";
        }
        // 输入框中已存在小数点后2位时禁止输入
        String[] split = dest.toString().split("\\.");
        if (split.length > 1 && split[1].length() == 2) {
            return "";
        }
        return null;
    }

    /**
     * Same rule as limitPriceDecimals: "." into an empty box becomes "0.", and once two digits
     * follow the point further input is dropped.
     */
    private static CharSequence limitPercentDecimals(CharSequence src, int start, int end, Spanned dest, int dStart, int dEnd) {
        if (dest.length() == 0 && src.equals(".")) {
            return "0" + ".";
        }
        String[] split = dest.toString().split("\\.");
        if (split.length > 1 && split[1].length() == 2) {
            return "";
        }
        return null;
    }

    /**
     * Colours the underline view of each edit box while the box has focus and greys it when focus
     * leaves. The three bonus boxes also write "0.00" back when they are left blank, and that
     * write fires their text watchers like typed input.
     */
    private void initFocusListeners() {
        descriptionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    shipmentLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    shipmentLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                }
            }
        });

        mileageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mileageLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    mileageLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                }
            }
        });

        loadingPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loadingPriceLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    loadingPriceLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                }
            }
        });

        unloadingPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    unloadingPriceLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    unloadingPriceLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                }
            }
        });

        bonusPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bonusPriceLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    bonusPriceLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                    // The refilled "0.00" fires the price watcher. When a percentage is present,
                    // updateBonusFromPrice then computes 0 × percent / 100 and sets the bonus to
                    // "0.00" too.
                    if (TextUtils.isEmpty(bonusPriceEdit.getText().toString())) {
                        bonusPriceEdit.setText("0.00");
                    }
                }
            }
        });

        bonusPercentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bonusPercentLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    bonusPercentLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                    // The refilled "0.00" fires bonusPercentWatcher, which sets the bonus to
                    // "0.00" whenever the freight price is non-zero.
                    if (TextUtils.isEmpty(bonusPercentEdit.getText().toString())) {
                        bonusPercentEdit.setText("0.00");
                    }
                }
            }
        });

        bonusEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bonusLine.setBackgroundColor(getResources().getColor(R.color.btn_blue_normal));
                } else {
                    bonusLine.setBackgroundColor(getResources().getColor(R.color.gray_pressed));
                    // The refilled "0.00" fires bonusWatcher, which sets the percentage to "0.00"
                    // whenever the freight price is non-zero.
                    if (TextUtils.isEmpty(bonusEdit.getText().toString())) {
                        bonusEdit.setText("0.00");
                    }
                }
            }
        });
    }

    /**
     * Derives the percentage as bonus / price × 100, so bonus 30 with price 200 gives "15.00".
     * Nothing happens while the price is blank or zero, which keeps the division away from a zero
     * divisor; a blank bonus counts as 0. bonusPercentWatcher is removed around the write so that
     * setting the percentage does not call updateBonusFromPercent back.
     */
    private void updatePercentFromBonus() {
        String priceText = bonusPriceEdit.getText().toString();
        if (TextUtils.isEmpty(priceText)) {
            return;
        }
        double price = Double.parseDouble(priceText);
        if (price == 0) {
            return;
        }
        String bonusText = bonusEdit.getText().toString();
        double bonus = Double.parseDouble(TextUtils.isEmpty(bonusText) ? "0" : bonusText);
        bonusPercentEdit.removeTextChangedListener(bonusPercentWatcher);
        bonusPercentEdit.setText(String.format("%.2f", bonus / price * 100));
        bonusPercentEdit.addTextChangedListener(bonusPercentWatcher);
    }

    /**
     * Inverse of updatePercentFromBonus: bonus = price × percent / 100, so price 200 at 15 percent
     * writes "30.00". A blank or zero price leaves the bonus untouched, a blank percentage counts
     * as 0, and bonusWatcher is detached during the write.
     */
    private void updateBonusFromPercent() {
        String priceText = bonusPriceEdit.getText().toString();
        if (TextUtils.isEmpty(priceText)) {
            return;
        }
        double price = Double.parseDouble(priceText);
        if (price == 0) {
            return;
        }
        String percentText = bonusPercentEdit.getText().toString();
        double percent = Double.parseDouble(TextUtils.isEmpty(percentText) ? "0" : percentText);
        bonusEdit.removeTextChangedListener(bonusWatcher);
        bonusEdit.setText(String.format("%.2f", price * (percent / 100)));
        bonusEdit.addTextChangedListener(bonusWatcher);
    }

    /**
     * Called from the freight price watcher with both bonus watchers already removed, so the bonus
     * it writes does not recompute the percentage. The percentage stays as it is and the bonus
     * follows the price: percentage 10 and price 150 give "15.00". With no percentage it does
     * nothing. With the price cleared it resets percentage and bonus to "0.00". If the price text
     * cannot be parsed, everything is left as it was.
     */
    private void updateBonusFromPrice() {
        String percentText = bonusPercentEdit.getText().toString();
        if (TextUtils.isEmpty(percentText)) {
            return;
        }
        Double percent = Double.parseDouble(percentText);
        String priceText = bonusPriceEdit.getText().toString();
        if (TextUtils.isEmpty(priceText)) {
            bonusPercentEdit.setText("0.00");
            bonusEdit.setText("0.00");
            return;
        }
        Double price;
        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            return;
        }
        String bonusText = new DecimalFormat("0.00").format(price * percent / 100);
        bonusEdit.setText(bonusText);
    }

    /**
     * Fills the form from a loaded price, but only in edit mode (priceId > 0); in add mode the
     * call changes nothing and the empty model from initData stays. The passed model is kept so
     * that getData later writes into the same object.
     */
    @Override
    public void showPrice(JobPriceModel priceModel) {
        if (priceId > 0) {
            this.priceModel = priceModel;
            // isDefault 0 means default, the same encoding the radio listener in initData stores:
            // 0 for yes, -1 for no.
            if (priceModel.isDefault == 0) {
                defaultYesButton.setChecked(true);
            } else {
                defaultNoButton.setChecked(true);
            }
            // The sign of the stored fee picks the income or expenditure label and the sign flag
            // that the fee watchers use. For example, -12.5 shows expenditure and sets loadingSign
            // to -1.
            if (priceModel.loadingPrice < 0) {
                loadingPriceText.setText(getString(R.string.expenditure));
                loadingSign = -1;
            } else {
                loadingPriceText.setText(context.getString(R.string.income));
                loadingSign = 1;
            }
            if (priceModel.unloadingPrice < 0) {
                unloadingPriceMethodText.setText(getString(R.string.expenditure));
                unloadingSign = -1;
            } else {
                unloadingPriceMethodText.setText(context.getString(R.string.income));
                unloadingSign = 1;
            }
            carGroupText.setText(priceModel.groupName);
            if (!TextUtils.isEmpty(priceModel.description)) {
                descriptionEdit.setText(priceModel.description);
            }
            // A unit label and unit id are overwritten only when the model has a unit description,
            // so without one the label and id keep their current values.
            if (!TextUtils.isEmpty(priceModel.loadingUnitDesc)) {
                loadingUnitText.setText(priceModel.loadingUnitDesc);
                loadingUnit = priceModel.loadingUnit;
            }
            loadingPriceValue = priceModel.loadingPrice;
            // Writes the signed value, for example "-12.5". The loading fee watcher, when
            // attached, sees a value that is not positive and adds no extra minus.
            loadingPriceEdit.setText(String.valueOf(loadingPriceValue));
            if (!TextUtils.isEmpty(priceModel.unloadingUnitDesc)) {
                unloadingUnitText.setText(priceModel.unloadingUnitDesc);
                unloadingUnit = priceModel.unloadingUnit;
            }
            unloadingPriceValue = priceModel.unloadingPrice;
            unloadingPriceEdit.setText(String.valueOf(unloadingPriceValue));
            if (!TextUtils.isEmpty(priceModel.shipmentUnitDesc)) {
                shipmentUnitText.setText(String.valueOf(priceModel.shipmentUnitDesc));
            }
            if (!TextUtils.isEmpty(priceModel.bonusUnitDesc)) {
                bonusUnitText.setText(String.valueOf(priceModel.bonusUnitDesc));
                bonusUnit = priceModel.bonusUnit;
            }
            // bonusPercent is held as text and reformatted to two decimals, so "12.5" shows as
            // "12.50". parseDouble throws on blank or non-numeric text.
            bonusPercentEdit.setText(String.format("%.2f", Double.parseDouble(priceModel.bonusPercent)));
            bonusPriceEdit.setText(String.valueOf(priceModel.price));
            // With the bonus watchers attached, each of these three writes triggers a
            // recalculation. The bonus is written last, so bonusWatcher recomputes the percentage
            // from this bonus and the price just set, provided that price is non-zero.
            bonusEdit.setText(String.valueOf(priceModel.bonus));
            mileageEdit.setText(String.valueOf(priceModel.lineMil));
            shipmentUnit = priceModel.shipmentUnit;
            shipmentUnitText.setText(priceModel.shipmentUnitDesc);
            // The date range replaces the text already in the date views only when the model
            // carries a start date.
            if (!TextUtils.isEmpty(priceModel.date)) {
                dateFromText.setText(priceModel.date);
                dateToText.setText(priceModel.toDate);
            }
        }
    }

    /**
     * Loading feedback goes through the toast helpers: showLoading shows the message and
     * hideLoading dismisses it.
     */
    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Appends one SelectKv per entry to expenseMethods, copying unitId into id and unitName into
     * value. The list is never cleared, so a second call adds duplicates. Each entry's id later
     * becomes the loading or unloading sign, where -1 means expenditure.
     */
    @Override
    public void showRoutePriceList(List<JobRoutePriceEditModel> list) {
        for (int i = 0; i < list.size(); i++) {
            SelectKv options = new SelectKv();
            options.id = list.get(i).unitId;
            options.value = list.get(i).unitName;
            expenseMethods.add(options);
        }
    }

    /**
     * Copies the form into priceModel and returns it. Ids, the default flag and unit ids come from
     * the fields; numbers are parsed from the edit boxes, with blank text read as 0. The
     * percentage stays text, with "0.0" for blank, and the dates are whatever the date views show.
     * Non-blank text that parseDouble cannot read throws NumberFormatException.
     */
    @Override
    public JobPriceModel getData() {
        priceModel.id = this.priceId;
        priceModel.groupId = this.groupId;
        priceModel.isDefault = this.isDefault;
        priceModel.loadingUnit = this.loadingUnit;
        priceModel.unloadingUnit = this.unloadingUnit;
        priceModel.shipmentUnit = this.shipmentUnit;
        priceModel.bonusUnit = this.bonusUnit;
        String loadingPriceStr = loadingPriceEdit.getText().toString();
        String unloadingPriceStr = unloadingPriceEdit.getText().toString();
        String priceStr = bonusPriceEdit.getText().toString();
        String bonusPercentStr = bonusPercentEdit.getText().toString();
        String bonusStr = bonusEdit.getText().toString();
        String mileageStr = mileageEdit.getText().toString();
        priceModel.loadingPrice = TextUtils.isEmpty(loadingPriceStr) ? 0 : Double.parseDouble(loadingPriceStr);
        priceModel.unloadingPrice = TextUtils.isEmpty(unloadingPriceStr) ? 0 : Double.parseDouble(unloadingPriceStr);
        priceModel.price = TextUtils.isEmpty(priceStr) ? 0 : Double.parseDouble(priceStr);
        priceModel.bonusPercent = TextUtils.isEmpty(bonusPercentStr) ? "0.0" : bonusPercentStr;
        priceModel.bonus = TextUtils.isEmpty(bonusStr) ? 0 : Double.parseDouble(bonusStr);
        priceModel.lineMil = TextUtils.isEmpty(mileageStr) ? 0 : Double.parseDouble(mileageStr);
        priceModel.description = descriptionEdit.getText().toString();
        priceModel.date = dateFromText.getText().toString();
        priceModel.toDate = dateToText.getText().toString();
        return priceModel;
    }

    /**
     * Returns the price id taken from the Intent; 0 means a new price.
     */
    @Override
    public int getId() {
        return priceId;
    }

    /**
     * Dispatches on the view id. The unit rows open a SelectDialog over unitOptions and store the
     * chosen id and label. The two fee-method rows use expenseMethods and re-sign the fee. The car
     * group and date rows open other pages for a result, and save passes control to the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The bonus unit row and its label share one handler, since both are registered as
            // click targets.
            case R.id.ll__bonus_unit:
            case R.id.tv_bonus_unit:
                SelectDialog bonusDialog = new SelectDialog(this, getString(R.string.select_calculation_unit_of_freight_commission), unitOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        bonusUnit = selectKv.id;
                        bonusUnitText.setText(selectKv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                bonusDialog.show();
                break;
            // The ll_bonus row sets shipmentUnit and the freight unit label, not the bonus unit.
            case R.id.ll_bonus:
                SelectDialog shipmentDialog = new SelectDialog(this, getString(R.string.select_freight_calculation_unit), unitOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        shipmentUnit = selectKv.id;
                        shipmentUnitText.setText(selectKv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                shipmentDialog.show();
                break;
            case R.id.ll_car_group:
                Bundle carGroupBundle = new Bundle();
                carGroupBundle.putBoolean("select", true);
                // CarGroupActivity is opened with "select" set to true. Only result code 6 is
                // handled; its data is cast to CarGroup to set groupId and the label.
                startPageForResult(CarGroupActivity.class, carGroupBundle, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object data) {
                        switch (requestCode) {
                            case 6:
                                CarGroup carGroup = (CarGroup) data;
                                groupId = carGroup.id;
                                carGroupText.setText(carGroup.groupName);
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_loading:
                SelectDialog dialog = new SelectDialog(this, getString(R.string.select_loading_calculation_unit), unitOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        loadingUnit = selectKv.id;
                        loadingUnitText.setText(selectKv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                dialog.show();
                break;
            case R.id.ll_loading_price:
                // The chosen entry's id becomes loadingSign. The current fee is made positive and
                // then negated for -1, so 25 becomes -25.0 when expenditure is picked and goes
                // back to 25.0 for income. Writing it back fires the fee watcher, which re-parses
                // the signed value.
                SelectDialog expenseMethodDialog = new SelectDialog(this, getString(R.string.select_loading_expense_method), expenseMethods, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        loadingSign = selectKv.id;
                        loadingPriceText.setText(selectKv.value);
                        loadingPriceValue = Math.abs(loadingPriceValue);
                        if (loadingSign == -1) {
                            loadingPriceValue = Math.abs(loadingPriceValue) * -1;
                        }
                        loadingPriceEdit.setText(String.valueOf(loadingPriceValue));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                expenseMethodDialog.show();
                break;
            case R.id.ll_unloading:
                SelectDialog dialogU = new SelectDialog(this, getString(R.string.select_unloading_calculation_unit), unitOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        unloadingUnit = selectKv.id;
                        unloadingUnitText.setText(selectKv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                dialogU.show();
                break;
            case R.id.ll_unloading_price:
                // Same re-signing as for the loading fee, applied to unloadingPriceValue with
                // unloadingSign.
                SelectDialog unloadingDialog = new SelectDialog(this, getString(R.string.choose_unloading_expense_method), expenseMethods, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        unloadingSign = selectKv.id;
                        unloadingPriceMethodText.setText(selectKv.value);
                        unloadingPriceValue = Math.abs(unloadingPriceValue);
                        if (unloadingSign == -1) {
                            unloadingPriceValue = unloadingPriceValue * -1;
                        }
                        unloadingPriceEdit.setText(String.valueOf(unloadingPriceValue));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                unloadingDialog.show();
                break;
            case R.id.ll_price_data:
                // DatesActivity receives the current range as "dateFrom" and "dateTo". On result
                // code 11, a non-null User carries the new range in createTime and endTime.
                Bundle bundleDate = new Bundle();
                bundleDate.putString("dateFrom", dateFromText.getText().toString());
                bundleDate.putString("dateTo", dateToText.getText().toString());
                startPageForResult(DatesActivity.class, bundleDate, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object data) {
                        switch (requestCode) {
                            case 11:
                                if (data != null) {
                                    User user = (User) data;
                                    dateFromText.setText(user.createTime);
                                    dateToText.setText(user.endTime);
                                }
                                break;
                        }
                    }
                });
                break;
            // The keyboard is hidden first. A positive priceId updates the existing price;
            // otherwise a new one is added under the jobId from the Intent.
            case R.id.tv_save:
                hideKeyboard();
                if (priceId > 0) {
                    presenter.updateJobPrice();
                } else {
                    presenter.addJobPrice(jobId);
                }
                break;
        }
    }

    /**
     * bindViews must run before initData, because initData writes to the bound views and attaches
     * listeners to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_route_price_edit);
        bindViews();
        initData();
    }

    /**
     * Appends the received units to unitOptions as id/name pairs for the four unit dialogs. Like
     * showRoutePriceList it never clears the list, so repeated calls duplicate entries.
     */
    @Override
    public void updateRoutePrices(List<JobRoutePriceEditModel> list) {
        for (int i = 0; i < list.size(); i++) {
            SelectKv options = new SelectKv();
            options.id = list.get(i).unitId;
            options.value = list.get(i).unitName;
            unitOptions.add(options);
        }
    }

    @Override
    public void showMsg(String message) {
        showShortToast(message);
    }

    /**
     * Runs in a set order: presenter and option lists, then Intent extras, then the load request,
     * then mode-specific UI, click listeners, the radio listener, initial dates, fee watchers,
     * focus listeners, and finally the bonus watchers and filters.
     */
    protected void initData() {
        presenter = new JobPricePresenter(this, this);
        unitOptions = new ArrayList<>();
        expenseMethods = new ArrayList<>();
        priceModel = new JobPriceModel();
        Intent intent = getIntent();
        // A missing "id" extra yields 0 and puts the screen in add mode; a missing "jobId" also
        // yields 0.
        priceId = intent.getIntExtra("id", 0);
        jobId = intent.getIntExtra("jobId", 0);
        bsName = intent.getStringExtra("bsName");
        unloadingSite = intent.getStringExtra("unloadingSite");
        // A missing route extra is null, and string concatenation shows it as "null".
        routeText.setText(bsName + "-->" + unloadingSite);
        // The request is issued before the text watchers below are registered, so whether
        // showPrice's writes reach those watchers depends on when the answer arrives.
        presenter.loadJobPrice();

        // Edit mode clears the row click listeners, hides the dropdown arrow, shows the date row
        // and greys the car group name. Add mode makes the car group row clickable and hides the
        // date row. The listeners set after this block apply in both modes, so in edit mode the
        // car group row is the one that stays without a handler.
        if (priceId > 0) {
            carGroupLayout.setOnClickListener(null);
            loadingLayout.setOnClickListener(null);
            unloadingLayout.setOnClickListener(null);
            bonusLayout.setOnClickListener(null);
            bonusUnitLayout.setOnClickListener(null);
            triangleImage.setVisibility(View.GONE);
            priceDataLayout.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.line_price_editing));
            carGroupText.setTextColor(getResources().getColor(R.color.color_A9B0B6));
        } else {
            carGroupLayout.setOnClickListener(this);
            priceDataLayout.setVisibility(View.GONE);
            titleText.setText(getString(R.string.add_line_price));
        }

        loadingLayout.setOnClickListener(this);
        unloadingLayout.setOnClickListener(this);
        bonusLayout.setOnClickListener(this);
        bonusUnitLayout.setOnClickListener(this);
        bonusUnitText.setOnClickListener(this);
        loadingPriceLayout.setOnClickListener(this);
        unloadingPriceLayout.setOnClickListener(this);
        priceDataLayout.setOnClickListener(this);
        saveView.setOnClickListener(this);

        // Maps the checked button to isDefault, 0 for yes and -1 for no, the same encoding
        // showPrice reads. Until a button is checked, isDefault keeps its field default of 0.
        defaultGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_is_default_y:
                        defaultYesButton.setChecked(true);
                        isDefault = 0;
                        break;
                    case R.id.rb_is_default_n:
                        defaultNoButton.setChecked(true);
                        isDefault = -1;
                        break;
                }
            }
        });

        // Both date fields start with UserSession.deviceId, and showPrice then sets the dates an
        // existing price has stored, so getData sends whatever text is in these views unless the date
        // picker has replaced it.
        dateFromText.setText(UserSession.deviceId);
        dateToText.setText(UserSession.deviceId);
        // Keeps loadingPriceValue in step with the text and enforces the expenditure sign. Blank,
        // "-" or unparsable text counts as 0. With loadingSign -1, typing "5" gives 5 > 0, so the
        // text is rewritten to "-5". That setText re-enters this watcher, which parses -5 and
        // leaves it alone, and the cursor is then moved to the end, after the inserted minus.
        loadingPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals("-") || TextUtils.isEmpty(s.toString())) {
                    s = "0";
                }
                try {
                    loadingPriceValue = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    loadingPriceValue = 0;
                }
                if (loadingSign == -1 && loadingPriceValue > 0) {
                    loadingPriceEdit.setText("-" + s);
                }
                loadingPriceEdit.setSelection(loadingPriceEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule for the unloading fee, driven by unloadingSign and unloadingPriceValue.
        unloadingPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals("-") || TextUtils.isEmpty(s.toString())) {
                    s = "0";
                }
                try {
                    unloadingPriceValue = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    unloadingPriceValue = 0;
                }
                if (unloadingSign == -1 && unloadingPriceValue > 0) {
                    unloadingPriceEdit.setText("-" + s);
                }
                unloadingPriceEdit.setSelection(unloadingPriceEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initFocusListeners();

        // A price change recomputes only the bonus and keeps the percentage as typed.
        // updateBonusFromPrice writes the bonus while both bonus watchers are detached, and they
        // are re-attached right after.
        bonusPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 暂时移除监听，避免比例和奖金互相触发
                bonusPercentEdit.removeTextChangedListener(bonusPercentWatcher);
                bonusEdit.removeTextChangedListener(bonusWatcher);
                updateBonusFromPrice();
                bonusPercentEdit.addTextChangedListener(bonusPercentWatcher);
                bonusEdit.addTextChangedListener(bonusWatcher);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // These same watcher instances are removed and re-added by the update methods, which is
        // why they are fields rather than new objects.
        bonusPercentEdit.addTextChangedListener(bonusPercentWatcher);
        bonusEdit.addTextChangedListener(bonusWatcher);
        // setFilters replaces each box's whole filter array, so any filter set on these two boxes
        // before this point no longer applies.
        bonusPercentEdit.setFilters(new InputFilter[]{decimalPriceFilter});
        bonusEdit.setFilters(new InputFilter[]{decimalPercentFilter});

    }

    /**
     * Looks up each view by id in activity_job_route_price_edit. It must follow setContentView,
     * since findViewById searches the current content view.
     */
    protected void bindViews() {
        carGroupText = (TextView) findViewById(R.id.tv_car_group);
        descriptionEdit = (EditText) findViewById(R.id.et_description);
        loadingUnitText = (TextView) findViewById(R.id.tv_loading);
        loadingPriceText = (TextView) findViewById(R.id.tv_loading_price);
        loadingPriceEdit = (EditText) findViewById(R.id.et_loading_price);
        unloadingUnitText = (TextView) findViewById(R.id.tv_unloading);
        unloadingPriceMethodText = (TextView) findViewById(R.id.tv_unloading_price);
        unloadingPriceEdit = (EditText) findViewById(R.id.et_unloading_price);
        shipmentUnitText = (TextView) findViewById(R.id.tv_shipment);
        bonusPriceEdit = (EditText) findViewById(R.id.et_bonus_price);
        bonusPercentEdit = (EditText) findViewById(R.id.et_bonus_percent);
        mileageEdit = (EditText) findViewById(R.id.et_kil);
        saveView = (TextView) findViewById(R.id.tv_save);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        loadingPriceLayout = (LinearLayout) findViewById(R.id.ll_loading_price);
        unloadingLayout = (LinearLayout) findViewById(R.id.ll_unloading);
        unloadingPriceLayout = (LinearLayout) findViewById(R.id.ll_unloading_price);
        bonusLayout = (LinearLayout) findViewById(R.id.ll_bonus);
        bonusEdit = (EditText) findViewById(R.id.et_bonus);
        priceDataLayout = (LinearLayout) findViewById(R.id.ll_price_data);
        defaultYesButton = (RadioButton) findViewById(R.id.rb_is_default_y);
        defaultNoButton = (RadioButton) findViewById(R.id.rb_is_default_n);
        carGroupLayout = (LinearLayout) findViewById(R.id.ll_car_group);
        defaultGroup = (RadioGroup) findViewById(R.id.rg_is_default);
        triangleImage = (ImageView) findViewById(R.id.iv_triangle_down);
        loadingPriceText = (TextView) findViewById(R.id.tv_loading_price);
        ImageView loadingImage = (ImageView) findViewById(R.id.iv_loading);
        ImageView unloadingImage = (ImageView) findViewById(R.id.iv_unloading);
        ImageView bonusImage = (ImageView) findViewById(R.id.iv_bonus);
        shipmentLine = findViewById(R.id.v_shipment);
        mileageLine = findViewById(R.id.v_kil);
        loadingPriceLine = findViewById(R.id.v_loading_price);
        unloadingPriceLine = findViewById(R.id.v_unloading_price);
        bonusPriceLine = findViewById(R.id.v_bonus_price);
        bonusPercentLine = findViewById(R.id.v_bonus_percent);
        bonusLine = findViewById(R.id.v_bonus);
        titleText = (TextView) findViewById(R.id.tv_title);
        dateFromText = (TextView) findViewById(R.id.tv_date_from);
        dateToText = (TextView) findViewById(R.id.tv_date_to);
        bonusUnitText = (TextView) findViewById(R.id.tv_bonus_unit);
        bonusUnitLayout = (LinearLayout) findViewById(R.id.ll__bonus_unit);
        ImageView bonusUnitImage = (ImageView) findViewById(R.id.iv_bonus_unit);
        routeText = (TextView) findViewById(R.id.tv_select_route);
    }

}
