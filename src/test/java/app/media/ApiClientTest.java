package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.download.PersistentCookieJar;
import io.ktor.http.Cookie;
import io.ktor.http.CookieKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import lu.xu.ry.App;
import lu.xu.ry.MainActivityTest;
import lu.xu.ry.R;
import lu.xu.ry.TestHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The error report: an answer the client can't read goes to the server's report route. The cookies kept per host. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    StandInServer server;

    @After
    public void stop() {
        // Guarded because a test that starts no server leaves the field null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void unexpectedAnswerIsReportedToTheServer() throws Exception {
        // Threads alive before any client exists, so that only threads the test creates are looked
        // at later.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        server = TestHost.server("release.json", "{\"versionCode\":335,\"versionName\":\"3.3.5\",\"changelog\":[],\"downloadUrl\":\"\"}");
        List<String> got = new ArrayList<>();
        // Collects every text passed to the text callback; the response callback does nothing.
        Function1<String, Unit> onText = text -> { got.add(text); return Unit.INSTANCE; };
        ApiClient client = new ApiClient(App.instance);
        // the logout's answer is no licence response the client can read
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.logout(response -> Unit.INSTANCE, onText, c));
        // Exactly one text, the unexpected-error string, shows the callback ran once.
        assertEquals(List.of(App.instance.getString(R.string.error_unexpected)), got);
        assertEquals(1, server.reports.size());
        // The report body must name an exception; the assertion message shows the body when it
        // doesn't.
        assertTrue(server.reports.get(0), server.reports.get(0).contains("Exception"));
        // the request's client and the report's are closed: their dispatcher threads end instead of idling on
        MainActivityTest.waitFor("the clients' threads to end", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> !before.contains(thread) && thread.getName().startsWith("OkHttp Dispatcher")));
    }

    @Test
    public void cookiesWithoutAnExpiryOrWithAMaxAgeAreSentAgainAndExpiredOnesAreNot() throws Exception {
        TestHost.provideUnnamedDigest();
        PersistentCookieJar jar = new PersistentCookieJar(App.instance);
        Url url = URLUtilsKt.Url("http://127.0.0.1:8777/");
        // One cookie with no attributes, one with a 60-second Max-Age and one already expired,
        // each stored by its own runBlocking call.
        for (String header : List.of("session=1", "token=2; Max-Age=60", "gone=3; Expires=Thu, 01 Jan 1970 00:00:00 GMT")) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> jar.addCookie(url, CookieKt.parseServerSetCookieHeader(header), c));
        }
        List<Cookie> sent = (List<Cookie>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> jar.get(url, c));
        // Names are sorted because the jar's order isn't part of the check; gone must be missing.
        assertEquals(List.of("session", "token"), sent.stream().map(Cookie::getName).sorted().collect(Collectors.toList()));
    }
}
