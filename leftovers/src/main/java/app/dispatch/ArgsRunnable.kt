/*
 * Packs a deferred call into a Runnable: three untyped slots plus an integer selector, so one
 * class can stand in for many small callbacks handed to executors or handlers. When run() fires,
 * kind picks a branch that casts target, arg and extra to the types that branch expects and passes
 * them to playback analytics, login handlers, HTTP callbacks, view transitions, database, work,
 * Firestore, ads or surface sync code. The creator must pair each kind with matching slot types; a
 * mismatch shows up only at run time, as a ClassCastException thrown inside whatever runs this
 * object. Any kind not matched, including negative values, falls to the surface sync branch.
 */
package app.dispatch

import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback

import androidx.fragment.app.K0_2
import androidx.fragment.app.x0_2
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.ViewSnapshot
import com.google.firebase.firestore.util.AsyncQueue
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import app.analytics.AnalyticsCollector
import app.analytics.MediaPeriodQueueTracker
import app.auth.SdkException
import app.auth.ServiceException
import app.collect.ImmutableList
import app.collect.ImmutableListBuilder
import app.draw.SurfaceControlCompat
import app.extractor.MessagePort
import app.http.CallResult
import app.http.Dispatcher
import app.http.HttpCall
import app.listener.ListenerEventDispatcher
import app.login.LoginRequest
import app.login.NativeLoginHandler
import app.login.WebLoginHandler
import app.media.Period
import app.query.QueryArguments
import app.source.MediaLoadData
import app.source.MediaPeriodId
import app.source.SourceEventListener
import app.sync.SurfaceSyncCompat
import app.tasks.IndexedRunnable
import app.transaction.TransactionCompat
import app.util.Assertions
import app.view.SurfaceSyncHelper

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

class ArgsRunnable(
    val target: Any?,
    val arg: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * Exactly one branch runs per call and nothing is returned; exceptions other than those caught
     * in kinds 2 and 3 propagate to the caller of run().
     */
    override fun run() {
        when (kind) {
            0 -> {
                val queue = target as MediaPeriodQueue
                // Here target is the queue, arg a builder that still has to be built, and extra
                // the period currently being read.
                val periods = (arg as ImmutableListBuilder).build()
                val collector = queue.analyticsCollector
                val player = collector.player!!
                val tracker = collector.queueTracker!!
                // The tracker's queue is replaced wholesale with an immutable copy of the built
                // list.
                tracker.mediaPeriodQueue = ImmutableList.copyOf(periods)
                // Playing and reading periods change only for a non-empty list; an empty one keeps
                // the previous values, and extra is not even cast then.
                if (!periods.isEmpty()) {
                    // The head of the queue, index 0, is taken as the playing period.
                    tracker.playingMediaPeriod = periods.get(0) as MediaPeriodId?
                    val readingPeriod = extra as MediaPeriodId
                    tracker.readingMediaPeriod = readingPeriod
                }
                // The current period is recomputed only when none is set, from the player, the new
                // queue, the playing period and the tracker's period.
                if (tracker.currentPlayerMediaPeriod as MediaPeriodId? == null) {
                    tracker.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriod(
                        player,
                        tracker.mediaPeriodQueue as ImmutableList?,
                        tracker.playingMediaPeriod as MediaPeriodId?,
                        tracker.period as Period?
                    )
                }
                // Timelines are refreshed last, so they see the queue and periods set above.
                tracker.updateMediaPeriodTimelines((player as PlayerImpl).currentTimeline())
            }
            1 -> {
                // The collector is reached through the listener's owner list; arg pairs a window
                // index with a period id.
                val collector = ((target as ForwardingEventListener).owner as MediaSourceList).eventListener as AnalyticsCollector
                val pair = arg as Pair<*, *>
                collector.onMediaLoadData(pair.first as Int, pair.second as MediaPeriodId, extra as MediaLoadData)
            }
            2 -> {
                val handler = target as WebLoginHandler
                val params = arg as LoginRequest
                val extras = extra as Bundle
                try {
                    // A successful exchange completes with the bundle and no error; an
                    // SdkException from the exchange completes with no bundle and the exception.
                    handler.processCodeExchange(params, extras)
                    handler.onComplete(params, extras, null)
                } catch (e: SdkException) {
                    handler.onComplete(params, null, e)
                }
            }
            3 -> {
                val handler = target as NativeLoginHandler
                val params = arg as LoginRequest
                val extras = extra as Bundle
                try {
                    handler.processCodeExchange(params, extras)
                    handler.handleResultOk(params, extras)
                } catch (fBException: ServiceException) {
                    val error = fBException.requestError
                    handler.handleResultError(params, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (e: SdkException) {
                    handler.handleResultError(params, null, e.message, null)
                }
            }
            4 -> {
                val dispatcher = target as ListenerEventDispatcher
                // Window index and period id come from the dispatcher, and only the load data
                // comes from extra.
                val windowIndex = dispatcher.windowIndex
                val mediaLoadData = extra as MediaLoadData
                (arg as SourceEventListener).onMediaLoadData(windowIndex, dispatcher.mediaPeriodId, mediaLoadData)
            }
            5 -> {
                val port = target as MessagePort
                val call = port.payload as HttpCall
                // Cancellation is checked when this runs, not when it was posted, so a call
                // canceled in between reports an IOException with message Canceled instead of
                // delivering extra as the result.
                val canceled = call.cancellation.isCanceled()
                if (canceled) {
                    (arg as Dispatcher).onFailure(call, IOException("Canceled"))
                } else {
                    (arg as Dispatcher).onResponse(call, extra as CallResult)
                }
            }
            6 -> {
                val port = target as MessagePort
                val call = port.payload as HttpCall
                val callback = arg as Dispatcher
                // Kind 6 always reports failure, with the throwable in extra as the cause.
                callback.onFailure(call, extra as Throwable)
            }
            7 -> {
                val container = target as ViewGroup
                val effect = extra as androidx.fragment.app.e_2
                // The view in arg leaves the container's transition before the effect in extra is
                // handed on.
                container.endViewTransition(arg as View)
                effect.c.a.c(effect)
            }
            8 -> {
                val controller = extra as androidx.fragment.app.p_2
                val firstOut = (target as K0_2).c
                val lastIn = (arg as K0_2).c
                val transitionImpl = x0_2.a
                if (controller.o) {
                    lastIn.enterTransitionCallback
                } else {
                    firstOut.enterTransitionCallback
                }
            }
            9 -> {
                val database = target as QueryInterceptorDatabase
                // Kinds 9 and 10 both pass the database and the string in arg; they differ only in
                // whether extra holds a plain object array or a QueryArguments.
                QueryInterceptorDatabase.m(database, arg as String, extra as Array<Any>)
            }
            10 -> {
                val database = target as QueryInterceptorDatabase
                QueryInterceptorDatabase.h(database, arg as String, extra as QueryArguments)
            }
            // Kinds 11 through 21 each forward the three slots unchanged and in order to one
            // static helper of the class named in that branch.
            11 -> WorkerUpdater.b(target as SettableFuture<Boolean>, arg as WorkManagerImpl, extra as WorkRequest)
            12 -> CrashlyticsCore.i(target as CrashlyticsCore, arg as Throwable, extra as Map<String, String>)
            13 -> AsyncEventListener.a(target as AsyncEventListener<Any?>, arg, extra as FirebaseFirestoreException)
            14 -> FirestoreClient.c(target as FirestoreClient, arg as BundleReader, extra as LoadBundleTask)
            15 -> FirestoreClient.e(target as FirestoreClient, arg as List<String>, extra as TaskCompletionSource<List<ViewSnapshot>>)
            16 -> FirestoreClient.i(target as FirestoreClient, arg as String, extra as TaskCompletionSource<Query>)
            // Kinds 17 and 18 pass a runnable or callable in target rather than an owning object.
            17 -> AsyncQueue.b(target as Runnable, arg as Array<Throwable>, extra as Semaphore)
            18 -> AsyncQueue.c(target as Callable<Void>, arg as Executor, extra as TaskCompletionSource<Void>)
            // Kinds 19 and 20 pair a load or initialization error with the string in extra.
            19 -> LoadOperationState.b(target as LoadOperationState, arg as UnityAds.UnityAdsLoadError, extra as String)
            20 -> SdkProperties.a(target as IUnityAdsInitializationListener, arg as UnityAds.UnityAdsInitializationError, extra as String)
            21 -> WebView.a(target as WebView, arg as String, extra as ValueCallback<String?>)
            else -> {
                val p = target as SurfaceSyncHelper
                // Nothing happens when the SurfaceView has no root surface control yet, and extra
                // is then never run.
                val surfaceControl = (arg as SurfaceView).rootSurfaceControl
                if (surfaceControl != null) {
                    // A new sync group replaces any earlier one held by the helper, and checkState
                    // throws if adding the surface returns false.
                    p.syncGroup = SurfaceSyncCompat.newSyncGroup()
                    Assertions.checkState(p.syncGroup!!.add(surfaceControl, IndexedRunnable(18)))
                    (extra as Runnable).run()
                    SurfaceControlCompat.applyTransactionOnDraw(surfaceControl, TransactionCompat.newTransaction())
                }
            }
        }
    }
}
