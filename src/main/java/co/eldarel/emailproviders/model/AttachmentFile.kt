/*
 * Holds an attachment's file name, content type and content text together.
 */
package co.eldarel.emailproviders.model

data class AttachmentFile(
    val fileName: String,
    val contentType: String,
    val base64Content: String
)
