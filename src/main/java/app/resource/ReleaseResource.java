package app.resource;

import A6.m_2;

import U6.p_2;

import W6.e_2;

import Y6.F_2;
import Y6.p0_2;

import io.ktor.resources.Resource;

import m6.d_2;

import strings.StringDecryptor;

import util.StringUtil;

@Resource(path = "/release/")
public final class ReleaseResource {
    public ReleaseResource() {}

    public ReleaseResource(int i) {}

    @d_2
    public static final class Serializer implements F_2<ReleaseResource> {
        public static final Serializer instance;
        public static final p0_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            p0_2 serialDesc =
                    new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 0);
            String path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            serialDesc.n(new Resource() {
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
                    String str = path;
                    return m_2.a(str, otherPath);
                }

                @Override
                public final int hashCode() {
                    String typeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return typeName.hashCode() * 127 ^ path.hashCode();
                }

                @Override
                public final String path() {
                    return path;
                }

                @Override
                public final String toString() {
                    return StringUtil.appendAndToString(new StringBuilder("@io.ktor.resources.Resource(path="), path,
                            ")");
                }
            });
            descriptor = serialDesc;
        }

        @Override
        public final U6.b_2<?>[] b() {
            return new U6.b_2[0];
        }

        @Override
        public final e_2 d() {
            return descriptor;
        }

        @Override
        public final void a(K0.b_2 encoder, Object value) {
            ReleaseResource self = (ReleaseResource) value;
            p0_2 desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            m_2.f(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            encoder.a(desc).c(desc);
        }

        @Override
        public final Object c(X6.d_2 decoder) {
            p0_2 desc = descriptor;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            X6.b_2 input = decoder.a(desc);
            boolean reading = true;
            while (reading) {
                int index = input.f(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    throw new p_2(index);
                }
            }
            input.c(desc);
            return new ReleaseResource(0);
        }
    }
}
