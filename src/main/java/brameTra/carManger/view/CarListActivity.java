/*
 * Lists cars page by page for the chosen tab, car group and plate search, and runs batch editing
 * over them. Every reload goes through listView.fireRefresh, whose refresh and load-more listeners
 * ask CarListBiz for cars using the current pageSize, tabType, selectGroupId and search text. The
 * presenter answers through the CarListView callbacks showTitle, setItems, onLoadResult and
 * notifyChanged. showTitle rebuilds the horizontal group strip, and tapping a group changes
 * selectGroupId and reloads. Batch mode raises the page size so the whole list is fetched, turns
 * on row selection in the adapter and hands the chosen vehicle keys to CarInfoBatchActivity.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.adapter.CarSelectAdapter;
import brameTra.carManger.biz.CarListBiz;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.model.SelectKv;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import net.peldevia.bsms.R;

public class CarListActivity extends BaseActivity implements CarListView, View.OnClickListener {

    private RadioGroup tabGroup;
    private RadioButton tabAll;
    private RadioButton tabDisabled;
    private EditText carNumInput;
    private LinearLayout groupLayout;
    private Button btnFind;
    private ImageView imgGroup;
    private CheckBox cbAll;
    private Button btnEdit;
    private Button btnCancel;
    private View editView;
    private TextView tvAdd;

    private AutoListView listView;
    private CarListBiz presenter;
    /**
     * cars is the list that row clicks index into and that getItems returns; allCars is the list
     * object given to the adapter, which setItems refills in place.
     */
    private List<Car> cars;
    private List<Car> allCars;

    // current tab position
    private int tabType = 0;
    /**
     * Label for the first tab, read from the intent; showTitle appends the car count to it.
     */
    private String nextTitle;
    private CarSelectAdapter carAdapter;
    // current selected car group id
    private int selectGroupId = 0;
    /**
     * 0 while browsing and 1 once batch selection is on; the value is passed to the adapter's
     * setMode.
     */
    private int editMode;
    /**
     * 10 rows per load normally, raised to 10000 in batch mode so that one load returns the whole
     * list for selection.
     */
    private int pageSize = 10;
    /**
     * While true, toggling cbAll is forwarded to the adapter's selectAll; showRefreshing sets it
     * false briefly so it can change the box without touching row selection.
     */
    private boolean ignoreCheckEvent = true;
    /**
     * Long-press choices built in initViews: id 1 unbinds and id 2 deletes.
     */
    private List<SelectKv> operations;

    /**
     * Each entry is a two-element array holding a group's name TextView and its underline view, so
     * that every group's highlight can be reset before the tapped one is marked.
     */
    List<Object[]> groupViews = new ArrayList<Object[]>();


    /**
     * Rebuilds the group strip from the title data, inflating one item per group; the presenter's
     * selectGroupId replaces the local selection, and the matching group is drawn highlighted.
     */
    private void bindGroups(CarListTitle title) {
        // no group list
        if (title.carGroupList == null) {
            // Without group data the current page is dropped and the adapter is notified here.
            cars.clear();
            allCars.clear();
            carAdapter.notifyDataSetChanged();
            return;
        }
        // group list present
        this.selectGroupId = title.selectGroupId;
        groupLayout.removeAllViews();
        for (int i = 0; i < title.carGroupList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.car_list_horizontal_item, null);
            TextView groupName = view.findViewById(R.id.tv_group_name);
            View bottomView = view.findViewById(R.id.view_bottom);
            Object[] items = {groupName, bottomView};
            groupViews.add(items);

            if (selectGroupId == title.carGroupList.get(i).id) {
                bottomView.setVisibility(View.VISIBLE);
                groupName.setTextColor(context.getResources().getColor(R.color.vpColor));
            }
            groupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //reset textview and bottomview
                    for (Object[] groupView : groupViews) {
                        if (groupView.length == 2) {
                            TextView tv = (TextView) groupView[0];
                            View view = (View) groupView[1];
                            tv.setTextColor(context.getResources().getColor(R.color.gray));
                            view.setVisibility(View.GONE);
                        }
                    }

                    //set selected item
                    bottomView.setVisibility(View.VISIBLE);
                    // The tag holds the group id set below when the item was built, so the tapped
                    // group becomes the filter; with tag 5, fireRefresh reloads the cars of group
                    // 5.
                    selectGroupId = (Integer) groupName.getTag();
                    groupName.setTextColor(CarListActivity.this.context.getResources().getColor(R.color.vpColor));

                    listView.fireRefresh();
                }
            });
            groupName.setText(title.carGroupList.get(i).groupName);
            // The click listener above reads this tag back; setting it after the listener is added
            // causes no problem, because clicks only arrive once the item is shown.
            groupName.setTag(title.carGroupList.get(i).id);
            groupLayout.addView(view);
        }
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // When refreshing ends, the flag is cleared so that unchecking cbAll leaves row selection
        // alone. The flag is then restored, so if the adapter reports every row chosen, checking
        // cbAll also calls selectAll(true). A reload with all rows ticked therefore ends with the
        // box ticked.
        if (!refreshing) {
            this.ignoreCheckEvent = false;
            cbAll.setChecked(false);
        }
        this.ignoreCheckEvent = true;
        if (this.carAdapter.isAllChosen()) {
            cbAll.setChecked(true);
            this.ignoreCheckEvent = true;
        }
    }

    protected void initListeners() {
        Intent intent = getIntent();
        nextTitle = intent.getStringExtra("nextTitle");
        btnFind.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tabAll.setText(nextTitle);
        carNumInput.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        imgGroup.setOnClickListener(this);
        btnEdit.setOnClickListener(this);

        // initialize car list adapter
        carAdapter = new CarSelectAdapter(allCars, false, cars, 0, this, this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // The box is unchecked while the flag is true, which also clears the adapter's
                // selection, so each fresh list starts with nothing chosen.
                cbAll.setChecked(false);
                presenter.loadCarsByGroup(ALVActionType.onRefresh, pageSize, tabType, selectGroupId,
                    carNumInput.getText().toString());
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // Uses the same filters as a refresh and differs only in the ALVActionType passed.
                presenter.loadCarsByGroup(ALVActionType.onLoad, pageSize, tabType, selectGroupId,
                    carNumInput.getText().toString());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // Positions are offset by one, so the row at position 1 opens cars index 0; the
                // car's vkey is passed to CarActivity.
                Car car = cars.get(position - 1);
                Intent intent = new Intent();
                intent.setClass(CarListActivity.this, CarActivity.class);
                intent.putExtra("vkey", car.vkey);
                carNumInput.setCursorVisible(false);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {

                if (UserSession.user.isBasicVersion()) {
                    /*
                     * when long press ListView item, show SelectDialog to select whether to delete
                     * or unbind the car; only available in the basic version
                     */
                    new SelectDialog(CarListActivity.this, getString(R.string.please_select_an_operation),operations, new SelectKvListener() {

                        @Override
                        public void onSelect(SelectKv kv) {

                            String title = getString(R.string.delete);
                            String content = getString(R.string.warning_please_be_careful_not_to_recover_after_deletion);
                            // Id 1 switches the dialog texts to unbinding; any other id keeps the
                            // delete texts.
                            if (kv.id == 1) {
                                title = getString(R.string.unbundling);
                                content = getString(R.string.warning_please_be_careful_not_to_recover_after_unbundling);
                            }

                            CommonAlertDialog dialog = new CommonAlertDialog(context);
                            dialog.showDialog(content, getResources().getString(R.string.cancel),
                                    title, new ActionCallback() {
                                        @Override
                                        public void onStart() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancel() {
                                            // The removal or unbind runs from onCancel, while
                                            // onStart only dismisses. The captured long-press
                                            // position is shifted by one, as in the click handler.
                                            if (kv.id == 1) {
                                                presenter.unbindCar(cars.get(position - 1).vkey);
                                            } else {
                                                presenter.removeCar(cars.get(position - 1).vkey);
                                            }
                                            dialog.dismiss();
                                        }
                                    });

                        }

                        @Override
                        public void onComplete() {

                        }
                    }).show();
                }

                // Returning true consumes every long press, even when no menu is shown, so a long
                // press never also fires the item click.
                return true;
            }
        });

        listView.setAdapter(carAdapter);

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ignoreCheckEvent) {
                    carAdapter.selectAll(isChecked);
                }
            }
        });
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first tab loads with tabType 0 and any other tab with -1; each switch fires
                // a refresh.
                if (checkedId == R.id.rb_tab1) {
                    tabType = 0;
                } else {
                    tabType = -1;
                }
                listView.fireRefresh();
            }
        });
        // Selects the first tab at start; if this changes the checked button, the listener above
        // sets tabType and fires a refresh.
        tabGroup.check(R.id.rb_tab1);
    }

    /**
     * Creates the lists and presenter that initListeners later hands to the adapter, and hides the
     * batch controls until edit mode starts.
     */
    protected void initViews() {
        cars = new ArrayList<>();
        allCars = new ArrayList<>();
        presenter = new CarListBiz(this);
        listView = this.findViewById(R.id.list);
        tvAdd = this.findViewById(R.id.tv_add);
        tabGroup = this.findViewById(R.id.rb_group);
        tabAll = this.findViewById(R.id.rb_tab1);
        tabDisabled = this.findViewById(R.id.rb_tab2);
        carNumInput = (EditText) this.findViewById(R.id.et_car_num);
        groupLayout = (LinearLayout) this.findViewById(R.id.ll_view);
        btnFind = (Button) this.findViewById(R.id.btn_find);
        // onClick matches on the same id as the group icon.
        imgGroup = (ImageView) this.findViewById(R.id.image);
        cbAll = (CheckBox) this.findViewById(R.id.cb_all);
        btnEdit = (Button) this.findViewById(R.id.btn_edit);
        btnCancel = (Button) this.findViewById(R.id.btn_cancel);
        editView = (View) this.findViewById(R.id.v_edit);
        btnCancel.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);

        operations = new ArrayList<>();
        SelectKv kv = new SelectKv();
        kv.id = 1;
        kv.value = getString(R.string.unbundling);
        operations.add(kv);

        SelectKv kv2 = new SelectKv();
        kv2.id = 2;
        kv2.value = getString(R.string.delete);
        operations.add(kv2);
    }

    @Override
    public void showTitle(CarListTitle title) {
        //bind groups
        this.bindGroups(title);
        // The count is written on whichever tab is checked, so nextTitle "Cars" with countTotal 12
        // gives "Cars(12)"; the other tab keeps its previous label.
        if (tabGroup.getCheckedRadioButtonId() == R.id.rb_tab1) {
            tabAll.setText(nextTitle + "(" + title.countTotal + ")");
        } else {
            tabDisabled.setText("禁用车辆(" + title.countTotal + ")");
        }
    }

    @Override
    public void onLoadComplete() {
        // Load completion triggers another refresh with the current filters.
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean hasData, int endMark) {
        // Hands the list view whether data arrived and the end marker that governs further
        // loading.
        listView.onDataLoaded(hasData);
        listView.setEndMark(endMark);

    }

    @Override
    public void setItems(List<Car> data) {
        // cars now points at the presenter's list object itself, while allCars is refilled in
        // place. Selection is then reset to match cbAll, so with the box ticked every newly loaded
        // row is chosen.
        cars = data;
        allCars.clear();
        allCars.addAll(data);
        if (cbAll.isChecked()) {
            carAdapter.selectAll(true);
        } else {
            carAdapter.selectAll(false);
        }
    }

    @Override
    public void notifyChanged() {
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find:
                // Reloads with the plate text that the refresh listener reads, then hides the
                // keyboard.
                listView.fireRefresh();
                this.hideKeyboard();
                break;
            case R.id.image:
                Intent intent = new Intent(this, CarGroupListActivity.class);
                intent.putExtra("nextTitle", getString(R.string.car_group));
                startActivity(intent);
                break;
            case R.id.tv_add:
                // the list is refreshed in onResume() after a car is added
                this.startPage(CarActivity.class);
                break;
            case R.id.btn_edit:
                // On the first press, while the label reads batch setup, the page size becomes
                // 10000 and the list reloads so every car can be ticked; the checkbox and cancel
                // button then appear and the label becomes set up. A later press with ticked cars
                // opens CarInfoBatchActivity with their keys and the current group. With nothing
                // ticked, it shows a toast and keeps the mode as it is.
                if (btnEdit.getText().toString().equals(getResources().getString(R.string.batch_setup))) {
                    pageSize = 10000;//change pageSize
                    listView.fireRefresh();//refresh cars list
                }
                editView.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                String selectedCarVKeys = carAdapter.getChosenVkeys();
                if (!TextUtils.isEmpty(selectedCarVKeys)) {
                    Intent batchIntent = new Intent();
                    batchIntent.putExtra("carVKeys", selectedCarVKeys);
                    batchIntent.putExtra("carGroupId", selectGroupId);
                    batchIntent.setClass(this, CarInfoBatchActivity.class);
                    this.startActivity(batchIntent);
                }
                if (btnEdit.getText().toString().equals(getResources().getString(R.string.set_up))
                        && TextUtils.isEmpty(selectedCarVKeys)) {
                    this.showToast(getResources().getString(R.string.please_tick_the_license_plate));
                    return;
                }
                editMode = 1;
                carAdapter.setMode(editMode);

                // editMode is 1 at this check, so cbAll is shown and the button is relabelled set
                // up.
                if (editMode == 0) {
                    cbAll.setVisibility(View.GONE);
                    btnEdit.setText(getResources().getString(R.string.batch_setup));
                } else {
                    cbAll.setVisibility(View.VISIBLE);
                    btnEdit.setText(getResources().getString(R.string.set_up));
                }
                break;
            case R.id.btn_cancel:
                // Restores the 10-row page and reloads; unchecking cbAll also clears the adapter's
                // selection while the flag is true.
                pageSize = 10;//change pageSize
                listView.fireRefresh();//refresh cars list
                editMode = 0;
                cbAll.setChecked(false);
                carAdapter.setMode(editMode);
                cbAll.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                btnEdit.setText(getResources().getString(R.string.batch_setup));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_car_list);
        this.initViews();
        this.initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after a batch edit or
        // after visiting group management.
        listView.fireRefresh();
    }

    @Override
    public List<Car> getItems() {
        // Returns the current cars reference, the same object last passed to setItems.
        return cars;
    }

    @Override
    public void showMsg(String msg) {
        this.showToast(msg);
    }
}
