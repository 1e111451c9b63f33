package app.shared

import android.util.Log

/**
 * Debug log hook: MainFragment calls logAll() from its lifecycle callbacks, and each call logs the
 * class and method it came from.
 */
object MultiTypeHandler {
    private const val TAG = "MultiTypeHandler"

    @JvmStatic
    fun logAll() {
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.d(TAG, "${caller?.className}.${caller?.methodName}")
    }
}
