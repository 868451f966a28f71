/*
 * Configures each HttpClient that createClient builds, using the auth flag and owning ApiClient
 * captured at construction. It sets the OkHttp TLS socket factory, trust manager and hostname
 * verifier, installs typed resources, timeouts and persistent cookies, adds JSON content
 * negotiation only when auth is true, and ends with a default-request block built from the
 * ApiClient.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.client.plugins.cookies.HttpCookies;
import io.ktor.client.plugins.resources.Resources;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import app.download.PersistentCookieJar;
import app.download.SystemHostnameVerifier;
import app.download.SystemTrust;

import kotlin.Unit;

import crypto.StringDecryptor;

import kotlin.jvm.functions.Function1;

public final class ClientConfigBlock extends Lambda implements Function1 {
    public final boolean $auth;
    public final ApiClient this$0;

    /**
     * super(1) declares arity one, matching invoke's single config argument.
     */
    public ClientConfigBlock(boolean auth, ApiClient apiClient) {
        super(1);
        this.$auth = auth;
        this.this$0 = apiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the client config that HttpClient passes to this block.
        HttpClientConfig<OkHttpConfig> config = (HttpClientConfig<OkHttpConfig>) obj;
        Intrinsics.checkNotNullParameter(config, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // engine { }: runs after the previous engine block
        config.engine(engine -> {
            engine.config(client -> {
                client.sslSocketFactory(SystemTrust.INSTANCE.getSocketFactory(), SystemTrust.INSTANCE.getTrustManager());
                client.hostnameVerifier(new SystemHostnameVerifier());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        config.install(Resources.INSTANCE, it -> Unit.INSTANCE);
        config.install(HttpTimeout.Plugin, it -> {
            // 30 seconds for the whole request, 15 to connect and 30 between socket reads or
            // writes; exceeding the connect limit raises ConnectTimeoutException, which
            // handleError treats as a network error.
            it.setRequestTimeoutMillis(30_000L);
            it.setConnectTimeoutMillis(15_000L);
            it.setSocketTimeoutMillis(30_000L);
            return Unit.INSTANCE;
        });
        ApiClient apiClient = this.this$0;
        config.install(HttpCookies.Companion, it -> {
            // Each client gets a new PersistentCookieJar built on the ApiClient's context.
            it.setStorage(new PersistentCookieJar(apiClient.context));
            return Unit.INSTANCE;
        });
        // Authentication is only installed for authorized clients
        if (this.$auth) {
            config.install(ContentNegotiation.Plugin, it -> {
                JsonSupportKt.json(it, JsonSupportKt.getDefaultJson(), ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            });
        }
        DeviceInfoLambda defaultRequestBlock = new DeviceInfoLambda(apiClient);
        // The default-request block applies to every request this client sends.
        DefaultRequestKt.defaultRequest(config, defaultRequestBlock);
        return Unit.INSTANCE;
    }
}
