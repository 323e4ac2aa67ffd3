/*
 * Shows a dialog anchored to the bottom of the screen for picking one user from grouped lists,
 * with a search box that narrows the groups as text is typed. The constructor's whichSelect
 * chooses both the title and the request code passed to SelectUserBiz. Loaded groups collect in
 * mDatas, and dataFilter rebuilds filterDatas, which is what the adapter and the child click
 * handler index. notifyData then refreshes the adapter and expands every group. Picking a user and
 * tapping cancel both go through closeDialog, which hides the keyboard before dismissing.
 */
package brameTra.carApproval.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

import brameTra.carApproval.adapter.SelectUserAdapter;
import brameTra.carApproval.biz.SelectUserBiz;
import brameTra.carApproval.model.UserGroup;
import brameTra.fix.ext.LocalSearchExtKt;

import net.peldevia.bsms.R;

public class SelectUserDialog extends Dialog implements ISelectUser {

    private Context mContext;
    private SelectUserAdapter mAdapter;
    private SelectUserBiz mBiz;
    /**
     * mDatas holds every loaded group. filterDatas holds the groups currently shown: the same
     * group objects when the keyword is empty, or trimmed copies during a search.
     */
    private ArrayList<UserGroup> mDatas = new ArrayList<>();
    private ArrayList<UserGroup> filterDatas = new ArrayList<>();
    private ExpandableListView listView;
    /**
     * The value 1 selects the first literal title and request code 2. Any other value selects the
     * approve_person string resource and request code 4.
     */
    private final int mWhichSelect;
    private SearchView searchView;

    public SelectUserDialog(Context context, int whichSelect, ChooseUserListener listener) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        mChooseListener = listener;
        mWhichSelect = whichSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_picker_user, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView(view);
        mBiz = new SelectUserBiz(this);
        if (mWhichSelect == 1){
            mBiz.getSelectList(2,"");
        }else {
            mBiz.getSelectList(4,"");
        }

    }

    private void initView(View view) {
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        if (mWhichSelect == 1){
            tvTitle.setText("选择用车人");
        }else {
            tvTitle.setText(mContext.getString(com.dorrora.scene.R.string.approve_person));
        }
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        searchView = (SearchView) view.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                dataFilter(s);
                return true;
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        listView = (ExpandableListView) view.findViewById(R.id.list_view);
        mAdapter = new SelectUserAdapter(mContext, filterDatas);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, null));
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (mChooseListener != null) {
                    mChooseListener.onChoose(filterDatas.get(groupPosition).subList.get(childPosition));
                }
                closeDialog();
                return false;
            }
        });
    }

    /**
     * Clears search focus and hides the soft keyboard before dismissing so the keyboard does not
     * linger after the dialog closes. If peekDecorView returns null, the method only dismisses.
     */
    public void closeDialog(){
        searchView.clearFocus();
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        dismiss();
    }

    public interface ChooseUserListener {
        void onChoose(UserGroup.User item);
    }

    private ChooseUserListener mChooseListener;

    @Override
    public void showMsg(int type, String msg) {

    }

    @Override
    public void success() {

    }

    @Override
    public void error(int status, String msg) {

    }

    @Override
    public List<UserGroup> getDatas() {
        return mDatas;
    }

    @Override
    public void setDatas(List<UserGroup> list) {
        if (list != null){
            mDatas.addAll(list);
            dataFilter("");
        }

    }

    @Override
    public void clearDatas() {
        mDatas.clear();
    }

    @Override
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < filterDatas.size(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void completeRefresh(boolean successed, int totalSize) {

    }

    private void dataFilter(String str) {
        Log.e("dataFilter", "keyword: " + str);
        // When nothing is loaded, the method returns before clearing filterDatas or calling
        // notifyData, so the displayed list stays as it was.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            filterDatas.clear();
            filterDatas.addAll(mDatas);
        } else {
            filterDatas.clear();

            for (int i = 0; i < mDatas.size(); i++) {
                UserGroup group = mDatas.get(i);
                ArrayList<UserGroup.User> users = group.subList;
                LocalSearchExtKt.searchList(users);//对全部数据建立索引
                ArrayList<UserGroup.User> filterUserList = new ArrayList<>();//过滤条件符合的用户
                for (int j = 0; j < users.size(); j++) {
                    UserGroup.User user = users.get(j);
                    // Matching is a case-sensitive substring test on either field, and && binds
                    // tighter than ||. For example, the keyword "138" keeps a user whose mobile is
                    // "13800001111", and "abc" matches a pinYinName of "abcd" while "ABC" does
                    // not.
                    if (!TextUtils.isEmpty(user.mobile) && user.mobile.contains(str)
                            || !TextUtils.isEmpty(user.pinYinName) && user.pinYinName.contains(str)) {
                        filterUserList.add(user);
                    }
                }
                // Groups with no matching users are dropped. Matching groups are rebuilt as new
                // UserGroup objects, so each original subList in mDatas stays whole for the next
                // search.
                if (filterUserList.size() > 0){
                    UserGroup json = new UserGroup();
                    json.isSelect = group.isSelect;
                    json.authName = group.authName;
                    json.userCount = group.userCount;
                    json.authUserGroupId = group.authUserGroupId;
                    json.subList = filterUserList;
                    filterDatas.add(json);
                }

            }
        }
        notifyData();
    }


}
