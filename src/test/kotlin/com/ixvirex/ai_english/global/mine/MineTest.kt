/*
 * Tests the Mine tab of MainActivity and CancelAccountActivity against the stub servers. Accounts
 * are either written straight into AccountStorage through store, or obtained by a real SMS login
 * through WendroidDataSource so that the stub accepts the token. Each test drives the UI, then
 * checks which activity starts next and whether the stored account is gone. nextStarted waits for
 * the start because clicks may start activities only after asynchronous work, and confirmCancel
 * returns the cancel screen so the caller can inspect what follows.
 */
package com.ixvirex.ai_english.global.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.MainActivity
import com.ixvirex.ai_english.global.api.Result
import com.ixvirex.ai_english.global.api.WendroidDataSource
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.data.bean.AccountEntity.Companion.toAccountEntity
import com.ixvirex.ai_english.global.data.database.LearningAppDroidDatabase
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.di.AppModule
import com.ixvirex.ai_english.global.login.LoginActivity
import com.ixvirex.ai_english.global.vocabulary.VocabularyActivity
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine page and cancelling the account. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val stub = startStubs()
    private val phone = "13900000000"
    private val storage = AccountStorage(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = resetAppSingletons()

    @After
    fun tearDown() = stub.stop()

    /**
     * runBlocking makes the insert finish before any activity that reads the account is built.
     */
    private fun store(account: LoginResponse) = runBlocking { storage.insertAccount(account) }

    /**
     * Waits for a start, then consumes that intent, so a later call sees only a newer start.
     */
    private fun nextStarted(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Opens the cancel screen and confirms in its bottom sheet. */
    private fun confirmCancel(): CancelAccountActivity {
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.cancel_account_button).performClick()
        // Re-evaluated on each call, because the DialogFragment is added after the click and its
        // view is created later still.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        waitUntil { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.positive_button).performClick()
        return activity
    }

    @Test
    fun mineShowsTheAccountAndLeadsOnUntilQuit() {
        // With this stored account, the Mine page is expected to show the phone as the name at
        // first.
        val account = LoginResponse("u1", "t1", phone, null, " ", 0, phone, null, null)
        store(account)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity opens with a dialog, and its positive button has to be pressed before the
        // navigation view exists.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        val name = { main.findViewById<TextView>(R.id.username)?.text?.toString() }
        waitUntil { name() == phone }
        runBlocking {
            // Changing the nickname directly in the database updates the page to "Ann" without any
            // UI action, which shows the page observes the account row.
            LearningAppDroidDatabase.getInstance(main).accountDao().updateAccount(account.copy(nickname = "Ann").toAccountEntity())
        }
        waitUntil { name() == "Ann" }

        main.findViewById<View>(R.id.vocabulary_layout).performClick()
        assertEquals(VocabularyActivity::class.java.name, nextStarted(main).component!!.className)
        main.findViewById<View>(R.id.account_cancel_layout).performClick()
        assertEquals(CancelAccountActivity::class.java.name, nextStarted(main).component!!.className)
        // Quit opens a confirm dialog, detected by its negative button; pressing positive starts
        // LoginActivity, clears the stored account and finishes MainActivity.
        main.findViewById<View>(R.id.quit_layout).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.negative) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        assertNull(storage.getLoggedInAccount())
        assertTrue(main.isFinishing)
    }

    @Test
    fun cancelLogsOffWithTheStoredTokenThenOpensLoginInANewTask() {
        // A plain OkHttpClient through AppModule's API service reaches the stub, so the stored
        // token is one the stub issued.
        val source = WendroidDataSource(AppModule.providerWendroidApiService(OkHttpClient()))
        runBlocking {
            source.sendSmsCode(phone)
            store((source.smsLogin(phone, stub.smsCode(phone)!!) as Result.Success).data.data)
        }
        val next = nextStarted(confirmCancel())
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The flags must be exactly NEW_TASK together with CLEAR_TASK, so login opens as a fresh
        // task and no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertNull(storage.getLoggedInAccount())
    }

    @Test
    fun cancelShowsTheServerErrorAndKeepsTheAccount() {
        // "unknown" is not a token the stub issued, so log-off is refused; the login-expired toast
        // appears and the account stays stored.
        store(LoginResponse("u1", "unknown", phone, null, null, 0, phone, null, null))
        confirmCancel()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertNotNull(storage.getLoggedInAccount())
    }
}
