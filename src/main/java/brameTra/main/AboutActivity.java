/*
 * Shows an about screen with the app version, the account type and links to two policy pages.
 * onCreate binds the text views first, then initData sets the title from the "nextTitle" intent
 * extra and shows the version name. It then asks an AboutPresenter, built with this activity as
 * its IAboutView, to load the company for the session user's company key; the account-type label
 * is set in setType. Tapping the agreement or privacy text opens a BrowserActivity on a fixed page
 * address.
 */
package brameTra.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import quasara.view.ui.browser.BrowserActivity;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.main.biz.AboutPresenter;
import brameTra.main.model.Company;
import brameTra.main.model.IAboutView;

import net.peldevia.bsms.R;

public class AboutActivity extends BaseActivity implements View.OnClickListener,IAboutView {

    private TextView versionText;
    private TextView accountTypeText;
    private TextView privacyText;
    private TextView agreeText;
    private TextView titleText;
    private String nextTitle;

    /**
     * Writes into the views bound by initViews, so it must run after it. Passing this activity to
     * the presenter is what lets the company result come back through setType.
     */
    protected void initData() {
        nextTitle = getIntent().getStringExtra("nextTitle");
        titleText.setText(nextTitle);
        String version = AppUtils.getVersionName();
        versionText.setText(version);
        AboutPresenter aboutPresenter = new AboutPresenter(this);
        aboutPresenter.loadCompany(UserSession.getInstance().user.companyKey);
    }

    protected void initViews() {

        versionText = ((TextView) findViewById(R.id.tv_version));
        accountTypeText = ((TextView) findViewById(R.id.tv_account_type));
        agreeText = (TextView) findViewById(R.id.tv_agree);
        privacyText = (TextView) findViewById(R.id.tv_privacy);
        titleText = (TextView) findViewById(R.id.tv_title);

        // Only the agreement and privacy texts get this listener, and onClick's switch handles
        // just those two ids.
        agreeText.setOnClickListener(this);
        privacyText.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_privacy:
                startActivity(BrowserActivity.Companion.newIntent(this, "https://doc.vendor.example/showContent?id=51"));
                break;
            case R.id.tv_agree:
                startActivity(BrowserActivity.Companion.newIntent(this, "https://doc.vendor.example/showContent?id=50"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // initViews has to fill the fields before initData calls setText on them, or those calls
        // would hit null.
        initViews();
        initData();
    }

    @Override
    public void setType(Company company) {
        // accountType 1 shows the personal label, 2 or 9 the business label; any other value
        // leaves the text as the layout set it.
        if(company.accountType == 1){
            accountTypeText.setText(getString(R.string.persona));
        }else if(company.accountType == 2||company.accountType == 9){
            accountTypeText.setText(getString(R.string.business));
        }
    }

}
