/*
 * Lays out a role's permission car-group SubList items as text chips in a MyFlowLayout, each
 * labelled with its group name and, when positive, its car count. The selected state is the item's
 * int flag from isSelected(), which updateItem toggles and isAllSelect checks. Unlike the checkbox
 * adapters, createView shows the state by swapping the chip's background image and text colour.
 * Every change to the data calls notifyChange so the chips are redrawn. Clicks only send the
 * chip's position to the ActionListener.
 */
package brameTra.fix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import quasara.data.model.RoleModel;

import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.common.widget.FlowLayoutAdapter;
import com.dorrora.common.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

import map.baidu.ar.utils.ListUtils;

import net.peldevia.bsms.R;

public class PremissionFlowLayoutAdapter extends FlowLayoutAdapter {

    private int mCheckedPosition = -1;
    /**
     * The list passed to the constructor is kept as is, so setNewData and addData also modify the
     * caller's list.
     */
    private List<RoleModel.PermissionsDetail.CarGroup.SubList> dataList;

    /**
     * 点击事件
     */
    private ActionListener mListener;

    public interface ActionListener {
        void onClicked(int position);
    }

    public PremissionFlowLayoutAdapter(List<RoleModel.PermissionsDetail.CarGroup.SubList> data) {
        this.dataList = data;
    }

    public void setCheckedPosition(int position) {
        // Calling again with the held position clears it to -1; e.g. held 3, calling with 3 gives
        // -1, calling with 1 gives 1.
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
        // The flag is an int here, despite the boolean-style getter name; any item at 0 gives
        // false, and an empty list gives true.
        for (RoleModel.PermissionsDetail.CarGroup.SubList model : dataList) {
            if (model.isSelected() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 点击单选更新item
     */

    public void updateItem(int index) {
        RoleModel.PermissionsDetail.CarGroup.SubList checkModel = dataList.get(index);
        // Flag 0 becomes 1, and any other value becomes 0; the index must be in range.
        if (checkModel.isSelected() == 0) {
            checkModel.setSelected(1);
        } else {
            checkModel.setSelected(0);
        }
        notifyChange();
    }

    public void setNewData(List<RoleModel.PermissionsDetail.CarGroup.SubList> list) {

        if (list != null) {
            // A null argument is ignored; a missing list is created before the items are copied
            // in.
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            } else {
                this.dataList.clear();
            }
            this.dataList.addAll(list);
            notifyChange();
        }

    }

    public void addData(List<RoleModel.PermissionsDetail.CarGroup.SubList> list) {
        if (list != null) {
            // Does nothing while dataList is null.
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
        // Uses the user-variant item layout, whose tv_text is a plain text view rather than a
        // checkbox.
        View inflate = View.inflate(parent, R.layout.item_home_filter_child_user, null);
        AppCompatTextView tvText = inflate.findViewById(com.dorrora.scene.R.id.tv_text);
        RoleModel.PermissionsDetail.CarGroup.SubList model = dataList.get(position);
        // For example, group "C" with 4 cars shows "C(4)"; with 0 cars it shows "C".
        if (model.getCarCount()>0) {
            tvText.setText(StringUtil.contact(model.getGroupName(), "(", String.valueOf(model.getCarCount()), ")"));
        } else {
            tvText.setText(model.getGroupName());
        }
        tvText.setTextSize(11);
        // The click reports the position captured when this chip was built.
        tvText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(position);
            }
        });
        // A flag of 1 gives the select background and its text colour; any other value gives the
        // unselect background and the other colour.
        if (dataList.get(position).isSelected() == 1) {
            tvText.setBackgroundResource(com.dorrora.scene.R.mipmap.icon_home_filter_select);
            tvText.setTextColor(Color.parseColor("#3794FF"));
        } else {
            tvText.setBackgroundResource(com.dorrora.scene.R.mipmap.icon_home_fliter_unselect);
            tvText.setTextColor(Color.parseColor("#43494E"));
        }
        // Every chip is 30dp tall, with 10dp right and bottom margins.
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
        // Returns null when the list is null or empty; any other position must be in range.
        if (ListUtils.isEmpty(dataList)) {
            return null;
        } else {
            return dataList.get(position);
        }
    }

    public int dip2px(Context context, float dipValue) {
        // Converts dp to pixels by density, adding 0.5 so the int cast rounds; e.g. 10dp at
        // density 3 gives 30.5, which becomes 30.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
