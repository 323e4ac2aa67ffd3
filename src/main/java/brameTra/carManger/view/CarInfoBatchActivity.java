/*
 * Bottom sheet that applies one attribute change to a batch of cars: tonnage, fuel tank litres,
 * car group or overspeed value. onCreate sizes the window, then runs initViews before initData,
 * because initData attaches click listeners to the views that initViews looks up. initData reads
 * the target vehicle keys, the group id and the isAll flag from the launching intent. Each click
 * then collects a single value through a text dialog or the group picker and passes it to
 * CarFormBiz.submitForm together with those three intent values. Presenter messages come back
 * through showMsg as toasts.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import brameTra.base.BaseBottomActivity;
import brameTra.carManger.biz.CarFormBiz;
import brameTra.carManger.model.CarGroup;
import brameTra.interfaces.ValueCallback;
import brameTra.widget.EditTextDialog;
import brameTra.widget.StringListener;
import net.peldevia.bsms.R;

public class CarInfoBatchActivity extends BaseBottomActivity implements View.OnClickListener,
    CloseableMsgView {

    private TextView tvTon;
    private TextView tvGasLitre;
    private TextView tvCarGroup;
    private TextView tvOverspeed;
    private TextView tvCancel;

    /**
     * Last value entered in each dialog; each is set only after its input parses, so a rejected
     * entry leaves the previous value in place.
     */
    private String ton;
    private int gasLitre;
    /**
     * carGroupId and isAll come from the intent and default to 0 when the extra is absent;
     * selectedGroupId holds the group picked on this screen, separate from the group the batch
     * came from.
     */
    private int carGroupId;
    private int overSpeed;
    private int isAll;
    private int selectedGroupId;
    /**
     * Selected vehicle keys as one string from the caller, passed unchanged as the first argument
     * of every submitForm call.
     */
    private String carVKeys;

    private CarFormBiz presenter;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void initData() {
        super.initData();
        tvTon.setOnClickListener(this);
        tvGasLitre.setOnClickListener(this);
        tvCarGroup.setOnClickListener(this);
        tvOverspeed.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // initialize presenter
        this.presenter = new CarFormBiz(this);
        // get car select vkeys
        Intent intent = this.getIntent();
        // getStringExtra returns null when the extra is missing, and that null would then be
        // submitted as it is.
        carVKeys = intent.getStringExtra("carVKeys");
        carGroupId = intent.getIntExtra("carGroupId", 0);
        isAll = intent.getIntExtra("isAll", 0);
    }

    protected void initViews() {
        tvTon = (TextView) this.findViewById(R.id.tv_ton);
        tvGasLitre = (TextView) this.findViewById(R.id.tv_gas_litre);
        tvCarGroup = (TextView) this.findViewById(R.id.tv_car_group);
        tvOverspeed = (TextView) this.findViewById(R.id.tv_overspeed);
        tvCancel = (TextView) this.findViewById(R.id.tv_cancel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Closes the sheet without submitting anything.
                this.finish();
                break;
            case R.id.tv_ton:
                new EditTextDialog(this, getString(R.string.please_enter_tonnage), "",
                    getString(R.string.please_enter_tonnage), new StringListener() {
                    @Override
                    public void onValue(String value) {
                        // Rounds to two decimals, e.g. "3.456" becomes "3.46"; a non-numeric or
                        // empty entry is ignored and nothing is
                        // submitted.
                        try {
                            // Locale.US keeps the decimal separator a dot whatever the device
                            // locale, so the text sent is "3.46" rather than "3,46".
                            ton = String.format(Locale.US, "%.2f", Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The field name selects which attribute is updated; tonnage is sent as
                        // the formatted string, while the other fields send ints.
                        presenter.submitForm(carVKeys, "ton", ton, isAll, carGroupId);
                    }
                }).show();

                break;
            case R.id.tv_gas_litre:
                new EditTextDialog(this, getString(R.string.please_enter_the_fuel_tank_liter), "",
                    getString(R.string.please_enter_the_fuel_tank_liter), new StringListener() {
                    @Override
                    public void onValue(String value) {
                        // Whole numbers only; "50.5" or an empty entry is
                        // ignored and nothing is submitted.
                        try {
                            gasLitre = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        presenter.submitForm(carVKeys, "gasLitre", gasLitre, isAll, carGroupId);
                    }
                }).show();
                break;
            case R.id.tv_car_group:
                Bundle b = new Bundle();
                b.putBoolean("select", true);
                // The picker is opened with select=true and answers through this callback; only
                // requestID 6 carries a CarGroup, and any other id is ignored without submitting.
                startPageForResult(CarGroupActivity.class, b, new ValueCallback() {
                    @Override
                    public void onValue(int requestID, Object value) {
                        switch (requestID) {
                            case 6:
                                CarGroup carGroup = (CarGroup) value;
                                selectedGroupId = carGroup.id;
                                // The picked group's id is the new value, while carGroupId, the
                                // group the batch was opened from, still goes in the last
                                // argument.
                                presenter.submitForm(carVKeys, "carGroupId", selectedGroupId, isAll, carGroupId);
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_overspeed:
                new EditTextDialog(this, getString(R.string.please_enter_the_overspeed_value), "",
                    getString(R.string.please_enter_the_overspeed_value), new StringListener() {
                    @Override
                    public void onValue(String value) {
                        try {
                            // Integer.valueOf rejects decimals and blanks, so "80.5" or "" returns
                            // before submitting, while "80" is unboxed into overSpeed and sent.
                            overSpeed = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        presenter.submitForm(carVKeys, "overSpeed", overSpeed, isAll, carGroupId);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants: full width, with
        // height fitted to the content.
        this.getWindow().setLayout(-1, -2);
        this.setContentView(R.layout.activity_car_info_batch);
        this.initViews();
        this.initData();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Does nothing; within this class only the cancel view finishes the activity.
     */
    @Override
    public void close() {
    }
}
