package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import O.f0_2;

import kotlin.Unit;

import crypto.StringDecryptor;

import z5.c0_2;

import kotlin.jvm.functions.Function1;

public final class ClientConfigBlock extends Lambda implements Function1 {
    public final boolean $auth;
    public final ApiClient this$0;

    public ClientConfigBlock(boolean z, ApiClient apiClient) {
        super(1);
        this.$auth = z;
        this.this$0 = apiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        t5.c_2 config = (t5.c_2) obj;
        Intrinsics.checkNotNullParameter(config, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Lambda engineBlock = config.d;
        config.d = new f0_2(1, (Function1) engineBlock);
        config.a(D5.a_2.a, t5.d_2.f);
        config.a(c0_2.b, g_2.f);
        ApiClient apiClient;
        config.a(B5.k_2.h, new h_2(apiClient = this.this$0));
        // Authentication is only installed for authorized clients
        if (this.$auth) {
            config.a(A5.b_2.c, j.f);
        }
        k_2 loggingBlock = new k_2(apiClient);
        N7.b_2 logger = z5.i_2.a;
        config.a(z5.f_2.b, new z5.h_2(loggingBlock));
        return Unit.INSTANCE;
    }
}
