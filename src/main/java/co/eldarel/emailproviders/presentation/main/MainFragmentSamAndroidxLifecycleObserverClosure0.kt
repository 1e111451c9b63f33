package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing equal by the wrapped function
internal class MainFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
