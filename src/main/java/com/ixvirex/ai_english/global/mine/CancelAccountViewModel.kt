/*
 * Deletes the logged-in account on the server, then from local AccountStorage, and publishes the
 * outcome through uiState. The work runs in viewModelScope, so it stops if the view model is
 * cleared.
 */
package com.ixvirex.ai_english.global.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.api.Result
import com.ixvirex.ai_english.global.api.WendroidDataSource
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CancelAccountViewModel @Inject constructor(
    private val wendroidDataSource: WendroidDataSource
) : ViewModel() {

    private val accountStorage: AccountStorage by lazy {
        AccountStorage(AppApplication.context())
    }

    private val _uiState = MutableLiveData<CancelAccountUiModel>()
    val uiState: LiveData<CancelAccountUiModel>
        get() = _uiState

    fun cancelAccount() {
        viewModelScope.launch {
            // With no stored account the coroutine ends silently and no state is emitted.
            val account = accountStorage.getLoggedInAccount() ?: return@launch
            val token = "Bearer ${account.token}"
            when (val result = wendroidDataSource.logOff(token, account.userId)) {
                is Result.Success -> {
                    // Local data is removed only after the server confirms, so a failed request
                    // keeps the user signed in locally.
                    accountStorage.deleteAccount()
                    emitUiState(cancelAccountSuccess = Event(Unit))
                }
                is Result.Error -> emitUiState(cancelAccountError = Event(result.errorMessage))
            }
        }
    }

    /**
     * Both fields default to null, so each emission carries only the event just produced and
     * replaces any earlier one.
     */
    private fun emitUiState(cancelAccountSuccess: Event<Unit>? = null, cancelAccountError: Event<String>? = null) {
        val uiModel = CancelAccountUiModel(cancelAccountSuccess, cancelAccountError)
        _uiState.value = uiModel
    }
}
