/*
 * Edits the name and status of one Bs record. The record's id, name and status arrive as intent
 * extras, and the status is shown as a checkbox that is checked for 0. On save, a non-empty name
 * and the checkbox state go to BsEditBiz.saveBs. As the BsRequestCallback, the activity shows the
 * saving toast, dismisses it on completion and closes itself on success.
 */
package brameTra.bsManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import brameTra.base.BaseActivity;
import brameTra.bsManger.biz.BsEditBiz;

import net.peldevia.bsms.R;

/*车队保存修改名称*/
public class BsActivity extends BaseActivity implements View.OnClickListener, BsRequestCallback {
    private EditText nameEditText;
    private Button saveButton;
    private CheckBox statusCheckBox;

    private BsEditBiz bsBiz;
    /**
     * Taken from the "id" extra, or 0 when that extra is missing, and sent back unchanged on save.
     */
    private int bsId;

    /**
     * Must run after findViews, because it writes into the edit text and the checkbox.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        int status = 0;
        if (intent != null) {
            bsId = intent.getIntExtra("id", 0);
            status = intent.getIntExtra("status", 0);
            String name = intent.getStringExtra("name");//上一层名称
            nameEditText.setText(name);
            // Status 0 maps to checked; any other value, such as -1, maps to unchecked.
            if (status == 0) {
                statusCheckBox.setChecked(true);
            } else {
                statusCheckBox.setChecked(false);
            }

        }
    }

    protected void setupListeners() {
        nameEditText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The biz is created here, before any click can reach onClick.
        this.bsBiz = new BsEditBiz(this);
        readIntentData();
    }

    protected void findViews() {
        nameEditText = (EditText) findViewById(R.id.et_bs_name);
        saveButton = (Button) findViewById(R.id.btn_save_bs);
        statusCheckBox = (CheckBox) findViewById(R.id.cb_status);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onComplete() {
        this.dismissToast();
    }

    @Override
    public void onWarning(String warn) {
        showToast(warn);
    }

    @Override
    public void onSuccess(String data, Object result) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_bs) {
            // An empty name stops the save with a toast and sends no request.
            if (TextUtils.isEmpty(nameEditText.getText().toString())) {
                showToast(getString(R.string.loading_point_cannot_be_empty));
                return;
            }
            int status = 0;
            // An unchecked box is saved as -1 and a checked one as 0, so a record loaded with
            // status 5 and left unchecked goes back as -1.
            if (!statusCheckBox.isChecked()) {
                status = -1;
            }
            bsBiz.saveBs(bsId, nameEditText.getText().toString(), status, this);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bs);
        // findViews must come before setupListeners, which uses the views and reads the intent.
        this.findViews();
        this.setupListeners();
    }
}
