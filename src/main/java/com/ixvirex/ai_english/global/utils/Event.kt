/*
 * Only consume() sets consumed, so callers can peek at it without taking the value; with a
 * nullable T, a null content looks the same as an already consumed one.
 */
package com.ixvirex.ai_english.global.utils

/**
 * A one-shot value: consume() returns the content the first time, then null.
 */
class Event<T>(private val content: T) {
    var consumed = false
        private set

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
