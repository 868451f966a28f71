package app.media.track;

import kotlin.jvm.internal.Intrinsics;

import D.c0_2;

import kotlinx.coroutines.CancellableContinuation;

import S2.M_2;

import S7.z_2;

import U3.i_2;

import W3.J_2;
import W3.t_2;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import h5.k_2;

import j5.j;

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

import t2.h_2;

import v.o_2;
import v.p_2;
import v.x0_2;
import v.y0_2;

/**
 * The type code and value both come from the constructor: Resources for type 3, y0_2 for type 5.
 * Each method casts value to the kind its role needs, so calling a method outside the instance's
 * role throws ClassCastException.
 */
public final class TrackNameFormatter implements J3.e_2, S7.d_2, i_2, j, x0_2, t2.d_2 {

    public final int type;
    public final Object value;

    public TrackNameFormatter(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean a() {
        ((y0_2) this.value).getClass();
        return false;
    }

    @Override
    public int b(long timeUs) {
        // There is a single event at time 0. Before it, the next event index is 0; from time 0 on,
        // there is none.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long d(int i) {
        // Only index 0 exists, and its time is 0.
        W3.a_2.b(i == 0);
        return 0L;
    }

    @Override
    public o_2 e(long time, o_2 initial, o_2 target, o_2 velocity) {
        return ((y0_2) this.value).e(time, initial, target, velocity);
    }

    @Override
    public String f(M_2 format) {
        int trackType;
        int mimeTrackType = t_2.h(format.p);
        int channelCount = format.C;
        int height = format.v;
        int width = format.u;
        // The MIME type wins. Otherwise codecs decide, then known dimensions give 2, and a known
        // channel count or D_3 gives 1.
        if (mimeTrackType != -1) {
            trackType = mimeTrackType;
        } else {
            String codecs = format.m;
            if (t_2.i(codecs) != null) {
                trackType = 2;
            } else if (t_2.a(codecs) != null) {
                trackType = 1;
            } else {
                trackType = (width != -1 || height != -1) ? 2 : (channelCount != -1 || format.D_3 != -1) ? 1 : -1;
            }
        }
        Resources resources = (Resources) this.value;
        int bitrate = format.l;
        String name;
        if (trackType == 2) {
            // Bitrate is shown in millions, so 2,500,000 becomes 2.5.
            name = joinNonEmpty(formatRoleFlags(format), (width == -1 || height == -1) ? "" : resources.getString(2131886212, Integer.valueOf(width), Integer.valueOf(height)), bitrate == -1 ? "" : resources.getString(2131886210, Float.valueOf(bitrate / 1000000.0f)));
        } else if (trackType == 1) {
            // Counts of 1, 2, 6 or 7, and 8 each have their own string. Any other count of 3 or
            // more shares one string, and -1 or counts below 1 add nothing.
            name = joinNonEmpty(formatLanguage(format), (channelCount == -1 || channelCount < 1) ? "" : channelCount != 1 ? channelCount != 2 ? (channelCount == 6 || channelCount == 7) ? resources.getString(2131886224) : channelCount != 8 ? resources.getString(2131886223) : resources.getString(2131886225) : resources.getString(2131886222) : resources.getString(2131886211), bitrate == -1 ? "" : resources.getString(2131886210, Float.valueOf(bitrate / 1000000.0f)));
        } else {
            name = formatLanguage(format);
        }
        // An empty result falls back to a fixed resource string, so the name is never blank.
        return name.length() == 0 ? resources.getString(2131886226) : name;
    }

    @Override
    public long g(o_2 initial, o_2 target, o_2 velocity) {
        return ((y0_2) this.value).g(initial, target, velocity);
    }

    @Override
    public List h(long timeUs) {
        // The whole list applies from time 0 onward and is empty before it.
        return timeUs >= 0 ? (List) this.value : Collections.emptyList();
    }

    @Override
    public void i(S7.b_2 call, Throwable error) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Object failure = ResultKt.createFailure(error);
        ((CancellableContinuation) this.value).resumeWith(failure);
    }

    @Override
    public o_2 j(o_2 initial, o_2 target, o_2 velocity) {
        return ((y0_2) this.value).j(initial, target, velocity);
    }

    @Override
    public void k(S7.b_2 call, z_2 response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        ((CancellableContinuation) this.value).resumeWith(response);
    }

    @Override
    public Object l() {
        Type type = (Type) this.value;
        if (type instanceof ParameterizedType) {
            // Only a plain Class as the first type argument is accepted. A wildcard or type
            // variable throws k_2.
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (keyType instanceof Class) {
                return new EnumMap((Class) keyType);
            }
            throw new k_2("Invalid EnumMap type: " + type.toString());
        }
        throw new k_2("Invalid EnumMap type: " + type.toString());
    }

    @Override
    public boolean m(Object data, File file, h_2 options) {
        InputStream inputStream;
        OutputStream outputStream = null;
        inputStream = (InputStream) data;
        w2.g_2 arrayPool = (w2.g_2) this.value;
        // The 64 KiB buffer is borrowed from the pool and given back on every exit path.
        byte[] bArr = (byte[]) arrayPool.d(65536, byte[].class);
        boolean success = false;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // Close runs inside the try, so a failed close counts as a failed write. success
                // is set only after it.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.h(bArr);
            throw th;
        }
        // After a normal close, this second close is a no-op for a FileOutputStream.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused2) {
            }
        }
        arrayPool.h(bArr);
        return success;
    }

    @Override
    public o_2 n(long time, o_2 initial, o_2 target, o_2 velocity) {
        return ((y0_2) this.value).n(time, initial, target, velocity);
    }

    @Override
    public int o() {
        return 1;
    }

    public String formatLanguage(M_2 format) {
        String language = format.g;
        String str = "";
        // "und" is treated as no language. Locale.forLanguageTag is used only from API level 21.
        String joinNonEmpty = joinNonEmpty(!TextUtils.isEmpty(language) && !"und".equals(language) ? (J_2.a >= 21 ? Locale.forLanguageTag(language) : new Locale(language)).getDisplayName() : str, formatRoleFlags(format));
        // The label is used only when both the language name and the role text are empty.
        if (TextUtils.isEmpty(joinNonEmpty)) {
            String label = format.f;
            if (!TextUtils.isEmpty(label)) {
                str = label;
            }
            joinNonEmpty = str;
        }
        return joinNonEmpty;
    }

    public String formatRoleFlags(M_2 format) {
        Resources resources = (Resources) this.value;
        int i = format.i;
        String str = "";
        if ((i & 2) != 0) {
            str = resources.getString(2131886213);
        }
        if ((i & 4) != 0) {
            str = joinNonEmpty(str, resources.getString(2131886216));
        }
        if ((i & 8) != 0) {
            str = joinNonEmpty(str, resources.getString(2131886215));
        }
        // 1088 is the mask 1024 | 64, and either bit adds the same string.
        return (i & 1088) != 0 ? joinNonEmpty(str, resources.getString(2131886214)) : str;
    }

    public String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            // Empty parts are skipped, which avoids doubled separators. A null element throws
            // NullPointerException.
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    // Parts are joined left to right, so a, b, c becomes join(join(a, b), c).
                    str = ((Resources) this.value).getString(2131886209, str, str2);
                }
            }
        }
        return str;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return c0_2.n(new StringBuilder("<"), (String) this.value, '>');
            default:
                return super.toString();
        }
    }

    public TrackNameFormatter(Resources resources) {
        this.type = 3;
        // Fails fast on a null Resources instead of at first use.
        resources.getClass();
        this.value = resources;
    }

    public TrackNameFormatter(float first, float second, o_2 vector) {
        this.type = 5;
        // A null vector selects the two-argument spec instead.
        p_2 spec = vector != null ? new K2.b_2(first, second, vector) : new O.y0_2(first, second);
        this.value = new y0_2(spec);
    }
}
