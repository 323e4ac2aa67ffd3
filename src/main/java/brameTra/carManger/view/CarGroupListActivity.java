/*
 * Lists car groups with paging and lets the user open, add, delete or batch-edit them through
 * CarGroupAddActivity and CarGroupBiz. CarGroupBiz fills the list via setItems and onLoadResult,
 * removes rows via onGroupRemoved, and sends a string through onError that is kept and forwarded
 * as the holidays extra whenever the add screen opens. The list refreshes on every onResume, so
 * changes saved in the add screen show on return. Batch edit puts the adapter into multi-select
 * mode and passes the ticked groups' ids and names to the add screen.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.adapter.CarGroupListAdapter;
import brameTra.carManger.biz.CarGroupBiz;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

public class CarGroupListActivity extends BaseActivity implements  CarGroupView ,View.OnClickListener{
    private AutoListView listView;
    private List<CarGroup> groups;
    private CarGroupListAdapter adapter;
    private CarGroupBiz biz;
    /**
     * holidays holds the string last passed to onError and is forwarded unchanged to the add
     * screen.
     */
    private String holidays, nextTitle;
    private String selectedIds, selectedNames;

    private TextView addView;
    private TextView titleView;
    private Button editButton, cancelButton;
    private View editBar;
    /**
     * 1 while the adapter is in multi-select mode, 0 otherwise.
     */
    private int mode;// 1 多选

    /**
     * Joins the names of groups whose choice flag is set, comma-separated and in list order;
     * returns an empty string when none are ticked.
     */
    private String getSelectedNames(){
        StringBuilder names = new StringBuilder();
        for (int i = 0 ; i<groups.size(); i++){
            if(groups.get(i).choice){
                if(names.toString().equals("")){
                    names = new StringBuilder(groups.get(i).groupName + "");
                }else{
                    names.append(",");
                    names.append(groups.get(i).groupName);
                }
            }
        }
        return  names.toString();
    }

    /**
     * The same join over ids, so ticked ids 4 and 7 give "4,7"; an empty result is what the batch
     * button checks to see whether anything is ticked.
     */
    private String getSelectedIds(){
        StringBuilder ids = new StringBuilder();
        for (int i = 0 ; i<groups.size(); i++){
            if(groups.get(i).choice){
                if(ids.toString().equals("")){
                    ids = new StringBuilder(groups.get(i).id + "");
                }else{
                    ids.append(",");
                    ids.append(groups.get(i).id);
                }
            }
        }

        return ids.toString();
    }

    protected void initViews() {
        addView = findViewById(R.id.tv_add);
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.alv_car_group);
        editButton = findViewById(R.id.btn_edit);
        cancelButton = findViewById(R.id.btn_cancel);
        editBar = findViewById(R.id.v_edit);
        // The edit bar and cancel button stay hidden until batch mode is entered.
        cancelButton.setVisibility(View.GONE);
        editBar.setVisibility(View.GONE);

        editButton.setOnClickListener(this);
        addView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    protected void initData() {
        nextTitle = getIntent().getStringExtra("nextTitle");
        titleView.setText(nextTitle);
        groups = new ArrayList<>();
        biz = new CarGroupBiz(this);
        adapter =new CarGroupListAdapter(groups, this );
        listView.setAdapter(adapter);
        // BOTH enables pull refresh and load-more; refresh restarts the list, load-more asks
        // CarGroupBiz for the next page, and onLoadResult tells the list whether more exist.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {

            @Override
            public void onRefresh() {
                 biz.loadGroupList(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {

            @Override
            public void onLoadMore() {
                biz.loadGroupList(ALVActionType.onLoad);
            }

        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent intent = new Intent();
                intent.setClass(CarGroupListActivity.this, CarGroupAddActivity.class);
                // The clicked position is offset by one from the index in groups, so position - 1
                // picks the group; the extras use the keys CarGroupAddActivity reads, including
                // countDasRate.
                intent.putExtra("id", groups.get(position - 1).id);
                intent.putExtra("name", groups.get(position - 1).groupName);
                intent.putExtra("countJob", groups.get(position - 1).countJob);
                intent.putExtra("gasPrice", groups.get(position - 1).gasPrice);
                intent.putExtra("restDays", groups.get(position - 1).restDays);
                intent.putExtra("countAttn", groups.get(position - 1).countAttn);
                intent.putExtra("countDasRate", groups.get(position - 1).countGasRate);
                intent.putExtra("status", groups.get(position - 1).status);
                intent.putExtra("hideKm", groups.get(position - 1).hideKm);
                intent.putExtra("holidays", holidays);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                CommonAlertDialog builder = new CommonAlertDialog(CarGroupListActivity.this);
                builder.showDialog(getResources().getString(R.string.please_select_the_operation),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete), new ActionCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCancel() {
                                //删除
                                CarGroup group = groups.get(position -1);
                                // The delete request runs from onCancel of the dialog callback
                                // with the groups index and group id; the row leaves the list only
                                // later, in onGroupRemoved.
                                biz.deleteCarGroup(position -1, group.id);
                            }
                        });
                // Returning true consumes the long press so a normal item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.car_group_list_activity);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here also covers the first load, since onResume follows onCreate.
        listView.fireRefresh();
    }

    @Override
    public void onGroupRemoved(int position) {
        // Position is the groups index passed to deleteCarGroup, already shifted by one from the
        // list row.
        groups.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupDetail(CarGroupDetail detail) {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String language) {
        // The string received is stored as holidays and nothing is shown to the user.
        holidays = language;
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
    }

    @Override
    public List<CarGroup> getItems() {
        return groups;
    }

    @Override
    public void setItems(List<CarGroup> groupList) {
        // Replaces the list read by item clicks and by the selected id and name joins.
        groups = groupList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add:
                Intent intent = new Intent();
                intent.setClass(this, CarGroupAddActivity.class);
                intent.putExtra("holidays", holidays);
                startActivity(intent);
                break;
            // Worked trace: a first tap enters multi-select; nothing is ticked yet, so selectedIds
            // is empty, the button reads set_up and a toast asks for a ticked group. A later tap
            // with groups 4 and 7 ticked sends "4,7" and their names to the add screen and drops
            // back to normal mode with the batch_setup label.
            case R.id.btn_edit:
                mode = 1;
                adapter.setSelect(1);// 多选
                editBar.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);

                selectedIds = getSelectedIds(); // 选中项的id组合
                selectedNames = getSelectedNames();// 选中的名称组合

                if(!TextUtils.isEmpty(selectedIds)){ // 有选中项
                    Intent intent1 = new Intent();
                    intent1.putExtra("ids", selectedIds);
                    intent1.putExtra("name", selectedNames);
                    intent1.putExtra("holidays", holidays);
                    intent1.setClass(CarGroupListActivity.this, CarGroupAddActivity.class);
                    startActivity(intent1);
                    // Leaving batch mode right after the launch keeps mode at 0, so the label
                    // check below leaves batch_setup in place and no toast appears.
                    mode = 0;
                    adapter.setSelect(0);
                    cancelButton.setVisibility(View.GONE);
                    editBar.setVisibility(View.GONE);
                    editButton.setText(getResources().getString(R.string.batch_setup));
                }
                if(mode == 0){
                    editButton.setText(getResources().getString(R.string.batch_setup));
                }else{
                    editButton.setText(getResources().getString(R.string.set_up));
                }
                // The label is set_up only while mode is 1, so this toast fires only in batch mode
                // with nothing ticked.
                if(editButton.getText().toString().equals(getResources().getString(R.string.set_up))){
                    if(TextUtils.isEmpty(selectedIds)){
                        showShortToast(getResources().getString(R.string.please_tick_the_license_group));
                        return;
                    }
                }


                break;
            case R.id.btn_cancel:
                // Cancel restores normal mode and the batch_setup label without sending anything.
                mode = 0;
                adapter.setSelect(0);
                cancelButton.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                editButton.setText(getResources().getString(R.string.batch_setup));
                break;
        }
    }

}
