/*
 * Stores the signed-in account in Room and reads it through suspend, blocking and LiveData
 * variants of the same query. When writes go through insertAccount, the table holds one row,
 * because it clears the table and inserts in one transaction. updateAccount writes only when the
 * stored row has the same userId.
 */
package com.ixvirex.ai_english.global.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixvirex.ai_english.global.data.bean.AccountEntity

@Dao
abstract class AccountDao {

    /**
     * If the table ever holds several rows, the highest id counts as the logged-in account. An
     * empty table gives null.
     */
    @Query("SELECT * FROM account ORDER BY id DESC LIMIT 1")
    abstract suspend fun getLoggedInAccountSuspend(): AccountEntity?

    @Query("SELECT * FROM account ORDER BY id DESC LIMIT 1")
    abstract fun getLoggedInAccount(): AccountEntity?

    @Query("SELECT * FROM account ORDER BY id DESC LIMIT 1")
    abstract fun getLoggedInAccountLiveData(): LiveData<AccountEntity?>

    // Only one account is kept: the previous one is removed before inserting.
    @Transaction
    open suspend fun insertAccount(account: AccountEntity) {
        deleteAccount()
        insert(account)
    }

    @Insert
    abstract suspend fun insert(account: AccountEntity)

    @Update
    abstract suspend fun update(account: AccountEntity)

    // Updates only when the given account belongs to the logged-in user.
    @Transaction
    open suspend fun updateAccount(account: AccountEntity) {
        val loggedInAccount = getLoggedInAccountSuspend()
        // With no stored account the left side is null, so an account with a non-null userId is
        // not written.
        if (loggedInAccount?.userId != account.userId) return
        update(account)
    }

    @Query("DELETE FROM account")
    abstract suspend fun deleteAccount()


    /**
     * Blocking twin of deleteAccount for callers outside a coroutine. It may run on the main
     * thread because the database allows main-thread queries.
     */
    @Query("DELETE FROM account")
    abstract fun deleteAccountBySync()

}
