/*
 * Watches edits to a text field and only writes debug logs under the CountChar tag. None of its
 * three callbacks changes the text or any state.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class TemplatesRequestFragmentMessageTextChangeClosure : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        Log.d("CountChar", "beforeTextChanged start $count")
        Log.d("CountChar", "beforeTextChanged count $count")
        Log.d("CountChar", "beforeTextChanged after $count")
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        Log.d("CountChar", "onTextChanged start $count")
        Log.d("CountChar", "onTextChanged before $count")
        Log.d("CountChar", "onTextChanged count $count")
    }

    override fun afterTextChanged(s: Editable?) {
        // The length is null when the callback receives a null Editable. In that case string
        // interpolation logs the word "null".
        val textLength = s?.length
        Log.d("CountChar", "afterTextChanged start $textLength")
        Log.d("CountChar", "afterTextChanged before $textLength")
        Log.d("CountChar", "afterTextChanged count $textLength")
    }
}
