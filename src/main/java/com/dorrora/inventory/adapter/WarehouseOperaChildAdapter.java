/*
 * Builds one checkbox chip per entry for a MyFlowLayout and labels each with its name and, when
 * the count is positive, its user count. The checked state lives in each entry's isSelected flag
 * (1 checked, 0 not). updateItem flips that flag and isAllSelect reads it, and every data change
 * calls notifyChange so the layout rebuilds its views. A tap is only forwarded to the
 * ActionListener with the chip's position, so the listener decides whether to call updateItem.
 */
package com.dorrora.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.common.widget.FlowLayoutAdapter;
import com.dorrora.common.widget.MyFlowLayout;
import com.dorrora.inventory.R;
import com.dorrora.inventory.model.UserGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库操作
 */
public class WarehouseOperaChildAdapter extends FlowLayoutAdapter {
    private List<UserGroupBean.AuthReturnList.SubList> dataList;
    /**
     * -1 means no position; setCheckedPosition switches between a position and -1.
     */
    private int mCheckedPosition = -1;
    private ActionListener mListener;

    public WarehouseOperaChildAdapter(List<UserGroupBean.AuthReturnList.SubList> list) {
        this.dataList = list;
    }

    /**
     * Passing the current position again clears it, so calling with 3 and then 3 leaves -1.
     */
    public void setCheckedPosition(int pos) {
        if (mCheckedPosition == pos) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = pos;
        }
        notifyChange();
    }

    /**
     * An empty list returns true; any entry with isSelected 0 makes the result false.
     */
    public boolean isAllSelect() {
        for (UserGroupBean.AuthReturnList.SubList bean : dataList) {
            if (bean.getIsSelected() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any value other than 0 counts as selected and is flipped to 0.
     */
    public void updateItem(int pos) {
        UserGroupBean.AuthReturnList.SubList bean = dataList.get(pos);
        if (bean.getIsSelected() == 0) {
            bean.setIsSelected(1);
        } else {
            bean.setIsSelected(0);
        }
        notifyChange();
    }

    public void setNewData(List<UserGroupBean.AuthReturnList.SubList> data) {
        if (data != null) {
            // The input is copied before clearing, so passing the adapter's own list does not
            // empty it before addAll. Null input leaves the data untouched.
            List<UserGroupBean.AuthReturnList.SubList> copy = new ArrayList<>(data);
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            } else {
                dataList.clear();
            }
            this.dataList.addAll(copy);
            notifyChange();
        }
    }

    public void addData(List<UserGroupBean.AuthReturnList.SubList> list) {
        // Ignored until a list exists, so before any data is set, use setNewData instead.
        if (list != null && dataList != null) {
            dataList.addAll(list);
            notifyChange();
        }
    }

    @Override
    protected View createView(Context context, MyFlowLayout parent, final int position) {
        View rootView = View.inflate(context, R.layout.item_warehouse_opear_child, null);
        AppCompatCheckBox tvText = rootView.findViewById(R.id.tv_text);
        UserGroupBean.AuthReturnList.SubList item = dataList.get(position);
        if (item.getUserCount() > 0) {
            // Shows, for example, "Name(3)" for a count of 3; a zero or negative count shows the
            // name alone.
            tvText.setText(StringUtil.contact(item.getAuthName(), "(", String.valueOf(item.getUserCount()), ")"));
        } else {
            tvText.setText(item.getAuthName());
        }
        tvText.setTextSize(11);
        // The position is captured when the view is built, so the listener gets the index as of
        // the last rebuild.
        tvText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(position);
            }
        });
        tvText.setChecked(dataList.get(position).getIsSelected() == 1);
        // A fixed 30dp height with 10dp right and bottom margins spaces the chips in the flow.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30));
        params.rightMargin = dip2px(context, 10);
        params.bottomMargin = dip2px(context, 10);
        rootView.setLayoutParams(params);
        return rootView;
    }

    public void setOnClicked(ActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise an out-of-range position throws from
        // List.get.
        return dataList == null || dataList.isEmpty() ? null : dataList.get(position);
    }

    public int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 1.75 gives 17.5 + 0.5, which
        // becomes 18 pixels.
        return (int) (dipValue * density + 0.5f);
    }

    public interface ActionListener {
        void onClicked(int position);
    }
}
