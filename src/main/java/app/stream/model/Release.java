package app.stream.model;

import A6.m_2;

import U6.i_2;
import U6.p_2;

import Y6.C0_2;
import Y6.F_2;
import Y6.O_2;
import Y6.p0_2;

import java.util.List;

import n6.s_2;

@i_2
public final class Release {
    public static final ReleaseCompanion Companion = new ReleaseCompanion();
    /**
     * Only changelog, index 2, needs a child serializer, for its list of strings; the other slots
     * stay null.
     */
    public static final U6.b_2<Object>[] childSerializers = {null, null, new Y6.e_2<>(C0_2.a), null};
    public int versionCode;
    public String versionName;
    public List<String> changelog;
    public String downloadUrl;

    public static final class ReleaseCompanion {
        public final U6.b_2<Release> serializer() {
            return ReleaseSerializer.INSTANCE;
        }
    }

    @m6.d_2
    public static final class ReleaseSerializer implements F_2<Release> {
        public static final p0_2 descriptor;
        public static final ReleaseSerializer INSTANCE;

        static {
            ReleaseSerializer releaseSerializer = new ReleaseSerializer();
            INSTANCE = releaseSerializer;
            // Four fields, each marked optional, so any of them may be missing from the input.
            p0_2 desc = new p0_2("gh.sampleuser.model.Release", releaseSerializer, 4);
            desc.m("versionCode", true);
            desc.m("versionName", true);
            desc.m("changelog", true);
            desc.m("downloadUrl", true);
            descriptor = desc;
        }

        @Override
        public final void a(K0.b_2 encoder, Object obj) {
            Release value = (Release) obj;
            m_2.f(value, "value");
            p0_2 desc = descriptor;
            X6.c_2 output = encoder.a(desc);
            // Each field is written when it differs from its default or defaults are forced.
            boolean encodeVersionCode = output.m(desc);
            int versionCode = value.versionCode;
            if (encodeVersionCode || versionCode != 0) {
                output.I(desc, 0, versionCode);
            }
            boolean encodeVersionName = output.m(desc);
            String versionName = value.versionName;
            // An empty versionName is skipped unless defaults are forced.
            if (encodeVersionName || !m_2.a(versionName, "")) {
                output.g(desc, 1, versionName);
            }
            boolean encodeChangelog = output.m(desc);
            List<String> changelog = value.changelog;
            // The changelog is skipped when it equals the shared default list.
            if (encodeChangelog || !m_2.a(changelog, s_2.e)) {
                output.R(desc, 2, Release.childSerializers[2], changelog);
            }
            boolean encodeDownloadUrl = output.m(desc);
            String downloadUrl = value.downloadUrl;
            if (encodeDownloadUrl || !m_2.a(downloadUrl, "")) {
                output.g(desc, 3, downloadUrl);
            }
            // Ends the structure; it must follow every field write.
            output.c(desc);
        }

        @Override
        public final U6.b_2<?>[] b() {
            U6.b_2<Object>[] serializers = Release.childSerializers;
            // Order must match the field indices: int, string, list, string.
            return new U6.b_2[]{O_2.a, C0_2.a, serializers[2], C0_2.a};
        }

        @Override
        public final Object c(X6.d_2 decoder) {
            p0_2 desc = descriptor;
            X6.b_2 input = decoder.a(desc);
            U6.b_2<Object>[] serializers = Release.childSerializers;
            int versionCode = 0;
            String versionName = null;
            List<String> changelog = null;
            String downloadUrl = null;
            // Bit flags for fields read: 1 versionCode, 2 versionName, 4 changelog, 8 downloadUrl.
            int seenFields = 0;
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                int index = input.f(desc);
                // -1 marks the end of the input fields.
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    versionCode = input.z(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    versionName = input.s(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // The previous value is passed in so a repeated key can merge with what was
                    // already read.
                    changelog = (List<String>) input.m(desc, 2, serializers[2], changelog);
                    seenFields |= 4;
                } else {
                    // An index outside 0 to 3 is rejected with an exception.
                    if (index != 3) {
                        throw new p_2(index);
                    }
                    downloadUrl = input.s(desc, 3);
                    seenFields |= 8;
                }
            }
            input.c(desc);
            Release release = new Release(0);
            // Fields absent from the input fall back to the same defaults the no-argument
            // constructor sets; e.g. flags 0b0101 leave versionName and downloadUrl as "".
            if ((seenFields & 1) == 0) {
                release.versionCode = 0;
            } else {
                release.versionCode = versionCode;
            }
            if ((seenFields & 2) == 0) {
                release.versionName = "";
            } else {
                release.versionName = versionName;
            }
            if ((seenFields & 4) == 0) {
                release.changelog = s_2.e;
            } else {
                release.changelog = changelog;
            }
            if ((seenFields & 8) == 0) {
                release.downloadUrl = "";
            } else {
                release.downloadUrl = downloadUrl;
            }
            return release;
        }

        @Override
        public final W6.e_2 d() {
            return descriptor;
        }
    }

    /**
     * Defaults here must match those the serializer checks against, or default values would be
     * written out.
     */
    public Release() {
        versionName = "";
        changelog = s_2.e;
        downloadUrl = "";
    }

    // Leaves every field unset; the serializer assigns them afterwards.
    public Release(int seenFields) {
    }
}
