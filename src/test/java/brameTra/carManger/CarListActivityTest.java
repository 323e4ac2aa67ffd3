package brameTra.carManger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.carManger.view.CarActivity;
import brameTra.carManger.view.CarListActivity;
import brameTra.http.OkHttpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** The vehicle list as the main screen opens it (its server name): the server's vehicles and groups, and a vehicle added from it. */
@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {
    /** Each request the app sends, as "path?query body". */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Object oldClient;

    private static final String CARS = "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{\"carGroupList\":[{\"id\":0,\"groupName\":\"All\"},"
            + "{\"id\":3,\"groupName\":\"Fleet A\"}]},\"results\":[{\"vkey\":\"v1\",\"carNum\":\"B67890\",\"groupName\":\"Fleet A\"}]}";

    @Before
    public void setUp() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            Buffer b = new Buffer();
            if (r.body() != null) r.body().writeTo(b);
            sent.add(r.url().encodedPath() + "?" + r.url().encodedQuery() + " " + b.readUtf8());
            String body = r.url().encodedPath().endsWith("Link/carInfoList") ? CARS : "{\"errorCode\":0,\"errorStr\":\"Saved\",\"results\":{}}";
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void listShowsTheServersVehiclesAndGroupsAndAddSendsThePlate() throws Exception {
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.carManger.view.CarListActivity")
                .putExtra("nextTitle", "Vehicles");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, open).setup().get();
        await(() -> !list.getItems().isEmpty());
        assertEquals("B67890", list.getItems().get(0).carNum);
        LinearLayout groups = list.findViewById(R.id.ll_view);
        assertEquals(2, groups.getChildCount());
        assertEquals("Fleet A", ((TextView) groups.getChildAt(1).findViewById(R.id.tv_group_name)).getText().toString());

        list.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), add.getComponent().getClassName());
        CarActivity form = Robolectric.buildActivity(CarActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_car_num)).setText("A12345");
        ((TextView) form.findViewById(R.id.tv_car_run_type)).setText(R.string.mil);
        form.findViewById(R.id.tv_save).performClick();
        await(form::isFinishing);
        String added = sent.stream().filter(s -> s.contains("Link/carInfoAdd")).findFirst().orElse("");
        assertTrue(added, added.contains("carNum=A12345"));
    }
}
