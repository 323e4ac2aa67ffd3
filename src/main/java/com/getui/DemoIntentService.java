/*
 * Turns Getui push payloads into app actions, chosen by the JSON field type: forced logout, chat
 * message, intercom voice message or login confirmation. Chat and intercom messages go through
 * handleChatMessage, which saves a MessageEntity, raises an alert or notification and posts a
 * RefreshMessage on the EventBus. Recent intercom clips are queued in the shared
 * BaseApp.intercomMap, and playNextVoice plays them one at a time through the VoicePlayer
 * singleton. A tapped notification comes back as an action 100 broadcast to PushReceiver.
 */
package com.getui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.intercom.model.Intercom;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;
import brameTra.user.view.LoginActivity;
import brameTra.user.view.LoginConfirmActivity;
import brameTra.user.view.MessageView;
import brameTra.utils.CompleteListener;
import brameTra.utils.DateUtil;
import brameTra.utils.JsonUtils;
import brameTra.utils.VoicePlayer;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DemoIntentService extends GTIntentService implements MessageView {
    /**
     * Key of the entry playNextVoice most recently took from BaseApp.intercomMap, kept so that
     * entry can be removed before playback.
     */
    private int pendingIntercomId;
    /**
     * Assigned only on the pre-Android-O path of showNotification, just before that path uses it.
     */
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // onReceiveMessageData later overwrites this with the client id carried by each message.
        UserSession.phone = clientId;
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gTTransmitMessage) {
        byte[] payload = gTTransmitMessage.getPayload();
        // Decoded with the platform default charset; an empty payload skips all handling.
        String content = new String(payload);

        UserSession.phone = gTTransmitMessage.getClientId();

        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing or non-numeric type yields 0, which falls to the default case, so the
                // message is ignored.
                switch (jsonObject.optInt("type")) {
                    // Type 9 clears the session first, then opens the login screen with the
                    // server's msg as the logout reason.
                    case 9:
                        String optString = jsonObject.optString("msg");
                        UserSession.getInstance().logout();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                        // activity is started from a service context.
                        intent.addFlags(268435456);
                        intent.putExtra("isLogout", true);
                        intent.putExtra("logoutMsg", optString);
                        context.startActivity(intent);
                        break;
                    case 10:
                        handleChatMessage(jsonObject, null);
                        break;
                    case 11:
                        Intercom intercom = JsonUtils.fromJson(jsonObject.optString("pubAttr"), Intercom.class);
                        // The intercom is dropped when its userKey equals the logged-in user's, so
                        // a user's own clips are neither saved nor played.
                        if (intercom != null && !intercom.userKey.equals(UserSession.getInstance().user.userKey)) {

                            long createTimestamp = DateUtil.parseToMillis(intercom.createTime);
                            // Only clips created within the last 30 seconds are queued. Whole
                            // seconds are compared, so an age of 30,999 ms counts as 30 and is
                            // queued, while 31,000 ms is not. Older clips are still saved and
                            // announced below.
                            if ((System.currentTimeMillis() - createTimestamp) / 1000 <= 30) {
                                BaseApp.intercomMap.put(intercom.id, intercom);
                            }

                            handleChatMessage(jsonObject, intercom);

                            // If a clip is already playing, this returns at once; the completion
                            // callback of that clip calls playNextVoice again, which then finds
                            // the new entry.
                            playNextVoice();
                        }

                        break;
                    // Type 20 passes hxpasscode and loginMsg, read from the pubAttr JSON string,
                    // to the login confirmation screen.
                    case 20:
                        String pubAttr = jsonObject.optString("pubAttr");
                        String passCode = JsonUtils.getString(pubAttr, "hxpasscode");
                        String loginMsg = JsonUtils.getString(pubAttr, "loginMsg");

                        Intent LoginConfirmActivity = new Intent();
                        LoginConfirmActivity.setClass(context, LoginConfirmActivity.class);
                        LoginConfirmActivity.addFlags(268435456);
                        LoginConfirmActivity.putExtra("hxpasscode", passCode);
                        LoginConfirmActivity.putExtra("loginMsg", loginMsg);
                        startActivity(LoginConfirmActivity);

                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean z) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gTCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gTNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gTNotificationMessage) {
    }

    /**
     * Shared by type 10 (intercom null) and type 11 messages. Missing fields become 0 or empty
     * strings through the opt getters, and the entity always starts with one unread message.
     */
    private void handleChatMessage(JSONObject jsonObject, Intercom intercom) {
        int uid = jsonObject.optInt("uid");
        String nickname = jsonObject.optString("nickname");
        String avatar = jsonObject.optString("avatar");
        long adddate = jsonObject.optLong("adddate");
        String lastMsg = jsonObject.optString("msg");

        MessageEntity messageEntity = new MessageEntity();
        messageEntity.unreadCount = 1;
        messageEntity.uid = uid;
        messageEntity.avatar = avatar;
        messageEntity.lastMsg = lastMsg;
        messageEntity.lastMsgTime = adddate;
        messageEntity.nickname = nickname;
        MessageDao.saveOrUpdate(messageEntity);

        showNotification(nickname, lastMsg, messageEntity);

        EventBus.getDefault().post(new RefreshMessage(true, intercom));
    }

    /**
     * Plays queued intercom clips one at a time, lowest id first, chaining through the completion
     * callback until BaseApp.intercomMap is empty.
     */
    private void playNextVoice() {
        try {
            // The running clip's completion callback resumes the queue, so nothing is started
            // here.
            if (VoicePlayer.getInstance().isPlaying()) {
                return;
            }

            if (BaseApp.intercomMap != null && BaseApp.intercomMap.size() > 0) {
                Map<Integer, Intercom> map = BaseApp.intercomMap;
                String fullVoiceUrl = null;

                // The map's own order is not relied on. For keys 12, 3 and 7, the sort puts 3
                // first, so 3 plays now and 7 and 12 wait.
                List<Map.Entry<Integer, Intercom>> list = new ArrayList(map.entrySet());
                Collections.sort(list, new Comparator<Map.Entry<Integer, Intercom>>() {
                    @Override
                    public int compare(Map.Entry<Integer, Intercom> o1, Map.Entry<Integer, Intercom> o2) {
                        return o1.getKey().compareTo(o2.getKey());
                    }
                });
                Iterator<Map.Entry<Integer, Intercom>> it = list.iterator();
                if (it.hasNext()) {
                    Map.Entry<Integer, Intercom> temp = it.next();
                    pendingIntercomId = temp.getKey();
                    fullVoiceUrl = temp.getValue().fullVoiceUrl;
                }

                // The entry is removed before playback, so the next call from the completion
                // callback moves on rather than replaying it. The chain stops once the size check
                // above finds the map empty.
                BaseApp.intercomMap.remove(pendingIntercomId);

                VoicePlayer.getInstance().play(fullVoiceUrl, new CompleteListener() {
                    @Override
                    public void onComplete() {
                        playNextVoice();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showNotification(String nickname, String lastMsg, MessageEntity messageEntity) {
        // The alert sound below plays whenever no clip is playing, even in the foreground. A
        // system notification is posted only when the app is in the background.
        boolean isForeground = AppUtils.isAppForeground(this);

        if (!VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().playAlert(this);
        }

        if (isForeground) {
            return;
        }

        // Tapping the notification broadcasts action 100 with the MessageEntity to PushReceiver.
        Intent intent = new Intent(getApplicationContext(), PushReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action", 100);
        bundle.putSerializable("pushMessage", messageEntity);
        intent.putExtras(bundle);
        Random random = new Random();
        // This random value is both the PendingIntent request code and the notification id, so
        // each message gets its own notification instead of replacing the last one.
        int requestCode = random.nextInt();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int versionCode = Build.VERSION.SDK_INT;

        //8.0以上的通知创建方法
        if (versionCode >= Build.VERSION_CODES.O) {
            // Android O and later require a channel. Creating it again with the same id on later
            // messages does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel("channel_1", "channel_name_1", notificationManager.IMPORTANCE_HIGH);
            Notification notify_1 = new Notification.Builder(getApplicationContext(), "channel_1")
                    .setContentTitle(nickname)
                    .setContentText(lastMsg)
                    .setSmallIcon(net.peldevia.bsms.R.drawable.logo)
                    .setAutoCancel(true)
                    .build();
            notificationManager.createNotificationChannel(notificationChannel);

            notify_1.contentIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notificationManager.notify(requestCode, notify_1);
            // Because of this return, the priority, lock-screen and sound settings below apply
            // only before Android O; on later versions the channel's high importance governs.
            return;
        } else {

            // This is the only path past the return above, so the builder used below is always the
            // one created here.
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(net.peldevia.bsms.R.drawable.logo)
                    .setContentTitle(nickname)
                    .setContentText(lastMsg)
                    .setAutoCancel(true);
        }

        if (versionCode >= Build.VERSION_CODES.JELLY_BEAN) {
            //将优先级设置为最大值
            notificationBuilder.setPriority(2);
        }

        //添加锁屏显示
        if (versionCode >= Build.VERSION_CODES.LOLLIPOP) {
            // 1 is VISIBILITY_PUBLIC, so the full title and text show on the lock screen.
            notificationBuilder.setVisibility(1);
        }

        //距上次提示音不足2秒时不再设置声音和震动
        if (VoicePlayer.lastPlayTime <= 0 || System.currentTimeMillis() - VoicePlayer.lastPlayTime >= 2000) {
            //设置声音
            Uri notificationSound = Uri.parse("android.resource://" + getPackageName() + "/" + net.peldevia.bsms.R.raw.alert);
            // For example, if the alert played 1,500 ms ago the 2,000 ms check fails, and the
            // notification gets neither sound nor vibration. A lastPlayTime of 0 or less always
            // passes.
            notificationBuilder.setSound(notificationSound);
            //手机简单震动
            notificationBuilder.setDefaults(2);
        }

        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        notificationManager.notify(requestCode, notification);
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);
    }
}
