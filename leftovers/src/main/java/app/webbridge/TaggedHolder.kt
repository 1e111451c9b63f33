/*
 * TaggedHolder wraps one untyped object together with an integer kind, and each interface method
 * casts that object to the type its role needs: MediaCodec, ContentInfo, a future, a StateCell, a
 * type map, a scratch buffer and others. The kind is fixed at construction, either passed in or
 * set by a secondary constructor. It selects branches in onResponse, onError, onAdLoaded,
 * toString, createInstance and the companion's initialValue. Callers must only invoke the methods
 * whose cast matches what was stored; any other call fails with ClassCastException. The only
 * shared mutable state is value itself, and the state setter updates it through a compare-and-set
 * retry loop.
 */
package app.webbridge

import android.content.ClipData
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

import app.dispatch.UnreachableStateException
import app.dispatch.FormatSupport
import app.activation.DataSourceHolder
import app.activation.EmptyCollectionsHolder
import app.drm.DrmEventDispatcher
import app.drm.SessionCallback
import app.pager.PagerController
import app.codec.ClientHandler
import app.tasks.RunnableTask
import app.threads.NamedThreadFactory
import app.drmsession.StateListener
import app.datasource.DataHandler
import app.datasource.DataHandlerException
import app.datasource.ObjectDataContentHandler
import app.delivery.CompletionTask
import app.executor.HandlerExecutor
import app.request.Request
import app.collect.FrozenMap
import app.video.FirstFrameNotifier
import app.video.VideoSinkEvents
import app.video.VideoSinkListener
import app.support.MessagePort
import app.support.ExtractorInput
import app.reflect.NativeTypeVariables
import app.reflect.ReflectionFlags
import app.reflect.TypeContext
import app.reflect.TypeVariableKey
import app.reflect.TypeResolver
import app.content.EventSource
import app.boundary.BoundaryProxyFactory
import app.accessibility.SupportListener
import app.http.CallResult
import app.http.CallInfo
import app.http.Dispatcher
import app.http.FutureHolder
import app.response.ResponseResult
import app.json.InstanceCreator
import app.json.ObjectConstructors
import app.ads.AdListener2
import app.ads.AdRequestInfo
import app.webkit.WebMessageData
import app.webkit.WebMessageListener
import app.adcache.AdRegistry
import app.reflection.ConstructorUtils
import app.rewarded.RewardedAdInfo
import app.adformats.NativeAdInfo
import app.adformats.RewardedAdHolder
import app.state.SessionState
import app.state.TerminalState
import app.state.InitialState
import app.state.LoadState
import app.state.LoadStates
import app.id3.FrameFilter
import app.id3.Id3Parser
import app.coroutines.SuspendedCall
import app.flow.ImmutableSetFactory
import app.flow.StateCell
import app.format.Id3Metadata
import app.format.MimeTypes
import app.format.Format
import app.format.CommonUuids
import app.util.Util
import app.util.Assertions
import app.util.ParsableByteArray
import app.crypto.CryptoInfoHolder
import app.crypto.DrmSession

/**
 * value is a var and both fields are JvmField, so Java callers read and write them directly;
 * nothing here checks that value still matches kind after it is reassigned.
 */
class TaggedHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) : WebMessageListenerBoundaryInterface, ClientHandler, StateListener, DataHandler,
    VideoSinkEvents, EventSource, Dispatcher, SupportListener,
    InstanceCreator, AdListener2, OnUserEarnedRewardListener {

    /**
     * Leaves value null; the Boolean only distinguishes this overload from the kind-only
     * constructor below.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") ignored: Boolean) : this(null, kind)

    /**
     * Seeds value from initialValue, so for example kind 13 starts with the 10-byte
     * ParsableByteArray that peekId3Metadata needs as its header scratch.
     */
    constructor(kind: Int) : this(initialValue(kind), kind)

    /**
     * Returns false for every MIME type, including null.
     */
    fun isSupported(mimeType: String?): Boolean = false

    override fun getSupportedFeatures(): Array<String> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    /**
     * displaySurface is checked before use, and the notifier is posted with a timestamp taken now,
     * not when the handler runs it; without a handler nothing is posted, yet firstFrameRendered is
     * still set to true.
     */
    override fun onFrameRendered() {
        val renderer = value as VideoSinkListener
        Assertions.checkNotNull(renderer.displaySurface)
        val surface = renderer.displaySurface
        val eventDispatcher = renderer.videoEventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(FirstFrameNotifier(eventDispatcher, surface, elapsedRealtime))
        }
        renderer.firstFrameRendered = true
    }

    override fun flush() {}

    override fun shutdown() {}

    /**
     * Reading requires value to be a StateCell whose content is a SessionState.
     */
    var state: SessionState
        get() = (value as StateCell).value as SessionState
        set(newState) {
            val flow = value as StateCell
            var current: Any?
            var next: SessionState
            // Retries whenever another thread changed the cell between the read and compareAndSet.
            // A terminal state or LoadStates.initial is replaced outright. An InitialState is
            // replaced only by a strictly higher rank: current rank 2 with new rank 3 switches,
            // while new rank 2 keeps the current one. A LoadState is left alone, and any other
            // state throws UnreachableStateException.
            do {
                current = flow.value
                next = current as SessionState
                if (next !is TerminalState && next != LoadStates.initial) {
                    if (next !is InitialState) {
                        // a LoadState is kept as it is
                        if (next !is LoadState) throw UnreachableStateException()
                    } else if (newState.rank > next.rank) {
                        next = newState
                    }
                } else {
                    next = newState
                }
            } while (!flow.compareAndSet(current, next))
        }

    /**
     * Kind 9 wraps the handler in a HandlerExecutor, which is the executor type postResponse
     * expects in value.
     */
    constructor(handler: Handler) : this(HandlerExecutor(handler, 0), 9)

    /**
     * Zero core threads plus a SynchronousQueue hands each task straight to an idle thread or a
     * new one, with no upper limit; idle threads end after 60 seconds. Kind 6.
     */
    constructor(factory: NamedThreadFactory) : this(
        ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            factory,
        ),
        6,
    )

    /**
     * Kind 15 matches the ContentInfoCompat branch of toString.
     */
    constructor(info: ContentInfo) : this(info, 15)

    fun onProgress(dispatcher: DrmEventDispatcher?) {}

    /**
     * Unwraps to the framework CryptoInfo and always passes offset 0, so the encrypted data must
     * start at the buffer's beginning.
     */
    override fun queueSecureInputBuffer2(index: Int, cryptoInfo: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        val frameworkInfo = cryptoInfo.frameworkCryptoInfo
        (value as MediaCodec).queueSecureInputBuffer(index, 0, frameworkInfo, presentationTimeUs, flags)
    }

    fun onInput(dispatcher: DrmEventDispatcher?) {}

    fun getCryptoInfo(): DrmSession? = null

    override fun setParameters2(bundle: Bundle) {
        (value as MediaCodec).setParameters(bundle)
    }

    override fun getDataSourceUri(): String {
        return (value as DataSourceHolder).getContentType()
    }

    /**
     * Offset is always 0, as in the secure variant above.
     */
    override fun queueInputBuffer2(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * The target index comes from the view argument's current item, but the page change is applied
     * to the pager held in the PagerController. The method returns true whether or not that change
     * is made.
     */
    override fun advanceToNextPage(view: View): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (value as PagerController).pager as ViewPager2
        if (pager.G) {
            pager.c(nextItem, true)
        }
        return true
    }

    override fun getClip2(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Reports the counts 0 and 1 to updateDroppedFrames.
     */
    override fun onStart() {
        (value as VideoSinkListener).updateDroppedFrames(0, 1)
    }

    /**
     * Kind 17 completes the future with the body on a successful raw response, and otherwise fails
     * it with UnreachableStateException wrapping the response. Every other kind resumes the
     * suspended call with the whole response, without checking success.
     */
    override fun onResponse(call: CallInfo, response: CallResult) {
        when (kind) {
            17 -> {
                val successful = response.rawResponse.isSuccessful()
                val future = value as FutureHolder
                if (successful) {
                    future.complete(response.body)
                } else {
                    future.completeExceptionally(UnreachableStateException(response))
                }
            }
            else -> (value as SuspendedCall).resumeWith(response)
        }
    }

    /**
     * Kind 17 fails the future with e unchanged. Other kinds pass e through
     * com.bumptech.glide.c_2.a and resume the call with what that returns.
     */
    override fun onError(call: CallInfo, e: Throwable) {
        when (kind) {
            17 -> (value as FutureHolder).completeExceptionally(e)
            else -> {
                val failure = com.bumptech.glide.c_2.a(e)
                (value as SuspendedCall).resumeWith(failure)
            }
        }
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo = value as ContentInfo

    override fun getName(): String {
        return (value as DataSourceHolder).getName()
    }

    /**
     * An attached data source is preferred. Without one, a content handler must exist, and an
     * object handler must hold a data object, or DataHandlerException names the base MIME type.
     */
    @Throws(IOException::class)
    override fun getInputStream(): InputStream {
        val holder = value as DataSourceHolder
        val source = holder.dataSource as DataHandler?
        val stream: InputStream
        if (source != null) {
            stream = source.getInputStream()
        } else {
            val handler = holder.getDataContentHandler()
                ?: throw DataHandlerException("no DCH for MIME type " + holder.getBaseMimeType())
            if (handler is ObjectDataContentHandler && (handler as ObjectDataContentHandler).dataObject == null) {
                throw DataHandlerException("no object DCH for MIME type " + holder.getBaseMimeType())
            }
            // the content handler writes into the pipe on its own thread
            val pipeOut = PipedOutputStream()
            // Java piped streams need reader and writer on different threads. The caller therefore
            // gets pipeIn at once, and reads block until the started thread writes.
            val pipeIn = PipedInputStream(pipeOut)
            Thread(RunnableTask(holder, handler, pipeOut, 1), "DataHandler.getInputStream").start()
            stream = pipeIn
        }
        return stream
    }

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Both branches store the task's payload in adRegistry.ads under the request's key. Kind 25
     * casts it to RewardedAdInfo, and every other kind casts it to NativeAdInfo.
     */
    override fun onAdLoaded() {
        val task = value as RunnableTask
        val adRegistry = task.target as AdRegistry
        val key = (task.request as AdRequestInfo).key
        when (kind) {
            25 -> {
                adRegistry.ads.put(key, task.payload as RewardedAdInfo)
            }
            else -> {
                adRegistry.ads.put(key, task.payload as NativeAdInfo)
            }
        }
    }

    fun getCallback(): SessionCallback? {
        return value as SessionCallback?
    }

    /**
     * Kind 15 prints the wrapped ContentInfo and kind 24 appends the possibly null fragment; other
     * kinds use the default form.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            24 -> super.toString() + "{fragment=" + (value as SupportRequestManagerFragment?) + "}"
            else -> super.toString()
        }
    }

    fun getUuid(): UUID = CommonUuids.defaultUuid

    fun getSchemaVersion(): Int = 1

    /**
     * Each raw boundary handler is wrapped in a typed proxy. Every incoming port becomes a
     * MessagePort(13, false) whose boundary is its proxy, keeping array order.
     */
    override fun onPostMessage(
        view: WebView,
        messageHandler: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxyHandler: InvocationHandler,
    ) {
        val message = BoundaryProxyFactory.createProxy(
            WebMessageBoundaryInterface::class.java,
            messageHandler,
        ) as WebMessageBoundaryInterface
        val ports = message.ports
        val messagePorts = arrayOfNulls<MessagePort>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val port = MessagePort(13, false)
            port.boundary = BoundaryProxyFactory.createProxy(
                WebMessagePortBoundaryInterface::class.java,
                portHandler,
            ) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        // Without the payload feature, the legacy data field is used. With it, a payload type
        // other than 0 or 1 yields null, and that message is never delivered.
        val webMessage: WebMessageData? = if (FeatureFlag.messagePayload.isSupported()) {
            val payload = BoundaryProxyFactory.createProxy(
                WebMessagePayloadBoundaryInterface::class.java,
                message.messagePayload,
            ) as WebMessagePayloadBoundaryInterface
            // 0: string payload, 1: array buffer payload
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    val asArrayBuffer = payload.asArrayBuffer
                    WebMessageData(asArrayBuffer, messagePorts)
                }
            } else {
                val asString = payload.asString
                WebMessageData(asString, messagePorts)
            }
        } else {
            val data = message.data
            WebMessageData(data, messagePorts)
        }
        if (webMessage != null) {
            val replyProxy = BoundaryProxyFactory.createProxy(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxyHandler,
            ) as JsReplyProxyBoundaryInterface
            // Asks the reply proxy for its peer, passing a new EventDispatcher around that proxy,
            // and casts the result to JsReplyPeer for the listener.
            val orCreatePeer = replyProxy.getOrCreatePeer(EventDispatcher(replyProxy)) as JsReplyPeer

            (value as WebMessageListener).onPostMessage(view, webMessage, uri, isMainFrame, orCreatePeer)
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * Kind 21 builds an instance of the stored Class through ObjectConstructors and wraps any
     * failure with advice. Other kinds call the stored no-arg Constructor.
     */
    override fun createInstance(): Any? {
        when (kind) {
            21 -> {
                val type = value as Class<*>
                try {
                    return ObjectConstructors.instance.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor"
                            + " may fix this problem.",
                        e,
                    )
                }
            }
            else -> {
                val constructor = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with "
                        + "no args", e)
                } catch (e: InvocationTargetException) {
                    // Uses the target's cause, so the error thrown inside the constructor appears
                    // instead of the reflective wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    @Suppress("UNUSED_VARIABLE")
                    val accessor = ConstructorUtils.accessor
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    /**
     * A null or non-image MIME type gives support level 0. Example: image/heic on SDK 25 matches a
     * case but not its version check, so it falls through to level 1, as any other image type
     * does; on SDK 26 it gets level 4.
     */
    fun getImageSupport(format: Format): Int {
        val mimeType = format.mimeType ?: return FormatSupport.create(0, 0, 0, 0)
        if (!MimeTypes.isImage(mimeType)) {
            return FormatSupport.create(0, 0, 0, 0)
        }
        val sdkInt = Util.SDK_INT
        when (mimeType) {
            "image/avif" -> if (sdkInt >= 34) return FormatSupport.create(4, 0, 0, 0)
            "image/heic", "image/heif" -> if (sdkInt >= 26) return FormatSupport.create(4, 0, 0, 0)
            "image/jpeg", "image/webp", "image/bmp", "image/png" -> return FormatSupport.create(4, 0, 0, 0)
        }
        return FormatSupport.create(1, 0, 0, 0)
    }

    /**
     * A variable found in the frozen map is resolved further in the given context. An unmapped
     * variable with no bounds is returned unchanged.
     */
    fun resolveTypeVariable(
        variable: TypeVariable<*>,
        context: TypeContext,
    ): Type {
        val key = TypeVariableKey(variable)
        var type = (value as FrozenMap).get(key) as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) {
                return variable
            }
            val types = TypeResolver(context).resolveTypes(bounds)
            // When native-only type variables are in use and resolving changed no bound, the
            // original variable is reused. Otherwise a new variable is built with the same
            // declaration and name and the resolved bounds.
            type = if (NativeTypeVariables.nativeOnly && Arrays.equals(bounds, types)) {
                variable
            } else {
                ReflectionFlags.newTypeVariable(variable.genericDeclaration, variable.name, types)
            }
        } else {
            type = TypeResolver(context).resolveType(type)
        }
        return type
    }

    /**
     * Walks consecutive tags at the current peek position and decodes only the first. Later tags
     * are skipped by length, and the walk stops at EOF or at a header that does not match.
     */
    fun peekId3Metadata(input: ExtractorInput, framePredicate: FrameFilter?): Id3Metadata? {
        val scratch = value as ParsableByteArray
        var metadata: Id3Metadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the bytes between the marker and the synchsafe size, so the size is read from
            // header bytes 6 to 9.
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchSafeInt()
            // The size excludes the 10-byte header. Example: tags with sizes 100 and 50 add up to
            // peekedBytes 110 + 60 = 170.
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tag = ByteArray(tagLength)
                // The header already in scratch is copied in front, so the parser receives the
                // complete tag.
                System.arraycopy(scratch.data, 0, tag, 0, 10)
                input.peekFully(tag, 10, framesLength, false)
                metadata = Id3Parser(framePredicate).decode(tagLength, tag)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedBytes += tagLength
        }
        // Resets and then advances the peek, so it ends just past every tag found whether or not
        // one was decoded.
        input.peekPosition = 0
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    /**
     * responseDelivered is set under the request's lock before the marker and before the delivery
     * task is queued on the HandlerExecutor held in value.
     */
    fun postResponse(request: Request, response: ResponseResult, callback: CompletionTask?) {
        synchronized(request.lock) {
            request.responseDelivered = true
        }
        request.addMarker("post-response")
        (value as HandlerExecutor).execute(RunnableTask(request, response, callback))
    }

    override fun onStop() {}

    override fun start() {}

    companion object {
        /**
         * Parameters arrive in a different order than obtain takes them: columnSpan is moved ahead
         * of heading and selected. The result has kind 16.
         */
        @JvmStatic
        fun obtainCollectionItem(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            heading: Boolean,
            selected: Boolean,
            columnSpan: Int,
        ): TaggedHolder =
            TaggedHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected),
                16,
            )

        /**
         * Kinds 8, 13, 14, 26 and 28 get their own starting object. Any other kind gets
         * EmptyCollectionsHolder(18), including kinds whose methods cast value to something else.
         */
        private fun initialValue(kind: Int): Any? = when (kind) {
            8 -> LinkedHashSet<Any?>()
            13 -> ParsableByteArray(10)
            14 -> FrozenMap.EMPTY
            26 -> ImmutableSetFactory.create(LoadStates.initial)
            28 -> HashMap<Any?, Any?>()
            else -> EmptyCollectionsHolder(18)
        }
    }
}
