/*
 * Shows a popup menu below an anchor view as soon as it is constructed, and forwards every item
 * tap and the popup's dismissal to an ICustomPop callback. The constructor stores the mode and url
 * before inflating the layout and calling initView, because initView reads both to decide which
 * rows are visible. After construction the instance is only needed to call dismiss.
 */
package brameTra.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import brameTra.interfaces.ICustomPop;

import net.peldevia.bsms.R;

public class CustomPop {
    private PopupWindow customPop;
    private View contentView;
    private ICustomPop iView;
    private String   url;
    private int type;     //1 显示添加栏，其他显示确认栏

    public CustomPop(Context context, ICustomPop view, View anchor , String url,int type) {
        iView = view;
        this.url = url;
        this.type = type;

        contentView = LayoutInflater.from(context).inflate(R.layout.custompopwin_layout, null);

        // The final true makes the popup focusable, so it takes focus while it is shown.
        customPop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        customPop.setTouchable(true);

        Drawable drawable = context.getResources().getDrawable(R.drawable.touyin);

        customPop.setBackgroundDrawable(drawable);
        initView();
        int xOffset = customPop.getWidth();
        // Both sizes passed here are the WRAP_CONTENT values set above, so makeDropDownMeasureSpec
        // turns them into UNSPECIFIED specs and the content measures at its natural size.
        contentView.measure(makeDropDownMeasureSpec(xOffset), makeDropDownMeasureSpec(customPop.getHeight()));

        // The popup is shown straight from the constructor; there is no separate show call.
        customPop.showAsDropDown(anchor);

    }

    private void initView() {

        View viewAdd = contentView.findViewById(R.id.ll_add);
        View viewConfirm = contentView.findViewById(R.id.ll_confirm);

        // Only type 1 shows the add bar; every other value, including 0 and negatives, shows the
        // confirm bar.
        if(type==1){
            viewAdd.setVisibility(View.VISIBLE);
            viewConfirm.setVisibility(View.GONE);
        }else{
            viewAdd.setVisibility(View.GONE);
            viewConfirm.setVisibility(View.VISIBLE);
        }

        TextView tvAdd = (TextView) contentView.findViewById(R.id.tv_add);
        TextView tvShare = (TextView) contentView.findViewById(R.id.tv_share);

        TextView tvLog = (TextView) contentView.findViewById(R.id.tv_log);
        TextView tvTrack = (TextView) contentView.findViewById(R.id.tv_track);
        TextView tvBatchEdit = (TextView) contentView.findViewById(R.id.tv_batch_edit);

        TextView tvBatchDelete = (TextView) contentView.findViewById(R.id.tv_batch_delete);
        TextView tvLeave = (TextView) contentView.findViewById(R.id.btn_leave);

        TextView tvConfirm = (TextView) contentView.findViewById(com.dorrora.scene.R.id.tv_confirm);
        TextView tvCancel = (TextView) contentView.findViewById(com.dorrora.scene.R.id.tv_cancel);

        //共享路线时，不显示添加路线
        View view_add = contentView.findViewById(R.id.v_add);
        // A non-empty url switches to share mode: the share item replaces the log item, and the
        // add item and its divider are hidden. A null or empty url leaves the layout's default
        // visibility.
        if(!TextUtils.isEmpty(url)){
            tvShare.setVisibility(View.VISIBLE);
            tvLog.setVisibility(View.GONE);

            tvAdd.setVisibility(View.GONE);
            view_add.setVisibility(View.GONE);
        }

        // Each listener looks up iView at tap time, and every item is wired up, including the ones
        // hidden above.
        tvAdd.setOnClickListener(v->iView.onClickAdd());
        tvLog.setOnClickListener(v -> iView.OnLog());
        tvBatchEdit.setOnClickListener(v -> iView.onBatchEdit());
        tvBatchDelete.setOnClickListener(v -> iView.onBatchDelete());
        tvLeave.setOnClickListener(v -> iView.onClickLeave());
        tvShare.setOnClickListener(v -> iView.onClickShare());
        tvTrack.setOnClickListener(v -> iView.onClickTrack());

        tvConfirm.setOnClickListener(v -> iView.onClickConfirm());
        tvCancel.setOnClickListener(v -> iView.onClickCancel());
        // Fires for any dismissal of the popup, including one caused by dismiss() below, so
        // onDismiss is the single callback for closing.
        customPop.setOnDismissListener(() -> iView.onDismiss());

    }

    /**
     * Converts a LayoutParams size into a MeasureSpec: WRAP_CONTENT means measure freely in
     * UNSPECIFIED mode, and any other value is treated as an exact size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    public void dismiss(){
        if(customPop!=null) {
            customPop.dismiss();
        }
    }
}
