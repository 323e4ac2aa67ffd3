/*
 * Acts on broadcasts by the integer action in their extras. Action 10001 reports receipt of a
 * transmitted message with sendFeedbackMessage and logs the result. Action 100 comes from a
 * notification built by DemoIntentService. It marks that sender's messages read, posts a
 * RefreshMessage and opens the screen chosen by the sender uid.
 */
package com.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;

import brameTra.intercom.view.IntercomActivity;
import brameTra.main.MessageOtherActivity;
import brameTra.message.AssistantActivity;
import brameTra.message.ElectricianActivity;
import brameTra.message.EnclosureActivity;
import brameTra.message.SoundActivity;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收个推消息及通知点击的广播
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras returns null for an intent with no extras; the resulting
            // NullPointerException is caught below and printed.
            Bundle bundle = intent.getExtras();
            // A missing action reads as 0 and reaches the default case, which does nothing.
            switch (bundle.getInt("action")) {
                case 10002:
                    String cid = bundle.getString("clientid");
                    break;
                case 10001:
                    // 透传消息的处理，内容是字符串
                    String taskid = bundle.getString("taskid");
                    String messageid = bundle.getString("messageid");

                    byte[] payload = bundle.getByteArray("payload");

                    // 第三方回执调用接口
                    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                    Log.i("第三方回执接口调用", result ? "成功" : "失败");

                    if (payload != null) {
                        String data = new String(payload);
                    }
                    break;
                case 100:
                    // The entity is the one DemoIntentService serialized under pushMessage; a
                    // missing or different extra makes this null or throws, and nothing is opened.
                    MessageEntity messageEntity = (MessageEntity) bundle.getSerializable("pushMessage");
                    if (messageEntity != null) {
                        // The conversation is marked read before the refresh event is posted, so
                        // listeners see it as read.
                        MessageDao.markAsRead(messageEntity.uid);

                        EventBus.getDefault().post(new RefreshMessage(true, null));

                        // Uids 10000 to 10003 and 10005 each open a dedicated screen. Any other
                        // uid, including 10004, opens MessageOtherActivity with the uid and
                        // nickname as extras.
                        switch (messageEntity.uid) {
                            case 10000:
                                Intent assistantActivity = new Intent(context, AssistantActivity.class);
                                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when
                                // an activity is started from a receiver's context.
                                assistantActivity.addFlags(268435456);
                                context.startActivity(assistantActivity);
                                break;
                            case 10001:
                                Intent electricianActivity = new Intent(context, ElectricianActivity.class);
                                electricianActivity.addFlags(268435456);
                                context.startActivity(electricianActivity);
                                break;
                            case 10002:
                                Intent enclosureActivity = new Intent(context, EnclosureActivity.class);
                                enclosureActivity.addFlags(268435456);
                                context.startActivity(enclosureActivity);
                                break;
                            case 10003:
                                Intent soundActivity = new Intent(context, SoundActivity.class);
                                soundActivity.addFlags(268435456);
                                context.startActivity(soundActivity);
                                break;
                            case 10005:
                                Intent intercomActivity = new Intent(context, IntercomActivity.class);
                                intercomActivity.addFlags(268435456);
                                context.startActivity(intercomActivity);
                                break;
                            default:
                                Intent otherActivity = new Intent(context, MessageOtherActivity.class);
                                otherActivity.putExtra("msgId", messageEntity.uid);
                                otherActivity.putExtra("userName", messageEntity.nickname);
                                otherActivity.addFlags(268435456);
                                context.startActivity(otherActivity);
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
