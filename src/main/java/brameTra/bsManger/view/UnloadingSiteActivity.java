/*
 * Edits an unloading site's name and status and saves them through UnloadingSiteEditBiz. onCreate
 * sets the layout, initViews finds the widgets, then bindEvents attaches the save handler and
 * fills the fields from the Intent, so the views must exist before loadIntent runs. The activity
 * is its own SiteRequestCallback: warnings and errors show toasts, completion dismisses the toast,
 * and success closes the screen.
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
import brameTra.bsManger.biz.UnloadingSiteEditBiz;

import net.peldevia.bsms.R;

/**
 * 卸货点编辑页
 */

public class UnloadingSiteActivity extends BaseActivity implements
        View.OnClickListener,SiteRequestCallback{

    private UnloadingSiteEditBiz saveBiz;
    private EditText nameInput;
    private CheckBox statusCheck;
    private Button saveButton;
    private int siteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unloading_site);
        initViews();
        bindEvents();
    }

    private void loadIntent(){
        Intent intent = getIntent();
        if (intent != null){
            // A missing id extra leaves siteId at 0.
            siteId = intent.getIntExtra("id",0);
            int status = intent.getIntExtra("status",0);
            String siteName = intent.getStringExtra("name");
            nameInput.setText(siteName);
            // Only status 0 checks the box; any other stored value shows it unchecked.
            if (status == 0){
                statusCheck.setChecked(true);
            }else{
                statusCheck.setChecked(false);
            }
        }
    }

    protected void bindEvents() {
        saveButton.setOnClickListener(this);
        loadIntent();
    }

    protected void initViews() {
        saveBiz = new UnloadingSiteEditBiz(this);
        nameInput = findViewById(R.id.et_unloading_site);
        statusCheck = findViewById(R.id.cb_status);
        saveButton = findViewById(R.id.btn_save_bs);
    }

    @Override
    public void onComplete() {
        dismissToast();
    }

    @Override
    public void onWarning(String message) {
        showShortToast(message);
    }

    @Override
    public void onSuccess(String message, Object data) {
        // Success closes the page without showing the returned message.
        finish();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save_bs:
                // A blank name stops here with a toast and nothing is sent.
                if (TextUtils.isEmpty(nameInput.getText().toString())){
                    showToast(context.getString(R.string.unloading_point_cannot_be_empty));
                }else{
                    // Checked saves as 0 and unchecked as -1, so a site loaded with status 5 shows
                    // unchecked and is saved back as -1.
                    int status = statusCheck.isChecked() ? 0:-1;
                    saveBiz.saveUnloadingSite(siteId,nameInput.getText().toString(),
                            status,this);
                }
                break;
        }
    }
}
