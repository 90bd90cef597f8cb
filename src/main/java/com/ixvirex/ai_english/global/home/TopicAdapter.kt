/*
 * Shows a list of strings, one per row, setting each item unchanged as the text of the row's text
 * view.
 */
package com.ixvirex.ai_english.global.home

import com.pellalin.lib.base.VBBaseAdapter
import com.pellalin.lib.base.VBViewHolder
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ItemFlowTopicBinding

class TopicAdapter : VBBaseAdapter<ItemFlowTopicBinding, String>(R.layout.item_flow_topic) {
    override fun convert(holder: VBViewHolder<ItemFlowTopicBinding>, item: String) {
        holder.binding.textView.text = item
    }

}
