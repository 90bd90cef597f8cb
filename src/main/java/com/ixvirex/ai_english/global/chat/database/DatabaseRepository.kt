/*
 * Wraps ContentDAO, whose database opens on first use through ChatDatabase.getInstance with the
 * application context. Each method forwards its arguments unchanged.
 */
package com.ixvirex.ai_english.global.chat.database

import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.chat.database.entity.ContentEntity

/**
 * The chat messages stored in ChatDatabase. Every call blocks, so callers run it off the main
 * thread.
 */
class DatabaseRepository {

    /**
     * lazy defers opening the database until the first call and then keeps this DAO.
     */
    private val contentDAO by lazy { ChatDatabase.getInstance(AppApplication.context()).contentDAO() }

    fun getContentData(gptOrUser: Int, start: Int, size: Int): MutableList<ContentEntity> =
        contentDAO.getContentData(gptOrUser, start, size)

    /**
     * Returns rows whose gptOrUser is 2.
     */
    fun getUserData(): MutableList<ContentEntity> = contentDAO.getUserData()

    // Id 0 lets Room generate the key.
    fun insertContent(name: String, content: String, gptOrUser: Int, time: String, data: String, msgType: Int) {
        contentDAO.insertContent(ContentEntity(0, name, content, gptOrUser, time, data, msgType))
    }
}
