/*
 * Holds one deletion outcome, each field a one-shot event or null.
 */
package com.ixvirex.ai_english.global.mine

import com.ixvirex.ai_english.global.utils.Event

data class CancelAccountUiModel(
    val cancelAccountSuccess: Event<Unit>?,
    val cancelAccountError: Event<String>?
)
