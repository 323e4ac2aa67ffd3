/*
 * Screen listing recorded audio in an expandable list, one group per GpsAudio. AudioPresenter
 * loads pages in the chosen id order on refresh and load-more, and calls back through
 * GpsAudioView. An AudioPlayer is shared with the adapter. It is paused in onPause and stopped by
 * any RefreshMessage carrying an intercom value received over EventBus. The EventBus registration
 * made in initListeners is released in onDestroy.
 */
package brameTra.message;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import quasara.view.ui.renew.RenewActivity;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.main.view.AuthSoundDialog;
import brameTra.message.model.GpsAudio;
import brameTra.model.RefreshMessage;
import brameTra.utils.AudioPlayer;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.DownloadAppDialog;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundActivity extends BaseActivity implements GpsAudioView, AutoExpandableListView.RefreshCallback, AutoExpandableListView.LoadCallback {

    private GpsAudioAdapter adapter;
    private AudioPresenter audioPresenter;
    private AutoExpandableListView listView;
    /**
     * Starts empty so the adapter has a list; setItems later swaps in the presenter's list.
     */
    private List<GpsAudio> audios = new ArrayList<>();
    private AudioPlayer player;
    private TextView deleteAllView;
    private LinearLayout sortLayout;
    private TextView sortView;
    /**
     * Sort clause passed to every loadPage call. The toggle below switches it between "id DESC"
     * and "id ASC".
     */
    private String sortOrder = "id DESC";


    /**
     * Registers for EventBus first. The player is built before the adapter, so a non-null adapter
     * later implies a player. notifyRefresh starts the first page load through onRefresh.
     */
    protected void initListeners() {
        EventBus.getDefault().register(this);

        audioPresenter = new AudioPresenter(this);
        player = new AudioPlayer();
        adapter = new GpsAudioAdapter(audios, context, player, this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        listView.notifyRefresh();

        //全部删除
        deleteAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString
                                (R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        new ActionCallback() {
                            @Override
                            public void onStart() {

                                dialog.dismiss();

                            }

                            @Override
                            public void onCancel() {
                                // Delete-all confirmation: onStart only dismisses, while onCancel
                                // calls refreshList and then dismisses.
                                audioPresenter.refreshList();
                                dialog.dismiss();
                            }
                        });


            }
        });

        //排序
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the label reads reversal_timing, the order becomes "id DESC" and the label
                // becomes positive_timing. Otherwise the label becomes reversal_timing and the
                // order "id ASC".
                if (sortView.getText().equals(getResources().getString(R.string.reversal_timing))) {
                    sortOrder = "id DESC";
                    sortView.setText(getResources().getString(R.string.positive_timing));
                } else {
                    sortView.setText(getResources().getString(R.string.reversal_timing));
                    sortOrder = "id ASC";
                }
                // Triggers a refresh that loads page one again with the new order.
                listView.notifyRefresh();

            }
        });

    }

    protected void initViews() {

        listView = (AutoExpandableListView) findViewById(R.id.alv_electrician);
        sortLayout = (LinearLayout) findViewById(R.id.ll_time_sequence);
        deleteAllView = (TextView) findViewById(R.id.tv_del_all);
        sortView = (TextView) findViewById(R.id.tv_time_sequence);
        listView.setRefreshMode(ALVRefreshMode.BOTH);

    }

    @Override
    public void clearItems() {

        audios.clear();
    }

    @Override
    public void showAudioDialog(String path, final GpsAudio audio) {

        // Opens the download dialog only when external storage is mounted. Otherwise, or if
        // building or showing the dialog throws, a "not available" toast appears.
        if (Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED)) {
            try {

                DownloadAppDialog dialog = new DownloadAppDialog(context, R.style.bottom_dialog, path, new DownloadAppDialog.DownloadCallback() {
                    @Override
                    public void onDownloadComplete() {

                        //只读音频状态修改
                        if (audio.downloadable != 1) {
                            // Marks the audio read once its download completes, for every audio
                            // whose downloadable value is not 1.
                            audioPresenter.markRead(audio.id);
                        }

                    }
                });
                dialog.show();
            } catch (Exception e) {
                Toast.makeText(context, getResources().getString(R.string.SD_card_not_available), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.SD_card_not_available), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadResult(boolean hasNext, int successCount) {

        // The count goes to the list as its end mark once loading finishes.
        listView.finishLoad(hasNext);
        listView.setEndMark(successCount);

    }

    @Override
    public void setItems(List<GpsAudio> audios) {

        // Replaces the reference, so notifyChanged iterates the list the presenter just set.
        this.audios = audios;
    }

    @Override
    public List<GpsAudio> getItems() {

        return audios;
    }

    @Override
    public void onAudioClick(String path, GpsAudio audio) {

        // A click on an audio passes its path and item to the presenter's deleteAudio.
        audioPresenter.deleteAudio(path, audio);
    }

    @Override
    public void showRenewDialog() {

        new AuthSoundDialog(context, new AuthSoundDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

                // Opens RenewActivity after the user confirms. The result callback does nothing
                // with the returned value.
                startPageWithCallback(RenewActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object obj) {

                    }
                });
            }
        }).show();

    }

    @Override
    public void notifyChanged() {

        adapter.notifyDataSetChanged();
        // Expands every group after a redraw, e.g. 3 audios expand groups 0, 1 and 2.
        for (int i = 0; i < audios.size(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void onEmpty() {

    }


    @Override
    public void onRefresh() {
        audioPresenter.loadPage(ALVActionType.onRefresh, sortOrder);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_layout);
        initViews();
        initListeners();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage msg) {

        // Only messages with an intercom value matter here; any other RefreshMessage is ignored.
        if (msg.intercom == null) {
            return;
        }
        // The adapter check guards against the player being null before initListeners has run.
        if (adapter != null) {
            player.stop();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground, once the player exists.
        if (adapter != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no events arrive after the activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onLoadMore() {
        // Load-more uses the same sortOrder as the refresh that loaded the first page.
        audioPresenter.loadPage(ALVActionType.onLoad, sortOrder);

    }
}
