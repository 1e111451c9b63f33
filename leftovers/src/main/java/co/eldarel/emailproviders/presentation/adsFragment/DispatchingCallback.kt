/*
 * Routes callbacks from ad loading, Firebase task continuations, deferred components, value
 * mapping, feature checks and file downloads to one target object fixed at construction. An
 * integer kind picks which handler gets each call. The download callback does real work. It parses
 * a weights file into named tensors and renames keys through Model's alias table. It then builds a
 * Model and, for each task in the target list, handles the task's rule file at once or downloads
 * it first with a TaskCallback of kind 14. Each method casts target to the type it expects, so a
 * mismatched target throws ClassCastException.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.customUI.RandomDialogFragment

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

import consumer.ValueConsumer

import dispatch.TaskCallback

import download.DownloadCallback
import download.FileDownloadTask

import feature.EnabledCallback

import guard.CrashGuard

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import mapping.ValueMapper

import model.Model
import model.ModelStore
import model.ModelTask
import model.Tensor

import org.json.JSONObject

import pipeline.Pipeline
import pipeline.PipelineItem

import receiver.UpdateReceiver

import report.CrashReport

import state.StateUpdate

import text.TextCharsets

import transform.ValueTransformer

/**
 * One callback type for many listener interfaces; [kind] selects which [target] each call is forwarded to.
 */
class DispatchingCallback(val target: Any, val kind: Int) : NativeAd.OnNativeAdLoadedListener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ValueMapper, ValueConsumer, ValueTransformer, EnabledCallback, DownloadCallback {
    /**
     * Treats target as the list of model tasks waiting on these weights. If parsing fails at any
     * step, weights stays null and no task is started.
     */
    override fun processRuleFile(file: File) {
        val tasks: ArrayList<ModelTask> = this.target as ArrayList<ModelTask>
        val keyAliases = Model.KEY_ALIASES
        var weights: HashMap<String, Tensor>? = null
        // Parsing is skipped entirely when CrashGuard has disabled ModelStore, which leaves
        // weights null.
        if (!CrashGuard.isDisabled(ModelStore::class.java)) {
            try {
                // Layout: 4-byte little-endian JSON length, JSON of tensor shapes, then the float data of each tensor.
                val fileInputStream = FileInputStream(file)
                // The whole file is read into memory: available() sets the buffer size and
                // readFully fills exactly that many bytes.
                val available = fileInputStream.available()
                val dataInputStream = DataInputStream(fileInputStream)
                val bytes = ByteArray(available)
                dataInputStream.readFully(bytes)
                dataInputStream.close()
                var keyIndex = 0
                // A file shorter than four bytes has no header, so weights stays null.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.getInt()
                    // offset starts just past the JSON block and advances through the tensor data
                    // in the order the keys are visited below.
                    var offset = 4 + jsonLength
                    if (available >= offset) {
                        // The JSON maps each tensor name to an array of dimension sizes.
                        val jsonObject = JSONObject(String(bytes, 4, jsonLength, TextCharsets.DEFAULT))
                        val names = jsonObject.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        val lastIndex = length - 1
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                val next = index + 1
                                keys[index] = names.getString(index)
                                if (index == lastIndex) {
                                    break
                                }
                                index = next
                            }
                        }
                        // Keys are sorted, so tensor data is consumed in name order and the file's
                        // data blocks must follow that order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        var tensors: HashMap<String, Tensor>? = HashMap()
                        while (keyIndex < length) {
                            val key = keys[keyIndex]
                            keyIndex++
                            if (key != null) {
                                val shapeArray = jsonObject.getJSONArray(key)
                                val shapeLength = shapeArray.length()
                                val shape = IntArray(shapeLength)
                                val lastDim = shapeLength - 1
                                // A key with an empty shape array keeps size 1, so one float is
                                // still read for it.
                                var size = 1
                                if (lastDim >= 0) {
                                    var product = 1
                                    var dim = 0
                                    while (true) {
                                        val nextDim = dim + 1
                                        shape[dim] = shapeArray.getInt(dim)
                                        product *= shape[dim]
                                        if (dim == lastDim) {
                                            size = product
                                            break
                                        }
                                        dim = nextDim
                                    }
                                }
                                // Each element is a 4-byte float, so shape [2, 3] gives size 6 and
                                // takes 24 bytes starting at offset.
                                val byteCount = size * 4
                                val end = offset + byteCount
                                if (end <= available) {
                                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                    data.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor = Tensor(shape)
                                    data.asFloatBuffer().get(tensor.data, 0, size)
                                    tensors!!.put(key, tensor)
                                    offset = end
                                } else {
                                    // If a tensor would run past the end of the file, the whole
                                    // map is discarded instead of returning partial weights.
                                    tensors = null
                                }
                                if (tensors == null) {
                                    break
                                }
                            }
                        }
                        weights = tensors
                    }
                }
            } catch (e: Exception) {
                // Any exception, malformed JSON included, yields no weights; other throwables are
                // also reported to CrashGuard.
                weights = null
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ModelStore::class.java, e)
                weights = null
            }
        }
        if (weights != null) {
            // When Model is disabled in CrashGuard or reading its aliases throws, names are kept
            // as parsed.
            var aliases: Map<String, String>?
            if (!CrashGuard.isDisabled(Model::class.java)) {
                try {
                    aliases = Model.KEY_ALIASES
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(Model::class.java, e)
                    aliases = null
                }
            } else {
                aliases = null
            }
            // Each tensor name found in the alias map is replaced by its alias, and names without
            // an entry keep their own. A key mapped to null aborts the rename and drops all
            // weights.
            var renamed: HashMap<String, Tensor>? = HashMap()
            for (entry in weights.entries) {
                var name: String = entry.key
                if (aliases != null && aliases.containsKey(entry.key)) {
                    val alias = aliases[entry.key]
                    if (alias == null) {
                        renamed = null
                        break
                    }
                    name = alias
                }
                renamed!!.put(name, entry.value)
            }
            weights = renamed
        }
        var model: Model? = null
        // Failures while constructing Model are swallowed, which leaves model null so no tasks
        // run.
        try {
            if (weights != null) {
                model = Model(weights)
            }
        } catch (e: Exception) {
        }
        if (model != null) {
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                // Rule files are named name_version_rule, so a task named x at version 3 uses
                // x_3_rule in the model directory.
                val ruleFileName = "${task.name}_${task.version}_rule"
                val ruleCallback = TaskCallback(14, task, model)
                val ruleFile = File(ModelStore.getModelDirectory(), ruleFileName)
                val ruleUri = task.ruleUri
                // With no URI, or with the file already on disk, the callback runs at once on that
                // path. Otherwise FileDownloadTask fetches the file to that path and hands it to
                // the same callback.
                if (ruleUri == null || ruleFile.exists()) {
                    ruleCallback.processRuleFile(ruleFile)
                } else {
                    FileDownloadTask(ruleUri, ruleFile, ruleCallback).execute(*arrayOf<String>())
                }
            }
        }
    }
    /**
     * Forwards each state update to the target receiver; a value that is not a StateUpdate throws
     * ClassCastException.
     */
    override fun accept(o: Any?) {
        val update: StateUpdate = o as StateUpdate
        (this.target as UpdateReceiver).onUpdate(update)
    }
    /**
     * Kind 11 delegates to EventGDTLogger.a. Every other kind casts target to Pipeline and returns
     * the item unchanged.
     */
    override fun apply(o: Any?): Any? {
        when (this.kind) {
            11 -> {
                return EventGDTLogger.a(this.target as EventGDTLogger, o as SessionEvent)
            }
            else -> {
                val item: PipelineItem = o as PipelineItem
                val pipeline: Pipeline = this.target as Pipeline
                pipeline.javaClass
                return item
            }
        }
    }
    /**
     * Target holds the text used to build the CrashReport, and nothing happens when z is false.
     */
    override fun applyIfEnabled(z: Boolean) {
        val remoteSettings: String = this.target as String
        if (z) {
            try {
                val report = CrashReport(remoteSettings)
                // A report is passed on with its filename and string form only when it has both a
                // type and a timestamp. Exceptions while building it are ignored.
                if (report.type != null && report.timestamp != null) {
                    com.bumptech.glide.c_2.u(report.filename, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Kind 4 goes to the native component proxy. Any other kind treats target as a
     * CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (this.kind) {
            4 -> {
                return CrashlyticsNativeComponentDeferredProxy.b(this.target as CrashlyticsNativeComponentDeferredProxy, provider)
            }
            else -> {
                return RemoteConfigDeferredProxy.a(this.target as CrashlyticsRemoteConfigListener, provider)
            }
        }
    }
    /**
     * Kinds 0, 1 and 2 pass the loaded ad to the matching view model. Any other kind sends it to a
     * RandomDialogFragment.
     */
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        when (this.kind) {
            0 -> {
                return AdsViewModel.updateNativeAd(this.target as AdsViewModel, unifiedNativeAd)
            }
            1 -> {
                return EmailAdsViewModel.updateNativeAd(this.target as EmailAdsViewModel, unifiedNativeAd)
            }
            2 -> {
                return AiMainViewModel.postNativeAd(this.target as AiMainViewModel, unifiedNativeAd)
            }
            else -> {
                return RandomDialogFragment.onNativeAdLoaded(this.target as RandomDialogFragment, unifiedNativeAd)
            }
        }
    }
    /**
     * Kinds 6 to 9 each select a Crashlytics helper that expects a differently typed target. Any
     * other kind treats target as a Firestore Transaction.
     */
    override fun then(task: Task<Any?>): Any? {
        when (this.kind) {
            6 -> {
                return SessionReportingCoordinator.b(this.target as SessionReportingCoordinator, task)
            }
            7 -> {
                return Utils.a(this.target as CountDownLatch, task)
            }
            8 -> {
                return CrashlyticsWorker.d(this.target as Runnable, task)
            }
            9 -> {
                return CrashlyticsWorker.e(this.target as SuccessContinuation<Void?, Void?>, task)
            }
            else -> {
                return Transaction.a(this.target as Transaction, task)
            }
        }
    }
}
