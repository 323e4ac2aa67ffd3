/*
 * Filters live in fields and take effect only when the list refreshes. The date and vehicle
 * dropdowns refresh at once, the filter popup refreshes on its confirm button, and onResume
 * refreshes each time the screen returns. getSaveParms packs the current fields into a SaveParms.
 * The IExpendRegisterListView callbacks clear, fill and notify the shared datas list and show
 * totals and quantity. Tapping a record opens a detail list that carries the current range,
 * vehicle and type filters plus that record's description and type.
 */
package brameTra.expendRegster.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment;
import com.dorrora.common.dialog.SelectStatus5DialogFragment;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.SupplierBean;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment;
import com.dorrora.scene.dialog.SelectCustomerExpenditureDialogFragment;
import com.dorrora.scene.model.SelectCustomerBean;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendMange.view.ExpendRecordActivity;
import brameTra.expendRegster.adapter.ExpendRegisterAdapter;
import brameTra.expendRegster.biz.ExpendRegisterListBiz;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.fix.dialog.ExpenditureTypeDialogFragment;
import brameTra.fix.model.ExpenditureTypeBean;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

/**
 * Shows the current user's expenditure records for a date range, narrowed by vehicle, expenditure
 * type, partner and customer. Every filter change ends in listView.fireRefresh(), which reloads the
 * list through mBiz.getListMine using the values from getSaveParms().
 */
public class ExpendRegisterListMineActivity extends BaseActivity implements View.OnClickListener,
        IExpendRegisterListView, ExpenditureTypeDialogFragment.ActionListener, SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
        SelectCustomerExpenditureDialogFragment.IOnCustomerClickListener {
    private AutoListView listView;
    private List<ExpendRegister> datas;
    private ExpendRegisterAdapter adaptar;
    private ExpendRegisterListBiz mBiz;
    private TextView iv_add, name;
    /**
     * Vehicle key for the vehicle filter; an empty value selects all vehicles and clears the
     * dropdown label. getintentData overwrites it from the intent, and an absent "vkey" extra
     * makes it null.
     */
    private String vkey = "";
    private SelectDownView mSelectDownDate, mSelectDownCar;


    private String mDateFrom, mDateTo;


    /**
     * Chosen in the status dialog. A value of 1 sends the range as creation-date bounds in
     * getSaveParms, and any other value sends it as plain date bounds.
     */
    private int mDateType = 1;

    private TextView tv_totalInPrice, tv_totalOutPrice, tv_total_qty;

    /**
     * Both stay 0 when no expenditure type is chosen. onRightClick sets them and the popup's reset
     * button returns them to 0.
     */
    private int expendType = 0; //支出类型
    private int subType = 0;//子类型；

    private String mTypeStr;
    private TextView mTvType;

    private String mPartnerStr;
    /**
     * A value of 0 means no partner is selected; the reset button and a null supplier callback
     * both restore it.
     */
    private int partnerId;
    private TextView mTvPartner;

    private String mCustomerStr;//委托方名称
    private TextView mTvCustomer;//委托方
    /**
     * Unlike partnerId, "no customer" is -1 here, and both reset and a null customer callback
     * restore -1.
     */
    private int customerId = -1;//委托方id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_regster_list);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        datas = new ArrayList<>();
        mBiz = new ExpendRegisterListBiz(this);
        listView = findViewById(R.id.list);
        tv_total_qty = findViewById(R.id.tv_total_qty);
        tv_totalInPrice = findViewById(R.id.tv_totalInPrice);
        tv_totalOutPrice = findViewById(R.id.tv_totalOutPrice);
        iv_add =  findViewById(R.id.iv_add);
        name = findViewById(R.id.name);

        mSelectDownDate = findViewById(R.id.sun_down_date);
        mSelectDownCar = findViewById(R.id.sun_down_car);
        SelectDownView mSelectDownMore = findViewById(R.id.sun_down_more);
        mSelectDownDate.setOnClickListener(this);
        mSelectDownCar.setOnClickListener(this);
        mSelectDownMore.setOnClickListener(this);
    }

    @Override
    protected void initEvents() {
        name.setText(getIntent().getStringExtra("nextTitle"));

        // Account types 12, 13 and 14 each get their own default vehicle label; any other type
        // keeps the layout's text.
        if (BaseUser.currentUser.accountType==12){
            mSelectDownCar.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_1022));
        }else if (BaseUser.currentUser.accountType==13){
            mSelectDownCar.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_166));
        }else if (BaseUser.currentUser.accountType==14){
            mSelectDownCar.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_1023));
        }



        String dateFrom = getIntent().getStringExtra("date_from");
        String dateTo = getIntent().getStringExtra("date_to");
        // Only date_from is tested. When it is present, date_to is copied as is, even if it is
        // empty.
        if (TextUtils.isEmpty(dateFrom)) {
            mDateFrom = BaseUser.jobDate;
            mDateTo = BaseUser.jobDate;
        } else {
            mDateFrom = dateFrom;
            mDateTo = dateTo;
        }
        mSelectDownDate.setMStr(StringUtil.contact(mDateFrom, "\n", mDateTo));

        adaptar = new ExpendRegisterAdapter(datas);
        listView.setRefreshMode(ALVRefreshMode.HEAD);

        // vkey has to be read before onResume fires the first refresh, or that first query would
        // ignore the vehicle passed in.
        getintentData();
        listView.setOnRefreshListener(() -> mBiz.getListMine(ALVActionType.onRefresh));
        listView.setAdapter(adaptar);
        iv_add.setOnClickListener(this);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            // List view positions run one ahead of datas, so the row at position 3 reads
            // datas.get(2).
            ExpendRegister mRegister = datas.get(position - 1);
            Bundle bundle = new Bundle();
            bundle.putString("date_from", mDateFrom);
            bundle.putString("date_to", mDateTo);
            bundle.putString("vkey", vkey);
            bundle.putString("expendDesc", mRegister.expendDesc);
            bundle.putString("typeIds", mRegister.type + "");
            bundle.putInt("expendType", expendType);
            bundle.putInt("subType", subType);
            startPageWithBundle(ExpendRegisterDetailListMineActivity.class, bundle);
        });
    }

    private void getintentData() {
        Intent intent = getIntent();
        if (intent != null) {
            vkey = intent.getStringExtra("vkey");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the add screen or the detail list reloads
        // with the current filters.
        listView.fireRefresh();
    }

    @Override
    public void getPos(int pos) {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_add) {
            Intent intent = new Intent();
            // The new-record screen receives the active type filter under the keys "type" and
            // "subType".
            intent.putExtra("type",expendType);
            intent.putExtra("subType",subType);
            intent.setClass(this, ExpendRecordActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.sun_down_date) {
            SelectStatus5DialogFragment fragment = new SelectStatus5DialogFragment();
            fragment.setOnStatusClickListener(bean -> {
                // The date type is stored as soon as a status is picked, even if the date screen
                // that follows returns no range.
                mDateType = bean.getStatus();
                Bundle bundle1 = new Bundle();
                bundle1.putString("dateFrom", mDateFrom);
                bundle1.putString("dateTo", mDateTo);
                startPageForResult(DatesActivity.class, bundle1, (requestCode, data) -> {
                    switch (requestCode) {
                        // Only result code 11 is handled. Null data resets both ends to
                        // BaseUser.jobDate, and either way the label updates and the list reloads.
                        case 11:
                            if (data != null) {
                                User user = (User) data;
                                mDateFrom = user.createTime;
                                mDateTo = user.endTime;

                            } else {
                                mDateFrom = BaseUser.jobDate;
                                mDateTo = BaseUser.jobDate;
                            }
                            mSelectDownDate.setMStr(StringUtil.contact(mDateFrom, "\n", mDateTo));
                            listView.fireRefresh();
                            break;
                    }
                });

            });
            Bundle bundle1 = new Bundle();
            bundle1.putInt("isPage",1);
            bundle1.putInt("status",mDateType);

            fragment.setArguments(bundle1);
            fragment.show(getSupportFragmentManager(), "SelectStatus5DialogFragment");
        } else if (viewId == R.id.sun_down_car) {
            SelectCarNumGroup2DialogFragment dialogFragment = new SelectCarNumGroup2DialogFragment();
            dialogFragment.setOnCarClickListener(data -> {
                vkey = data.getVkey();
                // An empty key clears the label, which shows that all vehicles are included.
                if (TextUtils.isEmpty(vkey))
                    mSelectDownCar.setMStr("");
                else
                    mSelectDownCar.setMStr(data.getCarNum());
                listView.fireRefresh();
            });
            Bundle bundle2 = new Bundle();
            bundle2.putString("vkey", vkey);
            bundle2.putInt("isExpendVotes", 1);
            dialogFragment.setArguments(bundle2);
            dialogFragment.show(getSupportFragmentManager(), "SelectCarNumDialogFragment");
        } else if (viewId == R.id.sun_down_more) {
            showPop(v);
        }
    }


    @Override
    public List<ExpendRegister> getDatas() {
        return datas;
    }

    @Override
    public void clearDatas() {
        datas.clear();
    }

    @Override
    public void notifyData() {
        adaptar.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean isSuccess, int endMark) {
        listView.onDataLoaded(isSuccess);
        listView.setEndMark(endMark);
    }

    @Override
    public void setDatas(List<ExpendRegister> datas) {
        // Only the field reference is replaced; from then on getDatas, clearDatas and the item
        // click handler work on the new list.
        this.datas = datas;
    }

    @Override
    public void setTotalPrice(double totalPrice, double totalInPrice, double totalOutPrice) {
        tv_totalInPrice.setText(String.valueOf(totalInPrice));
        tv_totalOutPrice.setText(String.valueOf(totalOutPrice));
    }

    @Override
    public SaveParms getSaveParms() {
        SaveParms parms = new SaveParms();
        // For example, with mDateType 1 and a one-day range, createDateFrom and createDateTo get
        // that day and dateFrom and dateTo stay null. With mDateType 2 the reverse holds.
        if (mDateType == 1) {
            parms.dateFrom = null;
            parms.dateTo = null;
            parms.createDateFrom = mDateFrom;
            parms.createDateTo = mDateTo;
        } else {
            parms.dateFrom = mDateFrom;
            parms.dateTo = mDateTo;
            parms.createDateFrom = null;
            parms.createDateTo = null;
        }
        parms.typeId = expendType;
        parms.subType = subType;
        parms.vkey = vkey;
        // month is always sent empty; the range fields carry the period.
        parms.month = "";
        parms.partnerId = partnerId;
        parms.customerId = customerId;
        return parms;
    }

    @Override
    public void setTotalQty(int qty) {
        tv_total_qty.setText(String.valueOf(qty));
    }

    private void showPop(View down) {
        View view = View.inflate(this, R.layout.view_expenditure_filter_pop, null);
        // The popup is focusable. It is built anew on each open, so the mTv fields below always
        // point at the latest popup's views.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTvType = view.findViewById(com.dorrora.carapply.R.id.tv_type);
        // The text comes from the stored string because these views are new each time and hold no
        // earlier selection.
        mTvType.setText(mTypeStr);
        mTvType.setOnClickListener(v1 -> {
            ExpenditureTypeDialogFragment typeDialogFragment = new ExpenditureTypeDialogFragment();
            typeDialogFragment.setOnActionListener(this);
            Bundle bundle = new Bundle();
            // The current type id is passed so the dialog can show the existing choice.
            bundle.putInt("expendTypeId", expendType);

            bundle.putInt("isNull", 1);
            bundle.putBoolean("isShowOil", true);
            typeDialogFragment.setArguments(bundle);
            typeDialogFragment.show(getSupportFragmentManager(), "ExpenditureTypeDialogFragment");
        });
        mTvPartner = view.findViewById(R.id.tv_partner);
        mTvPartner.setText(mPartnerStr);
        mTvPartner.setOnClickListener(v -> {
            SelectSupplierSingleDialogFragment fragment = new SelectSupplierSingleDialogFragment();
            fragment.setOnSupplierClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("subType", subType);
            // The current partner id and sub type go to the dialog so it opens on the present
            // selection.
            bundle.putInt("supplierId", partnerId);
            bundle.putInt("listType", 1);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "SelectSupplierSingleDialogFragment");
        });
        mTvCustomer = view.findViewById(R.id.tv_customer);
        mTvCustomer.setText(mCustomerStr);
        mTvCustomer.setOnClickListener(v -> {
            SelectCustomerExpenditureDialogFragment dialogFragment = new SelectCustomerExpenditureDialogFragment();
            //用于展示已经选中的客户信息
            Bundle bundle1 = new Bundle();
            bundle1.putInt("customId", customerId);
            dialogFragment.setArguments(bundle1);
            dialogFragment.setOnCustomerClickListener(this);
            dialogFragment.show(getSupportFragmentManager(), "SelectCustomerExpenditureDialogFragment");
        });
        // Reset clears the type, partner and customer filters and their labels but does not
        // reload; the query changes only after the confirm button.
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            //重置
            mTypeStr = "";
            expendType = 0;
            subType = 0;
            mTvType.setText(mTypeStr);

            mPartnerStr = "";
            partnerId = 0;
            mTvPartner.setText(mPartnerStr);

            mCustomerStr = "";
            customerId = -1;
            mTvCustomer.setText(mCustomerStr);

        });
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            listView.fireRefresh();
            popupWindow.dismiss();
        });
        view.findViewById(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener(v -> popupWindow.dismiss());

        // Setting a background together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);

        //弹窗显示的位置
        popupWindow.showAsDropDown(down);
    }


    @Override
    public void onRightClick(ExpenditureTypeBean bean, ExpenditureTypeBean.SubList subListBean) {
        //支出类型2级
        expendType = subListBean.getType();
        subType = subListBean.getId();
        // mTvType stays null until the popup has been opened once, so the label is only updated
        // when it exists.
        if (mTvType != null) {
            mTypeStr = subListBean.getSubExpendDesc();
            mTvType.setText(mTypeStr);
        }


    }

    @Override
    public void onSupplierClick(SupplierBean bean) {
        // A null bean counts as clearing the selection and sets partnerId back to 0.
        if (bean != null) {
            partnerId = bean.getId();
            mPartnerStr = bean.getSupplier();

        } else {
            partnerId = 0;
            mPartnerStr = "";
        }

        mTvPartner.setText(mPartnerStr);
    }

    @Override
    public void onCustomerClick(SelectCustomerBean bean) {
        // A null bean clears the selection and sets customerId back to -1.
        if (bean != null) {
            customerId = bean.getId();
            mCustomerStr = bean.getName();
        } else {
            customerId = -1;
            mCustomerStr = "";
        }

        mTvCustomer.setText(mCustomerStr);
    }
}
