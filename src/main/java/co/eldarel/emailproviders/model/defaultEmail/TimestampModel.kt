/*
 * Timestamp form held by the app, built from TimestampResponse by toModel.
 */
package co.eldarel.emailproviders.model.defaultEmail

data class TimestampModel(
    val date: String,
    val timezoneType: Int,
    val timezone: String
)
