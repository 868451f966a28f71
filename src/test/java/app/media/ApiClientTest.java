package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import lu.xu.ry.App;
import lu.xu.ry.R;
import lu.xu.ry.TestHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The error report: an answer the client can't read goes to the server's report route. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    StandInServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void unexpectedAnswerIsReportedToTheServer() throws Exception {
        server = TestHost.server("release.json", "{\"versionCode\":335,\"versionName\":\"3.3.5\",\"changelog\":[],\"downloadUrl\":\"\"}");
        List<String> got = new ArrayList<>();
        Function1<String, Unit> onText = text -> { got.add(text); return Unit.INSTANCE; };
        ApiClient client = new ApiClient(App.instance);
        // the logout's answer is no licence response the client can read
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.fetchStatus(response -> Unit.INSTANCE, onText, c));
        assertEquals(List.of(App.instance.getString(R.string.error_unexpected)), got);
        assertEquals(1, server.reports.size());
        assertTrue(server.reports.get(0), server.reports.get(0).contains("Exception"));
    }
}
