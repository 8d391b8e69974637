/*
 * Pairs a mutex with a mutable, nullable subscriber and compares instances by both fields.
 */
package app.session2

import coroutines.semaphore.c_2
import app.firebase.i_2

class Dependency(val mutex: c_2) {
    var subscriber: i_2? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is Dependency && mutex == other.mutex && subscriber == other.subscriber
    }

    override fun hashCode(): Int {
        // Because subscriber can be reassigned, the hash changes with it after creation.
        return 31 * mutex.hashCode() + (subscriber?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")"
    }
}
