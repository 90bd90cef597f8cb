/*
 * Binds four row layouts, one per type constant, to Message items. convert reads each row through
 * its view binding and casts the body to the type that row expects. Received text goes through
 * wordSpans so each word can be tapped. Speaker taps go back to ChatActivity through the listener,
 * and recording taps through the onAudioClick lambda.
 */
package com.ixvirex.ai_english.global.chat.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ItemAudioReceiveBinding
import com.ixvirex.ai_english.databinding.ItemAudioSendBinding
import com.ixvirex.ai_english.databinding.ItemTextReceiveBinding
import com.ixvirex.ai_english.databinding.ItemTextSendBinding
import com.ixvirex.ai_english.global.chat.listener.ChatListener
import com.ixvirex.ai_english.global.chat.listener.ClickableSpanTouchListener
import com.ixvirex.ai_english.global.chat.model.AudioMsgBody
import com.ixvirex.ai_english.global.chat.model.Message
import com.ixvirex.ai_english.global.chat.model.TextMsgBody
import com.ixvirex.ai_english.global.chat.widget.ChatPopupWindow
import com.pellalin.lib.glide.GlideUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The chat rows, chosen by Message.listItemType. Received rows show the character's avatar; every
 * English word of a received text opens its meaning, and its speaker goes through the listener.
 */
class ChatAdapter(
    private val avatarUrl: String,
    private val listener: ChatListener,
    private val onAudioClick: (AudioMsgBody) -> Unit
) : BaseMultiItemQuickAdapter<Message, BaseViewHolder>() {

    /**
     * Each type constant must be registered here, or a Message of that type has no layout to
     * inflate.
     */
    init {
        addItemType(SEND_TEXT, R.layout.item_text_send)
        addItemType(RECEIVE_TEXT, R.layout.item_text_receive)
        addItemType(SEND_AUDIO, R.layout.item_audio_send)
        addItemType(RECEIVE_AUDIO, R.layout.item_audio_receive)
    }

    /**
     * Called for each row shown, and the bindings are rebuilt from the holder's view on every
     * call.
     */
    override fun convert(holder: BaseViewHolder, item: Message) {
        // Every row layout has item_tv_time.
        holder.setText(R.id.item_tv_time, SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.sentTime))
        // A body whose class does not match its row type fails its cast with ClassCastException.
        when (item.itemType) {
            SEND_TEXT -> ItemTextSendBinding.bind(holder.itemView).chatItemContentText.text =
                (item.body as TextMsgBody).message
            RECEIVE_TEXT -> ItemTextReceiveBinding.bind(holder.itemView).run {
                val text = (item.body as TextMsgBody).message
                GlideUtils.loadImage(context, avatarUrl, chatItemHeader)
                chatItemContentText.text = wordSpans(text)
                chatItemContentText.setOnTouchListener(ClickableSpanTouchListener())
                // The selected state draws the speaker as playing. The click asks for the opposite
                // state, so tapping a playing row stops it.
                chatItemAudio.isSelected = item.isPlay
                chatItemAudio.setOnClickListener {
                    // getItemPosition gives the item's data index, which ChatActivity turns into
                    // the utterance id and uses to find the row again.
                    listener.voicePlaying(text, !item.isPlay, getItemPosition(item))
                }
            }
            SEND_AUDIO -> ItemAudioSendBinding.bind(holder.itemView).run {
                val body = item.body as AudioMsgBody
                // Seconds are followed by a quote mark, so a duration of 7 shows as 7".
                tvDuration.text = "${body.duration}\""
                rlAudio.setOnClickListener { onAudioClick(body) }
            }
            RECEIVE_AUDIO -> ItemAudioReceiveBinding.bind(holder.itemView).run {
                val body = item.body as AudioMsgBody
                GlideUtils.loadImage(context, avatarUrl, chatItemHeader)
                tvDuration.text = "${body.duration}\""
                rlAudio.setOnClickListener { onAudioClick(body) }
            }
        }
    }

    /** Makes each English word a span that shows the word's meaning in a ChatPopupWindow. */
    private fun wordSpans(text: String) = SpannableString(text).apply {
        // 20 dp converted to pixels for the popup, for example 60 at density 3.0.
        val offset = (20 * context.resources.displayMetrics.density).toInt()
        // Only runs of ASCII letters match. So "don't" yields the spans "don" and "t", and digits
        // or accented letters get no span.
        Regex("[A-Za-z]+").findAll(text).forEach { match ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The word is looked up lowercased, so "Hello" is looked up as "hello".
                    ChatPopupWindow(context, match.value.lowercase(), offset, Gravity.NO_GRAVITY).show(widget)
                }

                // Keeps the reply's own text look.
                override fun updateDrawState(ds: TextPaint) {}
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * These are the values of Message.listItemType, and they must stay distinct.
     */
    companion object {
        const val SEND_TEXT = 1
        const val RECEIVE_TEXT = 2
        const val SEND_AUDIO = 3
        const val RECEIVE_AUDIO = 4
    }
}
