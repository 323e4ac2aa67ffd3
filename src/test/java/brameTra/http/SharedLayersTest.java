/*
 * Exercises the shared network layer against a local HttpServer on a free port, which answers
 * every request with the next body from a queue, so each test queues exactly the bodies its
 * requests will read. Envelope parsing is checked directly on ApiResponse2 and HttpResult. The
 * session is checked by saving a login, then clearing UserSession's static instance and user
 * fields by reflection to act like a restart, and reading the state back. OkHttpUtils and
 * BaseDataLoader are driven through real requests whose callbacks are collected by await, which
 * pumps the main looper. A live Activity is set as BaseApp.currentActivity before each test.
 */
package brameTra.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.HttpCallback;
import brameTra.interfaces.ListCallback;
import brameTra.user.view.LoginActivity;

/** The legacy network layer: envelope parsing, logout on errorCode 9, the stored session, paging by endMark. */
@RunWith(RobolectricTestRunner.class)
public class SharedLayersTest {
    private HttpServer server;
    /**
     * A FIFO of response bodies. If a request arrives with the queue empty, poll returns null and
     * the handler throws on getBytes, so each test queues one body before each request.
     */
    private final ConcurrentLinkedQueue<String> replies = new ConcurrentLinkedQueue<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so the /api path used by request needs no handler
        // of its own.
        server.createContext("/", ex -> {
            byte[] body = replies.poll().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        BaseApp.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Targets the local server with empty but non-null header and parameter maps; the key is set
     * per call.
     */
    private HttpRequest request(String key) {
        HttpRequest r = new HttpRequest();
        r.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
        r.setHeaders(new HashMap<>());
        r.setParams(new HashMap<>());
        r.setKey(key);
        return r;
    }

    /** Runs main-looper tasks until done() holds (the network answers on OkHttp's threads). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, and then asserts, so a condition that
        // never holds fails here with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Nulling both static fields makes the next getInstance build a fresh session from what was
     * stored, which is what the restart checks rely on.
     */
    private static void restartSession() throws Exception {
        for (String name : new String[]{"instance", "user"}) {
            Field f = UserSession.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * A successful envelope with userKey u1, userName ann and token t1 in extraInfo; the restart
     * test expects these back as userKey, user.userName and authorization.
     */
    private static void logIn() {
        UserSession.getInstance().saveLoginResult(
                "{\"errorCode\":0,\"results\":{\"userKey\":\"u1\",\"userName\":\"ann\"},\"extraInfo\":{\"token\":\"t1\"}}",
                true, true);
    }

    @Test
    public void envelopeIsParsed() {
        ApiResponse2 ok = ApiResponse2.parse("{\"errorCode\":0,\"errorStr\":\"ok\",\"results\":[],\"endMark\":1}", null);
        assertEquals(0, ok.getErrorCode());
        assertEquals("ok", ok.getMessage());
        assertEquals(1, ok.getEndMark());
        // An empty body yields errorCode -1 and takes its message from the second argument; a
        // non-JSON body such as "<html>" also yields -1.
        ApiResponse2 empty = ApiResponse2.parse("", "no network");
        assertEquals(-1, empty.getErrorCode());
        assertEquals("no network", empty.getMessage());
        assertEquals(-1, ApiResponse2.parse("<html>", null).getErrorCode());
        HttpResult legacy = HttpResult.getHttpResult("{\"errorCode\":3,\"errorStr\":\"bad\",\"endMark\":0}", null);
        assertEquals(3, legacy.getResultCode());
        assertEquals("bad", legacy.getMsg());
        assertEquals(0, legacy.getEndMark());
    }

    @Test
    public void sessionIsKeptAcrossRestartsAndDroppedOnLogout() throws Exception {
        logIn();
        restartSession();
        UserSession s = UserSession.getInstance();
        assertTrue(s.loggedIn);
        assertEquals("t1", UserSession.authorization);
        assertEquals("u1", UserSession.userKey);
        assertEquals("ann", UserSession.user.userName);

        // After logout and a restart, loggedIn is false and authorization is empty, yet user stays
        // non-null, so reads of UserSession.user after logout do not meet null.
        s.logout();
        restartSession();
        assertFalse(UserSession.getInstance().loggedIn);
        assertEquals("", UserSession.authorization);
        assertNotNull(UserSession.user);
    }

    @Test
    public void errorCode9LogsOutAndOpensLogin() throws Exception {
        logIn();
        replies.add("{\"errorCode\":9,\"errorStr\":\"expired\",\"results\":\"\"}");
        // -100 means that no callback has run yet. onSuccess would store 0, so the wait ends on
        // either callback, but only onFailure with code 9 passes.
        int[] failed = {-100};
        OkHttpUtils.request(request("k9"), new HttpCallback() {
            @Override public void onSuccess(int code, String message, ApiResponse2 response) { failed[0] = 0; }
            @Override public void onFailure(int code, String message, ApiResponse2 response) { failed[0] = code; }
        });
        // The condition also requires loggedIn to have dropped, so the started activity is not
        // read before the logout has happened.
        await(() -> failed[0] != -100 && !UserSession.getInstance().loggedIn);
        assertEquals(9, failed[0]);
        // The login screen is started from the application object, with isLogout set to true.
        Intent next = shadowOf(BaseApp.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogout", false));
    }

    /**
     * The public fields id and name match the keys in the queued results; the assertions read them
     * back from the loaded rows.
     */
    public static class Row {
        public int id;
        public String name;
    }

    /**
     * An empty subclass that fixes the loader's element type to Row.
     */
    static class RowLoader extends BaseDataLoader<Row> {
    }

    @Test
    public void pagingAppendsUntilEndMarkAndRefreshReplaces() throws Exception {
        List<Row> rows = new ArrayList<>();
        // -1 means that no callback has run yet and -2 records onError; only onListLoaded stores
        // the page's endMark.
        int[] endMark = {-1};
        ListCallback cb = new ListCallback() {
            @Override public <T> void onListLoaded(List<T> list, int end, Object data) { endMark[0] = end; }
            @Override public void onError(int errCode, String errMsg) { endMark[0] = -2; }
            @Override public <T> void onListSuccess(List<T> list, int end, Object data) { }
            @Override public <T> void onListFailure(List<T> list, Object data) { }
        };
        RowLoader loader = new RowLoader();
        replies.add("{\"errorCode\":0,\"results\":[{\"id\":1,\"name\":\"a\"},{\"id\":2,\"name\":\"b\"}],\"endMark\":0}");
        loader.requestPagedList(request("p1"), ALVActionType.onRefresh, rows, cb);
        await(() -> endMark[0] != -1);
        assertEquals(0, endMark[0]);
        assertEquals(2, rows.size());

        // The sentinel is reset before each request, otherwise await would return at once on the
        // previous value.
        endMark[0] = -1;
        replies.add("{\"errorCode\":0,\"results\":[{\"id\":3,\"name\":\"c\"}],\"endMark\":1}");
        // onLoad appends: 2 rows plus 1 gives 3, with the new row "c" last at index 2.
        loader.requestPagedList(request("p2"), ALVActionType.onLoad, rows, cb);
        await(() -> endMark[0] != -1);
        assertEquals(1, endMark[0]);
        assertEquals(3, rows.size());
        assertEquals("c", rows.get(2).name);

        endMark[0] = -1;
        replies.add("{\"errorCode\":0,\"results\":[{\"id\":9,\"name\":\"z\"}],\"endMark\":1}");
        // onRefresh replaces: the three earlier rows are dropped and only id 9 remains.
        loader.requestPagedList(request("p3"), ALVActionType.onRefresh, rows, cb);
        await(() -> endMark[0] != -1);
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).id);
    }
}
