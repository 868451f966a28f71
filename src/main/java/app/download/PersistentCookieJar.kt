/*
 * Stores Ktor cookies on disk, one file per host in filesDir. The file name is
 * TextUtilsKt.digestHex of the host's base64 form joined with the key from ContextUtils.cipherKey.
 * The content is a JSON map from cookie name to a rendered Set-Cookie header, encrypted by
 * CipherHelper under that same key. addCookie reads the map, replaces one entry and writes it
 * back, while get reads the map and returns only unexpired cookies. Both hold one Mutex, so on a
 * single instance a read-modify-write never interleaves with another call.
 */
package app.download

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.CipherHelper
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.http.renderSetCookieHeader
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import support.ContextUtils
import text.TextUtilsKt
import java.io.File

class PersistentCookieJar(context: Context) : CookiesStorage {

    private val appContext = context
    private val storeKey = ContextUtils.cipherKey(context)
    private val mutex = Mutex()

    override suspend fun addCookie(url: Url, cookie: Cookie) {
        // A cookie with a blank name is dropped before the file is touched.
        if (cookie.name.isBlank()) return
        mutex.withLock {
            val encodeHost = TextUtilsKt.encodeBase64(url.host, true)
            val file = File(appContext.filesDir, TextUtilsKt.digestHex("$encodeHost-$storeKey"))
            var cookieHeaders: MutableMap<String, String>
            try {
                cookieHeaders = if (!file.exists()) {
                    mutableMapOf()
                } else {
                    val textRead = file.readText()
                    val textDecrypt = CipherHelper().decrypt(textRead, storeKey)!!
                    val typeOfRecord = object : TypeToken<Map<String, String>>() {}.type
                    Gson().fromJson<Map<String, String>>(textDecrypt, typeOfRecord).toMutableMap()
                }
            } catch (e: Exception) {
                Log.w("cka", e.message.orElse { e.log() })
                cookieHeaders = mutableMapOf()
            }
            // For example, maxAge 3600 added at time t is stored with expires t + 3,600,000 ms.
            try {
                // A Max-Age counts from now: it is kept as an expiry date, which get reads
                val header = renderSetCookieHeader(if (cookie.maxAge > 0) cookie.copy(expires = GMTDate(System.currentTimeMillis() + cookie.maxAge * 1000L)) else cookie)
                // Keyed by name alone, so a same-named cookie with another path overwrites the
                // earlier one for this host.
                cookieHeaders[cookie.name] = header
                val newText = Gson().toJson(cookieHeaders)
                val encrypted = CipherHelper().encrypt(newText, storeKey)
                // When encrypt returns null, nothing is written and the earlier file stays as it
                // was.
                if (encrypted != null) file.writeBytes(encrypted.toByteArray())
            } catch (e: Exception) {
                Log.e("cka", e.message.orElse { e.log() })
            }
        }
    }

    override suspend fun get(url: Url): List<Cookie> {
        val encodeHost = TextUtilsKt.encodeBase64(url.host, true)
        val cookies = mutex.withLock {
            val file = File(appContext.filesDir, TextUtilsKt.digestHex("$encodeHost-$storeKey"))
            try {
                val unexpired = mutableListOf<Cookie>()
                // A host with no file yields an empty list without decrypting anything.
                if (!file.exists()) return@withLock unexpired
                val textRead = file.readText()
                val textDecrypt = CipherHelper().decrypt(textRead, storeKey)!!
                val typeOfRecord = object : TypeToken<Map<String, String>>() {}.type
                val storedHeaders = Gson().fromJson<Map<String, String>>(textDecrypt, typeOfRecord)
                for (entry in storedHeaders) {
                    // Expired headers are skipped here but stay in the file, since only addCookie
                    // rewrites it.
                    val parsed = parseServerSetCookieHeader(entry.value)
                    // Cookies without an expiry date stay until the server replaces them
                    if ((parsed.expires?.timestamp ?: Long.MAX_VALUE) > System.currentTimeMillis()) unexpired.add(parsed) else continue
                }
                unexpired
            } catch (e: Exception) {
                Log.e("ckg", e.message.orElse { e.log() })
                emptyList()
            }
        }
        return cookies
    }

    /**
     * Nothing is held open between calls, so there is nothing to release.
     */
    override fun close() {}
}
