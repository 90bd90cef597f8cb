/*
 * Runs MainActivity under Robolectric against the stub server and checks the first-start flow: the
 * consent dialog, the dictionary import, and whether login or the main screen comes next. Each
 * test first clears the cached database and DataStore, so neither stored consent nor accounts from
 * other tests carry over. The stub server is stopped after every test.
 */
package com.ixvirex.ai_english.global

import android.app.Activity
import android.view.View
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.data.repository.WordStorage
import com.ixvirex.ai_english.global.login.LoginActivity
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.visibleTexts
import com.ixvirex.ai_english.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The launcher asks for consent once, imports the dictionary and opens login or the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var stubs: StubServer

    @Before
    fun setUp() {
        resetAppSingletons()
        stubs = startStubs()
    }

    @After
    fun tearDown() = stubs.stop()

    /**
     * setup() takes the activity through create, start, resume and visible, so its start-up logic
     * runs before this returns.
     */
    private fun launch(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun agree() {
        // The dialog may appear only after background work, so the helper polls for it instead of
        // reading it at once.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // This output is only logged and is not asserted.
        println("Consent dialog: " + visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.positive).performClick()
    }

    @Test
    fun firstStartAsksConsentImportsDictionaryAndOpensLogin() {
        val main = launch()
        agree()
        // The next activity is started only after the import finishes, so the test polls with
        // peek, which leaves the intent queued.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, unlike peekNextStartedActivity.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        val context = RuntimeEnvironment.getApplication()
        // Reading this word through WordStorage shows that the dictionary import finished before
        // login opened.
        assertEquals("你好", runBlocking { WordStorage(context).getWord("Hello") }!!.chinese)
        // The login screen is built from the very intent that the launcher sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        println("Login screen: " + visibleTexts(login.window.decorView))

        // The consent is remembered: the next start asks no more.
        val again = launch()
        // This second launch uses the consent that the first launch stored.
        waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        // getShownDialogs accumulates over the whole test, so a count of 1 means the second launch
        // showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val main = launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative).performClick()
        // The negative button finishes the launcher at once and starts no other activity.
        assertTrue(main.isFinishing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun storedAccountOpensTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking {
            // An account is stored before launch, so after consent the main screen opens instead
            // of login.
            AccountStorage(context).insertAccount(
                LoginResponse("u1", "t1", "13800000000", null, "Ann", 0, "13800000000", null, null)
            )
        }
        val main = launch()
        agree()
        // The navigation view appears only after consent and the start-up work, so the test waits
        // for it.
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        waitUntil { main.findViewById<View>(R.id.textViewNick) != null }
        println("Main screen: " + visibleTexts(main.window.decorView))
        assertEquals(0, pager.currentItem)
        // Setting selectedItemId fires the navigation's selection handling, which moves the pager
        // to page 1.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        assertEquals(1, pager.currentItem)
        // No other activity, such as login, was started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
