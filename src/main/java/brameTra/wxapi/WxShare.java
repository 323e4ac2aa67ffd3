/*
 * Builds WeChat share requests for a link page or an image and sends them through the one IWXAPI
 * each instance creates. Both share methods go through send, which picks the scene and reports
 * straight away whether the request was handed over.
 */
package brameTra.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page (link, title, description, thumbnail) or an image to WeChat (chat or Moments). The listener gets 0 when the request
 * was handed to WeChat and -1 when it could not be sent; WeChat's own reply goes to WXEntryActivity.
 */
public class WxShare {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private final IWXAPI api;

    public WxShare(Context context) {
        // Using the application context keeps the API from holding the caller's activity, and
        // registering here lets every new instance send at once.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    public void shareWebPage(boolean timeline, String url, String title, String description, Bitmap thumb, WxShareListener listener) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        // A null thumbnail is skipped, so the page card is sent without one.
        if (thumb != null) msg.setThumbImage(thumb);
        send("webpage", msg, timeline, listener);
    }

    public void shareImage(boolean timeline, Bitmap bitmap, String title, WxShareListener listener) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        send("img", msg, timeline, listener);
    }

    private void send(String type, WXMediaMessage msg, boolean timeline, WxShareListener listener) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the millisecond clock, for example "img" followed by the current
        // time, gives each request its own transaction id.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean sent = api.sendReq(req);
        // The code only tells whether sendReq accepted the request, not whether the user finished
        // sharing.
        if (listener != null) listener.onShareResult(sent ? 0 : -1, sent ? "" : "send failed");
    }

    public interface WxShareListener {
        void onShareResult(int resultCode, String result);
    }
}
