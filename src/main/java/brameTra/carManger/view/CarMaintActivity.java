/*
 * Shows one vehicle maintenance record for editing and previews the distance left until
 * maintenance. onCreate builds the views and the presenter, reads the "id" extra and asks the
 * presenter to load; the presenter hands the record back through showMaint, which fills the fields
 * and keeps the record in maint. Three text watchers share the cached mileage ints, trim input
 * longer than 7 characters, and redraw the remaining distance as cycle minus cycle start. Save is
 * only wired after onFinish; getData then writes the edited fields back into the held record, and
 * reset asks for confirmation before requesting a reset of that record's id.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import brameTra.base.BaseActivity;
import brameTra.carManger.biz.CarMaintEditBiz;
import brameTra.carManger.model.CarMaint;
import brameTra.interfaces.ActionCallback;
import brameTra.widget.CommonAlertDialog;
import net.peldevia.bsms.R;

public class CarMaintActivity extends BaseActivity implements View.OnClickListener, CarMaintEditView {
    /**
     * Record last passed to showMaint; getData writes the edited values into this same object and
     * returns it, so the presenter receives the loaded record with its fields overwritten.
     */
    private CarMaint maint;
    private Button resetButton;
    private EditText cycleMileEdit;
    private TextView carNumText;
    private EditText cycleInitMileEdit;
    private EditText totalMileEdit;
    private TextView remindMileText;
    private TextView saveText;
    private TextView cycleMileLabel;
    private TextView cycleInitMileLabel;
    private TextView totalMileLabel;
    private TextView remindMileLabel;
    /**
     * Parsed copies of the three mileage fields, refreshed by whichever watcher fired; an empty
     * field counts as 0.
     */
    private int cycleMile;
    private int cycleInitMile;
    private int totalMile;
    /**
     * Cycle start value from the loaded record; the cycle-start watcher does not trim a value
     * equal to it, so a loaded value above the total mileage stays in the field.
     */
    private int loadedCycleInitMile;
    /**
     * Id from the "id" extra, 0 when the extra is absent; getId returns it.
     */
    private int maintId;
    private CarMaintEditBiz presenter;

    /**
     * 读取传递过来的ID并加载数据
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // maintId is assigned before loadMaint, so getId already returns the passed id while
            // that load runs.
            maintId = intent.getIntExtra("id", 0);
            presenter.loadMaint();
        }
    }

    /**
     * 提示无操作权限
     */
    @Override
    public void onSubmitSuccess() {
        showTip(getString(R.string.no_permission_to_operate));
    }

    /**
     * 注册监听
     */
    protected void setupListeners() {
        resetButton.setOnClickListener(this);
        // The load is requested before the text watchers below are attached.
        loadIntentData();
        cycleInitMileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Seven digits is at most 9999999, so the else branch never parses text too long
                // for an int.
                if (editable.length() > 7) {
                    // new BigInteger throws NumberFormatException if the text is not a plain
                    // integer.
                    if (new BigInteger(editable.toString()).signum() > 0) {
                        showTip(getString(R.string.maximum_input_seven));
                    }
                    // Removing the last character re-runs afterTextChanged on the shorter text;
                    // typing "12345678" shows the tip, leaves "1234567", and the second pass takes
                    // the else branch.
                    cycleInitMileEdit.getText().delete(editable.length() - 1, editable.length());
                } else {
                    // A watcher only sees its own text, so the other two fields are re-read here.
                    totalMile = TextUtils.isEmpty(totalMileEdit.getText().toString()) ? 0 : Integer.parseInt(totalMileEdit.getText().toString());
                    cycleMile = TextUtils.isEmpty(cycleMileEdit.getText().toString()) ? 0 : Integer.parseInt(CarMaintActivity.this.cycleMileEdit.getText().toString());
                    cycleInitMile = !TextUtils.isEmpty(editable.toString()) ? Integer.parseInt(editable.toString()) : 0;
                    // Example: total 500, cycle start typed as "600" shows the tip and trims it to
                    // "60", which passes the check on the re-run and updates the remaining
                    // distance.
                    if (cycleInitMile > totalMile && cycleInitMile > 0) {
                        showTip(getString(R.string.greater_than_current_mileage));
                        if (cycleInitMile != loadedCycleInitMile) {
                            cycleInitMileEdit.getText().delete(editable.length() - 1, editable.length());
                        }
                    } else {
                        // Example: cycle 5000 and cycle start 1200 give 3800 remaining.
                        updateRemindMile(cycleMile - cycleInitMile);
                    }
                }
            }
        });
        cycleMileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 7) {
                    if (new BigInteger(editable.toString()).signum() > 0) {
                        showTip(getString(R.string.maximum_input_seven));
                    }
                    cycleMileEdit.getText().delete(editable.length() - 1, editable.length());
                } else {
                    cycleMile = TextUtils.isEmpty(editable.toString()) ? 0 : Integer.parseInt(editable.toString());
                    cycleInitMile = !TextUtils.isEmpty(cycleInitMileEdit.getText().toString()) ? Integer.parseInt(cycleInitMileEdit.getText().toString()) : 0;
                    // Changing the cycle does not compare against the total mileage, so only the
                    // remaining distance is recomputed.
                    updateRemindMile(cycleMile - cycleInitMile);
                }
            }
        });
        totalMileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 7) {
                    if (new BigInteger(editable.toString()).signum() > 0) {
                        showTip(getString(R.string.maximum_input_seven));
                    }
                    totalMileEdit.getText().delete(editable.length() - 1, editable.length());
                } else {
                    totalMile = TextUtils.isEmpty(editable.toString()) ? 0 : Integer.parseInt(editable.toString());
                    cycleMile = TextUtils.isEmpty(cycleMileEdit.getText().toString()) ? 0 : Integer.parseInt(cycleMileEdit.getText().toString());
                    cycleInitMile = !TextUtils.isEmpty(cycleInitMileEdit.getText().toString()) ? Integer.parseInt(cycleInitMileEdit.getText().toString()) : 0;
                    // Lowering the total below the cycle start only shows the tip; nothing is
                    // trimmed and the remaining distance is still redrawn.
                    if (cycleInitMile > totalMile && cycleInitMile > 0) {
                        showTip(getString(R.string.greater_than_current_mileage));
                    }
                    updateRemindMile(cycleMile - cycleInitMile);
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        // The presenter is created first because setupListeners, which runs next, asks it to load.
        presenter = new CarMaintEditBiz(this, this);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        resetButton = (Button) findViewById(R.id.btn_reset);
        cycleMileEdit = (EditText) findViewById(R.id.et_cycle_mil);
        cycleInitMileEdit = (EditText) findViewById(R.id.et_cycle_init_mil);
        totalMileEdit = (EditText) findViewById(R.id.et_org_mil);
        remindMileText = (TextView) findViewById(R.id.tv_remind_mil);
        saveText = (TextView) findViewById(R.id.tv_save);
        cycleMileLabel = (TextView) findViewById(R.id.tv_cycle_mil_text);
        cycleInitMileLabel = (TextView) findViewById(R.id.tv_cycle_init_mil_text);
        totalMileLabel = (TextView) findViewById(R.id.tv_org_mil_text);
        remindMileLabel = (TextView) findViewById(R.id.tv_remind_mil_text);
    }

    /**
     * 更新提醒里程的文字
     */
    public void updateRemindMile(int num) {
        // Negative means the maintenance point has been passed: -150 is shown as the
        // already-passed text followed by 150.
        if (num < 0) {
            int abs = Math.abs(num);
            remindMileText.setText(getString(R.string.already_passed) + " " + abs);
        } else {
            remindMileText.setText(String.valueOf(num));
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    /**
     * 隐藏等待对话框
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String res) {
        showErrorMessage(res);
    }

    /**
     * 启用保存按钮点击
     */
    @Override
    public void onFinish() {
        // Save gets its click listener only here, so tapping it does nothing until the presenter
        // calls onFinish.
        saveText.setOnClickListener(this);
    }

    /**
     * 关闭界面
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * 返回需传递的值
     */
    @Override
    public CarMaint getData() {
        String totalText = totalMileEdit.getText().toString();
        String cycleText = cycleMileEdit.getText().toString();
        String cycleInitText = cycleInitMileEdit.getText().toString();
        // Precondition: showMaint must already have stored a non-null record; empty fields are
        // written back as 0.
        CarMaint carMaint = maint;
        int i = 0;
        carMaint.totalNum = TextUtils.isEmpty(totalText) ? 0 : Integer.parseInt(totalText);
        maint.cycleNum = TextUtils.isEmpty(cycleText) ? 0 : Integer.parseInt(cycleText);
        CarMaint editedMaint = maint;
        if (!TextUtils.isEmpty(cycleInitText)) {
            i = Integer.parseInt(cycleInitText);
        }
        editedMaint.cycleWorkNum = i;
        return maint;
    }

    /**
     * 返回传递过来的ID
     */
    @Override
    public int getId() {
        return maintId;
    }

    /**
     * 显示维护对象
     */
    @Override
    public void showMaint(CarMaint carMaint) {
        // A null record is stored as-is, so later getData calls would fail on it.
        maint = carMaint;
        // Total mileage is filled before cycle start, so the cycle-start watcher compares against
        // the new total.
        if (carMaint != null) {
            carNumText.setText(carMaint.carNum);
            totalMileEdit.setText(String.valueOf(carMaint.totalNum));
            cycleMileEdit.setText(String.valueOf(carMaint.cycleNum));
            int i = carMaint.cycleWorkNum;
            // Stored before setText so the cycle-start watcher, which fires during that call, sees
            // the loaded value and leaves it in place.
            loadedCycleInitMile = i;
            cycleInitMileEdit.setText(String.valueOf(i));
            // Shows the record's own remindNum, replacing whatever the watchers computed during
            // the setText calls above.
            updateRemindMile(carMaint.remindNum);
            // Each label gets the record's unit appended in parentheses.
            cycleMileLabel.setText(context.getString(R.string.maintenance_cycle) + "(" + carMaint.unit + ")");
            cycleInitMileLabel.setText(context.getString(R.string.cycle_mileage) + "(" + carMaint.unit + ")");
            totalMileLabel.setText(context.getString(R.string.actual_mileage) + "(" + carMaint.unit + ")");
            remindMileLabel.setText(context.getString(R.string.distance_from_maintenance) + "(" + carMaint.unit + ")");
        }
        EditText editText = totalMileEdit;
        // Moves the cursor to the end of the total mileage text.
        editText.setSelection(editText.length());
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_reset) {
            if (id == R.id.tv_save) {
                // The loading dialog is shown before the save request is sent.
                showLoadingDialog();
                presenter.saveMaint();
            }
        } else {
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog(context);
            // Both callbacks dismiss the dialog; only onCancel sends the reset request.
            commonAlertDialog.showDialog(getString(R.string.i_have_already_maintained), getString(R.string.cancel), getString(R.string.sure), new ActionCallback() {
                @Override
                public void onStart() {
                    commonAlertDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // A reset is only requested once a record has been loaded.
                    if (maint != null) {
                        presenter.resetMaint(maint.id);
                    }
                    commonAlertDialog.dismiss();
                }
            });
        }
    }

    /**
     * 加载视图
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_car_maint);
        // initViews must run first because setupListeners attaches to the views and the presenter
        // it creates.
        initViews();
        setupListeners();
    }

    /**
     * 显示消息
     */
    @Override
    public void showMsg(String res) {
        showMessage(res);
    }

    /**
     * 重新装载表格数据
     */
    @Override
    public void resetForm() {
        // Reloads through the presenter, and the form is filled again by showMaint.
        presenter.loadMaint();
    }
}
