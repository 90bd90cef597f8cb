package com.ixvirex.ai_english.global.data.repository

import android.content.Context
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.data.database.VocabularyDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for managing vocabulary entries in the database.
 * 生词库
 */
class VocabularyStorage(private val context: Context) {

    /**
     * Lazily provides the vocabulary DAO from the singleton `LearningAppDroidDatabase` instance.
     */
    private val vocabularyDao by lazy { LearningAppDroidDatabase.getInstance(context).vocabularyDao() }

    /**
     * Every call stamps ts with the current wall-clock time in milliseconds, and the
     * database write runs on Dispatchers.IO.
     */
    suspend fun recordVocabulary(
        word: String,
        translate: String,
        dj: String? = null,
        kk: String? = null,
        type: Int = 0,
    ): Unit = withContext(Dispatchers.IO) {
        vocabularyDao.insertOrUpdateVocabulary(
            VocabularyEntity(
                word = word,
                translate = translate,
                dj = dj,
                kk = kk,
                type = type,
                ts = System.currentTimeMillis()
            )
        )
    }

    /**
     * This also refreshes ts, so a type change counts as an update; id goes to the DAO as
     * given, null included.
     */
    suspend fun updateVocabularyTypeById(id: Long?, type: Int): Unit = withContext(Dispatchers.IO) {
        vocabularyDao.updateVocabularyTypeById(id, type, System.currentTimeMillis())
    }

    suspend fun getVocabulary(word: String) = withContext(Dispatchers.IO) {
        vocabularyDao.getVocabulary(word)
    }

    /**
     * Unlike the suspend members, these calls are not moved to Dispatchers.IO; the caller and the
     * DAO's return type decide where the query runs.
     */
    fun getVocabularyFlow(type: Int) = vocabularyDao.getVocabularyFlow(type)

    fun getVocabularyByType(type: Int) = vocabularyDao.getVocabularyByType(type)

    fun getVocabulary() = vocabularyDao.getVocabulary()

    fun getVocabularyCountByType(type: Int) = vocabularyDao.getVocabularyCountByType(type)

    fun getVocabularyCount() = vocabularyDao.getVocabularyCount()

    suspend fun deleteVocabularyByWord(word: String): Unit = withContext(Dispatchers.IO) {
        vocabularyDao.deleteVocabularyByWord(word)
    }
}
