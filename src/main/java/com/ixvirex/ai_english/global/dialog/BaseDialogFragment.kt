/*
 * Gives dialog fragments a shared window setup: the layout passed in becomes the dialog content
 * through DialogFragment's constructor, and onStart() reshapes the window once the dialog exists.
 * Subclasses override getGravity() to dock the dialog, for example Gravity.BOTTOM.
 */
package com.ixvirex.ai_english.global.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog fragment showing layoutRes in a full-width window placed by getGravity().
 */
open class BaseDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

    open fun getGravity(): Int = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        // With no dialog or no window, such as when showsDialog is false, this block is skipped
        // and nothing changes.
        dialog?.window?.run {
            // The transparent background drops the default window insets, so the layout spans the width.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
        }
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.name)
}
