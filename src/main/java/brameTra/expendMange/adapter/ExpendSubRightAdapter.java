/*
 * Binds each expense sub-category row in a list. A row shows its description in black or grey
 * depending on `status`. Its action label either opens `ExpendSubAddActivity` to edit the row or
 * calls `ExpendAllSubBiz.update` to enable it. An "add subcategory" footer can appear under the
 * last row. `getPos` supplies the row count, type, title and visibility mode that both binding and
 * the click handlers read, so it should be called before the list is bound.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.expendMange.biz.ExpendAllSubBiz;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendSubAddActivity;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ExpendSubRightAdapter extends CustomBaseAdapter<ExpendAllSub> {
    private Context context;
    /**
     * Total row count, compared with `position` to find the last row; while it stays 0 no position
     * matches, so the footer never shows.
     */
    private int size;
    private int type;
    private String title;
    /**
     * Display mode: 1 shows the footer on the last row, 3 hides the action label and the footer on
     * every row, and any other value hides only the footer.
     */
    private int isViseble;
    private ExpendAllSubBiz mBiz;
    /**
     * Rewritten on every edit click, just before it is put into the intent.
     */
    private boolean isEdit;

    public ExpendSubRightAdapter(List<ExpendAllSub> list, Context context, ExpendAllSubBiz mBiz) {
        super(list, R.layout.adapter_expend_right_sub);
        this.context = context;
        this.mBiz = mBiz;
    }

    /**
     * The click listeners read `type` and `title` when clicked, not when bound, so a later call
     * also changes what already-bound rows send.
     */
    public void getPos(int size, int type, String title, int isViseble) {
        this.size = size;
        this.type = type;
        this.title = title;
        this.isViseble = isViseble;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final ExpendAllSub itemData, final int position, View convertView) {
        TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
        LinearLayout llAddSubcategory = (LinearLayout) holder.getView(R.id.ll_add_subcategory);
        View vAddSubcategory = holder.getView(R.id.v_add_subcategory);
        // Both views are made visible again on every bind because recycled rows may still carry
        // the GONE set by the `isViseble == 3` branch.
        holder.setVisibility(R.id.tv_expend, View.VISIBLE);
        holder.setVisibility(R.id.tv_edit, View.VISIBLE);
        holder.setText(R.id.tv_expend, itemData.subExpendDesc);
        // Only status 1 counts as active; any other value is greyed and offered an enable action
        // instead of modify.
        if (itemData.status == 1) {
            holder.setTextColor(R.id.tv_expend, "#000000");
            tvEdit.setText(context.getString(com.dorrora.scene.R.string.modify));
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first row sends `isEdit` true; every other row sends false.
                    if (position == 0) {
                        isEdit = true;
                    } else {
                        isEdit = false;
                    }
                    Intent intent = new Intent(context, ExpendSubAddActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    intent.putExtra("idSub", itemData.id);
                    intent.putExtra("titleSub", itemData.subExpendDesc);
                    intent.putExtra("isEdit", isEdit);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.setTextColor(R.id.tv_expend, "#C0C4CC");
            tvEdit.setText(context.getString(com.dorrora.scene.R.string.enable));
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-enables the row by sending status 1 with its current name, so only the
                    // status changes; the outcome reaches the screen through the biz's view
                    // callbacks.
                    mBiz.update(itemData.id, 1, itemData.subExpendDesc);
                }
            });
        }


        llAddSubcategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the edit path, no `idSub` or `titleSub` is sent, so the activity gets
                // only the category `type` and `title`.
                Intent intent = new Intent(context, ExpendSubAddActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        });

        // For example, with size 5 and `isViseble` 1 only position 4 shows the footer and its
        // divider.
        if (size - 1 == position && isViseble == 1) {
            llAddSubcategory.setVisibility(View.VISIBLE);
            vAddSubcategory.setVisibility(View.VISIBLE);

        } else {
            llAddSubcategory.setVisibility(View.GONE);
            vAddSubcategory.setVisibility(View.GONE);
        }
        // Runs after the footer check so that mode 3 overrides it, including on the last row.
        if (isViseble == 3) {
            tvEdit.setVisibility(View.GONE);
            llAddSubcategory.setVisibility(View.GONE);
            vAddSubcategory.setVisibility(View.GONE);
        }
    }

}
