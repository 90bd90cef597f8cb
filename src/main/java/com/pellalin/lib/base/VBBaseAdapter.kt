/*
 * Saves each adapter from writing its own bind call: the binding class is read from the generic
 * superclass when a view holder is created, and its static bind method is called by reflection on
 * the inflated item view.
 */
package com.pellalin.lib.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import java.lang.reflect.ParameterizedType

/**
 * Inflates layoutRes for each item and binds it with the static bind(View) of the subclass's VB
 * type argument, so VB must be fixed by the direct subclass (a named class or an object).
 */
abstract class VBBaseAdapter<VB : ViewBinding, T>(@LayoutRes private val layoutRes: Int) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(layoutRes) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // actualTypeArguments[0] is VB, the first type argument of VBBaseAdapter.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("bind", View::class.java).invoke(null, parent.getItemView(layoutRes)) as VB
        return VBViewHolder(binding)
    }
}
