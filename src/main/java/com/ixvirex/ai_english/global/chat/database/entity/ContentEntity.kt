/*
 * Room table of stored chat entries: the class name is the table name, and each property maps to a
 * column of the same name.
 */
package com.ixvirex.ai_english.global.chat.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContentEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "content")
    var content: String,
    @ColumnInfo(name = "gptOrUser")
    var gptOrUser: Int,
    @ColumnInfo(name = "time")
    var time: String,
    @ColumnInfo(name = "data")
    var data: String,
    @ColumnInfo(name = "msgType")
    var msgType: Int,
)
