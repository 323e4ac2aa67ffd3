/*
 * Shows employees grouped in an expandable list and lets the user search, remind inactive staff
 * and open invitation screens. queryType selects which staff to show: 1 by default and 2 for
 * resigned staff. A pull-down refresh calls UserListBiz.loadUserList with the current queryType,
 * and onResume and the search button call notifyRefresh on the list. The biz receives this
 * activity as its UserListView, so getKeyword and getItems expose the search text and the group
 * list, and paging is reported through onPageLoaded and onLoadResult. Tapping a child opens
 * UserActivity for that user's key, and the resigned-staff entry reopens this same activity in
 * mode 2.
 */
package brameTra.user.view;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.user.adapter.UserGroupAdapter;
import brameTra.user.biz.UserListBiz;
import brameTra.user.model.UserList;
import brameTra.widget.expandable.AutoExpandableListView;
import net.peldevia.bsms.R;

public class UserListActivity extends BaseActivity implements View.OnClickListener, UserListView {

    private AutoExpandableListView listView;
    private UserGroupAdapter adapter;
    private EditText keywordEdit;
    private Button findButton;

    private TextView noticeText;
    private TextView titleText;

    private LinearLayout noticeLayout;
    private LinearLayout qrLayout;
    private LinearLayout addEmployeeLayout;
    private LinearLayout resignedLayout;
    private LinearLayout topLayout;

    /**
     * The adapter receives this list when it is built, and the child-click and notice handlers
     * read it. setItems replaces this reference.
     */
    private List<UserList> userLists;
    private UserListBiz userBiz;

    /**
     * Holds the child tapped last; its userKey is passed to UserActivity.
     */
    private EmpowerListModel selectedUser;

    /**
     * 1 正常员工  2 已离职的员工
     */
    private int queryType = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        initViews();
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, including after the detail or invitation screens
        // opened from here close.
        listView.notifyRefresh();
    }

    protected void initViews() {
        userLists = new ArrayList<>();
        userBiz = new UserListBiz(this);
        listView = findViewById(R.id.list);
        keywordEdit = findViewById(R.id.et_keyword);
        findButton = findViewById(R.id.btn_find);
        noticeLayout = findViewById(R.id.ll_notice);
        noticeText = findViewById(R.id.tv_notice);
        titleText = findViewById(R.id.tv_name);
        qrLayout = findViewById(R.id.ll_user_qr);
        addEmployeeLayout = findViewById(R.id.ll_add_employee);
        resignedLayout = findViewById(R.id.ll_resigned_employees);
        topLayout = findViewById(R.id.ll_top_isplay);



        noticeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // An alpha of 35 out of 255 keeps the notice strip background faint.
        noticeLayout.getBackground().setAlpha(35);
        findButton.setOnClickListener(this);
        noticeText.setOnClickListener(this);
        qrLayout.setOnClickListener(this);
        addEmployeeLayout.setOnClickListener(this);
        resignedLayout.setOnClickListener(this);
    }

    protected void initList() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, queryType defaults to 1, the normal staff list. A missing
            // nextTitle leaves the title empty.
            queryType = intent.getIntExtra("queryType", 1);
            String nextTitle = intent.getStringExtra("nextTitle");
            titleText.setText(nextTitle);

        }
        adapter = new UserGroupAdapter(userLists, this, this, new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group position and i1 the child position, used to index the group list
                // and then that group's userList.
                selectedUser=userLists.get(i).userList.get(i1);
                Intent intent=new Intent();
                intent.setClass(context, UserActivity.class);
                intent.putExtra("userKey",selectedUser.userKey);
                intent.putExtra("isAgree",1);
                // Started for a result with request code 10, with isAgree fixed at 1.
                startActivityForResult(intent,10);
                return true;
            }
        });
        // Only pull-down refresh from the head is enabled, and each refresh reloads with the
        // current queryType.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                userBiz.loadUserList(ALVActionType.onRefresh, queryType);
            }
        });
        // The resigned list hides the invite header and the notice strip from the start.
        if (queryType==2){
            topLayout.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }


        listView.setAdapter(adapter);
    }

    @Override
    public void onPageLoaded(int pageIndex) {
        // Page 1 shows the invite header, and for queryType 4 the notice strip replaces it. Any
        // later page, for example page 2, hides both.
        if (pageIndex == 1) {
            topLayout.setVisibility(View.VISIBLE);
            if (queryType==4){
                noticeLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
            }

        } else {
            topLayout.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshDone() {
        listView.notifyRefresh();
    }

    @Override
    public void onLoadResult(boolean hasMore, int loadData) {
        // hasMore tells the list whether it can request more pages, and loadData is passed on as
        // its end mark.
        listView.finishLoad(hasMore);
        listView.setEndMark(loadData);
    }

    @Override
    public void setItems(List<UserList> items) {
        this.userLists = items;
        // Every group is expanded as it arrives, so three groups lead to expandGroup(0) through
        // expandGroup(2).
        for (int i=0;i<items.size();i++){
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    public void onEndMark(int loadData) {
        listView.getItemAtPosition(loadData);
        listView.notifyRefresh();
    }

    @Override
    public void onListLoaded(UserList group, int position) {

        // Toggles a group: an open group collapses and a closed group expands.
        if (listView.isGroupExpanded(position)){
            listView.collapseGroup(position);
        }else {
            listView.expandGroup(position);
        }
    }

    @Override
    public String getKeyword() {
        // Returns null rather than an empty string when nothing is typed.
        if (!TextUtils.isEmpty(keywordEdit.getText())) {
            return keywordEdit.getText().toString();
        } else {
            return null;
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();

    }

    @Override
    public List<UserList> getItems() {
        return userLists;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find:
                listView.notifyRefresh();
                break;
                //通知未激活人员
            case R.id.tv_notice:
                String msg=null;
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板
                // Builds one line naming every user whose activate flag is not 1, separated by
                // commas after a fixed prefix. For users A and B, the result is the prefix
                // followed by "A,B".
                for (int i=0;i<userLists.size();i++){
                    List<EmpowerListModel> models=userLists.get(i).userList;
                    for (int j=0;j<models.size();j++){
                        EmpowerListModel model=models.get(j);
                        if (!(model.activate==1)){
                            if (TextUtils.isEmpty(msg)){
                                msg="请"+model.userName;
                            }else {
                                msg=msg+","+model.userName;
                            }
                        }
                    }
                }
                // The resource sentence is added after a space. The whole text goes to the
                // clipboard before the other app opens, so the user can paste it there.
                msg=msg+" "+getResources().getString(R.string.activate_the_app_as_soon_as_possible);
                cmb.setText(msg);
                showTip(getResources().getString(R.string.the_information_has_been_copied_Go_to_paste_it));
                // Launches a fixed external app's launcher activity by explicit component in a new
                // task. If that app is missing, ActivityNotFoundException is caught and a tip is
                // shown instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    showTip(getResources().getString(R.string.check_that_wechat_is_not_installed_on_your_phone));

                }

                break;
                //二维码邀请员工
            case R.id.ll_user_qr:
                startPage(InviteEmployeesQrActivity.class);
                break;
            case R.id.ll_add_employee:
                Intent inviteIntent=new Intent();
                inviteIntent.setClass(context,AddUserActivity.class);
                startActivity(inviteIntent);
                break;

            case R.id.ll_resigned_employees:
                // Reopens this activity with queryType 2 and a fixed title, so the new instance
                // lists resigned staff and hides its header in initList.
                Intent employeeIntent = new Intent(UserListActivity.this, UserListActivity.class);
                employeeIntent.putExtra("nextTitle", "离职员工");
                employeeIntent.putExtra("queryType", 2);
                startActivity(employeeIntent);
                break;
        }

    }
}
