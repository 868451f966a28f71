/*
 * Holds one release record (version code, name, changelog lines, download URL) and serializes it
 * with kotlinx.serialization. ReleaseSerializer describes the four fields by index 0 to 3 and
 * writes only non-default values unless the format asks for defaults. On reading it records which
 * indices arrived in a bit mask, then fills each missing field with the same default the
 * no-argument constructor uses. Companion.serializer hands out the single shared serializer
 * instance.
 */
package app.stream.model;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class Release {
    public static final ReleaseCompanion Companion = new ReleaseCompanion();
    /**
     * Only index 2, the changelog, needs a nested serializer, a list of strings; the other slots
     * stay null because childSerializers() picks primitive serializers for them directly.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public int versionCode;
    public String versionName;
    public List<String> changelog;
    public String downloadUrl;

    public static final class ReleaseCompanion {
        public final KSerializer<Release> serializer() {
            return ReleaseSerializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class ReleaseSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final ReleaseSerializer INSTANCE;

        static {
            ReleaseSerializer releaseSerializer = new ReleaseSerializer();
            INSTANCE = releaseSerializer;
            // Elements are added in index order 0 to 3, and every index used in serialize and
            // deserialize must match this order; passing true marks each one optional, so input
            // missing a key still decodes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("gh.sampleuser.model.Release", releaseSerializer, 4);
            desc.addElement("versionCode", true);
            desc.addElement("versionName", true);
            desc.addElement("changelog", true);
            desc.addElement("downloadUrl", true);
            descriptor = desc;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Release value = (Release) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written when it differs from its default or defaults are forced.
            boolean encodeVersionCode = output.shouldEncodeElementDefault(desc, 0);
            int versionCode = value.versionCode;
            // An int counts as default when zero, so versionCode 0 is left out unless defaults are
            // forced.
            if (encodeVersionCode || versionCode != 0) {
                output.encodeIntElement(desc, 0, versionCode);
            }
            boolean encodeVersionName = output.shouldEncodeElementDefault(desc, 1);
            String versionName = value.versionName;
            if (encodeVersionName || !Intrinsics.areEqual(versionName, "")) {
                output.encodeStringElement(desc, 1, versionName);
            }
            boolean encodeChangelog = output.shouldEncodeElementDefault(desc, 2);
            List<String> changelog = value.changelog;
            // Compared with equals against the empty list, so an empty changelog is skipped unless
            // defaults are forced.
            if (encodeChangelog || !Intrinsics.areEqual(changelog, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 2, Release.childSerializers[2], changelog);
            }
            boolean encodeDownloadUrl = output.shouldEncodeElementDefault(desc, 3);
            String downloadUrl = value.downloadUrl;
            if (encodeDownloadUrl || !Intrinsics.areEqual(downloadUrl, "")) {
                output.encodeStringElement(desc, 3, downloadUrl);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = Release.childSerializers;
            // Order must match the descriptor indices: int, string, list of strings, string.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[2], StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = Release.childSerializers;
            int versionCode = 0;
            String versionName = null;
            List<String> changelog = null;
            String downloadUrl = null;
            // Bit mask of decoded indices: 1 for index 0, 2 for index 1, 4 for index 2, 8 for
            // index 3.
            int seenFields = 0;
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                int index = input.decodeElementIndex(desc);
                // -1 is the decoder's signal that the structure has no more elements.
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    versionCode = input.decodeIntElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    versionName = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // The previously decoded list is passed in, so a repeated changelog key
                    // receives the earlier value to merge into or replace.
                    changelog = (List<String>) input.decodeSerializableElement(desc, 2, serializers[2], changelog);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    downloadUrl = input.decodeStringElement(desc, 3);
                    seenFields |= 8;
                }
            }
            input.endStructure(desc);
            // Starts from the constructor that sets nothing, since every field is assigned below.
            Release release = new Release(0);
            // For input holding only versionCode 5 the mask is 1, so versionCode becomes 5 and the
            // other three fields take "", the empty list and "".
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
                release.changelog = EmptyList.INSTANCE;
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
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * These defaults must stay equal to the ones serialize compares against and deserialize fills
     * in, or a round trip changes values.
     */
    public Release() {
        versionName = "";
        changelog = EmptyList.INSTANCE;
        downloadUrl = "";
    }

    // Leaves every field unset; the serializer assigns them afterwards.
    public Release(int seenFields) {
    }
}
