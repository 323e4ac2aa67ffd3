/*
 * Lays out the authorization sub-items of TicketLabelDetailAdvanceBean as checkbox chips in a
 * MyFlowLayout and keeps their selection flags. A single list feeds createView, which labels each
 * chip with its auth name plus the user count when positive and checks it from isSelected. Taps
 * are forwarded as positions to the ActionListener, and the caller then changes state, for example
 * with updateItem. Changing methods call notifyChange afterwards so the flow layout reflects the
 * new data.
 */
package brameTra.fix.adapter.ticket.label;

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

import brameTra.fix.model.TicketLabelDetailAdvanceBean;

import net.peldevia.bsms.R;

public class TicketLabelDetailAdvanceChildAdapter extends FlowLayoutAdapter {
    /**
     * Is the same list object the constructor received, so changes made through this adapter reach
     * the caller.
     */
    private List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList> dataList;

    public TicketLabelDetailAdvanceChildAdapter(List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList> dataList) {
        this.dataList = dataList;
    }

    /**
     * Holds -1 when there is no mark; only setCheckedPosition sets it.
     */
    private int mCheckedPosition = -1;

    /**
     * Choosing the current position again clears it to -1, and any other position replaces it.
     */
    public void setCheckedPosition(int checkedPosition) {
        if (mCheckedPosition == checkedPosition)
            mCheckedPosition = -1;
        else
            mCheckedPosition = checkedPosition;
        notifyChange();
    }

    /**
     * Returns false at the first item whose isSelected is 0, and true for an empty list; the list
     * must exist.
     */
    public boolean isAllSelect() {
        for (TicketLabelDetailAdvanceBean.AuthReturnList.SubList list : dataList) {
            if (list.getIsSelected() == 0)
                return false;
        }
        return true;
    }

    public void updateItem(int position) {
        TicketLabelDetailAdvanceBean.AuthReturnList.SubList bean = dataList.get(position);
        // Turns 0 into 1 and any other value into 0, then redraws.
        if (bean.getIsSelected() == 0)
            bean.setIsSelected(1);
        else
            bean.setIsSelected(0);
        notifyChange();
    }

    public void setNewData(List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList> data) {
        if (data != null) {
            // Creates the list on first use; otherwise it empties and refills the existing one so
            // shared references stay valid.
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                dataList.clear();
            }
            dataList.addAll(data);
            notifyChange();
        }
    }

    public void addData(List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList> data) {
        // Ignored until dataList has been set, because it appends without creating a list.
        if (data != null && dataList != null) {
            dataList.addAll(data);
            notifyChange();
        }
    }

    @Override
    protected View createView(Context parent, MyFlowLayout childView, int position) {
        View view = View.inflate(parent, R.layout.item_home_filter_child, null);
        AppCompatCheckBox chechBox = view.findViewById(com.dorrora.scene.R.id.tv_text);
        TicketLabelDetailAdvanceBean.AuthReturnList.SubList bean = dataList.get(position);
        int countNum = bean.getUserCount();
        // An item named "C" with 12 users shows "C(12)"; with 0 users it shows only "C".
        if (countNum > 0) {
            chechBox.setText(StringUtil.contact(bean.getAuthName(), "(", String.valueOf(bean.getUserCount()), ")"));
        } else {
            chechBox.setText(bean.getAuthName());
        }
        chechBox.setTextSize(11);
        // Reports the position fixed at build time, and selection changes only when the listener
        // acts on it.
        chechBox.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClicked(position);
        });
        // Unlike isAllSelect, which treats any value other than 0 as selected, only 1 is shown as
        // checked here.
        chechBox.setChecked(dataList.get(position).getIsSelected() == 1);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30));
        params.rightMargin = dip2px(parent, 10);
        params.bottomMargin = dip2px(parent, 10);
        view.setLayoutParams(params);
        return view;
    }

    private ActionListener mListener;

    public void setOnClicked(ActionListener l) {
        this.mListener = l;
    }

    public interface ActionListener {
        void onClicked(int position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields null for a null or empty list, and otherwise requires a valid position.
        return (dataList == null || dataList.size() == 0) ? null : dataList.get(position);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // With density 3.0, 10dp gives 30 + 0.5 = 30.5, which truncates to 30, so the added 0.5
        // rounds to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }
}
