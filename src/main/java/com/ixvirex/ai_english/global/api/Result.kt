/*
 * Error extends Result<Nothing>, and out variance lets it stand for any Result<T>.
 */
package com.ixvirex.ai_english.global.api

/**
 * The outcome of a server call: its data, or the message to show.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val errorMessage: String) : Result<Nothing>()
}
