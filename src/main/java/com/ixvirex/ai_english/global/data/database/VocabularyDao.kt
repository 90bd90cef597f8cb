/*
 * Stores vocabulary entries looked up by word, each with a type and a ts used for ordering. Writes
 * go through transactional helpers that read the current row first, so an upsert keeps the stored
 * id and a type change rewrites ts. Reads are paged lists ordered by type and newest ts first, a
 * Flow of the newest entry of one type, and Flow counts.
 */
package com.ixvirex.ai_english.global.data.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VocabularyDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertVocabulary(vocabulary: VocabularyEntity)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun updateVocabulary(vocabulary: VocabularyEntity)

    @Query("SELECT * FROM vocabulary WHERE word = :word")
    abstract fun getVocabulary(word: String): VocabularyEntity?

    @Transaction
    open suspend fun insertOrUpdateVocabulary(vocabulary: VocabularyEntity) {
        // Rows are matched by word, and the stored id is copied onto the incoming entry so that
        // the update targets the existing row rather than the incoming id.
        val existingVocabulary = getVocabulary(vocabulary.word)
        if (existingVocabulary == null) {
            insertVocabulary(vocabulary)
        } else {
            updateVocabulary(vocabulary.copy(id = existingVocabulary.id))
        }
    }

    @Query("SELECT * FROM vocabulary WHERE id = :id")
    abstract fun getVocabularyById(id: Long?): VocabularyEntity?

    @Query("SELECT * FROM vocabulary WHERE type = :type ORDER BY ts ASC LIMIT 1")
    abstract fun getOldestVocabulary(type: Int): VocabularyEntity?

    // Re-selecting the same type moves the entry behind the oldest one of that type.
    @Transaction
    open suspend fun updateVocabularyTypeById(id: Long?, type: Int, ts: Long) {
        // A null or unknown id leaves the table unchanged.
        val vocabulary = getVocabularyById(id) ?: return
        // Example: the entry has type 2 and the oldest type-2 row has ts 1000, so the entry gets
        // ts 999 and sorts last in the ts-descending lists. The passed ts is unused here, and the
        // oldest row may be the entry itself.
        if (type == vocabulary.type) {
            val oldestVocabulary = getOldestVocabulary(type)
            if (oldestVocabulary != null) {
                updateVocabulary(vocabulary.copy(type = type, ts = oldestVocabulary.ts - 1))
            } else {
                updateVocabulary(vocabulary.copy(type = type, ts = ts))
            }
        } else {
            updateVocabulary(vocabulary.copy(type = type, ts = ts))
        }
    }

    @Query("SELECT * FROM vocabulary ORDER BY type DESC, ts DESC")
    abstract fun getVocabulary(): DataSource.Factory<Int, VocabularyEntity>

    @Query("SELECT * FROM vocabulary WHERE type = :type ORDER BY ts DESC")
    abstract fun getVocabularyByType(type: Int): DataSource.Factory<Int, VocabularyEntity>

    @Query("DELETE FROM vocabulary WHERE word = :word")
    abstract suspend fun deleteVocabularyByWord(word: String)

    /**
     * Emits again when the table changes, and emits null while the type has no entries.
     */
    @Query("SELECT * FROM vocabulary WHERE type = :type ORDER BY ts DESC LIMIT 1")
    abstract fun getVocabularyFlow(type: Int): Flow<VocabularyEntity?>

    @Query("SELECT COUNT(*) FROM vocabulary")
    abstract fun getVocabularyCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM vocabulary WHERE type = :type")
    abstract fun getVocabularyCountByType(type: Int): Flow<Int>
}
