/*
 * TV home screen with a grid of Live tiles loaded by TvMainBiz, a company name, a logout button
 * and a version label. The activity owns liveList, which the adapter also displays, and the loader
 * refreshes it through setItems and notifyChanged. A tile click either starts a version check or
 * launches the activity the tile names, passing the tile's extras.
 */
package brameTra.tv.view;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.main.biz.VersionPresenter;
import brameTra.main.model.Live;
import brameTra.main.model.Version;
import brameTra.main.view.VersionView;
import brameTra.tv.adapter.LiveAdapter;
import brameTra.tv.biz.TvMainBiz;
import brameTra.widget.updateVersion.TvUpdateVersionActivity;

import net.peldevia.bsms.R;

public class TvMainActivity extends BaseActivity implements TvMainView, VersionView {

    private GridView gridView;

    private TextView companyView;
    private Button logoutButton;
    private TextView versionText;

    private LiveAdapter liveAdapter;
    /**
     * The same list instance the adapter shows; setItems changes it only in place.
     */
    private List<Live> liveList;

    private TvMainBiz mainBiz;

    private VersionPresenter versionChecker;

    /**
     * Set to 1 when the device is not a phone or is a tablet, otherwise 0; it is passed to the
     * version check.
     */
    private int offlineMode = 0;

    protected void initList() {
        liveList = new ArrayList<>();

        mainBiz = new TvMainBiz(this);
        liveAdapter = new LiveAdapter(liveList);
        versionChecker = new VersionPresenter(this, this);
        mainBiz.loadLives();

        if (!BaseApp.isPhone || BaseApp.isTablet) {
            offlineMode = 1;
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Tiles of type 4 call the version checker with true and offlineMode instead of
                // opening a screen.
                int type = liveList.get(position).type;
                if (type == 4) {// 升级
                    versionChecker.checkVersion(true, offlineMode);
                    return;
                }

                Intent intent = new Intent();
                // The target class comes from the tile's aodAct, resolved in the app context's
                // package, and each aodExt key/value pair becomes an intent extra.
                intent.setClassName(AppUtils.getContext(), liveList.get(position).aodAct);
                if (liveList.get(position).aodExt != null && liveList.get(position).aodExt.size() > 0) {
                    for (int i = 0; i < liveList.get(position).aodExt.size(); i++) {
                        intent.putExtra(liveList.get(position).aodExt.get(i).key, liveList.get(position).aodExt.get(i).value);
                    }

                }

                // If no activity matches, the click does nothing instead of letting startActivity
                // throw ActivityNotFoundException.
                ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
                if (resolveInfo == null) {
                    return;
                }
                startActivity(intent);
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Logout clears the session, returns to the QR login screen and closes this
                    // one; on any exception the stack trace is printed and the screen stays.
                    UserSession.getInstance().logout();
                    startActivity(new Intent(TvMainActivity.this, QRKeyActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        gridView.setAdapter(liveAdapter);
        // The label is the app name followed by " V" and the version name.
        versionText.setText(getString(com.umeng.umzid.R.string.app_name) + " V" + AppUtils.getVersionName());
    }

    protected void bindViews() {
        gridView = (GridView) findViewById(R.id.gv_list);
        companyView = (TextView) findViewById(R.id.tv_company);
        logoutButton = (Button) findViewById(R.id.btn_logout);
        versionText = (TextView) findViewById(R.id.tv_azx);
    }

    @Override
    public List<Live> getItems() {
        return liveList;
    }

    @Override
    public void setCompany(String company) {
        companyView.setText(company);
    }

    @Override
    public void onLoadResult(boolean isEnd, int total) {

    }

    @Override
    public void setItems(List<Live> items) {
        // Skipped when given liveList itself: clearing it first would empty the source, and addAll
        // would then add nothing.
        if (items != liveList) {
            liveList.clear();
            liveList.addAll(items);
        }
    }

    @Override
    public void notifyChanged() {
        liveAdapter.notifyDataSetChanged();
        // Each refresh also makes the logout button focusable.
        logoutButton.setFocusable(true);
    }

    @Override
    public void showVersion(Version version) {

        // Opens the TV update screen with the download url, the release notes and the alternate
        // update url from the version.
        Intent intent = new Intent();
        intent.setClass(this.context, TvUpdateVersionActivity.class);
        intent.putExtra("url", version.url);
        intent.putExtra("content", version.content);
        intent.putExtra("otherUpdateUrl", version.otherUpdateUrl);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tv_main);

        // Views must be bound before initList, which sets listeners and the adapter on them.
        bindViews();
        initList();
    }

}
