/*
 * Screen for adding a standby device: the user types or scans a device number and taps add.
 * StandbyEquipmentAddBiz then sends the number and calls back showToast and clearInput. onCreate
 * must run initViews before initListeners, because the listeners use the views found there.
 * Scanning starts CaptureActivity with request code 111, and the returned text is written into the
 * input.
 */
package brameTra.standbyEquipment.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.client.android.QRCode.android.CaptureActivity;

import brameTra.base.BaseActivity;
import brameTra.standbyEquipment.biz.StandbyEquipmentAddBiz;
import brameTra.utils.PermissionHelper;

import net.peldevia.bsms.R;

public class StandbyEquipmentAddActivity extends BaseActivity implements StandbyEquipmentAddView, View.OnClickListener {
    private EditText equipmentInput;
    private ImageView scanButton;
    private Button addButton;
    private StandbyEquipmentAddBiz presenter;

    protected void initListeners() {
        // Camera and storage permissions are requested as soon as the screen opens; the scan
        // button checks the camera permission again before it opens the scanner.
        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        presenter = new StandbyEquipmentAddBiz(this);
        equipmentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The add button is grey and not clickable while the input is empty, and blue and
                // clickable otherwise. Text set by code, such as a scan result or clearInput, also
                // passes through here.
                if (TextUtils.isEmpty(equipmentInput.getText().toString())) {
                    addButton.setBackgroundResource(R.drawable.bg_gray_rectangle);
                    addButton.setClickable(false);
                } else {
                    addButton.setBackgroundResource(R.drawable.bg_bule);
                    addButton.setClickable(true);
                }
                // Moves the cursor to the end, so text that was set all at once, such as a scanned
                // code, leaves the cursor after the last character.
                equipmentInput.setSelection(equipmentInput.length());
            }
        });
    }

    protected void initViews() {
        equipmentInput = (EditText) findViewById(R.id.et_equipment);
        scanButton = (ImageView) findViewById(R.id.iv_scan);
        addButton = (Button) findViewById(R.id.bt_add);
        scanButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    public void clearInput() {
        equipmentInput.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 111 is used; the text comes from the codedContent
        // extra, and a null intent leaves the input unchanged.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                equipmentInput.setText(content);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standby_equipment_add);
        // initViews must run first, because initListeners uses equipmentInput and addButton.
        initViews();
        initListeners();
    }


    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                // Empty input is still rejected here, because setOnClickListener makes the button
                // clickable before any text change has run the watcher that disables it.
                if (TextUtils.isEmpty(equipmentInput.getText().toString())) {
                    showToast(getResources().getString(R.string.please_scan_the_device_number));
                } else {
                    presenter.addEquipment(equipmentInput.getText().toString());
                    hideKeyboard();
                }
                break;
            case R.id.iv_scan:
                // Without the camera permission, tapping scan asks for the permissions again
                // instead of opening the scanner.
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 111);
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            default:
                break;
        }
    }
}
