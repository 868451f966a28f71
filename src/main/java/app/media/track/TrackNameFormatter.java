/*
 * Serves several unrelated roles through the single object in value. It is a subtitle with one
 * event at time 0 whose cues are the value, and a Retrofit callback that resumes a coroutine
 * continuation. It is also an ExoPlayer track-name provider, a Gson constructor that builds an
 * EnumMap from a Type, a Compose spring animation that delegates to a VectorizedSpringSpec, and a
 * Glide encoder that copies a stream to a file. Track naming runs getTrackName, which gathers
 * parts from formatLanguage and formatRoleFlags and merges them with joinNonEmpty using a
 * list-format string resource. Neither field changes after construction.
 */
package app.media.track;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import lu.xu.ry.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type code and value both come from the constructor: Resources for type 3, a VectorizedSpringSpec for type 5.
 * Each method casts value to the kind its role needs, so calling a method outside the instance's
 * role throws ClassCastException.
 */
public final class TrackNameFormatter implements Subtitle, Callback, TrackNameProvider, ObjectConstructor, VectorizedFiniteAnimationSpec, Encoder {

    /**
     * Read only by toString, where 1 prints value in angle brackets; the convenience constructors
     * set 3 and 5.
     */
    public final int type;
    public final Object value;

    public TrackNameFormatter(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The cast fails for instances not holding a spring spec; a spring always reports finite.
     */
    @Override
    public boolean isInfinite() {
        ((VectorizedSpringSpec) this.value).getClass();
        return false;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // The single event sits at time 0. Example: -5 gives index 0, while 0 or later gives -1
        // because no event is left.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 is valid, matching getEventTimeCount returning 1.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public AnimationVector getValueFromNanos(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedSpringSpec) this.value).getValueFromNanos(time, initial, target, velocity);
    }

    @Override
    public String getTrackName(Format format) {
        int trackType;
        // Track types follow ExoPlayer's constants, where 1 is audio, 2 is video and -1 is
        // unknown.
        int mimeTrackType = MimeTypes.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        // The MIME type wins. Otherwise codecs decide, then known dimensions give 2, and a known
        // channel count or sample rate gives 1.
        if (mimeTrackType != -1) {
            trackType = mimeTrackType;
        } else {
            String codecs = format.codecs;
            if (MimeTypes.getVideoMediaMimeType(codecs) != null) {
                trackType = 2;
            } else if (MimeTypes.getAudioMediaMimeType(codecs) != null) {
                trackType = 1;
            } else {
                // Example: width 1920 with height -1 gives 2, while both dimensions -1 and
                // channelCount 2 give 1.
                trackType = (width != -1 || height != -1) ? 2 : (channelCount != -1 || format.sampleRate != -1) ? 1 : -1;
            }
        }
        Resources resources = (Resources) this.value;
        int bitrate = format.bitrate;
        String name;
        if (trackType == 2) {
            // Video joins role text, resolution only when both dimensions are known, and bitrate
            // in megabits. Example: 2500000 passes 2.5 to the bitrate string.
            name = joinNonEmpty(formatRoleFlags(format), (width == -1 || height == -1) ? "" : resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)), bitrate == -1 ? "" : resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)));
        } else if (trackType == 1) {
            // Channels below 1 add nothing; 1 is mono, 2 stereo, 6 or 7 is 5.1, and 8 is 7.1. Any
            // other count, such as 4 or 10, is plain surround.
            name = joinNonEmpty(formatLanguage(format), (channelCount == -1 || channelCount < 1) ? "" : channelCount != 1 ? channelCount != 2 ? (channelCount == 6 || channelCount == 7) ? resources.getString(R.string.exo_track_surround_5_point_1) : channelCount != 8 ? resources.getString(R.string.exo_track_surround) : resources.getString(R.string.exo_track_surround_7_point_1) : resources.getString(R.string.exo_track_stereo) : resources.getString(R.string.exo_track_mono), bitrate == -1 ? "" : resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)));
        } else {
            // Text and unknown tracks are named by language and roles only.
            name = formatLanguage(format);
        }
        // When every part was empty, the unknown-track string is used.
        return name.length() == 0 ? resources.getString(R.string.exo_track_unknown) : name;
    }

    @Override
    public long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedSpringSpec) this.value).getDurationNanos(initial, target, velocity);
    }

    @Override
    public List getCues(long timeUs) {
        // The value is the cue list for any non-negative time; negative times give an empty list.
        return timeUs >= 0 ? (List) this.value : Collections.emptyList();
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        // Wrapped as a Result failure, so the suspended caller gets the error thrown on resume.
        Object failure = ResultKt.createFailure(error);
        ((CancellableContinuation) this.value).resumeWith(failure);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedSpringSpec) this.value).getEndVelocity(initial, target, velocity);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The Response goes in as a plain success value, so HTTP error statuses also arrive as
        // normal results.
        Intrinsics.checkParameterIsNotNull(call, "call");
        ((CancellableContinuation) this.value).resumeWith(response);
    }

    @Override
    public Object construct() {
        // Example: EnumMap<Color, String> gives new EnumMap(Color.class); a raw Class is not a
        // ParameterizedType and throws.
        Type type = (Type) this.value;
        if (type instanceof ParameterizedType) {
            // Only a plain Class as the first type argument is accepted. A wildcard or type
            // variable throws JsonIOException.
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (keyType instanceof Class) {
                return new EnumMap((Class) keyType);
            }
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream;
        OutputStream outputStream = null;
        inputStream = (InputStream) data;
        ArrayPool arrayPool = (ArrayPool) this.value;
        // Borrowed from Glide's pool and returned on both the normal and the throwing exit path.
        byte[] buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    // Copies chunk by chunk until read reports end of stream with -1.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Closed inside the try, so a failing close counts as failure; success is set only
                // after it.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            // Any other throwable closes the stream, returns the buffer, then propagates.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.put(buffer);
            throw th;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused2) {
            }
        }
        arrayPool.put(buffer);
        return success;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedSpringSpec) this.value).getVelocityFromNanos(time, initial, target, velocity);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    public String formatLanguage(Format format) {
        String language = format.language;
        String fallback = "";
        // Uses the locale display name unless the tag is empty or "und". API 21 and later parse
        // full language tags through forLanguageTag. The role text is joined after it.
        String name = joinNonEmpty(!TextUtils.isEmpty(language) && !"und".equals(language) ? (Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language)).getDisplayName() : fallback, formatRoleFlags(format));
        // With neither language nor roles, the label is used, or the empty string if there is
        // none.
        if (TextUtils.isEmpty(name)) {
            String label = format.label;
            if (!TextUtils.isEmpty(label)) {
                fallback = label;
            }
            name = fallback;
        }
        return name;
    }

    public String formatRoleFlags(Format format) {
        Resources resources = (Resources) this.value;
        int roleFlags = format.roleFlags;
        String roles = "";
        // Bits 2, 4 and 8 add alternate, supplementary and commentary; 1088 is bits 64 and 1024,
        // either of which adds closed captions.
        if ((roleFlags & 2) != 0) {
            roles = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        return (roleFlags & 1088) != 0 ? joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    /**
     * Skips empty parts; the first kept part is taken as is and each later one is merged through
     * the list-format resource. Example: ("", "A", "B") merges A and B, while all-empty input
     * gives "". A null part throws at length().
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) this.value).getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                // Example: value "abc" prints as "<abc>".
                return new StringBuilder("<").append((String) this.value).append('>').toString();
            default:
                return super.toString();
        }
    }

    public TrackNameFormatter(Resources resources) {
        this.type = 3;
        // Throws NullPointerException on null resources.
        resources.getClass();
        this.value = resources;
    }

    public TrackNameFormatter(float first, float second, AnimationVector vector) {
        this.type = 5;
        // VectorizedSpringSpec takes damping ratio, stiffness and visibility threshold, in that
        // order.
        this.value = new VectorizedSpringSpec(first, second, vector);
    }
}
