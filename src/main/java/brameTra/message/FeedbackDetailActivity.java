/*
 * Shows one feedback entry. The title arrives in the launching Intent and is shown at once. The
 * "params" extra is passed to FeedbackDetailPresenter, which loads the full detail and calls back
 * showDetail on success or showMsg on error.
 */
package brameTra.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.message.model.FeedbackDetail;

import net.peldevia.bsms.R;

public class FeedbackDetailActivity extends BaseActivity implements FeedbackDetailView {

    private TextView titleView;
    private TextView typeTitleView;
    private TextView contentView;
    private TextView replyView;

    private TextView createTimeView;

    private String params;
    private FeedbackDetailPresenter presenter;

    /**
     * Uses titleView, so it must run after initViews. A missing "title" or "params" extra comes
     * back as null from getStringExtra.
     */
    protected void initData() {

        Intent intent = getIntent();

        params = intent.getStringExtra("params");

        String title = intent.getStringExtra("title");

        titleView.setText(title);

        presenter = new FeedbackDetailPresenter(this);

        presenter.loadDetail(params);

    }

    protected void initViews() {

        titleView = (TextView) findViewById(R.id.tv_title);
        typeTitleView = (TextView) findViewById(R.id.tv_type_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        replyView = (TextView) findViewById(R.id.tv_reply_content);
        createTimeView = (TextView) findViewById(R.id.tv_create_time);
    }

    @Override
    public void showDetail(FeedbackDetail detail) {

        // Appends a colon after the type title, e.g. "Bug" becomes "Bug:".
        typeTitleView.setText(detail.typeTitle + ":");
        contentView.setText(detail.content);
        replyView.setText(detail.replyContent);

        createTimeView.setText(detail.createTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_detail_layout);
        initViews();
        // Views are looked up before initData fills the title and starts the request.
        initData();
    }

    @Override
    public void showMsg(String msg) {

        // Receives the presenter's error text and shows it as a toast.
        showToast(msg);

    }
}
