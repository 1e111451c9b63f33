/*
 * Wraps a one-argument function as a lifecycle Observer that forwards every value to it.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HistoryFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hash use the wrapped function, so two wrappers around the same function are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
