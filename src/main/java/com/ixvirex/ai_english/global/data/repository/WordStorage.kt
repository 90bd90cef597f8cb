package com.ixvirex.ai_english.global.data.repository

import android.content.Context
import com.ixvirex.ai_english.global.data.bean.WordEntity
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.data.database.WordDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Repository class responsible for managing word-related operations in the application.
 */
class WordStorage(private val context: Context) {

    /**
     * Lazily provides the word DAO from the singleton `LearningAppDroidDatabase` instance.
     */
    private val wordDao by lazy { LearningAppDroidDatabase.getInstance(context).wordDao() }

    /**
     * Stores english lowercased with the device's default locale, the form getWord looks up.
     */
    suspend fun insertWord(
        english: String,
        chinese: String
    ): Unit = withContext(Dispatchers.IO) {
        wordDao.insertOrUpdateWord(
            WordEntity(
                english = english.lowercase(Locale.getDefault()),
                chinese = chinese,
            )
        )
    }

    /**
     * The key is lowercased with the device's default locale, as insertWord stores it.
     */
    suspend fun getWord(english: String): WordEntity? {
        return withContext(Dispatchers.IO) {
            return@withContext wordDao.getWord(english.lowercase(Locale.getDefault()))
        }
    }


    /**
     * The count runs on Dispatchers.IO, and the caller gets the plain Int once it completes.
     */
    suspend fun getWordCount(): Int {
        return withContext(Dispatchers.IO) {
            return@withContext wordDao.getWordCount()
        }
    }
}
