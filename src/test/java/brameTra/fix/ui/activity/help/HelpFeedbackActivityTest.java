package brameTra.fix.ui.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.view.WebViewMoreActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The newer help page: the help groups and articles the server gives, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackActivityTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /** Stores an item on the server stand-in, as the server's own admin pages would. */
    private static void serverAdds(String path, String json) throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theServersArticlesShowAndOpenTheirPage() throws Exception {
        serverAdds("System/articleGroupAdd", "{\"groupName\":\"Getting started\",\"content\":[{\"articleId\":5,"
                + "\"titleShow\":\"First steps\",\"url\":\"https://help.example/first\",\"isHasSub\":1}]}");
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        RecyclerView group = row(help.findViewById(R.id.rv_list), 0).itemView.findViewById(R.id.rv_button);
        assertEquals("Getting started", ((TextView) row(help.findViewById(R.id.rv_list), 0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        RecyclerView.ViewHolder article = row(group, 0);
        assertEquals("First steps", ((TextView) article.itemView.findViewById(R.id.tv_name)).getText().toString());
        article.itemView.performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/first", next.getStringExtra("url"));
        assertEquals(5, next.getIntExtra("articleId", 0));
        assertEquals(1, next.getIntExtra("isHasSub", 0));
    }
}
