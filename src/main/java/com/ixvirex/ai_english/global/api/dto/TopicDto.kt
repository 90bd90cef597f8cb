/*
 * Holds one topic read from snake_case JSON and is Parcelable, so it can travel between Android
 * components.
 */
package com.ixvirex.ai_english.global.api.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "discription" key must match the server's spelling exactly, or Gson leaves that field unset.
 */
@Parcelize
data class TopicDto(
    @SerializedName("avatar_list")
    val avatarList: List<ZntDto>,
    @SerializedName("discription")
    val discription: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("user_data")
    val userData: String,
    @SerializedName("user_icon")
    val userIcon: List<String>
) : Parcelable
