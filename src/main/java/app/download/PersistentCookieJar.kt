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

/**
 * One file per host under filesDir. Each file holds an encrypted JSON map from cookie name to that
 * cookie's rendered Set-Cookie header.
 */
class PersistentCookieJar(context: Context) : CookiesStorage {

    private val appContext = context
    private val storeKey = ContextUtils.cipherKey(context)
    private val mutex = Mutex()

    override suspend fun addCookie(url: Url, cookie: Cookie) {
        // Cookies with a blank name are dropped before any file is touched.
        if (cookie.name.isBlank()) return
        mutex.withLock {
            val encodeHost = TextUtilsKt.encodeBase64(url.host, true)
            // The file name is a digest of the encoded host plus storeKey, so a host maps to the
            // same file for a given AppIdentity id.
            val file = File(appContext.filesDir, TextUtilsKt.digestHex("$encodeHost-$storeKey"))
            var adlache: MutableMap<String, String>
            try {
                adlache = if (!file.exists()) {
                    mutableMapOf()
                } else {
                    val textRead = file.readText()
                    val textDecrypt = CipherHelper().decrypt(textRead, storeKey)!!
                    val typeOfRecord = object : TypeToken<Map<String, String>>() {}.type
                    Gson().fromJson<Map<String, String>>(textDecrypt, typeOfRecord).toMutableMap()
                }
            } catch (e: Exception) {
                Log.w("cka", e.message.nn { e.log() })
                adlache = mutableMapOf()
            }
            try {
                // A Max-Age counts from now: it is kept as an expiry date, which get reads
                val encCookie = renderSetCookieHeader(if (cookie.maxAge > 0) cookie.copy(expires = GMTDate(System.currentTimeMillis() + cookie.maxAge * 1000L)) else cookie)
                // The key is the name only, so a cookie with the same name but another path or
                // domain replaces the earlier one.
                adlache[cookie.name] = encCookie
                val newText = Gson().toJson(adlache)
                val newCipher = CipherHelper().encrypt(newText, storeKey)
                // When encryption returns null, the file keeps its previous contents.
                if (newCipher != null) file.writeBytes(newCipher.toByteArray())
            } catch (e: Exception) {
                Log.e("cka", e.message.nn { e.log() })
            }
        }
    }

    override suspend fun get(url: Url): List<Cookie> {
        // The host encoding and file name must match addCookie, or stored cookies are never found.
        val encodeHost = TextUtilsKt.encodeBase64(url.host, true)
        val lazyCookieList = mutex.withLock {
            val file = File(appContext.filesDir, TextUtilsKt.digestHex("$encodeHost-$storeKey"))
            try {
                val listRaw = mutableListOf<Cookie>()
                if (!file.exists()) return@withLock listRaw
                val textRead = file.readText()
                val textDecrypt = CipherHelper().decrypt(textRead, storeKey)!!
                val typeOfRecord = object : TypeToken<Map<String, String>>() {}.type
                val listBase64 = Gson().fromJson<Map<String, String>>(textDecrypt, typeOfRecord)
                for (cookie in listBase64) {
                    val cook = parseServerSetCookieHeader(cookie.value)
                    // Cookies without an expiry date stay until the server replaces them
                    if ((cook.expires?.timestamp ?: Long.MAX_VALUE) > System.currentTimeMillis()) listRaw.add(cook) else continue
                }
                listRaw
            } catch (e: Exception) {
                Log.e("ckg", e.message.nn { e.log() })
                emptyList()
            }
        }
        return lazyCookieList
    }

    override fun close() {}
}
