/*
 * Holds one process-wide Room database that is built on first request, and hands out the DAOs for
 * accounts, vocabulary and words. Main-thread queries are allowed, so the DAOs' non-suspend
 * methods can run on whatever thread calls them.
 */
package com.ixvirex.ai_english.global.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixvirex.ai_english.global.data.bean.AccountEntity
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity
import com.ixvirex.ai_english.global.data.bean.WordEntity

@Database(
    entities = [
        AccountEntity::class,
        VocabularyEntity::class,
        WordEntity::class,
    ],
    version = 3
)
abstract class LearningAppDroidDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "learning-app-droid-db"

        @Volatile
        private var instance: LearningAppDroidDatabase? = null

        fun getInstance(context: Context): LearningAppDroidDatabase {
            return instance ?: run {
                synchronized(this) {
                    instance ?: run {
                        val database = buildDatabase(context)
                        instance = database
                        database
                    }
                }
            }
        }

        private fun buildDatabase(context: Context): LearningAppDroidDatabase {
            return Room.databaseBuilder(context, LearningAppDroidDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
        }
    }

    abstract fun vocabularyDao(): VocabularyDao
    abstract fun accountDao(): AccountDao
    abstract fun wordDao(): WordDao
}
