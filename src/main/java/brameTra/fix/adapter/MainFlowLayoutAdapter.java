/*
 * Shows each HomeGroupBean.SubList as a checkbox chip in a MyFlowLayout, labelled with its group
 * name and, when positive, its car count. Each item's isSelected flag (0 or 1) holds the
 * selection. updateItem flips the flag, isAllSelect checks every flag, and createView turns the
 * flag into the chip's checked state. Any change to the data calls notifyChange so the chips are
 * rebuilt. Clicks are passed to the ActionListener as positions and do not change the data.
 */
package brameTra.fix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.widget.FlowLayoutAdapter;
import com.dorrora.common.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.model.HomeGroupBean;

import map.baidu.ar.utils.ListUtils;

import net.peldevia.bsms.R;

public class MainFlowLayoutAdapter extends FlowLayoutAdapter {

    private int mCheckedPosition = -1;
    private List<HomeGroupBean.SubList> dataList;

    /**
     * 点击事件
     */
    private ActionListener mListener;

    public interface ActionListener {
        void onClicked(int position);
    }

    public MainFlowLayoutAdapter(List<HomeGroupBean.SubList> data) {
        this.dataList = data;
    }

    public void setCheckedPosition(int position) {
        // Choosing the position already held resets it to -1; any other value replaces it.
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
        // Returns false at the first item whose flag is 0; an empty list returns true, and a null
        // list cannot be scanned.
        for (HomeGroupBean.SubList model : dataList) {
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
        HomeGroupBean.SubList checkModel = dataList.get(index);
        // Toggles the flag at an in-range index: 0 becomes 1, any other value becomes 0.
        if (checkModel.getIsSelected() == 0) {
            checkModel.setIsSelected(1);
        } else {
            checkModel.setIsSelected(0);
        }
        notifyChange();
    }

    public void setNewData(List<HomeGroupBean.SubList> list) {

        if (list != null) {
            // Copying first keeps the items if the adapter's own list is passed in, since clear
            // would otherwise empty it before addAll.
            List<HomeGroupBean.SubList> items = new ArrayList<>(list);
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            } else {
                this.dataList.clear();
            }
            this.dataList.addAll(items);
            notifyChange();
        }

    }

    public void addData(List<HomeGroupBean.SubList> list) {
        if (list != null) {
            // Adding is skipped while dataList is null; call setNewData first to create it.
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
        HomeGroupBean.SubList model = dataList.get(position);
        // For example, group "B" with 12 cars reads "B(12)"; with 0 cars it reads just "B".
        if (model.getCarCount()>0) {
            tvText.setText(model.getGroupName() + "(" + model.getCarCount() + ")");
        } else {
            tvText.setText(model.getGroupName());
        }
        tvText.setTextSize(11);
        // The captured position is what the listener receives on click.
        tvText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(position);
            }
        });
        // Checked only when the flag equals 1, so a rebuild after updateItem shows the new state.
        tvText.setChecked(model.getIsSelected() == 1);
        // Fixed 30dp height, with 10dp right and bottom gaps between chips.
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
        // Null for a null or empty list; otherwise the position must be a valid index.
        if (ListUtils.isEmpty(dataList)) {
            return null;
        } else {
            return dataList.get(position);
        }
    }

    public int dip2px(Context context, float dipValue) {
        // dp times density, plus 0.5 to round when cast; e.g. 10dp at density 1.5 gives 15.5,
        // which becomes 15.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
