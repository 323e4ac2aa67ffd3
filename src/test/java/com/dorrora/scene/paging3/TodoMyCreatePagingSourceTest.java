package com.dorrora.scene.paging3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import com.dorrora.scene.model.TodoCreateBean;
import com.dorrora.scene.vm.TodoVm;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** "Created by me": the unfinished tab (status 0) may edit its rows, the finished tab (1) may not; a bad reply is a load error, not a crash. */
@RunWith(RobolectricTestRunner.class)
public class TodoMyCreatePagingSourceTest {
    /**
     * One row with status 0, endMark 1 and counts 3, 2 and 1 in extraInfo. The first test expects
     * endMark 1 to give a null next key, and expects the three counts to land in myCreateNum,
     * toBeCompletedNum and completedNum.
     */
    private static final String PAGE = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,"
            + "\"extraInfo\":{\"myCreateNum\":3,\"myToDoNum\":4,\"toBeCompletedNum\":2,\"completedNum\":1},"
            + "\"results\":[{\"id\":7,\"matter\":\"m\",\"status\":0,\"level\":1}]}";
    private HttpServer server;
    private ProxySelector saved;
    /**
     * The test thread writes reply and the server's handler thread reads it, while query flows the
     * other way, so both are volatile to make each side see the other's latest write.
     */
    private volatile String reply;
    private volatile String query;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; server.getAddress() later gives the real one to
        // the proxy.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            query = ex.getRequestURI().toString();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of 0 means a chunked body of any size, so an empty reply is
            // sent with -1, meaning no body at all, and nothing is written.
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The app's host is fixed; every request goes to the local server as its proxy.
        saved = ProxySelector.getDefault();
        // The same proxy is returned for every URI, whatever host the app asks for, so no request
        // leaves the machine.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @After
    public void tearDown() {
        // Restoring the saved selector keeps later tests in the same JVM from sending traffic to a
        // stopped server.
        ProxySelector.setDefault(saved);
        server.stop(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private PagingSource.LoadResult<Integer, TodoCreateBean> load(int status, TodoVm vm) throws InterruptedException {
        TodoMyCreatePagingSource source = new TodoMyCreatePagingSource(status, vm);
        // runBlocking drives the suspend function from Java: the lambda receives the coroutine's
        // continuation and hands it on as the raw Continuation argument, and the Object result is
        // cast back. A Refresh with a null key and load size 20 is expected to request page=1.
        return (PagingSource.LoadResult<Integer, TodoCreateBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), (Continuation) cont));
    }

    @Test
    public void unfinishedRowsAreEditableAndCountsReachTheTabs() throws Exception {
        reply = PAGE;
        TodoVm vm = new TodoVm();
        PagingSource.LoadResult.Page<Integer, TodoCreateBean> page = (PagingSource.LoadResult.Page<Integer, TodoCreateBean>) load(0, vm);
        assertTrue(query, query.contains("myCreateToDoMatterList") && query.contains("status=0") && query.contains("page=1"));
        assertEquals(1, page.getData().size());
        assertTrue(page.getData().get(0).isShowEdit());
        assertNull(page.getNextKey());
        assertEquals(Integer.valueOf(3), vm.getMMyCreateNum().getValue());
        assertEquals(Integer.valueOf(2), vm.getMToBeCompletedNum().getValue());
        assertEquals(Integer.valueOf(1), vm.getMCompletedNum().getValue());
    }

    @Test
    public void finishedRowsAreNotEditable() throws Exception {
        reply = PAGE;
        PagingSource.LoadResult.Page<Integer, TodoCreateBean> page = (PagingSource.LoadResult.Page<Integer, TodoCreateBean>) load(1, new TodoVm());
        assertTrue(query, query.contains("status=1"));
        assertFalse(page.getData().get(0).isShowEdit());
    }

    @Test
    public void emptyOrOddRepliesAreLoadErrors() throws Exception {
        reply = "{\"errorCode\":0,\"results\":\"\"}";
        // A results field that is an empty string instead of an array, and a wholly empty body,
        // must both come back as Error rather than throw out of load.
        assertTrue(load(0, new TodoVm()) instanceof PagingSource.LoadResult.Error);
        reply = "";
        assertTrue(load(0, new TodoVm()) instanceof PagingSource.LoadResult.Error);
    }
}
