/*
 * Shows a fixed result screen whose only wired control closes the activity.
 */
package brameTra.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import brameTra.base.BaseActivity;

import net.peldevia.bsms.R;

public class UserSubmitActivity extends BaseActivity {
	private TextView submitView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_submit);
		initViews();
		initData();
	}

	protected void initViews() {
		submitView=findViewById(R.id.tv_suer);
		// Tapping the tv_suer view just finishes this activity, returning to whatever screen
		// started it.
		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected void initData() {
	}
}
