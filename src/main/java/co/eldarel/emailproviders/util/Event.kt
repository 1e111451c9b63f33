package co.eldarel.emailproviders.util

// One-time message sent through LiveData (e.g. "navigate back").
class Event<out T>(val content: T)
