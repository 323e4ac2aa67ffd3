package brameTra.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.ext.BaseConfig;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.TokenCompanyBean;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import brameTra.base.BaseActivity;
import brameTra.fix.ui.activity.help.CourseListActivity;
import brameTra.http.L;
import brameTra.widget.ShareDialog;

import net.peldevia.bsms.R;

public class WebViewMoreActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private TextView vTitle, tv_share;
    private String title, url;
    /**
     * Read from the intent with a default of 0 and forwarded to CourseListActivity.
     */
    private int articleId;
    private boolean isHide ;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_more);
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
        articleId = intent.getIntExtra("articleId",0);
        title = intent.getStringExtra("title");
        isHide = intent.getBooleanExtra("isHide", false);
        // Only the value 1 shows the more button. A missing extra defaults to 0, which hides it.
        int isHasSub = intent.getIntExtra("isHasSub",0);
        if (isHide) {
            tv_share.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);//设置调用的网络地址
        }
        // The header stays as the intent title because the client never changes it. A missing
        // title shows empty text.
        vTitle.setText(title);



        webView.setWebViewClient(new MyWebViewClient());

        tv_share.setOnClickListener(this);
        TextView viewMore = findViewById(R.id.btn_more);
        if(isHasSub ==1){
            viewMore.setVisibility(View.VISIBLE);
        }else {
            viewMore.setVisibility(View.GONE);
        }
        viewMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:// 分享
                // Passes a fixed label string as the fourth argument, together with the intent
                // url, the title and a logo URL on the configured API host.
                ShareDialog shareDialog = new ShareDialog(WebViewMoreActivity.this, this, url, "使用帮助", title,
                        "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png");
                shareDialog.show();
                break;
            case R.id.btn_more:
                // Forwards the article id and title that this screen received.
                Intent intent = new Intent(this,CourseListActivity.class);
                intent.putExtra("articleId",articleId);
                intent.putExtra("title",title);
                startActivity(intent);
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page title is not copied to the header, so the intent title stays.
            super.onPageFinished(view, url);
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
                                TokenCompanyBean results = (TokenCompanyBean)result.results;
                                SharePreferenceUtil.getInstance().setValue("tempToken", results.getToken());
                                SharePreferenceUtil.getInstance().setValue("tempCompany", results.getCompanyKey());
                                // The target activity is named by a string, so if that class is
                                // renamed or missing, the failure only shows up at runtime as an
                                // ActivityNotFoundException.
                                startActivity(new Intent().setClassName(WebViewMoreActivity.this, "com.dorrora.scene.ui.activity.oil.FuelConsumptionMonitoringActivity"));
                            } else {
                                ToastUtil.showTextApi(WebViewMoreActivity.this, result.getErrorStr(), result.getErrorCode());
                            }
                        }, throwable -> {

                        });
            } else {
                // Other links load in place, and returning true keeps the WebView from handling
                // the navigation itself.
                view.loadUrl(url);
            }
            return true;
        }
    }
}
