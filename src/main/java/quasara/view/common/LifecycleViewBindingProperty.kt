/*
 * Builds a ViewBinding through viewBinder on demand and caches it per delegate. Subclasses supply
 * the lifecycle owner; its destruction clears the cache.
 */
package quasara.view.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binds on first read and keeps the binding until the owner's lifecycle is destroyed; a read after
 * that binds again without keeping it.
 */
abstract class LifecycleViewBindingProperty<in R : Any, out V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingProperty<R, V> {
    private var viewBinding: V? = null

    abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        viewBinding?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        // An observer added after DESTROYED would never see onDestroy, so caching at that point
        // would hold the binding for good. The binding is returned uncached instead.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            viewBinding = binding
            // One observer is added for each cached binding; clear is also public, so the cache
            // can be dropped before onDestroy.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = clear()
            })
        }
        return binding
    }

    override fun clear() {
        viewBinding = null
    }
}
