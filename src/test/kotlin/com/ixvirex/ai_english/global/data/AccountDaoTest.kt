/*
 * Inserts two accounts, "old" and then "me", into the app's Room database and calls updateAccount
 * with a changed copy of each. It then reads the rows with raw SQL to check that only the "me" row
 * changed.
 */
package com.ixvirex.ai_english.global.data

import com.ixvirex.ai_english.global.data.bean.AccountEntity
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.resetAppSingletons
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AccountDao.updateAccount changes only the logged-in user's account. */
@RunWith(RobolectricTestRunner::class)
class AccountDaoTest {
    @Before
    fun setUp() = resetAppSingletons()

    @Test
    fun updateAccountTouchesOnlyTheLoggedInUser() = runBlocking {
        val database = LearningAppDroidDatabase.getInstance(RuntimeEnvironment.getApplication())
        val dao = database.accountDao()
        val earlier = AccountEntity("old", "t0", "a", null, null, 0, null, null, null)
        val current = earlier.copy(userId = "me", token = "t1")
        dao.insert(earlier)
        dao.insert(current)
        // An update carrying the "old" account's fields leaves its row unchanged.
        dao.updateAccount(earlier.copy(nickname = "Bob"))
        dao.updateAccount(current.copy(nickname = "Ann"))
        // The raw query bypasses the DAO, and ORDER BY id keeps insertion order.
        val nicknames = database.query("SELECT userId, nickname FROM account ORDER BY id", null).use {
            // The sequence ends at the first null, when the cursor runs out. A null column prints
            // as "null".
            generateSequence { if (it.moveToNext()) "${it.getString(0)}:${it.getString(1)}" else null }.toList()
        }
        assertEquals(listOf("old:null", "me:Ann"), nicknames)
    }
}
