/*
 * Renders each SubList of a GroupCarDetailBean as a checkbox chip in a MyFlowLayout, labelled with
 * its auth name plus its user count when positive. Selection lives on each item's isSelected flag:
 * updateItem toggles it, isAllSelect scans it, and createView reads it when a chip is built. Every
 * method that changes the data calls notifyChange so the layout rebuilds its chips. A chip click
 * only reports its position to the registered ActionListener and changes no item itself.
 */
package brameTra.fix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.common.widget.FlowLayoutAdapter;
import com.dorrora.common.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.model.GroupCarDetailBean;

import map.baidu.ar.utils.ListUtils;

import net.peldevia.bsms.R;

public class GroupCarDetailChildAdapter extends FlowLayoutAdapter {

    private int mCheckedPosition = -1;
    /**
     * The constructor keeps the caller's list itself, so setNewData's clear and addAll also change
     * that list.
     */
    private List<GroupCarDetailBean.AuthReturnList.SubList> dataList;

    /**
     * 点击事件
     */
    private ActionListener mListener;

    public interface ActionListener {
        void onClicked(int position);
    }

    public GroupCarDetailChildAdapter(List<GroupCarDetailBean.AuthReturnList.SubList> data) {
        this.dataList = data;
    }

    public void setCheckedPosition(int position) {
        // Picking the position already held clears it to -1, and any other position replaces it;
        // e.g. held 2, calling with 2 gives -1, calling with 5 gives 5.
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }


    /**
     * 判断列表是否 都选择
     */
    public boolean isAllSelect() {
        // dataList must not be null here; an empty list counts as all selected.
        for (GroupCarDetailBean.AuthReturnList.SubList model : dataList) {
            if (model.getIsSelected() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 点击单选更新item
     */

    public void updateItem(int index) {
        GroupCarDetailBean.AuthReturnList.SubList checkModel = dataList.get(index);
        // The index must be in range; 0 becomes 1, and any other value becomes 0.
        if (checkModel.getIsSelected() == 0) {
            checkModel.setIsSelected(1);
        } else {
            checkModel.setIsSelected(0);
        }
        notifyChange();
    }

    public void setNewData(List<GroupCarDetailBean.AuthReturnList.SubList> list) {

        // A null list is ignored; if no list exists yet, a new one is created to receive the
        // items.
        if (list != null) {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            } else {
                this.dataList.clear();
            }
            this.dataList.addAll(list);
            notifyChange();
        }

    }

    public void addData(List<GroupCarDetailBean.AuthReturnList.SubList> list) {
        if (list != null) {
            // Nothing is added while dataList is null, so setNewData must run first in that case.
            if (this.dataList != null) {
                this.dataList.addAll(list);
                notifyChange();
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    protected View createView(Context parent, MyFlowLayout viewGroup, int position) {
        View inflate = View.inflate(parent, R.layout.item_home_filter_child, null);
        AppCompatCheckBox tvText = inflate.findViewById(com.dorrora.scene.R.id.tv_text);
        GroupCarDetailBean.AuthReturnList.SubList model = dataList.get(position);
        // For example, name "A" with count 3 shows "A(3)", while a count of 0 or below shows only
        // the name.
        if (model.getUserCount()>0) {
            tvText.setText(StringUtil.contact(model.getAuthName(), "(", String.valueOf(model.getUserCount()) , ")"));
        } else {
            tvText.setText(model.getAuthName());
        }
        tvText.setTextSize(11);
        // The lambda captures this position, so the listener gets the index the chip was built
        // for.
        tvText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(position);
            }
        });
        // The chip is checked only when isSelected is exactly 1.
        tvText.setChecked(model.getIsSelected() ==1 ? true : false);
        // Chips are 30dp tall, with 10dp right and bottom margins that space them inside the flow
        // layout.
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30));
        p.rightMargin = dip2px(parent, 10);
        p.bottomMargin = dip2px(parent, 10);
        inflate.setLayoutParams(p);
        return inflate;
    }

    public void setOnClicked(ActionListener listener) {
        mListener = listener;
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list gives null; otherwise the position must be in range.
        if (ListUtils.isEmpty(dataList)) {
            return null;
        }else{
            return dataList.get(position);
        }
    }

    public int dip2px(Context context, float dipValue) {
        // Scales dp by screen density and adds 0.5 before truncating to round; e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
