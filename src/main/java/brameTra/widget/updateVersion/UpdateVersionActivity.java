/*
 * Builds its screen in code: scrollable release notes above an update button and a later button.
 * Update opens the package url, or the store url when the package url is empty, with a view
 * intent, and closes the screen either way. Later only closes the screen.
 */
package brameTra.widget.updateVersion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import brameTra.base.BaseActivity;

/**
 * New-version notice. Extras: "content" (release notes), "url" (the package) and
 * "otherUpdateUrl" (store page, used when there is no package url). "Update" opens the link.
 */
public class UpdateVersionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("url");
        final String other = getIntent().getStringExtra("otherUpdateUrl");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView content = new TextView(this);
        content.setText(getIntent().getStringExtra("content"));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        // Height 0 with weight 1 lets the notes take the leftover space, so the buttons stay on
        // screen however long the text is.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button update = new Button(this);
        update.setText("立即更新");
        update.setOnClickListener(v -> {
            // Example: an empty url with otherUpdateUrl set opens the store page; if both are
            // empty, nothing opens and the screen just closes.
            String link = TextUtils.isEmpty(url) ? other : url;
            if (!TextUtils.isEmpty(link)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            finish();
        });
        Button later = new Button(this);
        later.setText("稍后再说");
        later.setOnClickListener(v -> finish());
        root.addView(update);
        root.addView(later);
        setContentView(root);
        // Focus starts on the update button, so a remote or keypad can press it at once.
        update.requestFocus();
    }
}
