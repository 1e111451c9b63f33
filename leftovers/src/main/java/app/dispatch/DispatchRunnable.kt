/*
 * Executes one of many small actions picked by an integer kind, each reading an untyped target and
 * argument whose concrete types that kind implies. Kinds 0–8 apply player, media-period, video and
 * surface updates. Kinds 9–26 mostly cast the pair and pass it to static helpers of job, worker,
 * database, client, ads and activity classes. Kind 27 delivers batched request responses and then
 * rebuilds the current access token; kind 28 and every other kind queue app events or hand a
 * session state on under a crash guard. A runnable holds only these three values, so all the state
 * it changes lives in its target, and a kind paired with objects of the wrong types fails with
 * ClassCastException only when run is called.
 */
package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Pair
import android.view.Surface

import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState

import app.activity.BackPressedDispatcher
import app.activity.HostActivity
import app.auth.AccessToken
import app.auth.AccessTokenManager
import app.auth.RequestBatch
import app.auth.RequestCallback
import app.auth.Response
import app.auth.TokenRefreshCallback
import app.concurrent.PendingFuture
import app.events.AccessTokenAppId
import app.events.AppEvent
import app.events.AppEventQueue
import app.events.FlushBehavior
import app.events.FlushReason
import app.events.SessionEventsState
import app.extractor.SeekMap
import app.extractor.UnseekableSeekMap
import app.font.FontCallback
import app.media.Timeline
import app.media.VideoSize
import app.safety.CrashShield
import app.shared.MultiTypeHandler
import app.source.MediaPeriodId
import app.source.ProgressivePeriod
import app.surface.SurfaceTextureOutput
import app.util.Assertions
import app.util.Util
import app.video.EventDispatcher
import app.video.VideoEventData
import app.video.VideoEventRunnable
import app.video.VideoRenderer

import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Immutable holder for the three values run needs; kind decides what target and arg must be, so
 * both are cast inside the chosen branch rather than checked on construction.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    /**
     * Dispatches with a single when; any kind outside 0–28, negative ones included, falls into the
     * final else branch and is treated as an app id with a session state.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val player = target as PlayerImpl
                val result = arg as PlaybackInfoUpdate
                // Acknowledgements are counted down first, and the playback info is applied only
                // once the count reaches zero; for example 3 pending minus 2 acknowledged leaves
                // 1, so only the discontinuity flags below are recorded, and a later update
                // acknowledging 1 applies its info.
                player.pendingOperationAcks -= result.operationAcks
                val pendingOperationAcks = player.pendingOperationAcks
                // A discontinuity from an intermediate update is kept on the player, so it
                // survives until the remaining acknowledgements arrive.
                if (result.hasPositionDiscontinuity) {
                    player.pendingDiscontinuityReason = result.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (pendingOperationAcks == 0) {
                    val playbackInfo = result.playbackInfo as PlaybackInfo
                    val timeline = playbackInfo.timeline
                    // When the player's timeline goes from non-empty to empty, the masked window
                    // index and position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // The playlist timeline must hold exactly one child timeline per media
                        // source holder, or checkState fails; each holder then receives the child
                        // at its own index.
                        Assertions.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            (player.mediaSourceHolders[i] as MediaSourceHolderSnapshot).timeline = timelines[i] as Timeline
                        }
                    }
                    var positionDiscontinuity = false
                    // Keeps this initial value unless a pending discontinuity turns out to be a
                    // real position change below.
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity only counts when the period changed or the
                        // requested content position differs from where the current discontinuity
                        // started.
                        positionDiscontinuity = playbackInfo.periodId != player.playbackInfo.periodId ||
                            playbackInfo.requestedContentPositionUs != player.playbackInfo.discontinuityStartPositionUs
                        if (positionDiscontinuity) {
                            // Ad periods and empty timelines use the requested position directly;
                            // otherwise the period is looked up by uid into the player's reusable
                            // period and its position in the window is added, e.g. 2,000,000 +
                            // 500,000 = 2,500,000 µs.
                            discontinuityPositionUs = if (timeline.isEmpty() || playbackInfo.periodId.isAd()) {
                                playbackInfo.requestedContentPositionUs
                            } else {
                                val period = player.period
                                timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period)
                                playbackInfo.requestedContentPositionUs + period.positionInWindowUs
                            }
                        }
                    }
                    // Cleared before notifying, so the next round of updates starts without this
                    // discontinuity still pending.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false)
                }
            }
            1 -> {
                // The message is marked as processed even when its delivery throws.
                val message = arg as PlayerMessage
                try {
                    // Entering and leaving the message's monitor orders this thread after any
                    // thread that changed the message under the same lock, before target and
                    // payload are read.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val listeners = target as EventDispatcher
                val event = arg as DecoderCounters
                // Synchronizes with the threads that update the counters.
                synchronized(event) {}
                val listener = listeners.listener
                Util.SDK_INT
                val collector = listener.player.analyticsCollector
                // The event time is built from the tracker's currently playing media period, which
                // the cast allows to be null.
                collector.sendEvent(
                    collector.generateEventTime(collector.queueTracker.playingMediaPeriod as MediaPeriodId?),
                    1013,
                    SimpleListenerEvent(19)
                )
            }
            3 -> {
                val video = arg as VideoEventData?
                val dispatcher = ((target as MultiTypeHandler).target as VideoRenderer).eventDispatcher
                val handler = dispatcher.handler
                // Events are dropped when the dispatcher has no handler; otherwise a
                // VideoEventRunnable of kind 2 carries the possibly null data to the handler's
                // thread.
                if (handler != null) {
                    handler.post(VideoEventRunnable(dispatcher, video, 2))
                }
            }
            4 -> {
                val period = target as ProgressivePeriod
                val icyHeaders = period.icyHeaders
                val seekMap = arg as SeekMap
                // With ICY headers present the stored map is replaced by an unseekable one, while
                // the duration and seekability reported below still come from the extracted map in
                // arg.
                period.seekMap = if (icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                // Live only when the stream length is unknown and the map returns exactly this
                // duration value; dataType is then 7, otherwise 1.
                val isLive = !period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = (if (!isLive) 1 else 7).toLong().toInt()
                // A prepared period reports the refreshed values to its listener; an unprepared
                // one calls maybeFinishPrepare instead and the listener is not told here.
                if (period.prepared) {
                    val durationUs = period.durationUs
                    val isSeekable = seekMap.isSeekable()
                    val live = period.isLive
                    period.listener.onSourceInfoRefreshed(durationUs, isSeekable, live)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            5 -> (target as FontCallback).onTypefaceRetrieved(arg as Typeface?)
            6 -> {
                val listeners = target as EventDispatcher
                Util.SDK_INT
                val player = listeners.listener.player
                val videoSize = arg as VideoSize?
                player.videoSize = videoSize
                // Sent after the size is stored on the player, so listeners reading it from the
                // player already see the new value.
                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }
            7 -> {
                val listeners = target as EventDispatcher
                val event = arg as DecoderCounters
                // Synchronizes with the threads that update the counters.
                synchronized(event) {}
                val listener = listeners.listener
                Util.SDK_INT
                val collector = listener.player.analyticsCollector
                val eventTime = collector.generateEventTime(collector.queueTracker.playingMediaPeriod as MediaPeriodId?)
                // Unlike kind 2, this event carries the event time and the counters themselves.
                collector.sendEvent(eventTime, 1020, EventTimeListenerEvent(eventTime, event, 7))
            }
            8 -> {
                val output = target as SurfaceTextureOutput
                val previousSurfaceTexture = output.surfaceTexture
                val previousSurface = output.surface
                val newSurfaceTexture = arg as SurfaceTexture

                // Create a surface for the new surface texture.
                val surface = Surface(newSurfaceTexture)
                // The new texture and surface are stored and sent to every listener's player
                // before the previous pair is released.
                output.surfaceTexture = newSurfaceTexture
                output.surface = surface

                // Inform the listeners.
                for (listener in output.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    listener.player.setVideoOutput(surface)
                }

                // Release the old surface texture/surface, if necessary.
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }
            9 -> {
                // Reports the job as done; passing false to jobFinished asks the scheduler not to
                // reschedule it.
                JobInfoSchedulerService.p
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            }
            // Kinds 10–26 only cast the pair to the types each static helper takes and pass it on;
            // nothing is read or changed in this class.
            10 -> ConstraintTrackingWorker.b(target as ConstraintTrackingWorker, arg as PendingFuture)
            11 -> `MultiInstanceInvalidationClient$callback$1`.d(target as MultiInstanceInvalidationClient, arg as Array<String>)
            // Here the Runnable comes from target and the executor from arg, so the pair must be
            // built that way round.
            12 -> TransactionExecutor.a(target as Runnable, arg as TransactionExecutor)
            13 -> WorkerWrapper.a(target as WorkerWrapper, arg as PendingFuture)
            // Likewise the tracker is arg and the list is target.
            14 -> ConstraintTracker.a(target as List<*>, arg as ConstraintTracker<*>)
            15 -> WorkForegroundRunnable.a(target as WorkForegroundRunnable, arg as SettableFuture<*>)
            16 -> UserMetadata.b(target as UserMetadata, arg as List<*>)
            17 -> ActivityScope.a(target as androidx.fragment.app.N, arg as Runnable)
            18 -> ActivityScope.b(target as Activity, arg as Runnable)
            19 -> FirestoreClient.s(target as FirestoreClient, arg as TaskCompletionSource<*>)
            20 -> FirestoreClient.u(target as FirestoreClient, arg as User)
            // The only forwarding kind that passes arg before target to its helper.
            21 -> FirestoreClient.q(arg as List<String>, target as FirestoreClient)
            22 -> BiddingBaseManager.a(target as BiddingBaseManager, arg as BiddingSignals)
            23 -> BiddingBaseManager.b(target as BiddingBaseManager, arg as String)
            24 -> ShowOperationState.b(target as ShowOperationState, arg as String)
            25 -> ShowOperationState.d(target as ShowOperationState, arg as UnityAds.UnityAdsShowCompletionState)
            26 -> HostActivity.`_access$addObserverForBackInvoker`(target as HostActivity, arg as BackPressedDispatcher)
            27 -> {
                // target holds the request and response pairs of a finished batch and arg the
                // batch; every response is delivered before any token refresh callback runs.
                val responses = target as ArrayList<Pair<*, *>>
                val batch = arg as RequestBatch

                // Deliver each response to its request callback.
                for (pair in responses) {
                    val callback = pair.first as RequestCallback
                    val response = pair.second
                    callback.onCompleted(response as Response)
                }

                // Apply the refreshed values to the current access token of the same user.
                for (refresh in batch.callbacks as ArrayList<TokenRefreshCallback>) {
                    val accessToken = refresh.accessToken
                    val refreshResult = refresh.refreshResult
                    val permissionsCallSucceeded = refresh.permissionsCallSucceeded
                    val permissions = refresh.permissions
                    val declinedPermissions = refresh.declinedPermissions
                    var expiredPermissions = refresh.expiredPermissions
                    // The manager's in-progress flag is read before the try, so the finally can
                    // clear it on every path, including each continue below.
                    val refreshInProgress = refresh.manager.tokenRefreshInProgress
                    var token = refreshResult.accessToken as String?
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    var graphDomain = refreshResult.graphDomain as String?

                    try {
                        val provider = AccessTokenManager.provider
                        // No refresh is applied without a current token, or when the current
                        // token's user id differs from the refreshed token's.
                        if (provider.getInstance().currentAccessToken == null) {
                            continue
                        }

                        val current = provider.getInstance().currentAccessToken
                        if (current?.userId != accessToken.userId) {
                            continue
                        }

                        // Nothing is applied when the permissions call failed and the result has
                        // neither a new token nor an expiresAt value.
                        if (!permissionsCallSucceeded.get() && token == null && expiresAt == 0) {
                            continue
                        }

                        var expires = accessToken.expires
                        // expiresAt is in seconds and takes precedence over expiresIn, which is
                        // added to now; with expiresAt 0 and expiresIn 3600 the token expires
                        // 3,600,000 ms from now, and with both 0 the old expiry is kept.
                        // Multiplying by 1000L computes the product as Long.
                        if (refreshResult.expiresAt != 0) {
                            expires = Date(refreshResult.expiresAt * 1000L)
                        } else if (refreshResult.expiresIn != 0) {
                            val time = Date().time
                            expires = Date(refreshResult.expiresIn * 1000L + time)
                        }

                        // Each missing refreshed value falls back to the old token's: the token
                        // string and graph domain when null, the permission lists when the
                        // permissions call failed, and the data access expiry when absent.
                        token = if (token != null) token else accessToken.token
                        expiredPermissions = if (!permissionsCallSucceeded.get()) accessToken.expiredPermissions else expiredPermissions
                        graphDomain = if (graphDomain != null) graphDomain else accessToken.graphDomain
                        // The rebuilt token always keeps the old application id, user id and
                        // source, and takes the current time as its refresh date.
                        val refreshedToken = AccessToken(
                            token,
                            accessToken.applicationId,
                            accessToken.userId,
                            if (permissionsCallSucceeded.get()) permissions else accessToken.permissions,
                            if (permissionsCallSucceeded.get()) declinedPermissions else accessToken.declinedPermissions,
                            expiredPermissions,
                            accessToken.source,
                            expires,
                            Date(),
                            if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else accessToken.dataAccessExpirationTime,
                            graphDomain
                        )
                        provider.getInstance().setCurrentAccessToken(refreshedToken, true)
                    } finally {
                        // Runs after every iteration, skipped or applied, so the manager never
                        // stays marked as refreshing.
                        refreshInProgress.set(false)
                    }
                }
            }
            28 -> {
                val appId = target as AccessTokenAppId
                val appEvent = arg as AppEvent
                // While CrashShield marks AppEventQueue as crashing, the event is dropped without
                // being queued.
                if (CrashShield.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    val collection = AppEventQueue.appEventCollection
                    // The collection is locked only while the event is added to its per-app state;
                    // a null state leaves the event unrecorded.
                    synchronized(collection) {
                        collection.getOrCreateState(appId)?.addEvent(appEvent)
                    }
                    // More than 100 queued entries flush at once unless the value from that call
                    // is EXPLICIT_ONLY; otherwise a flush is scheduled 15 seconds out only if none
                    // is pending, so events added meanwhile share that one flush.
                    if (com.google.android.material.datepicker.c_2.w() != FlushBehavior.EXPLICIT_ONLY &&
                        AppEventQueue.appEventCollection.countEntries() > 100
                    ) {
                        AppEventQueue.flush(FlushReason.EVENT_THRESHOLD)
                    } else if (AppEventQueue.scheduledFuture == null) {
                        AppEventQueue.scheduledFuture = AppEventQueue.executor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                    }
                } catch (th: Throwable) {
                    // Any failure is handed to CrashShield instead of propagating out of run.
                    CrashShield.handleThrowable(AppEventQueue::class.java, th)
                }
            }
            else -> {
                // Reached by every kind not listed above; it shares kind 28's crash guard and
                // passes the app id and session state to a static helper.
                val appId = target as AccessTokenAppId
                val state = arg as SessionEventsState
                if (CrashShield.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    androidx.datastore.preferences.protobuf.m0_2.n(appId, state)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(AppEventQueue::class.java, th)
                }
            }
        }
    }
}
