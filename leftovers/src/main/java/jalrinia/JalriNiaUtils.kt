/*
 * Groups unrelated static helpers behind an abstract base whose two fragment hooks do nothing
 * unless overridden. The helpers wait on a shared timeout queue, attach holders to the descendants
 * of a view, check index ranges, read event mappings from JSON, look up TLS and resource names,
 * and save credentials to shared preferences. A cost model built from the character tests,
 * countMinimums and selectEncodingMode picks one of six modes for the rest of a text.
 * runUndispatched runs a coroutine block on the calling thread and turns its completion state into
 * a plain result.
 */
package jalrinia

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import androidx.datastore.preferences.protobuf.m0_2
import androidx.fragment.app.I_2
import androidx.fragment.app.k0_2
import collections.ListExtensions
import com.google.android.material.datepicker.c_2
import coroutines.CoroutineResultUtils
import coroutines.FailureWrapper
import functions.TwoArgFunction
import intrinsics.SuspendMarker
import mapping.CustomEventMapping
import org.json.JSONObject
import pooling.ViewTagHolder
import scopes.CoroutineFrame
import sdk.LogCategory
import sdk.SdkContext
import sequences.LazyIterator
import strings.TextSplitter
import text.StringFormatter
import timeout.AsyncTimeoutNode
import tls.TlsVersion
import viewtree.ViewDescendantsGenerator
import java.util.Arrays
import java.util.concurrent.TimeUnit

abstract class JalriNiaUtils {

    /**
     * Both hooks are empty by default, so subclasses override only the events they need.
     */
    open fun onFragmentEvent(fragment: I_2) {}

    open fun onFragmentViewEvent(fragmentManager: k0_2, fragment: I_2, view: View) {}

    companion object {
        @JvmField
        var enabled = false

        /**
         * Waits for the next expired node in the timeout queue. Returns the head itself when the queue
         * stayed idle long enough, or null when the caller should look again.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNextNode(): AsyncTimeoutNode? {
            // The head node must already exist, because the !! throws if it does not.
            val head = AsyncTimeoutNode.head!!
            val node = head.next
            // An empty queue waits up to idleTimeoutMillis, and the head is returned only if the
            // queue is still empty and at least idleTimeoutNanos have passed, so a new node or an
            // early wake-up yields null and the caller looks again.
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeoutNode.condition.await(AsyncTimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                return if (AsyncTimeoutNode.head!!.next == null &&
                    System.nanoTime() - startNanos >= AsyncTimeoutNode.idleTimeoutNanos
                ) AsyncTimeoutNode.head else null
            }
            // timeoutAt is compared with nanoTime, so a positive difference is the time left; with
            // timeoutAt 5000 and now 3000 it waits 2000 ns, then returns null so the caller
            // rechecks the head, which may have changed.
            val waitNanos = node.timeoutAt - System.nanoTime()
            if (waitNanos > 0L) {
                AsyncTimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired node is unlinked from the front and its next cleared so it no longer
            // points into the queue.
            AsyncTimeoutNode.head!!.next = node.next
            node.next = null
            return node
        }

        @JvmStatic
        fun View.tagViewDescendants() {
            // The iterator walks this view's descendants lazily through the generator set as its
            // next step.
            val iterator = LazyIterator<View>()
            iterator.nextStep = m0_2.c(iterator, iterator, ViewDescendantsGenerator(this, null))
            while (iterator.hasNext()) {
                val descendant = iterator.next() as View
                // Each descendant gets a holder under the fixed tag id, created and stored on the
                // first visit and reused on later ones.
                var holder = descendant.getTag(2131362590) as ViewTagHolder?
                if (holder == null) {
                    holder = ViewTagHolder()
                    descendant.setTag(2131362590, holder)
                }
                val listeners = holder.listeners
                // lastIndex is -1 for an empty list, so only a holder with at least one listener
                // reaches the throw below, which ends the whole walk.
                val lastIndex = ListExtensions.lastIndex(listeners)
                if (-1 < lastIndex) {
                    // registered listeners are of a type this build does not contain
                    listeners[lastIndex]!!.javaClass
                    throw ClassCastException()
                }
            }
        }

        @JvmStatic
        fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so startIndex 5, endIndex 3 and size 2 give
            // IndexOutOfBoundsException, not IllegalArgumentException; an endIndex equal to size
            // and an empty range such as 2 to 2 both pass.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException(
                    StringFormatter.describeRange(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ")
                        .append(size).toString()
                )
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(StringFormatter.describePair(startIndex, endIndex, "startIndex: ", " > endIndex: "))
            }
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // The order of checks matches checkStartEndIndex, and only the labels in the messages
            // differ.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    StringFormatter.describeRange(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
                        .append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(StringFormatter.describePair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        fun parseCustomEventMappings(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys whose value is not a JSON object are skipped, and so are entries whose k is
                // missing or empty; v may be empty.
                val entry = json.optJSONObject(key) ?: continue
                val k = entry.optString("k")
                val v = entry.optString("v")
                if (k.length == 0) {
                    continue
                }
                // Each kept entry is appended to the list getMappings returns, and nothing is
                // removed first.
                val mappings = CustomEventMapping.getMappings()
                val parts = TextSplitter.split(k, arrayOf(","), 0, 6)
                mappings.add(CustomEventMapping(key, v, parts))
            }
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // Identity is tested first, so two nulls are equal, and a null first argument is
            // unequal to any non-null second one without calling equals.
            return first === second || first != null && first == second
        }

        /**
         * Rounds each cost up into [counts], flags the modes sharing the lowest count in [minFlags]
         * and returns that lowest count.
         */
        @JvmStatic
        fun countMinimums(costs: FloatArray, counts: IntArray, minFlags: ByteArray): Int {
            // Only the first six entries are read, so every array needs at least six. Flags are
            // cleared whenever a lower count appears, so only ties at the final minimum stay set.
            // For example, costs 1.2, 2, 2.5, 3, 2, 4 round up to 2, 2, 3, 3, 2, 4, which gives
            // minimum 2 and flags at 0, 1 and 4.
            Arrays.fill(minFlags, 0.toByte())
            var min = Int.MAX_VALUE
            for (index in 0 until 6) {
                val count = Math.ceil(costs[index].toDouble()).toInt()
                counts[index] = count
                if (min > count) {
                    Arrays.fill(minFlags, 0.toByte())
                    min = count
                }
                if (min == count) {
                    minFlags[index]++
                }
            }
            return min
        }

        @JvmStatic
        fun tlsVersionOf(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        fun resourceNameOf(context: Context, id: Int): String {
            // Ids up to 16777215, zero and negatives included, become decimal text without a
            // lookup, and larger ids fall back to the same text when the resources do not know
            // them.
            return if (id <= 16777215) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }

        @JvmStatic
        fun illegalCharacter(c: Char) {
            // A char code has at most four hex digits, so the padding length is never negative;
            // code 0x1f gives "1f" padded to "001f". The method always throws.
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            return c >= '\u0080' && c <= '\u00ff'
        }

        @JvmStatic
        fun isLimitedSetChar(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
        }

        /**
         * Accumulates an estimated cost per mode over the text from [start] on and returns the index
         * of the mode that is expected to be cheapest.
         */
        @JvmStatic
        fun selectEncodingMode(text: CharSequence, start: Int, currentMode: Int): Int {
            // At or past the end there is nothing to weigh, so the current mode is kept.
            if (start >= text.length) {
                return currentMode
            }
            val costs: FloatArray
            // The current mode starts at zero cost. From mode 0 every other mode costs 1 to enter,
            // and 1.25 for index 5; from any other mode a switch costs 2, and 2.25 for index 5,
            // while mode 0 costs 1.
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            var consumed = 0
            while (true) {
                val position = start + consumed
                // At the end of the text, mode 0 wins any tie for the lowest rounded count,
                // another mode wins only as the sole minimum, checked in the order 5, 4, 2, 3, and
                // mode 1 is the fallback.
                if (position == text.length) {
                    val minFlags = ByteArray(6)
                    val counts = IntArray(6)
                    val min = countMinimums(costs, counts, minFlags)
                    var minCount = 0
                    for (index in 0 until 6) {
                        minCount += minFlags[index]
                    }
                    if (counts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && minFlags[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && minFlags[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && minFlags[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && minFlags[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = text[position]
                consumed++
                if (isAsciiDigit(c)) {
                    costs[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
                } else {
                    costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
                }
                // Modes 1 and 2 charge two thirds for a space, digit or letter, upper-case for 1
                // and lower-case for 2, four thirds for other characters and eight thirds for
                // extended ones.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        costs[1] += 2.6666667f
                    } else {
                        costs[1] += 1.3333334f
                    }
                } else {
                    costs[1] += 0.6666667f
                }
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        costs[2] += 2.6666667f
                    } else {
                        costs[2] += 1.3333334f
                    }
                } else {
                    costs[2] += 0.6666667f
                }
                // Mode 3 is cheap only for the limited set and mode 4 only from space to '^',
                // while mode 5 adds one for every character.
                if (isLimitedSetChar(c)) {
                    costs[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    costs[3] += 4.3333335f
                } else {
                    costs[3] += 3.3333333f
                }
                if (c >= ' ' && c <= '^') {
                    costs[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    costs[4] += 4.25f
                } else {
                    costs[4] += 3.25f
                }
                costs[5] += 1.0f
                // From the fourth character on, each step compares rounded counts and may stop
                // early, and mode 0 is returned when it is strictly below all five others.
                if (consumed >= 4) {
                    val counts = IntArray(6)
                    val minFlags = ByteArray(6)
                    countMinimums(costs, counts, minFlags)
                    var minCount = 0
                    for (index in 0 until 6) {
                        minCount += minFlags[index]
                    }
                    val firstCount = counts[0]
                    val lastCount = counts[5]
                    if (firstCount < lastCount && firstCount < counts[1] && firstCount < counts[2] &&
                        firstCount < counts[3] && firstCount < counts[4]
                    ) {
                        return 0
                    }
                    // If mode 5 is not below mode 0 and one of modes 1 to 4 shares the minimum, a
                    // sole minimum at 4, 2 or 3 is returned, and mode 1 is weighed only if its
                    // count plus one beats modes 0, 5, 4 and 2; every other case returns 5.
                    if (lastCount >= firstCount) {
                        val flag1 = minFlags[1]
                        val flag2 = minFlags[2]
                        val flag3 = minFlags[3]
                        val flag4 = minFlags[4]
                        if (flag1 + flag2 + flag3 + flag4 != 0) {
                            if (minCount == 1 && flag4 > 0) {
                                return 4
                            }
                            if (minCount == 1 && flag2 > 0) {
                                return 2
                            }
                            if (minCount == 1 && flag3 > 0) {
                                return 3
                            }
                            val secondCount = counts[1]
                            val secondPlusOne = secondCount + 1
                            if (secondPlusOne < firstCount && secondPlusOne < lastCount &&
                                secondPlusOne < counts[4] && secondPlusOne < counts[2]
                            ) {
                                val fourthCount = counts[3]
                                if (secondCount < fourthCount) {
                                    return 1
                                }
                                if (secondCount == fourthCount) {
                                    // On a tie between modes 1 and 3, scanning starts one past the
                                    // next unread position, and a '\r', '*' or '>' met before any
                                    // character outside the limited set picks 3; otherwise 1.
                                    for (index in start + consumed + 1 until text.length) {
                                        val next = text[index]
                                        if (next == '\r' || next == '*' || next == '>') {
                                            return 3
                                        }
                                        if (!isLimitedSetChar(next)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // With no early choice made, the loop reads another character and
                            // compares again.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        @JvmStatic
        fun saveCredentials(map: HashMap<String, Any?>) {
            // A null preferences object ends the call, and otherwise all three values must be
            // present, each stored as its toString text.
            val preferences: SharedPreferences = SdkContext.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", 0) ?: return
            val datasetId = map["dataset_id"]
            val endpoint = map["endpoint"]
            val accessKey = map["access_key"]
            if (datasetId != null && endpoint != null && accessKey != null) {
                val editor = preferences.edit()
                editor.putString("dataset_id", datasetId.toString())
                editor.putString("endpoint", endpoint.toString())
                editor.putString("access_key", accessKey.toString())
                // apply writes asynchronously, so the log below can appear before the values reach
                // storage.
                editor.apply()
                // The access key is logged as *** here, as in configure.
                c_2.A(
                    LogCategory.APP_EVENTS, "h3.c",
                    " \n\nSaving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, endpoint, "***"
                )
            }
        }

        @JvmStatic
        fun runUndispatched(scope: CoroutineFrame, receiver: CoroutineFrame, block: TwoArgFunction): Any? {
            // The block runs on this thread with receiver first and scope second, and a thrown
            // error becomes a failure wrapper instead of escaping.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                FailureWrapper(false, e)
            }
            var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
            // A suspended block returns the marker untouched. Otherwise the scope is completed
            // with the result: waiting for children keeps the marker, a failure state is rethrown,
            // and any other state is unboxed for the caller.
            if (result !== outcome) {
                val state = scope.completeOnce(result)
                if (state !== CoroutineResultUtils.awaitingChildren) {
                    if (state is FailureWrapper) {
                        throw state.cause
                    }
                    outcome = CoroutineResultUtils.unboxState(state)
                }
            }
            return outcome
        }
    }
}
