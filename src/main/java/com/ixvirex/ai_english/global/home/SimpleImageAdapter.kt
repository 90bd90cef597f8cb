/*
 * Binds a list of strings to rows, passing each string unchanged to GlideUtils as the image source
 * for the row's imageViewAvatar view.
 */
package com.ixvirex.ai_english.global.home

import com.pellalin.lib.base.VBBaseAdapter
import com.pellalin.lib.base.VBViewHolder
import com.pellalin.lib.glide.GlideUtils
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ItemSimpleImageBinding

class SimpleImageAdapter : VBBaseAdapter<ItemSimpleImageBinding, String>(R.layout.item_simple_image) {
    override fun convert(holder: VBViewHolder<ItemSimpleImageBinding>, item: String) {
        GlideUtils.loadImage(context, item, holder.binding.imageViewAvatar)
    }

}
