/*
 * Snapshot of login screen state: a progress flag plus success and error events for SMS code, SMS
 * login, registration, mail login and verification, where errors carry a String and null means
 * none.
 */
package com.ixvirex.ai_english.global.login

import com.ixvirex.ai_english.global.utils.Event

data class LoginUiModel(
    val showProgress: Boolean,

    val sendSmsCodeSuccess: Event<Unit>?,
    val sendSmsCodeError: Event<String>?,

    val smsLoginSuccess: Event<Unit>?,
    val smsLoginError: Event<String>?,

    val registerSuccess: Event<Unit>?,
    val registerError: Event<String>?,

    val mailLoginSuccess: Event<Unit>?,
    val mailLoginError: Event<String>?,

    val verifySuccess: Event<Unit>?,
    val verifyError: Event<String>?
)
