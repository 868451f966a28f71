package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.stream.model.Release;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import json.JsonParser;
import lu.xu.ry.utils.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import text.TextUtilsKt;

/**
 * The updater: the release LoginActivity saved opens UpdaterActivity, whose download button fetches the APK from the
 * stand-in server with progress and hands it to the installer. The hidden strings leave the version lines' formats,
 * the APK's file name, the intent actions and the FileProvider authority empty; the tests say where that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    /**
     * 200,000 ASCII bytes, written and compared as text.
     */
    private static final String APK = "APK-".repeat(50_000);
    private StandInServer server;

    /**
     * Every test binds the same port, so each server must be stopped before the next test starts
     * one.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Stores the release as LoginActivity does on a newer release, then starts the updater. */
    private static UpdaterActivity open(int versionCode, String downloadPath) {
        Release release = new Release();
        release.versionCode = versionCode;
        release.versionName = "9.9";
        release.changelog = List.of("Faster start", "New player");
        release.downloadUrl = App.instance.getString(R.string.server_url) + downloadPath;
        // Written as Base64 JSON under the digest of UPDATE_INFO_KEY, which is where the updater
        // reads the release from.
        new Preferences().editor.putString(TextUtilsKt.digestHex(Preferences.UPDATE_INFO_KEY),
                TextUtilsKt.encodeBase64(new JsonParser().toJson(release), false)).apply();
        return Robolectric.buildActivity(UpdaterActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of about 20 ms, roughly 10 s of real time. Each round idles the main
        // looper so that posted progress updates run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle and check, so a condition met during the final sleep is still seen. A
        // timeout fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void newerReleaseShowsItsChangelog() throws Exception {
        server = TestHost.server();
        // 335 is newer than the app; opening 334 at the end of this test finishes at once.
        UpdaterActivity activity = open(335, "files/app.apk");

        assertFalse(activity.isFinishing());
        assertEquals(335, activity.updateInfo.versionCode);
        assertEquals("9.9", activity.updateInfo.versionName);
        // Each changelog entry gets a bullet and a newline, the last entry included.
        assertEquals("• Faster start\n• New player\n", activity.binding.changelogText.getText().toString());
        // the version lines' format strings are hidden: the lines are there, their text is empty
        assertEquals(View.VISIBLE, activity.binding.currentVersionText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.newVersionText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.installButton.getVisibility());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // the app's own version is no update
        assertTrue(open(334, "files/app.apk").isFinishing());
    }

    @Test
    public void downloadFetchesTheApkAndAsksForTheInstall() throws Exception {
        server = TestHost.server("files/app.apk", APK);
        UpdaterActivity activity = open(335, "files/app.apk");

        activity.binding.installButton.performClick();
        assertEquals(activity.getString(R.string.update_downloading), activity.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.progressRow.getVisibility());

        waitFor(() -> activity.apkFile != null);
        // The server records every request, so only the latest one is checked.
        assertEquals("/files/app.apk", server.requests.get(server.requests.size() - 1).get(":path"));
        assertEquals(100, activity.binding.progressBar.getProgress());
        assertEquals("100%", activity.binding.progressText.getText().toString());
        // the APK's file name is hidden, so the download lands on the external cache directory's own path
        File apk = activity.apkFile;
        assertEquals(activity.getExternalCacheDir().getPath(), apk.getPath());
        assertEquals(APK, Files.readString(apk.toPath()));

        // Robolectric grants no install permission: the permission screen opens through the registered launcher
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Robolectric records startActivityForResult in both of its queues. Taking the intent from
        // the for-result queue leaves it in the plain queue, which is read again below.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("package:lu.xu.ry", permission.getDataString());
        assertEquals("", permission.getAction()); // hidden action
        assertEquals(activity.getString(R.string.update_install_permission), ShadowToast.getTextOfLatestToast());

        // back with the permission granted, the installer's URI is asked of the FileProvider under the hidden
        // authority, which no provider declares: that is as far as the install goes
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        Throwable refused = null;
        try {
            // The result reaches the registered launcher at once, so the failing FileProvider call
            // comes back here as an exception.
            shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        } catch (RuntimeException e) {
            refused = e;
        }
        assertNotNull(refused);
        // Unwraps causes down to the IllegalArgumentException. If there is none, the loop stops at
        // the root cause and the next assertion fails.
        while (refused.getCause() != null && !(refused instanceof IllegalArgumentException)) {
            refused = refused.getCause();
        }
        assertTrue(String.valueOf(refused), refused instanceof IllegalArgumentException);
        assertTrue(refused.getMessage(), refused.getMessage().contains("authority"));
        // nothing but the permission screen was started
        assertEquals("package:lu.xu.ry", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        server = TestHost.server("files/app.apk", APK);
        UpdaterActivity activity = open(335, "files/app.apk");

        activity.binding.installButton.performClick();
        // UpdaterClickListener hides this button when the download starts; its listener still stops the download
        activity.binding.cancelButton.performClick();
        // With an empty detail the formatted message is only its prefix, so any error text that
        // follows it still matches.
        String failed = activity.getString(R.string.update_download_failed, "");
        waitFor(() -> activity.binding.statusText.getText().toString().startsWith(failed));

        // The downloader's call itself is cancelled, not only the screen.
        assertTrue(activity.downloader.call.isCanceled());
        assertNull(activity.apkFile);
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // the other button cancels too, and closes the updater
        activity.binding.skipButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingApkShowsTheError() throws Exception {
        server = TestHost.server("files/app.apk", APK);
        // The data folder holds no files/missing.apk, so the server has no file to serve for this
        // path.
        UpdaterActivity activity = open(335, "files/missing.apk");

        activity.binding.installButton.performClick();
        String failed = activity.getString(R.string.update_download_failed, "");
        waitFor(() -> activity.binding.statusText.getText().toString().startsWith(failed));

        // Shows that the request went out for the missing path.
        assertEquals("/files/missing.apk", server.requests.get(server.requests.size() - 1).get(":path"));
        assertNull(activity.apkFile);
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }
}
