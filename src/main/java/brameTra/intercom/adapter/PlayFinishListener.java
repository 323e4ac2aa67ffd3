package brameTra.intercom.adapter;

import android.graphics.drawable.AnimationDrawable;

import brameTra.base.BaseApp;
import brameTra.utils.CompleteListener;

/**
 * Runs when playback of an own message ends and clears its playing state.
 */
class PlayFinishListener implements CompleteListener{
    final PlayClickListener parent;
    final AnimationDrawable drawable;
    PlayFinishListener(PlayClickListener parent,AnimationDrawable drawable){
        this.parent=parent;
        this.drawable=drawable;
    }

    @Override
    public void onComplete() {
        // Clears the flag on the captured item, and by position only while that position still
        // holds it, in case the list changed since the click.
        if(parent.position>=0&&parent.position<parent.adapter.items.size()
                &&parent.adapter.items.get(parent.position)==parent.intercom){
            parent.adapter.items.get(parent.position).isPlay=false;
        }
        parent.intercom.isPlay=false;
        parent.adapter.notifyDataSetChanged();
        if(null!=drawable){
            drawable.stop();
        }
        // The voice queue is cleared again so nothing queued during playback starts afterwards.
        BaseApp.voiceQueue.clear();
        parent.adapter.releasePlayingViews();
    }
}
