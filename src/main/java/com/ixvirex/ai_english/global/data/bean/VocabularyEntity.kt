/*
 * Carries one vocabulary record through Android Parcels. writeToParcel and the Parcel constructor
 * share a fixed field order, with a presence flag ahead of the optional id.
 */
package com.ixvirex.ai_english.global.data.bean

import android.os.Parcel
import android.os.Parcelable

data class VocabularyEntity(
    val id: Long? = null,
    val word: String,
    val translate: String,
    val dj: String?,
    val kk: String?,
    val type: Int,
    val ts: Long
) : Parcelable {

    companion object {
        /**
         * The Parcel carries type as a raw Int, so any value round-trips whether or not it matches
         * one of these named codes.
         */
        const val TYPE_ALL = 0
        const val TYPE_LEARNING = 1
        const val TYPE_LEARNED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<VocabularyEntity> =
            object : Parcelable.Creator<VocabularyEntity> {
                override fun createFromParcel(parcel: Parcel) = VocabularyEntity(parcel)
                override fun newArray(size: Int): Array<VocabularyEntity?> = arrayOfNulls(size)
            }
    }

    /**
     * The leading Int decides whether an id Long follows: 0 means null, while writing 1 then 7
     * restores id 7. A null read for word or translate fails its cast and throws.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(word)
        parcel.writeString(translate)
        parcel.writeString(dj)
        parcel.writeString(kk)
        parcel.writeInt(type)
        parcel.writeLong(ts)
    }

    override fun describeContents(): Int {
        return 0
    }
}
