package app.download

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SystemTrust {

    /**
     * Checks against the platform's default trust store by handing every call to a system
     * X509TrustManager.
     */
    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    private class SystemTrustManager : X509TrustManager {
        /**
         * Built once per instance; the system store is read when this manager is created, not on
         * each check.
         */
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // A null KeyStore makes the factory use the system default store.
                init(null as KeyStore?)
                // first() throws if the factory yields no X509TrustManager.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            delegate.checkClientTrusted(x509Certificates, s)
        }

        /**
         * Throws CertificateException when the chain does not lead to a trusted root; the
         * handshake then fails.
         */
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            delegate.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<out X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

    /** The trust manager the socket factories check with, for OkHttp's sslSocketFactory(factory, trustManager). */
    val trustManager: X509TrustManager = SystemTrustManager()

    /**
     * get fabric backed by the platform's default trust store
     */
    fun createSocketFactory(): SSLSocketFactory {
        // Each call builds a separate SSLContext. All of them share the one trustManager below.
        val context = SSLContext.getInstance("SSL")
        // This must be the same object passed to OkHttp with the factory, or the two would check
        // against different managers.
        val managers = arrayOf<TrustManager?>(trustManager)
        context.init(null, managers, SecureRandom())
        return context.socketFactory
    }
    /**
     * Built once on first access to the object, while createSocketFactory builds a new context on every
     * call.
     */
    val socketFactory: SSLSocketFactory = createSocketFactory()
}
