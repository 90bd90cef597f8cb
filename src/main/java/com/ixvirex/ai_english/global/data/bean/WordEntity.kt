/*
 * Parcels a pair of strings, english and chinese, with an optional id, writing and reading the
 * fields in one fixed order: id flag, id when present, english, chinese.
 */
package com.ixvirex.ai_english.global.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WordEntity(
    val id: Long? = null,
    val english: String,
    val chinese: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordEntity> = object : Parcelable.Creator<WordEntity> {
            override fun createFromParcel(parcel: Parcel) = WordEntity(parcel)
            override fun newArray(size: Int): Array<WordEntity?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString() as String,
        parcel.readString() as String
    ) {
    }

    /**
     * A null id writes only the 0 flag, so the reader skips readLong and its next read is english.
     * english and chinese are never null here, which the casts in the Parcel constructor rely on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(english)
        parcel.writeString(chinese)
    }

    override fun describeContents(): Int {
        return 0
    }
}
