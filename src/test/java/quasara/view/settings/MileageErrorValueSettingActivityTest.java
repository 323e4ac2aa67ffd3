package quasara.view.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import brameTra.base.UserSession;

/** The mileage error setting: it shows the company's value from the server and saves a new one. */
@RunWith(RobolectricTestRunner.class)
public class MileageErrorValueSettingActivityTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            sent.add(ex.getRequestMethod() + " " + path + "?" + ex.getRequestURI().getQuery());
            String body = path.endsWith("Company/getCompanyErrorValue") ? "{\"errorCode\":0,\"errorStr\":\"\",\"results\":12}"
                    : "{\"errorCode\":0,\"errorStr\":\"saved\",\"results\":{}}";
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    @Test
    public void showsTheCompanyValueAndSavesANewOne() throws Exception {
        MileageErrorValueSettingActivity screen = Robolectric.buildActivity(MileageErrorValueSettingActivity.class).setup().get();
        MileageErrorValueSettingModel model = new ViewModelProvider(screen).get(MileageErrorValueSettingModel.class);
        await(() -> "12".equals(model.getErrorValue().getValue()));
        model.setErrorValue("15");
        model.setCompanyErrorValue();
        await(() -> model.getSuccess().getValue());
        assertTrue(sent.toString(), sent.contains("PUT /Company/setCompanyErrorValue?errorValue=15"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyValueIsNotSent() throws Exception {
        MileageErrorValueSettingActivity screen = Robolectric.buildActivity(MileageErrorValueSettingActivity.class).setup().get();
        MileageErrorValueSettingModel model = new ViewModelProvider(screen).get(MileageErrorValueSettingModel.class);
        await(() -> "12".equals(model.getErrorValue().getValue()));
        model.setErrorValue("");
        model.setCompanyErrorValue();
        assertEquals("请输入误差值", model.getMessage().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The screen shows the message, then clears it.
        assertEquals("请输入误差值", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(net.peldevia.bsms.R.id.toast_text)).getText().toString());
        assertEquals("", model.getMessage().getValue());
        assertFalse(model.getSuccess().getValue());
        assertTrue(sent.stream().noneMatch(s -> s.contains("setCompanyErrorValue")));
    }
}
