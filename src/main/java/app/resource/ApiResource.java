package app.resource;

import A6.m_2;

import U6.p_2;

import Y6.C0_2;
import Y6.F_2;
import Y6.p0_2;

import io.ktor.resources.Resource;

import m6.d_2;

import strings.StringDecryptor;

@Resource(path = "/api")
public final class ApiResource {
    public ApiResource() {}

    public ApiResource(int i) {}

    @d_2
    public static final class Serializer implements F_2<ApiResource> {
        public static final Serializer instance;
        public static final p0_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            p0_2 serialDesc =
                    new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 0);
            serialDesc.n(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            descriptor = serialDesc;
        }

        @Override
        public final U6.b_2<?>[] b() {
            return new U6.b_2[0];
        }

        @Override
        public final W6.e_2 d() {
            return descriptor;
        }

        @Override
        public final void a(K0.b_2 encoder, Object value) {
            ApiResource self = (ApiResource) value;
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
            // This resource has no fields, so any index other than -1 is unknown.
            int index = input.f(desc);
            if (index != -1) {
                throw new p_2(index);
            }
            input.c(desc);
            return new ApiResource(0);
        }
    }

    @Resource(path = "login")
    public static final class Login {
        public final ApiResource api;

        public Login() {
            this(0);
        }

        public Login(int i) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @d_2
        public Login(int i, ApiResource api) {
            if ((i & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @d_2
        public static final class Serializer implements F_2<Login> {
            public static final Serializer instance;
            public static final p0_2 descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                p0_2 serialDesc =
                        new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                serialDesc.m(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.n(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final U6.b_2<?>[] b() {
                return new U6.b_2[] {ApiResource.Serializer.instance};
            }

            @Override
            public final W6.e_2 d() {
                return descriptor;
            }

            @Override
            public final void a(K0.b_2 encoder, Object value) {
                Login self = (Login) value;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                m_2.f(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                X6.c_2 output = encoder.a(desc);
                if (output.m(desc) || !m_2.a(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.R(desc, 0, serializer, apiResource);
                }
                output.c(desc);
            }

            @Override
            public final Object c(X6.d_2 decoder) {
                int i = 0;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                X6.b_2 input = decoder.a(desc);
                Object api = null;
                boolean reading = true;
                while (reading) {
                    int index = input.f(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.m(desc, 0, ApiResource.Serializer.instance, api);
                        i |= 1;
                    } else {
                        throw new p_2(index);
                    }
                }
                input.c(desc);
                return new Login(i, (ApiResource) api);
            }
        }
    }

    @Resource(path = "logout")
    public static final class Logout {
        public final ApiResource api;

        public Logout() {
            this(0);
        }

        public Logout(int i) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @d_2
        public Logout(int i, ApiResource api) {
            if ((i & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @d_2
        public static final class Serializer implements F_2<Logout> {
            public static final Serializer instance;
            public static final p0_2 descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                p0_2 serialDesc =
                        new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                serialDesc.m(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.n(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final U6.b_2<?>[] b() {
                return new U6.b_2[] {ApiResource.Serializer.instance};
            }

            @Override
            public final W6.e_2 d() {
                return descriptor;
            }

            @Override
            public final void a(K0.b_2 encoder, Object value) {
                Logout self = (Logout) value;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                m_2.f(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                X6.c_2 output = encoder.a(desc);
                if (output.m(desc) || !m_2.a(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.R(desc, 0, serializer, apiResource);
                }
                output.c(desc);
            }

            @Override
            public final Object c(X6.d_2 decoder) {
                int i = 0;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                X6.b_2 input = decoder.a(desc);
                Object api = null;
                boolean reading = true;
                while (reading) {
                    int index = input.f(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.m(desc, 0, ApiResource.Serializer.instance, api);
                        i |= 1;
                    } else {
                        throw new p_2(index);
                    }
                }
                input.c(desc);
                return new Logout(i, (ApiResource) api);
            }
        }
    }

    @Resource(path = "playlist")
    public static final class Playlist {
        public final ApiResource api;
        public final String name;

        public Playlist() {
            this(null, 3);
        }

        public Playlist(String str, int i) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String resolvedName = ((i & 2) != 0 ? null : str);
            this.api = apiResource;
            this.name = resolvedName;
        }

        // Bits 0 and 1 of the mask tell whether api and name were decoded.
        @d_2
        public Playlist(int i, ApiResource api, String name) {
            if ((i & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
            if ((i & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
        }

        @d_2
        public static final class Serializer implements F_2<Playlist> {
            public static final Serializer instance;
            public static final p0_2 descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                p0_2 serialDesc =
                        new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 2);
                serialDesc.m(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.m(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.n(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final U6.b_2<?>[] b() {
                return new U6.b_2[] {ApiResource.Serializer.instance, V6.a_2.a(C0_2.a)};
            }

            @Override
            public final W6.e_2 d() {
                return descriptor;
            }

            @Override
            public final void a(K0.b_2 encoder, Object value) {
                Playlist self = (Playlist) value;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                m_2.f(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                X6.c_2 output = encoder.a(desc);
                if (output.m(desc) || !m_2.a(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.R(desc, 0, serializer, apiResource);
                }
                if (output.m(desc) || self.name != null) {
                    output.n(desc, 1, C0_2.a, self.name);
                }
                output.c(desc);
            }

            @Override
            public final Object c(X6.d_2 decoder) {
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                X6.b_2 input = decoder.a(desc);
                boolean reading = true;
                int i = 0;
                Object name = null;
                Object api = null;
                while (reading) {
                    int index = input.f(desc);
                    if (index != -1) {
                        if (index == 0) {
                            api = input.m(desc, 0, ApiResource.Serializer.instance, api);
                            i |= 1;
                        } else if (index == 1) {
                            name = input.j(desc, 1, C0_2.a, name);
                            i |= 2;
                        } else {
                            throw new p_2(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                input.c(desc);
                return new Playlist(i, (ApiResource) api, (String) name);
            }
        }
    }

    @Resource(path = "submit")
    public static final class Submit {
        public final ApiResource api;

        public Submit() {
            this(0);
        }

        public Submit(int i) {
            ApiResource apiResource = new ApiResource();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.api = apiResource;
        }

        // Bit 0 of the mask tells whether api was decoded.
        @d_2
        public Submit(int i, ApiResource api) {
            if ((i & 1) == 0) {
                this.api = new ApiResource();
            } else {
                this.api = api;
            }
        }

        @d_2
        public static final class Serializer implements F_2<Submit> {
            public static final Serializer instance;
            public static final p0_2 descriptor;

            static {
                Serializer serializer = new Serializer();
                instance = serializer;
                p0_2 serialDesc =
                        new p0_2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serializer, 1);
                serialDesc.m(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                serialDesc.n(new ResourcePath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                descriptor = serialDesc;
            }

            @Override
            public final U6.b_2<?>[] b() {
                return new U6.b_2[] {ApiResource.Serializer.instance};
            }

            @Override
            public final W6.e_2 d() {
                return descriptor;
            }

            @Override
            public final void a(K0.b_2 encoder, Object value) {
                Submit self = (Submit) value;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                m_2.f(self, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                X6.c_2 output = encoder.a(desc);
                if (output.m(desc) || !m_2.a(self.api, new ApiResource())) {
                    ApiResource.Serializer serializer = ApiResource.Serializer.instance;
                    ApiResource apiResource = self.api;
                    output.R(desc, 0, serializer, apiResource);
                }
                output.c(desc);
            }

            @Override
            public final Object c(X6.d_2 decoder) {
                int i = 0;
                p0_2 desc = descriptor;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                X6.b_2 input = decoder.a(desc);
                Object api = null;
                boolean reading = true;
                while (reading) {
                    int index = input.f(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        api = input.m(desc, 0, ApiResource.Serializer.instance, api);
                        i |= 1;
                    } else {
                        throw new p_2(index);
                    }
                }
                input.c(desc);
                return new Submit(i, (ApiResource) api);
            }
        }
    }
}
