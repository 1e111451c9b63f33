package co.eldarel.emailproviders.util

// One-time message sent through LiveData (e.g. "navigate back"); an observer that subscribes
// again gets no content once it has been handled.
class Event<out T>(val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
