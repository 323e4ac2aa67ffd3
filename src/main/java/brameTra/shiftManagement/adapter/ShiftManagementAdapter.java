/*
 * Renders the shift-management list and turns row taps into name or status updates sent through
 * ShiftManagementBiz. convert styles each row from item.status, where 1 counts as open, then wires
 * two buttons. The edit button opens a text dialog whose result renames the shift. The open/close
 * button asks for confirmation through CommonAlertDialog before it sends the new status. The
 * adapter counts open shifts in the list it was given, so that at least one shift stays open.
 */
package brameTra.shiftManagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.interfaces.ActionCallback;
import brameTra.shiftManagement.biz.ShiftManagementBiz;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.EditTextDialog;
import brameTra.widget.StringListener;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 班次管理适配器
 */

public class ShiftManagementAdapter extends BaseListAdapter<ShiftManagement> {
    private Context context;
    private ShiftManagementBiz presenter;
    /**
     * The same list is passed to the superclass and kept here, so the close handler can count open
     * shifts across all rows and not just this one.
     */
    private List<ShiftManagement> list;

    public ShiftManagementAdapter(List<ShiftManagement> list, Context context, ShiftManagementBiz presenter) {
        super(list, R.layout.adapter_shift_management);
        this.list = list;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, final ShiftManagement item, int position, View root) {
        holder.setText(R.id.tv_name, item.title);
        TextView tv_name = (TextView) holder.findView(R.id.tv_name);
        final TextView tv_edit = (TextView) holder.findView(R.id.tv_edit);
        final TextView tv_close = (TextView) holder.findView(R.id.tv_close);
        // A row with status 1 reads as open: its button offers close, editing is allowed and the
        // name is dark. Any other status offers open, hides the edit button and greys the name.
        if (item.status == 1) {
            tv_close.setText(context.getString(R.string.close));
            tv_edit.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.parseColor("#4A4A4A"));
        } else {
            tv_close.setText(context.getString(R.string.open));
            tv_edit.setVisibility(View.GONE);
            tv_name.setTextColor(Color.parseColor("#8F9399"));
        }
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextDialog dialog = new EditTextDialog(context, context.getString(R.string.modify_shift), item.title, new StringListener() {
                    @Override
                    public void onValue(String str) {
                        // A rename keeps the item's current status and sends the typed text as the
                        // new title.
                        presenter.updateShiftStatus(item.id, item.status, str);
                    }
                });
                dialog.show();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the rows with status 1 at click time, so statuses [1, 0, 0] give a = 1.
                int a = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).status == 1) {
                        a++;
                    }
                }
                // Closing the last open shift is refused with a toast. With a = 1 and this row
                // open, no dialog is shown and no request is sent.
                if (item.status == 1 && a == 1) {
                    BaseApp.showToast(context.getString(R.string.open_at_least_one));
                    return;
                }
                //相反就是关闭或开启
                if (item.status == 1) {
                    new CommonAlertDialog(context).showDialog(context.getString(R.string.you_are_shutting_down)+" "+item.title
                            , context.getString(R.string.cancel), context.getString(R.string.close)
                            , new ActionCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onCancel() {
                                    // The close request, with status 0 and the title unchanged, is
                                    // sent from the dialog's onCancel callback; onStart does
                                    // nothing.
                                    presenter.updateShiftStatus(item.id, 0,item.title);
                                }
                            });

                } else {
                    new CommonAlertDialog(context).showDialog(context.getString(R.string.you_are_opening)+" "+item.title
                            , context.getString(R.string.cancel), context.getString(R.string.open)
                            , new ActionCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onCancel() {
                                    // The open request sends status 1 with the title unchanged,
                                    // again from onCancel.
                                    presenter.updateShiftStatus(item.id, 1,item.title);
                                }
                            });
                }
            }
        });
    }
}
