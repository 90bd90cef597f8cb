/*
 * Stores itself in onCreate so context() can return the application context anywhere; calling
 * context() before onCreate throws UninitializedPropertyAccessException.
 */
package com.ixvirex.ai_english.global

import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: AppApplication

        fun context(): Context = instance
    }
}
