/*
 * Runs as one two-argument callback, and the kind given at construction picks the branch, with
 * target holding what that branch needs. Kind 0 posts an event with the second argument and the
 * target list. Kind 1 handles a tap on a menu item view. Any other kind checks one context element
 * against a holder's context and returns an updated count.
 */
package jalrinia

import android.view.View
import context.CoroutineElement
import core.UnitValue
import coroutines.Job
import coroutines.JobKey
import events.DataEvent
import flow.CoroutineContextHolder
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import menu.MenuController
import menu.MenuItem
import scopes.CoroutineFrame
import utility.EventBus

class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = second as Int?
                EventBus.dispatch(DataEvent(2, index, target as List<*>?))
                UnitValue.INSTANCE
            }
            1 -> {
                val menuItem = first as MenuItem
                val view = second as View
                val controller = target as MenuController
                // An unselected view is a new choice, so the item is selected before the selected
                // callback runs; a selected view fires only the reselected callback, and a null
                // callback is skipped.
                if (!view.isSelected) {
                    controller.selectItem(menuItem)
                    controller.onItemSelected?.invoke(view, menuItem, true)
                } else {
                    controller.onItemReselected?.invoke(view, menuItem, true)
                }
                UnitValue.INSTANCE
            }
            else -> {
                val count = (first as Number).toInt()
                val element = second as CoroutineElement
                val key = element.key
                val collected = (target as CoroutineContextHolder).collectContext.get(key)
                if (key === JobKey.instance) {
                    val expectedJob = collected as Job?
                    // walk up from the emitting job until the collector's job or a non-scope job is reached
                    var emitter = element as Job?
                    while (true) {
                        if (emitter == null) {
                            break
                        }
                        if (emitter === expectedJob || emitter !is CoroutineFrame) {
                            break
                        }
                        emitter = emitter.parent
                    }
                    // Stopping at null or at a non-frame job other than the expected one means the
                    // emission came from another coroutine, so it throws.
                    if (emitter !== expectedJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emitter + ", expected child of " + expectedJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // Matching jobs add one only when a job is expected, so with count 3 a null
                    // expected job gives 3 and a real one gives 4.
                    return if (expectedJob != null) count + 1 else count
                }
                // Other keys must hold the very same instance; a mismatch returns Int.MIN_VALUE,
                // while a match adds one, so 2 becomes 3.
                if (element !== collected) Int.MIN_VALUE else count + 1
            }
        }
    }
}
