/*
 * Runs the phone and e-mail sign-in flows by calling two data sources inside viewModelScope
 * coroutines and publishing each outcome as a new LoginUiModel through uiState. Successful SMS
 * login, e-mail login and code verification save the returned LoginResponse in AccountStorage
 * before they report success. Each emission replaces the whole model, so only the field for the
 * latest outcome is set and every other field is null. No caller passes showProgress, so it is
 * always false.
 */
package com.ixvirex.ai_english.global.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.api.FlashWriterDataSource
import com.ixvirex.ai_english.global.api.Result
import com.ixvirex.ai_english.global.api.WendroidDataSource
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val wendroidDataSource: WendroidDataSource,
    private val flashWriterDataSource: FlashWriterDataSource,
) : ViewModel() {
    /**
     * Lazy, so AccountStorage is built from the application context on first use rather than when
     * the ViewModel is created.
     */
    private val accountStorage: AccountStorage by lazy { AccountStorage(AppApplication.context()) }
    /**
     * Kept private so only this class can emit; observers read through uiState.
     */
    private val _uiState = MutableLiveData<LoginUiModel>()
    val uiState: LiveData<LoginUiModel>
        get() = _uiState

    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            when (val result = wendroidDataSource.sendSmsCode(phone)) {
                is Result.Error -> emitUiState(sendSmsCodeError = Event(result.errorMessage))
                is Result.Success -> emitUiState(sendSmsCodeSuccess = Event(Unit))
            }
        }
    }

    fun smsLogin(phone: String, code: String) {
        viewModelScope.launch {
            when (val result = wendroidDataSource.smsLogin(phone, code)) {
                is Result.Error -> emitUiState(smsLoginError = Event(result.errorMessage))
                is Result.Success -> {
                    // A null inner payload is reported as a login error with a fixed message.
                    val data: LoginResponse? = result.data.data
                    // The account is stored before the success event is emitted.
                    data?.let {
                        accountStorage.insertAccount(data)
                        emitUiState(smsLoginSuccess = Event(Unit))
                    } ?: let {
                        emitUiState(smsLoginError = Event("请求失败"))
                    }
                }
            }
        }
    }

    fun register(nickname: String, email: String, password: String) {
        viewModelScope.launch {
            // Registration saves no account, unlike the login flows; it only reports the outcome.
            when (val result = flashWriterDataSource.register(nickname, email, password)) {
                is Result.Error -> emitUiState(registerError = Event(result.errorMessage))
                is Result.Success -> emitUiState(registerSuccess = Event(Unit))
            }
        }
    }

    fun mailLogin(email: String, password: String) {
        viewModelScope.launch {
            when (val result = flashWriterDataSource.login(email, password)) {
                is Result.Error -> emitUiState(mailLoginError = Event(result.errorMessage))
                is Result.Success -> {
                    // A missing payload is handled the same way as in SMS login, but the fixed
                    // message is reported through mailLoginError.
                    val data: LoginResponse? = result.data.data
                    data?.let {
                        accountStorage.insertAccount(data)
                        emitUiState(mailLoginSuccess = Event(Unit))
                    } ?: let {
                        emitUiState(mailLoginError = Event("请求失败"))
                    }
                }
            }
        }
    }

    fun verify(code: String) {
        viewModelScope.launch {
            when (val result = flashWriterDataSource.verify(code)) {
                is Result.Error -> emitUiState(verifyError = Event(result.errorMessage))
                is Result.Success -> {
                    // A verified code also returns a LoginResponse, which is stored as the
                    // signed-in account.
                    val data: LoginResponse? = result.data.data
                    data?.let {
                        accountStorage.insertAccount(data)
                        emitUiState(verifySuccess = Event(Unit))
                    } ?: let {
                        emitUiState(verifyError = Event("请求失败"))
                    }
                }
            }
        }
    }

    /**
     * Every parameter defaults to null or false, so each call clears earlier outcomes. For
     * example, emitUiState(registerError = e) yields a model where only registerError is non-null.
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        sendSmsCodeSuccess: Event<Unit>? = null,
        sendSmsCodeError: Event<String>? = null,
        smsLoginSuccess: Event<Unit>? = null,
        smsLoginError: Event<String>? = null,
        registerSuccess: Event<Unit>? = null,
        registerError: Event<String>? = null,
        mailLoginSuccess: Event<Unit>? = null,
        mailLoginError: Event<String>? = null,
        verifySuccess: Event<Unit>? = null,
        verifyError: Event<String>? = null,
    ) {
        val uiModel =
            LoginUiModel(
                showProgress,
                sendSmsCodeSuccess,
                sendSmsCodeError,
                smsLoginSuccess,
                smsLoginError,
                registerSuccess,
                registerError,
                mailLoginSuccess,
                mailLoginError,
                verifySuccess,
                verifyError,
            )
        // Setting value directly requires the main thread. viewModelScope resumes on the main
        // dispatcher, so every caller above meets this.
        _uiState.value = uiModel
    }
}
