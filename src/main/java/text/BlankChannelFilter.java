/*
 * Singleton Kotlin predicate that reports true for a StreamItem whose stream URL is null or blank.
 */
package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.stream.model.StreamItem;

import kotlin.jvm.functions.Function1;

public final class BlankChannelFilter extends Lambda implements Function1 {
    public static final BlankChannelFilter INSTANCE = new BlankChannelFilter(1);

    @Override public final Object invoke(Object item){
        StreamItem channel = (StreamItem) item;
        Intrinsics.checkNotNullParameter(channel, "channel");
        String url = channel.getStreamUrl();
        // Blank means empty or whitespace only, so "  " counts; the result is boxed because
        // Function1 returns Object.
        return url == null || StringsKt.isBlank(url);
    }

    public BlankChannelFilter(int arity){
        super(arity);
    }
}
