/*
 * Fills the message field with each emitted template text and logs it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.util.Log

internal class TemplatesRequestFragmentFetchTemplateTextClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : suspend (String) -> Unit {

    override suspend fun invoke(templateText: String) {
        fragment.viewBinding.messageText.setText(templateText)
        // Setting the selection at the text length puts the cursor after the last character, so
        // typing continues the template.
        fragment.viewBinding.messageText.setSelection(templateText.length)
        Log.d("TemplateText", templateText)
    }
}
