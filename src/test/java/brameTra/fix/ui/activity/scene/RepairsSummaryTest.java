/*
 * Checks that the function named by the server as the old fault list,
 * brameTra.faultCar.view.AzxFaultCarListActivity, is mapped by IntentSupportKt.getIntent to
 * RepairsSummaryActivity. All HTTP goes through a local HttpServer set as the JVM proxy, which
 * returns one company summary for the collection path and an empty list for everything else.
 * Tapping the company's row head must open RepairDeviceListActivity with that company's summary as
 * a parcelable.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.RepairSummaryBean;
import net.peldevia.bsms.R;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The installers' fault summary, which the server names by the old fault list (AzxFaultCarListActivity): its companies lead to their cars. */
@RunWith(RobolectricTestRunner.class)
public class RepairsSummaryTest {
    /**
     * Always set by the only test; tearDown stops it without a null check.
     */
    private HttpServer canned;

    @After
    public void tearDown() {
        // Pending main-looper work runs before the server it might still call is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        // The proxy properties are JVM-wide and are cleared so later tests reach their hosts
        // directly.
        canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Polls up to 250 rounds of 20 ms, idles once more and asserts nothing; the test checks the
     * row afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServersOldFaultListOpensTheSummaryWhoseCompanyLeadsToItsCars() throws Exception {
        // One company with companyKey c1, two fault cars and a single fault type; the test later
        // expects c1 back in the opened intent.
        String summary = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"countTotal\":1},\"results\":[{\"company\":\"Acme\","
                + "\"companyKey\":\"c1\",\"distName\":\"North\",\"faultCarCount\":2,\"faultList\":[{\"faultId\":6,\"type\":\"No signal\",\"repeatCount\":2}]}]}";
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            byte[] body = (ex.getRequestURI().getPath().endsWith("/Link/faultCarAzxCollection") ? summary
                    : "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[]}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                "brameTra.faultCar.view.AzxFaultCarListActivity", null, null, null, "93", null, null, null, "Faults", null, "Faults", 1, null));
        assertNotNull(intent);
        // The intent is built for the old name but must point at RepairsSummaryActivity.
        assertEquals(RepairsSummaryActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RepairsSummaryActivity> summaries = Robolectric.buildActivity(RepairsSummaryActivity.class, intent).setup();
        RepairsSummaryActivity screen = summaries.get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The first row exists only after the reply is bound and the list laid out.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Acme", ((TextView) row.itemView.findViewById(R.id.tv_company_name)).getText().toString());

        // The click goes to the row's ll_head, which is what opens the company's cars.
        row.itemView.findViewById(R.id.ll_head).performClick();
        Intent cars = shadowOf(screen).getNextStartedActivity();
        assertEquals(RepairDeviceListActivity.class.getName(), cars.getComponent().getClassName());
        // The summary travels as a RepairSummaryBean under "summary", and its company key must be
        // the one from the reply.
        assertEquals("c1", ((RepairSummaryBean) cars.getParcelableExtra("summary")).getCompanyKey());
        summaries.pause().stop().destroy();
    }
}
