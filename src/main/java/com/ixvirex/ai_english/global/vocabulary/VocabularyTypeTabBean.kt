/*
 * Holds one tab's title resource, mutable item count and vocabulary type.
 */
package com.ixvirex.ai_english.global.vocabulary

data class VocabularyTypeTabBean(
    val titleRes: Int,
    var number: Int = 0,
    val type: Int,
)
