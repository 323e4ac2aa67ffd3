/*
 * A plain message dialog with a title, a description and one confirm control that dismisses it.
 * The layout is inflated in onCreate, so findViews and bindData run only when the dialog is first
 * created, and the title and description are fixed at construction.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

	private final Context context;
	private final String title;
	private final String describe;

	private TextView titleV, confirmV, describeTv;

	public MessageDialog(Context context, String title, String describe) {
		super(context);
		this.context = context;
		this.title = title;
		this.describe = describe;
	}

	private void bindData() {
		titleV.setText(title);
		describeTv.setText(describe);
		confirmV.setOnClickListener(this);
	}

	private void findViews() {
		titleV = (TextView) this.findViewById(R.id.tv_title);
		confirmV = (TextView) this.findViewById(R.id.tv_suer);
		describeTv = (TextView) this.findViewById(R.id.tv_describe);
		ImageView tipsIv = (ImageView) this.findViewById(R.id.iv_tips);

	}

	@Override
	public void onClick(View v) {
		// The id check matches the only view that bindData registers with this listener.
		if (v.getId() == R.id.tv_suer) {
			this.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before any content is set, which is why this call
		// comes ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(context).inflate(R.layout.pay_item_diaolg_layout, null);
		this.setContentView(view);
		// findViews must run before bindData, because bindData writes to the views that findViews
		// looks up.
		findViews();
		bindData();
	}

}
