/*
 * Exercises VocabularyDao against the app's Room database: one row per word on insert-or-update,
 * moving a word between types with its time, and list order by type and then by time. Paged
 * queries return DataSource factories, which are read through a single PagingSource refresh load
 * of up to 50 rows.
 */
package com.ixvirex.ai_english.global.data

import androidx.paging.DataSource
import androidx.paging.PagingSource
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.resetAppSingletons
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vocabulary table's rules the book and reciting rest on. */
@RunWith(RobolectricTestRunner::class)
class VocabularyDaoTest {
    @Before
    fun setUp() = resetAppSingletons()

    /**
     * Being lazy, the DAO is built on first use inside a test, after setUp has reset the database.
     */
    private val dao by lazy { LearningAppDroidDatabase.getInstance(RuntimeEnvironment.getApplication()).vocabularyDao() }

    /**
     * A null id lets Room assign one.
     */
    private fun put(word: String, type: Int, ts: Long, translate: String = "t") =
        runBlocking { dao.insertOrUpdateVocabulary(VocabularyEntity(null, word, translate, null, null, type, ts)) }

    private fun all() = list(dao.getVocabulary()).map { Triple(it.word, it.type, it.ts) }

    /** Loads a page; a source hit by Room's late invalidation of earlier writes answers empty, so retry. */
    private fun list(factory: DataSource.Factory<Int, VocabularyEntity>): List<VocabularyEntity> = runBlocking {
        val source = factory.asPagingSourceFactory()()
        val page = source.load(PagingSource.LoadParams.Refresh(null, 50, false))
        // When the source was invalidated, its page is discarded and a new source is loaded.
        if (source.invalid) list(factory) else (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun insertOrUpdateKeepsOneRowAWord() {
        put("apple", 0, 100)
        val id = dao.getVocabulary("apple")!!.id
        put("apple", 1, 200, "苹果")
        // The id is kept while the type, time and translation are replaced.
        assertEquals(VocabularyEntity(id, "apple", "苹果", null, null, 1, 200), dao.getVocabulary("apple"))
        assertEquals(1, runBlocking { dao.getVocabularyCount().first() })
    }

    @Test
    fun updateTypeById() = runBlocking {
        put("a", 1, 100)
        put("b", 1, 200)
        put("c", 0, 300)
        val before = all()
        dao.updateVocabularyTypeById(999, 2, 900)
        // Neither an unknown id nor a null id changes any row.
        dao.updateVocabularyTypeById(null, 2, 900)
        assertEquals(before, all())
        // The same type goes behind the oldest of that type; another type takes the new time.
        dao.updateVocabularyTypeById(dao.getVocabulary("b")!!.id, 1, 900)
        dao.updateVocabularyTypeById(dao.getVocabulary("c")!!.id, 2, 901)
        // b stays in type 1, so it gets the oldest type-1 time minus one (100 − 1 = 99) and the
        // 900 passed is ignored. c moves to type 2 and takes 901.
        assertEquals(listOf(Triple("c", 2, 901L), Triple("a", 1, 100L), Triple("b", 1, 99L)), all())
    }

    @Test
    fun listsGoByTypeThenNewestFirst() = runBlocking {
        put("a", 0, 100)
        put("b", 2, 50)
        put("c", 0, 300)
        put("d", 1, 200)
        put("e", 2, 60)
        // Order is type descending, then time descending: e(2,60), b(2,50), d(1,200), c(0,300),
        // a(0,100).
        assertEquals(listOf("e", "b", "d", "c", "a"), all().map { it.first })
        assertEquals(listOf("c", "a"), list(dao.getVocabularyByType(0)).map { it.word })
        // The flow yields the newest row of type 0, or null when no row has that type.
        assertEquals("c", dao.getVocabularyFlow(0).first()!!.word)
        assertNull(dao.getVocabularyFlow(3).first())
        assertEquals(2, dao.getVocabularyCountByType(2).first())
    }
}
