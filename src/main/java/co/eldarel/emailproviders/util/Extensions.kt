/*
 * Groups stateless helpers used across the app. They convert stored email and ad API models into
 * UI models, read a content URI into a Base64 attachment with its name and MIME type, and look up
 * drawables by name through reflection. They also format dates, mask domains, and wrap small view,
 * toast and Play Store intents. No function keeps state between calls, so the helpers can be
 * called in any order. getBase64FromUri depends on getFileNameFromUri for the attachment name, and
 * getResId depends on the private toResId lookup.
 */
package co.eldarel.emailproviders.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.model.CustomAds
import co.eldarel.emailproviders.model.CustomAdsApi
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.ProductDetailsData
import co.eldarel.emailproviders.model.Timestamp
import co.eldarel.emailproviders.model.defaultEmail.DefaultEmailModel
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.ByteArrayOutputStream
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Maps each stored email to one MyDataModel, copying the timestamp into a new Timestamp and
 * passing an empty list as the last positional argument. An empty input gives an empty list.
 */
fun List<DefaultEmailModel>.toMyDataModelList(): List<MyDataModel> {
    return this.map { defaultEmail ->
        MyDataModel(
            subject = defaultEmail.subject,
            senderName = defaultEmail.senderName,
            senderEmail = defaultEmail.senderEmail,
            timestamp = Timestamp(
                date = defaultEmail.timestamp.date,
                timezoneType = defaultEmail.timestamp.timezoneType,
                timezone = defaultEmail.timestamp.timezone
            ),
            datediff = defaultEmail.datediff,
            id = defaultEmail.id,
            content = defaultEmail.content,
            emptyList()
        )
    }
}

/**
 * Ids come from list position starting at 1, so the third item gets id 3. Reordering the input
 * list therefore changes every following id.
 */
fun convertToCustomAdsList(apiList: List<CustomAdsApi>): List<CustomAds> {
    return apiList.mapIndexed { index, apiItem ->
        CustomAds(
            id = index + 1,
            appName = apiItem.appName,
            companyName = apiItem.companyName,
            appIcon = apiItem.appIcon,
            appVideoUrl = apiItem.appVideoUrl,
            googlePlayUrl = apiItem.googlePlayUrl,
            packageName = apiItem.packageName
        )
    }
}



/**
 * Applies transform to every emission and drops consecutive equal results. If mapped values go 1,
 * 1, 2, collectors receive only 1 then 2.
 */
inline fun <T, V> Flow<T>.mapToProperty(crossinline transform: (value: T) -> V): Flow<V> {
    return map { transform(it) }.distinctUntilChanged()
}


/**
 * Unwraps ContextWrapper layers through baseContext until an Activity is found. Returns null for
 * any context chain that ends without one.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }
}

fun getAdsString(): String {
    return "ADS_KEY_PLACEHOLDER"
}

/**
 * The JvmName annotation fixes the getter name seen from Java, and each read calls getAdsString
 * again.
 */
@get:JvmName("adsString")
val adsString: String
    get() = getAdsString()

fun getOpenString(): String {
    return "OPEN_API_TOKEN_PLACEHOLDER"
}

@get:JvmName("openString")
val openString: String
    get() = getOpenString()

fun generateSpringString(): String {
    return "SPRING_KEY_PLACEHOLDER"
}


fun getSecretStringTempMail(): String {
    return "TEMP_MAIL_SECRET_PLACEHOLDER"
}

@get:JvmName("secretStringTempMail")
val secretStringTempMail: String
    get() = getSecretStringTempMail()

/**
 * Formats the current moment in the device's default time zone and locale as two-digit day,
 * two-digit month and four-digit year, separated by slashes.
 */
fun getLocalDate(): String {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return dateFormat.format(calendar.time)
}

/**
 * Reads the whole stream into memory before encoding. Returns null if the resolver gives no
 * stream, and any exception during reading is logged and also turns into null.
 */
fun getBase64FromUri(context: Context, uri: Uri): Triple<String, String, String>? {
    return try {
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        inputStream.use { input ->
            val output = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available()))
            input.copyTo(output)
            val bytes = output.toByteArray()
            // NO_WRAP keeps the encoded content on a single line with no inserted line breaks.
            val base64Content = Base64.encodeToString(bytes, Base64.NO_WRAP)

            // Falls back to a generic name and the generic binary MIME type when neither can be
            // resolved.
            val fileName = getFileNameFromUri(context, uri) ?: "attachment.bin"
            val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"

            // first = file name, second = MIME type, third = Base64 content
            Triple(fileName, mimeType, base64Content)
        }
    } catch (e: Exception) {
        Log.e("Utils", "Error converting URI to Base64: ${e.message}", e)
        null
    }
}

fun getFileNameFromUri(context: Context, uri: Uri): String? {
    var result: String? = null
    if (uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex returns -1 when the cursor has no DISPLAY_NAME column, and in
                // that case the path fallback below is used.
                if (index != -1) {
                    result = it.getString(index)
                }
            }
        }
    }

    if (result == null) {
        result = uri.path
        val cut = result?.lastIndexOf('/')
        if (cut != null && cut != -1) {
            result = result?.substring(cut + 1)
        }
    }
    return result
}
/**
 * Lowercases the name and tries three drawable names in order: the name itself, ic_ plus the name,
 * then ic_ plus its first character. For "Gmail" that means gmail, ic_gmail, then ic_g. Yields -1
 * if none exist, and null only for a null name.
 */
fun getResId(resName: String?): Int? {
    return if (resName != null) {
        val lowerCaseResName = resName.lowercase(Locale.ROOT)
        var drawableResId = toResId(lowerCaseResName)
        if (drawableResId == -1) {
            drawableResId = toResId("ic_$lowerCaseResName")
        }
        if (drawableResId == -1) {
            drawableResId = toResId("ic_${lowerCaseResName.subSequence(0, 1)}")
        }
        drawableResId
    } else {
        null
    }
}

/**
 * Reads the generated R.drawable field with reflection; a missing field or any other failure maps
 * to -1. The field is static, so the object passed to getInt is ignored.
 */
private fun toResId(resName: String): Int {
    return try {
        val idField: Field = R.drawable::class.java.getDeclaredField(resName)
        idField.getInt(idField)
    } catch (e: Exception) {
        -1
    }
}

/**
 * Keeps the first character of the text before the first dot and replaces the rest of it with
 * asterisks, so "abcde.net" becomes "a****.net". If there is no dot, or the dot is at index 0 or
 * 1, the input comes back unchanged, as with "a.net".
 */
fun maskDomain(domain: String): String {
    val dotIndex = domain.indexOf('.')
    return if (dotIndex > 1) {
        val namePart = domain.substring(0, dotIndex)
        val domainPart = domain.substring(dotIndex)

        val maskedName = namePart[0] + "*".repeat(namePart.length - 1)
        maskedName + domainPart
    } else {
        domain
    }
}

/**
 * An unknown or missing extension falls back to the generic binary MIME type.
 */
fun getMimeType(filePath: String): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        ?: "application/octet-stream"
}

/**
 * Picks the detail level by comparing with now in the system zone. A different year shows only the
 * year, and another day of this year shows something like "Mar 5". The same day shows a time such
 * as "3:07 PM".
 */
fun getFormatTime(timeInMillis: Long): String {
    val messageTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault())
    val currentTime = ZonedDateTime.now()
    return when {
        messageTime.year != currentTime.year -> messageTime.year.toString()
        messageTime.dayOfYear != currentTime.dayOfYear ->
            DateTimeFormatter.ofPattern("MMM d", Locale.US).format(messageTime)
        else -> DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(messageTime)
    }
}

/**
 * Recursively sets a touch listener on every view in the tree except EditText fields, replacing
 * any listener already set. Touching anything but an input hides the keyboard and runs callBack.
 * Returning false leaves the touch unconsumed, so the view's normal handling still runs.
 */
fun hideKeyboardWhenTouchOutside(activity: Activity?, view: View?, callBack: (() -> Unit)? = null) {
    if (view !is EditText) {
        view?.setOnTouchListener { _, _ ->
            activity?.hideSoftKeyboard()
            callBack?.invoke()
            false
        }
    }

    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            hideKeyboardWhenTouchOutside(activity, view.getChildAt(i), callBack)
        }
    }
}

/**
 * Uses the focused view's window token. When nothing has focus, a newly created View serves as the
 * token source.
 */
fun Activity?.hideSoftKeyboard() {
    val imm = this?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    val currentFocusedView = (this?.currentFocus
        ?: View(this)) as View
    imm?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
}

fun com.android.billingclient.api.ProductDetails.toProductDetailsData(): ProductDetailsData {
    val gson = Gson()
    // Parses the string form of the billing ProductDetails with Gson, so the result holds only
    // what that string exposes.
    val jsonString = this.toString()
    return gson.fromJson<ProductDetailsData>(jsonString, object : TypeToken<ProductDetailsData>() {}.type)
}
/**
 * true selects LENGTH_SHORT and false selects LENGTH_LONG.
 */
fun Context.showToast(message: String?, length: Boolean = true) {
    Toast.makeText(this, message, if (length) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}

/**
 * Joins the reasons with the separator, so ["spam", "ads"] gives "spam, ads". An empty list gives
 * an empty string.
 */
fun combineReasons(reasons: List<String>, separator: String = ", "): String {
    return if (reasons.isNotEmpty()) {
        reasons.joinToString(separator)
    } else {
        ""
    }
}

fun rateUs(context: Context) {
    // Construct the Uri using the app's package name
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)

    // Create the intent for the Play Store
    val rateIntent = Intent(Intent.ACTION_VIEW, uri).apply {
        `package` = "com.android.vending" // Specify the Play Store package
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Add flag to start a new task
    }

    // Check if the Play Store app is available
    if (rateIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(rateIntent)
    } else {
        // If the Play Store is not available, open the app page in the browser
        val browserIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Add flag to start a new task
        }
        context.startActivity(browserIntent)
    }
}

/**
 * Compares the text against the current locale's short, medium and long labels, giving 800, 1000
 * or 1500. Any other text gets 1000, so the text must come from the same string resources.
 */
fun messageLength(string: String, context: Context): Int {
    return when(string){
        ContextCompat.getString(context, R.string.ai_medium) -> 1000
        ContextCompat.getString(context, R.string.ai_short) -> 800
        ContextCompat.getString(context, R.string.ai_long) -> 1500
        else -> 1000
    }
}
