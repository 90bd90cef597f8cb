/*
 * Checks that InformationUtils makes each 《…》 agreement title in a text a clickable span that
 * opens the matching page, and that Event gives out its content only once. links builds the
 * spannable with a callback that records the title and URL it receives. It then clicks every span
 * and pairs each span's covered text with what that click opened.
 */
package com.ixvirex.ai_english.global.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import com.ixvirex.ai_english.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** InformationUtils' agreement links and Event's one-shot rule. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = "http://cdn.app-docs.example/html/Service_agreement.html"
    private val privacy = "http://cdn.app-docs.example/html/Privacy_specification.html"

    /** Each link as "linked text -> title url", clicking it to learn what it opens. */
    private fun links(content: String, build: (String, (String, String) -> Unit) -> SpannableStringBuilder): List<String> {
        // Every click overwrites opened, so each mapped entry reads the value set by its own
        // span's click.
        var opened = ""
        val text = build(content) { title, url -> opened = "$title $url" }
        return text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(View(context))
            text.substring(text.getSpanStart(it), text.getSpanEnd(it)) + " -> " + opened
        }
    }

    @Test
    fun agreementTitlesLinkTheirPages() {
        assertEquals(listOf("《用户协议》 -> 用户协议 $user", "《隐私协议》 -> 隐私协议 $privacy"),
            links(context.getString(R.string.login_agree), InformationUtils::getInformationContent))
        assertEquals(listOf("《天天AI英语用户服务协议》 -> 天天AI英语用户服务协议 $user", "《天天AI英语隐私政策》 -> 天天AI英语隐私政策 $privacy"),
            links(context.getString(R.string.splash_info_dialog_content), InformationUtils::getSplashInfoContent))
        // A text with only the privacy title gives a single link, while "用户协议" without the 《》
        // marks gives none, so only the bracketed form becomes a link.
        assertEquals(listOf("《隐私协议》 -> 隐私协议 $privacy"), links("只看《隐私协议》", InformationUtils::getInformationContent))
        assertEquals(emptyList<String>(), links("用户协议", InformationUtils::getInformationContent))
    }

    @Test
    fun eventGivesItsContentOnce() {
        // consume returns "hi" the first time and null afterwards, and consumed becomes true only
        // after that first call.
        val event = Event("hi")
        assertFalse(event.consumed)
        assertEquals("hi", event.consume())
        assertTrue(event.consumed)
        assertNull(event.consume())
    }
}
