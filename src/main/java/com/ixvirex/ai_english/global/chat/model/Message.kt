/*
 * Chat list item for a multi-type adapter. itemType returns listItemType, so setting that field
 * picks the row layout.
 */
package com.ixvirex.ai_english.global.chat.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class Message : MultiItemEntity {
    var listItemType: Int = 0
    var body: MsgBody? = null
    var targetId: String? = null
    var senderId: String? = null
    var name: String? = null
    /**
     * JvmName keeps the Java accessors named getIsPlay and setIsPlay.
     */
    @get:JvmName("getIsPlay")
    @set:JvmName("setIsPlay")
    var isPlay = false
    var msgType: MsgType? = null
    var sentTime: Long = 0
    var sentStatus: MsgSendStatus? = null

    override val itemType: Int
        get() = listItemType
}
