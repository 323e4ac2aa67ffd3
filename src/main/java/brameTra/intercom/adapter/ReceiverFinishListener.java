/*
 * Undoes a playback when VoicePlayer reports completion. It clears the play flag on the captured
 * item and on the item now at the stored position, which must still be in range. Then it rebinds
 * the rows, stops the animation, clears the voice queue and resets the tracked icons.
 */
package brameTra.intercom.adapter;

import android.graphics.drawable.AnimationDrawable;

import brameTra.base.BaseApp;
import brameTra.utils.CompleteListener;

class ReceiverFinishListener implements CompleteListener{
    final ReceiverClickListener parent;
    final AnimationDrawable drawable;
    ReceiverFinishListener(ReceiverClickListener parent,AnimationDrawable drawable){
        this.parent=parent;
        this.drawable=drawable;
    }

    @Override
    public void onComplete() {
        parent.intercom.isPlay=false;
        parent.adapter.items.get(parent.position).isPlay=false;
        parent.adapter.notifyDataSetChanged();
        if(null!=drawable){
            drawable.stop();
        }
        BaseApp.voiceQueue.clear();
        parent.adapter.releasePlayingViews();
    }
}
