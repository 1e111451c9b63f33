/*
 * Sends a feedback email through JavaMail: the sender and recipient come from the fragment's
 * current settings, the body is the given text, and the file at the given path is attached when it
 * exists. The suspend invoke does not switch dispatcher itself, so the caller's coroutine context
 * decides which thread blocks on the network send.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.util.Log
import java.io.File
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.CoroutineScope

internal class FeedBackFragmentSendMailClosure(
    private val session: Session,
    private val fragment: FeedBackFragment,
    private val etSubject: String,
    private val etMessage: String,
    private val attachmentFilePath: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val message = MimeMessage(session)
            message.setFrom(InternetAddress(fragment.settings.mailUsername))
            message.addRecipient(
                Message.RecipientType.TO,
                InternetAddress(fragment.settings.mailTo)
            )
            message.setSubject(etSubject)
            message.setText(etMessage)
            val multipart = MimeMultipart()
            val textPart = MimeBodyPart()
            textPart.setText(etMessage)
            multipart.addBodyPart(textPart)
            // A null path or a missing file leaves only the text part, and the mail is still sent.
            attachmentFilePath?.let {
                val file = File(it)
                if (file.exists()) {
                    val attachmentPart = MimeBodyPart()
                    val fileDataSource = javax.activation.FileDataSource(file)
                    attachmentPart.dataHandler = javax.activation.DataHandler(fileDataSource)
                    // With these headers cleared, JavaMail derives the type and transfer encoding
                    // from the file data source when the message is sent.
                    attachmentPart.removeHeader("Content-Type")
                    attachmentPart.removeHeader("Content-Transfer-Encoding")
                    attachmentPart.fileName = file.name
                    multipart.addBodyPart(attachmentPart)
                }
            }
            message.setContent(multipart)
            Transport.send(message)
        } catch (e: MessagingException) {
            // Invalid addresses also raise MessagingException and end up here; other exceptions
            // reach the caller.
            Log.e("FeedBackFragment", "Failed to send feedback mail", e)
        }
    }
}
