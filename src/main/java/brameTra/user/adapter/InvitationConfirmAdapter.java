/*
 * Shows invitations with a description, an agree checkbox and sure/refuse buttons, and sends the
 * user's answer through InvitationBiz.respondInvitation. Status 4 is the pending state, with both
 * buttons shown. Statuses 5, 6 and 7 hide the buttons, show a status text and lock the checkbox.
 * Each button sends the checkbox state as agree flag 1 or 0, together with a target status: 5 for
 * sure and 6 for refuse.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.user.biz.InvitationBiz;
import brameTra.user.model.InvitationConfirm;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 邀请确认 Adapter：显示：同意、拒绝
 */
public class InvitationConfirmAdapter extends BaseListAdapter<InvitationConfirm> {
  private InvitationBiz invitationBiz;
  private Context context;
  /**
   * Shared by all rows. Each click sets it immediately before the call that reads it.
   */
  private int agreeFlag;

  public InvitationConfirmAdapter(Context context, List<InvitationConfirm> items, InvitationBiz invitationBiz) {
    super(items, R.layout.adapter_invitation_confirm);
    this.context = context;
    this.invitationBiz = invitationBiz;

  }

  @Override
  public void convert(ViewHolder holder, InvitationConfirm item, int position, View convertView) {


    holder.setText(R.id.tv_message, item.inviteDes);
    final TextView tv_refuse = (TextView) holder.findView(R.id.tv_refuse);
    final TextView tv_sure = (TextView) holder.findView(R.id.tv_sure);
    final TextView tv_status = (TextView) holder.findView(R.id.tv_status);
    final CheckBox cb_agree = (CheckBox) holder.findView(R.id.cb_is_agree);
    cb_agree.setChecked(true);
    // The checkbox starts from the item's isAgree, where 1 means checked.
    if (item.isAgree == 1) {
      cb_agree.setChecked(true);
    } else {
      cb_agree.setChecked(false);
    }
    switch (item.status) {
      // In the pending state the checkbox is re-enabled and forced to checked, overriding isAgree,
      // because a recycled row may have been disabled by a final state.
      case 4:
        tv_sure.setVisibility(View.VISIBLE);
        tv_refuse.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);
        cb_agree.setEnabled(true);
        cb_agree.setChecked(true);
        break;
      case 5: //Agreed
        tv_sure.setVisibility(View.GONE);
        tv_refuse.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText(context.getString(R.string.agreed));
        cb_agree.setEnabled(false);
        break;
      // Unlike the other final states, the status text here is taken from the refuse button's
      // label.
      case 6: //Declined
        tv_sure.setVisibility(View.GONE);
        tv_refuse.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText(tv_refuse.getText());
        cb_agree.setEnabled(false);
        break;
      case 7: //Invalid
        tv_sure.setVisibility(View.GONE);
        tv_refuse.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText(context.getString(R.string.invalid));
        cb_agree.setEnabled(false);
        break;

      // Any other status leaves the buttons, the status text and the checkbox's enabled state as
      // the recycled view already had them.
      default:
        break;
    }
    // Both listeners are reattached on every bind so they capture this row's item and checkbox.
    tv_refuse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (cb_agree.isChecked()) {
          agreeFlag = 1;
        } else {
          agreeFlag = 0;
        }
        // Example: with the box unchecked, tapping refuse calls respondInvitation(id, companyId,
        // 0, 6).
        invitationBiz.respondInvitation(item.id, item.companyId, agreeFlag, 6);
      }
    });
    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (cb_agree.isChecked()) {
          agreeFlag = 1;
        } else {
          agreeFlag = 0;
        }
        // This is the same call as refuse, but with target status 5; for example, a checked box
        // sends agree flag 1.
        invitationBiz.respondInvitation(item.id, item.companyId, agreeFlag, 5);

      }
    });

  }


}
