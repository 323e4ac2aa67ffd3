/*
 * Binds each intercom voice message to a list row and tracks which row's wave icon animates.
 * convert picks the own-message or other-message half of the row by comparing the sender key with
 * the session user. It sizes the bubble from the voice length and attaches a click listener that
 * starts playback. Play state lives in two places: each item's isPlay flag, which convert reads on
 * every rebind, and the leftPlayingView/rightPlayingView references, which the click and finish
 * listeners set and releasePlayingViews resets. The click listeners set playPending, and
 * stopPlayback calls the player's stop only while that flag is set.
 */
package brameTra.intercom.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.UserSession;
import brameTra.intercom.model.Intercom;
import brameTra.intercom.sound.VoiceBubbleWidth;
import brameTra.utils.DateUtil;
import brameTra.utils.VoicePlayer;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 对讲消息列表适配器
 */

public class IntercomAdapter extends BaseListAdapter<Intercom>{
	/**
	 * The same list handed to the superclass; the listeners read it by position and
	 * updatePlayState walks it.
	 */
	final List<Intercom> items;
	private final Context context;
	/**
	 * Icons animating in own-message and other-message bubbles; each click listener sets its one
	 * after releasePlayingViews, so only the newest survives.
	 */
	ImageView leftPlayingView, rightPlayingView;
	boolean playPending;

	public IntercomAdapter(List<Intercom> items, Context context) {
		super(items, R.layout.intercom_adapter_item);
		this.items = items;
		this.context = context;
	}

	/**
	 * Marks every item whose id equals playId as playing and all others as not, so only that id
	 * animates after the next rebind.
	 */
	final void updatePlayState(int playId) {
		for (int i = 0; i < items.size(); i++) {
			items.get(i).isPlay = playId == items.get(i).id;
		}
	}

	public void stopPlayback() {
		if (playPending) {
			VoicePlayer.getInstance().stop();
		}
	}

	@Override
	public void convert(final ViewHolder holder,final Intercom intercom,final int position,View convertView) {
		// Only the last row shows the v_bottom view.
		if(position==items.size()-1){
			holder.setVisibility2(R.id.v_bottom, View.VISIBLE);
		}else{
			holder.setVisibility2(R.id.v_bottom, View.GONE);
		}
		// Own messages use the ll_mine half and other people's use ll_other; both branches set
		// both visibilities because rows are recycled. The time text is the relative date plus
		// createTime with its first ten and last three characters dropped, e.g. a yyyy-MM-dd
		// HH:mm:ss value keeps " HH:mm", so createTime needs at least 13 characters.
		if(intercom.userKey.equals(UserSession.user.userKey)){
			//显示自己的消息
			holder
					.setVisibility2(R.id.ll_other,View.GONE)
					.setVisibility2(R.id.ll_mine,View.VISIBLE)
					.setNetImage(R.id.iv_mine_user_avatar, intercom.avatarFullImage)
					.setText(R.id.tv_mine_name,intercom.userName)
					.setText(R.id.tv_mine_len,intercom.voiceLen+"''")
					.setText(R.id.tv_mine_time,DateUtil.getRelativeDate(intercom.createTime)+intercom.createTime.substring(10, intercom.createTime.length()-3))
					.setText(R.id.tv_mine_car_num, intercom.carNum);
			final FrameLayout fl_mine_bg=(FrameLayout) holder.findView(R.id.fl_mine_bg);
			final ImageView iv_mine_user_avatar = (ImageView) holder.findView(R.id.iv_mine_user_avatar);
			final ImageView iv_singer_r = (ImageView) holder.findView(R.id.iv_singer_r);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_mine_bg.getLayoutParams();
			// A voiceLen of zero or below is sized as 1, so the bubble never drops under the width
			// for one unit.
			layoutParams.width= VoiceBubbleWidth.getBubbleWidth(context, intercom.voiceLen>0?intercom.voiceLen:1);
			fl_mine_bg.setLayoutParams(layoutParams);
			// The animation is restored from the model on each rebind, since this view may have
			// been recycled from another row.
			if (intercom.isPlay) {
				iv_singer_r.setImageResource(R.drawable.intercom_yuyin_l);
				((AnimationDrawable) iv_singer_r.getDrawable()).start();
			} else {
				iv_singer_r.setImageResource(R.drawable.intercom_yuying_l_1);
			}
			iv_mine_user_avatar.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A hideLocation of 1 suppresses the map; otherwise the sender's coordinates
					// and avatar URL open LocationSelectActivity in point-only mode.
					if(1==(intercom.hideLocation)){
						return;
					}
					Intent intent = new Intent();
					intent.setClass(context, LocationSelectActivity.class);
					intent.putExtra("lat", intercom.userLat);
					intent.putExtra("lng", intercom.userLng);
					intent.putExtra("isBaidu", false);
					intent.putExtra("onlyShowPoint", true);
					intent.putExtra("pointRemoteBitmap",intercom.avatarFullImage);
					context.startActivity(intent);
				}
			});
			// Own bubbles play through PlayClickListener, which records this icon as
			// leftPlayingView.
			fl_mine_bg.setOnClickListener(new PlayClickListener(this,intercom,iv_singer_r,position));
		}else{
			//显示别人的消息
			holder
					.setVisibility2(R.id.ll_other,View.VISIBLE)
					.setVisibility2(R.id.ll_mine,View.GONE)
					.setNetImage(R.id.iv_other_user_avatar, intercom.avatarFullImage)
					.setText(R.id.tv_other_name,intercom.userName)
					.setText(R.id.tv_other_len,intercom.voiceLen+"''")
					.setText(R.id.tv_other_time,DateUtil.getRelativeDate(intercom.createTime)+intercom.createTime.substring(10, intercom.createTime.length()-3))
					.setText(R.id.tv_other_car_num, intercom.carNum);
			final FrameLayout fl_other_bg=(FrameLayout) holder.findView(R.id.fl_other_bg);
			final ImageView iv_other_user_avatar = (ImageView) holder.findView(R.id.iv_other_user_avatar);
			final ImageView iv_singer_l = (ImageView) holder.findView(R.id.iv_singer_l);
			iv_singer_l.setTag(intercom.id);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_other_bg.getLayoutParams();
			layoutParams.width= VoiceBubbleWidth.getBubbleWidth(context, intercom.voiceLen>0?intercom.voiceLen:1);
			fl_other_bg.setLayoutParams(layoutParams);
			if (intercom.isPlay) {
				iv_singer_l.setImageResource(R.drawable.intercom_yuyin_r);
				((AnimationDrawable) iv_singer_l.getDrawable()).start();
			} else {
				iv_singer_l.setImageResource(R.drawable.intercom_yuying_r_1);
			}
			iv_other_user_avatar.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(1==(intercom.hideLocation)){
						return;
					}
					Intent intent = new Intent();
					intent.setClass(context, LocationSelectActivity.class);
					intent.putExtra("lat", intercom.userLat);
					intent.putExtra("lng", intercom.userLng);
					intent.putExtra("isBaidu", false);
					intent.putExtra("onlyShowPoint", true);
					intent.putExtra("pointRemoteBitmap",intercom.avatarFullImage);
					context.startActivity(intent);
				}
			});
			// Other people's bubbles play through ReceiverClickListener, which records this icon
			// as rightPlayingView.
			fl_other_bg.setOnClickListener(new ReceiverClickListener(this,intercom,iv_singer_l,position));
		}

	}

	/**
	 * Clears the flag a click sets, after which stopPlayback does nothing until the next click.
	 */
	public void resetPending() {
		playPending = false;
	}
	/**
	 * Puts both tracked icons back to their static images and forgets them; with neither set it
	 * does nothing.
	 */
	public void releasePlayingViews(){
		if (leftPlayingView != null) {
			leftPlayingView.setImageResource(R.drawable.intercom_yuying_l_1);
			leftPlayingView = null;
		}
		if (rightPlayingView != null) {
			rightPlayingView.setImageResource(R.drawable.intercom_yuying_r_1);
			rightPlayingView = null;
		}
	}
}
