/*
 * Inflates a header and WebView layout, fills the header from the intent, and loads the given page
 * with script and DOM storage on. The share button passes the same url and title to ShareDialog,
 * along with a logo on the API host. Link taps are loaded by the activity itself. Back walks the
 * page history before leaving, and the WebView is destroyed with the activity.
 */
package brameTra.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrora.common.ext.BaseConfig;

import brameTra.base.BaseActivity;
import brameTra.widget.ShareDialog;

import net.peldevia.bsms.databinding.WebLayoutBinding;

/**
 * Shows a web page. Extras: "title" (header text), "url" (page to load) and "isHide" (true hides
 * the share button).
 */
public class WebviewActivity extends BaseActivity {

    private WebLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        binding.tvHelpTitle.setText(title);
        // A missing "isHide" counts as false, so the share button shows by default.
        binding.tvShare.setVisibility(getIntent().getBooleanExtra("isHide", false) ? View.GONE : View.VISIBLE);
        binding.tvShare.setOnClickListener(v -> new ShareDialog(this, this, url, title, title,
                "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png").show());
        WebSettings s = binding.webHelpContent.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Overview mode together with a wide viewport fits the page to the screen width.
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setSupportZoom(false);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webHelpContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // Only web links stay in the page; other schemes are not handled here.
                if (u.startsWith("http")) view.loadUrl(u);
                return true;
            }
        });
        // With no url the view stays blank and does not load an empty address.
        if (!TextUtils.isEmpty(url)) binding.webHelpContent.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the view and closes the activity only when
        // none remain.
        if (binding.webHelpContent.canGoBack()) binding.webHelpContent.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, so it goes away together with the
        // activity.
        binding.webHelpContent.destroy();
        super.onDestroy();
    }
}
