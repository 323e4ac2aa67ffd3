/*
 * Shares a link with a title, summary and image through the Tencent SDK, to QQ or to Qzone. The
 * public share methods fill in defaults for missing text and image, pack the values into a Bundle
 * and record the listener's handler. They then post the Bundle from a short-lived thread to the
 * inner handler, which calls the SDK with the stored activity. The SDK callbacks turn the outcome
 * into status 0 or -1 plus a message and send it to a ShareCallbackHandler, which calls the
 * listener. The SDK instance is static and is created only by the first constructor call.
 */
package brameTra.tencent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class TencentShare {

    /**
     * Shared by all instances. Once created it is reused, so later constructors do not create
     * another one for their activity.
     */
    private static Tencent shareApi;
    private static String sharedAppId;

    /**
     * Sent as the "cflag" parameter of Qzone shares.
     */
    private String qzoneFlag = "SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE";
    private String appId = "";
    /**
     * Sent as "req_type" in Qzone shares.
     */
    private int shareType = 1;


    /**
     * Each post method overwrites this, and the handler reads it later, so a share uses whichever
     * activity was stored last.
     */
    private Activity activity;
    /**
     * The outcome last reported by an SDK callback: 0 for completion, -1 for cancel or error. It
     * is written just before each notification.
     */
    private int status;
    private String message;
    /**
     * Replaced only when a share call passes a non-null listener. A null listener keeps the
     * previous handler, or none, in which case results are dropped.
     */
    private Handler callbackHandler;

    /**
     * The no-arg Handler binds to the Looper of the thread that constructs TencentShare, so the
     * SDK share calls run there. The lint suppression covers the anonymous Handler holding a
     * reference to this instance.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object response = msg.obj;
            // 101 comes from postQQShare and 100 from postQzoneShare; any other code is ignored.
            switch (msg.what) {
                /*QQ*/
                case 101:
                    // A null payload skips the share, and no result is reported.
                    if (response != null) {
                        Bundle params = (Bundle) msg.obj;

                        shareApi.shareToQQ(activity,
                                params, new IUiListener() {
                                    @Override
                                    public void onCancel() {
                                        // Each callback stores the outcome in the fields and then
                                        // sends a fresh bundle keyed "status" and "msg" with a
                                        // null bitmap. Cancel and error both use -1 but carry
                                        // different messages. onWarning reports nothing.
                                        status = -1;
                                        message = "分享取消";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onError(UiError e) {
                                        status = -1;
                                        message = "分享失败";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onComplete(Object response) {
                                        status = 0;
                                        message = "分享成功";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onWarning(int code) {

                                    }
                                });
                    }
                    break;
                /*Qzone*/
                case 100:
                    if (response != null) {
                        Bundle params = (Bundle) msg.obj;
                        // Same callback handling as the QQ case, but the Bundle goes to
                        // shareToQzone.
                        shareApi.shareToQzone(activity,
                                params, new IUiListener() {
                                    @Override
                                    public void onCancel() {
                                        status = -1;
                                        message = "分享取消";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onError(UiError e) {
                                        status = -1;
                                        message = "分享失败";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onComplete(Object response) {
                                        status = 0;
                                        message = "分享成功";
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", status);
                                        bundle.putString("msg", message);
                                        notifyResult(callbackHandler, bundle, null);
                                    }

                                    @Override
                                    public void onWarning(int code) {

                                    }
                                });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void postQQShare(final Bundle params, Activity activity) {
        this.activity = activity;
        // The background thread only hands the Bundle to the handler. The SDK call itself runs on
        // the handler's thread, not on this one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 101;
                msg.obj = params;
                handler.sendMessage(msg);
            }
        }).start();

    }

    private void postQzoneShare(final Bundle params, Activity activity) {
        this.activity = activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 100;
                msg.obj = params;
                handler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * appId and sharedAppId receive the same fixed id. The SDK instance is built only if no
     * earlier instance exists.
     */
    public TencentShare(Context context, Activity activity) {
        appId = "YOUR_QQ_APP_ID";
        sharedAppId = "YOUR_QQ_APP_ID";
        if (shareApi == null) {
            shareApi = Tencent.createInstance(appId, activity);
        }
    }

    /**
     * The bitmap goes in obj and the bundle as message data, which is the layout
     * ShareCallbackHandler reads back.
     */
    private void notifyResult(Handler callbackHandler, Bundle bundle, Bitmap bitmap) {
        if (callbackHandler != null) {
            Message message = new Message();
            message.obj = bitmap;
            message.setData(bundle);
            callbackHandler.sendMessage(message);
        }
    }

    /**
     * targetUrl is passed unchanged, even when null. A null or empty title or summary is replaced
     * with fixed default text.
     */
    public void shareToQQ(Activity activity, String targetUrl, String title, String summary,String imageUrl, ShareListener listener) {
        if(listener!=null) {
            callbackHandler = new ShareCallbackHandler(listener);
        }

        if (title != null) {
            if (title.length() <= 0) {
                title = "标题";
            }
        } else {
            title = "标题";
        }
        if (summary != null) {
            if (summary.length() <= 0) {
                summary = "描述";
            }
        } else {
            summary = "描述";
        }
        // Any image URL of 5 characters or fewer, or null, is replaced with the fixed default
        // image URL. For example, "a.png" (5 characters) is replaced, while "ab.png" (6) is kept.
        if (imageUrl != null) {
            if (imageUrl.length() <= 5) {
                imageUrl = "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=409249117,716984700&fm=58";
            }
        } else {
            imageUrl = "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=409249117,716984700&fm=58";
        }

        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", targetUrl);
        params.putString("summary", summary);
        params.putString("imageUrl", imageUrl);

        postQQShare(params, activity);
    }
    /**
     * Same defaulting as shareToQQ, except that the image goes out as a list and req_type and
     * cflag are added. The extra empty-string check gives the same result as the length test
     * alone.
     */
    public void shareToQzone(Activity activity, String targetUrl, String title, String summary,String imageUrl, ShareListener listener) {
        if(listener!=null) {
            callbackHandler = new ShareCallbackHandler(listener);
        }
        if (title != null) {
            if (title.length() <= 0) {
                title = "标题";
            }
        } else {
            title = "标题";
        }
        if (summary != null) {
            if (summary.length() <= 0) {
                summary = "描述";
            }
        } else {
            summary = "描述";
        }
        if (imageUrl != null && !imageUrl.equals("")) {
            if (imageUrl.length() <= 5) {
                imageUrl = "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=409249117,716984700&fm=58";
            }
        } else {
            imageUrl = "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=409249117,716984700&fm=58";
        }

        // Qzone takes images as a string list; this one always holds exactly one URL.
        ArrayList<String> al = new ArrayList<>();
        al.add(imageUrl);

        final Bundle params = new Bundle();
        params.putInt("req_type", shareType);
        params.putString("title",title);
        params.putString("summary",summary);
        params.putString("targetUrl",targetUrl);
        params.putString("cflag", qzoneFlag);
        params.putStringArrayList("imageUrl",al);

        postQzoneShare(params, activity);

    }
}
