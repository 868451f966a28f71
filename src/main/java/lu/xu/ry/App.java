/*
 * The Application subclass stores itself as a static instance in onCreate, so
 * Companion.getAppContext can return the application context from anywhere. It also keeps a
 * process-wide StreamConfig and a favourite channel list.
 */
package lu.xu.ry;

import android.app.Application;
import crypto.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;
import app.stream.model.StreamConfig;
import app.stream.model.StreamList;

import android.content.Context;

public final class App extends Application {

    public static final class Companion {
        /**
         * Replaces the shared favourites list for the whole process and rejects null.
         */
        public static void setFavoriteChannels(StreamList streamList) {
            Intrinsics.checkNotNullParameter(streamList, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            App.favoriteChannels = streamList;
        }

        public static Context getAppContext() {
            // Calling this before onCreate has run leaves instance null and throws an
            // uninitialized-property exception, so the return null below is never reached.
            Context context = App.instance;
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return applicationContext;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This must run before any caller asks for the app context.
        instance = this;
    }

    static {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static App instance;

    public static StreamConfig store = new StreamConfig();

    public static StreamList favoriteChannels = new StreamList();
}
