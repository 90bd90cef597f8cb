/*
 * Rows and message types are chosen by testing and casting to these subclasses.
 */
package com.ixvirex.ai_english.global.chat.model

/**
 * The content of a Message: a text, or a recorded audio file with its length in seconds.
 */
open class MsgBody

class TextMsgBody(val message: String) : MsgBody()

class AudioMsgBody(val localPath: String, val duration: Int) : MsgBody()
