/*
 * Shows an update dialog for a release stored in preferences as Base64-encoded JSON, and installs
 * a downloaded APK. The constructor loads that release once and registers the result launcher.
 * onCreate then binds the dialog_update views, fills in version and changelog text, and attaches
 * listener objects to the install, cancel, skip and close buttons. launchInstaller either sends
 * the user to grant install permission through installLauncher or, when apkFile is set, starts an
 * install intent for that file. Each time the window regains focus, the system bars are hidden
 * again.
 */
package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBindings;

import app.binding.UpdaterViews;
import app.download.Downloader;
import app.download.EncryptedPrefs;
import app.login.SkipUpdateOrSortFavoritesListener;
import app.login.ControlClickListener;
import app.login.UpdaterCallback;
import app.login.UpdaterClickListener;
import app.stream.model.Release;

import crypto.StringDecryptor;

import app.activity.StartActivityForResult;

import json.JsonParser;

import text.TextUtilsKt;
import text.WindowUtilsKt;

import java.io.File;
import java.util.Arrays;

import lu.xu.ry.utils.Preferences;

public final class UpdaterActivity extends ComponentActivity {
    /**
     * Assigned in onCreate only after every required view is found; it is null until then, and all
     * display and click wiring goes through it.
     */
    public UpdaterViews binding;
    /**
     * Read by launchInstaller; while it is null, a call that already has install permission does
     * nothing.
     */
    public File apkFile;
    /**
     * Final and filled in the constructor, so it holds what was stored when this activity object
     * was created; a default Release takes its place if reading fails.
     */
    public final Release updateInfo;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; results are delivered to UpdaterCallback.
     */
    public final ActivityResultLauncher<Intent> installLauncher;
    public Downloader downloader;

    public UpdaterActivity() {
        EncryptedPrefs prefs = new Preferences();
        Release release;
        try {
            // The preference key is the hex digest of UPDATE_INFO_KEY rather than the key itself,
            // and getString yields null when nothing was stored under it.
            String stored = prefs.sharedPreferences.getString(TextUtilsKt.digestHex(Preferences.UPDATE_INFO_KEY), null);
            JsonParser parser = new JsonParser();
            // A missing entry makes checkNotNull throw NullPointerException, which the catch turns
            // into the default release, the same outcome as bad Base64 or JSON.
            Intrinsics.checkNotNull(stored);
            Object parsed = parser.fromJson(Release.class, TextUtilsKt.decodeBase64(stored, false));
            Intrinsics.checkNotNull(parsed);
            release = (Release) parsed;
        } catch (Exception e) {
            // Any failure in the try block ends here, so updateInfo is assigned on every path and
            // onCreate never reads a null release.
            release = new Release();
        }
        this.updateInfo = release;
        // Registers the launcher that launchInstaller() starts when install permission is missing.
        StartActivityForResult contract = new StartActivityForResult();
        UpdaterCallback callback = new UpdaterCallback(this);
        this.installLauncher = this.registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. Each nested check below stores a view's id in id before
        // looking that view up, so the first missing view skips to the throw at the end with its
        // own id still in place.
        View root = this.getLayoutInflater().inflate(R.layout.dialog_update, null, false);
        int id = R.id.principal;
        ImageButton principalView = (ImageButton) (ViewBindings.findChildViewById(root, R.id.principal));
        if (principalView != null) {
            id = R.id.dialogCancel;
            Button dialogCancelView = (Button) (ViewBindings.findChildViewById(root, R.id.dialogCancel));
            if (dialogCancelView != null) {
                id = R.id.dialogInstall;
                Button dialogInstallView = (Button) (ViewBindings.findChildViewById(root, R.id.dialogInstall));
                if (dialogInstallView != null) {
                    id = R.id.dialogSkip;
                    Button dialogSkipView = (Button) (ViewBindings.findChildViewById(root, R.id.dialogSkip));
                    if (dialogSkipView != null) {
                        id = R.id.loadingLayout;
                        // Some views, like this one, are only checked for presence and are not
                        // passed on to UpdaterViews.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout) != null) {
                            id = R.id.outlineLabel;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.outlineLabel) != null) {
                                id = R.id.outlineProgress;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.outlineProgress) != null) {
                                    id = R.id.outlineTitle;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.outlineTitle) != null) {
                                        id = R.id.pb;
                                        ProgressBar progressBar = (ProgressBar) (ViewBindings.findChildViewById(root, R.id.pb));
                                        if (progressBar != null) {
                                            id = R.id.progressLayout;
                                            LinearLayout progressLayout = (LinearLayout) (ViewBindings.findChildViewById(root, R.id.progressLayout));
                                            if (progressLayout != null) {
                                                id = R.id.txtChangelog;
                                                TextView changelogView = (TextView) (ViewBindings.findChildViewById(root, R.id.txtChangelog));
                                                if (changelogView != null) {
                                                    id = R.id.txtDownloadSpeed;
                                                    TextView downloadSpeedView = (TextView) (ViewBindings.findChildViewById(root, R.id.txtDownloadSpeed));
                                                    if (downloadSpeedView != null) {
                                                        id = R.id.txtInfo;
                                                        TextView infoView = (TextView) (ViewBindings.findChildViewById(root, R.id.txtInfo));
                                                        if (infoView != null) {
                                                            id = R.id.txtPercent;
                                                            TextView percentView = (TextView) (ViewBindings.findChildViewById(root, R.id.txtPercent));
                                                            if (percentView != null) {
                                                                id = R.id.txtSubscribe;
                                                                TextView subscribeView = (TextView) (ViewBindings.findChildViewById(root, R.id.txtSubscribe));
                                                                if (subscribeView != null) {
                                                                    id = R.id.txtTitle;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtTitle) != null) {
                                                                        id = R.id.txtUpdateInfo;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.txtUpdateInfo) != null) {
                                                                            id = R.id.updateLayout;
                                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.updateLayout) != null) {
                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                // The argument order must match UpdaterViews'
                                                                                // constructor parameters, since later code reaches
                                                                                // these views only through its named fields.
                                                                                UpdaterViews views = new UpdaterViews(layout, principalView, dialogCancelView, dialogInstallView, dialogSkipView, progressBar, progressLayout, changelogView, downloadSpeedView, infoView, percentView, subscribeView);
                                                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                                this.binding = views;
                                                                                this.setContentView(layout);
                                                                                Release info = this.updateInfo;
                                                                                // A stored version code equal to 334, the same
                                                                                // number shown below as the current build's code,
                                                                                // closes the activity. finish does not return early,
                                                                                // so the remaining setup still runs.
                                                                                if (info.versionCode == 334) {
                                                                                    this.finish();
                                                                                }

                                                                                this.binding.closeButton.setOnClickListener(view -> this.finish());
                                                                                // Both version lines use one format string from
                                                                                // StringDecryptor with two arguments, a name then a
                                                                                // code. The current line takes its name from
                                                                                // Preferences and the fixed code 334; the new line
                                                                                // takes both values from the stored release.
                                                                                String currentVersion = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{new Preferences().getVersionName(), Integer.valueOf(334)}, 2));
                                                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                                this.binding.currentVersionText.setText(currentVersion);
                                                                                String newVersion = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{info.versionName, Integer.valueOf(info.versionCode)}, 2));
                                                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                                this.binding.newVersionText.setText(newVersion);
                                                                                // Each changelog entry is run through the
                                                                                // changelog_line format and appended. For entries a
                                                                                // and b, the text is formatted a directly followed
                                                                                // by formatted b, with any separator coming only
                                                                                // from that format. An empty list leaves the text
                                                                                // empty, and a null list makes the loop throw.
                                                                                String changelog = "";

                                                                                for (String line : info.changelog) {
                                                                                    String lineFormat = this.getString(R.string.changelog_line);
                                                                                    Intrinsics.checkNotNullExpressionValue(lineFormat, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                                                                    String formattedLine = String.format(lineFormat, Arrays.copyOf(new Object[]{line}, 1));
                                                                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                                    changelog = changelog + formattedLine;
                                                                                }

                                                                                this.binding.changelogText.setText(changelog);
                                                                                // Install is shown only for a strictly newer code:
                                                                                // 335 shows it, while 334 or lower hides it with
                                                                                // GONE so that it takes no space.
                                                                                this.binding.installButton.setVisibility(info.versionCode > 334 ? View.VISIBLE : View.GONE);
                                                                                this.binding.installButton.setOnClickListener(new UpdaterClickListener(this, 1));
                                                                                // Focus starts on the install button so that key
                                                                                // navigation begins there; when the button is GONE
                                                                                // it cannot take focus and the requests have no
                                                                                // effect.
                                                                                this.binding.installButton.requestFocus();
                                                                                this.binding.installButton.requestFocusFromTouch();
                                                                                this.binding.cancelButton.setOnClickListener(new ControlClickListener(this, 1));
                                                                                this.binding.skipButton.setOnClickListener(new SkipUpdateOrSortFavoritesListener(this, 0));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails; id still holds the last id tried, so the exception
        // message ends with that view's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw (new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).concat(resourceName)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain rather than once in onCreate, so bars that appeared while
        // another window had focus are hidden again when this window returns.
        if (hasFocus) {
            Window window = this.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            WindowUtilsKt.hideSystemBars(window);
        }

    }

    /**
     * Chooses between asking for install permission and starting the install. With permission
     * present and apkFile null, it does nothing.
     */
    public final void launchInstaller() {
        int sdk = Build.VERSION.SDK_INT;
        // canRequestPackageInstalls exists only from API 26; below that level no runtime check is
        // made, and the method goes straight to installing the file.
        if (sdk >= Build.VERSION_CODES.O && !this.getPackageManager().canRequestPackageInstalls()) {
            // Without install permission the settings screen is opened through the registered launcher.
            this.runOnUiThread(() -> Toast.makeText(this, R.string.update_install_permission, Toast.LENGTH_LONG).show());
            // The package: scheme with this app's own package name points the settings screen at
            // this app alone.
            Intent permissionIntent = (new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).setData(Uri.parse("package:" + this.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(permissionIntent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.installLauncher.launch(permissionIntent);
        } else if (this.apkFile != null) {
            Uri apkUri;
            // Below API 24 a file Uri is passed directly. From API 24 on, exposing a file Uri to
            // another app throws FileUriExposedException, so a FileProvider content Uri is built
            // instead.
            if (sdk < Build.VERSION_CODES.N) {
                apkUri = Uri.fromFile(this.apkFile);
            } else {
                String authority = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                File file = this.apkFile;
                Intrinsics.checkNotNull(file);
                // getUriForFile throws IllegalArgumentException if the authority matches no
                // declared FileProvider or the file lies outside that provider's configured paths.
                apkUri = FileProvider.getUriForFile(this, authority, file);
            }
            Intent installIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // NEW_TASK lets the installer open in its own task, and READ_URI_PERMISSION lets it
            // read the content Uri that was built above.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            installIntent.setDataAndType(apkUri, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.startActivity(installIntent);
        }

    }

}
