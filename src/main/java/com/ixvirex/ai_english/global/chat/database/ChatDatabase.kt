/*
 * Opens one Room database file per process and hands out its ContentDAO. The first getInstance
 * call builds the database and later calls reuse it. The builder adds no migration, so raising the
 * version needs a Migration added here.
 */
package com.ixvirex.ai_english.global.chat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixvirex.ai_english.global.chat.database.dao.ContentDAO
import com.ixvirex.ai_english.global.chat.database.entity.ContentEntity

/**
 * The chat's message store, kept apart from LearningAppDroidDatabase in its own file.
 */
@Database(entities = [ContentEntity::class], version = 1)
abstract class ChatDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "chat-db"

        /**
         * Volatile, together with the second null check inside synchronized, keeps two threads
         * from building two instances.
         */
        @Volatile
        private var instance: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context, ChatDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also { instance = it }
            }
        }
    }

    abstract fun contentDAO(): ContentDAO
}
