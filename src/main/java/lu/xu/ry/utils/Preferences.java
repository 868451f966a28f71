/*
 * Keeps the app's settings in the shared preferences the EncryptedPrefs base holds: the public key
 * names address plain values, while the licence, the login code and the password go through
 * getValue and putValue. The licence is stored as Gson JSON. The playlists sit under a key hashed
 * from keyPrefix and secretKey, and their stored value is decrypted by CipherHelper with that same
 * secretKey. The selected playlist id names the favourites file.
 */
package lu.xu.ry.utils;

import android.content.pm.PackageManager;

import app.download.EncryptedPrefs;
import app.model.Caption;
import app.model.LicenseInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import crypto.CipherHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.xu.ry.App;

import support.ContextUtils;

import text.TextUtilsKt;

/** The app's settings and session: plain switches, and the licence, code and playlists kept encrypted. */
public final class Preferences extends EncryptedPrefs {
    public static final String LAUNCH_AT_BOOT = "launch_at_boot";
    public static final String AUTO_PLAY = "auto_play";
    public static final String SORT_GROUPS = "sort_groups";
    public static final String SORT_CHANNELS = "sort_channels";
    public static final String SORT_FAVORITES = "sort_favorites";
    public static final String KEY_LARGE_ITEMS = "large_items";
    public static final String LIMIT_COLUMNS = "limit_columns";
    public static final String BUFFER_KEY = "buffer";
    public static final String SELECTED_LIST = "selected_list";
    public static final String LAST_CHANNEL = "last_channel";
    public static final String UPDATE_INFO_KEY = "update_info";
    public static final String RESIZE_MODE_KEY = "resize_mode";
    public static final String SPEED_KEY = "speed";
    public static final String VOLUME_KEY = "volume";
    // the nine switches of the settings dialog
    public static final String KEY_OPTION_A = LAUNCH_AT_BOOT;
    public static final String KEY_OPTION_B = AUTO_PLAY;
    public static final String KEY_OPTION_C = SORT_GROUPS;
    public static final String KEY_OPTION_D = SORT_CHANNELS;
    public static final String KEY_OPTION_E = SORT_FAVORITES;
    public static final String KEY_OPTION_F = "option_f";
    public static final String KEY_OPTION_G = BUFFER_KEY;
    public static final String KEY_OPTION_H = KEY_LARGE_ITEMS;
    public static final String KEY_OPTION_I = LIMIT_COLUMNS;
    private static final String LICENSE = "license";
    private static final String SESSION_TOKEN = "session_token";
    private static final String PASSWORD = "password";

    public final String keyPrefix = "playlists";
    public final String secretKey;

    public Preferences() {
        super(App.Companion.getAppContext());
        // Set after super(...) because it reads the context the base class keeps; a different
        // package name or Android id gives a different key, so playlists stored under the old one
        // are no longer found.
        this.secretKey = ContextUtils.cipherKey(context);
    }

    public final LicenseInfo getLicenseInfo() {
        // Null when no licence is stored; otherwise the stored JSON is parsed back into a
        // LicenseInfo.
        String json = getValue(this, LICENSE);
        return json == null ? null : new Gson().fromJson(json, LicenseInfo.class);
    }

    public final void setLicenseInfo(LicenseInfo license) {
        // A null licence is passed on as null, not as JSON text.
        putValue(LICENSE, license == null ? null : new Gson().toJson(license));
    }

    /** The login code the user entered; it is sent to the server at login. */
    public final String getSessionToken() {
        return getValue(this, SESSION_TOKEN);
    }

    public final void setSessionToken(String code) {
        putValue(SESSION_TOKEN, code);
    }

    public final String getPassword() {
        return getValue(this, PASSWORD);
    }

    /** The licence's playlists, as the login stored them. */
    public final List<Caption> captions() {
        // The preference name itself is a hex digest of keyPrefix plus secretKey, so it changes
        // whenever secretKey does.
        String stored = sharedPreferences.getString(TextUtilsKt.digestHex(keyPrefix + secretKey), null);
        String json = stored == null ? null : new CipherHelper().decrypt(stored, secretKey);
        List<Caption> captions = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Caption>>() {}.getType());
        // A missing entry, a null decryption or JSON null all give an empty list, so callers never
        // get null.
        return captions == null ? new ArrayList<>() : captions;
    }

    public final int playlistId() {
        // 0 when no playlist has been selected.
        return sharedPreferences.getInt(SELECTED_LIST, 0);
    }

    public final String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that can't be found yields an empty name instead of an exception.
            return "";
        }
    }

    /** The favourites file of the selected playlist. */
    public final String getStoragePath() {
        // With playlist 7 selected this is 7.json in the files directory; with none selected it is
        // 0.json.
        return new File(context.getFilesDir(), playlistId() + ".json").getPath();
    }
}
