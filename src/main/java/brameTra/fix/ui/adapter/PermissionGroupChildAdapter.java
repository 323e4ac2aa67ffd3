/*
 * Builds one checkbox chip per SubList entry for a MyFlowLayout. Each chip is labelled with the
 * auth name, plus the user count in parentheses when that count is positive, and is checked when
 * isSelected is 1. A tap on a chip only forwards its position to the ActionListener. Selection
 * changes through updateItem, and each mutator that changes state then calls the base adapter's
 * notifyChange.
 */
package brameTra.fix.ui.adapter;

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

import brameTra.fix.model.SubCategoryDetailBean;

import net.peldevia.bsms.R;

public class PermissionGroupChildAdapter extends FlowLayoutAdapter {

    private List<SubCategoryDetailBean.AuthReturnList.SubList> dataList;

    /**
     * -1 means no position is checked; setCheckedPosition toggles between a position and -1.
     */
    private int mCheckedPosition = -1;

    private ActionListener mListener;

    public PermissionGroupChildAdapter(List<SubCategoryDetailBean.AuthReturnList.SubList> dataList) {
        this.dataList = dataList;
    }

    public void setCheckedPosition(int pos) {
        // Passing the position that is already checked clears it, so calling with 3 twice ends at
        // -1.
        if (mCheckedPosition == pos) {
            this.mCheckedPosition = -1;
        } else {
            this.mCheckedPosition = pos;
        }
        notifyChange();
    }
    /**
     * Returns true for an empty list. Any entry with isSelected 0 makes the result false, and any
     * other value counts as selected.
     */
    public boolean isAllSelect() {
        for (SubCategoryDetailBean.AuthReturnList.SubList bean : dataList) {
            if (bean.getIsSelected() == 0) {
                return false;
            }
        }
        return true;
    }
    /**
     * Any non-zero value counts as selected and becomes 0; 0 becomes 1.
     */
    public void updateItem(int pos) {
        SubCategoryDetailBean.AuthReturnList.SubList bean = dataList.get(pos);
        if (bean.getIsSelected() == 0) {
            bean.setIsSelected(1);
        } else {
            bean.setIsSelected(0);
        }
        notifyChange();
    }

    public void setNewData(List<SubCategoryDetailBean.AuthReturnList.SubList> data) {
        if (data != null) {
            // With no list yet, a fresh list is created, so a later clear never empties the
            // caller's list.
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                // Copying before the clear matters when the caller passes this adapter's own list:
                // clearing first would also empty the argument, and addAll would then add nothing.
                data = new ArrayList<>(data);
                dataList.clear();
            }
            dataList.addAll(data);
            notifyChange();
        }
    }

    public void addData(List<SubCategoryDetailBean.AuthReturnList.SubList> data) {
        // This call is ignored until a list exists, so call setNewData or pass a list to the
        // constructor first.
        if (data != null && dataList != null) {
            dataList.addAll(data);
            notifyChange();
        }
    }

    @Override
    protected View createView(Context context, MyFlowLayout parent, final int pos) {
        View contentView = View.inflate(context, R.layout.item_warehouse_opear_child, null);
        AppCompatCheckBox checkBox = contentView.findViewById(R.id.tv_text);
        SubCategoryDetailBean.AuthReturnList.SubList bean = dataList.get(pos);
        // For example, the name "Edit" with userCount 4 reads "Edit(4)"; a count of 0 shows only
        // the name.
        if (bean.getUserCount() > 0) {
            checkBox.setText(StringUtil.contact(bean.getAuthName(), "(", String.valueOf(bean.getUserCount()),")"));
        } else {
            checkBox.setText(bean.getAuthName());
        }
        checkBox.setTextSize(11);
        // The lambda captures the position this chip was built for and passes only that position
        // to the listener.
        checkBox.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(pos);
            }
        });

        checkBox.setChecked(dataList.get(pos).getIsSelected() == 1);
        // The height comes from DpUtil.dp2px(30), while the 10dp right and bottom margins use this
        // class's dip2px.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30));
        layoutParams.rightMargin = dip2px(context, 10);
        layoutParams.bottomMargin = dip2px(context, 10);
        contentView.setLayoutParams(layoutParams);
        return contentView;
    }

    public void setOnClicked(ActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public Object getItem(int pos) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        return dataList.get(pos);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, so 28px rather than the truncated 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface ActionListener {
        void onClicked(int pos);
    }
}
