package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.stream.model.Release;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import lu.xu.ry.App;
import lu.xu.ry.R;
import lu.xu.ry.TestHost;
import lu.xu.ry.utils.Preferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The client against the stand-in server: each call as its screen makes it. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    static final String PLAYLIST = "{\"groups\":[{\"name\":\"News\",\"streams\":[]}]}";
    StandInServer server;
    final List<String> got = new ArrayList<>();
    final Function1<String, Unit> onText = text -> { got.add("text " + text); return Unit.INSTANCE; };
    final Function2<Integer, String, Unit> onError = (code, message) -> { got.add(code + " " + message); return Unit.INSTANCE; };

    @Before
    public void start() throws Exception {
        server = TestHost.server("playlists/7.json", PLAYLIST,
                "release.json", "{\"versionCode\":335,\"versionName\":\"3.3.5\",\"changelog\":[\"Faster start\"],\"downloadUrl\":\"\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    interface Call {
        Object run(ApiClient client, kotlin.coroutines.Continuation<? super Object> continuation);
    }

    static void run(Call call) throws Exception {
        ApiClient client = new ApiClient(App.instance);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(client, continuation));
    }

    @Test
    public void playlistByIdReachesItsCaller() throws Exception {
        run((client, c) -> client.loadItem(7, onText, onError, c));
        assertEquals(List.of("text " + PLAYLIST), got);
    }

    @Test
    public void loginIsRefusedWithTheServersAnswer() throws Exception {
        new Preferences().setSessionToken("CODE-42");
        run((client, c) -> client.fetchDetails(response -> Unit.INSTANCE, onText, c));
        assertEquals(List.of("text " + App.instance.getString(R.string.error_server, "Forbidden (403)")), got);
        Map<String, String> login = server.requests.get(0);
        assertEquals("POST", login.get(":method"));
        assertTrue(login.get(":body"), login.get(":body").contains("CODE-42"));
        assertTrue(server.reports.isEmpty());
    }

    @Test
    public void releaseDescriptionIsRead() throws Exception {
        List<Release> releases = new ArrayList<>();
        run((client, c) -> client.fetchRelease(release -> { releases.add(release); return Unit.INSTANCE; }, c));
        assertEquals(335, releases.get(0).versionCode);
        assertEquals(List.of("Faster start"), releases.get(0).changelog);
    }

    @Test
    public void unexpectedAnswerIsReportedToTheServer() throws Exception {
        // the logout's answer is no licence response the client can read
        run((client, c) -> client.fetchStatus(response -> Unit.INSTANCE, onText, c));
        assertEquals(List.of("text " + App.instance.getString(R.string.error_unexpected)), got);
        assertEquals(1, server.reports.size());
        assertTrue(server.reports.get(0), server.reports.get(0).contains("Exception"));
    }

    @Test
    public void networkFailureGivesTheNetworkMessage() throws Exception {
        server.stop();
        run((client, c) -> client.loadItem(7, onText, onError, c));
        assertEquals(List.of("422 " + App.instance.getString(R.string.error_network)), got);
    }
}
