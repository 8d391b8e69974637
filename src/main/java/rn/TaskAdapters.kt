package rn

import com.google.android.gms.tasks.Task

/*
 * Adapter: Play services' Task (what the Play review library's calls return) under the shrunk name
 * and member names that app.ui2.ReviewFlows.awaitTask reads: k isComplete, l isSuccessful,
 * j getResult, i getException, g and e the success and failure listeners.
 */
typealias s = Task<*>

fun s.k(): Boolean = isComplete

fun s.l(): Boolean = isSuccessful

fun s.j(): Any? = result

fun s.i(): Exception? = exception

@Suppress("UNCHECKED_CAST")
fun s.g(listener: (Any?) -> Unit): s = (this as Task<Any?>).addOnSuccessListener { listener(it) }

fun s.e(listener: (Exception) -> Unit): s = addOnFailureListener { listener(it) }
