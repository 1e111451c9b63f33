/*
 * A single class whose integer kind, fixed at construction, decides which of several unrelated
 * roles an instance plays, with first and second holding that role's state. Roles include an SQL
 * query with bind arguments, a media event forwarder that remaps window indices and period ids
 * before posting to a handler, a codec adapter factory backed by two handler threads, and a
 * transport backend registry read from service metadata. Others are an HTTP executor with
 * conditional headers and one-step retry, a header list editor, gradient color and offset arrays,
 * a lazily loaded extractor constructor and a constraint-set XML parser. Each method casts first
 * or second to the type its role needs, so an instance must be built by the matching constructor
 * before that method is called.
 */
package app.dispatch

import A0.b0_2
import A0.f0_2
import A0.g0_2
import A0.i0_2
import A0.j0_2
import A0.p0_2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.util.Xml

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException

/**
 * Implements every listed interface at once, but an override only works on an instance whose first
 * and second hold the types it casts to; toString distinguishes only kinds 7, 26 and 27.
 */
@Suppress("UNCHECKED_CAST")
open class TaggedHolder : H0.C_2, D0.f_2, B4.c_2, t3.J_2, OnCompleteListener<Any?>, E4.b_2, F0.i_2, L1.h_2 {
    // Selects which role this instance plays; first and second hold that role's state.
    @JvmField
    var kind = 0

    /**
     * Nullable because clear() and several constructors leave it empty; getVolleyCacheDir treats
     * null here as "not built yet".
     */
    @JvmField
    var first: Any? = null

    /**
     * findBackend treats null here as "backend map not loaded yet" and fills it on first use.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null; the Char parameter only selects this overload and is not stored.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Keeps no state of its own: it hands the bundle and result to the host in first, together
     * with the request stored in second.
     */
    override fun a(bundle: Bundle?, result: e3.l?) {
        val host: B3.A_2 = first as B3.B_2
        val request = second as B3.r_2
        host.t(request, bundle, result)
    }

    /**
     * Used with getSql and getArgCount by the kind 28 instances; the bind arguments in second may
     * be null and are passed through as they are.
     */
    override fun bindTo(statement: L1.g_2) {
        S7.b_2.i(statement, second as Array<Any?>?)
    }

    /**
     * After this call, any method that casts first or second to a non-null type will fail, so the
     * instance must not be used for its role again.
     */
    fun clear() {
        first = null
        second = null
    }

    /**
     * Resolves the window and period first; a null pair means the period is not tracked here and
     * the event is dropped. Otherwise the event is wrapped with selector 2 and posted through the
     * handler reached via second, keeping it apart from g (0) and q (1), which post the same
     * runnable type.
     */
    override fun d(windowIndex: Int, mediaPeriodId: H0.y_2?, loadEventInfo: H0.p_2?, mediaLoadData: H0.u_2?) {
        val pair = resolveHandle(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((second as j0_2).j as w0.q_2).c(f0_2(this, pair, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * Same forwarding path as d, but it carries only the media data and posts a different runnable
     * with selector 1.
     */
    override fun e(windowIndex: Int, mediaPeriodId: H0.y_2?, mediaLoadData: H0.u_2?) {
        val pair = resolveHandle(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((second as j0_2).j as w0.q_2).c(b0_2(this, pair, mediaLoadData, 1))
        }
    }

    /**
     * Builds the codec by name inside a trace section, picks how input is queued, wraps both in an
     * adapter that calls back on first's handler thread, then configures it. If any step throws,
     * whatever was built so far is released before the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun b(configuration: F0.h_2): F0.c_2 {
        val name = configuration.a.a
        var adapter: F0.c_2? = null
        var codec: MediaCodec? = null
        try {
            // The codec name is part of the section label, so traces show which codec was being
            // created.
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = configuration.c
            val sdkInt = w0.u_2.a
            val enqueuer: F0.k
            val flags: Int
            // Example: SDK 33 always takes the thread-backed path; SDK 34 takes it only when the
            // format check on format.m is false; SDK 35 and above always use the other enqueuer
            // with flag 4.
            if (sdkInt < 34 || sdkInt < 35 && !t0.E_2.j(format.m)) {
                // The queueing thread comes from second. The adapter's callback thread comes from
                // first, so the kind 4-argument int constructor that fills both must have been
                // used.
                enqueuer = F0.e_2(codec, (second as F0.b_2).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = Y1.s_2(codec, 4)
                flags = 4
            }
            // From here the adapter owns the codec, which is why the catch block releases the
            // adapter rather than the codec once it exists.
            adapter = F0.c_2(codec, (first as F0.b_2).get() as HandlerThread, enqueuer)
            Trace.endSection()
            // Configuration runs after the trace section ends, so its time is not counted in the
            // createCodec section.
            F0.c_2.c(adapter, configuration.b, configuration.d, configuration.e, flags)
            return adapter
        } catch (e: Exception) {
            // Releasing exactly one of the two avoids releasing the codec twice, once directly and
            // once through its adapter.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Same path as d with selector 0, for the third of the load callbacks that share f0_2.
     */
    override fun g(windowIndex: Int, mediaPeriodId: H0.y_2?, loadEventInfo: H0.p_2?, mediaLoadData: H0.u_2?) {
        val pair = resolveHandle(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((second as j0_2).j as w0.q_2).c(f0_2(this, pair, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * Null bind arguments count as zero, as with the single-argument constructor.
     */
    override fun getArgCount(): Int {
        val bindArgs = second as Array<*>?
        return bindArgs?.size ?: 0
    }

    /**
     * Kind 28 only: first holds the query text set by the constructor.
     */
    override fun getSql(): String = first as String

    /**
     * Looks up a backend factory by name and builds it through its no-argument constructor. The
     * name-to-class map is read from the discovery service's metadata on the first call and cached
     * in second, even when it is empty, so the package manager is queried only once per instance.
     */
    fun findBackend(name: String?): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // Any failure to find the service or its package leaves metadata null, which
                    // becomes an empty map rather than an error.
                    val serviceInfo = packageManager.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. Example: key
                // "backend:X" with value " a, b ,," maps a to X and b to X; the empty pieces are
                // skipped.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val entries = value.split(",")
                        for (entry in entries) {
                            val trimmed = entry.trim()
                            if (trimmed.isNotEmpty()) {
                                // substring(8) drops the 8-character "backend:" prefix. If two
                                // keys list the same name, the key iterated last wins.
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            second = backends
        }
        // An unknown or null name finds no entry and yields null without any reflection.
        val className = (second as Map<String?, String>)[name]
        if (className == null) {
            return null
        }
        // Reflection failures are only logged, so the caller sees null for a missing or broken
        // class just as for an unknown name.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Builds the path lazily from the context kept in second (kind 24 puts it there) and caches it
     * in first. Only a File path is created here, not a directory on disk.
     */
    fun getVolleyCacheDir(): File {
        if (first == null) {
            first = File((second as Context).cacheDir, "volley")
        }
        return first as File
    }

    /**
     * Returns an empty list, [primary] or [secondary, primary], depending on two checks of
     * entryAction; the primary entry, when present, is always last.
     */
    fun collectActions(entryAction: Int): ArrayList<F5.a_2> {
        val trackers = ArrayList<F5.a_2>()
        // This check is made first, so when it holds, neither entry is looked up.
        if (y.e_2.b(entryAction, 3)) {
            return trackers
        }
        val secondaryTracker: F5.a_2?
        if (y.e_2.b(entryAction, 2)) {
            secondaryTracker = secondaryEntry()
        } else {
            secondaryTracker = null
        }
        if (secondaryTracker != null) {
            trackers.add(secondaryTracker)
        }
        // Throws if the primary entry is missing; the kind 18 constructor puts it in place.
        trackers.add(primaryEntry())
        return trackers
    }

    /**
     * Maps a child window and period to the parent's view. The window index is shifted by holder.d
     * (example: window 2 with d = 5 gives 7), and the period id is rebuilt with a pair of holder.b
     * and the original id. A null id passes through as null, while a non-null id that matches no
     * entry in holder.c yields null so callers drop the event.
     */
    fun resolveHandle(windowIndex: Int, mediaPeriodId: H0.y_2?): Pair<Int, H0.y_2?>? {
        val holder = first as i0_2
        var resolvedId: H0.y_2? = null
        if (mediaPeriodId != null) {
            var index = 0
            while (true) {
                if (index < holder.c.size) {
                    // Entries are matched only on field d; the first match ends the scan.
                    if ((holder.c[index] as H0.y_2).d != mediaPeriodId.d) {
                        index++
                        continue
                    }
                    val uid = holder.b
                    p0_2.k
                    resolvedId = mediaPeriodId.a(Pair.create(uid, mediaPeriodId.a))
                } else {
                    resolvedId = null
                }
                if (resolvedId == null) {
                    return null
                }
                break
            }
        }
        // Reached either with a null period id or with a rebuilt one; the no-match case returned
        // earlier.
        return Pair.create(windowIndex + holder.d, resolvedId)
    }

    /**
     * Locks on the AtomicBoolean in second so that only one thread looks up the constructor at a
     * time. A ClassNotFoundException sets the flag, and every later call returns null at once.
     * Only that failure is remembered here; each call still asks the loader in first for the
     * constructor.
     */
    fun createExtractor(vararg args: Any?): N0.n_2? {
        val loadFailed = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!loadFailed.get()) {
                try {
                    (first as B0.d_2).d()
                } catch (e: ClassNotFoundException) {
                    loadFailed.set(true)
                    null
                } catch (e: Exception) {
                    // Only a missing class counts as "extension absent"; any other lookup failure
                    // is wrapped and thrown.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Constructor arguments must match what the loaded class expects; any mismatch or
            // constructor error becomes IllegalStateException.
            return constructor.newInstance(*args) as N0.n_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The kind 18 constructor stores this entry; the !! throws if it has been removed from the
     * map.
     */
    fun primaryEntry(): F5.a_2 {
        val trackers = first as ConcurrentHashMap<String, Any>
        val tracker = trackers[E5.a_2.a]
        return tracker!! as F5.a_2
    }

    /**
     * Same lookup as primaryEntry under the other key, so the same rule about a missing entry
     * holds.
     */
    fun secondaryEntry(): F5.a_2 {
        val trackers = first as ConcurrentHashMap<String, Any>
        val tracker = trackers[E5.a_2.b]
        return tracker!! as F5.a_2
    }

    /**
     * Returns second unchanged. The spec is not consulted, and for kind 12 instances built from a
     * Byte marker, second is null.
     */
    fun resolve(spec: E2.b_2): Any? {
        return second
    }

    /**
     * Both branches remove the finished task's completion source from the client's pending
     * collection while holding client.f. They differ only in the client type, chosen by kind 5 or
     * any other kind.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                val client = first as B4.q_2
                val source = second as TaskCompletionSource<*>
                synchronized(client.f) {
                    client.e.remove(source)
                }
            }
            else -> {
                val client = first as F4.i_2
                val source = second as TaskCompletionSource<*>
                synchronized(client.f) {
                    client.e.remove(source)
                }
            }
        }
    }

    /**
     * Writes all seven values into the one spec object created by the constructor instead of
     * allocating a new one per call, then delegates to resolve.
     */
    fun resolveWith(x0: Float, y0: Float, from: Any?, to: Any?, x1: Float, y1: Float, weight: Float): Any? {
        val spec = first as E2.b_2
        spec.a = x0
        spec.b = y0
        spec.f = from
        spec.g = to
        spec.c = x1
        spec.d = y1
        spec.e = weight
        return resolve(spec)
    }

    /**
     * Same forwarding path as d with selector 1.
     */
    override fun q(windowIndex: Int, mediaPeriodId: H0.y_2?, loadEventInfo: H0.p_2?, mediaLoadData: H0.u_2?) {
        val pair = resolveHandle(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((second as j0_2).j as w0.q_2).c(f0_2(this, pair, loadEventInfo, mediaLoadData, 1))
        }
    }

    /**
     * Replaces every header whose name matches case-insensitively with one name/value pair at the
     * end of the list. Name and value may contain only characters from 0x20 to 0x7e, and the name
     * must not be empty. Validation happens before trimming, so a value with surrounding spaces is
     * accepted and then stored trimmed, while a tab anywhere is rejected.
     */
    fun setHeader(name: String, value: String?) {
        val headers = second as a3.b_2
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        var index = 0
        for (i in 0 until length) {
            val ch = name[i]
            // Example: name "X\tY" fails at index 1 with code 0x09, and the message reports both
            // the code and the position.
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", ch.code, i, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (i in 0 until valueLength) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", ch.code, i, value))
            }
        }
        // Names and values alternate in one list, so matches are removed in pairs.
        var namesAndValues = headers.a
        while (true) {
            namesAndValues = headers.a
            if (index >= namesAndValues.size) {
                break
            }
            // Example: list [Accept, a, accept, b] with name "ACCEPT": both pairs are removed, and
            // the index steps back 2 and then forward 2 so the pair that shifted into this slot is
            // checked too.
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
        // Appending after the removal means the header always ends up last, even if it was already
        // present with the same value.
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Kinds 7, 26 and 27 print their two slots; every other kind falls back to the default
     * identity string.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "Request{url=$first}"
            26 -> "OSOutcomeSource{directBody=$first, indirectBody=$second}"
            27 -> "OSOutcomeSourceBody{notificationIds=$first, inAppMessagesIds=$second}"
            else -> super.toString()
        }
    }

    /**
     * Parses one constraint set from the parser's current element and stores it in the SparseArray
     * in second under the id taken from its "id" attribute. Only the first "id" attribute is used,
     * and if there is none, nothing is parsed or stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = D.m_2()
        val attributeCount = parser.attributeCount
        var index = 0
        while (index < attributeCount) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                index++
                continue
            }
            var identifier: Int
            // A value with "/" is resolved by the text after the first slash as an id resource of
            // this package; a value without "/" goes to the numeric fallback.
            if (attributeValue.contains("/")) {
                val idName = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.resources.getIdentifier(idName, "id", context.packageName)
            } else {
                identifier = -1
            }
            if (identifier == -1) {
                if (attributeValue.length > 1) {
                    // Example: a value "x42" gives id 42. A non-numeric remainder throws
                    // NumberFormatException, which the catch clauses below do not handle.
                    identifier = attributeValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType = parser.eventType
                var constraint: D.h_2? = null
                // Event codes follow XmlPullParser: 0 start of document, 1 end of document, 2
                // start tag, 3 end tag. The loop stops at the end of the document or at the
                // closing constraintset tag.
                while (eventType != 1) {
                    if (eventType == 0) {
                        parser.name
                    } else if (eventType == 2) {
                        val tagType = when (parser.name) {
                            "Layout" -> 6
                            "Motion" -> 7
                            "ConstraintOverride" -> 1
                            "PropertySet" -> 4
                            "Transform" -> 5
                            "Guideline" -> 2
                            "CustomMethod" -> 9
                            "Barrier" -> 3
                            "CustomAttribute" -> 8
                            "Constraint" -> 0
                            else -> -1
                        }
                        // Constraint, ConstraintOverride, Guideline and Barrier open a new
                        // constraint record. The other known tags add to the open record and
                        // throw, with the line number, if none is open.
                        when (tagType) {
                            0 -> constraint = D.m_2.f(context, Xml.asAttributeSet(parser), false)
                            1 -> constraint = D.m_2.f(context, Xml.asAttributeSet(parser), true)
                            2 -> {
                                constraint = D.m_2.f(context, Xml.asAttributeSet(parser), false)
                                constraint.d.a = true
                            }
                            3 -> {
                                constraint = D.m_2.f(context, Xml.asAttributeSet(parser), false)
                                constraint.d.h0 = 1
                            }
                            4 -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint "
                                            + parser.lineNumber)
                                }
                                constraint.b.a(context, Xml.asAttributeSet(parser))
                            }
                            5 -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint "
                                            + parser.lineNumber)
                                }
                                constraint.e.a(context, Xml.asAttributeSet(parser))
                            }
                            6 -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint "
                                            + parser.lineNumber)
                                }
                                constraint.d.a(context, Xml.asAttributeSet(parser))
                            }
                            7 -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint "
                                            + parser.lineNumber)
                                }
                                constraint.c.a(context, Xml.asAttributeSet(parser))
                            }
                            8, 9 -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint "
                                            + parser.lineNumber)
                                }
                                D.a_2.a(context, parser, constraint.f)
                            }
                            else -> {
                            }
                        }
                    } else if (eventType == 3) {
                        val endType = when (parser.name.lowercase(Locale.ROOT)) {
                            "guideline" -> 3
                            "constraint" -> 1
                            "constraintoverride" -> 2
                            "constraintset" -> 0
                            else -> -1
                        }
                        if (endType == 0) {
                            break
                        }
                        // Closing a constraint, constraintoverride or guideline tag stores the
                        // open record under its id and clears it. The !! throws if no record is
                        // open at that point.
                        if (endType == 1 || endType == 2 || endType == 3) {
                            constraintSet.c.put(constraint!!.a, constraint)
                            constraint = null
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            } catch (e: IOException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            }
            (second as SparseArray<D.m_2>).put(identifier, constraintSet)
            // Stops the attribute scan after the first "id" attribute has been handled.
            break
        }
    }

    /**
     * Runs one request and loops only to retry. A 2xx response is returned with its body; 304 is
     * turned into a response built from the cached data; other errors are classified below and
     * either retried once the timeout grows or thrown. Elapsed time is measured from the first
     * attempt, across retries.
     */
    fun performRequest(request: J2.f_2): U5.f_2 {
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            var httpResponse: J2.a_2? = null
            var responseContents: ByteArray? = null
            val error = try {
                val cacheEntry = request.z
                val additionalHeaders: Map<String, String>
                // Conditional headers come from the cache entry: an etag adds If-None-Match, and a
                // positive last-modified time adds If-Modified-Since in GMT. Example: lastModified
                // 0 leaves If-Modified-Since out.
                if (cacheEntry == null) {
                    additionalHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.b
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.d
                    if (lastModified > 0L) {
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    additionalHeaders = headers
                }
                httpResponse = (first as F6.c_2).i(request, additionalHeaders)
                val statusCode = httpResponse.a
                val responseHeaders = Collections.unmodifiableList(httpResponse.b)
                if (statusCode == 304) {
                    return d0.b_2.l(request, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
                }
                val content = httpResponse.d as InputStream?
                val body: ByteArray
                if (content != null) {
                    // The byte pool in second (set by the kind 22 constructor) is used to read the
                    // body; a missing stream becomes an empty array rather than null.
                    body = d0.b_2.m(content, httpResponse.c, second as J2.a_2)
                } else {
                    body = ByteArray(0)
                }
                responseContents = body
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // Slow or debug-logged requests are reported.
                if (I2.p_2.a || requestLifetime > 3000L) {
                    val size: Any = if (responseContents != null) body.size else "null"
                    I2.p_2.b("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request, requestLifetime, size, statusCode, request.y.b)
                }
                // Non-2xx codes are thrown inside the try so they reach the same classification as
                // network errors, with httpResponse already set.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return U5.f_2(statusCode, body, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
            } catch (e: IOException) {
                e
            }
            val retry: TaggedHolder
            // Timeouts are always retried under the "socket" prefix, whether or not a response
            // arrived.
            if (error is SocketTimeoutException) {
                retry = TaggedHolder(23, "socket", I2.a_2(), false)
            } else {
                val isBadUrl = error is MalformedURLException
                val url = request.q
                if (isBadUrl) {
                    throw RuntimeException("Bad URL $url", error)
                }
                // No response at all (the connection failed before any status) is thrown at once
                // without a retry.
                if (httpResponse == null) {
                    throw I2.h_2(error)
                }
                val statusCode = httpResponse.a
                I2.p_2.c("Unexpected response code %d for %s", statusCode, url)
                if (responseContents != null) {
                    val responseHeaders = Collections.unmodifiableList(httpResponse.b)
                    SystemClock.elapsedRealtime()
                    if (responseHeaders != null) {
                        if (responseHeaders.isEmpty()) {
                            Collections.emptyMap<Any, Any>()
                        } else {
                            val headerMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                            for (header in responseHeaders as List<I2.f_2>) {
                                headerMap[header.a] = header.b
                            }
                        }
                    }
                    if (responseHeaders != null) {
                        Collections.unmodifiableList(responseHeaders)
                    }
                    // With a body read: 401 and 403 are retried as "auth", other 4xx codes throw
                    // one error type, and every remaining code throws another.
                    if (statusCode != 401 && statusCode != 403) {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw I2.d_2()
                        }
                        throw I2.a_2()
                    }
                    retry = TaggedHolder(23, "auth", I2.a_2(), false)
                } else {
                    // A response whose body could not be read is retried as "network".
                    retry = TaggedHolder(23, "network", I2.a_2(), false)
                }
            }
            // The retry holder built above (kind 23) carries the log prefix in first and the error
            // to throw on give-up in second.
            val logPrefix = retry.first as String
            val retryPolicy = request.y
            val timeout = retryPolicy.a
            try {
                val volleyError = retry.second as I2.m_2
                // The timeout grows to timeout plus timeout, example 2500 to 5000. If the count
                // starts at 0, the first failure retries and the second gives up.
                val retryCount = ++retryPolicy.b
                retryPolicy.a = (timeout * 1.0f).toInt() + timeout
                if (retryCount > 1) {
                    throw volleyError
                }
            } catch (e: I2.m_2) {
                // The give-up is marked on the request with the old timeout, then the error is
                // rethrown to the caller.
                request.a("$logPrefix-timeout-giveup [timeout=$timeout]")
                throw e
            }
            request.a("$logPrefix-retry [timeout=$timeout]")
        }
    }

    /**
     * Returns a task for the review flow. With no service bound, it returns an already failed task
     * whose status code is -1 and whose message is built from the error tables. Otherwise it posts
     * the request on the service's handler and returns a task that the posted callback completes.
     */
    fun requestReviewFlow(): Task<*> {
        val manager = first as E4.g_2
        val logger = E4.g_2.c
        logger.a("requestInAppReview (%s)", manager.b)
        val service = manager.a
        val task: Task<*>
        if (service == null) {
            // Logs only when the tag allows error level, so quiet builds skip the message
            // formatting.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        F4.e_2.c(logger.q, "Play Store app is either not installed or not the official version"))
            }
            val locale = Locale.getDefault()
            val errorCode = -1
            val messages = G4.a_2.a
            // The detail text is added only when the table has an entry for -1; otherwise the
            // message ends with an empty detail.
            val message = String.format(locale, "Review Error(%d): %s", errorCode,
                    if (!messages.containsKey(errorCode)) ""
                    else C1.a_2.i(messages[errorCode] as String?,
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                            G4.a_2.b[errorCode] as String?, ")"))
            val status = Status(-1, message)
            task = Tasks.forException<Any>(C4.a_2(status))
        } else {
            // The same source is passed twice into the callback and the request, so either path
            // can complete the returned task.
            val source = TaskCompletionSource<Any>()
            val callback = E4.e_2(manager, source, source)
            val request = F4.g_2(service, source, source, callback)
            service.a().post(request)
            task = source.task
        }
        return task
    }

    /**
     * Same forwarding path as d, but it also carries the load error and the cancel flag, using a
     * separate runnable type with selector 0.
     */
    override fun x(windowIndex: Int, mediaPeriodId: H0.y_2?, loadEventInfo: H0.p_2?, mediaLoadData: H0.u_2?,
                   error: IOException?, wasCanceled: Boolean) {
        val pair = resolveHandle(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((second as j0_2).j as w0.q_2).c(g0_2(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0))
        }
    }

    /**
     * Collects every piece from the iterator built from the strategy in second (set by splitterOn)
     * and returns a read-only list, so callers cannot change the result.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = second as Y1.s_2
        val parts = J4.q_2(strategy, this, sequence)
        val result = ArrayList<String>()
        while (parts.hasNext()) {
            result.add(parts.next() as String)
        }
        return Collections.unmodifiableList(result)
    }

    /**
     * Builds its result from a context reached through first and a service obtained from the
     * provider in second; both must be set by the 3-argument constructor.
     */
    override fun zza(): Any {
        val context = ((first as A2.c_2).q as A4.f_2).p
        val reviewService = (second as B4.c_2).zza()
        return A4.l(context, reviewService as A4.m_2)
    }

    // Stores the first object in second and the second object in first.
    constructor(kind: Int, secondValue: Any?, firstValue: Any?) {
        this.kind = kind
        second = secondValue
        first = firstValue
    }

    /**
     * Unlike the 3-argument constructor, this one keeps the order as given; the Boolean only
     * selects the overload.
     */
    constructor(kind: Int, firstValue: Any?, secondValue: Any?, flag: Boolean) {
        this.kind = kind
        first = firstValue
        second = secondValue
    }

    /**
     * Kind 13: the handler on the main looper sits in second, and requestReviewFlow reads the
     * manager from first.
     */
    constructor(manager: E4.g_2) {
        kind = 13
        second = Handler(Looper.getMainLooper())
        first = manager
    }

    /**
     * Kind 18: both trackers share one repository, which is also kept in second, and are stored
     * under the two keys that primaryEntry and secondaryEntry read.
     */
    constructor(preferences: com.onesignal.n_2, logger: com.onesignal.n_2, timeProvider: com.onesignal.n_2) {
        kind = 18
        val trackers = ConcurrentHashMap<String, Any>()
        first = trackers
        val repository = F5.c_2(preferences)
        second = repository
        trackers[E5.a_2.a] = F5.b_2(repository, logger, timeProvider)
        trackers[E5.a_2.b] = F5.d_2(repository, logger, timeProvider)
    }

    /**
     * Kind 28: the query and its optional bind arguments, used by getSql, getArgCount and bindTo.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        kind = 28
        first = query
        second = bindArgs
    }

    /**
     * Kind 7: takes the other holder's first slot and wraps its header list in second; other must
     * hold a header list in second, or the cast fails.
     */
    constructor(other: TaggedHolder) {
        kind = 7
        first = other.first
        val headers = other.second as a3.b_2
        second = N0.K_2(headers)
    }

    /**
     * No bind arguments, so getArgCount reports 0.
     */
    constructor(query: String) : this(query, null)

    /**
     * Kind 12: a fresh spec for resolveWith in first and the resolver in second.
     */
    constructor(resolver: r2.G_2) {
        kind = 12
        first = E2.b_2(0)
        second = resolver
    }

    /**
     * Kind 24 puts the context in second because getVolleyCacheDir reads it there and uses first
     * as its cache. Kind 20 and all other kinds keep the context in first, where findBackend reads
     * it.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                second = null
                first = context
            }
            24 -> {
                second = context
                first = null
            }
            else -> first = context
        }
    }

    /**
     * Kind 27 starts with two empty JSON arrays. Any other kind builds the two thread suppliers
     * that b() uses: the one built with 0 in first for adapter callbacks and the one built with 1
     * in second for queueing.
     */
    constructor(value: Int, kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            27 -> {
                val notificationIds = JSONArray()
                val inAppMessageIds = JSONArray()
                first = notificationIds
                second = inAppMessageIds
            }
            else -> {
                val callbackThread = F0.b_2(value, 0)
                val queueingThread = F0.b_2(value, 1)
                first = callbackThread
                second = queueingThread
            }
        }
    }

    /**
     * Kind 22: the network stack used by performRequest and a new byte pool for reading response
     * bodies.
     */
    constructor(stack: F6.c_2) {
        kind = 22
        val pool = J2.a_2()
        first = stack
        second = pool
    }

    /**
     * Kind 12 matches the resolver constructor but leaves second null, so resolve returns null.
     * Kind 15 holds two counters, and every other kind holds two empty lists.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            12 -> {
                first = E2.b_2(0)
                second = null
            }
            15 -> {
                first = AtomicLong()
                second = AtomicLong()
            }
            else -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 21 gradient with one offset per color. offsets must hold at least as many Float
     * elements as colors has Int elements, or this throws.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 21
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = offsets[i] as Float
        }
    }

    /**
     * Two stops at offsets 0 and 1, the start and end of the gradient.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 21
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops, with the center color at offset 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 21
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 29: the loader for createExtractor, with the failure flag starting false so the first
     * call tries to load.
     */
    constructor(loader: B0.d_2) {
        kind = 29
        first = loader
        second = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        fun jsonOptionsOf(vararg names: String): TaggedHolder {
            try {
                val encoded = arrayOfNulls<Q7.k>(names.size)
                val buffer = Q7.h_2()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = C2.b_2.t
                    // 34 is the double-quote code, written before and after each name.
                    buffer.R(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Copies the run of plain characters before the replaced one. Example: if
                        // the table has an entry for the quote, a"b is written as run "a", the
                        // escape, then run "b".
                        if (last < j) {
                            buffer.V(last, j, name)
                        }
                        buffer.W(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.V(last, length, name)
                    }
                    buffer.R(34)
                    buffer.C()
                    encoded[i] = buffer.E(buffer.q)
                }
                // The names array is cloned, so later changes to the caller's array do not affect
                // the holder.
                return TaggedHolder(9, names.clone(), l3.l.t(*encoded), false)
            } catch (e: IOException) {
                // The buffer is in memory, so an IOException is treated as impossible and turned
                // into an AssertionError.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun splitterOn(separator: Char): TaggedHolder {
            val matcher = J4.c_2(separator)
            return TaggedHolder(25, Y1.s_2(matcher, 10), J4.e_2.q)
        }
    }
}
