/*
 * Callback that reports a text's playback state and its list position.
 */
package com.ixvirex.ai_english.global.chat.listener

interface ChatListener {
    fun voicePlaying(text: String, isPlay: Boolean, position: Int)
}
