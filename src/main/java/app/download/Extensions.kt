package app.download

import android.util.Log

/** This string, or the fallback's result when it is null. */
inline fun String?.orElse(fallback: () -> String): String = this ?: fallback()

/** Logs this throwable and returns its stack trace as text. */
fun Throwable.log(): String {
    val trace = stackTraceToString()
    Log.e(javaClass.simpleName, trace)
    return trace
}
