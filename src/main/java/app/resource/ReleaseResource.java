/*
 * Declares a field-less Ktor route annotated with the /release/ path, together with its kotlinx
 * serializer. The serializer builds a descriptor with no elements and attaches a route annotation
 * object defined inline, which carries a path string computed once in the static block. Writing
 * produces an empty structure, and reading accepts only an empty one.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import io.ktor.resources.Resource;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import crypto.StringDecryptor;

@Resource(path = "/release/")
public final class ReleaseResource {
    public ReleaseResource() {}

    public ReleaseResource(int mask) {}

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor serialDesc =
                    new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 0);
            // Captured by the anonymous annotation below, so every one of its members reads this
            // single value.
            String path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Inline counterpart of ResourcePath: it matches any Resource with an equal path and
            // hashes in the same way.
            serialDesc.pushClassAnnotation(new Resource() {
                {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public final Class annotationType() {
                    return Resource.class;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (!(obj instanceof Resource)) {
                        return false;
                    }
                    String otherPath = ((Resource) obj).path();
                    return Intrinsics.areEqual(path, otherPath);
                }

                @Override
                public final int hashCode() {
                    String typeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Multiplication binds before XOR, so the result is (typeName.hashCode() *
                    // 127) ^ path.hashCode().
                    return typeName.hashCode() * 127 ^ path.hashCode();
                }

                @Override
                public final String path() {
                    return path;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("@io.ktor.resources.Resource(path=").append(path)
                            .append(")").toString();
                }
            });
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ReleaseResource self = (ReleaseResource) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // With no elements, the structure is opened and closed with nothing in between.
            encoder.beginStructure(desc).endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            // Unlike ApiResource this loops, but with no elements the only way out is the end
            // marker; the first other index throws.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ReleaseResource(0);
        }
    }
}
