/*
 * Builds the chat screen from a character decoded from the launch intent. ChatAdapter holds every
 * row, while MainViewModel stores each sent message and fetches replies. Sent texts are added
 * locally, saved and posted, and replies come back through contentList as received rows. Received
 * texts are spoken by a TextToSpeech engine whose utterance id is the row's data index, so its
 * progress callbacks can find the row again. Sent recordings are played back by a single
 * MediaPlayer, and both the engine and the player are released in onDestroy.
 */
package com.ixvirex.ai_english.global.chat.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixvirex.ai_english.databinding.ActivityChatBinding
import com.ixvirex.ai_english.databinding.CharactersIntroItemBinding
import com.ixvirex.ai_english.databinding.DialogPermissionBinding
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.chat.adapter.ChatAdapter
import com.ixvirex.ai_english.global.chat.listener.ChatListener
import com.ixvirex.ai_english.global.chat.model.AudioMsgBody
import com.ixvirex.ai_english.global.chat.model.Message
import com.ixvirex.ai_english.global.chat.model.MsgBody
import com.ixvirex.ai_english.global.chat.model.MsgSendStatus
import com.ixvirex.ai_english.global.chat.model.MsgType
import com.ixvirex.ai_english.global.chat.model.TextMsgBody
import com.ixvirex.ai_english.global.chat.viewModel.MainViewModel
import com.pellalin.lib.glide.GlideUtils
import java.util.Locale

/**
 * The chat with one character, given as ZntDto JSON: its intro and prologue first, then typed
 * texts answered by the language model, and held-to-record voice messages.
 */
class ChatActivity : AppCompatActivity(), ChatListener {
    private lateinit var binding: ActivityChatBinding
    private lateinit var zntDto: ZntDto
    private lateinit var adapter: ChatAdapter
    private lateinit var tts: TextToSpeech
    private var player: MediaPlayer? = null
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This needs the KEY_JSON extra that start puts. The decoded character supplies the title,
        // avatar, intro text and prologue below.
        zntDto = Gson().fromJson(intent.getStringExtra(KEY_JSON), ZntDto::class.java)
        binding.commonTitlebar.commonToolbarTitle.text = zntDto.name
        binding.commonTitlebar.commonToolbarBack.setOnClickListener { finish() }
        // Nothing is loaded by pulling.
        binding.swipeChat.isEnabled = false

        // The lambda plays a tapped recording through play, and this activity is the listener that
        // speaks received texts.
        adapter = ChatAdapter(zntDto.iconImgUrl, this) { play(it.localPath) }
        // The intro is the adapter's header, so it sits above every message and shifts each
        // message's layout position by headerLayoutCount.
        CharactersIntroItemBinding.inflate(layoutInflater, binding.rvChatList, false).run {
            GlideUtils.loadImage(this@ChatActivity, zntDto.iconImgUrl, imageViewAvatar)
            charactersIntroTv.text = zntDto.name
            charactersIntroDec.text = zntDto.discription
            adapter.addHeaderView(root)
        }
        binding.rvChatList.layoutManager = LinearLayoutManager(this)
        binding.rvChatList.adapter = adapter
        // The prologue becomes the first message row, shown as received. addMessage alone never
        // calls insertContent, so the prologue is not stored.
        addMessage(ChatAdapter.RECEIVE_TEXT, TextMsgBody(zntDto.prologue))

        // The callback runs after construction, by which time tts is assigned. The language is set
        // to US English only when initialisation reports SUCCESS.
        tts = TextToSpeech(this) { if (it == TextToSpeech.SUCCESS) tts.language = Locale.US }
        // The progress callbacks arrive off the main thread, hence runOnUiThread. Each one parses
        // the utterance id back into the data index given in voicePlaying, and done, error or stop
        // all clear that row's playing state.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}
            override fun onDone(utteranceId: String) = runOnUiThread { showPlaying(utteranceId.toInt(), false) }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = runOnUiThread { showPlaying(utteranceId.toInt(), false) }
            override fun onStop(utteranceId: String, interrupted: Boolean) =
                runOnUiThread { showPlaying(utteranceId.toInt(), false) }
        })

        binding.btnSend.setOnClickListener {
            val text = binding.etContent.text.toString().trim()
            // Blank or whitespace-only input sends nothing and leaves the field as typed.
            if (text.isEmpty()) return@setOnClickListener
            binding.etContent.setText("")
            addMessage(ChatAdapter.SEND_TEXT, TextMsgBody(text))
            // The text is stored with an empty data field and the TEXT ordinal, and its time is
            // epoch milliseconds as a string.
            viewModel.insertContent(zntDto.name, text, MainViewModel.USER, now(), "", MsgType.TEXT.ordinal)
            // The reply arrives later through contentList.
            viewModel.postResponse(text, zntDto.name)
        }
        // Each non-null entry of an emitted list becomes a received text row.
        viewModel.contentList.observe(this) { list ->
            list?.filterNotNull()?.forEach { addMessage(ChatAdapter.RECEIVE_TEXT, TextMsgBody(it.content)) }
        }

        // Switches between the record button and the text field so that exactly one is visible.
        // For example, showing the record button hides the field.
        binding.ivAudio.setOnClickListener {
            binding.btnAudio.isVisible = !binding.btnAudio.isVisible
            binding.etContent.isVisible = !binding.btnAudio.isVisible
        }
        binding.btnAudio.onPermissionNeeded = { showPermissionDialog() }
        // The file path goes in the content column and the duration, as text, in data. Recordings
        // are stored but not passed to postResponse.
        binding.btnAudio.onRecordFinished = { path, duration ->
            addMessage(ChatAdapter.SEND_AUDIO, AudioMsgBody(path, duration))
            viewModel.insertContent(zntDto.name, path, MainViewModel.USER, now(), duration.toString(), MsgType.AUDIO.ordinal)
        }
    }

    private fun now() = System.currentTimeMillis().toString()

    /**
     * Every locally added row is stamped with the current time and marked as sent successfully,
     * and then the list scrolls to the last row. With the header and three messages, itemCount is
     * 4 and the scroll goes to position 3.
     */
    private fun addMessage(type: Int, body: MsgBody) {
        adapter.addData(Message().apply {
            listItemType = type
            this.body = body
            msgType = if (body is AudioMsgBody) MsgType.AUDIO else MsgType.TEXT
            sentTime = System.currentTimeMillis()
            sentStatus = MsgSendStatus.SUCCESS
        })
        binding.rvChatList.scrollToPosition(adapter.itemCount - 1)
    }

    /** The state is shown before speaking, as the engine may report the end at once. */
    override fun voicePlaying(text: String, isPlay: Boolean, position: Int) {
        showPlaying(position, isPlay)
        // QUEUE_FLUSH drops any utterance in progress, and that utterance's onStop clears its row,
        // so at most one row shows as playing.
        if (isPlay) tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, position.toString()) else tts.stop()
    }

    /**
     * position indexes the adapter's data, and the header shifts the layout position by
     * headerLayoutCount. For example, data index 2 with one header is layout row 3.
     */
    private fun showPlaying(position: Int, isPlay: Boolean) {
        adapter.getItem(position).isPlay = isPlay
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }

    /**
     * Only one player exists at a time, because the previous one is released first. prepare reads
     * the local recording synchronously before start.
     */
    private fun play(path: String) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(path)
            prepare()
            start()
        }
    }

    /**
     * The right button dismisses the dialog and requests RECORD_AUDIO with request code
     * REQUEST_RECORD. The left button only dismisses it.
     */
    private fun showPermissionDialog() {
        val dialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply { setContentView(dialogBinding.root) }
        dialogBinding.tvTitle.text = "需要麦克风权限"
        dialogBinding.tvContent.text = "发送语音消息需要录音权限"
        dialogBinding.btnLeft.text = "取消"
        dialogBinding.btnRight.text = "去授权"
        dialogBinding.btnLeft.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRight.setOnClickListener {
            dialog.dismiss()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutting down the engine frees it, and the player is released only if one was ever
        // created.
        tts.shutdown()
        player?.release()
    }

    companion object {
        private const val KEY_JSON = "json"
        private const val REQUEST_RECORD = 1

        /**
         * This is the shown way to supply the KEY_JSON extra that onCreate reads.
         */
        fun start(context: Context, json: String) {
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra(KEY_JSON, json))
        }
    }
}
