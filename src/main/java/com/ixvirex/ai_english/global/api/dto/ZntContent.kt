/*
 * Holds topic, gender and query mapped from JSON and is Parcelable, so it can travel between
 * Android components.
 */
package com.ixvirex.ai_english.global.api.dto

import android.os.Parcelable
import com.ixvirex.ai_english.global.chat.util.CommonConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZntContent (
    @Expose
    @SerializedName("topic")
    val topic: String,
    @Expose
    @SerializedName("gender")
    val gender: String,
    @Expose
    @SerializedName("query")
    val query: String
) : CommonConfig(), Parcelable
