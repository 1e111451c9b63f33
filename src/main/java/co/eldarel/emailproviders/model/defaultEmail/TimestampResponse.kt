/*
 * Gson target for the email's nested timestamp object, where SerializedName maps timezone_type
 * onto timezoneType.
 */
package co.eldarel.emailproviders.model.defaultEmail

import com.google.gson.annotations.SerializedName

data class TimestampResponse(
    @SerializedName("date") val date: String,
    @SerializedName("timezone_type") val timezoneType: Int,
    @SerializedName("timezone") val timezone: String
)
