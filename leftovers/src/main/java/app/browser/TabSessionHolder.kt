/*
 * A single holder whose three untyped fields and flag take a different meaning depending on which
 * constructor built it: a logger that can also echo to a PrintStream, raw response bytes with
 * headers, a parsed response or error, a Spatializer wrapper, a linked-list to-string builder, a
 * disk-cache editor, or a Custom Tabs intent builder. Each method casts the fields to the types
 * its matching constructor stored, so a method must only be used on a holder from that
 * constructor. The logging methods share printMessage and findCallerFrame, and the cache-editor
 * methods lock on the DiskCache held in tertiary.
 */
package app.browser

import android.app.ActivityOptions
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import bytes.Path

import closing.Closeables

import colors.ColorSchemeBuilder

import customtabs.LocaleHelper
import customtabs.OptionsHelper
import customtabs.ShareIdentityHelper
import customtabs.TabIntent
import customtabs.TabSession

import disk.CacheRecord
import disk.DiskCache

import holders.UnconditionalValueHolder

import java.io.PrintStream
import java.io.Serializable
import java.text.MessageFormat
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger

import media.Format
import media.MediaAudioAttributes

import org.json.JSONObject

import request.CacheEntry
import request.Header
import request.RequestError

import timing.TimedQueue

import util.MediaUtil

import values.ValueHolder

/**
 * Shared holder whose fields are interpreted according to [kind]
 * (logger, response data, response, spatializer, to-string builder, cache editor, tab intent builder).
 */
class TabSessionHolder {

    /**
     * Selects the field layout; among the methods, only toString reads it, to decide whether to
     * render the value list.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Assigned exactly once in every constructor, since it is a val.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Its meaning depends on the layout: echo-to-stream for the logger, not-modified for response
     * data, enabling instant apps for the tab intent, closed for the cache editor, omit-nulls for
     * the to-string builder, and immersive support for the spatializer.
     */
    @JvmField
    var flag: Boolean = false

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = Intent(Intent.ACTION_VIEW)
                secondary = ColorSchemeBuilder(19)
                flag = true
            }
            else -> {
                primary = FloatArray(16)
                secondary = FloatArray(16)
                tertiary = TimedQueue()
            }
        }
    }

    constructor(result: JSONObject?, cacheEntry: CacheEntry?) {
        kind = 2
        flag = false
        primary = result
        secondary = cacheEntry
        tertiary = null
    }

    constructor(error: RequestError?) {
        kind = 2
        flag = false
        primary = null
        secondary = null
        tertiary = error
    }

    /**
     * The logger is named after the caller's package, or failing that the class name up to its
     * last dot, so "a.b.C" gives "a.b" and an undotted "C" gives "". The string "DEBUG" becomes
     * the echo prefix, and the output defaults to System.out.
     */
    constructor(caller: Class<*>, z: Boolean, out: PrintStream?) {
        kind = 0
        val packageName = caller.`package`?.name ?: caller.name.substringBeforeLast('.', "")
        primary = Logger.getLogger(packageName)
        secondary = "DEBUG"
        flag = z
        tertiary = out ?: System.out
    }

    constructor(bytes: ByteArray?, headers: Map<String, String>?, allHeaders: List<Header>?, notModified: Boolean) {
        kind = 1
        primary = bytes
        secondary = headers
        // The header list is wrapped in an unmodifiable view rather than copied.
        tertiary = if (allHeaders == null) null else Collections.unmodifiableList(allHeaders)
        flag = notModified
    }

    /**
     * primary is a sentinel head node and tertiary the tail, so appends never walk the list;
     * secondary is the name printed before the braces.
     */
    constructor(value: String?) {
        kind = 4
        primary = ValueHolder(16, false)
        tertiary = primary
        flag = false
        secondary = value
    }

    /**
     * The header list is folded into a case-insensitive map, so later duplicates win: "ETag: a"
     * then "etag: b" leaves one entry with value "b". A null list gives a null map, and an empty
     * list gives an empty map.
     */
    constructor(statusCode: Int, bytes: ByteArray?, notModified: Boolean, networkTimeMs: Long, allHeaders: List<Header>?) : this(
        bytes,
        when {
            allHeaders == null -> null
            allHeaders.isEmpty() -> Collections.emptyMap<String, String>()
            else -> TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).also { map ->
                for (header in allHeaders) {
                    map[header.name] = header.value
                }
            }
        },
        allHeaders,
        notModified,
    )

    /**
     * Builds the list form from the map in its iteration order and always marks the response as
     * modified.
     */
    constructor(bytes: ByteArray?, headers: Map<String, String>?) : this(
        bytes,
        headers,
        when {
            headers == null -> null
            headers.isEmpty() -> Collections.emptyList<Header>()
            else -> ArrayList<Header>(headers.size).also { list ->
                for ((name, value) in headers) {
                    list.add(Header(name, value))
                }
            }
        },
        false,
    )

    /**
     * With a session, the intent is pinned to the session's package and carries its callback
     * binder under the session extra.
     */
    constructor(session: TabSession?) {
        kind = 7
        primary = Intent(Intent.ACTION_VIEW)
        secondary = ColorSchemeBuilder(19)
        flag = true
        if (session != null) {
            (primary as Intent).setPackage(session.componentName.packageName)
            val callback = session.callback
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            (primary as Intent).putExtras(bundle)
        }
    }

    constructor(cache: DiskCache, record: CacheRecord?) {
        kind = 6
        tertiary = cache
        primary = record
        // Records which of the two file indexes file() has handed out; any index other than 0 or 1
        // throws.
        secondary = BooleanArray(2)
    }

    constructor(spatializer: Spatializer) {
        kind = 3
        primary = spatializer
        // The immersive level is sampled once here, and later changes are not reflected.
        flag = spatializer.immersiveAudioLevel != 0
    }

    /**
     * Links a new node after the current tail and makes it the tail, keeping the list in insertion
     * order.
     */
    fun addValue(value: Any?, name: String?) {
        val holder = ValueHolder(16, false)
        (tertiary as ValueHolder).next = holder
        tertiary = holder
        holder.value = value
        holder.name = name
    }

    fun addLong(name: String?, value: Long) {
        addUnconditional(name, value.toString())
    }

    fun addBoolean(name: String?, value: Boolean) {
        addUnconditional(name, value.toString())
    }

    /**
     * Uses UnconditionalValueHolder so toString prints the entry even when nulls are omitted.
     */
    fun addUnconditional(name: String?, value: String?) {
        val holder: ValueHolder = UnconditionalValueHolder(16, false)
        (tertiary as ValueHolder).next = holder
        tertiary = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Assembles the final view intent and an optional start-options bundle.
     */
    fun build(): TabIntent {
        val intent = primary as Intent
        val hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
        // The session key is added with a null binder when missing, so the extra exists even
        // without a session.
        if (!hasSession) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        val languages = LocaleHelper.defaultLocaleTags()
        if (!TextUtils.isEmpty(languages)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            // An Accept-Language value already in the headers bundle is kept; the default locale
            // tags are only filled in when absent.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languages)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // On API 34 and up, basic options are created if none exist and identity sharing is turned
        // off. Below 34 the bundle stays null unless options were already set.
        if (sdkInt >= 34) {
            if (tertiary == null) {
                tertiary = OptionsHelper.makeBasic()
            }
            ShareIdentityHelper.setShareIdentityEnabled(tertiary as ActivityOptions?, false)
        }
        val options = tertiary as ActivityOptions?
        val startBundle = options?.toBundle()
        return TabIntent(0, intent, startBundle)
    }

    fun canBeSpatialized(attributes: MediaAudioAttributes, format: Format): Boolean {
        val isJoc = "audio/eac3-joc" == format.sampleMimeType
        val channelCount = format.channelCount
        // A JOC stream reporting 16 channels is looked up as 12 channels; a zero mask means no
        // channel config, so the platform is never asked.
        val channelMask = MediaUtil.audioTrackChannelConfig(if (isJoc && channelCount == 16) 12 else channelCount)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        // A sample rate of -1 is not passed on, leaving the builder's default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (primary as Spatializer).canBeSpatialized(
            attributes.platformAttributes().audioAttributes as AudioAttributes,
            builder.build(),
        )
    }

    /**
     * Ends the edit under the cache lock, and a second call throws. If another editor has replaced
     * this one on the record, the editor is only marked closed, without completing the edit.
     */
    fun complete(success: Boolean) {
        val cache = tertiary as DiskCache
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((primary as CacheRecord).currentEditor == this) {
                DiskCache.completeEdit(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * With the logger's prefix this prints, for example, "DEBUG: started".
     */
    fun printMessage(message: String?) {
        val out = tertiary as PrintStream
        val prefix = secondary as String?
        if (prefix != null) {
            out.println("$prefix: $message")
        } else {
            out.println(message)
        }
    }

    /**
     * Marks the index as written and returns that dirty path. An empty file is created first when
     * needed by opening and immediately closing a sink.
     */
    fun file(index: Int): Path {
        val cache = tertiary as DiskCache
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (secondary as BooleanArray)[index] = true
            val path = (primary as CacheRecord).dirtyFiles[index] as Path
            val fileSystem = cache.fileSystem
            // make sure the dirty file exists before handing it out
            if (!fileSystem.exists(path)) {
                Closeables.closeQuietly(fileSystem.sink(path))
            }
            return path
        }
    }

    fun isLoggable(level: Level?): Boolean {
        // Echoing makes every level count as loggable.
        return flag || (primary as Logger).isLoggable(level)
    }

    /**
     * The echo ignores the level, while the logger call is attributed to the caller's class and
     * method found on the stack.
     */
    fun log(level: Level?, message: String?) {
        if (flag) {
            printMessage(message)
        }
        val logger = primary as Logger
        if (logger.isLoggable(level)) {
            val element = findCallerFrame()
            logger.logp(level, element.className, element.methodName, message)
        }
    }

    fun logFormatted(level: Level?, message: String?, param: Serializable?) {
        var text = message
        if (flag) {
            // Formatting is only applied when echoing, e.g. "took {0} ms" with 42 prints "took 42
            // ms".
            text = MessageFormat.format(message, param)
            printMessage(text)
        }
        if ((primary as Logger).isLoggable(level)) {
            val element = findCallerFrame()
            val className = element.className
            val methodName = element.methodName
            (primary as Logger).logp(level, className, methodName, text, param)
        }
    }

    fun logThrown(level: Level?, message: String?, exception: Exception?) {
        if (flag) {
            printMessage("$message, THROW: ")
            // The stack trace goes to the same stream as the echoed message.
            exception!!.printStackTrace(tertiary as PrintStream)
        }
        if ((primary as Logger).isLoggable(level)) {
            val element = findCallerFrame()
            val className = element.className
            val methodName = element.methodName
            (primary as Logger).logp(level, className, methodName, message, exception)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Renders "name{a=1, b=[2, 3]}" from the list after the sentinel, and entries with a
            // null value are skipped only when flag is set.
            4 -> {
                val omitNullValues = flag
                val builder = StringBuilder(32)
                builder.append(secondary as String?)
                builder.append('{')
                var holder = (primary as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    if (holder is UnconditionalValueHolder || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping the array in an outer array lets deepToString handle any
                            // element type. Trimming the first and last character removes the
                            // added brackets, so [[1, 2]] becomes [1, 2].
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as ValueHolder?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /** Writes into [out] a rotation about the Y axis taken from the heading of [rotation]. */
        @JvmStatic
        fun computeHeadingMatrix(out: FloatArray, rotation: FloatArray) {
            Matrix.setIdentityM(out, 0)
            // Normalizes by the length of the vector formed by elements 8 and 10, giving the
            // cosine and sine of the heading.
            val length = Math.sqrt((rotation[8] * rotation[8] + rotation[10] * rotation[10]).toDouble()).toFloat()
            out[0] = rotation[10] / length
            out[2] = rotation[8] / length
            out[8] = -rotation[8] / length
            out[10] = rotation[10] / length
        }

        /** Returns the first stack frame outside this class that follows a frame of this class. */
        @JvmStatic
        fun findCallerFrame(): StackTraceElement {
            val stackTrace = Throwable().stackTrace
            var i = 0
            while (i < stackTrace.size) {
                val className = stackTrace[i].className
                if (TabSessionHolder::class.java.name == className) {
                    break
                }
                i++
            }
            while (i < stackTrace.size) {
                val element = stackTrace[i]
                val className = element.className
                if (TabSessionHolder::class.java.name != className) {
                    return element
                }
                i++
            }
            // When no suitable frame exists, a placeholder frame is returned with method "log" and
            // line -1.
            return StackTraceElement(TabSessionHolder::class.java.name, "log", TabSessionHolder::class.java.name, -1)
        }
    }
}
