package brameTra.toDo.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quasara.view.ui.renew.RenewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.view.CarSelectAllActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.toDo.biz.ToDoAddPresenter;
import brameTra.toDo.biz.ToDoSelectionPresenter;
import brameTra.toDo.model.ToDoAdd;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.utils.DateUtil;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.SelectDialog;
import brameTra.widget.WheelDateDialog;
import brameTra.widget.SelectKvListener;
import brameTra.wxapi.ContentLengthFilter;
import net.peldevia.bsms.R;

/**
 * Acts as the view for both presenters, so the presenter callbacks (setAdd, setItems, showError,
 * refresh) and the click handler all write into the same fields below.
 */
public class ToDoAddActivity extends BaseActivity implements ToDoAddView, ToDoSelectionView, View.OnClickListener {
    /**
     * Zero means a new entry; a positive value switches the screen into edit mode in initData and
     * setAdd.
     */
    private int id = 0;
    private int typeId;
    private TextView typeView;
    private EditText carEdit;
    private List<CarSelectAll> carList;
    private List<EmpowerListModel> userList;
    private String vkeys;
    private String carNums;
    private TextView saveView, titleView;
    private ImageView typeIcon;
    private LinearLayout carLayout, timeLayout;
    private TextView userView, remarkView, timeView;
    private TextView chooseCarView;
    private EditText remarkEdit, notifyUsersEdit;
    private TextView remarksCountView, notifyTimeView;
    private ToDoSelectionPresenter toDoTypeBiz;
    private ToDoAddPresenter toDoBiz;
    private List<ToDoSelectionSort> typeList;
    /**
     * Static, so one map is shared by every instance of this screen; setItems clears and refills
     * it each time the type list arrives.
     */
    public static Map<Integer, String> typeNameMap = new LinkedHashMap<Integer, String>();
    private List<SelectKv> typeKvList;
    private ToDoAdd toDoAdd;
    private String toUserKeys;
    private String toUserNames;
    private LinearLayout notifyUsersLayout;
    private ImageView carIcon;
    private CheckBox messageCheckBox, telCheckBox;
    private TextView notificationModeView;
    private LinearLayout notificationModeLayout;
    /**
     * Remind mode sent to the server, computed in getAdd from the two check boxes; 1 is the value
     * when neither is ticked.
     */
    private int remindValue = 1;

    private SimpleDateFormat yearFormat;
    private SimpleDateFormat monthFormat;
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat hourFormat;
    private SimpleDateFormat minuteFormat;
    /**
     * Taken when the screen object is created, so an empty time field opens the wheel at that
     * moment rather than at the time of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    private String yearText;
    private String monthText;
    private String dayText;
    private String hourText;
    private String minuteText;
    private Date notifyDate = null;
    private int notifyYear, notifyMonth, notifyDay, notifyHour, notifyMinute;

    /**
     * 0 means no extra required field, 1 means a vehicle is required and 4 means notify users and
     * remarks are required; only updateFormByType sets it and the save branch of onClick reads it.
     */
    private int remindGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_do_add);
        // Views must be bound before initData, because initData changes the title and car field in
        // edit mode and attaches the remark watcher.
        initViews();
        initData();
    }

    protected void initViews() {
        typeView =  findViewById(R.id.tv_type);
        carEdit =  findViewById(R.id.et_car);
        saveView =  findViewById(R.id.tv_save);
        titleView =  findViewById(R.id.tv_title);
        typeIcon =  findViewById(R.id.iv_type);
        userView =  findViewById(R.id.tv_user);
        timeView =  findViewById(R.id.tv_time);
        carLayout =  findViewById(R.id.ll_car);
        timeLayout =  findViewById(R.id.ll_time);
        remarkView =  findViewById(R.id.tv_remark);
        remarkEdit =  findViewById(R.id.et_remarks);
        remarksCountView =  findViewById(R.id.tv_remarks_number);
        notifyUsersEdit =  findViewById(R.id.et_notify_users);
        notifyTimeView =  findViewById(R.id.tv_notify_time);
        notifyUsersLayout =  findViewById(R.id.ll_notify_users);
        chooseCarView =  findViewById(R.id.tv_choose_car);
        carIcon =  findViewById(R.id.iv_car_num);
        messageCheckBox =  findViewById(R.id.cb_message);
        telCheckBox =  findViewById(R.id.cb_tel);
        notificationModeView =  findViewById(R.id.tv_notification_mode);
        notificationModeLayout =  findViewById(R.id.ll_notification_mode);
        saveView.setOnClickListener(this);
        typeView.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        carEdit.setOnClickListener(this);
        // The car and user fields only open pickers on tap, so the cursor is hidden to keep them
        // from looking like typed input.
        carEdit.setCursorVisible(false);
        notifyUsersLayout.setOnClickListener(this);
        notifyTimeView.setOnClickListener(this);
        notifyUsersEdit.setOnClickListener(this);
        notifyUsersEdit.setCursorVisible(false);
    }

    protected void initData() {
        carList = new ArrayList<>();
        userList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeKvList = new ArrayList<>();
        toDoBiz = new ToDoAddPresenter(this);
        toDoTypeBiz = new ToDoSelectionPresenter(this);
        toDoAdd = new ToDoAdd();
        Intent intent = getIntent();
        // Both extras default to 0: with no typeId, setItems falls back to the first type in the
        // list.
        typeId = intent.getIntExtra("typeId", 0);
        id = intent.getIntExtra("id", 0);
        // The presenter is asked to load the entry even for a new one (id 0); setAdd ignores the
        // result unless id is positive.
        toDoBiz.loadToDoAdd(id);
        // In edit mode the type and vehicle are locked: their click listeners are removed, the car
        // field is disabled and the dropdown icons are hidden, so only time, users and remarks can
        // be changed.
        if (id > 0) {
            titleView.setText(getString(R.string.modify));
            typeView.setOnClickListener(null);
            carEdit.setOnClickListener(null);
            carEdit.setEnabled(false);
            carEdit.setText(getString(R.string.no));
            typeIcon.setVisibility(View.GONE);
            carIcon.setVisibility(View.GONE);
        }
        toDoTypeBiz.refreshSelectionList();

        remarkEdit.setFilters(new InputFilter[]{new ContentLengthFilter()});
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against the fixed limit of 200.
                remarksCountView.setText(s.length() + "/200");

                // If more than 200 characters arrive, for example a 250-character paste, the text
                // is cut to its first 200 and the cursor moved to the end; that setText fires this
                // method again with 200, so the counter ends at "200/200".
                if (s.length() > 200) {
                    showToast(getResources().getString(R.string.Enter_up_to_two_hundred_characters));
                    remarkEdit.setText(s.toString().substring(0, 200));
                    remarkEdit.setSelection(200);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // The dialog lists typeKvList, which setItems builds; picking an entry changes
                // typeId and rebuilds the form for that type.
                new SelectDialog(this, getString(R.string.please_select_a_classification), typeKvList, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv item) {
                        typeId = item.id;
                        updateFormByType();
                    }

                    @Override
                    public void onComplete() {

                    }
                }).show();
                break;
            case R.id.ll_car:
            // The picker gets the current vkeys so it can show the existing selection.
            case R.id.et_car:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("vkeys", vkeys);
                    bundle.putBoolean("isTodo", true);
                    startPageForResult(CarSelectAllActivity.class, bundle, new ValueCallback() {
                        @Override
                        public void onValue(int flag, Object obj) {
                            if (carList != null) {
                                carList.clear();
                                // Both strings are reset so they are rebuilt from scratch; vkeys
                                // becomes comma-joined keys (keys 11 and 12 give "11,12") and
                                // carNums the plate numbers joined by two spaces.
                                vkeys = "";
                                carNums = "";
                            }
                            carList = (List<CarSelectAll>) obj;
                            for (int i = 0; i < flag; i++) {
                                carList.add(carList.get(i));
                                if (TextUtils.isEmpty(vkeys)) {
                                    vkeys = carList.get(i).vkey + "";
                                    carNums = carList.get(i).carNum + "";
                                } else {
                                    vkeys += "," + carList.get(i).vkey;
                                    carNums += "  " + carList.get(i).carNum;
                                }
                            }
                            carEdit.setText(carNums);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_notify_users:
            case R.id.et_notify_users:
                try {
                    Bundle bundle = new Bundle();
                    // The user picker works like the car picker: the current keys go in, and the
                    // first flag users come back as comma-joined userKey values plus space-joined
                    // names.
                    bundle.putString("toUserKeys", toUserKeys);
                    startPageForResult(SelectUserActivity.class, bundle, new ValueCallback() {
                        @Override
                        public void onValue(int flag, Object obj) {
                            if (userList != null) {
                                userList.clear();
                                toUserKeys = "";
                                toUserNames = "";
                            }
                            userList = (List<EmpowerListModel>) obj;
                            for (int i = 0; i < flag; i++) {
                                userList.add(userList.get(i));
                                if (TextUtils.isEmpty(toUserKeys)) {
                                    toUserKeys = userList.get(i).userKey + "";
                                    toUserNames = userList.get(i).userName + "";
                                } else {
                                    toUserKeys += "," + userList.get(i).userKey;
                                    toUserNames += "  " + userList.get(i).userName;
                                }
                            }
                            notifyUsersEdit.setText(toUserNames);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_notify_time:
                // With no time chosen yet, the wheel opens at the screen's creation time;
                // Calendar.MONTH is zero-based, so 1 is added to give the usual 1 to 12 month
                // number.
                if (TextUtils.isEmpty(notifyTimeView.getText().toString())) {
                    notifyYear = calendar.get(Calendar.YEAR);
                    notifyMonth = (calendar.get(Calendar.MONTH) + 1);
                    notifyDay = calendar.get(Calendar.DAY_OF_MONTH);
                    notifyHour = calendar.get(Calendar.HOUR_OF_DAY);
                    notifyMinute = (calendar.get(Calendar.MINUTE));
                } else {
                    try {
                        // An existing time is parsed with the same "yyyy-MM-dd HH:mm" layout that
                        // onDateSelected writes, and each part is formatted back out and turned
                        // into an int, so "09" becomes 9.
                        notifyDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(notifyTimeView.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(notifyDate);
                    monthText = monthFormat.format(notifyDate);
                    dayText = dayFormat.format(notifyDate);
                    hourText = hourFormat.format(notifyDate);
                    minuteText = minuteFormat.format(notifyDate);
                    notifyYear = Integer.valueOf(yearText);
                    notifyMonth = Integer.valueOf(monthText);
                    notifyDay = Integer.valueOf(dayText);
                    notifyHour = Integer.valueOf(hourText);
                    notifyMinute = Integer.valueOf(minuteText);
                }
                WheelDateDialog wheelDialog = new WheelDateDialog(this, getResources().getString(R.string.Please_select_a_start_date), notifyYear, notifyMonth, notifyDay, notifyHour, notifyMinute);
                wheelDialog.show();
                wheelDialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        // The wheel's parts are joined into the same layout that the parse above
                        // and getAdd expect.
                        String dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        // A time that DateUtil.isBeforeNow reports as already past is rejected
                        // with a message and the field keeps its old value; the dialog closes
                        // either way.
                        if (!DateUtil.isBeforeNow(dateTime)) {
                            notifyTimeView.setText(dateTime);
                        } else {
                            showMsg(getResources().getString(R.string.please_select_later_than_current_time));
                        }
                        wheelDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_save:
                // Checks run in order and only the first failure is shown: type, then vehicle when
                // remindGroup is 1, users when it is 3 or 4, time only while the time section is
                // visible, and remarks for groups 3 and 4.
                if (TextUtils.isEmpty(typeView.getText().toString())) {
                    showToast(getResources().getString(R.string.please_select_a_classification));
                } else if (remindGroup == 1 && TextUtils.isEmpty(carEdit.getText().toString())) {
                    showToast(getResources().getString(R.string.please_select_a_vehicle));
                } else if ((remindGroup == 4 || remindGroup == 3) && TextUtils.isEmpty(notifyUsersEdit.getText().toString())) {
                    showToast(getResources().getString(R.string.please_select_users));
                } else if (TextUtils.isEmpty(notifyTimeView.getText().toString()) && timeLayout.getVisibility() == View.VISIBLE) {
                    showToast(getResources().getString(R.string.select_time));
                } else if ((remindGroup == 4 || remindGroup == 3) && TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    showToast(getResources().getString(R.string.input_remarks));
                } else {
                    // Once every check passes, an existing entry (id > 0) goes to the presenter's
                    // remove() and a new one to save(); both paths read the form back through
                    // getAdd.
                    if (id > 0) {
                        toDoBiz.remove();
                    } else {
                        toDoBiz.save();
                    }
                }
                break;
        }
    }

    /**
     * Looks up the current typeId in typeList and applies that type's show flags and group; if no
     * entry matches, the form and remindGroup stay unchanged.
     */
    private void updateFormByType() {
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).id == typeId) {
                // remindGroup is reset for every matching type so a required field from the
                // previous type does not carry over.
                remindGroup = 0;
                typeView.setText(typeList.get(i).nameShow);
                remarkView.setText(typeList.get(i).remarkTxt);
                if (typeList.get(i).carIsShow == 1) {
                    carLayout.setVisibility(View.VISIBLE);
                    chooseCarView.setVisibility(View.VISIBLE);
                    // Group 1 makes the vehicle required; any other group with a visible car
                    // section labels it optional.
                    if (typeList.get(i).group == 1) {
                        remindGroup = 1;
                        chooseCarView.setText(getResources().getString(R.string.select_vehicle));
                    } else {
                        chooseCarView.setText(getResources().getString(R.string.select_vehicle_optional));
                    }
                } else {
                    carLayout.setVisibility(View.GONE);
                    chooseCarView.setVisibility(View.GONE);
                }
                if (typeList.get(i).userIsShow == 1) {
                    notifyUsersLayout.setVisibility(View.VISIBLE);
                    userView.setVisibility(View.VISIBLE);
                    // The notification-mode check boxes are offered only when creating an entry,
                    // never in edit mode.
                    if (id <= 0) {
                        notificationModeLayout.setVisibility(View.VISIBLE);
                        notificationModeView.setVisibility(View.VISIBLE);
                    }
                    // Groups 3 and 4 are both stored as remindGroup 4; the save checks accept
                    // either value.
                    if (typeList.get(i).group == 4 || typeList.get(i).group == 3) {
                        remindGroup = 4;
                        userView.setText(getResources().getString(R.string.notify_users));
                    } else {
                        userView.setText(getResources().getString(R.string.notify_users_optional));
                    }
                } else {
                    notifyUsersLayout.setVisibility(View.GONE);
                    userView.setVisibility(View.GONE);
                    notificationModeView.setVisibility(View.GONE);
                    notificationModeLayout.setVisibility(View.GONE);
                }
                // The time section's visibility also controls whether save demands a time, because
                // the save check tests timeLayout.
                if (typeList.get(i).timeIsShow == 1) {
                    timeView.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                    timeView.setText(typeList.get(i).timeTxt);
                } else {
                    timeView.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void showError(int errorType, String error) {
        // Error type 4 gets a dialog with a recharge option instead of a toast: its onCancel
        // callback opens RenewActivity and onStart only closes the dialog.
        if (errorType == 4) {
            CommonAlertDialog alertDialog = new CommonAlertDialog(this);
            alertDialog.showDialog(error, getResources().getString(R.string.temporary_recharge),
                    getResources().getString(R.string.to_recharge),
                    new ActionCallback() {
                        @Override
                        public void onStart() {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            startPage(RenewActivity.class);
                            alertDialog.dismiss();
                        }
                    });
        } else {
            showToast(error);
        }
    }

    @Override
    public void showMsg(String tip) {
        showToast(tip);
    }

    @Override
    public void refresh() {
        // The presenter's refresh ends this screen, returning to whatever started it.
        finish();
    }

    @Override
    public ToDoAdd getAdd() {
        toDoAdd.id = id;
        toDoAdd.vkeys = vkeys;
        toDoAdd.toUserKeys = toUserKeys;
        toDoAdd.typeId = typeId;
        toDoAdd.remindTime = notifyTimeView.getText().toString();
        toDoAdd.remark = remarkEdit.getText().toString();
        // remind mode from the checked notification options
        if (messageCheckBox.isChecked() && telCheckBox.isChecked()) {
            remindValue = 4;
        } else if (telCheckBox.isChecked()) {
            remindValue = 3;
        } else if (messageCheckBox.isChecked()) {
            remindValue = 2;
        } else {
            remindValue = 1;
        }
        toDoAdd.remind = remindValue;
        return toDoAdd;
    }

    @Override
    public void setAdd(ToDoAdd add) {
        // Only edit mode copies the loaded entry into the form; for a new entry the call has no
        // effect.
        if (id > 0) {
            typeId = add.typeId;
            typeView.setText(add.typeName);
            remarkEdit.setText(add.remark);
            // The car section is shown only when the loaded entry has a car (carId > 0), since
            // edit mode cannot pick one.
            if (add.carId > 0) {
                carLayout.setVisibility(View.VISIBLE);
                chooseCarView.setVisibility(View.VISIBLE);
                carEdit.setText(add.carNum);
            }
            if (!TextUtils.isEmpty(add.remindTime)) {
                notifyUsersLayout.setVisibility(View.VISIBLE);
                userView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
                notifyTimeView.setText(add.remindTime);
            }
            // The saved users are flattened the same way as in the user picker, names joined by
            // two spaces and keys by commas, so a later pick or save sees the same format in
            // toUserKeys.
            String notifyUsers = "";
            if (add.userList.size() > 0) {
                notifyUsersLayout.setVisibility(View.VISIBLE);
                userView.setVisibility(View.VISIBLE);
                for (int i = 0; i < add.userList.size(); i++) {
                    if (i == 0) {
                        notifyUsers = add.userList.get(i).userName;
                        toUserKeys = add.userList.get(i).userKey + "";
                    } else {
                        notifyUsers += "  " + add.userList.get(i).userName;
                        toUserKeys += "," + add.userList.get(i).userKey;
                    }
                }
            }
            notifyUsersEdit.setText(notifyUsers);
        }
    }

    @Override
    public void setItems(List<ToDoSelectionSort> list) {
        // The list from the presenter replaces the empty one created in initData, and
        // updateFormByType searches it.
        typeList = list;
        // With no typeId from the intent or the loaded entry, the first type becomes the default,
        // so the form shows that type's sections right away.
        if (typeId <= 0) {
            typeId = typeList.get(0).id;
        }
        if (typeNameMap.size() > 0) {
            typeNameMap.clear();
        }
        // LinkedHashMap keeps the list order; a repeated id keeps its first position but takes the
        // later name.
        for (int i = 0; i < typeList.size(); i++) {
            typeNameMap.put(typeList.get(i).id, typeList.get(i).nameShow);
        }
        SelectKv item;
        // Each map entry becomes one id/value pair for the classification dialog opened from
        // tv_type.
        for (Map.Entry<Integer, String> entry : typeNameMap.entrySet()) {
            item = new SelectKv();
            item.id = entry.getKey();
            item.value = entry.getValue();
            typeKvList.add(item);
        }
        // The form is rebuilt only after the type list is stored, since updateFormByType has
        // nothing to match against before that.
        updateFormByType();
    }

    @Override
    public void updateSelection() {

    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void onLoadResult(boolean success, int totalSize) {

    }

    @Override
    public List<ToDoSelectionSort> getItems() {
        return null;
    }

}
