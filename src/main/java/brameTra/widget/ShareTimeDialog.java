/*
 * Bottom dialog for choosing how long to share and confirming the share after the user agrees to
 * the terms. Unlike the other dialogs, it builds its content in the constructor: initView inflates
 * the layout, passes the dialog itself to TimeListBiz as an InviteView, asks it for the time
 * options and wires the views. setItems fills two index-aligned lists, with labels for the
 * BottomListDialog picker and values for the result, and the picker stores the chosen row in
 * selectTime. The share button turns that row into a value, requests a share url when type is 1,
 * notifies any listeners and dismisses. For a non-null url, showShareUrl opens a ShareDialog.
 */
package brameTra.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.ApiConfig;
import brameTra.base.BaseApp;
import brameTra.view.IndexListener;
import brameTra.view.OnSureShareInterface;
import brameTra.view.WebviewActivity;
import brameTra.widget.biz.TimeListBiz;
import brameTra.widget.model.ShareUrl;
import brameTra.widget.model.TimeList;

import net.peldevia.bsms.R;

public class ShareTimeDialog extends Dialog implements InviteView {
    private List<TimeList> mTimeList;
    /**
     * A row index into mIntegerList, not a time value. The default 1 points at the second loaded
     * option, or is returned as it is while no options are loaded.
     */
    private int selectTime = 1;
    private List<String> mStringList = new ArrayList<>();
    private List<Integer> mIntegerList = new ArrayList<>();
    private TextView mContent;
    private Context mContext;
    private Activity mActivity;
    private TextView mTime;
    private IndexListener listener;
    private OnSureShareInterface sureShareListener;
    private int devId;
    private String macAddr;
    private String devName;
    private TimeListBiz timeListBiz;
    // only type 1 requests a share url when the share button is pressed
    private int type;
    /**
     * The value passed to loadTimeList when the dialog is built.
     */
    private int shareType;


    public ShareTimeDialog(Context context, Activity activity, int type) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        this.mActivity = activity;
        this.shareType = type;
        initView();
    }

    /** The track screens' form: the title heads the dialog and the chosen time goes to the sure-share listener. */
    public ShareTimeDialog(Context context, Activity activity, int type, String title) {
        // findViewById works here because the delegated constructor has already set the content
        // view in initView.
        this(context, activity, type);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    public void onLoadResult(boolean result, int code) {

    }

    @Override
    public void setItems(List<TimeList> data) {
        this.mTimeList = data;
        // Appends each option's label and value at the same index, so picker row i maps to
        // mIntegerList.get(i).
        for (int i = 0; i < data.size(); i++) {
            mStringList.add(data.get(i).timeStr);
            mIntegerList.add(data.get(i).time);
        }
    }

    @Override
    public List<TimeList> getItems() {
        return mTimeList;
    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void showShareUrl(ShareUrl url) {
        if (url == null) {
            return;
        }

        // Uses only the stored context and activity, so it can still show the ShareDialog after
        // the share button has dismissed this dialog.
        new ShareDialog(mContext, this.mActivity, url.shareUrl, url.shareTitleDes, url.shareMsgDes, "http://" + ApiConfig.getHost() + "/web/image/logo72.png").show();
    }


    public ShareTimeDialog(Context context, Activity activity, int devId, String address, String devName, int type, int shareType) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        this.type = type;
        this.devName = devName;
        this.macAddr = address;
        this.mActivity = activity;
        this.devId = devId;
        this.shareType = shareType;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_time, null);

        mTime = view.findViewById(R.id.tv_share_time);

        timeListBiz = new TimeListBiz(this);
        mTimeList = new ArrayList<>();
        // The option lists stay empty until setItems runs.
        timeListBiz.loadTimeList(shareType);
        //服务条约
        CheckBox check_read_agree = view.findViewById(R.id.check_read_agree);//同意条约选择

        CheckBox english_read_agree = view.findViewById(R.id.check_read_agree_english);//同意条约选择
        // Exactly one agreement checkbox is visible, chosen by BaseApp.languageType; both get the
        // same enabling logic.
        if (BaseApp.languageType == 1) {
            english_read_agree.setVisibility(View.GONE);
            check_read_agree.setVisibility(View.VISIBLE);
        } else {
            english_read_agree.setVisibility(View.VISIBLE);
            check_read_agree.setVisibility(View.GONE);
        }

        TextView userAgreement = view.findViewById(R.id.tv_agree);//用户服务协议
        TextView privacy = view.findViewById(R.id.tv_privacy);//用户隐私计划
        mContent = view.findViewById(R.id.tv_text);//内容
        Button mShareButton = view
                .findViewById(R.id.bt_sure_share);//分享按钮

        mTime.setText(mContext.getString(R.string.one_hour));
        mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomListDialog bottomListDialog = new BottomListDialog(getContext(), mStringList, mIntegerList);
                bottomListDialog.setListener(new BottomListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(String result, int index) {
                        updateTimeText(result);
                        // Stores the row index, not mIntegerList.get(index). The share button maps
                        // it to the time value before use.
                        selectTime = index;
                    }
                });
                bottomListDialog.show();
            }
        });

        // The share button is enabled and blue only while the visible box is checked, and grey and
        // disabled otherwise.
        check_read_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (check_read_agree.isChecked()) {
                    mShareButton.setEnabled(b);
                    mShareButton.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FF3AA7FF));
                } else {
                    mShareButton.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_DADADB));
                    mShareButton.setEnabled(false);
                }
            }
        });
        english_read_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (english_read_agree.isChecked()) {
                    mShareButton.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FF3AA7FF));
                    mShareButton.setEnabled(b);
                } else {
                    mShareButton.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_DADADB));
                    mShareButton.setEnabled(false);
                }
            }
        });
        // Opens the document in WebviewActivity with a title and url; unlike the invite dialog, no
        // isHide extra is passed.
        userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startIntent = new Intent(mContext, WebviewActivity.class);
                startIntent.putExtra("title", mContext.getString(R.string.user_agreement));
                startIntent.putExtra("url", "https://doc.provider.example/showContent?id=50");
                mContext.startActivity(startIntent);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startIntent = new Intent(mContext, WebviewActivity.class);
                startIntent.putExtra("title", mContext.getString(R.string.privacy));
                startIntent.putExtra("url", "https://doc.provider.example/showContent?id=51");
                mContext.startActivity(startIntent);
            }
        });

        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved once here, so the share url request and both listeners receive the same
                // value.
                int time = selectedTimeValue();
                if (type == 1) {

                    timeListBiz.loadShareUrl(devId, macAddr, devName, time);
                }
                if (listener != null) {
                    listener.onIndexChanged(time);
                }
                if (sureShareListener != null) {
                    sureShareListener.sureShare(time);
                }

                dismiss();
            }
        });

        setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // MATCH_PARENT width combined with bottom gravity makes the dialog a full-width sheet.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
    }


    private void updateTimeText(String s) {
        mTime.setText(s);
    }

    /**
     * Maps selectTime to a time value. For example, with values [1, 2, 4] and selectTime 2 it
     * returns 4. An index outside the list, such as 1 when nothing has loaded, is returned
     * unchanged.
     */
    private int selectedTimeValue() {
        if (selectTime >= 0 && selectTime < mIntegerList.size()) {
            return mIntegerList.get(selectTime);
        }
        return selectTime;
    }

    @Override
    public void showError(String error) {
        // An empty error leaves the content text as it was.
        if (!TextUtils.isEmpty(error)) {
            mContent.setText(error);
        }
    }

    /**
     * Optional; receives the resolved time value on share, not the row index.
     */
    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; called after the index listener with the same time value.
     */
    public void setOnSureShareInterface(OnSureShareInterface sureShareListener) {
        this.sureShareListener = sureShareListener;
    }
}
