package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.preference.PreferenceFragmentCompat

import broadcast.LocalBroadcaster
import broadcast.ReceiverEntry

import codec.BufferEnqueuer
import codec.QueueParams

import platform.ServiceClient

import safety.CrashGuard

import support.PendingBroadcast

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * A custom [Handler] subclass that processes messages based on a specific [kind].
 *
 * This handler can be configured to handle messages for various components,
 * including UI elements, background tasks, and messaging services.
 *
 * @property target An optional object that can be associated with this handler,
 *                  typically used to access specific properties or methods
 *                  related to a particular functionality.
 */
class MessageHandler : Handler {
    val kind: Int
    var target: Any? = null

    /**
     * Constructor for creating a [MessageHandler] with a specified [target]
     * object, [Looper] and [kind].
     *
     * @param target    The object associated with this handler, which can
     *                  be used to access specific properties or methods.
     * @param looper    The [Looper] associated with this handler, defining
     *                  which thread handles the messages.
     * @param kind      The type of message handler, which determines how
     *                  incoming messages will be processed.
     */
    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Constructor for creating a [MessageHandler] without a specific kind or target.
     *
     * Initializes the handler with a kind of 2 and sets the target to null.
     */
    constructor() : super() {
        this.kind = 2
        this.target = null
    }

    /**
     * Secondary constructor for creating a [MessageHandler] with a specified [target]
     * and a kind of 4.
     *
     * @param target The service client whose replies this handler receives.
     */
    constructor(target: ServiceClient) : super() {
        this.kind = 4
        this.target = target
    }

    /**
     * Handles incoming messages based on the specified [kind].
     *
     * This method processes the message according to its purpose, which can include
     * handling state changes, dialog actions, messaging responses, and more.
     *
     * @param msg The message to be processed.
     */
    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                if (msg.what == 1) {
                    (target as PreferenceFragmentCompat).q.javaClass
                }
            }

            1 -> {
                val enqueuer = target as BufferEnqueuer
                var params: QueueParams? = null
                when (msg.what) {
                    1 -> {
                        val queued = msg.obj as QueueParams
                        params = queued
                        try {
                            enqueuer.codec.queueInputBuffer(
                                queued.index,
                                0,
                                queued.size,
                                queued.presentationTimeUs,
                                queued.flags
                            )
                        } catch (e: RuntimeException) {
                            val pendingException = enqueuer.pendingException
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                    }

                    2 -> {
                        val queued = msg.obj as QueueParams
                        params = queued
                        try {
                            synchronized(BufferEnqueuer.CODEC_LOCK) {
                                enqueuer.codec.queueSecureInputBuffer(
                                    queued.index,
                                    0,
                                    queued.cryptoInfo,
                                    queued.presentationTimeUs,
                                    queued.flags
                                )
                            }
                        } catch (e: RuntimeException) {
                            val pendingException = enqueuer.pendingException
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                    }

                    3 -> enqueuer.condition.open()

                    4 -> {
                        val parameters = msg.obj as Bundle?
                        try {
                            enqueuer.codec.setParameters(parameters)
                        } catch (e: RuntimeException) {
                            val pendingException = enqueuer.pendingException
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                    }

                    else -> {
                        val pendingException = enqueuer.pendingException
                        val error = IllegalStateException(msg.what.toString())
                        while (!pendingException.compareAndSet(null, error) && pendingException.get() == null) {
                        }
                    }
                }
                params?.let { queued ->
                    // Return the parameters to the shared pool
                    val queue = BufferEnqueuer.PARAMS_POOL
                    synchronized(queue) {
                        queue.add(queued)
                    }
                }
            }

            2 -> {
                when (msg.what) {
                    -3, -2, -1 -> (msg.obj as DialogInterface.OnClickListener)
                        .onClick(
                            (target as WeakReference<*>).get() as DialogInterface?,
                            msg.what
                        )

                    1 -> (msg.obj as DialogInterface).dismiss()
                }
            }

            3 -> if (msg.what == 1) {
                val broadcaster = target as LocalBroadcaster
                while (true) {
                    var size = 0
                    var pending = arrayOfNulls<PendingBroadcast>(0)
                    synchronized(broadcaster.receiversLock) {
                        size = broadcaster.pendingBroadcasts.size
                        if (size <= 0) {
                            return
                        }
                        pending = arrayOfNulls(size)
                        broadcaster.pendingBroadcasts.toArray(pending)
                        broadcaster.pendingBroadcasts.clear()
                    }

                    for (i in 0 until size) {
                        val record = pending[i]!!
                        val receivers = record.receivers as ArrayList<*>
                        val receiverCount = receivers.size
                        for (j in 0 until receiverCount) {
                            val receiverEntry = receivers[j] as ReceiverEntry
                            if (!receiverEntry.dead) {
                                receiverEntry.receiver.onReceive(broadcaster.appContext, record.intent as Intent)
                            }
                        }
                    }
                }
            } else {
                super.handleMessage(msg)
            }

            else -> {
                if (!CrashGuard.isObjectCrashing(this)) {
                    try {
                        if (CrashGuard.isObjectCrashing(this)) {
                            return
                        }
                        try {
                            val client = target as ServiceClient
                            if (msg.what != client.replyMessageType) {
                                return
                            }
                            val results = msg.data
                            if (results.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.deliverResult(null)
                            } else {
                                client.deliverResult(results)
                            }
                            try {
                                client.context.unbindService(client)
                                return
                            } catch (e: IllegalArgumentException) {
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(this, th)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(this, th)
                    }
                }
            }
        }
    }
}
