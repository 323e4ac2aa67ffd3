/*
 * Backs an expandable list of GPS audio messages. Each GpsAudio is a group row with car, time,
 * location, due-date and delete controls. Each comma-separated entry of its fileUrls becomes a
 * child row that plays or downloads that one file. Child counts and child urls both come from
 * splitting fileUrls on commas, so the two must stay in step. Playback goes through the supplied
 * AudioPlayer, with playingIcon tracking the animating row. Deletion runs from the group's delete
 * control through DeleteClickListener and DeleteConfirmCallback back to removeAudio, which edits
 * audios once the server agrees.
 */
package brameTra.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.PlayerCallback;
import brameTra.message.model.GpsAudio;
import brameTra.utils.AudioPlayer;
import brameTra.utils.VoicePlayer;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class GpsAudioAdapter extends BaseExpandableListAdapter {

    /**
     * Package-visible so that DeleteClickListener can build its dialog and read strings from it.
     */
    Context context;
    private AudioPlayer player;
    /**
     * Icon of the child row whose animation was last started. It is null after resetPlayingIcon.
     */
    private ImageView playingIcon;
    /**
     * Group data. removeAudio removes from this list in place, so the list object passed to the
     * constructor changes too.
     */
    private List<GpsAudio> audios;
    /**
     * In the shown code it is used only for requestObjectAsync in removeAudio.
     */
    private BaseDataLoader<Object> requester;
    private final GpsAudioView listener;
    /**
     * Reloaded from the context on every child bind before the screen width is read.
     */
    private DisplayMetrics dm;

    public GpsAudioAdapter(List<GpsAudio> audios, Context context, AudioPlayer player, GpsAudioView listener) {
        this.context = context;
        this.player = player;
        this.audios = audios;
        this.listener = listener;
        requester = new BaseDataLoader<>();
    }

    /**
     * Deletes the entry with this server id. Only after the server reports success is the group at
     * position removed from audios and the list redrawn, so a failed delete leaves the row in
     * place. position is the group index captured when the row was bound.
     */
    final void removeAudio(int id, final int position) {
        HttpRequest req = RequestFactory.deleteGpsAudio(id);
        requester.requestObjectAsync(req, new DataCallback() {
            @Override
            public void onError(int is, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object obj) {
                audios.remove(position);
                notifyDataSetChanged();
                BaseApp.showToast(msg);
            }
        });
    }

    /**
     * Group and child objects and ids are unused here: these methods return null or 0, and rows
     * read audios by index instead.
     */
    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    /**
     * Restores the static image on the previously animating icon and forgets it. Does nothing when
     * no icon is recorded.
     */
    private void resetPlayingIcon() {
        if (playingIcon != null) {
            playingIcon.setImageResource(R.drawable.intercom_yuying_r_1);
            playingIcon = null;
        }
    }

    @Override
    public View getChildView(final int gPos, final int cPos, boolean b, View contentView, final ViewGroup viewGroup) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.sound_item_child, viewGroup, false);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        final GpsAudio audio = audios.get(gPos);
        // fileUrls holds one or more comma-separated file urls, one per child row
        String realUrl = audio.fileUrls;
        // realSize stays 1 when there is no comma, so the whole string is the url. With "a,b,c",
        // realSize becomes 3 and child 1 gets "b".
        int realSize = 1;

        if (realUrl.contains(",")) {
            String[] urls = realUrl.split(",");
            realSize = urls.length;
            realUrl = urls[cPos];
        }

        // Only a group's last child shows the bottom and background views. The others hide them
        // explicitly, because recycled views may still show them.
        if (cPos == realSize - 1) {
            holder.setVisibility2(R.id.v_bottom, View.VISIBLE)
                    .setVisibility2(R.id.v_background, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.v_bottom, View.GONE)
                    .setVisibility2(R.id.v_background, View.GONE);
        }

        // The due-date line likewise appears only under the last child, and only when dueDate is
        // non-empty.
        if (!TextUtils.isEmpty(audio.dueDate) && cPos == realSize - 1) {
            holder.setVisibility2(R.id.tv_due_dates, View.VISIBLE)
                    .setText(R.id.tv_due_dates, audio.dueDate + " " + context.getString(R.string.please_download_in_time));
        } else {
            holder.setVisibility2(R.id.tv_due_dates, View.GONE);
        }

        dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        FrameLayout llSound = (FrameLayout) holder.findView(R.id.fl_child_sound);
        LinearLayout.LayoutParams duLp = (LinearLayout.LayoutParams) llSound
                .getLayoutParams();

        // A singleLen of exactly 10 gets a third of the screen width and any other value gets
        // half. On a 1080-pixel-wide screen that is 360 or 540 pixels.
        if (audio.singleLen == 10) {
            duLp.width = screenWidth / 3;
        } else {
            duLp.width = screenWidth / 2;
        }
        llSound.setLayoutParams(duLp);

        final ImageView soundIcon = (ImageView) holder.findView(R.id.iv_child_sound);
        // Final copy of this child's own url, used by both click handlers.
        final String url = realUrl;
        llSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Ends the previous row's animation and stops VoicePlayer before this clip's
                    // icon starts animating.
                    resetPlayingIcon();
                    VoicePlayer.getInstance().stop();
                    soundIcon.setImageResource(R.drawable.intercom_yuyin_r);
                    // The cast needs this drawable to be an AnimationDrawable. Otherwise the
                    // exception is caught below.
                    final AnimationDrawable draw = (AnimationDrawable) soundIcon.getDrawable();
                    draw.start();
                    playingIcon = soundIcon;
                    player.play(url,new PlayerCallback() {
                        @Override
                        public void onPlay() {
                            // onPlay stops the animation and clears playingIcon. The pause and
                            // stop callbacks do nothing.
                            if (draw != null) {
                                draw.stop();
                                resetPlayingIcon();
                            }
                        }

                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onStop() {
                        }
                    });
                }catch(Exception e){
                    // Any exception from the steps above is only printed, and the click is
                    // otherwise dropped.
                    e.printStackTrace();
                }
            }
        });
        TextView tvDownload = (TextView) holder.findView(R.id.tv_child_sound_download);
        holder.setText(R.id.tv_duation,audio.singleLen+"s");
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Downloading is handed to the view, with this child's url and its parent
                // GpsAudio.
                listener.onAudioClick(url,audio);
            }
        });
        return contentView;
    }


    @Override
    public int getChildrenCount(int i) {
        // Uses the same comma split as getChildView. Null or empty fileUrls gives 0 children, one
        // url gives 1 and "a,b" gives 2. String.split drops trailing empty parts, so "a,b," also
        // gives 2.
        String urls = audios.get(i).fileUrls;
        int count = 0;
        if(!TextUtils.isEmpty(urls)){
            count = 1;
            if(urls.contains(",")){
                String[] fileUrls = urls.split(",");
                count = fileUrls.length;
            }
        }
        return count;

    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return audios.size();
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }


    @Override
    public View getGroupView(final int pos, boolean b, View contentView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.sound_item, viewGroup, false);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }


        final GpsAudio audio = audios.get(pos);
        holder.setText(R.id.tv_car, audio.carNum)
                .setText(R.id.tv_date, audio.createTime)
                .setLocationTextFromGps(R.id.tv_address, audio.lat, audio.lng);
        // Coordinates of exactly 0,0 are treated as "no position", so the address row is hidden.
        // Otherwise it is shown, since recycled views may have hidden it earlier.
        ((LinearLayout) holder.findView(R.id.ll_address)).setVisibility(audio.lat == 0 && audio.lng == 0 ? View.GONE : View.VISIBLE);
        // The group's due-date marker uses the same empty-dueDate check as the child rows'
        // due-date line.
        TextView tvDDL = (TextView) holder.findView(R.id.tv_due_date);
        if (TextUtils.isEmpty(audio.dueDate)) {
            tvDDL.setVisibility(View.GONE);
        } else {
            tvDDL.setVisibility(View.VISIBLE);
        }


        LinearLayout llOut = (LinearLayout) holder.findView(R.id.ll_out);
        final TextView tvDel = (TextView) holder.findView(R.id.tv_del);

        // Opens LocationSelectActivity with this entry's lat, lng and id, plus isBaidu false and
        // onlyShowPoint true.
        llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", audio.lat);
                bundle.putDouble("lng", audio.lng);
                bundle.putBoolean("isBaidu", false);
                bundle.putBoolean("onlyShowPoint", true);
                bundle.putInt("id",audio.id);
                Intent intent = new Intent(context,LocationSelectActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // pos is fixed into the listener at bind time and is later the index that removeAudio
        // removes.
        tvDel.setOnClickListener(new DeleteClickListener(this, audio, pos));
        return contentView;
    }

    /**
     * False because every group and child id is 0.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
