/*
 * Wraps a plain function as a lifecycle Observer, so each changed value is passed straight to that
 * function.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ResponseFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * uses the same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
