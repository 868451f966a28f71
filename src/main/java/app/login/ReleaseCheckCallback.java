/*
 * Receives the release found by the check and chooses the next screen. A versionCode of 334 or
 * lower goes straight to the login screens. A higher one is serialized to JSON, Base64-encoded and
 * stored under a hashed preference key; then the updater activity is started and the login screens
 * are shown. Both branches return Unit, so the caller gets no value back.
 */
package app.login;

import android.content.Intent;

import crypto.StringDecryptor;
import app.stream.model.Release;
import json.JsonParser;
import text.TextUtilsKt;

import lu.xu.ry.LoginActivity;
import lu.xu.ry.UpdaterActivity;
import lu.xu.ry.utils.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseCheckCallback extends Lambda implements Function1 {
    public final LoginActivity activity;

    public ReleaseCheckCallback(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Release release = (Release) o;
        Intrinsics.checkNotNullParameter(release, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // No release newer than this build: continue normally
        if (release.versionCode <= 334) {
            LoginActivity.showLoginScreens(activity);
        } else {
            // A newer release: the updater reads it from the preferences; closing it leads to the login
            new Preferences().editor.putString(TextUtilsKt.digestHex(Preferences.UPDATE_INFO_KEY), TextUtilsKt.encodeBase64(new JsonParser().toJson(release), false)).apply();
            activity.startActivity(new Intent(activity, UpdaterActivity.class));
            LoginActivity.showLoginScreens(activity);
        }
        return Unit.INSTANCE;
    }
}
