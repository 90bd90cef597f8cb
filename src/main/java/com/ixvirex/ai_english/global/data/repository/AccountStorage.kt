/*
 * Gives callers access to the stored account and opens the shared database lazily on first use.
 * The suspend methods move their work onto Dispatchers.IO. The plain methods run on the caller's
 * thread, which the database permits even on the main thread.
 */
package com.ixvirex.ai_english.global.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.data.bean.AccountEntity
import com.ixvirex.ai_english.global.data.bean.AccountEntity.Companion.toAccountEntity
import com.ixvirex.ai_english.global.data.database.AccountDao
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountStorage(private val context: Context) {

    private val accountDao: AccountDao by lazy {
        LearningAppDroidDatabase.getInstance(context).accountDao()
    }

    suspend fun insertAccount(loginResponse: LoginResponse) = withContext(Dispatchers.IO) {
        // The login response is converted to an entity and replaces any account already stored.
        accountDao.insertAccount(loginResponse.toAccountEntity())
    }

    suspend fun getLoggedInAccountSuspend(): AccountEntity? = withContext(Dispatchers.IO) {
        accountDao.getLoggedInAccountSuspend()
    }

    fun getLoggedInAccount(): AccountEntity? {
        return accountDao.getLoggedInAccount()
    }

    fun getLoggedInAccountLiveData(): LiveData<AccountEntity?> {
        return accountDao.getLoggedInAccountLiveData()
    }

    suspend fun deleteAccount() = withContext(Dispatchers.IO) {
        accountDao.deleteAccount()
    }

    /**
     * Blocking delete for callers that cannot suspend.
     */
    fun deleteAccountBySync() {
        accountDao.deleteAccountBySync()
    }
}
