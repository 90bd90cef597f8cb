/*
 * Builds clickable agreement notices. Each function searches the given text for two bracketed
 * document titles and covers each one it finds with a NonUnderlineClickableSpan. A click passes
 * the bare title and the matching document URL to the caller's block. getInformationContent looks
 * for the short titles and getSplashInfoContent for the app-branded ones, and both use the same
 * two URL constants.
 */
package com.ixvirex.ai_english.global.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.ixvirex.ai_english.global.view.NonUnderlineClickableSpan

object InformationUtils {

    private const val PRIVACY_POLICY_URL = "http://cdn.app-docs.example/html/Privacy_specification.html"
    private const val USER_AGREEMENT_URL = "http://cdn.app-docs.example/html/Service_agreement.html"

    /**
     * A span length of 6 covers 《用户协议》 including both brackets. For example, in "请阅读《用户协议》" the
     * title starts at index 3, so the span runs from 3 to 9. A title that is absent gets no span,
     * and text containing neither title comes back unchanged.
     */
    fun getInformationContent(content: String, block: (title: String, url: String) -> Unit): SpannableStringBuilder {
        val spannableStrBuilder = SpannableStringBuilder(content)
        val indexOfUserAgreement = content.indexOf("《用户协议》")
        if (indexOfUserAgreement != -1) {
            val userAgreement = NonUnderlineClickableSpan {
                block.invoke("用户协议", USER_AGREEMENT_URL)
            }
            // If the end would pass the text, the method returns at once, which also skips the
            // privacy-policy span.
            if (indexOfUserAgreement + 6 > content.length) {
                return spannableStrBuilder
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the title outside the
            // link.
            spannableStrBuilder.setSpan(userAgreement, indexOfUserAgreement, indexOfUserAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // indexOf finds only the first occurrence, so later repeats of the title stay plain text.
        val indexOfPrivacyPolicy = content.indexOf("《隐私协议》")

        if (indexOfPrivacyPolicy != -1) {
            val privacyPolicy = NonUnderlineClickableSpan {
                block.invoke("隐私协议", PRIVACY_POLICY_URL)
            }
            if (indexOfPrivacyPolicy + 6 > content.length) {
                return spannableStrBuilder
            }
            spannableStrBuilder.setSpan(privacyPolicy, indexOfPrivacyPolicy, indexOfPrivacyPolicy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableStrBuilder
    }

    /**
     * This follows the same flow as getInformationContent. The lengths are 14 for 《天天AI英语用户服务协议》
     * and 12 for 《天天AI英语隐私政策》, brackets included, and the block receives each title without its
     * brackets.
     */
    fun getSplashInfoContent(content: String, block: (title: String, url: String) -> Unit): SpannableStringBuilder {
        val spannableStrBuilder = SpannableStringBuilder(content)
        val indexOfUserAgreement = content.indexOf("《天天AI英语用户服务协议》")
        if (indexOfUserAgreement != -1) {
            val userAgreement = NonUnderlineClickableSpan {
                block.invoke("天天AI英语用户服务协议", USER_AGREEMENT_URL)
            }
            // An out-of-range end returns early here too, before the privacy-policy title is
            // searched.
            if (indexOfUserAgreement + 14 > content.length) {
                return spannableStrBuilder
            }
            spannableStrBuilder.setSpan(userAgreement, indexOfUserAgreement, indexOfUserAgreement + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val indexOfPrivacyPolicy = content.indexOf("《天天AI英语隐私政策》")

        if (indexOfPrivacyPolicy != -1) {
            val privacyPolicy = NonUnderlineClickableSpan {
                block.invoke("天天AI英语隐私政策", PRIVACY_POLICY_URL)
            }
            if (indexOfPrivacyPolicy + 12 > content.length) {
                return spannableStrBuilder
            }
            spannableStrBuilder.setSpan(privacyPolicy, indexOfPrivacyPolicy, indexOfPrivacyPolicy + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableStrBuilder
    }
}
