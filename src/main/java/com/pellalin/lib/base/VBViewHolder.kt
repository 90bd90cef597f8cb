package com.pellalin.lib.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view holder that keeps the view binding of its item view.
 */
class VBViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
