/*
 * Holds an AccountStorage built from the application context, exposes its logged-in account
 * LiveData, and runs account deletion in viewModelScope.
 */
package com.ixvirex.ai_english.global.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {

    private val accountStorage by lazy { AccountStorage(AppApplication.context()) }

    val accountLiveData = accountStorage.getLoggedInAccountLiveData()

    /**
     * The callback runs only after deleteAccount returns, in the same coroutine.
     */
    fun deleteAccount(block : () -> Unit){
        viewModelScope.launch {
            accountStorage.deleteAccount()
            block.invoke()
        }
    }
}
