/*
 * Shows the subcategories of an expense type, each with a modify or enable action and an optional
 * add-subcategory bar. setConfig supplies the selected position, type, title and mode that convert
 * and its click handlers read, so it must be called before rows bind. Items with status 1 open
 * ExpendSubAddActivity for editing. Others are greyed out and can be re-enabled through
 * ExpendAllPresenter.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.expendMange.biz.ExpendAllPresenter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendSubAddActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ExpendRightSubAdapter extends BaseListAdapter<ExpendAllSub> {

    private int selectedPos, type, mode;
    private Context context;
    private ExpendAllPresenter expendBiz;
    private String title;
    /**
     * One field shared by all rows; each modify tap overwrites it before its value is put into the
     * intent.
     */
    private boolean isEdit;

    public ExpendRightSubAdapter(List<ExpendAllSub> dataSource, Context context, ExpendAllPresenter expendBiz) {
        super(dataSource, R.layout.adapter_expend_right_sub);

        this.context = context;
        this.expendBiz = expendBiz;
    }

    public void setConfig(int selectedPos, int type, String title, int mode) {
        this.selectedPos = selectedPos;
        this.type = type;
        this.title = title;
        this.mode = mode;
    }

    @Override
    public void convert(ViewHolder holder, ExpendAllSub data, final int position, View convertView) {
        final TextView tvEdit = (TextView) holder.findView(R.id.tv_edit);
        final LinearLayout llAddSubcategory = (LinearLayout) holder.findView(R.id.ll_add_subcategory);
        final View vAddSubcategory = (View) holder.findView(R.id.v_add_subcategory);

        // Both texts are made visible on every bind because a recycled row may have had tv_edit
        // hidden by mode 3.
        holder.setVisibility2(R.id.tv_expend, View.VISIBLE);
        holder.setVisibility2(R.id.tv_edit, View.VISIBLE);
        holder.setText(R.id.tv_expend, data.subExpendDesc);

        if (data.status == 1) {
            holder.setTextColorHex(R.id.tv_expend, "#000000");
            tvEdit.setText(context.getString(R.string.modify));
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first row is opened with isEdit true; every other row sends false.
                    if (position == 0) {
                        isEdit = true;
                    } else {
                        isEdit = false;
                    }
                    Intent intent = new Intent(context, ExpendSubAddActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    intent.putExtra("idSub", data.id);
                    intent.putExtra("titleSub", data.subExpendDesc);
                    intent.putExtra("isEdit", isEdit);
                    context.startActivity(intent);

                }
            });
        } else {
            holder.setTextColorHex(R.id.tv_expend, "#C0C4CC");
            tvEdit.setText(context.getString(R.string.enable));
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the literal 1 together with this item's id and description to the
                    // presenter.
                    expendBiz.submitExpend(data.id, 1, data.subExpendDesc);
                }
            });
        }

        llAddSubcategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike modify, this intent carries only type and title, with no subcategory id
                // or name.
                Intent intent = new Intent(context, ExpendSubAddActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        });

        // The add bar appears only on the row just before selectedPos and only in mode 1. For
        // example, selectedPos 3 with mode 1 shows it on position 2.
        if ((selectedPos - 1) == position && mode == 1) {
            llAddSubcategory.setVisibility(View.VISIBLE);
            vAddSubcategory.setVisibility(View.VISIBLE);
        } else {
            llAddSubcategory.setVisibility(View.GONE);
            vAddSubcategory.setVisibility(View.GONE);
        }

        // Runs after the check above, so mode 3 always hides the edit text and the add bar,
        // whatever selectedPos is.
        if (mode == 3) {
            tvEdit.setVisibility(View.GONE);
            llAddSubcategory.setVisibility(View.GONE);
            vAddSubcategory.setVisibility(View.GONE);
        }
    }
}
