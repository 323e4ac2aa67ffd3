package brameTra.enclosure.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.enclosure.Biz.CarSelectBiz;
import brameTra.enclosure.adapter.CarSelectAllAdapter;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

/**
 * 车辆搜索界面2
 * 全部车辆选数据
 */

public class CarSelectAllActivity extends BaseBottomActivity implements CarSelectView,View.OnClickListener
{
    private AutoListView carListView;
    private CarSelectAllAdapter carAdapter;
    private List<CarSelectAll>cars;
    private int fenceId;
    private int carGroupId;
    private CarSelectBiz carBiz;
    private String selectedVkey;//上页选中的车
    private String selectedVkeys;//上页选中的多车
    private TextView cancelButton;
    private TextView saveButton;
    private CheckBox selectAllBox;//全选
    private TextView selectAllText;//已选待定
    private TextView noDataText;//无数据
    /**
     * Mutes the select-all listener while setAllSelected unchecks the box in code, so the adapter
     * does not deselect every car.
     */
    private boolean checkEventEnabled = true;
    /**
     * Chooses the loader: true loads by carGroupId, false by fenceId.
     */
    private boolean isTodo =false;
    /**
     * When true, setItems clears every item's selection before applying the vkeys list. This
     * includes a vkey match and the flag the server sent.
     */
    private boolean isSelectCar =false;
    /**
     * 选中车辆索引（某个对称单独过来的）
     */
    private int selectedIndex;

    @Override
    protected void initData()
    {
        super.initData();
        Intent intent=getIntent();
        selectedVkey =intent.getStringExtra("vkey");
        fenceId =intent.getIntExtra("fence_id",0);
        carGroupId=intent.getIntExtra("carGroupId",0);
        selectedVkeys=intent.getStringExtra("vkeys");
        isTodo =intent.getBooleanExtra("isTodo",false);
        isSelectCar=intent.getBooleanExtra("isSelectCar",false);
        cars=new ArrayList<CarSelectAll>();
        carBiz=new CarSelectBiz(this);
        carAdapter=new CarSelectAllAdapter(cars,this);
        // Pull refresh is disabled; the single load comes from fireRefresh below.
        carListView.setRefreshMode(ALVRefreshMode.DISABLE);
        carListView.setOnRefreshListener(new AutoListView.RefreshListener()
        {
            @Override
            public void onRefresh()
            {
                //获取所有车辆/待办
                if (isTodo){
                    carBiz.loadCarSelect(ALVActionType.onRefresh,carGroupId,"");
                }else{
                    carBiz.loadCarsByGroup(ALVActionType.onRefresh,fenceId);
                }

            }
        });
        carListView.setAdapter(carAdapter);
        carListView.fireRefresh();

        /**
         * 全选
         */
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (checkEventEnabled)
                {
                    // Select-all sets or clears every row's selection in the adapter.
                    carAdapter.selectAll(isChecked);
                }
            }
        });
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * 车辆数
     */
    public int getSelectedCount()
    {
        return carAdapter.getSelectedCount();
    }

    /**
     * 车辆数据
     */
    public List getSelectedCars()
    {
        return carAdapter.getSelectedCars();
    }

    protected void bindViews()
    {
        carListView=findViewById(R.id.list);
        selectAllBox=findViewById(R.id.ckb_select_all);
        cancelButton=findViewById(R.id.btn_cancel);
        saveButton=findViewById(R.id.btn_save);
        selectAllText=findViewById(R.id.tv_select_all);
        noDataText=findViewById(R.id.tv_no_data);
    }

    @Override
    public void setItems(List<CarSelectAll> items)
    {
        // Null or empty results return early, leaving the previous list and the no-data text
        // unchanged.
        if(items==null||items.size()==0)
        {
            return;
        }else{
            /**
             * 配置选中项（某个车过来的）
             */
            for(int i=0;i<items.size();i++)
            {
                // Each item's vkey is compared with equals, so it must not be null; a match with
                // the single preselected key marks the row.
                if (items.get(i).vkey.equals(selectedVkey)){
                    items.get(i).isSelected=1;
                    selectedIndex=i;
                }
                /**
                 * 单个选车
                 */
                if (isSelectCar){
                    // Single-car mode clears the row, overriding both the vkey match above and any
                    // selection the server sent.
                    items.get(i).isSelected=0;
                }else{
                    if (items.get(i).isSelected==1){
                        selectedIndex=i;
                    }
                }
                /**
                 * 多车（围栏列表选车）
                 */
                if (!TextUtils.isEmpty(selectedVkeys)){
                    // The comma-separated keys are re-split for every item. For vkeys "a,b" and
                    // items [x, a, b], rows 1 and 2 are marked and selectedIndex ends at 2.
                    String[] vkeys = selectedVkeys.split(",");
                    for (int j=0;j<vkeys.length;j++){
                        String vkey = vkeys[j];
                        if (items.get(i).vkey.equals(vkey)){
                            items.get(i).isSelected=1;
                            selectedIndex=i;
                        }
                    }
                }

            }

            this.cars=items;
            adjustListHeight(items.size(), carListView, 50, 106);
            if(items.size()>0){
                noDataText.setVisibility(View.GONE);
            }else{
                noDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark)
    {
        carListView.onDataLoaded(hasMore);
        carListView.setEndMark(endMark);
    }

    @Override
    public void notifyChanged()
    {
        carAdapter.notifyDataSetChanged();
        // Scrolls so the last preselected row sits 350 pixels below the list's top, then
        // invalidates the adapter so rows are redrawn.
        carListView.setSelectionFromTop(selectedIndex,350);
        carAdapter.notifyDataSetInvalidated();
    }

    @Override
    public List<CarSelectAll> getItems()
    {
        return cars;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_select_all_list);
        //更改透明层大小
        Window win = this.getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
        initData();
    }

    @Override
    protected boolean isSlidingEnabled(){
        return false;
    }

    /**
     * 全选
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void setAllSelected(boolean isAllSelected)
    {
        // Shows the adapter's current selected count between the two string resources.
        selectAllText.setText(getString(R.string.common) + " " + carAdapter.getSelectedCount() + " " + getString(R.string.car));
        // Unchecking in code would fire the listener and clear every selection, so the flag mutes
        // it for this call.
        if (!isAllSelected)
        {
            checkEventEnabled = false;
            selectAllBox.setChecked(false);
        }
        checkEventEnabled=true;
        // When the count equals the list size, e.g. 5 of 5, the box is checked with the listener
        // live, so the adapter also gets selectAll(true). An empty list with 0 selected also
        // matches.
        if (carAdapter.getSelectedCount() == cars.size())
        {
            selectAllBox.setChecked(true);
            checkEventEnabled=true;
        }
        if (carAdapter.getSelectedCount() == cars.size())
        {
            selectAllBox.setChecked(true);
        }
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // The int argument is the number of selected cars and the value is the adapter's
                // selected list.
                sendEvent(getSelectedCount(),getSelectedCars());
                finish();
                break;
        }
    }
}
