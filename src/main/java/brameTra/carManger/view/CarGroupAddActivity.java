/*
 * Edits a car group's settings and saves them through CarGroupBiz, either creating one group or
 * updating one or several existing groups. Intent extras prefill the form; a non-empty ids extra
 * marks a batch edit and locks the name field, a positive id alone becomes a one-item ids string,
 * and any non-empty ids switches saving to update. CarGroupBiz answers through showGroupDetail,
 * which supplies the auth options shown in the grid, and through onSaveSuccess, which closes the
 * screen. On save the three yes/no radio pairs are stored as 0 for yes and -1 for no.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carManger.biz.AuthListAdapter;
import brameTra.carManger.biz.CarGroupBiz;
import brameTra.carManger.model.AuthList;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.model.SelectKv;
import brameTra.utils.JsonUtils;
import brameTra.widget.AutoHeightGridView;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;

import net.peldevia.bsms.R;

public class CarGroupAddActivity extends BaseActivity implements CarGroupView, View.OnClickListener{
    /**
     * Holiday options parsed from the holidays extra; also the choices offered by the holiday
     * dialog.
     */
    private List<SelectKv> holidays;
    private AutoHeightGridView gridView;
    private CarGroupBiz biz;
    private int groupId;
    private EditText nameEdit;
    private ImageView switchImage;
    private TextView holidayValue;
    private TextView saveView;
    private RadioButton countJobYes, countJobNo;
    private RadioButton countAttnYes, countAttnNo;
    private RadioButton mouthGasYes, mouthGasNo;
    /**
     * The yes/no flags use 0 for yes; restDays is the id of the chosen holiday option; status is 1
     * or 0 as toggled by the switch and defaults to 1.
     */
    private int countJob, countAttn, countGasRate, restDays, status;
    private String ids;
    private LinearLayout countJobLayout ;
    private View divider;  // 提成设置
    private List<AuthList> authList;
    private AuthListAdapter authListAdapter;
    private boolean isUpdate = false; // 当前操作是否是更新操作

    /**
     * Status 1 shows the kai image; every other value shows guan.
     */
    private void updateSwitchIcon(int sta){
        if (sta == 1) {
            switchImage.setImageResource(R.drawable.kai);
        } else {
            switchImage.setImageResource(R.drawable.guan);
        }
    }

    /**
     * Joins the ids of auth entries whose isSelected is 1 with commas, in list order, and returns
     * null when none are selected. Example: ids 3, 5, 9 with flags 1, 0, 1 give "3,9".
     */
    public String getSelectedAuthIds () {
        String ids = null;
        for(int i = 0; i < authList.size(); i++){
            int selected = authList.get(i).isSelected;
            if(selected == 1){
                if(TextUtils.isEmpty(ids)){
                    ids = authList.get(i).id + "";
                }else {
                    ids += "," + authList.get(i).id;
                }
            }
        }
        return ids;
    }

    protected void initViews() {
        nameEdit = findViewById(R.id.et_name);
        saveView = findViewById(R.id.tv_save);
        countJobLayout = findViewById(R.id.ll_count_job);
        countJobYes = findViewById(R.id.rb_count_job_y);
        countJobNo = findViewById(R.id.rb_count_job_n);
        countAttnYes = findViewById(R.id.rb_count_attn_y);
        mouthGasYes = findViewById(R.id.rb_mouth_gas_y);
        countAttnNo = findViewById(R.id.rb_count_attn_n);
        mouthGasNo = findViewById(R.id.rb_mouth_gas_n);
        holidayValue = findViewById(R.id.tv_holiday_value);
        divider = findViewById(R.id.view1);
        switchImage = findViewById(R.id.iv_switch);
        gridView = findViewById(R.id.gv_car_group);
        switchImage.setOnClickListener(this);
        saveView.setOnClickListener(this);
        holidayValue.setOnClickListener(this);
    }

    protected void initData() {
        biz = new CarGroupBiz(this);
        // Yes is the default for all three pairs; only a positive group id below overrides them,
        // so a new group and a batch edit both start with all yes.
        countJobYes.setChecked(true);
        countAttnYes.setChecked(true);
        mouthGasYes.setChecked(true);

        holidays = new ArrayList<>();
        authList = new ArrayList<>();


        SelectKv kv;
        Intent intent = getIntent();
        if(intent!=null){
            String name = intent.getStringExtra("name");
            groupId = intent.getIntExtra("id", 0);
            countJob = intent.getIntExtra("countJob", 0);
            restDays = intent.getIntExtra("restDays", 0);
            countAttn = intent.getIntExtra("countAttn", 0);
            // The key countDasRate must match the one CarGroupListActivity puts in its intent.
            countGasRate = intent.getIntExtra("countDasRate", 0);
            status = intent.getIntExtra("status", 1);
            String holidayjson = intent.getStringExtra("holidays");
            ids = intent.getStringExtra("ids"); // 多个id组成的组
            // A batch edit covers several groups, so the name is not editable; a single group uses
            // its own id as the ids string.
            if (!TextUtils.isEmpty(ids)) {
                nameEdit.setFocusable(false);
            } else if (groupId > 0) {
                ids = groupId + "";
            }
            updateSwitchIcon(status);
            if(!TextUtils.isEmpty(name)){
                nameEdit.setText(name);
                nameEdit.setSelection(name.length());
            }

            if (!TextUtils.isEmpty(ids)) {
                isUpdate = true;
            }


            if (groupId > 0) {

                // Incoming values map 0 to yes and anything else to no, mirroring the 0 and -1
                // encoding used on save.
                if (countJob == 0) {
                    countJobYes.setChecked(true);
                } else {
                    countJobNo.setChecked(true);
                }
                if (countAttn == 0) {
                    countAttnYes.setChecked(true);
                } else {
                    countAttnNo.setChecked(true);
                }
                if (countGasRate == 0) {
                    mouthGasYes.setChecked(true);
                } else {
                    mouthGasNo.setChecked(true);
                }
            }

            if (!TextUtils.isEmpty(holidayjson)) {
                // Parses the list stored under the holidays key, then shows the label of the entry
                // whose id equals restDays; with no match the label keeps its prior text.
                holidays = JsonUtils.parseList(holidayjson, SelectKv.class, "holidays", holidays);
                for(SelectKv object: holidays){
                    kv = object;
                    if(kv.id == restDays){
                        holidayValue.setText(kv.value);
                    }
                }
            }

        }
        // Requested with 0 when no id was passed; the answer arrives in showGroupDetail.
        biz.loadGroupDetail(groupId);
        // 基本版本不显示提成设置
        if(UserSession.user.isBasicVersion()){
            // The divider is hidden along with the layout, and save then sends countJob as -1
            // whatever the radio buttons show.
            countJobLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }else{
            countJobLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {

    }

    @Override
    public void onGroupRemoved(int position) {

    }

    @Override
    public void onSaveSuccess() {
        // The message depends on isUpdate, which initData fixes by whether ids was set.
        BaseApp.showToast(isUpdate?getResources()
                .getString(R.string.update_success):getResources().getString(R.string.add_success));
        finish();
    }

    @Override
    public void onError(String language) {

    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public List<CarGroup> getItems() {
        return null;
    }

    @Override
    public void setItems(List<CarGroup> groups) {

    }

    @Override
    public void showGroupDetail(CarGroupDetail detail) {
        // A null authList leaves the current list and grid untouched, so getSelectedAuthIds then
        // walks the empty list and returns null.
        List<AuthList> authLists = detail.authList;
        if (authLists != null) {
            authList = authLists;
            authListAdapter = new AuthListAdapter(authList);
            gridView.setAdapter(authListAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_switch:
                // Toggles between 0 and 1; any other incoming status becomes 0 on the first tap.
                status = status == 0 ? 1 : 0;
                updateSwitchIcon(status);
                break;
            case R.id.tv_holiday_value:
                SelectDialog selectDialog = new SelectDialog(this, getResources().getString(R.string.choosing_holidays), holidays, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv holiday) {
                        // Only the chosen id is kept; it is sent as restDays on save.
                        restDays = holiday.id;
                        holidayValue.setText(holiday.value);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                selectDialog.show();
                break;
            case R.id.tv_save:
                hideKeyboard();

                String groupName = nameEdit.getText().toString();
                // An empty name stops the save with a toast; nothing is sent.
                if (TextUtils.isEmpty(groupName)) {
                    BaseApp.showToast(getResources().getString(R.string.please_fill_in_the_group_name));
                    return;
                } else {
                    // Basic version accounts always send countJob as -1, since the commission
                    // radios are hidden there.
                    if (!UserSession.user.isBasicVersion()) {
                        if (countJobYes.isChecked()) {
                            countJob = 0;
                        } else {
                            countJob = -1;
                        }
                    }else{
                        countJob = -1;
                    }
                    if (countAttnYes.isChecked()) {
                        countAttn = 0;
                    } else {
                        countAttn = -1;
                    }
                    if (mouthGasYes.isChecked()) {
                        countGasRate = 0;
                    } else {
                        countGasRate = -1;
                    }
                }
                // Update sends the group id plus the comma-separated ids so one call can cover a
                // batch; a new save sends neither.
                if (isUpdate) {
                    biz.updateCarGroup(groupName, countJob , groupId, restDays,countAttn,countGasRate,status,ids,getSelectedAuthIds());
                } else {
                    biz.saveCarGroup(groupName, countJob, restDays,countAttn,countGasRate, status, getSelectedAuthIds());
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.car_group_add_activity);
        initViews();
        initData();
    }
}
