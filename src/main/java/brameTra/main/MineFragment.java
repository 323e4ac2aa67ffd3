/*
 * Shows the user's own page: a header with name, company, avatar and edition logo, a menu list, a
 * logout button, and a company switcher with a bouncing guide arrow. onActivityCreated wires all
 * views and asks MineBiz for the menu, which answers through setItems and notifyChanged. Menu taps
 * are dispatched on each item's type. Opening the company switcher shows CompanySwitchPopup under
 * the company row with a mask. When the popup closes it calls showProgress(true), which removes
 * the mask, flips the arrow back and reloads the menu. A preference counter named "mine" tracks
 * how often the switcher was opened and decides which guide image appears.
 */
package brameTra.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.client.android.QRCode.android.CaptureActivity;
import com.imageLoader.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import app.view.ActivityRouter;
import brameTra.base.ApiConfig;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.main.adapter.MineAdapter;
import brameTra.main.biz.MineBiz;
import brameTra.main.biz.VersionPresenter;
import brameTra.main.model.Mine;
import brameTra.main.model.Version;
import brameTra.main.view.MineView;
import brameTra.main.view.VersionView;
import brameTra.carManger.view.ProgressView;
import brameTra.user.model.User;
import brameTra.user.view.LoginActivity;
import brameTra.user.view.UserSelfActivity;
import brameTra.utils.PermissionHelper;
import brameTra.utils.PrefsHelper;
import brameTra.view.WebviewActivity;
import brameTra.widget.AutoListViewWithScrollView;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.ShareDialog;
import brameTra.widget.updateVersion.UpdateVersionActivity;

import net.peldevia.bsms.R;

public class MineFragment extends Fragment implements View.OnClickListener, MineView, VersionView, ProgressView {

    private Context context;

    private TextView userNameView;

    private ImageView scanView;

    /**
     * Menu entries; the item click listener indexes this field with the clicked position.
     */
    private List<Mine> items;

    private PrefsHelper prefs;

    private MineAdapter adapter;

    /**
     * Loads the menu and handles type 3 entries; it also supplies versionCompUrl for the basic
     * logo page.
     */
    private MineBiz presenter;

    private ImageView avatarView;

    /**
     * Runs the version check started by menu type 4.
     */
    private VersionPresenter companyPresenter;

    private TextView companyView;

    private ImageView enLogo;

    private ImageView basicLogo;

    /**
     * 退出按钮
     */
    private Button logoutBtn;

    private ImageView companyArrow;

    private RelativeLayout companyRl;

    private CompanySwitchPopup companyPopup;

    /**
     * Visible while the company popup is open; showProgress(true) hides it again.
     */
    private View maskView;
    /**
     * 车队切换引导
     */
    private ImageView guideR;
    private ImageView guideB;
    private FrameLayout fl_user_info;
    private LinearLayout ll_change_company_guide;

    /**
     * Starts true and changes only through onHiddenChanged, so refreshMenuData does nothing until
     * the fragment is reported visible.
     */
    private boolean hidden = true;

    public MineFragment() {
    }

    /**
     * 更新车队切换引导页(引导箭头和动画).
     */
    private void updateGuide(boolean executeAnim) {
        // Example: a counter of 6 animates guideR whatever executeAnim is. A counter of 2 at
        // startup (false) shows only the still guideB. A counter of 2 after a tap (true) animates
        // guideR.
        if ((prefs.getInt("mine", 0)) > 5) {
            guideR.setVisibility(View.VISIBLE);
            guideB.setVisibility(View.GONE);
            startArrowAnimation();
        } else {
            if (executeAnim) {
                guideB.setVisibility(View.GONE);
                guideR.setVisibility(View.VISIBLE);
                startArrowAnimation();
            } else {
                guideB.setVisibility(View.VISIBLE);
                guideR.setVisibility(View.GONE);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status bar height dimension; if the lookup returns 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 引导页箭头动画
     */
    private void startArrowAnimation() {
        // Moves the arrow 5 px down and back over 300 ms each way; the repeat count of -1 is
        // INFINITE, and REVERSE mode makes it bounce.
        TranslateAnimation mAnimation = new TranslateAnimation(0, 0, 0, 5);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        guideR.setAnimation(mAnimation);
        mAnimation.start();
    }

    /**
     * 对话框
     */
    private void showLogoutDialog() {
        try {
            final CommonAlertDialog dialog = new CommonAlertDialog(context);
            dialog.showDialog(context.getString(R.string.exit_current_account),
                    context.getString(R.string.cancel),
                    context.getString(R.string.sign_out),
                    new ActionCallback() {
                        // onStart only closes the dialog, while onCancel calls the UserSession
                        // logout, opens the login screen and then closes the dialog.
                        @Override
                        public void onStart() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            UserSession.getInstance().logout();
                            startActivity(new Intent(context,
                                    LoginActivity.class));
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Failures to build or show the dialog are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress(boolean autoLogin) {
        // Only true does anything; menu clicks call this with false, which leaves the popup and
        // the mask as they are.
        if (autoLogin) {
            companyPopup.dismiss();
            maskView.setVisibility(View.GONE);
            companyArrow.setBackgroundResource(R.drawable.arrow_down_white);
            // Sends the same loadMine(1) request as loadMenu.
            presenter.loadMine(1);
        }
    }

    @Override
    public void hideLoading() {
        logoutBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMine(Mine mine) {
        // Type 2 flips a boolean preference stored under the item's cacheKey and redraws the list;
        // a missing key counts as false, so the first tap stores true. Type 3 goes to the
        // presenter, and other types are ignored.
        switch (mine.type) {
            case 2: {
                if (prefs.getBoolean(mine.cacheKey, false))
                    prefs.putBoolean(mine.cacheKey, false);
                else
                    prefs.putBoolean(mine.cacheKey, true);

                adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                presenter.switchMineType(mine);
                break;
            }
        }
    }

    @Override
    public void updateMine(Mine u) {

    }

    @Override
    public void setItems(List<Mine> mine) {
        this.items = mine;
    }

    @Override
    public List<Mine> getItems() {
        return items;
    }

    @Override
    public void onLoadResult(boolean result, int totalPages) {

    }

    @Override
    public void showVersion(Version version) {
        Intent intent = new Intent();
        intent.setClass(context, UpdateVersionActivity.class);
        intent.putExtra("url", version.url);
        intent.putExtra("content", version.content);
        intent.putExtra("otherUpdateUrl", version.otherUpdateUrl);
        startActivity(intent);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
        // Chooses which edition logo shows from the logged-in user, so UserSession.user must be
        // set by now.
        if (UserSession.user.isBasicVersion()) {
            enLogo.setVisibility(View.GONE);
            basicLogo.setVisibility(View.VISIBLE);
        } else {
            enLogo.setVisibility(View.VISIBLE);
            basicLogo.setVisibility(View.GONE);
        }

        logoutBtn.setVisibility(View.VISIBLE);
    }

    public void refreshMenuData() {
        // Skips the request until the presenter exists, which happens in onActivityCreated, and
        // while the fragment is hidden.
        if (presenter != null && !hidden) {
            presenter.loadMine(1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Taken first because the code below and the click handlers use this field.
        context = getContext();
        super.onActivityCreated(savedInstanceState);

        RelativeLayout userNameRl = (RelativeLayout) getView().findViewById(R.id.rl_user_name);
        AutoListViewWithScrollView listView = (AutoListViewWithScrollView) getView().findViewById(R.id.alv_mine);
        avatarView = (ImageView) getView().findViewById(R.id.iv_user_avatar);
        userNameView = (TextView) getView().findViewById(R.id.tv_user_name);
        companyView = (TextView) getView().findViewById(R.id.tv_company);
        scanView = (ImageView) getView().findViewById(R.id.iv_scan);
        FrameLayout root = (FrameLayout) getView().findViewById(R.id.llTopBg);
        enLogo = (ImageView) getView().findViewById(R.id.ivLogoEn);
        basicLogo = (ImageView) getView().findViewById(R.id.ivLogoBasic);
        logoutBtn = (Button) getView().findViewById(R.id.btn_logout);

        maskView = (View) getView().findViewById(R.id.v_mask);
        companyArrow = (ImageView) getView().findViewById(R.id.iv_company);
        companyRl = (RelativeLayout) getView().findViewById(R.id.rl_company);
        guideR = (ImageView) getView().findViewById(R.id.iv_change_company_guide_r);
        guideB = (ImageView) getView().findViewById(R.id.iv_change_company_guide_b);
        fl_user_info = (FrameLayout) getView().findViewById(R.id.fl_user_info);
        ll_change_company_guide = (LinearLayout) getView().findViewById(R.id.ll_change_company_guide);

        // Pads the top background by the status bar height, so the header starts below the status
        // bar.
        root.setPadding(0, getStatusBarHeight(context), 0, 0);

        companyPresenter = new VersionPresenter(this, getContext());
        prefs = PrefsHelper.getInstance();
        items = new ArrayList<>();
        presenter = new MineBiz(this);
        adapter = new MineAdapter(context, items, this);
        userNameRl.setOnClickListener(this);
        scanView.setOnClickListener(this);
        basicLogo.setOnClickListener(this);
        enLogo.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        companyView.setOnClickListener(this);
        companyView.setOnClickListener(this);
        guideR.setOnClickListener(this);
        guideB.setOnClickListener(this);
        ll_change_company_guide.setOnClickListener(this);
        fl_user_info.setOnClickListener(this);

        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatches on item type: 1 opens a screen, 4 checks for a new version and 5
                // opens the share dialog. Every path ends in showProgress(false), except a launch
                // through the router or an intent that does not resolve.
                switch (items.get(position).type) {
                    case 1:
                        try {
                            String act = items.get(position).aodAct;
                            // ActivityRouter is tried first; a non-null intent is launched and the
                            // handler returns at once.
                            Intent navIntent = ActivityRouter.createIntent(requireContext(), act);
                            if (navIntent != null) {
                                startActivity(navIntent);
                                return;
                            } else {
                                // Fallback: an explicit intent built from the class name, carrying
                                // every aodExt key/value pair plus nextTitle and pid.
                                Intent intent = new Intent();
                                intent.setClassName(getContext(), items.get(position).aodAct);
                                if (items.get(position).aodExt != null && items.get(position).aodExt.size() > 0) {
                                    for (int i = 0; i < items.get(position).aodExt.size(); i++) {
                                        intent.putExtra(items.get(position).aodExt.get(i).key, items.get(position).aodExt.get(i).value);
                                    }
                                }

                                intent.putExtra("nextTitle", items.get(position).titleShow);
                                intent.putExtra("pid", items.get(position).id);

                                // A class name with no matching activity resolves to null, and the
                                // tap is dropped silently.
                                if (context.getPackageManager().resolveActivity(intent, 0) == null)
                                    return;
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        showProgress(false);
                        break;
                    case 4: {
                        // 0 when the screen is large but not a tablet, 1 otherwise; it is passed
                        // to checkVersion together with true.
                        int isCheckNewVesion = BaseApp.isLargeScreen && !BaseApp.isTablet ? 0 : 1;

                        companyPresenter.checkVersion(true, isCheckNewVesion);
                        showProgress(false);
                        break;
                    }
                    case 5:
                        // Both links are built from the current API host, so they follow whatever
                        // ApiConfig.getHost returns.
                        new ShareDialog(getContext(),
                                getActivity(),
                                "http://" + ApiConfig.getHost() + "/web/",
                                context.getString(R.string.let_is_experience_it),
                                context.getString(R.string.really_worry),
                                "http://" + ApiConfig.getHost() + "/web/image/logo72.png",
                                2).show();
                        showProgress(false);
                        break;
                    default:
                        showProgress(false);
                        break;
                }
            }
        });

        // Fills the header from the session until showUser supplies new values.
        companyView.setText(UserSession.getInstance().user.company);
        userNameView.setText(UserSession.getInstance().user.userName);

        listView.setAdapter(adapter);

        loadMenu();

        // Created after the views it relies on. This fragment is its ProgressView, so a dismissal
        // comes back as showProgress(true).
        companyPopup = new CompanySwitchPopup(context, this);

        // false keeps the arrow still unless the counter is already above 5.
        updateGuide(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getActivity() is cast to MainActivity, so this fragment must be hosted there. When
        // isExiting is set, isConflict is saved; otherwise needsUpdateCheck is called.
        if (((MainActivity) getActivity()).isExiting == true) {
            outState.putBoolean("isConflict", true);
        } else {
            ((MainActivity) getActivity()).needsUpdateCheck();
        }
    }

    public void loadMenu() {
        if (presenter != null) {
            presenter.loadMine(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLogoBasic:
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title", context.getString(R.string.enterprise_and_basic));
                intent.putExtra("url", presenter.versionCompUrl);
                intent.putExtra("isHide", true);
                context.startActivity(intent);
                break;
            case R.id.tv_company:
            case R.id.iv_company:
            case R.id.ll_change_company_guide:
            case R.id.iv_change_company_guide_r:
            case R.id.iv_change_company_guide_b:
                // Opens the switcher under the company row, shows the mask and points the arrow
                // up; the first opening swaps the still guide for the animated one.
                companyPopup.show(companyRl);
                maskView.setVisibility(View.VISIBLE);
                companyArrow.setBackgroundResource(R.drawable.arrow_up_white);
                if (guideR.getVisibility() == View.GONE)
                    updateGuide(true);

                // The counter grows on every opening, after the check above; once it passes 5,
                // updateGuide always shows the animated arrow.
                prefs.putInt("mine", prefs.getInt("mine", 0) + 1);
                break;
            case R.id.iv_scan:
                // 摄像头（相机权限）+手机存储空间
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(getActivity(), context, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                Intent openCameraIntent = new Intent();
                openCameraIntent.setClass(context, CaptureActivity.class);
                startActivityForResult(openCameraIntent, 1);
                break;
            case R.id.rl_user_name:
            case R.id.fl_user_info:
                Intent newIntent = new Intent();
                newIntent.setClass(context, UserSelfActivity.class);
                // Passes the session user's userKey and from set to 1.
                newIntent.putExtra("userKey", UserSession.getInstance().user.userKey);
                newIntent.putExtra("from", 1);
                startActivity(newIntent);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only records the flag, which refreshMenuData reads.
        this.hidden = hidden;
    }

    @Override
    public void showUser(User user) {
        companyView.setText(user.company);
        userNameView.setText(user.userName);
        ImageLoadHelper.loadImage(avatarView, user.avatarFullImage);
        // An empty avatar URL falls back to the default avatar background.
        if ("".equals(user.avatarFullImage)) {
            avatarView.setBackgroundResource(R.drawable.default_avatar);
        }
        // Marks the fragment visible so refreshMenuData can reload, then calls onResume directly.
        onHiddenChanged(false);
        onResume();
    }
}
