/*
 * Gson fills data from a "data" or "result" key, else null.
 */
package com.ixvirex.ai_english.global.api.dto

import com.google.gson.annotations.SerializedName

open class BaseResp<T>(
    @SerializedName(value = "data", alternate = ["result"])
    var data: T? = null
)
