/*
 * Gson form of an email attachment, with file and url both optional.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("file") val file: String? = null,
    @SerializedName("url") val url: String? = null
)
