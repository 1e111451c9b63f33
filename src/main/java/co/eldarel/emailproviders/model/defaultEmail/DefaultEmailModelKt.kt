/*
 * Converts a parsed DefaultEmailResponse into DefaultEmailModel, and JvmName sets the class name
 * that Java callers use for it.
 */
@file:JvmName("DefaultEmailModelKt")

package co.eldarel.emailproviders.model.defaultEmail

fun DefaultEmailResponse.toModel(): DefaultEmailModel {
    // Each field is copied unchanged, except timestamp, which is rebuilt as a TimestampModel.
    return DefaultEmailModel(
        id = id,
        subject = subject,
        senderName = senderName,
        senderEmail = senderEmail,
        content = content,
        date = date,
        datediff = datediff,
        timestamp = TimestampModel(timestamp.date, timestamp.timezoneType, timestamp.timezone),
        attachments = attachments
    )
}
