/*
 * Packs many unrelated roles into one class: each constructor sets kind and decides what primary,
 * secondary and tertiary hold, and each method casts those slots to the types its role stored.
 * Calling a method meant for another kind therefore fails with ClassCastException. The roles
 * include a MediaCodec adapter, an extractor wrapper that sniffs a stream and wraps type-3 tracks,
 * and a network watcher over ConnectivityManager. Others are RecyclerView child bookkeeping with a
 * hidden-view list, a Content-Type value, and a mail date parser that reads one character at a
 * time through a shared ParsePosition. The companion holds stateless helpers for NTP timestamps,
 * influence ids, JSON channel arrays and image request choices. equals, hashCode and toString
 * switch on kind and fall back to Object's behavior elsewhere.
 */
package holder

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Choreographer
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.V_2
import androidx.recyclerview.widget.Q_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import ads.QueryInfoCache
import audio.AudioProcessor
import audio.SonicProcessor
import audio.StreamFormat
import backnav.AnimatedBackCallbackFactory
import backnav.BackCallbackFactory
import backnav.BackHandler
import base.Provider
import base.TextJoiner
import binding.InstanceHolder
import bitmaps.BitmapUtils
import channels.ChannelType
import codec.CodecAdapter
import codec.FrameRenderedBridge
import collect.CollectionChecks
import collect.ImmutableListImpl
import collect.ListBuilder
import collect.ListUtils
import collections.EmptyEntries
import com.google.android.gms.ads.query.QueryInfo
import com.onesignal.Z0_2
import com.onesignal.s1_2
import com.onesignal.u1_2
import common.Checks
import common.SdkInfo
import datasource.DataReader
import decoder.CryptoInfoHolder
import events.EventPriority
import extractor.DefaultInput
import extractor.Extractor
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.FixedFlagService
import extractor.KeyValueStore
import extractor.SeekMap
import extractor.TrackOutput
import frame.FrameTicker
import functions.TaggedFunction
import graph.GraphRequestCallback
import helpers.ChildBucket
import helpers.ExtraAudioProcessor
import http.ContentTypes
import influence.InfluenceRecord
import inputcontent.ContentInfoImpl
import java.io.EOFException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.text.ParseException
import java.text.ParsePosition
import java.util.ArrayDeque
import java.util.Date
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import loader.BuilderInitializer
import loader.ComponentRegistry
import loader.DefaultInitializer
import loader.RealImageLoader
import location.LocationState
import login.LoginHandler
import login.LoginRequest
import login.LoginResult
import login.ResultCode
import mail.HeaderTokenizer
import mail.LenientDateParser
import mail.MailDateFormat
import mail.ParameterList
import mail.ParseFailureException
import measure.Measure
import measurer.Measurer
import module.ComponentImpl
import module.Dependencies
import module.ModuleContext
import module.ServiceBinding
import network.NetworkObserver
import network.ObserverCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import outcomes.OutcomeClient
import outcomes.OutcomeRepository
import pager.PageAttachListener
import platform.PlatformException
import progressive.ProgressiveOutput
import progressive.StreamParseException
import request.ErrorResult
import request.ImageRequest
import request.MissingDataException
import request.Options
import app.dispatch.TaggedHolder
import size.ImageSize
import size.UndefinedDimension
import solver.Widget
import solver.WidgetContainer
import strings.StringHelpers
import subtitle.SubtitleParserFactory
import subtitle.SubtitleTrackOutput
import target.ViewTarget
import tasks.QueuedTask
import text.ByteStringFactory
import tokens.ValueHolder
import transcode.Transcoder
import util.HardwareBitmapService
import util.HardwareFlags
import util.ImageLoaderOptions
import util.LimitedHardwareBitmapService
import util.Requests
import util.SystemCallbacks
import video.FrameListener

@Suppress("UNCHECKED_CAST")
open class PermissionSet : Provider, GraphRequestCallback, CodecAdapter, ContentInfoImpl, ExtractorOutput, NetworkObserver {

	// Selects which role this instance plays; the meaning of the other fields depends on it.
	@JvmField
	var kind: Int = 0

	/**
	 * First role slot, for example the MediaCodec for kind 9, the ParsePosition for the date
	 * parser, the ConnectivityManager for kind 26 or the subtype for kind 14.
	 */
	@JvmField
	var primary: Any? = null

	/**
	 * Second role slot, for example the date text for kind 15, the type for kind 14, the chosen
	 * Extractor for kind 10 or the ChildBucket for kind 20.
	 */
	@JvmField
	var secondary: Any? = null

	/**
	 * Third role slot, for example the hidden view list for kind 20, the network callback for kind
	 * 26, the running task for the executor role or the DefaultInput for kind 10.
	 */
	@JvmField
	var tertiary: Any? = null

	/**
	 * Only kind 8 gets its own setup; every other value builds the task-runner role used by
	 * executeNextTask.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			8 -> {
				// Kind 8 starts with a random UUID string turned into a UTF-8 byte string, the
				// default content type and an empty list.
				val uuid: String = UUID.randomUUID().toString()
				this.primary = ByteStringFactory.fromUtf8(uuid)
				val type = ContentTypes.DEFAULT
				this.secondary = type
				val arrayList = ArrayList<Any>()
				this.tertiary = arrayList
			}
			else -> {
				// The deque holds pending tasks and tertiary the current one; the pool has one
				// core and one maximum thread, so tasks handed over by executeNextTask run one at
				// a time.
				this.secondary = ArrayDeque<Any>()
				this.tertiary = null
				val linkedBlockingQueue = LinkedBlockingQueue<Runnable>()
				this.primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue)
			}
		}
	}

	/**
	 * Sets only kind and leaves all three slots null; the Boolean only selects this overload.
	 */
	constructor(kind: Int, z: Boolean) {
		this.kind = kind
	}

	/**
	 * Stores the three values unchecked, so the caller must pass exactly the types that kind's
	 * methods cast to.
	 */
	constructor(arg: Any?, arg2: Any?, arg3: Any?, kind: Int) {
		this.kind = kind
		this.primary = arg
		this.secondary = arg2
		this.tertiary = arg3
	}

	/**
	 * The callback is registered during construction, so changes can arrive before the constructor
	 * returns; shutdown removes the registration.
	 */
	constructor(q: ConnectivityManager, r1: SystemCallbacks) {
		this.kind = 26
		this.primary = q
		this.secondary = r1
		val callback = ObserverCallback(this, 0)
		this.tertiary = callback

		// Capability 12 is the value hasInternet refers to as NET_CAPABILITY_INTERNET, so only
		// networks reporting it are watched.
		val networkRequest = NetworkRequest.Builder().addCapability(12).build()
		q.registerNetworkCallback(networkRequest, callback)
	}

	/**
	 * Kind 3 keeps a scratch list refilled by collectMarkedItems, one Measure reused by every
	 * resolveLayout call, and the root container laid out by applySize.
	 */
	constructor(s1: WidgetContainer) {
		this.kind = 3
		val arrayList = ArrayList<Any>()
		this.primary = arrayList
		val measure = Measure()
		this.secondary = measure
		this.tertiary = s1
	}

	/**
	 * Below API 21 the buffer arrays are fetched here because getInputBuffer2 and getOutputBuffer2
	 * index into them; on newer levels both slots stay null.
	 */
	constructor(q: MediaCodec) {
		this.kind = 9
		this.primary = q
		if (SdkInfo.SDK_INT < 21) {
			this.secondary = q.inputBuffers
			this.tertiary = q.outputBuffers
		}
	}

	/**
	 * Keeps the application context rather than the given one, with default request values and
	 * fresh options, for buildDataSource.
	 */
	constructor(context: Context) {
		this.kind = 22
		this.primary = context.applicationContext
		this.secondary = Requests.DEFAULT_OPTIONS
		this.tertiary = ImageLoaderOptions()
	}

	/**
	 * ChildBucket(5) keeps a flag per raw child position for getChildIndex; the list holds the
	 * views currently hidden.
	 */
	constructor(q: Q_2) {
		this.kind = 20
		this.primary = q
		val bucket = ChildBucket(5)
		this.secondary = bucket
		val mHiddenViews = ArrayList<View>()
		this.tertiary = mHiddenViews
	}

	/**
	 * The sparse array caches one SubtitleTrackOutput per track id so repeated track calls return
	 * the same wrapper.
	 */
	constructor(q: ExtractorOutput, r1: SubtitleParserFactory) {
		this.kind = 25
		this.primary = q
		this.secondary = r1
		val sparseArray = SparseArray<Any>()
		this.tertiary = sparseArray
	}

	/**
	 * Only the factory is set; the chosen extractor and the input are filled in by extract.
	 */
	constructor(q: ExtractorsFactory) {
		this.kind = 10
		this.primary = q
	}

	/**
	 * The ticker is built with this instance, and the shared Choreographer is kept next to the
	 * holder.
	 */
	constructor(s1: InstanceHolder) {
		this.kind = 23
		val choreographer = Choreographer.getInstance()
		this.primary = s1
		this.secondary = choreographer
		val ticker = FrameTicker(this)
		this.tertiary = ticker
	}

	/**
	 * The lock guards the weak map of the last layout value per activity used by
	 * onWindowLayoutChanged; weak keys let activities that are no longer referenced drop out.
	 */
	constructor(q: androidx.window.layout.s_2) {
		this.kind = 21
		this.primary = q
		val reentrantLock = ReentrantLock()
		this.secondary = reentrantLock
		val weakHashMap = WeakHashMap<Any, Any>()
		this.tertiary = weakHashMap
	}

	/**
	 * Holds the shared ParsePosition that every parse method advances, the text it reads and the
	 * format that builds the final Date.
	 */
	constructor(s1: MailDateFormat, r1: String, q: ParsePosition) {
		this.kind = 15
		this.tertiary = s1
		this.secondary = r1
		this.primary = q
	}

	/**
	 * Kind 0 describes a type variable; bounds are checked for primitives before being stored as a
	 * list, and equals, hashCode and toString read these slots.
	 */
	constructor(q: GenericDeclaration, r1: String, types: Array<Type>) {
		this.kind = 0
		TypeChecks.checkNoPrimitives(types, "bound for type variable")
		this.primary = q
		this.secondary = r1
		this.tertiary = ListUtils.asList(types)
	}

	constructor(context: Context, r1: LocationManager) {
		this.kind = 24
		// A fresh LocationState(1) goes in tertiary, and the context and LocationManager fill the
		// other two.
		this.tertiary = LocationState(1)
		this.primary = context
		this.secondary = r1
	}

	/**
	 * Parses a Content-Type value as a type token, '/', a subtype token and an optional parameter
	 * remainder, throwing ParseFailureException at the first token of the wrong kind; the type
	 * lands in secondary and the subtype in primary.
	 */
	@Throws(ParseFailureException::class)
	constructor(s1: String) {
		this.kind = 14
		val tokenizer = HeaderTokenizer(s1)
		val typeToken = tokenizer.next('\u0000', false)
		// Only a token with code -1 is accepted as a type or subtype name; any other code aborts
		// parsing with the offending token in the message.
		val nodeType = typeToken.value as String?
		if (typeToken.code != -1) {
			throw ParseFailureException(V_2.k("In Content-Type string <", s1, ">, expected MIME type, got ", nodeType))
		}
		this.secondary = nodeType
		val slashToken = tokenizer.next('\u0000', false)
		// The separator must be a token whose code is the '/' character.
		if (slashToken.code.toChar() != '/') {
			val formatted = Z0_2.k("In Content-Type string <", s1, ">, expected '/', got ")
			formatted.append(slashToken.value as String?)
			throw ParseFailureException(formatted.toString())
		}
		val subTypeToken = tokenizer.next('\u0000', false)
		val r1 = subTypeToken.value as String?
		if (subTypeToken.code != -1) {
			throw ParseFailureException(V_2.k("In Content-Type string <", s1, ">, expected MIME subtype, got ", r1))
		}
		this.primary = r1
		// Any text left after the subtype becomes a ParameterList; when the subtype ends the
		// string, tertiary stays null and toString prints no parameters.
		val position = tokenizer.position
		val source = tokenizer.source
		val remainder: String?
		if (position >= source.length) {
			remainder = null
		} else {
			remainder = source.substring(tokenizer.position)
		}
		if (remainder != null) {
			this.tertiary = ParameterList(remainder)
		}
	}

	/**
	 * Kind 17 keeps the data class, the decoder list and the transcoder for toString; c and c1
	 * appear only in the text built below.
	 */
	constructor(q: Class<*>, c: Class<*>, c1: Class<*>, r1: List<Any?>, s1: Transcoder, c_: com.google.android.material.datepicker.c_2?) {
		this.kind = 17
		this.primary = q
		this.secondary = r1
		this.tertiary = s1
		val builder = StringBuilder("Failed DecodePath{")
		builder.append(q.simpleName)
		builder.append("->")
		builder.append(c.simpleName)
		builder.append("->")
		builder.append(c1.simpleName)
		builder.append("}")
	}

	/**
	 * API 34 and up gets AnimatedBackCallbackFactory, API 33 BackCallbackFactory and older levels
	 * null, so readers of primary must handle null.
	 */
	constructor(r1: BackHandler, s1: View) {
		this.kind = 29
		val i = Build.VERSION.SDK_INT
		this.primary = if (i >= 34) AnimatedBackCallbackFactory() else if (i >= 33) BackCallbackFactory() else null
		this.secondary = r1
		this.tertiary = s1
	}

	constructor(q: RealImageLoader, r1: SystemCallbacks) {
		this.kind = 27
		this.primary = q
		this.secondary = r1
		// The hardware bitmap service is chosen once: below API 26, or with HARDWARE_BLOCKED set,
		// it is FixedFlagService(false); API 26 and 27 get LimitedHardwareBitmapService; API 28
		// and up get FixedFlagService(true).
		val sdkInt = Build.VERSION.SDK_INT
		var service: Any
		if (sdkInt >= 26) {
			if (!HardwareFlags.HARDWARE_BLOCKED) {
				val limited: Boolean = sdkInt == 26 || sdkInt == 27
				if (limited) {
					service = LimitedHardwareBitmapService()
				} else {
					service = FixedFlagService(true)
				}
			} else {
				service = FixedFlagService(false)
			}
		} else {
			service = FixedFlagService(false)
		}
		this.tertiary = service
	}

	/**
	 * Both nullable arguments are forced with !!, so a null throws NullPointerException. The
	 * nested kind 12 instance becomes the cache that createOutcomeSource passes on.
	 */
	constructor(logger: com.onesignal.n_2, apiClient: com.onesignal.n_2, dbHelper: s1_2?, preferences: com.onesignal.n_2?) {
		this.kind = 13
		this.primary = logger
		this.secondary = apiClient
		val helper = dbHelper!!
		val prefs = preferences!!
		this.tertiary = PermissionSet(logger, prefs, helper)
	}

	/**
	 * Slot order differs from argument order: dbHelper goes to secondary and preferences to
	 * tertiary.
	 */
	constructor(logger: com.onesignal.n_2, preferences: com.onesignal.n_2, dbHelper: s1_2) {
		this.kind = 12
		this.primary = logger
		this.secondary = dbHelper
		this.tertiary = preferences
	}

	/**
	 * Builds the audio chain: the given processors in order, then the extra processor, then a
	 * SonicProcessor reset to speed and pitch 1 with unset formats and empty buffers. With 2
	 * processors the array has length 4, with the extra one at index 2 and Sonic at 3.
	 */
	constructor(processors: Array<AudioProcessor>) {
		this.kind = 6
		val extraProcessor = ExtraAudioProcessor()
		val sonicProcessor = SonicProcessor()
		sonicProcessor.speed = 1.0f
		sonicProcessor.pitch = 1.0f
		val notSet = StreamFormat.NOT_SET
		sonicProcessor.pendingInputFormat = notSet
		sonicProcessor.pendingOutputFormat = notSet
		sonicProcessor.inputFormat = notSet
		sonicProcessor.outputFormat = notSet
		val emptyBuffer = AudioProcessor.EMPTY_BUFFER
		sonicProcessor.buffer = emptyBuffer
		sonicProcessor.shortBuffer = emptyBuffer.asShortBuffer()
		sonicProcessor.outputBuffer = emptyBuffer
		sonicProcessor.pendingOutputSampleRate = -1
		// Two slots are reserved after the copied processors for the two appended below.
		val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
		this.primary = chain
		System.arraycopy(processors, 0, chain, 0, processors.size)
		this.secondary = extraProcessor
		this.tertiary = sonicProcessor
		chain[processors.size] = extraProcessor
		chain[processors.size + 1] = sonicProcessor
	}

	/**
	 * Returns null for every kind.
	 */
	override fun getInputContentInfo(): Any? {
		return null
	}

	/**
	 * Kind 9 only; the bundle goes straight to the codec.
	 */
	override fun setParameters3(bundle: Bundle) {
		(this.primary as MediaCodec).setParameters(bundle)
	}

	companion object {
		@JvmField
		var instanceHolder: PermissionSet? = null

		/**
		 * Computes online state across all networks: the network being reported counts with the
		 * passed flag z, and every other network counts if it has capability 12. If A is reported
		 * with z false and B has capability 12, the result is still true. When the loader
		 * referenced by SystemCallbacks is gone, the callbacks shut down instead of storing the
		 * result.
		 */
		@JvmStatic
		fun updateNetworkState(h: PermissionSet, network: Network?, z: Boolean) {
			val allNetworks = (h.primary as ConnectivityManager).allNetworks
			var cap: Boolean
			var z1 = false
			for (network1 in allNetworks) {
				if (network1 == network) {
					cap = z
				} else {
					val nc = (h.primary as ConnectivityManager).getNetworkCapabilities(network1)
					cap = nc != null && nc.hasCapability(12)
				}
				if (cap) {
					z1 = true
					break
				}
			}
			val r1 = h.secondary as SystemCallbacks
			if (r1.imageLoaderRef.get() != null) {
				r1.isOnline = z1
			} else {
				r1.shutdown()
			}
		}

		/**
		 * Writes millisecond time l1 as an NTP timestamp into bytes 40 to 47, most significant
		 * byte first: four bytes of seconds, three bytes of the 32-bit fraction, and a random
		 * value in byte 47. For l1 = 1500 the fraction is 500 * 4294967296 / 1000 = 2147483648, so
		 * byte 44 is 0x80 and bytes 45 and 46 are 0.
		 */
		@JvmStatic
		fun writeNtp(bs: ByteArray, l1: Long) {
			val seconds = l1 / 1000L
			// 2208988800 seconds separate the 1900 and 1970 epochs.
			val ntpSeconds = seconds + 2208988800L
			bs[40] = (ntpSeconds shr 24).toInt().toByte()
			bs[41] = (ntpSeconds shr 16).toInt().toByte()
			bs[42] = (ntpSeconds shr 8).toInt().toByte()
			bs[43] = ntpSeconds.toInt().toByte()
			// Only the milliseconds below one second feed the fraction, scaled from 0..999 into
			// the 0..2^32 range.
			val fraction = (l1 - seconds * 1000L) * 4294967296L / 1000L
			bs[44] = (fraction shr 24).toInt().toByte()
			bs[45] = (fraction shr 16).toInt().toByte()
			bs[46] = (fraction shr 8).toInt().toByte()
			bs[47] = (Math.random() * 255.0).toInt().toByte()
		}

		/**
		 * Combines four bytes big-endian as an unsigned value; masking with 0xff keeps negative
		 * bytes from sign-extending, so FF 00 00 01 gives 4278190081.
		 */
		@JvmStatic
		fun readUnsignedInt32(i: Int, bs: ByteArray): Long {
			return ((bs[i].toLong() and 0xffL) shl 24) + ((bs[i + 1].toLong() and 0xffL) shl 16) + ((
				bs[i + 2].toLong() and 0xffL) shl 8) + (bs[i + 3].toLong() and 0xffL)
		}

		@JvmStatic
		fun readNtpTimestamp(i: Int, bs: ByteArray): Long {
			// Reads 32-bit seconds at i and a 32-bit fraction at i+4 and returns milliseconds
			// since 1970; a fraction of 0x80000000 adds 500 ms.
			val q0 = readUnsignedInt32(i, bs)
			return (q0 - 2208988800L) * 1000L + (readUnsignedInt32(4 + i, bs) * 1000L) / 0x100000000L
		}

		/**
		 * Adds one InfluenceRecord tagged with i for each string in the array. A null or empty
		 * array adds nothing, and an element whose getString fails is printed and skipped without
		 * stopping the loop.
		 */
		@JvmStatic
		fun addInfluenceIds(list: ArrayList<InfluenceRecord>, array: JSONArray?, i: Int) {
			if (array == null) {
				return
			}
			val length = array.length()
			if (length <= 0) {
				return
			}
			var index = 0
			do {
				val next = index + 1
				try {
					val influenceId = array.getString(index)
					list.add(InfluenceRecord(influenceId, i))
				} catch (e: JSONException) {
					e.printStackTrace()
				}
				if (next >= length) {
					return
				}
				index = next
			} while (true)
		}

		/**
		 * Parses s1 into a JSONArray and stores it in first of u for ordinal 0 or of u1 for
		 * ordinal 1, returning a new holder with the filled one in the matching position. Other
		 * ordinals return null and change nothing, and a malformed s1 throws before any field is
		 * set.
		 */
		@JvmStatic
		@Throws(JSONException::class)
		fun createJsonArrayHolder(b: ChannelType, u: TaggedHolder, u1: TaggedHolder, s1: String): TaggedHolder? {
			val holder: TaggedHolder?
			when (b.ordinal) {
				0 -> {
					u.first = JSONArray(s1)
					holder = TaggedHolder(26, u, null, false)
				}
				1 -> {
					u1.first = JSONArray(s1)
					holder = TaggedHolder(26, null, u1, false)
				}
				else -> {
					holder = null
				}
			}
			return holder
		}

		/**
		 * Uses the same ordinal split but writes second of q or r1, and links that holder into u's
		 * first or second only when u is not null; other ordinals do nothing.
		 */
		@JvmStatic
		@Throws(JSONException::class)
		fun setJsonArrayField(b: ChannelType, q: TaggedHolder, r1: TaggedHolder, s1: String, u: TaggedHolder?) {
			when (b.ordinal) {
				0 -> {
					q.second = JSONArray(s1)
					if (u != null) {
						u.first = q
					}
				}
				1 -> {
					r1.second = JSONArray(s1)
					if (u != null) {
						u.second = r1
					}
				}
			}
		}

		/**
		 * For a MissingDataException the fallback drawable is preferred, with the error drawable
		 * used only when no fallback is set; every other error uses the error drawable.
		 */
		@JvmStatic
		fun createErrorResult(h: ImageRequest, e: Throwable): ErrorResult {
			val drawable: Drawable?
			if (e is MissingDataException) {
				val defaults = h.defaults
				val fallback = defaults.fallbackDrawable
				drawable = if (fallback == null) defaults.errorDrawable else fallback
			} else {
				drawable = h.defaults.errorDrawable
			}
			return ErrorResult(drawable, h, e)
		}

		/**
		 * Non-hardware configs are always allowed. A hardware config is refused when the request
		 * disallows hardware, or when the target view is attached to a window without hardware
		 * acceleration; a detached view or a non-view target passes.
		 */
		@JvmStatic
		fun canUseHardwareConfig(h: ImageRequest, config: Bitmap.Config): Boolean {
			if (!BitmapUtils.isHardware(config)) {
				return true
			}
			if (!h.allowHardware) {
				return false
			}
			val target = h.target
			if (target is ViewTarget) {
				val view = target.view
				if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
					return false
				}
			}
			return true
		}
	}

	/**
	 * Completes the pending login with ERROR and the message "Caught exception", or "Caught
	 * exception: m" when the exception carries message m.
	 */
	override fun reportException(e: PlatformException?) {
		val handler = secondary as LoginHandler
		val client = handler.getLoginClient()
		val request = handler.getLoginClient().pendingRequest
		val message: String? = if (e == null) null else e.message
		val parts = ArrayList<String>()
		parts.add("Caught exception")
		if (message != null) {
			parts.add(message)
		}
		val joined = TextUtils.join(": ", parts)
		client.complete(LoginResult(request, ResultCode.ERROR, null, null, joined, null))
	}

	/**
	 * Stores json's id under the user id extra, or null when json is null, then completes the
	 * request held in tertiary. A missing id throws JSONException, which ends in the same error
	 * result that reportException builds.
	 */
	override fun onSuccess(json: JSONObject?) {
		val bundle = primary as Bundle
		val handler = secondary as LoginHandler
		try {
			bundle.putString("com.facebook.platform.extra.USER_ID", if (json == null) null else json.getString("id"))
			handler.onComplete(tertiary as LoginRequest, bundle)
		} catch (e: JSONException) {
			val client = handler.getLoginClient()
			val request = handler.getLoginClient().pendingRequest
			val message = e.message
			val parts = ArrayList<String>()
			parts.add("Caught exception")
			if (message != null) {
				parts.add(message)
			}
			val joined = TextUtils.join(": ", parts)
			client.complete(LoginResult(request, ResultCode.ERROR, null, null, joined, null))
		}
	}

	override fun setSeekMap(b: SeekMap) {
		(primary as ExtractorOutput).setSeekMap(b)
	}

	/**
	 * Tracks of type 3 are wrapped in SubtitleTrackOutput and cached by id in tertiary; every
	 * other type goes straight to the wrapped output on each call.
	 */
	override fun track(i: Int, i1: Int): TrackOutput {
		val output = primary as ExtractorOutput
		if (i1 != 3) {
			return output.track(i, i1)
		}
		val outputs = tertiary as SparseArray<SubtitleTrackOutput>
		val existing = outputs.get(i)
		if (existing != null) {
			return existing
		}
		val created = SubtitleTrackOutput(output.track(i, i1), secondary as SubtitleParserFactory)
		outputs.put(i, created)
		return created
	}

	/**
	 * For the content-info role, primary and tertiary are read as URIs and secondary as the
	 * ClipDescription.
	 */
	override fun getUri(): Uri? {
		return (this.primary as Uri?)
	}

	override fun getSourceUri(): Uri? {
		return (this.tertiary as Uri?)
	}

	override fun getDescription(): ClipDescription {
		val description = secondary as ClipDescription
		return description
	}

	/**
	 * This overload releases buffer i with l1 as the render timestamp in nanoseconds.
	 */
	override fun releaseOutputBufferAt(i: Int, l1: Long) {
		(this.primary as MediaCodec).releaseOutputBuffer(i, l1)
	}

	/**
	 * Returns true at the first network with the internet capability, and false when none has it
	 * or no networks exist.
	 */
	override fun hasInternet(): Boolean {
		val manager = this.primary as ConnectivityManager
		val curNetworks = manager.allNetworks
		var online = false
		for (network in curNetworks) {
			val nc = manager.getNetworkCapabilities(network)
			if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
				online = true
				break
			}
		}
		return online
	}

	/**
	 * Moves the next queued task into tertiary, so tertiary becomes null once the queue is empty;
	 * a caller must invoke this again to start each following task.
	 */
	fun executeNextTask() {
		val task = (secondary as ArrayDeque<*>).poll() as QueuedTask?
		this.tertiary = task
		if (task != null) {
			task.executeOnExecutor(primary as ThreadPoolExecutor)
		}
	}

	override fun onReset() {
		(this.primary as ExtractorOutput).onReset()
	}

	override fun doNothing() {
	}

	/**
	 * A true z renders the buffer to the output surface; false drops it.
	 */
	override fun releaseOutputBufferRender(i: Int, z: Boolean) {
		(this.primary as MediaCodec).releaseOutputBuffer(i, z)
	}

	/**
	 * Clears the pre-API-21 buffer arrays first. stop runs only on API 30 to 32, and the finally
	 * block still releases the codec if stop throws.
	 */
	override fun release() {
		val codec = primary as MediaCodec
		this.secondary = null
		this.tertiary = null
		try {
			val sdkInt = SdkInfo.SDK_INT
			if (sdkInt >= 30 && sdkInt < 33) {
				codec.stop()
			}
		} finally {
			codec.release()
		}
	}

	/**
	 * Polls without waiting. -3 is INFO_OUTPUT_BUFFERS_CHANGED: below API 21 the cached output
	 * array is refreshed, and on every level the loop polls again, so callers only see a buffer
	 * index or another status.
	 */
	override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
		var dequeueOutputBuffer: Int
		do {
			val codec = primary as MediaCodec
			dequeueOutputBuffer = codec.dequeueOutputBuffer(info, 0L)
			if (dequeueOutputBuffer == -3 && SdkInfo.SDK_INT < 21) {
				this.tertiary = codec.outputBuffers
			}
		} while (dequeueOutputBuffer == -3)
		return dequeueOutputBuffer
	}

	override fun flush() {
		(this.primary as MediaCodec).flush()
	}

	/**
	 * A timeout of 0 returns at once, with a negative status when no input buffer is free.
	 */
	override fun dequeueInputBufferIndex(): Int {
		return (this.primary as MediaCodec).dequeueInputBuffer(0L)
	}

	/**
	 * The offset is always 0; i1 is the size, l1 the presentation time and i2 the flags.
	 */
	override fun queueInputBuffer3(i: Int, i1: Int, l1: Long, i2: Int) {
		(this.primary as MediaCodec).queueInputBuffer(i, 0, i1, l1, i2)
	}

	/**
	 * Encrypted variant of queueInputBuffer3, also with offset 0, using the platform CryptoInfo
	 * taken from the holder.
	 */
	override fun queueSecureInputBuffer3(i: Int, b: CryptoInfoHolder, l1: Long, i1: Int) {
		val cryptoInfo = b.frameworkCryptoInfo
		(primary as MediaCodec).queueSecureInputBuffer(i, 0, cryptoInfo, l1, i1)
	}

	/**
	 * From API 21 the codec returns the buffer by index; older levels read the array cached in the
	 * constructor.
	 */
	override fun getInputBuffer2(i: Int): ByteBuffer? {
		if (SdkInfo.SDK_INT >= 21) {
			return (primary as MediaCodec).getInputBuffer(i)
		}
		return (secondary as Array<ByteBuffer>)[i]
	}

	/**
	 * Older levels read the output array that dequeueOutputBufferIndex refreshes when the buffers
	 * change.
	 */
	override fun getOutputBuffer2(i: Int): ByteBuffer? {
		if (SdkInfo.SDK_INT >= 21) {
			return (primary as MediaCodec).getOutputBuffer(i)
		}
		return (tertiary as Array<ByteBuffer>)[i]
	}

	override fun getOutputFormat2(): MediaFormat {
		val codec = primary as MediaCodec
		val format = codec.outputFormat
		return format
	}

	override fun setOutputSurface2(surface: Surface) {
		(this.primary as MediaCodec).setOutputSurface(surface)
	}

	override fun setVideoScalingMode2(i: Int) {
		(this.primary as MediaCodec).setVideoScalingMode(i)
	}

	/**
	 * Wraps k so the codec's frame-rendered events reach it on the given handler.
	 */
	override fun setFrameRenderedListener(k: FrameListener, handler: Handler) {
		val listener = FrameRenderedBridge(this, k, 1)
		(primary as MediaCodec).setOnFrameRenderedListener(listener, handler)
	}

	/**
	 * Undoes the registration made in the kind 26 constructor.
	 */
	override fun shutdown() {
		val manager = primary as ConnectivityManager
		val callback = tertiary as ObserverCallback
		manager.unregisterNetworkCallback(callback)
	}

	/**
	 * Returns the position of the input set by extract, or -1 before extract has run.
	 */
	fun getExtractedLength(): Long {
		val input = tertiary as DefaultInput?
		return if (input != null) input.position else -1L
	}

	/**
	 * Records s2 under s1 in the store, caches info under s1 when a cache is present, then signals
	 * the holder in primary.
	 */
	fun storeQueryInfo(s1: String, s2: String, info: QueryInfo) {
		((tertiary as KeyValueStore).entries as HashMap<Any?, Any?>).put(s1, s2)
		val cache = secondary as QueryInfoCache?
		if (cache != null) {
			cache.infos.put(s1, info)
		}
		(primary as ValueHolder).signal()
	}

	/**
	 * Adds the view to the hidden list and, when it has a view holder, reports that it entered the
	 * hidden state; callers such as addPageView set the bucket flag themselves.
	 */
	fun addHiddenView(v: View) {
		val hiddenViews = tertiary as ArrayList<View>
		hiddenViews.add(v)
		val q = primary as Q_2
		val holder = RecyclerView.M(v)
		if (holder != null) {
			holder.onEnteredHiddenState(q.a)
		}
	}

	/**
	 * Converts a visible index to a raw position through getChildIndex before reading; a -1 from
	 * getChildIndex is passed on to getChildAt unchanged.
	 */
	fun getChildAt(i: Int): View? {
		val index = getChildIndex(i)
		val callback = primary as Q_2
		return callback.a.getChildAt(index)
	}

	/**
	 * Reads by raw position, so hidden children are counted.
	 */
	fun getUnfilteredChildAt(i: Int): View? {
		return (primary as Q_2).a.getChildAt(i)
	}

	/**
	 * Under the lock, a value equal to the one stored for this activity returns early and no
	 * listener is called; otherwise it is stored. After unlocking, each entry whose a equals the
	 * activity gets c stored in its c field and passed to b.accept.
	 */
	fun onWindowLayoutChanged(activity: Activity, c: androidx.window.layout.A_2) {
		val lock = secondary as ReentrantLock
		lock.lock()
		val weakHashMap = tertiary as WeakHashMap<Activity, androidx.window.layout.A_2>
		try {
			if (c.equals(weakHashMap.get(activity))) {
				return
			}
			weakHashMap.put(activity, c)
		} finally {
			lock.unlock()
		}
		val u = primary as androidx.window.layout.s_2
		val s1 = (u.b as androidx.window.layout.u_2).b as CopyOnWriteArrayList<androidx.window.layout.t_2>
		for (s in s1) {
			if (!s.a.equals(activity)) {
				continue
			}
			s.c = c
			s.b.accept(c)
		}
	}

	/**
	 * Builds a new ComponentImpl on every call from the binding supplied by primary, the
	 * dependencies from secondary and the context of the module held in tertiary.
	 */
	override fun provide(): Any {
		val service = (primary as Provider).provide()
		val dependencies = (secondary as Provider).provide() as Dependencies
		val p = ((tertiary as InstanceHolder).instance as ModuleContext).context
		return ComponentImpl(service as ServiceBinding, dependencies, p)
	}

	/**
	 * Keeps the request's bitmap config only when canUseHardwareConfig and the hardware service
	 * both allow it, otherwise ARGB_8888. When offline, the network policy becomes 4. RGB 565 is
	 * allowed only when requested and the config is not ALPHA_8, and an undefined width or height
	 * forces scale 2.
	 */
	fun createRequest(h: ImageRequest, f: ImageSize): Options {
		val configData = if (canUseHardwareConfig(h, h.bitmapConfig) && (tertiary as HardwareBitmapService).isAllowed(f)) h.bitmapConfig else Bitmap.Config.ARGB_8888
		val mNetworkPolicy = if ((secondary as SystemCallbacks).isOnline) h.networkCachePolicy else 4
		val allowRgb565: Boolean
		if (h.allowRgb565) {
			allowRgb565 = configData != Bitmap.Config.ALPHA_8
		} else {
			allowRgb565 = false
		}
		val width = f.width
		val undefined = UndefinedDimension.INSTANCE
		val scale = if (!width.equals(undefined) && !f.height.equals(undefined)) h.scale else 2
		return Options(h.context, configData, null, f, scale, Requests.allowInexactSize(h), allowRgb565, h.premultipliedAlpha, null, h.headers, h.tags, h.parameters, h.memoryCachePolicy, h.diskCachePolicy, mNetworkPolicy)
	}

	/**
	 * Raw count, hidden children included.
	 */
	fun getChildCount(): Int {
		val callback = primary as Q_2
		return callback.a.childCount
	}

	/**
	 * With 6 children of which 2 are hidden, this returns 4.
	 */
	fun getVisibleChildCount(): Int {
		val callback = primary as Q_2
		val childCount = callback.a.childCount
		val hiddenViews = tertiary as ArrayList<Any>
		return childCount - hiddenViews.size
	}

	/**
	 * Only a view actually removed from the hidden list triggers the left-hidden callback; views
	 * not in the list are ignored.
	 */
	fun unhideView(v: View) {
		val hiddenViews = tertiary as ArrayList<Any>
		if (hiddenViews.remove(v)) {
			val q = primary as Q_2
			val holder = RecyclerView.M(v)
			if (holder != null) {
				holder.onLeftHiddenState(q.a)
			}
		}
	}

	fun matchesContentType(s1: String): Boolean {
		var matches = false
		try {
			val other = PermissionSet(s1)
			val type = secondary as String?
			if (type == null && other.secondary as String? == null || type != null && type.equals(other.secondary as String?, ignoreCase = true)) {
				val otherSubType = other.primary as String?
				val subType = primary as String?
				if (subType != null && subType.startsWith("*") || otherSubType != null && otherSubType.startsWith("*") || subType == null && otherSubType == null
					|| subType != null && subType.equals(otherSubType, ignoreCase = true)) {
					matches = true
				}
			}
		} catch (w: ParseFailureException) {
		}
		return matches
	}

	/**
	 * Wraps the reader as input starting at l1 with length l2. Later calls keep the extractor
	 * already chosen and only replace the input, without calling init again. On the first call a
	 * single extractor is used without sniffing; otherwise each is sniffed in order and the first
	 * to accept is initialized with l3.
	 */
	fun extract(h: DataReader, uri: Uri, map: MutableMap<String, MutableList<String>>, l1: Long, l2: Long, l3: ProgressiveOutput) {
		val input = DefaultInput(h, l1, l2)
		this.tertiary = input
		if (secondary as Extractor? != null) {
			return
		}
		val extractors = (primary as ExtractorsFactory).createExtractors(uri, map)
		val length = extractors.size
		CollectionChecks.checkNonnegative(length, "expectedSize")
		val failureDetails = ListBuilder(length)
		if (extractors.size != 1) {
			for (extractor in extractors) {
				try {
					// An EOFException during a sniff counts as a rejection, and the next extractor
					// is tried.
					if (extractor.sniff(input)) {
						this.secondary = extractor
						break
					}
					failureDetails.add(extractor.getSniffFailureDetails())
				} catch (e: EOFException) {
				} finally {
					// A rejected sniff must leave the read position at l1 so the next extractor
					// sees the stream from its start; the peek position is reset after every
					// attempt.
					Checks.checkState(secondary as Extractor? != null || input.position == l1)
					input.peekPosition = 0
				}
			}
			// When none accepts, the message names every extractor through TaggedFunction(20), in
			// the form "None of the available extractors (A, B) could read the stream."
			if (secondary as Extractor? == null) {
				val message = "None of the available extractors (" +
					TextJoiner(", ", 1).join(CollectionChecks.transform(ListUtils.asList(extractors), TaggedFunction(20))) +
					") could read the stream."
				val details = failureDetails.build()
				val exception = StreamParseException(message, null, false, 1)
				ListUtils.copyOf(details)
				throw exception
			}
		} else {
			this.secondary = extractors[0]
		}
		(this.secondary as Extractor).init(l3)
	}

	/**
	 * True when the last two digits are below 60: 130 passes and 175 fails.
	 */
	open fun isValidMinutes(i: Int): Boolean {
		return (i % 100 < 60)
	}

	/**
	 * Refills the list in primary with children whose dimension behavior is 3 on either axis, then
	 * marks the container's graph dirty.
	 */
	fun collectMarkedItems(e: WidgetContainer) {
		val marked = primary as ArrayList<Any>
		marked.clear()
		val childrenSize = e.children.size
		for (i in 0 until childrenSize) {
			val d = e.children[i] as Widget
			val behaviors = d.dimensionBehaviors
			if (behaviors[0] == 3 || behaviors[1] == 3) {
				marked.add(d)
			}
		}
		e.graph.dirty = true
	}

	/**
	 * Each call builds a new loader; the memory and disk cache builders are wrapped lazily around
	 * this instance, and the component registry starts with empty entries.
	 */
	fun buildDataSource(): RealImageLoader {
		val memoryCacheLazy = android.support.v4.media.session.b_2.k(BuilderInitializer(this, 0))
		val diskCacheLazy = android.support.v4.media.session.b_2.k(BuilderInitializer(this, 1))
		val callFactoryLazy = android.support.v4.media.session.b_2.k(DefaultInitializer.INSTANCE)
		val empty = EmptyEntries.INSTANCE
		val registry = ComponentRegistry(empty, empty, empty, empty, empty)
		val options = tertiary as ImageLoaderOptions
		val context = primary as Context
		val defaults = secondary as request.RequestDefaults
		return RealImageLoader(context, defaults, memoryCacheLazy, diskCacheLazy, callFactoryLazy, registry, options)
	}

	/**
	 * Sets secondary to (ls[2] - ls[3] + ls[1] - ls[0]) / 2 + ls[3], with truncating division, and
	 * primary to ls[7]. For ls[0..3] = 100, 110, 160, 150 the result is (10 + 10) / 2 + 150 = 160.
	 */
	fun applyTimestamps(ls: LongArray) {
		val offset = secondary as AtomicLong
		val delta = ls[1] - ls[0]
		val third = ls[2]
		val fourth = ls[3]
		offset.set((third - fourth + delta) / 2L + fourth)
		(primary as AtomicLong).set(ls[7])
	}

	/**
	 * Fills the shared Measure from the widget, asks e to measure it, and copies size and baseline
	 * back. An axis with behavior 3, a positive ratio and match type 4 is measured with behavior
	 * 1. measureStrategy is reset to 0 afterwards, and the result tells whether a solver pass was
	 * requested.
	 */
	fun resolveLayout(j: Int, d: Widget, e: Measurer): Boolean {
		val behaviors = d.dimensionBehaviors
		val measure = secondary as Measure
		measure.horizontalBehavior = behaviors[0]
		measure.verticalBehavior = behaviors[1]
		measure.horizontalDimension = d.getWidth()
		measure.verticalDimension = d.getHeight()
		measure.measuredNeedsSolverPass = false
		measure.measureStrategy = j
		val horizontalMatch = measure.horizontalBehavior == 3
		val verticalMatch = measure.verticalBehavior == 3
		val horizontalUseRatio = horizontalMatch && d.dimensionRatio > 0.0f
		val verticalUseRatio = verticalMatch && d.dimensionRatio > 0.0f
		val matchTypes = d.matchConstraintTypes
		if (horizontalUseRatio && matchTypes[0] == 4) {
			measure.horizontalBehavior = 1
		}
		if (verticalUseRatio && matchTypes[1] == 4) {
			measure.verticalBehavior = 1
		}
		e.measure(d, measure)
		d.setWidth(measure.measuredWidth)
		d.setHeight(measure.measuredHeight)
		d.hasBaseline = measure.measuredHasBaseline
		d.setBaselineDistance(measure.measuredBaseline)
		measure.measureStrategy = 0
		return measure.measuredNeedsSolverPass
	}

	/**
	 * Min width and height are zeroed while the new size is set, then restored, with negative
	 * values becoming 0. Layout runs on the container in tertiary with the given optimization
	 * level, and that container need not be e.
	 */
	fun applySize(e: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
		val minWidth = e.minWidth
		val minHeight = e.minHeight
		e.minWidth = 0
		e.minHeight = 0
		e.setWidth(width)
		e.setHeight(height)
		if (minWidth < 0) {
			e.minWidth = 0
		} else {
			e.minWidth = minWidth
		}
		if (minHeight < 0) {
			e.minHeight = 0
		} else {
			e.minHeight = minHeight
		}
		val root = tertiary as WidgetContainer
		root.optimizationLevel = optimizationLevel
		root.layout()
	}

	/**
	 * backendName and priority are both required, and each missing one adds its name. With both
	 * absent the message is "Missing required properties: backendName priority"; the byte array in
	 * primary may be null.
	 */
	fun build2(): runtime.BackendContext {
		var info: String
		if (this.secondary as String? == null) {
			info = " backendName"
		} else {
			info = ""
		}
		if (this.tertiary as EventPriority? == null) {
			info = info + " priority"
		}
		if (!info.isEmpty()) {
			throw IllegalStateException("Missing required properties:".plus(info))
		}
		return runtime.BackendContext(this.secondary as String?, this.primary as ByteArray?, this.tertiary as EventPriority?)
	}

	/**
	 * Null is rejected here, so build2 only reports properties that were never set.
	 */
	fun setBackendName(backendName: String?) {
		if (backendName == null) {
			throw NullPointerException("Null backendName")
		}
		this.secondary = backendName
	}

	/**
	 * Returns the char code at the position and advances one, or returns -1 at the end without
	 * moving.
	 */
	open fun readChar(): Int {
		val position = primary as ParsePosition
		val i = position.index
		val text = secondary as String
		if (i < text.length) {
			val c = text[position.index]
			position.index = position.index + 1
			return c.code
		}
		return -1
	}

	/**
	 * A negative i appends after all children; otherwise i is a visible index converted by
	 * getChildIndex. The bucket and hidden list are updated before the view is added.
	 */
	fun addPageView(v: View, z: Boolean, i: Int) {
		val recyclerView = (primary as Q_2).a
		val index = if (i < 0) getChildCount() else getChildIndex(i)
		(secondary as ChildBucket).insert(index, z)
		if (z) {
			addHiddenView(v)
		}
		recyclerView.addView(v, index)
		val holder = RecyclerView.M(v)
		val adapter = recyclerView.B
		if (adapter != null && holder != null) {
			adapter.onViewAttachedToWindow(holder)
		}
		// When any listener is registered, a page whose width or height is not -1 (MATCH_PARENT)
		// throws.
		val listeners = recyclerView.R
		if (listeners != null) {
			for (j in listeners.size - 1 downTo 0) {
				recyclerView.R[j] as PageAttachListener
				val layoutParams = v.layoutParams as d0_2
				if (layoutParams.width != -1 || layoutParams.height != -1) {
					throw IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)")
				}
			}
		}
	}

	/**
	 * Turns a visible index into a raw position that skips positions the bucket marks. Each step
	 * moves offset forward by how far the unmarked count before offset falls short of i, then
	 * passes any marked positions. With 5 children and position 1 marked, i = 2 goes 2 → 3 and
	 * returns 3. A negative i or an index past the end gives -1.
	 */
	fun getChildIndex(i: Int): Int {
		val index: Int = if (i < 0) -1 else {
			val callback = primary as Q_2
			val childCount = callback.a.childCount
			var offset = i
			while (offset < childCount) {
				val bucket = secondary as ChildBucket
				val diff = i - (offset - bucket.countOnesBefore(offset))
				if (diff == 0) {
					while (bucket.get(offset)) {
						offset += 1
					}
					return offset
				}
				offset += diff
			}
			-1
		}
		return index
	}

	/**
	 * The child must already be temporarily detached or ignored. The bucket and hidden list are
	 * updated, the detach flag cleared, and the view attached at the raw position.
	 */
	fun attachView(v: View, i: Int, params: ViewGroup.LayoutParams, z: Boolean) {
		val recyclerView = (primary as Q_2).a
		val index = if (i < 0) recyclerView.childCount else getChildIndex(i)
		(secondary as ChildBucket).insert(index, z)
		if (z) {
			addHiddenView(v)
		}
		val holder = RecyclerView.M(v)
		if (holder != null) {
			if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
				throw IllegalArgumentException(V_2.i(recyclerView, StringBuilder("Called attach on a child which is not detached: ").append(holder)))
			}
			if (RecyclerView.Q0) {
				Log.d("RecyclerView", "reAttach " + holder)
			}
			holder.clearTmpDetachFlag()
		} else if (RecyclerView.P0) {
			throw IllegalArgumentException(V_2.i(recyclerView,
				StringBuilder("No ViewHolder found for child: ").append(v).append(", index: ").append(index)))
		}
		RecyclerView.a(recyclerView, v, index, params)
	}

	/**
	 * Removes the bucket entry and sets flag 256 on the child's holder before detaching. A child
	 * that is already detached and not ignored throws.
	 */
	fun detachViewAt(i: Int) {
		val index = getChildIndex(i)
		(secondary as ChildBucket).remove(index)
		val recyclerView = (primary as Q_2).a
		val child = recyclerView.getChildAt(index)
		if (child != null) {
			val holder = RecyclerView.M(child)
			if (holder != null) {
				if (holder.isTmpDetached() && !holder.shouldIgnore()) {
					throw IllegalArgumentException(V_2.i(recyclerView, StringBuilder("called detach on an already detached child ").append(holder)))
				}
				if (RecyclerView.Q0) {
					Log.d("RecyclerView", "tmpDetach " + holder)
				}
				holder.addFlags(256)
			}
		} else if (RecyclerView.P0) {
			throw IllegalArgumentException(V_2.i(recyclerView, StringBuilder("No view at offset ").append(index)))
		}
		RecyclerView.c(recyclerView, index)
	}

	/**
	 * The outcomes preference flag selects variant 1 for both client and repository, otherwise
	 * variant 0; the nested kind 12 instance is passed as the cache.
	 */
	fun createOutcomeSource(): OutcomeRepository {
		val cache = tertiary as PermissionSet
		val useV2 = u1_2.b(u1_2.a, "PREFS_OS_OUTCOMES_V2", false)
		val r1 = secondary as com.onesignal.n_2
		val q = primary as com.onesignal.n_2
		val repository: OutcomeRepository
		if (useV2) {
			val client = OutcomeClient(r1, 1)
			repository = OutcomeRepository(q, cache, client, 1)
		} else {
			val client = OutcomeClient(r1, 0)
			repository = OutcomeRepository(q, cache, client, 0)
		}
		return repository
	}

	/**
	 * Reads an optional day name, then day, month, year, time and zone in that order; each step
	 * advances the shared position and throws ParseException at the first mismatch. Months are
	 * coded 0 for Jan through 11 for Dec. In the lenient subclass the first month letter may be
	 * lower case and the other two may be either case.
	 */
	@Throws(ParseException::class)
	fun parseDateStrict(): Date {
		val dayName = parseDayName()
		val day = parseDay()
		skipFwsAroundMonth()
		val lenient = this is LenientDateParser
		val first = readChar()
		val position = primary as ParsePosition
		if (first == -1) {
			throw ParseException("Invalid month", position.index)
		}
		var month = -1
		if (first == 'S'.code || lenient && first == 's'.code) {
			if (acceptPair('e', 'p') || lenient && acceptPairIgnoreCase('e', 'E', 'p', 'P')) {
				month = 8
			}
		} else if (first == 'O'.code || lenient && first == 'o'.code) {
			if (acceptPair('c', 't') || lenient && acceptPairIgnoreCase('c', 'C', 't', 'T')) {
				month = 9
			}
		} else if (first == 'N'.code || lenient && first == 'n'.code) {
			if (acceptPair('o', 'v') || lenient && acceptPairIgnoreCase('o', 'O', 'v', 'V')) {
				month = 10
			}
		} else if (first == 'M'.code || lenient && first == 'm'.code) {
			// After "Ma", 'r' gives 2 and 'y' gives 4. Any other letter gives back the 'a', so the
			// rewind below leaves the index on the 'M'.
			if (accept('a') || lenient && accept('A')) {
				if (accept('r') || lenient && accept('R')) {
					month = 2
				} else if (accept('y') || lenient && accept('Y')) {
					month = 4
				} else {
					position.index = position.index - 1
				}
			}
		} else if (first == 'J'.code || lenient && first == 'j'.code) {
			// "Ju" must continue with 'l' or 'n'; otherwise the 'u' is given back and "an" is not
			// tried, so "Jux" fails as an invalid month.
			if (accept('u') || lenient && accept('U')) {
				if (accept('l') || lenient && accept('L')) {
					month = 6
				} else if (accept('n') || lenient && accept('N')) {
					month = 5
				} else {
					position.index = position.index - 1
				}
			} else if (acceptPair('a', 'n') || lenient && acceptPairIgnoreCase('a', 'A', 'n', 'N')) {
				month = 0
			}
		} else if (first == 'F'.code || lenient && first == 'f'.code) {
			if (acceptPair('e', 'b') || lenient && acceptPairIgnoreCase('e', 'E', 'b', 'B')) {
				month = 1
			}
		} else if (first == 'D'.code || lenient && first == 'd'.code) {
			if (acceptPair('e', 'c') || lenient && acceptPairIgnoreCase('e', 'E', 'c', 'C')) {
				month = 11
			}
		} else if (first == 'A'.code || lenient && first == 'a'.code) {
			if (acceptPair('u', 'g') || lenient && acceptPairIgnoreCase('u', 'U', 'g', 'G')) {
				month = 7
			} else if (acceptPair('p', 'r') || lenient && acceptPairIgnoreCase('p', 'P', 'r', 'R')) {
				month = 3
			}
		}
		// Stepping back one puts the error index on the month's first letter.
		if (month == -1) {
			position.index = position.index - 1
			throw ParseException("Invalid month", position.index)
		}
		skipFwsAroundMonth()
		val year = parseYear()
		skipFoldingWhitespace()
		val hour = parseHour()
		expectChar(':')
		val minute = parseMinute()
		// Seconds are optional and count as 0 when no ':' follows the minutes.
		val second = if (accept(':')) parseSecond() else 0
		skipFwsBeforeZone()
		val zone = parseZone()
		try {
			// buildDate rejects inconsistent fields with IllegalArgumentException, which becomes a
			// ParseException at the current position.
			return MailDateFormat.buildDate(tertiary as MailDateFormat, dayName, day, month, year, hour, minute, second, zone)
		} catch (e: IllegalArgumentException) {
			throw ParseException("Invalid input: some of the calendar fields have invalid values, or day-name is inconsistent with date",
				position.index)
		}
	}

	/**
	 * Wrapper that does not throw: on any failure it logs at FINE, sets errorIndex to where
	 * parsing stopped, restores index to the start and returns null. On success, index is left
	 * after the date.
	 */
	fun parseDate(): Date? {
		val position = primary as ParsePosition
		val index = position.index
		try {
			return parseDateStrict()
		} catch (e: Exception) {
			if (MailDateFormat.LOGGER.isLoggable(Level.FINE)) {
				MailDateFormat.LOGGER.log(Level.FINE, Z0_2.i(StringBuilder("Bad date: '"), secondary as String?, "'"), e)
			}
			position.errorIndex = position.index
			position.index = index
			return null
		}
	}

	/**
	 * Reads up to max digits as a decimal value. Fewer than min, or exactly max when allowMore is
	 * false and another digit follows, rewinds over the digits and throws. parseHour on "123"
	 * reads 12, sees the 3 and fails; with allowMore true it would return 12.
	 */
	@Throws(ParseException::class)
	open fun parseAsciiDigits(min: Int, max: Int, allowMore: Boolean): Int {
		var count = 0
		var value = 0
		val position = primary as ParsePosition
		while (count < max && peekDigit()) {
			val shifted = value * 10
			val c = readChar()
			val digit: Int
			if (48 <= c && c <= 57) {
				digit = Character.digit(c.toChar(), 10)
			} else {
				if (c != -1) {
					position.index = position.index - 1
				}
				digit = -1
			}
			value = shifted + digit
			count++
		}
		if (count < min || count == max && !allowMore && peekDigit()) {
			position.index = position.index - count
			val expected = if (min == max) Integer.toString(min) else StringHelpers.range(min, max, "between ", " and ")
			throw ParseException(StringHelpers.concat3("Invalid input: expected ", expected, " ASCII digits"), position.index)
		}
		return value
	}

	@Throws(ParseException::class)
	open fun expectChar(c: Char) {
		if (!accept(c)) {
			throw ParseException("Invalid input: expected '" + c + "'", (primary as ParsePosition).index)
		}
	}

	/**
	 * Leading folding whitespace is optional, then one or two digits; a third digit fails.
	 */
	@Throws(ParseException::class)
	open fun parseDay(): Int {
		acceptFoldingWhitespace()
		return parseAsciiDigits(1, 2, false)
	}

	/**
	 * Unlike acceptFoldingWhitespace, at least some whitespace is required here.
	 */
	@Throws(ParseException::class)
	open fun skipFoldingWhitespace() {
		if (!acceptFoldingWhitespace()) {
			throw ParseException("Invalid input: expected FWS", (primary as ParsePosition).index)
		}
	}

	/**
	 * This and skipFwsAroundMonth are open hooks that here require the same FWS as
	 * skipFoldingWhitespace.
	 */
	@Throws(ParseException::class)
	open fun skipFwsBeforeZone() {
		skipFoldingWhitespace()
	}

	@Throws(ParseException::class)
	open fun skipFwsAroundMonth() {
		skipFoldingWhitespace()
	}

	/**
	 * Hour, minute and second each take exactly two digits; value ranges are checked later by
	 * buildDate.
	 */
	@Throws(ParseException::class)
	open fun parseHour(): Int {
		return parseAsciiDigits(2, 2, false)
	}

	@Throws(ParseException::class)
	open fun parseMinute(): Int {
		return parseAsciiDigits(2, 2, false)
	}

	@Throws(ParseException::class)
	open fun parseSecond(): Int {
		return parseAsciiDigits(2, 2, false)
	}

	/**
	 * A leading digit means no day name and returns -1 without moving. Otherwise a three-letter
	 * name followed by ',' is required, giving 1 for Sun through 7 for Sat. An unknown name gives
	 * back its first letter, and the error points at it.
	 */
	@Throws(ParseException::class)
	open fun parseDayName(): Int {
		val startsWithDigit = peekDigit()
		var day = -1
		if (!startsWithDigit) {
			acceptFoldingWhitespace()
			val c = readChar()
			val position = primary as ParsePosition
			if (c == -1) {
				throw ParseException("Invalid day-name", position.index)
			}
			when (c) {
				'F'.code -> if (acceptPair('r', 'i')) day = 6
				'M'.code -> if (acceptPair('o', 'n')) day = 2
				'W'.code -> if (acceptPair('e', 'd')) day = 4
				'S'.code -> if (acceptPair('u', 'n')) day = 1 else if (acceptPair('a', 't')) day = 7
				'T'.code -> if (acceptPair('u', 'e')) day = 3 else if (acceptPair('h', 'u')) day = 5
			}
			if (day != -1) {
				expectChar(',')
				return day
			}
			position.index = position.index - 1
			throw ParseException("Invalid day-name", position.index)
		}
		return day
	}

	/**
	 * Takes 4 to 8 digits. Values below 1900 fail, with the error index moved back four characters
	 * and then back over each preceding '0'; for text ending " 0099" the index ends on the first
	 * '0'.
	 */
	@Throws(ParseException::class)
	open fun parseYear(): Int {
		val year = parseAsciiDigits(4, 8, false)
		if (year >= 1900) {
			return year
		}
		val position = primary as ParsePosition
		position.index = position.index - 4
		while ((secondary as String)[position.index - 1] == '0') {
			position.index = position.index - 1
		}
		throw ParseException("Invalid year", position.index)
	}

	@Throws(ParseException::class)
	open fun parseZone(): Int {
		return parseZoneOffset()
	}

	/**
	 * Requires '+' (code 43) or '-' (code 45) and four digits whose last two are below 60. It
	 * returns minutes with '+' negative and '-' positive: "+0130" gives -(30 + 60) = -90 and
	 * "-0500" gives 300. A bad minute part rewinds five characters to the sign.
	 */
	@Throws(ParseException::class)
	open fun parseZoneOffset(): Int {
		val sign = readChar()
		val negative = -1
		val position = primary as ParsePosition
		if (sign != 43 && sign != 45) {
			if (sign != -1) {
				position.index = position.index - 1
			}
			throw ParseException("Invalid zone", position.index)
		}
		val offset = parseAsciiDigits(4, 4, true)
		if (!isValidMinutes(offset)) {
			position.index = position.index - 5
			throw ParseException("Invalid zone", position.index)
		}
		val factor = if (sign != 43) 1 else negative
		val hoursInMinutes = offset / 100 * 60
		return (offset % 100 + hoursInMinutes) * factor
	}

	/**
	 * Looks without consuming; returns false at the end of the text.
	 */
	open fun peekDigit(): Boolean {
		val position = primary as ParsePosition
		val index = position.index
		val text = secondary as String
		return index < text.length && '0' <= text[position.index] && text[position.index] <= '9'
	}

	/**
	 * Space, tab and carriage return count, so a CR can begin folding whitespace.
	 */
	open fun peekWhitespace(): Boolean {
		val position = primary as ParsePosition
		val index = position.index
		val text = secondary as String
		return index < text.length && (text[position.index] == ' ' || text[position.index] == '\t'
			|| text[position.index] == '\r')
	}

	open fun acceptEither(c: Char, c1: Char): Boolean {
		return accept(c) || accept(c1)
	}

	/**
	 * Each of the two positions has two allowed chars; if the second misses, the first is given
	 * back.
	 */
	open fun acceptPairIgnoreCase(c: Char, c1: Char, c2: Char, c3: Char): Boolean {
		if (acceptEither(c, c1)) {
			if (acceptEither(c2, c3)) {
				return true
			}
			val position = primary as ParsePosition
			position.index = position.index - 1
		}
		return false
	}

	/**
	 * Consumes c only on a match; returns false at the end of the text.
	 */
	open fun accept(c: Char): Boolean {
		val position = primary as ParsePosition
		val index = position.index
		val text = secondary as String
		if (index < text.length && text[position.index] == c) {
			position.index = position.index + 1
			return true
		}
		return false
	}

	/**
	 * A single space not followed by more whitespace is the quick path. Otherwise it takes spaces
	 * and tabs optionally continued by CRLF plus more spaces or tabs any number of times, or a
	 * CRLF followed by spaces or tabs. A CRLF without whitespace after it restores the start, even
	 * a leading space, and returns false: " \r\n " succeeds and "\r\nX" fails.
	 */
	open fun acceptFoldingWhitespace(): Boolean {
		val space = accept(' ')
		val position = primary as ParsePosition
		if (space) {
			if (!peekWhitespace()) {
				return true
			}
			position.index = position.index - 1
		} else if (!peekWhitespace()) {
			return false
		}
		val index = position.index
		if (skipWsp()) {
			while (acceptPair('\r', '\n')) {
				if (!skipWsp()) {
					position.index = index
					return false
				}
			}
			return true
		}
		if (acceptPair('\r', '\n') && skipWsp()) {
			return true
		}
		position.index = index
		return false
	}

	/**
	 * Matches c then c1 exactly; on a partial match the first char is given back.
	 */
	open fun acceptPair(c: Char, c1: Char): Boolean {
		if (accept(c)) {
			if (accept(c1)) {
				return true
			}
			val position = primary as ParsePosition
			position.index = position.index - 1
		}
		return false
	}

	/**
	 * True only if at least one space or tab was consumed.
	 */
	open fun skipWsp(): Boolean {
		val position = primary as ParsePosition
		val index = position.index
		while (acceptEither(' ', '\t')) {
		}
		return position.index > index
	}

	/**
	 * Only kind 0 has value equality; other kinds compare identity. With USE_PROXY set, the other
	 * object must be a proxy whose handler is a TypeVariableHandler, and name, declaration and
	 * bounds are all compared. Without it, any TypeVariable with the same name and declaration is
	 * equal and bounds are not compared.
	 */
	override fun equals(other: Any?): Boolean {
		when (kind) {
			0 -> {
				val useProxy = TypeVariableFlags.USE_PROXY
				var z = true
				val declaration = primary as GenericDeclaration
				val name = secondary as String
				var result = false
				if (useProxy) {
					if (other == null || !Proxy.isProxyClass(other.javaClass)
						|| Proxy.getInvocationHandler(other) !is TypeVariableHandler) {
						return result
					}
					val that = (Proxy.getInvocationHandler(other) as TypeVariableHandler).variable
					if (!name.equals(that.secondary as String?) || !declaration.equals(that.primary as GenericDeclaration?)
						|| !(tertiary as ImmutableListImpl).equals(that.tertiary as ImmutableListImpl?)) {
						z = false
					}
				} else {
					if (other !is TypeVariable<*>) {
						return result
					}
					if (!name.equals(other.name) || !declaration.equals(other.genericDeclaration)) {
						z = false
					}
				}
				result = z
				return result
			}
			else -> return super.equals(other)
		}
	}

	/**
	 * Kind 0 hashes only the declaration and name, the two fields equals compares in both of its
	 * modes.
	 */
	override fun hashCode(): Int {
		when (kind) {
			0 -> return (primary as GenericDeclaration).hashCode() xor (secondary as String).hashCode()
			else -> return super.hashCode()
		}
	}

	/**
	 * Kind 0 prints the name, and kind 14 prints type/subtype plus folded parameters, or empty
	 * text if either part is null. Kind 17 prints the decode path fields and kind 20 the bucket
	 * with the hidden count.
	 */
	override fun toString(): String {
		when (kind) {
			0 -> return secondary as String
			14 -> {
				val type = secondary as String?
				if (type != null) {
					val subType = primary as String?
					if (subType != null) {
						val builder = StringBuilder()
						builder.append(type)
						builder.append('/')
						builder.append(subType)
						val parameters = tertiary as ParameterList?
						if (parameters != null) {
							builder.append(parameters.toFoldedString(builder.length + 14))
						}
						return builder.toString()
					}
				}
				return ""
			}
			17 -> return "DecodePath{ dataClass=" + (primary as Class<*>?) + ", decoders=" + (secondary as List<*>?) + ", transcoder=" +
				(tertiary as Transcoder?) + "}"
			20 -> return (secondary as ChildBucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
			else -> return super.toString()
		}
	}
}
