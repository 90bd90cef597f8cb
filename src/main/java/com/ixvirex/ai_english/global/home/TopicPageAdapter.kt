package com.ixvirex.ai_english.global.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellalin.lib.base.VBBaseAdapter
import com.pellalin.lib.base.VBViewHolder
import com.pellalin.lib.ext.getDp
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ItemLayoutTopicBinding
import com.ixvirex.ai_english.global.api.dto.TopicDto

/**
 * Each row binds one topic: title, description, chat count and an overlapping row of user icons.
 */
class TopicPageAdapter : VBBaseAdapter<ItemLayoutTopicBinding, TopicDto>(R.layout.item_layout_topic) {

    override fun convert(holder: VBViewHolder<ItemLayoutTopicBinding>, item: TopicDto) = with(holder.binding) {
        textViewTitle.text = item.topic
        textViewContent.text = item.discription
        textViewChatNo.text = item.userData

        // A fresh image adapter is made on every bind, so no image list carries over from a
        // recycled row.
        val simpleImageAdapter = SimpleImageAdapter()
        images.adapter = simpleImageAdapter
        // The guard stops decorations piling up on rebinds.
        if (images.itemDecorationCount == 0) images.addItemDecoration(Decoration())
        simpleImageAdapter.setList(item.userIcon)
    }

    // Pulls every image except the last one over its neighbour so they overlap
    class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // With 3 icons, positions 0 and 1 get -8dp on the right; position 2 keeps zero.
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1) outRect.right = getDp(-8)
        }
    }

}
