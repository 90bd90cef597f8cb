/*
 * Seeds the app's word store from a bundled SQLite dictionary. On an IO thread it checks whether
 * WordStorage already holds words, then copies the asset into the external "database" files
 * folder. It opens that copy with the platform SQLite API and reads every t_words row into the
 * Room database inside one transaction, inserting only rows whose english and chinese values are
 * both non-blank.
 */
package com.ixvirex.ai_english.global.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.withTransaction
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.data.repository.WordStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DictionaryUtils {

    suspend fun initDB(context: Context) = withContext<Unit>(Dispatchers.IO){
        // Any failure during the copy or import is swallowed; it leaves the word store empty, so a
        // later call tries again.
        runCatching {
            val wordStorage = WordStorage(context)
            // A non-zero count means an earlier import committed, so repeated calls skip both the
            // copy and the import.
            if (wordStorage.getWordCount() > 0) {
                return@runCatching
            }
            val externalFilesDir = File(context.getExternalFilesDir("database"),"dictionary.db")
            // 创建本地数据库文件
            if (!externalFilesDir.exists()) {
                externalFilesDir.createNewFile()
            }
            // 将assets索引下文件拷贝到本地目录
            context.assets.open("dictionary.db").use { fis ->
                externalFilesDir.outputStream().use { fos ->
                    val buffer = ByteArray(1024 * 4)
                    var len: Int
                    // read returns the number of bytes read, or -1 at end of stream; only the
                    // first len bytes of the buffer are written.
                    while (fis.read(buffer).also { len = it } != -1) {
                        fos.write(buffer, 0, len)
                    }
                    fos.flush()
                }
            }

            if (externalFilesDir.exists()) {
                val database = SQLiteDatabase.openOrCreateDatabase(externalFilesDir, null)
                val cursor = database.query("t_words", null, null, null, null, null, null)
                // One transaction for the whole import: a failure stores no row, so the next call
                // imports again.
                LearningAppDroidDatabase.getInstance(context).withTransaction { cursor?.use {
                    while (cursor.moveToNext()) {
                        val englishColumn = cursor.getColumnIndex("english")
                        // A missing column (index -1) and an SQL NULL both become an empty string,
                        // and the blank check below drops that row.
                        val english: String = if (englishColumn >= 0) cursor.getString(englishColumn).orEmpty() else ""
                        val chineseColumn = cursor.getColumnIndex("chinese")
                        val chinese: String = if (chineseColumn >= 0) cursor.getString(chineseColumn).orEmpty() else ""
                        if (english.isNotBlank() && chinese.isNotBlank()){
                            wordStorage.insertWord(english, chinese)
                        }
                    }
                } }
                // The cursor is already closed by use, so only the source database needs closing
                // here.
                database.close()
            }
        }
    }
}
