/*
 * Runs one of 30 small UI, media, scheduling and transport actions on a single target object,
 * chosen by an integer kind. Most kinds cast the target and make one or two calls on it. A few
 * hold real logic: draining a task scheduler's queue, blocking on a reference queue to drop
 * cleared entries, stepping a list auto-scroll once per animation frame, and sliding a drawer out
 * to peek. Kinds 2 and 5 hand this same runnable on again, to a thread pool after a task failure
 * or to the next animation frame, so later runs use the same kind and target. Any kind outside
 * 0–28 falls to the last branch, which expects a TextInputLayout.
 */
package app.ui

import actionbar.ToolbarBar

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat

import cache.ReferenceTracker

import co.eldarel.emailproviders.Utils.NonScrollableViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import deferred.DeferredCallback

import drag.DragTracker

import drawer.DrawerPeekCallback
import drawer.DrawerParams

import media.SamplePeriod

import menu.MenuImpl

import pending.PendingCallback

import refs.TrackedReference

import results.ResultCallback

import rpc.CallContext
import rpc.CallStatus

import scroll.ListAutoScroller

import sheet.SettleTracker

import support.ReleasableExtractor

import tasklog.TaskLog

import tasks.ScheduledTask
import tasks.TaskScheduler

import transport.AddressChangeTask
import transport.BackoffTask
import transport.ChannelCore
import transport.ChannelListener
import transport.ChannelTrigger
import transport.DeferredCall
import transport.KeepAliveTask
import transport.ReadyNotifier
import transport.ReleaseTask
import transport.RetryTask
import transport.StreamRegistry
import transport.Subchannel
import transport.SubchannelHolder
import transport.SubchannelTask

import webview.WebViewHolder

import widget.DropDownList

import java.lang.ref.ReferenceQueue
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * A [Runnable] that performs one of several actions, chosen by [kind],
 * on the given [target] object when run.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Secondary constructor that sets the kind to 17 and takes the web view
     * of the given [WebViewHolder] as the target.
     *
     * @param holder The [WebViewHolder] whose web view is destroyed when run.
     */
    constructor(holder: WebViewHolder) : this(holder.webView, 17)

    /**
     * Executes the task based on the specified [kind] and [target].
     */
    override fun run() {
        when (kind) {
            // Delegate to the preference dialog fragment
            0 -> (target as EditTextPreferenceDialogFragmentCompat).k()

            // Report the list of the PreferenceFragmentCompat as a focusable view
            1 -> {
                val list = (target as PreferenceFragmentCompat).r
                list.focusableViewAvailable(list)
            }

            // Run the queued tasks of the TaskScheduler
            2 -> {
                val taskQueue = target as TaskScheduler
                // Drains tasks until nextTask returns null; the scheduler's lock is held only
                // while picking the next task, never while it runs.
                while (true) {
                    val task: ScheduledTask? = synchronized(taskQueue) {
                        taskQueue.nextTask() // Retrieve the next task
                    }
                    if (task == null) break

                    // Every dequeued task must have a queue; the non-null assertion throws
                    // otherwise.
                    val taskInfo = task.queue!!
                    val logger = TaskScheduler.logger
                    // Timing is taken only when FINE logging is enabled; startNs is -1 otherwise
                    // and is never read.
                    val loggable = logger.isLoggable(Level.FINE)

                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        TaskLog.log(task, taskInfo, "starting")
                    } else {
                        startNs = -1L
                    }

                    try {
                        TaskScheduler.runTask(taskQueue, task) // Execute the task
                    } catch (e: Throwable) {
                        // On failure this whole draining runnable is handed to the backend's
                        // thread pool so the queue keeps being worked through on another thread,
                        // and the error is rethrown so this thread stops draining.
                        try {
                            (taskQueue.backend.executor as ThreadPoolExecutor).execute(this) // Reschedule if failed
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLog.log(
                                    task,
                                    taskInfo,
                                    "failed a run in ${TaskLog.formatDuration(System.nanoTime() - startNs)}"
                                )
                            }
                        }
                    }

                    // Logged only after a normal return; a failed run has already logged in the
                    // finally above and left through the rethrow.
                    if (loggable) {
                        TaskLog.log(
                            task,
                            taskInfo,
                            "finished run in ${TaskLog.formatDuration(System.nanoTime() - startNs)}"
                        )
                    }
                }
            }

            // Release the sample buffers and the extractor of the SamplePeriod
            3 -> {
                val samplePeriod = target as SamplePeriod
                // Every sample queue is reset before the extractor is released; a queue without a
                // session only gets the reset.
                for (sampleBuffer in samplePeriod.sampleQueues) {
                    sampleBuffer.reset(true)
                    val session = sampleBuffer.session
                    if (session != null) {
                        // The session is released with the queue's own dispatcher, then both
                        // session fields are cleared.
                        session.release(sampleBuffer.dispatcher)
                        sampleBuffer.session = null
                        sampleBuffer.sessionFormat = null
                    }
                }
                val extractorHolder = samplePeriod.extractorHolder
                val extractor = extractorHolder.extractor as ReleasableExtractor?
                if (extractor != null) {
                    extractor.release()
                    extractorHolder.extractor = null
                }
                // Cleared even when no extractor was held.
                extractorHolder.output = null
            }

            // Process cleared references of the ReferenceTracker
            4 -> {
                val tracker = target as ReferenceTracker
                // Blocks in remove until a tracked reference is cleared, then drops its key from
                // entries under the tracker's lock; an interrupt is the only way out, and the
                // interrupt flag is restored before returning.
                while (true) {
                    try {
                        while (true) {
                            val cleared = (tracker.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference
                            synchronized(tracker) {
                                @Suppress("UNCHECKED_CAST")
                                (tracker.entries as HashMap<Any?, Any?>).remove(cleared.key)
                            }
                        }
                    } catch (exception: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            // Advance the auto scroll of the list
            5 -> {
                val autoScroll = target as ListAutoScroller
                // Returning without re-posting ends the per-frame loop.
                if (!autoScroll.animating) return

                val scroller = autoScroll.scroller
                // A reset restarts the ramp at the current time with stopTime -1, so the stop
                // check below cannot fire until a positive stop time is set.
                if (autoScroll.needsReset) {
                    autoScroll.needsReset = false
                    scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
                    scroller.stopTime = -1L
                    scroller.deltaTime = scroller.startTime
                    scroller.stopValue = 0.5f
                }

                // Auto-scroll stops once the ramp-down after stopTime has fully passed, e.g.
                // stopTime 1000 and rampDownDuration 500 stop it after 1500 ms, or when
                // shouldAnimate returns false.
                val scrollIfNecessary = scroller.stopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                if (scrollIfNecessary || !autoScroll.shouldAnimate()) {
                    autoScroll.animating = false
                    return
                }

                val target = autoScroll.targetView
                // A pending cancel sends one ACTION_CANCEL (action 3) at 0,0 to the target view
                // before scrolling resumes.
                if (autoScroll.needsCancel) {
                    autoScroll.needsCancel = false
                    val now = SystemClock.uptimeMillis()
                    val event = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                    target.onTouchEvent(event)
                    event.recycle()
                }

                // deltaTime is set by a reset or by the previous frame; zero means the scroller
                // was never started.
                if (scroller.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val now = AnimationUtils.currentAnimationTimeMillis()
                val interpolation = scroller.valueAt(now)
                val delta = now - scroller.deltaTime
                scroller.deltaTime = now

                // -4x² + 4x is 0 at 0 and 1 and peaks at 1 for x = 0.5, so the step eases in and
                // out; for a 16 ms frame, x = 0.25 and velocity 2 the step is (16 × 0.75 ×
                // 2).toInt() = 24.
                val scrollDelta = (delta * (-4f * interpolation * interpolation + 4f * interpolation) * scroller.velocity).toInt()
                autoScroll.listView.scrollListBy(scrollDelta)
                // Re-posts this runnable for the next animation frame; target here is the local
                // view, which shadows the target property.
                target.postOnAnimation(this)
            }

            // Return the drag helper to the idle state
            6 -> (target as DragTracker).setDragState(0)

            // Deliver an empty result
            7 -> (target as ResultCallback).deliver(null)

            // Reset the scroll state and repopulate the pager
            8 -> (target as NonScrollableViewPager).apply {
                setScrollState(0)
                populate()
            }

            // Manage bottom sheet state through the SettleTracker
            9 -> {
                val bottomSheet = target as SettleTracker
                // Cleared before anything else, so it is already false when continueSettlingTo or
                // J runs.
                bottomSheet.posted = false
                val bottomSheetBehavior = bottomSheet.behavior as BottomSheetBehavior<*>
                // Settling goes on toward the same target state while continueSettling returns
                // true; otherwise, when a0 equals 2, J receives that target state.
                if (bottomSheetBehavior.b0?.continueSettling() == true) {
                    bottomSheet.continueSettlingTo(bottomSheet.targetState)
                } else if (bottomSheetBehavior.a0 == 2) {
                    bottomSheetBehavior.J(bottomSheet.targetState)
                }
            }

            // Deliver an empty result
            10 -> (target as DeferredCallback).deliver(null)

            // Deliver an empty result
            11 -> (target as PendingCallback).deliver(null)

            // Let the drawer peek out of its edge
            12 -> {
                val task = target as DrawerPeekCallback
                val dragger = task.dragHelper
                val minDrawerMargin = dragger.edgeSize
                val drawerLayout = task.drawerLayout
                val drawerOpenedToLeft = task.gravity == Gravity.LEFT
                val childDrawer: View?
                val targetPos: Int
                // The peek position leaves edgeSize pixels of the drawer showing: from the left it
                // is -width + edge, e.g. -300 + 20 = -280; from the right it is layout width -
                // edge, e.g. 1080 - 20 = 1060. Any gravity other than LEFT takes the right-hand
                // path.
                if (drawerOpenedToLeft) {
                    childDrawer = drawerLayout.f(Gravity.LEFT)
                    targetPos = (if (childDrawer != null) -childDrawer.width else 0) + minDrawerMargin
                } else {
                    childDrawer = drawerLayout.f(Gravity.RIGHT)
                    targetPos = drawerLayout.width - minDrawerMargin
                }

                // Slides only a drawer found on that side that has not yet reached the peek
                // position and for which i returns 0.
                if (childDrawer != null &&
                    (drawerOpenedToLeft && childDrawer.left < targetPos ||
                            !drawerOpenedToLeft && childDrawer.left > targetPos) &&
                    drawerLayout.i(childDrawer) == 0
                ) {
                    val lp = childDrawer.layoutParams as DrawerParams
                    dragger.smoothSlideViewTo(childDrawer, targetPos, childDrawer.top)
                    lp.peeking = true
                    drawerLayout.invalidate()
                    val oppositeChild = drawerLayout.f(
                        if (task.gravity == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT
                    )
                    if (oppositeChild != null) {
                        drawerLayout.d(oppositeChild, true)
                    }
                    // Children get one ACTION_CANCEL only while G is false; G is then set, so
                    // later peeks skip this step.
                    if (!drawerLayout.G) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(
                            uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                        )
                        val childCount = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawerLayout.G = true
                    }
                }
            }

            // Prepare and apply options menu within a critical block
            13 -> {
                val menuHost = target as ToolbarBar
                val menu = menuHost.obtainMenu()
                // Item change dispatch is paused only when the menu is a MenuImpl, and the finally
                // resumes it even if a callback throws.
                val parentMenu = (menu as? MenuImpl)?.also { it.stopDispatchingItemsChanged() }
                try {
                    menu.clear()
                    // The menu is left empty unless both the create and the prepare callbacks for
                    // panel 0 return true; prepare is not called when create returns false.
                    if (!menuHost.windowCallback.onCreatePanelMenu(0, menu) ||
                        !menuHost.windowCallback.onPreparePanel(0, null, menu)
                    ) {
                        menu.clear()
                    }
                } finally {
                    parentMenu?.startDispatchingItemsChanged()
                }
            }

            // Clear the pending update and refresh the drawable state
            14 -> (target as DropDownList).apply { pendingUpdate = null; drawableStateChanged() }

            // Force input method to show in SearchAutoComplete
            15 -> {
                val searchAutoComplete = target as SearchAutoComplete
                // The keyboard is requested only while u is true, and u is set to false right
                // after, so a repeated run does nothing.
                if (searchAutoComplete.u) {
                    val imm = searchAutoComplete.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.showSoftInput(searchAutoComplete, 0)
                    searchAutoComplete.u = false
                }
            }

            // Delegate to the toolbar
            16 -> (target as Toolbar).v()

            // Destroy the WebView
            17 -> (target as WebView).destroy()

            // Notify the listener that it is ready
            18 -> (target as ReadyNotifier).listener.onReady()

            // Run the deferred call
            19 -> (target as DeferredCall).delegate.execute()

            // Shut down the transport replaced by an address change
            20 -> {
                val changeTask = target as AddressChangeTask
                val subchannel = changeTask.subchannel as Subchannel
                val localTransport = subchannel.transportToShutdown
                // Both fields are cleared before shutdown is called on the transport captured
                // above.
                subchannel.shutdownTask = null
                subchannel.transportToShutdown = null
                localTransport.shutdown(
                    CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change")
                )
            }

            // Let the channel reprocess its state
            21 -> ((target as ChannelTrigger).channel as ChannelCore).reprocess()

            // Reschedule the idle timer of the channel when enabled
            22 -> (target as ChannelListener)
                .apply { channel.syncContext.throwIfNotInThisContext(); if (channel.timerEnabled) { channel.idleTimer.reschedule() } }

            // Hand the shutdown status to the subchannel's executor
            23 -> {
                val boundTransport = (target as SubchannelHolder).subchannel
                val status = ChannelCore.SHUTDOWN_STATUS
                // The SubchannelTask of kind 0 carries the shared shutdown status and runs on the
                // subchannel's executor rather than on this thread.
                boundTransport.executor.execute(SubchannelTask(boundTransport, status, 0))
            }

            // Clear the scheduled future and resume when the gate is open
            24 -> (target as BackoffTask).apply {
                // The future is cleared whether or not the gate is open, so it no longer refers to
                // this finished run.
                scheduledFuture = null
                if (gate.isOpen()) {
                    resume()
                }
            }

            // Keep alive through the owner's call context
            25 -> ((target as KeepAliveTask).owner as CallContext).ping()

            // Flush the listener unless the registry is closed
            26 -> (target as StreamRegistry).apply { if (!closed) { listener.flush() } }

            // Release the stream from its registry
            27 -> {
                val releaseTask = target as ReleaseTask
                // The registry comes from the task's owner, while the stream to release comes from
                // the task itself.
                val registry = releaseTask.owner.registry as StreamRegistry
                registry.release(releaseTask.stream)
            }

            28 -> (target as RetryTask).proceed()

            // Click the inner view of the TextInputLayout and jump its drawables
            else -> (target as TextInputLayout)
                .apply { r.v.apply { performClick(); jumpDrawablesToCurrentState() } }
        }
    }
}
