/*
 * Keeps words looked up by their english text, with a count and an upsert that runs the lookup and
 * the write in one transaction so that the existing row's id is reused.
 */
package com.ixvirex.ai_english.global.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixvirex.ai_english.global.data.bean.WordEntity

@Dao
abstract class WordDao {

    /**
     * With ABORT, an insert or update that breaks a table constraint throws, and the surrounding
     * transaction rolls back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertWord(word: WordEntity)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun updateWord(word: WordEntity)

    @Query("SELECT * FROM word WHERE english = :english")
    abstract fun getWord(english: String): WordEntity?

    @Query("SELECT COUNT(*) FROM word")
    abstract fun getWordCount(): Int

    @Transaction
    open suspend fun insertOrUpdateWord(word: WordEntity) {
        val existingWord = getWord(word.english)
        if (existingWord == null) {
            insertWord(word)
        } else {
            updateWord(word.copy(id = existingWord.id))
        }
    }
}
