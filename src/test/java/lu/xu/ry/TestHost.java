package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import app.model.Caption;
import app.model.LicenseInfo;
import com.google.gson.Gson;
import crypto.CipherHelper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.concurrent.TimeUnit;
import lu.xu.ry.utils.Preferences;
import server.StandInServer;
import org.robolectric.shadows.ShadowLooper;
import text.TextUtilsKt;

/**
 * What the tests stand on. The hidden-string stand-in leaves the name of TextUtilsKt.digestHex's algorithm empty, so
 * the test host, like a device would, provides a digest under that name. The stand-in server runs on the port of the
 * app's server setting, over a data folder the test fills.
 */
public final class TestHost {
    /**
     * Delegates to MD5, so the registered name gives MD5's 16 bytes. Provider creates it by class
     * name through reflection, so it must stay public and static, with a public no-argument
     * constructor.
     */
    public static final class UnnamedDigest extends MessageDigestSpi {
        private final MessageDigest md5;

        public UnnamedDigest() throws Exception {
            md5 = MessageDigest.getInstance("MD5");
        }

        @Override protected void engineUpdate(byte input) { md5.update(input); }
        @Override protected void engineUpdate(byte[] input, int offset, int len) { md5.update(input, offset, len); }
        @Override protected byte[] engineDigest() { return md5.digest(); }
        @Override protected void engineReset() { md5.reset(); }
    }

    static {
        // Any use of TestHost registers the digest first, so tests that only call server() or
        // login() get it too.
        provideUnnamedDigest();
    }

    /** Registers the digest under the empty name (once). */
    public static synchronized void provideUnnamedDigest() {
        // Checking the provider name keeps repeated calls, from here and from Start, to one
        // registration. synchronized keeps two threads from both adding it.
        if (Security.getProvider("TestHost") == null) {
            Security.addProvider(new Provider("TestHost", "1", "digest under the hidden name") {
                {
                    putService(new Service(this, "MessageDigest", "", UnnamedDigest.class.getName(), null, null));
                }
            });
        }
    }

    /** Starts the stand-in server over a new data folder holding the given files (path, content). */
    public static StandInServer server(String... files) throws IOException {
        // A new temporary folder on each call, left on disk afterwards.
        File data = Files.createTempDirectory("server").toFile();
        // Arguments come in pairs, so server("files/app.apk", APK) writes APK to
        // <folder>/files/app.apk. An odd count throws ArrayIndexOutOfBoundsException on the last
        // path.
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(data, files[i]);
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), files[i + 1]);
        }
        // Every server binds this one port, so the previous one must be stopped before the next
        // starts.
        int port = Integer.parseInt(App.instance.getString(R.string.server_url).replaceAll(".*:(\\d+).*", "$1"));
        return new StandInServer(port, data).start();
    }

    /** Stores a licence and its playlists the way the app does after a login (the test's own call). */
    public static void login(long expiresSeconds, Caption... playlists) {
        Preferences prefs = new Preferences();
        LicenseInfo licence = new Gson().fromJson("{\"code\":\"TEST\",\"expiredDate\":" + expiresSeconds + "}", LicenseInfo.class);
        prefs.setLicenseInfo(licence);
        prefs.setSessionToken("TEST");
        prefs.editor.putString(TextUtilsKt.digestHex(prefs.keyPrefix + prefs.secretKey),
                new CipherHelper().encrypt(new Gson().toJson(List.of(playlists)), prefs.secretKey)).apply();
    }

    /**
     * Asserts that the view shows whole, at least its minimum height, in a window that fits the screen, and that a
     * finger put down at its centre presses it (and no view over it); the touch is then cancelled.
     */
    public static void assertWholeAndTappable(String name, View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when none of the view is visible. A view that is only
        // partly clipped passes here and fails on the sizes below.
        assertTrue(name + " shows", view.isShown() && view.getGlobalVisibleRect(shown));
        assertEquals(name + " width", view.getWidth(), shown.width());
        assertEquals(name + " height", view.getHeight(), shown.height());
        assertTrue(name + " is " + view.getHeight() + " px high", view.getHeight() > 0 && view.getHeight() >= view.getMinimumHeight());
        View window = view.getRootView();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + "'s window fits", window.getWidth() <= screen.widthPixels && window.getHeight() <= screen.heightPixels);

        int[] at = new int[2];
        view.getLocationInWindow(at);
        // These are window coordinates, matching dispatch to the root view: a 200 x 48 view at
        // (100, 40) is touched at (200, 64).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside a scrolling container the pressed state is posted after the tap timeout, so the
        // looper is advanced before it is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        boolean pressed = view.isPressed();
        // Cancelling rather than lifting releases the press without firing a click. The assertion
        // comes after it, so the touch ends even when the view was not pressed.
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        assertTrue(name + " takes the touch", pressed);
    }
}
