package co.eldarel.emailproviders.Utils

import android.content.Context

/**
 * String values kept in the "status_app" preferences (the file whose "EMAIL" the selected-email
 * DataStore migrates from), e.g. the chosen "DOMAIN" and the server's "requestTime".
 */
class PrefManager(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("status_app", Context.MODE_PRIVATE)

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = sharedPreferences.getString(key, null)
}
