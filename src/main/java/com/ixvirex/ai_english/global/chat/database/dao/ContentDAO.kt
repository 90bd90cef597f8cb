/*
 * Room data access for ContentEntity rows. It reads and pages rows by their gptOrUser value,
 * inserts new rows, and deletes rows by id.
 */
package com.ixvirex.ai_english.global.chat.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixvirex.ai_english.global.chat.database.entity.ContentEntity

@Dao
interface ContentDAO {

    @Query("SELECT * FROM ContentEntity WHERE gptOrUser == 2")
    fun getUserData(): MutableList<ContentEntity>

    @Insert
    fun insertContent(content: ContentEntity)

    /**
     * Start is the number of rows skipped, so start 20 with size 10 returns the 21st to 30th
     * matching rows. With no ORDER BY, their order is not fixed.
     */
    @Query("SELECT * FROM ContentEntity WHERE gptOrUser == :gptOrUser LIMIT :size OFFSET :start")
    fun getContentData(gptOrUser: Int, start: Int, size: Int): MutableList<ContentEntity>

    @Query("DELETE FROM ContentEntity WHERE id == :id")
    fun deleteSelectedContent(id: Int)
}
