/*
 * Shows a list of ZntDto entries in a dialog anchored to the bottom of the screen. Tapping an
 * entry closes the dialog and opens ChatActivity with that entry serialized to JSON. newInstance
 * stores the list in the fragment arguments under KEY, and onViewCreated reads it back from there
 * to fill the list. Keeping the list in the arguments lets it come back when the fragment is
 * re-created.
 */
package com.ixvirex.ai_english.global.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.pellalin.lib.base.VBBaseAdapter
import com.pellalin.lib.base.VBViewHolder
import com.pellalin.lib.ext.FragmentViewBindingDelegate
import com.pellalin.lib.glide.GlideUtils
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogTopicBottomBinding
import com.ixvirex.ai_english.databinding.ItemAiListBinding
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.chat.activity.ChatActivity

class BottomTopicDialog : BaseDialogFragment(R.layout.dialog_topic_bottom) {
    /**
     * The binding is taken from the view that the base class inflates from dialog_topic_bottom.
     */
    private val binding by FragmentViewBindingDelegate(DialogTopicBottomBinding::class.java, null)
    override fun getGravity(): Int = Gravity.BOTTOM

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read with the deprecated untyped overload, which is why the deprecation
        // warning is suppressed above.
        val data = arguments?.getParcelableArrayList<ZntDto>(KEY)
        // Each row loads the item's icon through Glide and shows its name and prologue.
        val adapter = object : VBBaseAdapter<ItemAiListBinding, ZntDto>(R.layout.item_ai_list) {
            override fun convert(holder: VBViewHolder<ItemAiListBinding>, item: ZntDto) {
                holder.binding.apply {
                    GlideUtils.loadImage(context, item.iconImgUrl, imageViewAvatar)
                    textViewPrologue.text = item.prologue
                    textViewName.text = item.name

                }
            }
        }.apply {
            setList(data)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                // The dialog is dismissed first, then the chat screen is started with the tapped
                // item.
                dismiss()
                when (item) {
                    is ZntDto -> {
                        ChatActivity.start(requireContext(), item.toJson())
                    }
                }

            }
        }
        binding.recyclerview.adapter = adapter
    }

    companion object {
        const val KEY = "List<ZntDto>"

        /**
         * The list is copied into an ArrayList because Bundle only stores parcelable lists of that
         * type, so ZntDto must be Parcelable.
         */
        fun newInstance(avatars: List<ZntDto>): BottomTopicDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY, ArrayList(avatars))
            return BottomTopicDialog().apply {
                arguments = bundle
            }
        }

    }

}
