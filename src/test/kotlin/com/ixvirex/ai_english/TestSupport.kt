/*
 * Helpers shared by the Robolectric tests. One drives the paused main looper while polling for a
 * condition. One collects the visible texts of a view tree. Another clears the app's cached
 * database and DataStore objects by reflection. The last starts the stub server and writes its
 * urls into system properties.
 */
package com.ixvirex.ai_english

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvirex.ai_english.global.chat.database.ChatDatabase
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.di.AppModule
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Runs the main looper until [done] holds (background work such as Room and DataStore included). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs work posted to the main looper. Without it, results that background work
        // posts back would never be delivered.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The timeout is checked after done(), so a condition that already holds passes even on
        // the last round.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // The short sleep gives background threads time to progress between rounds.
        Thread.sleep(10)
    }
}

/** The texts a person sees under [root], in layout order. */
fun visibleTexts(root: View): List<String> = when {
    // isShown is false when this view or any ancestor is hidden or detached, so a whole hidden
    // subtree is skipped at once.
    !root.isShown -> emptyList()
    root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
    // Children are visited depth-first in child index order; this stands in for layout order.
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The app keeps its database and DataStore in process-wide singletons; each test starts with new ones. */
fun resetAppSingletons() {
    for (database in listOf(LearningAppDroidDatabase::class.java, ChatDatabase::class.java)) {
        // Both database classes' static instance fields are set to null.
        database.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    // The dataStore property's backing field dataStore$delegate holds a delegate object. That
    // object's INSTANCE field is then cleared as well.
    val delegate = AppModule::class.java.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(AppModule)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/** Starts the stand-in servers on a free port and points the app's settings at them; stop it after the test. */
fun startStubs(): StubServer = StubServer().also { stub ->
    val base = "http://127.0.0.1:${stub.start(0)}"
    // start(0) lets the system pick a free port. Each service gets its own path under the same
    // base, and every url ends with a slash.
    System.setProperty("ai_english.content_url", "$base/content/")
    System.setProperty("ai_english.wendroid_url", "$base/wendroid/sw/")
    System.setProperty("ai_english.writer_url", "$base/writer/sw/")
    System.setProperty("ai_english.model_url", "$base/model/")
}
