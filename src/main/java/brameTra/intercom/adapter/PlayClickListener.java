/*
 * Starts playback of an own message when its bubble is clicked, keeping one animating icon at a
 * time. onClick updates the model flags, clears the shared voice queue and resets earlier icons.
 * It then animates this icon and hands VoicePlayer a PlayFinishListener that undoes this on
 * completion; any exception is printed and the remaining steps are skipped.
 */
package brameTra.intercom.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import brameTra.base.BaseApp;
import brameTra.intercom.model.Intercom;
import brameTra.utils.VoicePlayer;

import net.peldevia.bsms.R;

class PlayClickListener implements View.OnClickListener{
    final IntercomAdapter adapter;
    final int position;
    final Intercom intercom;
    final ImageView view;
    PlayClickListener(IntercomAdapter adapter,Intercom intercom,ImageView view,int position){
        this.adapter=adapter;
        this.intercom=intercom;
        this.view=view;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        try {
            adapter.updatePlayState(intercom.id);
            adapter.playPending=true;
            //先清理
            BaseApp.voiceQueue.clear();
            adapter.releasePlayingViews();
            //开启动画
            this.view.setImageResource(R.drawable.intercom_yuyin_l);
            AnimationDrawable drawable = (AnimationDrawable) this.view.getDrawable();
            drawable.start();
            VoicePlayer.getInstance().play(intercom.fullVoiceUrl,new PlayFinishListener(this,drawable));
            // Recorded only after releasePlayingViews, so this new icon is not reset straight
            // away.
            adapter.leftPlayingView=this.view;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
