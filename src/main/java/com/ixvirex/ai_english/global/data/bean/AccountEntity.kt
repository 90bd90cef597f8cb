/*
 * Holds a signed-in account and moves it between Android components as a Parcelable. A
 * LoginResponse becomes one through the companion extension. writeToParcel flattens the nine
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * both sides must change together.
 */
package com.ixvirex.ai_english.global.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse

data class AccountEntity(
    val userId: String,
    val token: String,
    val userName: String,
    val avatar: String?,
    val nickname: String?,
    val register: Int?,
    val phoneNum: String?,
    val qrCodeSource: String?,
    val advertId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountEntity> = object : Parcelable.Creator<AccountEntity> {
            override fun createFromParcel(parcel: Parcel) = AccountEntity(parcel)
            override fun newArray(size: Int): Array<AccountEntity?> = arrayOfNulls(size)
        }

        /**
         * Copies each LoginResponse property into the matching constructor slot by position, so
         * any reordering of AccountEntity's parameters must be mirrored here.
         */
        fun LoginResponse.toAccountEntity() = AccountEntity(
            userId,
            token,
            userName,
            avatar,
            nickname,
            register,
            phoneNum,
            qrCodeSource,
            advertId
        )
    }

    /**
     * Reads mirror writeToParcel field for field. The three leading casts throw if a null string
     * was read, and register takes a second readInt only when its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(token)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        // Presence flag, then the value when present
        if (register == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(register)
        }
        parcel.writeString(phoneNum)
        parcel.writeString(qrCodeSource)
        parcel.writeString(advertId)
    }
}
