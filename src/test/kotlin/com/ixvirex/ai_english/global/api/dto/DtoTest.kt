/*
 * Parses a character with Gson and writes it back with toJson. A topic holding one character in
 * each key spelling is then parsed. Data-class equality after the Gson and Parcel round trips
 * carries every check.
 */
package com.ixvirex.ai_english.global.api.dto

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Characters and topics read either key spelling, write the first, and survive a parcel field for field. */
@RunWith(RobolectricTestRunner::class)
class DtoTest {
    @Test
    fun characterAndTopicRoundTripThroughJsonAndParcel() {
        val json = """{"id":7,"icon_img_url":"i","background_pic_url":"b","default_topic":"dt","discription":"d",
            "endpoint":"e","gender":"g","name":"n","prologue":"p","topic":["t1","t2"],
            "content":{"topic":"ct","gender":"cg","query":"q"},"video_url":"v"}"""
        val znt = Gson().fromJson(json, ZntDto::class.java)
        // id and iconImgUrl are read from the first spelling, id and icon_img_url.
        assertEquals(7 to "i", znt.id to znt.iconImgUrl)
        val written = znt.toJson()
        // The written JSON uses avatar_id and icon_url, and the assertion message shows it.
        assertTrue(written, written.contains("\"avatar_id\":7") && written.contains("\"icon_url\":\"i\""))
        assertEquals(znt, Gson().fromJson(written, ZntDto::class.java))

        val topic = Gson().fromJson("""{"avatar_list":[$json,$written],"discription":"td","id":1,"topic":"tt",
            "user_data":"u","user_icon":["a","b"]}""", TopicDto::class.java)
        // Both spellings parse to the same character.
        assertEquals(listOf(znt, znt), topic.avatarList)
        assertEquals(topic, Gson().fromJson(Gson().toJson(topic), TopicDto::class.java))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(topic, 0)
        // The read position must be rewound to 0 before the written parcelable can be read back.
        parcel.setDataPosition(0)
        assertEquals(topic, parcel.readParcelable<TopicDto>(javaClass.classLoader))
        parcel.recycle()
    }
}
