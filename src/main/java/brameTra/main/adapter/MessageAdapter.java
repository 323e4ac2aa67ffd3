/*
 * Lists message conversations from MessageEntity rows and sends a tap to a screen chosen by the
 * conversation uid. Normal rows sit in a SwipeLayout that reports taps back through onSelect, via
 * PositionCallback, and offers a delete action. The assistant conversation uses its own layout and
 * click handler. Opening or deleting a conversation updates the local store through MessageDao,
 * then posts a RefreshMessage on the default EventBus so subscribers can reload.
 */
package brameTra.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.imageLoader.ImageLoader2;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.intercom.view.IntercomActivity;
import brameTra.main.MessageOtherActivity;
import brameTra.main.view.PositionCallback;
import brameTra.message.AssistantActivity;
import brameTra.message.AttendanceActivity;
import brameTra.message.ElectricianActivity;
import brameTra.message.EnclosureActivity;
import brameTra.message.SoundActivity;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;
import brameTra.user.view.AddUserListActivity;
import brameTra.utils.DateUtil;
import brameTra.widget.RoundImageView;
import brameTra.widget.SwipeLayout;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;

//我的消息
public class MessageAdapter extends BaseListAdapter<MessageEntity> implements PositionCallback {

    /**
     * Starts every activity and loads images by URL. The intents themselves are built from
     * AppUtils.getContext().
     */
    private Context context;

    public MessageAdapter(Context context, List<MessageEntity> messageList) {
        super(messageList, R.layout.messgae_item);
        this.context = context;
    }

    /**
     * Called by the SwipeLayout of a row, with the position that convert gave it; the position
     * indexes getItems().
     */
    @Override
    public void onSelect(final int position) {
        Intent intent;
        // Fixed uids pick a dedicated screen; for example, uid 10003 opens SoundActivity with no
        // extras. Any uid not listed opens MessageOtherActivity with the uid and nickname as msgId
        // and userName.
        switch (getItems().get(position).uid) {
            case 10001://电工数据跳转
                intent = new Intent(AppUtils.getContext(), ElectricianActivity.class);
                context.startActivity(intent);
                break;
            case 10002://电子围栏
                intent = new Intent(AppUtils.getContext(), EnclosureActivity.class);
                context.startActivity(intent);
                break;
            case 10003://报警
                intent = new Intent(AppUtils.getContext(), SoundActivity.class);
                context.startActivity(intent);
                break;
            case 10005: // 对讲
                intent = new Intent(AppUtils.getContext(), IntercomActivity.class);
                intent.putExtra("title", getItems().get(position).nickname);
                context.startActivity(intent);
                break;
            case 10009:
                intent = new Intent(AppUtils.getContext(), AddUserListActivity.class);
                intent.putExtra("title",getItems().get(position).nickname);
                context.startActivity(intent);
                break;
            case 10010:
                intent = new Intent(AppUtils.getContext(), AttendanceActivity.class);
                intent.putExtra("msgId", getItems().get(position).uid);
                intent.putExtra("title", getItems().get(position).nickname);
                context.startActivity(intent);
                break;
            default:
                intent = new Intent(AppUtils.getContext(), MessageOtherActivity.class);
                intent.putExtra("msgId", getItems().get(position).uid);
                intent.putExtra("userName", getItems().get(position).nickname);
                context.startActivity(intent);
                break;
        }
        // Runs after whichever screen was started, so each branch marks that uid read and posts a
        // refresh event.
        MessageDao.markAsRead(getItems().get(position).uid);
        EventBus.getDefault().post(new RefreshMessage(true, null));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final ViewHolder holder, MessageEntity item, final int position, View view) {
        // A null or empty avatar falls back to the default drawable; otherwise it is loaded by URL
        // with the stored context.
        if (item.avatar == null || item.avatar.equals("")) {
            holder.setImageDrawableRes(R.id.avatar, R.drawable.default_images);
        } else {
            holder.setImageUrlWithContext(context, R.id.avatar, item.avatar);
        }
        holder.setText(R.id.name, item.nickname)
                .setText(R.id.time, DateUtil.formatChatTime(item.lastMsgTime + ""))
                .setText(R.id.message, item.lastMsg);
        final TextView unReadMsgNum = (TextView) holder.findView(R.id.unread_msg_number);
        RoundImageView assistantAvatar = (RoundImageView) holder.findView(R.id.assistant_avatar);
        LinearLayout llDelete = (LinearLayout) holder.findView(R.id.ll_delete);
        RelativeLayout rlAssistantPos = (RelativeLayout) holder.findView(R.id.rl_assistant_pos);
        SwipeLayout slItem = (SwipeLayout) holder.findView(R.id.list_item_layout);

        //根据未读的数量决定是否显示
        if (item.unreadCount > 0) {
            unReadMsgNum.setVisibility(View.VISIBLE);
            // The count is padded with one space on each side, so 3 shows as " 3 ". A count of
            // zero or less hides the badge.
            unReadMsgNum.setText(" " + item.unreadCount + " ");
        } else {
            unReadMsgNum.setVisibility(View.GONE);
        }

        // The handler captures the bound position and deletes whatever uid is at that index when
        // clicked. It then shows a toast, sets the delete label text, posts a refresh event and
        // redraws the list.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDao.deleteByUid(getItems().get(position).uid);
                BaseApp.showToast(context.getString(R.string.delete_successful));
                holder.setText(R.id.tv_delet, context.getString(R.string.delete));
                EventBus.getDefault().post(new RefreshMessage(true, null));
                notifyDataSetChanged();
            }
        });
        // The swipe row gets its position and this adapter as callback, so a tap comes back to
        // onSelect with that index.
        slItem.setPosition(position);
        slItem.setTouchEventListener(this);

        // uid 10000 is the assistant conversation, shown in its own layout
        if (getItems().get(position).uid == 10000) {
            rlAssistantPos.setVisibility(View.VISIBLE);
            // For the assistant, only its own layout is visible and the swipe row is hidden. The
            // else branch restores the swipe row and hides the assistant layout for every other
            // uid.
            slItem.setVisibility(View.GONE);
            if (item.avatar == null || item.avatar.equals("")) {
                holder.setImageDrawableRes(R.id.assistant_avatar, R.drawable.default_images);
            } else {
                ImageLoader2.loadAvatar(assistantAvatar, item.avatar);
            }
            TextView assistantUnReadMsgNum = (TextView) holder.findView(R.id.assistant_unread_msg_number);
            //根据未读的数量决定是否显示
            if (item.unreadCount > 0) {
                assistantUnReadMsgNum.setVisibility(View.VISIBLE);
                assistantUnReadMsgNum.setText(" " + item.unreadCount + " ");
            } else {
                assistantUnReadMsgNum.setVisibility(View.GONE);
            }
            holder.setText(R.id.assistant_name, item.nickname)
                    .setText(R.id.assistant_time, DateUtil.formatChatTime(item.lastMsgTime + ""))
                    .setText(R.id.assistant_message, item.lastMsg);
        } else {
            rlAssistantPos.setVisibility(View.GONE);
            slItem.setVisibility(View.VISIBLE);
        }
        // The listener is set on every row, but the assistant layout is visible only when uid is
        // 10000. A click opens the assistant screen, marks that conversation read and posts a
        // refresh event.
        rlAssistantPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppUtils.getContext(), AssistantActivity.class);
                context.startActivity(intent);
                MessageDao.markAsRead(getItems().get(position).uid);
                EventBus.getDefault().post(new RefreshMessage(true, null));
            }
        });
    }
}
