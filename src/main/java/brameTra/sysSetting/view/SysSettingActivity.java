/*
 * Screen that shows and edits the parking sign-in setting. onCreate binds the views, then builds a
 * SysSettingBiz that loads the current value into the yes/no radio buttons. Pressing save reads
 * the buttons back into a new SysSetting and posts it, and the screen closes once the save
 * succeeds. initViews must run before initData, because initData uses the bound views.
 */
package brameTra.sysSetting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.sysSetting.biz.SysSettingBiz;
import brameTra.sysSetting.model.SysSetting;

import net.peldevia.bsms.R;

public class SysSettingActivity extends BaseActivity implements SysSettingView, View.OnClickListener {

    private TextView titleView;
    private RadioGroup parkGroup;
    private RadioButton parkYesButton;
    private RadioButton parkNoButton;
    private TextView saveButton;

    private SysSettingBiz biz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sys_setting_activity);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The activity serves as both the view callback and the Context for string lookups.
        biz = new SysSettingBiz(this, this);

        Intent intent = getIntent();
        if (intent != null){
            // The title is optional: a missing or empty "nextTitle" extra keeps the layout's own
            // title text.
            String title = intent.getStringExtra("nextTitle");
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
        }
        biz.loadSetting();

        parkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        saveButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.tv_title);
        LinearLayout parkLayout = findViewById(R.id.ll_park);
        parkGroup = findViewById(R.id.rg_park);
        parkYesButton = findViewById(R.id.rb_park_y);
        parkNoButton = findViewById(R.id.rb_park_n);
        saveButton = findViewById(R.id.tv_save);
    }

    @Override
    public void onSaved() {
        finish();
    }

    @Override
    public void showSetting(SysSetting setting) {
        // Any value other than 1, including 0 or an unexpected code, checks the No button.
        if (setting.limitParkingSign == 1){
            parkYesButton.setChecked(true);
        }else {
            parkNoButton.setChecked(true);
        }
    }

    @Override
    public SysSetting getData() {
        // Builds a fresh object instead of editing the loaded one. limitParkingSign becomes 1 when
        // Yes is checked and 0 otherwise.
        SysSetting setting = new SysSetting();
        if (parkYesButton.isChecked()){
            setting.limitParkingSign = 1;
        }else {
            setting.limitParkingSign = 0;
        }
        return setting;
    }

    @Override
    public void onClick(View view) {
        // Only the save button is registered with this listener.
        if (view.getId() == R.id.tv_save){
            biz.saveSetting();
        }
    }
}
