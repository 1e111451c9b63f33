/*
 * LiveData that delivers each value at most once. setValue raises a pending flag, and the wrapping
 * observer atomically clears the flag before forwarding the value.
 */
package co.eldarel.emailproviders.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Fires an event with no payload, so observers receive null.
     */
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Result is not used
        hasActiveObservers()
        // With several observers, only the first one to run after a set sees the value, because
        // the others find the flag already cleared.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
