/*
 * Starts playback of another user's message when its bubble is clicked, keeping one animating icon
 * at a time. onClick updates the model flags, clears the shared voice queue and resets earlier
 * icons. It then animates this icon and hands VoicePlayer a ReceiverFinishListener that undoes
 * this on completion; any exception is printed and the remaining steps are skipped.
 */
package brameTra.intercom.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import brameTra.base.BaseApp;
import brameTra.intercom.model.Intercom;
import brameTra.utils.VoicePlayer;

import net.peldevia.bsms.R;

class ReceiverClickListener implements View.OnClickListener{
    final IntercomAdapter adapter;
    final int position;
    final Intercom intercom;
    final ImageView view;
    ReceiverClickListener(IntercomAdapter adapter,Intercom intercom,ImageView view,int position){
        this.adapter=adapter;
        this.intercom=intercom;
        this.position=position;
        this.view=view;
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
            this.view.setImageResource(R.drawable.intercom_yuyin_r);
            AnimationDrawable drawable = (AnimationDrawable) this.view.getDrawable();
            drawable.start();
            VoicePlayer.getInstance().play(intercom.fullVoiceUrl,new ReceiverFinishListener(this,drawable));
            adapter.rightPlayingView=this.view;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
