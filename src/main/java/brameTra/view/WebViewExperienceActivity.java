package brameTra.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.dialog.Tips13DialogFragment;
import com.dorrora.common.dialog.Tips8DialogFragment;
import com.dorrora.common.ext.BaseConfig;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.TokenCompanyBean;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.scene.ui.activity.oil.FuelConsumptionMonitoringActivity;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.fix.api.ApiService;
import brameTra.http.L;
import brameTra.main.MainActivity;
import brameTra.widget.ShareDialog;

import net.peldevia.bsms.R;

public class WebViewExperienceActivity extends BaseActivity implements View.OnClickListener, Tips13DialogFragment.ActionListener {

    private WebView webView;
    private TextView vTitle, tv_share;
    /**
     * Both are read from the launching intent in initEvents. url becomes the share link and title
     * the share title, while the header text comes from the loaded page.
     */
    private String title, url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // initEvents, which uses those views.
        setContentView(R.layout.activity_web_experience);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        webView = findViewById(R.id.web_help_content);
        vTitle = findViewById(R.id.tv_help_title);
        tv_share = findViewById(R.id.tv_share);
    }

    @Override
    protected void initEvents() {
        WebSettings mWebSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so page scripts can run and use web storage.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        //隐藏原生的缩放控件
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置webview推荐使用的窗口。使用html的viewport标签或者使用wide viewport
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDomStorageEnabled(true);
        //支持https/http混合模式
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // isHide defaults to false, so the share button stays visible unless the caller passes
        // true.
        boolean isHide = intent.getBooleanExtra("isHide", false);
        if (isHide) {
            tv_share.setVisibility(View.GONE);
        }

        // A missing or empty url loads nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);//设置调用的网络地址
        }
        webView.setWebViewClient(new MyWebViewClient());

        tv_share.setOnClickListener(this);
        findViewById(R.id.btn_experience).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:// 分享
                // Passes this activity as both of the first two arguments, then the intent url, an
                // empty string, the title and a logo URL built from the configured API host.
                ShareDialog shareDialog = new ShareDialog(this, this, url, "", title,
                        "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png");
                shareDialog.show();
                break;

            case R.id.btn_experience:// 体验
                // Confirmation dialog. Only the right button sends the request, and the left
                // button's callback does nothing here.
                Tips8DialogFragment tips8DialogFragment = new Tips8DialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_471));
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_470));
                bundle.putString("leftBtn", getString(com.dorrora.scene.R.string.cancel));
                bundle.putString("rightBtn", getString(com.dorrora.scene.R.string.text_9_0_0_472));
                tips8DialogFragment.setOnActionListener(new Tips8DialogFragment.ActionListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        showLoadingDialog("");
                        // The request runs on the io scheduler, and its result is handled on the
                        // main thread so dialogs and toasts can be shown.
                        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class)
                                .experienceCompany()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    hideLoadingDialog();
                                    // Code 0 carries a link string in results, which getMyInfo
                                    // later opens. 487 opens a dialog that can place a phone call.
                                    // Any other code is shown as a toast along with its code.
                                    if (result.getErrorCode() == 0) {
                                        getMyInfo((String) result.results);
                                    } else if (result.getErrorCode() == 487) {
                                        showErrorDialog();
                                    } else {
                                        ToastUtil.showTextApi(WebViewExperienceActivity.this, result.getErrorStr(), result.getErrorCode());
                                    }
                                }, throwable -> {
                                    // On a request error only the loading dialog is closed, and
                                    // the user sees no message.
                                    hideLoadingDialog();
                                });
                    }
                });
                tips8DialogFragment.setArguments(bundle);
                tips8DialogFragment.show(getSupportFragmentManager(), "Tips8DialogFragment");
                break;

        }
    }

    private void showErrorDialog() {
        Tips13DialogFragment tips13DialogFragment = new Tips13DialogFragment();
        tips13DialogFragment.setOnActionListener(this);
        tips13DialogFragment.show(getSupportFragmentManager(), "Tips13DialogFragment");
    }

    /**
     * The url parameter is the link from the experienceCompany result and hides the field of the
     * same name.
     */
    private void getMyInfo(String url) {
        RetrofitManager.INSTANCE.getRetrofit().create(ApiService.class)
                .getMyInfo1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result does nothing and leaves the user on this screen. Request
                    // errors are dropped silently by the empty error handler.
                    if (result != null) {
                        // The fetched profile is saved as JSON before the next screens are
                        // started.
                        BaseUser.getUserInfos().saveLoginInfo(new Gson().toJson(result),true,false);
                        // MainActivity starts first with isIndex 1, then WebviewActivity on top of
                        // it with sharing hidden. This screen then finishes, which takes it off
                        // the back stack.
                        Intent intent = new Intent(WebViewExperienceActivity.this, MainActivity.class);
                        intent.putExtra("isIndex", 1);
                        startActivity(intent);

                        Intent intent1 = new Intent(context, WebviewActivity.class);
                        intent1.putExtra("title", "企业版简介");
                        intent1.putExtra("url", url);
                        intent1.putExtra("isHide", true);
                        startActivity(intent1);
                        finish();
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onPhoneClick(String phone) {
        // CALL_PHONE is a runtime permission. The call is placed only when the helper reports it
        // granted, and two resource strings are passed as its messages.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        PermissionExtKt.applyPermissions(
                WebViewExperienceActivity.this,
                permissions,
                getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                getString(com.dorrora.scene.R.string.text_9_0_0_1072),
                (granted -> {
                    if (granted) {
                        callPhone(phone);
                    }
                })
        );
    }

    private void callPhone(String phone) {
        // A null or empty number shows a toast instead of dialing.
        if (TextUtils.isEmpty(phone)) {
            BaseApp.showToast(getString(com.dorrora.scene.R.string.no_phone_number_set));
            return;
        }
        Intent intent = new Intent();
        // ACTION_CALL dials at once, without a dialer confirmation, and needs CALL_PHONE, which is
        // why onPhoneClick requests that permission first.
        intent.setAction(Intent.ACTION_CALL);

        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The header shows the page's own HTML title and is updated after each page finishes
            // loading.
            vTitle.setText(view.getTitle());//获取网页标题
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            L.e("H5-------->" + url);
            if (url.startsWith("bsms://")) {
                RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class)
                        .getPresentionToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.getErrorCode() == 0) {
                                TokenCompanyBean results = (TokenCompanyBean) result.results;
                                // Both values go into shared preferences under tempToken and
                                // tempCompany before the fuel-consumption screen starts. A nonzero
                                // code shows a toast, and errors are ignored.
                                SharePreferenceUtil.getInstance().setValue("tempToken", results.getToken());
                                SharePreferenceUtil.getInstance().setValue("tempCompany", results.getCompanyKey());
                                startPage(FuelConsumptionMonitoringActivity.class);
                            } else {
                                ToastUtil.showTextApi(WebViewExperienceActivity.this, result.getErrorStr(), result.getErrorCode());
                            }
                        }, throwable -> {

                        });
            } else {
                // Every other link loads in this same WebView rather than in an outside app.
                view.loadUrl(url);
            }
            // Returning true in both branches tells the WebView this method has handled the
            // navigation.
            return true;
        }
    }

}
