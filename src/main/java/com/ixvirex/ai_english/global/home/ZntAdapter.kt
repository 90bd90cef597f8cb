/*
 * Binds each ZntDto into a card. The background image loads through GlideUtils, the name and
 * description go into text views, and the topics fill a nested flexbox list. The play button opens
 * a video dialog on the FragmentManager passed in by the host.
 */
package com.ixvirex.ai_english.global.home

import androidx.fragment.app.FragmentManager
import com.pellalin.lib.base.VBBaseAdapter
import com.pellalin.lib.base.VBViewHolder
import com.pellalin.lib.glide.GlideUtils
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ItemLayoutZntBinding
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.dialog.PlayVideoDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager

class ZntAdapter(val fragmentManager: FragmentManager) :
    VBBaseAdapter<ItemLayoutZntBinding, ZntDto>(R.layout.item_layout_znt) {

    override fun convert(holder: VBViewHolder<ItemLayoutZntBinding>, item: ZntDto) = with(holder.binding) {

        GlideUtils.loadImage(context, item.backgroundPicUrl, bg)
        textViewNick.text = item.name
        textViewDes.text = item.discription

        val topic = item.topic

        flowList.run {
            // A new FlexboxLayoutManager and TopicAdapter are built on every bind, so a recycled
            // card shows only the current item's topics.
            layoutManager = FlexboxLayoutManager(context)
            val topicAdapter = TopicAdapter()
            topicAdapter.setList(topic)
            adapter = topicAdapter
        }

        holder.binding.play.setOnClickListener {
            // The lambda captures this bind's item, so a rebind swaps in the current videoUrl; the
            // second argument is the dialog's fragment tag.
            PlayVideoDialogFragment.newInstance(item.videoUrl).show(fragmentManager, "视频")
        }
    }

}
