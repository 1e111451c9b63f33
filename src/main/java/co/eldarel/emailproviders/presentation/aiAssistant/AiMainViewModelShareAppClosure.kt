/*
 * Shares the app by building a plain-text send intent that carries a short message and the app's
 * store listing address. It opens the system chooser, or shows a short toast when nothing can
 * handle the intent.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.eldarel.emailproviders.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiMainViewModelShareAppClosure(
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageName = context.packageName
        // The address uses the running package name, so it follows whatever application id the
        // installed build has.
        val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName"
        val shareMessage = "Discover Temp-Mail with AI-Powered Email Creation!:"
        val shareText = "$shareMessage $playStoreLink"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // The chooser or the toast must be shown from the main thread
        withContext(Dispatchers.Main) {
            // A null here means no installed activity accepts ACTION_SEND with text/plain, so the
            // chooser is skipped and the no_app_available toast is shown instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "Share via"))
            } else {
                Toast.makeText(
                    context,
                    R.string.no_app_available,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
