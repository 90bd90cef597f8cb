/*
 * Caches one view binding per fragment view. The first read after the view exists builds the
 * binding by reflection and registers an observer on the view's lifecycle. When that view is
 * destroyed, the observer passes the binding to onDestroyView and then drops it, so the next view
 * gets a fresh binding.
 */
package com.pellalin.lib.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with bindingClass's static bind(View) on first read, and keeps that
 * binding until the view is destroyed; onDestroyView, if given, then gets the old binding.
 */
class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val onDestroyView: ((VB) -> Unit)? = null,
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Later reads return the cached binding and skip the reflection, until the view lifecycle
        // clears it.
        binding?.let { return it }
        // requireView throws when no view exists yet or the view is gone. getMethod throws when
        // the binding class has no public static bind(View).
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindingClass.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onDestroyView?.invoke(newBinding)
                // Without this reset, a recreated view would keep getting the binding of the
                // destroyed one.
                binding = null
            }
        })
        // This is stored only after the observer is registered, so every cached binding has a
        // matching clear.
        binding = newBinding
        return newBinding
    }
}
