/*
 * Gives a lifecycle owner the coroutine scope of its lifecycle.
 */
package androidx.lifecycle

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope get() = lifecycle.coroutineScope
