/*
 * Bottom sheet that shares either a link (title, content, summary and image URL) or a single
 * bitmap to WeChat chat, WeChat Moments, QQ or QZone. Every constructor ends in initView, which
 * inflates the layout, hides entries according to shareType, creates the QQ and WeChat share
 * helpers and sets the window to full width at the bottom. onClick checks that the target app's
 * package is installed. It then routes to a link method or a bitmap method, depending on whether
 * shareBitmap is null. The share methods close the dialog once the share has been started, and
 * each dismissal reaches the ShareCallback's onShareCancelled when a callback is present.
 */
package brameTra.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.tencent.ShareListener;
import brameTra.tencent.TencentShare;
import brameTra.utils.BitmapUtils;
import brameTra.wxapi.WxShare;

import net.peldevia.bsms.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TencentShare qqShare;
    private WxShare wxShare;
    private RelativeLayout shareRoot;
    private Activity activity;
    private String shareTitle;
    private String shareContent;
    private String shareSummary;
    private String imageUrl;
    /**
     * Non-null only through the bitmap constructor. When it is set, the WeChat, Moments and QQ
     * buttons switch from link sharing to image sharing.
     */
    private Bitmap shareBitmap = null;
    /**
     * A value of 0 hides Moments and QZone. A value of 1 also hides QQ, leaving only WeChat chat,
     * and any other value makes Moments and QZone visible.
     */
    private int shareType;
    private ShareCallback callback;

    public ShareDialog(Context context, Activity activity, String shareTitle, String shareContent, String shareSummary,
                       String imageUrl, int type) {
        super(context, R.style.bottom_dialog);
        init(context, activity, shareTitle, shareContent, shareSummary, imageUrl, type);
    }

    /**
     * Passes shareType 0, so Moments and QZone are hidden.
     */
    public ShareDialog(Context context, Activity activity, String shareTitle, String shareContent,
                       String shareSummary, String imageUrl) {
        super(context, R.style.bottom_dialog);
        init(context, activity, shareTitle, shareContent, shareSummary, imageUrl, 0);
    }

    /**
     * Leaves the title, content, summary and image URL null, so the bitmap carries everything that
     * is shared.
     */
    public ShareDialog(Context context, Activity activity, Bitmap bitmap, int type) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.activity = activity;
        this.shareBitmap = bitmap;
        shareType = type;
        initView(context);
    }

    /**
     * Runs from the constructors rather than onCreate, so the content view, the helpers and the
     * window size are in place as soon as the dialog is built, before show().
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_pop_dialog, null);
        setContentView(contentView);

        shareRoot = contentView.findViewById(R.id.share_out);
        TextView cancelView = contentView.findViewById(R.id.tv_pop_cancel);

        LinearLayout shareWeChat = contentView.findViewById(R.id.ll_gift_invit_weixin);
        LinearLayout shareWeChatFriend = contentView.findViewById(R.id.ll_gift_invit_weixinF);
        LinearLayout shareQq = contentView.findViewById(R.id.ll_gift_invit_qq);
        LinearLayout shareQZone = contentView.findViewById(R.id.ll_gift_invit_zone);

        switch (shareType) {
            case 0:
                shareWeChatFriend.setVisibility(View.GONE);
                shareQZone.setVisibility(View.GONE);
                break;
            case 1:
                shareWeChatFriend.setVisibility(View.GONE);
                shareQZone.setVisibility(View.GONE);
                shareQq.setVisibility(View.GONE);
                break;
            default:
                shareWeChatFriend.setVisibility(View.VISIBLE);
                shareQZone.setVisibility(View.VISIBLE);
        }

        // Both helpers are created on every path, including the bitmap one, and the share methods
        // below rely on them being non-null.
        qqShare = new TencentShare(context, activity);
        wxShare = new WxShare(context);

        // A tap on the outer share_out area dismisses the dialog, just like the cancel text.
        shareRoot.setOnClickListener(this);
        shareWeChatFriend.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareQZone.setOnClickListener(this);
        shareWeChat.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Fires on each actual dismissal, whichever button or share path caused it, and reports it
        // to a present callback as a cancellation.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    callback.onShareCancelled();
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps precision. A screen 1920 px tall gives 4 * 1920 / 7 =
        // 1097 px, while 1920 / 7 * 4 would give 1096.
        lp.height = 4 * dm.heightPixels / 7;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    private void init(Context context, Activity activity, String shareTitle, String shareContent, String shareSummary,
                      String imageUrl, int shareType) {
        this.context = context;
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareSummary = shareSummary;
        this.imageUrl = imageUrl;
        this.shareType = shareType;
        initView(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gift_invit_weixin:
                // Checks for the WeChat package first, then picks a link share or a bitmap share.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    if (shareBitmap == null) {
                        shareLinkToWeChat();
                    } else {
                        shareBitmapToWeChat(shareBitmap);
                    }
                } else {
                    BaseApp.showToast("您未安装微信");
                }
                break;
            // With a bitmap, the Moments button shares the image to Moments.
            case R.id.ll_gift_invit_weixinF:
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    if (shareBitmap == null) {
                        shareLinkToMoments();
                    } else {
                        shareBitmapToWeChat(true, shareBitmap);
                    }
                } else {
                    BaseApp.showToast("您未安装微信");
                }
                break;
            case R.id.ll_gift_invit_qq:
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    if (shareBitmap == null) {
                        shareToQq();
                    } else {
                        shareImageToQq(context, shareBitmap);
                    }
                } else {
                    BaseApp.showToast("您未安装QQ");
                }
                break;
            // QZone always takes the link path, even when a bitmap was given; with shareType 0 or
            // 1 this entry is hidden anyway.
            case R.id.ll_gift_invit_zone:
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    shareToQZone();
                } else {
                    BaseApp.showToast("您未安装QQ");
                }
                break;
            case R.id.share_out:
            case R.id.tv_pop_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Hands the link fields and the activity to the QQ helper, then dismisses as soon as the call
     * returns rather than waiting for the result. Result 0 reports success, -1 shows a failure
     * toast and reports cancellation, and other codes are ignored.
     */
    private void shareToQZone() {
        qqShare.shareToQzone(activity, shareTitle, shareContent, shareSummary, imageUrl, new ShareListener() {

            @Override
            public void onResult(int resultCode, String message, Bundle data, Bitmap bitmap) {
                switch (resultCode) {
                    case 0:
                        dismiss();
                        if (callback != null) {
                            callback.onShareSuccess();
                        }
                        break;
                    case -1:
                        BaseApp.showToast("分享失败");
                        dismiss();
                        if (callback != null) {
                            callback.onShareCancelled();
                        }
                        break;
                }
            }
        });
        dismiss();
    }

    /**
     * Static and independent of the dialog's state. It writes the bitmap to a file through
     * BitmapUtils.saveBitmap and sends that file to QQ with an ACTION_SEND intent; the dialog is
     * not dismissed on this path.
     */
    private static void shareImageToQq(Context context, Bitmap bitmap) {
        String path = BitmapUtils.saveBitmap(bitmap);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        shareIntent.setType("image/*");
        // The extra is a Uri for the saved file; the explicit component targets a single QQ
        // activity, so a missing activity is reported as a failed share.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        shareIntent.setPackage("com.tencent.mobileqq");
        ComponentName componentName = new ComponentName("com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity");
        shareIntent.setComponent(componentName);
        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            BaseApp.showToast("分享失败");
        }
    }

    /**
     * Same flow as shareToQZone but through shareToQQ; on result 0, success is reported before the
     * dismiss call.
     */
    private void shareToQq() {
        qqShare.shareToQQ(activity, shareTitle, shareContent, shareSummary, imageUrl, new ShareListener() {
            @Override
            public void onResult(int resultCode, String message, Bundle data, Bitmap bitmap) {
                switch (resultCode) {
                    case 0:
                        if (callback != null) {
                            callback.onShareSuccess();
                        }
                        dismiss();
                        break;
                    case -1:
                        BaseApp.showToast("分享失败");
                        dismiss();
                        if (callback != null) {
                            callback.onShareCancelled();
                        }
                        break;
                }
            }
        });
        dismiss();
    }

    /**
     * loadImageSync blocks, so the thumbnail is fetched on a new thread and the share is posted
     * back to the main thread through shareRoot. A failed load yields null, and the page is then
     * shared with no thumbnail. The false argument selects chat rather than Moments.
     */
    private void shareLinkToWeChat() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap imageLoad = ImageLoader.getInstance().loadImageSync(imageUrl);
                shareRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        if (imageLoad != null) {
                            bitmap = BitmapUtils.compressBitmap(imageLoad);
                        }
                        wxShare.shareWebPage(false, shareTitle, shareContent, shareSummary, bitmap, new WxShare.WxShareListener() {
                            @Override
                            public void onShareResult(int resultCode, String result) {
                                switch (resultCode) {
                                    case 0:
                                        BaseApp.showToast("分享成功");
                                        break;
                                    case -1:
                                        BaseApp.showToast("分享失败");
                                        break;
                                }
                            }
                        });
                        // Dismisses after handing the share to the helper. The result listener
                        // only shows a toast and never touches the callback.
                        dismiss();
                    }
                });
            }
        }).start();
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareLinkToMoments() {
        // Same thread-then-post flow as shareLinkToWeChat, except that shareWebPage gets true,
        // which targets Moments.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap imageLoad = ImageLoader.getInstance().loadImageSync(imageUrl);
                shareRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        if (imageLoad != null) {
                            bitmap = BitmapUtils.compressBitmap(imageLoad);
                        }
                        wxShare.shareWebPage(true, shareTitle, shareContent, shareSummary, bitmap, new WxShare.WxShareListener() {
                            @Override
                            public void onShareResult(int resultCode, String result) {
                                switch (resultCode) {
                                    case 0:
                                        BaseApp.showToast("分享成功");
                                        break;
                                    case -1:
                                        BaseApp.showToast("分享失败");
                                        break;
                                }
                            }
                        });
                        dismiss();
                    }
                });
            }
        }).start();
    }

    /**
     * Chat target: delegates to the two-argument form with toMoments set to false.
     */
    private void shareBitmapToWeChat(Bitmap bitmap) {
        shareBitmapToWeChat(false, bitmap);
    }

    private void shareBitmapToWeChat(boolean toMoments, Bitmap bitmap) {
        // Sends the bitmap with shareContent as its accompanying text; that content is null when
        // the dialog was built with the bitmap constructor.
        wxShare.shareImage(toMoments, bitmap, shareContent, new WxShare.WxShareListener() {
            @Override
            public void onShareResult(int resultCode, String result) {
                switch (resultCode) {
                    case 0:
                        BaseApp.showToast("分享成功");
                        break;
                    case -1:
                        BaseApp.showToast("分享失败");
                        break;
                }
            }
        });
        dismiss();
    }

    /**
     * Only the QQ and QZone result handlers call onShareSuccess, while onShareCancelled is reached
     * from the dismiss listener and from those handlers' failure cases.
     */
    public interface ShareCallback {
        void onShareSuccess();

        void onShareCancelled();
    }
}
