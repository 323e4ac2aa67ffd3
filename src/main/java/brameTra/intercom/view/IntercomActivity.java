/*
 * A push-to-talk voice intercom screen: it shows voice messages in a list, polls talk status every
 * 3 seconds, and records and uploads the user's own clips. The activity passes itself to
 * IntercomBiz as its view and reacts in the IntercomView callbacks. Those callbacks set which
 * drawable and touch state the record button has, and merge loaded pages or new messages into
 * intercomList. intercomList is shared by reference with IntercomAdapter, so every change is made
 * in place and followed by notifyDataSetChanged. talkState and sendingFlag tie a recording attempt
 * to the status replies that follow it.
 */
package brameTra.intercom.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVRefreshMode;
import brameTra.intercom.adapter.IntercomAdapter;
import brameTra.intercom.biz.IntercomBiz;
import brameTra.intercom.model.Intercom;
import brameTra.intercom.model.IntercomStatus;
import brameTra.intercom.sound.AudioRecordButton;
import brameTra.interfaces.LocationCallback;
import brameTra.interfaces.UploadCallback;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;
import brameTra.utils.DateUtil;
import brameTra.utils.PermissionRequester;
import brameTra.utils.VoicePlayer;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntercomActivity extends BaseActivity implements IntercomView<Intercom> {

    /**
     * Page to request on the next pull; it starts at 1 and advances only in onRefreshResult while
     * more pages remain.
     */
    private int pageNo = 1;
    /**
     * New messages are appended at the end and older pages are put in front, so the last element
     * is the newest one shown.
     */
    private List<Intercom> intercomList;
    private IntercomBiz bizIntercom;
    private IntercomAdapter adapter;
    private AudioRecordButton recordButton;
    private PermissionRequester permissionHelper;
    /* 当前对讲状态，1、对讲，0、不对讲 */
    private int talkState = 0;
    /**
     * Set when a recording begins and cleared by the next onTalkStatusChanged or onSendReset, so
     * only those replies react to the user's own attempt.
     */
    private boolean sendingFlag = false;
    /**
     * Started in initData and cancelled in onDestroy so no polls run after the screen closes.
     */
    private Timer refreshTimer;
    private AutoListView listView;
    private TextView companyNameView;

    /**
     * 权限请求
     */
    private void requestRecordPermission() {
        // Recording stays off until onGranted; the record listener is only attached there.
        recordButton.setHasRecordPromission(false);
        permissionHelper = new PermissionRequester(this);
        permissionHelper.request(getResources().getString(R.string.please_grant_record_read_and_write_permission),
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted(String... permission) {
                        recordButton.setHasRecordPromission(true);
                        recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecordListener() {
                            @Override
                            public void onRecordEnd() {
                                talkState = 0;
                            }

                            @Override
                            public void onRecordBegin() {
                                // Playback is stopped before recording starts, so a clip is not
                                // playing while the user talks.
                                adapter.releasePlayingViews();
                                if (VoicePlayer.getInstance().isPlaying()) {
                                    VoicePlayer.getInstance().stop();
                                }
                                talkState = 1;
                                sendingFlag = true;
                                // Sends talkState 1 at once instead of waiting for the next
                                // 3-second poll.
                                bizIntercom.loadStatus(talkState);
                                // Both location callbacks are empty, so the fix is requested but
                                // its result is not used here.
                                BaiduLbs.getInstance().startGpsOnce(new LocationCallback() {
                                    @Override
                                    public void onLocation(String realAddr, BaiduInfo baiduInfo) {
                                    }

                                    @Override
                                    public void onError(String msg) {
                                    }
                                });
                            }

                            @Override
                            public void onRecordFinished(final float seconds, String filePath) {
                                // An empty path means nothing was recorded, so there is no toast
                                // and no upload.
                                if (TextUtils.isEmpty(filePath)) {
                                    return;
                                }
                                IntercomActivity.this.showToast(IntercomActivity.this.getResources().getString(R.string.sending));
                                com.qiniu.QiNiuManager.updateVoice(filePath, new UploadCallback() {
                                    @Override
                                    public void onUploadSuccess(String key, String url, String absUrl) {
                                        IntercomActivity.this.dismissToast();
                                        // Seconds are truncated and raised to at least 1: 0.6
                                        // becomes 0 and then 1, while 3.9 becomes 3.
                                        int duration = (int) seconds;
                                        if (duration <= 0) {
                                            duration = 1;
                                        }
                                        // The remote URL from the upload is sent, not the local
                                        // file path.
                                        bizIntercom.uploadIntercom(BaseApp.userId,
                                                BaseApp.companyId, url, duration);
                                    }

                                    @Override
                                    public void onUploadFailure(String err) {
                                        IntercomActivity.this.dismissToast();
                                        BaseApp.showToast(IntercomActivity.this.getResources()
                                                .getString(R.string.upload_failure));
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onDenied(String... permission) {
                        recordButton.setHasRecordPromission(false);
                        BaseApp.showToast(IntercomActivity.this.getResources().getString(R.string.please_authorize_otherwise_it_cannot_be_recorded));
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onStatusLoaded(IntercomStatus status) {
        if (status == null) {
            return;
        }
        // The button is enabled only when the server allows speaking and RECORD_AUDIO is granted
        // at the moment of the check; otherwise it is disabled and gets the grey drawable.
        if (status.canSpeak == 1
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            recordButton.setCanTouch(true);
            recordButton.setBackgroundResource(R.drawable.intercom_btn_b);
        } else {
            recordButton.setCanTouch(false);
            recordButton.setBackgroundResource(R.drawable.intercom_btn_g);
        }
        // Page 1 is reloaded when the newest shown id differs from the server's lastTalkId; for
        // example, last id 41 and lastTalkId 42 trigger loadList(1). Once older pages have been
        // loaded, or while the list is empty, polling never reloads.
        if (pageNo == 1 && intercomList.size() > 0 && status.lastTalkId != intercomList.get(intercomList.size() - 1).id) {
            bizIntercom.loadList(pageNo);
        }
    }

    @Override
    public void onTalkStatusChanged(IntercomStatus status) {
        // The flag is cleared either way, so each recording attempt is handled only once.
        if (sendingFlag) {
            // canSpeak 1 keeps the button usable with a brief pause; any other value means the
            // user may not speak, so talkState goes back to 0 and the button shows the error in
            // grey.
            if (status.canSpeak == 1) {
                recordButton.setCanTouch(true);
                recordButton.pauseRecordingBriefly();
            } else {
                talkState = 0;
                recordButton.setCanTouch(false);
                recordButton.setBackgroundResource(R.drawable.intercom_btn_g);
                recordButton.showOtherTypingError();
            }
        }
        sendingFlag = false;
    }

    /**
     * 重置发送状态
     */
    @Override
    public void onSendReset() {
        // talkState and touch are always reset; the grey drawable and error show only if a send
        // was in progress.
        talkState = 0;
        recordButton.setCanTouch(false);
        if (sendingFlag) {
            recordButton.setCanTouch(false);
            recordButton.setBackgroundResource(R.drawable.intercom_btn_g);
            recordButton.showLongPressError();
            sendingFlag = false;
        }
    }

    @Override
    public void onRefreshResult(boolean hasMore, int endMark) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
        // With endMark 1 past page 1, a toast says nothing is left and pageNo stays put.
        // Otherwise, if hasMore, pageNo advances; for example, the first load with hasMore moves
        // it to 2, so the next pull asks for page 2.
        if (endMark == 1 && pageNo > 1) {
            BaseApp.showToast(getResources().getString(R.string.no_nothing));
        } else if (hasMore) {
            listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
            listView.setSelection(50);
            pageNo++;
        }
    }

    @Override
    public void onListLoaded(List<Intercom> list) {
        // Loaded pages hold older messages, so they go before the current list. The passed list is
        // modified in place. Rows already in the loaded page are taken out of the current list.
        for (int j = 0; j < list.size(); j++) {
            for (int i = intercomList.size() - 1; i >= 0; i--) {
                if (intercomList.get(i).id == list.get(j).id) {
                    intercomList.remove(i);
                }
            }
        }
        // Example: current ids [5,6,7] and loaded ids [3,4,5] leave the current list as [6,7], and
        // the merged list becomes [3,4,5,6,7].
        list.addAll(intercomList);
        intercomList.clear();
        intercomList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intercom_activity);
        // initView must run first, because initData uses companyNameView, listView and
        // recordButton.
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        // Created before the adapter and the timer, which both use it.
        intercomList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            companyNameView.setText(title);
        }

        // Unregistered in onDestroy; onMessageEvent is delivered on the main thread.
        EventBus.getDefault().register(this);
        bizIntercom = new IntercomBiz(this);
        adapter = new IntercomAdapter(intercomList, this);
        refreshTimer = new Timer();
        // The first tick runs at once and then every 3000 ms on the timer's thread, so each poll
        // is posted to the UI thread. Each poll passes the current talkState.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                IntercomActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bizIntercom.loadStatus(talkState);
                    }
                });
            }
        }, 0, 3000);

        // Runs after bizIntercom and adapter exist, because its callbacks use both.
        requestRecordPermission();
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        // The listener is set before fireRefresh is called; each pull requests the current pageNo.
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                bizIntercom.loadList(pageNo);
            }
        });
        listView.fireRefresh();
        listView.setAdapter(adapter);
    }

    protected void initView() {
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        listView = (AutoListView) findViewById(R.id.alv_intercom);
        recordButton = (AudioRecordButton) findViewById(R.id.irb_sound);
    }

    @Override
    public void onMessageReceived(Intercom item) {
        if (item != null) {
            // The new item goes at the end, and ALWAYS_SCROLL keeps the list showing the bottom.
            intercomList.add(item);
            adapter.notifyDataSetChanged();
            listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            // 保存消息
            MessageEntity messageEntity = new MessageEntity();
            // The summary is saved with unreadCount 0 while this screen is open.
            messageEntity.unreadCount = 0;
            messageEntity.uid = item.senderUid;
            messageEntity.avatar = item.senderAvatar;
            // Gives the user name, a space, the voice length and a seconds mark, e.g. name and 5″.
            messageEntity.lastMsg = item.userName + " " + item.voiceLen + "″";
            messageEntity.lastMsgTime = DateUtil.parseToUnixSeconds(item.createTime);
            messageEntity.nickname = item.senderName;
            MessageDao.saveOrUpdate(messageEntity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After playback stops and the timer is cancelled, talkState 0 is sent once more, so the
        // status is left as not talking.
        adapter.stopPlayback();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        talkState = 0;
        bizIntercom.loadStatus(talkState);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage message) {
        // Events without an intercom, or whose id is already listed, are ignored, so a repeated
        // event adds nothing.
        if (message.intercom != null) {
            for (int i = 0; i < intercomList.size(); i++) {
                if (intercomList.get(i).id == message.intercom.id) {
                    return;
                }
            }
            intercomList.add(message.intercom);
            adapter.resetPending();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        // Playing views are released when the screen leaves the foreground.
        adapter.releasePlayingViews();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // permissionHelper is set in requestRecordPermission, which initData always calls.
        permissionHelper.handleResult(requestCode, permissions, grantResults);
    }
}
