/*
 * Describes one record that Gson reads from JSON and that Android can pass between components as a
 * Parcelable. Gson matches keys through SerializedName, and two of the fields also accept an
 * alternate key. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, so both must change together.
 */
package com.ixvirex.ai_english.global.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.ixvirex.ai_english.global.chat.util.CommonConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Gson fills id from "avatar_id" or "id", and iconImgUrl from "icon_url" or "icon_img_url"; when
 * writing JSON it uses the first name.
 */
data class ZntDto(
    @SerializedName(value = "avatar_id", alternate = ["id"])
    val id: Int,
    @SerializedName(value = "icon_url", alternate = ["icon_img_url"])
    val iconImgUrl: String,
    @Expose @SerializedName("background_pic_url") val backgroundPicUrl: String,
    @Expose @SerializedName("default_topic") val defaultTopic: String,
    @Expose @SerializedName("discription") val discription: String,
    @Expose @SerializedName("endpoint") val endpoint: String,
    @Expose @SerializedName("gender") val gender: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("prologue") val prologue: String,
    @Expose @SerializedName("topic") val topic: List<String>,
    @Expose @SerializedName("content") val content: ZntContent,
    @Expose @SerializedName("video_url") val videoUrl: String
) : CommonConfig(), Parcelable {
    /**
     * Each !! turns a null string or list read from the parcel into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcelableCreator<ZntContent>().createFromParcel(parcel),
        parcel.readString()!!) {
    }

    /**
     * If you add a field, insert it at the same position here and in the Parcel constructor, or
     * every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(iconImgUrl)
        parcel.writeString(backgroundPicUrl)
        parcel.writeString(defaultTopic)
        parcel.writeString(discription)
        parcel.writeString(endpoint)
        parcel.writeString(gender)
        parcel.writeString(name)
        parcel.writeString(prologue)
        // This pairs with createStringArrayList in the constructor.
        parcel.writeStringList(topic)
        // Written inline with no null marker, so the reading side always calls ZntContent's creator
        // directly.
        content.writeToParcel(parcel, flags)
        // videoUrl is written last and read last.
        parcel.writeString(videoUrl)
    }

    /**
     * Returning 0 reports no file descriptors among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild a ZntDto from a Parcel; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ZntDto> {
        override fun createFromParcel(parcel: Parcel): ZntDto {
            return ZntDto(parcel)
        }

        override fun newArray(size: Int): Array<ZntDto?> {
            return arrayOfNulls(size)
        }
    }
}
