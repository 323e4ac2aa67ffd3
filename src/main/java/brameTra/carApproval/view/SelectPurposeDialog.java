/*
 * Shows a dialog anchored to the bottom of the screen that lists purposes and hands the tapped one
 * to a listener supplied by the caller. onCreate builds the views first, then creates a
 * PurposeSelectBiz with this dialog as its view and asks it for the list. The view callbacks below
 * expose mDatas, clear it and refresh the adapter. A tap on any row closes the dialog, whether or
 * not a listener was supplied.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.carApproval.adapter.PurposeSselectAdapter;
import brameTra.carApproval.biz.PurposeSelectBiz;
import brameTra.carApproval.model.PurposeSelect;

import net.peldevia.bsms.R;

public class SelectPurposeDialog extends Dialog implements IPurposeSelect {

    private Context mContext;
    private PurposeSselectAdapter mAdapter;
    private PurposeSelectBiz mBiz;
    /**
     * This list is shared by the adapter, getDatas, clearDatas and the item click handler. It
     * starts empty and changes only through those callbacks.
     */
    private ArrayList<PurposeSelect> mDatas = new ArrayList<>();

    public SelectPurposeDialog(Context context, ChooseItemListener listener, String title) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        mChooseListener = listener;
        mTitleStr = title;
    }

    private ListView listView;
    private String mTitleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_picker_purpose, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView(view);
        // The biz is created only after initView because its callbacks may reach notifyData, which
        // needs mAdapter to be set already.
        mBiz = new PurposeSelectBiz(this);
        mBiz.getSelectList();
    }

    private void initView(View view) {
        ImageView ivCancle = (ImageView) view.findViewById(R.id.iv_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        // Falls back to a fixed default title when the caller passed null or an empty string.
        if (!TextUtils.isEmpty(mTitleStr)){
            tvTitle.setText(mTitleStr);
        }else {
            tvTitle.setText("选择用途");
        }
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView = (ListView) view.findViewById(R.id.list_view);
        // The adapter is handed mDatas itself, so refreshing through notifyData is how later
        // changes to that list reach the screen.
        mAdapter = new PurposeSselectAdapter(mDatas);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view,null));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDatas directly, so it relies on the adapter showing mDatas
                // in the same order.
                if (mChooseListener != null) {
                    mChooseListener.onChoose(mDatas.get(position));
                }
                dismiss();
            }
        });
    }

    public interface ChooseItemListener {
        void onChoose(PurposeSelect item);
    }

    private ChooseItemListener mChooseListener;

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(int type, String msg) {

    }

    @Override
    public void success() {

    }

    @Override
    public List<PurposeSelect> getDatas() {
        return mDatas;
    }

    @Override
    public void setDatas(List<PurposeSelect> list) {
    }

    @Override
    public void clearDatas() {
        mDatas.clear();
    }

    @Override
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean successed, int totalSize) {

    }

}
