/*
 * Coroutine body that finishes a successful licence check and ends the login flow. Label 0 builds,
 * encrypts and saves the caption list and then suspends on a three-second delay. Label 1 resumes
 * after that delay and goes straight to the activity switch. The shared message state is written
 * only on the empty-playlist path.
 */
package app.login;

import support.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import crypto.CipherHelper;
import text.TextUtilsKt;
import app.model.Caption;
import app.model.Channel;
import app.model.LicenseInfo;
import crypto.StringDecryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import lu.xu.ry.MainActivity;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;

/**
 * Sorts the playlist of the license info, converts its channels to Caption
 * entries and stores them encrypted in the preferences. After a delay of
 * three seconds it starts MainActivity and finishes the current activity.
 * An empty playlist shows an error message instead.
 */
@DebugMetadata(c = "lu.xu.ry.LoginCodeKt$LoginCode$process$1", f = "LoginCode.kt", l = 73, m = "invokeSuspend")
public final class LoginCodeProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences $preferences;
    public final LicenseInfo $licenseInfo;
    public final MutableState<String> $message;

    public final Context $context;
    public int label;
    public LoginCodeProcessor(LicenseInfo info, Preferences preferences, Context context, MutableState<String> message, Continuation<? super LoginCodeProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.$licenseInfo = info;
        this.$preferences = preferences;
        this.$context = context;
        this.$message = message;
    }

    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Called by the coroutine machinery to get a fresh instance bound to the given completion;
        // all captured values are copied and label starts again at 0.
        return (Continuation) new LoginCodeProcessor(this.$licenseInfo, this.$preferences, this.$context, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((LoginCodeProcessor) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Context context = this.$context;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Resuming after the delay: a failed result, such as a cancellation during the delay,
            // is rethrown here, so MainActivity is not started.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            ArrayList<Caption> captions = new ArrayList<>();
            // sortedWith returns a new sorted list, so the playlist held by the license info keeps
            // its order.
            for (Channel channel : (List<Channel>) CollectionsKt.sortedWith(this.$licenseInfo.getPlaylist(), new ChannelSortComparator<>())) {
                // parseInt throws NumberFormatException for a null or non-numeric sortn, which
                // ends the coroutine before anything is stored; a sortn of "7" gives caption
                // number 7.
                captions.add(new Caption(Integer.parseInt(channel.getSortn()), channel.getName(), new String()));
            }
            // An empty result stores nothing and returns before the delay, so no navigation
            // happens.
            if (captions.isEmpty()) {
                String text = context.getString(R.string.login_no_playlists);
                this.$message.setValue(text);
                return Unit.INSTANCE;
            }
            Preferences preferences = this.$preferences;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String keyPrefix = preferences.keyPrefix;
            String secretKey = preferences.secretKey;
            // The storage key is the hex digest of keyPrefix followed by secretKey, so it depends
            // only on those two preference values; secretKey also serves as the encryption key
            // below.
            String storageKey = TextUtilsKt.digestHex(keyPrefix + secretKey);
            CipherHelper cipher = new CipherHelper();
            String json = new Gson().toJson(captions);
            String encrypted = cipher.encrypt(json, secretKey);
            SharedPreferences.Editor editor = preferences.editor;
            editor.putString(storageKey, encrypted);
            editor.apply();


            this.label = 1;
            // If delay suspends, this call returns and invokeSuspend runs again later with label
            // 1, skipping the work above. If it does not suspend, execution falls straight through
            // to the navigation.
            if (DelayKt.delay(3000L, this) == suspended) {
                return suspended;
            }
        }
        ContextUtils.startActivity(context, MainActivity.class);
        Activity activity = null;
        // Each listed activity type is an Activity, so the last branch alone would match all
        // three; a context that is not an Activity, such as an application context, is left
        // unfinished.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else if (context instanceof ComponentActivity) {
            activity = (ComponentActivity) context;
        } else if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
