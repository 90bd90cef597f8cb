/*
 * Checks DictionaryUtils.initDB against the app database. An insert that fails part way leaves the
 * table empty, and the next call imports again. A successful import stores 91 words, the asset's
 * 92 rows minus the one with a NULL meaning. Later calls change nothing that is already there, and
 * getWord matches regardless of case.
 */
package com.ixvirex.ai_english.global.utils

import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.data.repository.WordStorage
import com.ixvirex.ai_english.resetAppSingletons
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dictionary asset (92 rows, one in the middle with a NULL meaning) goes into the word table once. */
@RunWith(RobolectricTestRunner::class)
class DictionaryUtilsTest {
    @Before
    fun setUp() = resetAppSingletons()

    @Test
    fun importsOnceSkippingBlankRowsAndLooksUpInLowerCase() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val words = WordStorage(context)
        // A store that fails on a middle row ("hello", row 38) keeps no row, and the next start imports again.
        val store = LearningAppDroidDatabase.getInstance(context).openHelper.writableDatabase
        // The SQLite trigger aborts any insert of "hello", so the import fails part way; the count
        // of 0 that follows shows none of the earlier rows were kept.
        store.execSQL("CREATE TRIGGER fails BEFORE INSERT ON word WHEN NEW.english = 'hello' BEGIN SELECT RAISE(ABORT, 'disk full'); END")
        DictionaryUtils.initDB(context)
        assertEquals(0, words.getWordCount())
        store.execSQL("DROP TRIGGER fails")
        DictionaryUtils.initDB(context)
        assertEquals(91, words.getWordCount())
        assertNull(words.getWord("blank"))
        assertEquals("关于", words.getWord("About")!!.chinese)

        // After a lower-case insert with a new meaning, a third initDB leaves the count at 91 and
        // a capitalised lookup still returns the new meaning.
        words.insertWord("about", "大约")
        DictionaryUtils.initDB(context)
        assertEquals(91, words.getWordCount())
        assertEquals("大约", words.getWord("ABOUT")!!.chinese)
    }
}
