/*
 * Hosts four bottom tabs, home, live, message and mine, each backed by a fragment in one
 * container; tabs are switched by hiding and showing fragments, not by replacing them. initData
 * checks the version, builds the fragments, tags the push client with account type and company id
 * and submits its client id. Tab clicks and an "isIndex" new intent both hide the previous
 * fragment, add the target if needed, show it and move the selected state. onResume and each tab
 * click send a logged-out user to LoginActivity. The unread badge refreshes on resume and on
 * RefreshMessage events received while the activity is started.
 */
package brameTra.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.bsManger.view.UnloadingSiteSelectActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.main.biz.UserScanPresenter;
import brameTra.main.biz.VersionPresenter;
import brameTra.main.model.IUserScanIntent;
import brameTra.main.model.UserScanIntent;
import brameTra.main.model.Version;
import brameTra.main.view.VersionView;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.user.biz.UserKeyBiz;
import brameTra.user.view.EditMyCompanyActivity;
import brameTra.user.view.LoginActivity;
import brameTra.user.view.MessageView;
import brameTra.utils.PrefsHelper;
import brameTra.utils.StringUtil;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.updateVersion.UpdateVersionActivity;
import brameTra.widget.wheel.GuideDialog;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面Activity，有四个Button和四个Fragment
 */
public class MainActivity extends BaseActivity implements VersionView, IUserScanIntent,
        MessageView {

    public boolean isExiting = false;
    /**
     * Passed to checkVersion; it becomes 1 when the screen is not large or the device is a tablet,
     * and stays 0 otherwise.
     */
    private int mode = 0;
    private UserKeyBiz pushClientBiz;
    private UserScanPresenter scanPresenter;
    private VersionPresenter mainPresenter;
    private TextView[] tabButtons;
    private Fragment[] fragments;
    private TextView unreadBadge;

    /**
     * currentTab and lastTabIndex index both tabButtons and fragments: 0 home, 1 live, 2 message,
     * 3 mine. lastTabIndex starts at 0, matching the home fragment shown first.
     */
    private int currentTab;
    private int lastTabIndex;
    private MainFragment homeFragment;
    private LiveFragment liveFragment;
    private MineFragment mineFragment;
    /**
     * This activity, passed as the context for PushManager.setTag.
     */
    private final Context pushContext = this;
    private final PrefsHelper sharedPrefs = PrefsHelper.getInstance();


    protected void initData() {

        mainPresenter = new VersionPresenter(this, this);
        pushClientBiz = new UserKeyBiz(this, this);
        // For example, isLargeScreen false gives mode 1; isLargeScreen true with isTablet false
        // keeps mode 0.
        if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
            mode = 1;
        }
        mainPresenter.checkVersion(false, mode);
        homeFragment = new MainFragment();
        liveFragment = new LiveFragment();
        mineFragment = new MineFragment();
        MessageFragment messageFragment = new MessageFragment();
        // The array order must match the tabButtons order and the indices set in onTabClicked.
        fragments = new Fragment[]{homeFragment, liveFragment, messageFragment, mineFragment};

        // mineFragment is not added here; it joins the container the first time its tab is shown,
        // through the isAdded check in the switch code.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, homeFragment).
                add(R.id.fragment_container, liveFragment).hide(liveFragment).show(homeFragment).
                add(R.id.fragment_container, messageFragment).hide(messageFragment).show(
                homeFragment).commit();//先显示首页Fragment，其他Fragment隐藏，后面进行切换
        // With accountType 2 and companyId 15 the two tag names are "accountType2" and "15".
        String accountType = "accountType" + UserSession.user.accountType;
        String companyId = ""+UserSession.user.companyId;
        String[] tagArr = new String[]{accountType, companyId};
        Tag[] tags = new Tag[tagArr.length];
        for (int i = 0; i < tags.length; i++) {
            Tag tag = new Tag();
            tag.setName(tagArr[i]);//设置公司ID与账户类型
            tags[i] = tag;
        }
        PushManager.getInstance().setTag(pushContext, tags, "" + (System.currentTimeMillis()));
        String clientId = PushManager.getInstance().getClientid(this);
        // The client id read from PushManager is sent on through UserKeyBiz.
        pushClientBiz.submitUserKey(clientId);
        scanPresenter = new UserScanPresenter(this);

        if(!UserSession.firstLaunch) {//首次启动，弹出对话框引导用户
            final GuideDialog dialog = new GuideDialog(this);
            // onStart launches MainActivity again with an "exit" extra, which onNewIntent answers
            // with finish(); onCancel stores isFirst as true. Both dismiss the dialog.
            dialog.setCallback(new ActionCallback() {
                @Override
                public void onStart() {
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.putExtra("exit", true);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    sharedPrefs.putBoolean("isFirst",true);
                    dialog.dismiss();
                }
            });

        }

        // Same launch as in onNewIntent, so a first start and a later intent both open
        // company-name editing with type 1.
        if (getIntent().getIntExtra("isShowEdit", 0) == 1) {//跳转到修改公司名称页面
            Intent intent = new Intent();
            intent.setClass(this, EditMyCompanyActivity.class);
            intent.putExtra("title", getString(R.string.edit_company_name));
            intent.putExtra("companyKey", UserSession.user.companyKey);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    protected void initViews() {

        unreadBadge = (TextView) findViewById(R.id.unread_message_number);
        tabButtons = new TextView[4];
        tabButtons[0] = (TextView) findViewById(R.id.btn_home);
        tabButtons[1] = (TextView) findViewById(R.id.btn_live);
        tabButtons[2] = (TextView) findViewById(R.id.btn_message);
        tabButtons[3] = (TextView) findViewById(R.id.btn_mine);
        // 把第一个tab设为选中状态
        tabButtons[0].setSelected(true);
        // The live tab is registered for a context menu; onCreateContextMenu adds nothing beyond
        // the superclass.
        registerForContextMenu(tabButtons[1]);
    }


    @Override
    public void back(View view){
        super.back(view);
    }
    @Override
    public void showVersion(Version version) {
        Intent intent = new Intent();
        intent.setClass(this, UpdateVersionActivity.class);
        intent.putExtra("url", version.url);
        intent.putExtra("content",version.content);
        intent.putExtra("otherUpdateUrl", version.otherUpdateUrl);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A canceled or empty result comes back without data and is ignored.
        if (intent == null) {
            return;
        }
        try {
            // The "codedContent" text goes through StringUtil.getScanIntentString with 0. An empty
            // result shows a rescan toast; anything else goes to UserScanPresenter, whose answer
            // arrives in setIntent. Any exception is printed and swallowed.
            String content = intent.getStringExtra("codedContent");
            content = StringUtil.getScanIntentString(content, 0);
            if(TextUtils.isEmpty(content)){
                showToast(getResources().getString(R.string.re_sweep_code));
            }else{
                scanPresenter.loadUserScanIntent(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).init();
        // Both flags go in one call, because setSystemUiVisibility replaces the whole flag set.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//布局延伸到状态栏，状态栏使用深色图标

        initViews();
        initData();
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//用户点击手机回退键，回到桌面, 不销毁Activity
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // finish() does not return early, so the edit and isIndex checks below still run for
            // the same intent.
            if (intent.getBooleanExtra("exit", false)) {
                finish();
            }
            if (intent.getIntExtra("isShowEdit", 0) == 1) {//跳转到修改公司名称页面
                Intent intent1 = new Intent();
                intent1.setClass(this, EditMyCompanyActivity.class);
                intent1.putExtra("title", getString(R.string.edit_company_name));
                intent1.putExtra("companyKey", UserSession.user.companyKey);
                intent1.putExtra("type", 1);
                startActivity(intent1);
            }
            // Forces the home tab. For example, with lastTabIndex 3 it hides mine, shows home and
            // moves the selection to button 0; if home is already shown only refreshTracks and the
            // selection update run.
            if (intent.getIntExtra("isIndex", 0) == 1) {
                currentTab = 0;
                homeFragment.refreshTracks();
                if (lastTabIndex != currentTab) {
                    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                    trx.hide(fragments[lastTabIndex]);
                    if (!fragments[currentTab].isAdded()) {
                        trx.add(R.id.fragment_container, fragments[currentTab]);
                    }
                    // commitAllowingStateLoss lets the switch go through even after state has been
                    // saved, at the cost of that change being lost if the state is restored.
                    trx.show(fragments[currentTab]).commitAllowingStateLoss();
                }
                tabButtons[lastTabIndex].setSelected(false);
                tabButtons[currentTab].setSelected(true);
                lastTabIndex = currentTab;
            }
        }
    }
    @Override
    protected void onResume() {
        // The mine fragment's menu is refreshed before super.onResume, then the badge and the
        // login state are checked.
        mineFragment.refreshMenuData();
        super.onResume();
        refreshUnreadBadge();
        checkLogin();
    }

    /**
     * 刷新主界面“消息”菜单项上的小红点，显示收到的通知的条数
     */
    @SuppressLint("SetTextI18n")
    private void refreshUnreadBadge() {
        int unreadCount = MessageDao.getTotalUnreadCount();
        if (unreadCount > 0) {
            // A count of 3 shows " 3 "; zero or less hides the badge entirely.
            unreadBadge.setText(" " + unreadCount + " ");
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means onMessageEvent only runs while
        // the activity is started, and it runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * button点击事件，用于切换Fragment
     *
     * @param view 被点击的按钮
     */
    public void onTabClicked(View view) {
        // An unknown id leaves currentTab unchanged, so the transaction below is skipped and only
        // the selection and login steps run.
        switch (view.getId()) {
            case R.id.btn_home:
                currentTab = 0;

                // Each tab click reloads its fragment's data; the message tab triggers no load.
                homeFragment.refreshTracks();
                break;
            case R.id.btn_live:
                currentTab = 1;
                liveFragment.loadData();
                break;
            case R.id.btn_message:
                currentTab = 2;
                break;
            case R.id.btn_mine:
                currentTab = 3;
                mineFragment.loadMenu();
                break;
            default:
                break;
        }
        if (lastTabIndex != currentTab) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();//通过FragmentManager开启事务，调用add()方法添加Fragment
            trx.hide(fragments[lastTabIndex]);//先将最后操作的Fragment隐藏
            if (!fragments[currentTab].isAdded()) {
                trx.add(R.id.fragment_container, fragments[currentTab]);
            }
            trx.show(fragments[currentTab]).commitAllowingStateLoss();
        }
        // Clearing the old button before setting the new one keeps exactly one tab selected when
        // lastTabIndex equals currentTab.
        tabButtons[lastTabIndex].setSelected(false);
        tabButtons[currentTab].setSelected(true);
        lastTabIndex = currentTab;

        checkLogin();

    }

    /**
     * 检测用户登录状态
     */
    private void checkLogin() {
        UserSession session = UserSession.getInstance();
        // A logged-out session finishes this activity and opens the login screen.
        if (!session.loggedIn) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void setIntent(UserScanIntent intent) {
        // aodAct names the activity class to open; without it the scan result is dropped.
        if (intent == null || TextUtils.isEmpty(intent.aodAct)) {
            return;
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("qrInfo", intent.value);
        mIntent.putExtra("params", intent.params);
        mIntent.putExtra("isPassWord", 1);
        mIntent.setClassName(this, intent.aodAct);
        // isAct is true when no installed activity matches the class name, in which case nothing
        // is launched.
        boolean isAct = getPackageManager().resolveActivity(mIntent, 0) == null;
        if (isAct) return;
        startActivity(mIntent);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage ev) {
        refreshUnreadBadge();
    }

    public boolean needsUpdateCheck() {
        return false;
    }

    /** The shown tab: 0 home, 1 live, 2 message, 3 mine. */
    public int getIndex() { return currentTab; }

    /**
     * A two-step pick: BsSelectActivity is opened with the point and siteType; a chosen Bs with a
     * nonzero id then opens LoadingLocationSelectActivity to add a sub-location under it.
     */
    public void getLoading(double lat,double lng,int siteType, final String vkey, final String carNum){
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 0);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType",siteType);
        ValueCallback bsCallback = new ValueCallback() {
            @Override
            public void onValue(int requestCode, Object obj) {
                Bs bs = (Bs)obj;
                // A null result or id 0 means nothing was chosen, so the flow stops here.
                if(bs==null||bs.id==0){
                   return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putBoolean("isBaidu", false);
                bundle.putInt("range", 100);
                bundle.putString("name", "");
                bundle.putInt("select", 0);
                // siteType 1 with submitType 2 marks a loading sub-location, and parentId links it
                // to the chosen Bs; range is 100.
                bundle.putInt("siteType",1);
                bundle.putInt("submitType", 2);
                bundle.putInt("parentId", bs.id);
                bundle.putString("vkey", vkey);
                bundle.putString("carNum", carNum);
                bundle.putInt("isAdd", 1);
                bundle.putString("title", getResources().getString(R.string.add) + bs.bsName + getResources().getString(R.string.sub_decoration));

                // The second page's result is not used.
                ValueCallback callback1 = new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object obj) {

                    }
                };
                startPageForResult(LoadingLocationSelectActivity.class, bundle,
                        callback1);

            }
        };
        startPageForResult(BsSelectActivity.class, bundle,
                bsCallback);
    }

    /**
     * Same two-step flow for unloading: UnloadingSiteSelectActivity first, then
     * LoadingLocationSelectActivity with siteType 2 and submitType 4.
     */
    public void getUnloading(final double lat, final double lng, int siteType,
                                    final String vkey, final String carNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 0);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType", siteType);
        ValueCallback siteCallback = new ValueCallback() {
            @Override
            public void onValue(int requestCode, Object obj) {
                // A null result or an UnloadingSite with id 0 ends the flow without opening the
                // second page.
                if (obj != null) {
                    UnloadingSite unloadingSite = (UnloadingSite) obj;
                    if(unloadingSite.id==0){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", lat);
                    bundle.putDouble("lng", lng);
                    bundle.putBoolean("isBaidu", false);
                    bundle.putInt("range", 100);
                    bundle.putString("name", "");
                    bundle.putInt("select", 0);
                    bundle.putInt("siteType", 2);
                    bundle.putInt("submitType", 4);
                    bundle.putString("vkey", vkey);
                    bundle.putString("carNum", carNum);
                    bundle.putInt("parentId", unloadingSite.id);
                    bundle.putInt("isAdd", 1);
                    bundle.putString("title", getResources().getString(R.string.add)
                            + unloadingSite.unloadingSite + getResources()
                            .getString(R.string.sub_unloading_point));
                    ValueCallback callback1 = new ValueCallback() {
                        @Override
                        public void onValue(int requestCode, Object obj) {
                        }
                    };
                    startPageForResult(
                            LoadingLocationSelectActivity.class,
                            bundle, callback1);
                }
            }
        };
        startPageForResult(UnloadingSiteSelectActivity.class,
                bundle, siteCallback);
    }

}
