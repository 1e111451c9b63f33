/*
 * Builds and sends a support email through the given mail session. The sender and recipient come
 * from the fragment's settings, and the body carries the typed message. A file is attached only
 * when its path is given and the file exists. Messaging failures are logged, not rethrown.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.util.Log
import java.io.File
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.CoroutineScope

class QuestionFragmentSendMailClosure(
    private val session: Session,
    private val fragment: QuestionFragment,
    private val etSubject: String,
    private val etMessage: String,
    private val attachmentFilePath: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads fragment.settings when it runs, so settings must be set before this is launched. A
     * malformed address throws AddressException, a MessagingException, so it is logged below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val message = MimeMessage(session)
            message.setFrom(InternetAddress(fragment.settings.mailUsername))
            message.addRecipient(Message.RecipientType.TO, InternetAddress(fragment.settings.mailTo))
            message.subject = etSubject
            message.setText(etMessage)
            val multipart = MimeMultipart()
            val textPart = MimeBodyPart()
            textPart.setText(etMessage)
            multipart.addBodyPart(textPart)
            // A null path or a missing file still sends the mail, with just the text part.
            if (attachmentFilePath != null) {
                val file = File(attachmentFilePath)
                if (file.exists()) {
                    val attachmentPart = MimeBodyPart()
                    attachmentPart.dataHandler = DataHandler(FileDataSource(file))
                    attachmentPart.fileName = file.name
                    multipart.addBodyPart(attachmentPart)
                }
            }
            message.setContent(multipart)
            Transport.send(message)
        } catch (e: MessagingException) {
            // Sending failures are logged.
            Log.e("QuestionFragment", "Failed to send support mail", e)
        }
    }
}
