/*
 * When installed in a coroutine context, it receives exceptions that escape coroutines started
 * with launch and writes each to Logcat with its stack trace.
 */
package com.ixvirex.ai_english.global.api

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failed request and swallows it, so the screen just keeps its current data.
 */
class HttpExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("HttpExceptionHandler", "request failed", exception)
    }
}
