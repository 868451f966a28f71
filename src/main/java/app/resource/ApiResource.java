/*
 * Declares the Ktor type-safe route rooted at the /api path, with login, logout, playlist and
 * submit routes nested inside it, each paired with a kotlinx serializer. Each nested route holds
 * an api field pointing at the parent, which is how Ktor resources build a path from a parent and
 * a child. Each serializer builds its descriptor once in a static block and reports its child
 * serializers in the same order as the descriptor's elements. On write it skips elements that
 * equal their default unless the format asks for defaults. On read it records which elements
 * arrived in a bitmask, and a hidden constructor uses that mask to fill defaults for the rest.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import io.ktor.resources.Resource;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import crypto.StringDecryptor;

/**
 * Carries no data, so the route is defined entirely by its annotation and always serializes to an
 * empty structure.
 */
@Resource(path = "/api")
public final class ApiResource {
    public ApiResource() {}

    /**
     * The mask is ignored because there are no fields to default; deserialize calls this with 0.
     */
    public ApiResource(int mask) {}

    /**
     * Shared through the static instance field, which the nested serializers reuse as the child
     * serializer for their api element.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is assigned first because the descriptor's constructor takes the
            // serializer it describes.
            Serializer serializer = new Serializer();
            instance = serializer;
            // The element count of 0 must match the empty array from childSerializers; adding a
            // field means changing both.
            PluginGeneratedSerialDescriptor serialDesc =
                    new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 0);
            // Puts the route annotation on the descriptor, so code that reads class annotations
            // from the descriptor sees the path.
            serialDesc.pushClassAnnotation(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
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
            // There are no type parameters, so the library default is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ApiResource self = (ApiResource) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Rejects a null value with an exception before anything is written.
            Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Opens and at once closes the structure, which gives an empty object in formats such
            // as JSON.
            encoder.beginStructure(desc).endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            CompositeDecoder input = decoder.beginStructure(desc);
            // This resource has no fields, so any index other than -1 is unknown.
            int index = input.decodeElementIndex(desc);
            // One read is enough, because with no elements the first index must already be the end
            // marker -1.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            // Reached only after the end marker, so the decoder has consumed the whole object
            // before the result is built.
            input.endStructure(desc);
            return new ApiResource(0);
        }
    }

    /**
     * Nested route whose api field ties it to the /api parent; that field is serialized as element
     * 0.
     */
    @Resource(path = "login")
    public static final class Login {
        public final ApiResource api;

        public Login() {
            // Delegates with mask 0, but the one-int constructor ignores its mask, so this only
            // gives a fresh parent.
            this(0);
        }

        /**
         * The mask has no effect here, and api is always a new ApiResource.
         */
        public Login(int mask) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public Login(int mask, ApiResource api) {
            // For example, input with no api element leaves the mask at 0, so this branch supplies
            // a fresh parent instead of the null the decoder held.
            if ((mask & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                PluginGeneratedSerialDescriptor serialDesc =
                        new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                // Element 0 is marked optional, so decoders accept input without it, and the
                // hidden constructor covers its absence.
                serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.pushClassAnnotation(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Position in this array is the element index, so the ApiResource serializer sits
                // at index 0.
                return new KSerializer[] {ApiResource.Serializer.instance};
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
                Login self = (Login) value;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CompositeEncoder output = encoder.beginStructure(desc);
                // ApiResource does not override equals, so comparing with a fresh instance checks
                // identity and is never equal, whether self.api is null or not. As a result the
                // api element is written on every call.
                if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.encodeSerializableElement(desc, 0, serializer, apiResource);
                }
                output.endStructure(desc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                // Bit 0 records whether element 0 was seen.
                int mask = 0;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                CompositeDecoder input = decoder.beginStructure(desc);
                Object api = null;
                boolean reading = true;
                // Loops until the end marker -1, so elements may arrive in any order or not at
                // all. A repeated api element is decoded again with the earlier value passed in.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.decodeSerializableElement(desc, 0, ApiResource.Serializer.instance, api);
                        mask |= 1;
                    } else {
                        // Any index other than 0 or -1 has no matching element in the descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // The hidden constructor replaces a missing api with a default, so the null held
                // in api never reaches the field.
                return new Login(mask, (ApiResource) api);
            }
        }
    }

    /**
     * Nested route with the same shape and serializer as Login, differing only in its path.
     */
    @Resource(path = "logout")
    public static final class Logout {
        public final ApiResource api;

        public Logout() {
            this(0);
        }

        /**
         * As in Login, the mask is ignored and api is always a fresh parent.
         */
        public Logout(int mask) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public Logout(int mask, ApiResource api) {
            // When no api element was decoded (bit 0 clear), a fresh parent is used instead of the
            // decoder's null.
            if ((mask & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                PluginGeneratedSerialDescriptor serialDesc =
                        new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                // Element 0 is optional and must stay aligned with index 0 in childSerializers.
                serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.pushClassAnnotation(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[] {ApiResource.Serializer.instance};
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
                Logout self = (Logout) value;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CompositeEncoder output = encoder.beginStructure(desc);
                // As in Login, the identity comparison is never equal, so the api element is
                // always encoded.
                if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.encodeSerializableElement(desc, 0, serializer, apiResource);
                }
                output.endStructure(desc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                int mask = 0;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                CompositeDecoder input = decoder.beginStructure(desc);
                Object api = null;
                boolean reading = true;
                // Reads until the end marker, setting bit 0 when api arrives and throwing on any
                // other index.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.decodeSerializableElement(desc, 0, ApiResource.Serializer.instance, api);
                        mask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                return new Logout(mask, (ApiResource) api);
            }
        }
    }

    /**
     * Nested route with a parent link at element 0 and an optional nullable name at element 1.
     */
    @Resource(path = "playlist")
    public static final class Playlist {
        public final ApiResource api;
        /**
         * Null when it was not supplied or not decoded.
         */
        public final String name;

        public Playlist() {
            // Mask 3 includes bit 1 (value 2), so the null argument is discarded anyway and name
            // starts as null.
            this(null, 3);
        }

        public Playlist(String str, int mask) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Bit 1 means name takes its default, so Playlist("a", 0) keeps "a" while
            // Playlist("a", 2) gets null. Bit 0 is not read because api always defaults here.
            String resolvedName = ((mask & 2) != 0 ? null : str);
            this.api = apiResource;
            this.name = resolvedName;
        }

        // Bits 0 and 1 of the mask tell whether api and name were decoded.
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public Playlist(int mask, ApiResource api, String name) {
            if ((mask & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
            // For example, input holding only api gives mask 1, so name falls back to null.
            if ((mask & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                PluginGeneratedSerialDescriptor serialDesc =
                        new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 2);
                serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.pushClassAnnotation(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // name uses the nullable String serializer, so an explicit null can be both
                // written and read.
                return new KSerializer[] {ApiResource.Serializer.instance, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
                Playlist self = (Playlist) value;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CompositeEncoder output = encoder.beginStructure(desc);
                // The identity comparison with a fresh ApiResource is never equal, so api is
                // always encoded.
                if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.encodeSerializableElement(desc, 0, serializer, apiResource);
                }
                // A null name is left out unless the format asks for defaults; a present name is
                // always written.
                if (output.shouldEncodeElementDefault(desc, 1) || self.name != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.name);
                }
                output.endStructure(desc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                CompositeDecoder input = decoder.beginStructure(desc);
                boolean reading = true;
                // Bit 0 marks api and bit 1 marks name; input holding only name, for example, ends
                // with mask 2.
                int mask = 0;
                Object name = null;
                Object api = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            api = input.decodeSerializableElement(desc, 0, ApiResource.Serializer.instance, api);
                            mask |= 1;
                        } else if (index == 1) {
                            // The earlier name is passed back in, so a repeated element is decoded
                            // again against it.
                            name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                            mask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                input.endStructure(desc);
                // Any element not seen is filled by the hidden constructor: a fresh parent for api
                // and null for name.
                return new Playlist(mask, (ApiResource) api, (String) name);
            }
        }
    }

    /**
     * Nested route with the same shape and serializer as Login, differing only in its path.
     */
    @Resource(path = "submit")
    public static final class Submit {
        public final ApiResource api;

        public Submit() {
            this(0);
        }

        /**
         * The mask is ignored, and api is always a fresh parent.
         */
        public Submit(int mask) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public Submit(int mask, ApiResource api) {
            // With bit 0 clear the decoder held null, so a fresh parent is used instead.
            if ((mask & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                PluginGeneratedSerialDescriptor serialDesc =
                        new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                // Element 0 is optional and lines up with index 0 in childSerializers.
                serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.pushClassAnnotation(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[] {ApiResource.Serializer.instance};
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
                Submit self = (Submit) value;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CompositeEncoder output = encoder.beginStructure(desc);
                // The identity comparison is never equal, so the api element is written every
                // time.
                if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.encodeSerializableElement(desc, 0, serializer, apiResource);
                }
                output.endStructure(desc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                int mask = 0;
                PluginGeneratedSerialDescriptor desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                CompositeDecoder input = decoder.beginStructure(desc);
                Object api = null;
                boolean reading = true;
                // Reads until the end marker, setting bit 0 for api and throwing on any other
                // index.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.decodeSerializableElement(desc, 0, ApiResource.Serializer.instance, api);
                        mask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // A missing api becomes a fresh parent in the hidden constructor.
                return new Submit(mask, (ApiResource) api);
            }
        }
    }
}
