/*
 * Drives LoginActivity under Robolectric against the servers from startStubs, covering the
 * agreement links, SMS login, the enable rules of its buttons and LoginViewModel's mail register,
 * login and verify flow. Each test starts from resetAppSingletons and a freshly set-up activity.
 * Results are read back through AccountStorage, the latest shadow toast and the next started
 * activity. Anything that depends on a stub reply is awaited with waitUntil rather than asserted
 * at once, and tearDown stops the servers that the property initializer opened.
 */
package com.ixvirex.ai_english.global.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.MainActivity
import com.ixvirex.ai_english.global.WebViewActivity
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.waitUntil
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The agreement pages, SMS login and mail register / login / verify. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Started when JUnit builds the test instance, which it does once per test method, so each
     * test gets its own servers and must stop them in tearDown.
     */
    private val stub = startStubs()
    private val phone = "13800000000"
    /**
     * Reads the same application's storage that the activity writes to, so the assertions see
     * exactly what a login saved.
     */
    private val storage = AccountStorage(RuntimeEnvironment.getApplication())
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        // Runs before the activity is built, so the activity starts against cleared app-wide state
        // rather than whatever an earlier test left behind.
        resetAppSingletons()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stub.stop()

    private fun type(id: Int, text: String) = login.findViewById<TextView>(id).setText(text)

    /**
     * Picks the one ClickableSpan whose covered text equals link and clicks it; single throws if
     * no span or several spans match, so a renamed or duplicated link fails the test.
     */
    private fun tapLink(view: TextView, link: String) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(view)
    }

    /** Opens the page the intent asks for; returns its toolbar title and loaded URL, then closes it by back. */
    private fun openPage(intent: Intent): String {
        // Built only from the intent the caller captured, so the title and URL it shows come from
        // that intent alone.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Joins the toolbar title and the WebView's last loaded URL with one space, for example
        // the privacy title followed by its html URL.
        val shown = page.findViewById<TextView>(R.id.title).text.toString() + " " +
            shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Back must finish the page, and this is asserted before the joined string is returned.
        page.findViewById<View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
        return shown
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        // Clicking the privacy link in the login screen's agreement text starts WebViewActivity;
        // nextStartedActivity hands that intent to openPage.
        tapLink(login.findViewById(R.id.user_agreement), "《隐私协议》")
        assertEquals("隐私协议 http://cdn.app-docs.example/html/Privacy_specification.html",
            openPage(shadowOf(login).nextStartedActivity))

        // MainActivity shows a dialog containing the service agreement link, and the tap waits
        // until that dialog is showing.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapLink(ShadowDialog.getLatestDialog().findViewById(R.id.content), "《天天AI英语用户服务协议》")
        assertEquals("天天AI英语用户服务协议 http://cdn.app-docs.example/html/Service_agreement.html",
            openPage(shadowOf(main).nextStartedActivity))
    }

    @Test
    fun smsLoginNeedsTheAgreementAndTheRightCode() {
        // Collects messages from OkHttpClient's java.util.logging logger; publish can be called
        // from other threads, so each append is synchronized on the list.
        val logged = mutableListOf<String>()
        val httpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) = synchronized(logged) { logged += record.message; Unit }
            override fun flush() {}
            override fun close() {}
        }
        httpLog.addHandler(handler)
        // An 11-digit phone enables the code button, and the wait lasts until its text turns into
        // the seconds countdown.
        type(R.id.phone_input, phone)
        login.findViewById<View>(R.id.verify_code_button).performClick()
        waitUntil { login.findViewById<TextView>(R.id.verify_code_button).text.endsWith("s后重新获取") }
        // The stub keeps the code it sent for this phone. The code typed next always differs from
        // it: "111111" when the real code is "000000", and "000000" otherwise.
        val code = stub.smsCode(phone)!!
        type(R.id.code_input, if (code == "000000") "111111" else "000000")
        val loginButton = login.findViewById<View>(R.id.login)
        // The agreement checkbox is still unchecked here, so login is refused with the agreement
        // toast.
        loginButton.performClick()
        assertEquals("请先阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast())

        // Once the checkbox is ticked, the wrong code gets the wrong-code toast and no account is
        // stored.
        login.findViewById<View>(R.id.checkbox).performClick()
        loginButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(storage.getLoggedInAccount())

        // The right code starts MainActivity, stores an account whose user name is the phone, and
        // finishes the login screen.
        type(R.id.code_input, code)
        loginButton.performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(phone, storage.getLoggedInAccount()!!.userName)
        assertTrue(login.isFinishing)
        // Removing the handler first limits the check to this test's calls; the check also needs
        // at least one logged message, so an empty log cannot pass it.
        httpLog.removeHandler(handler)
        // Calls are logged without their bodies: neither the code nor the token shows.
        val token = storage.getLoggedInAccount()!!.token
        assertTrue(logged.isNotEmpty() && logged.none { code in it || token in it })
    }

    @Test
    fun buttonsEnableAtFullLengthAndTheCountdownHoldsTheCodeButton() {
        val codeButton = login.findViewById<TextView>(R.id.verify_code_button)
        val loginButton = login.findViewById<View>(R.id.login)
        // Ten digits with a six-digit code leave both buttons off, eleven digits turn both on, and
        // a five-digit code turns login off again.
        type(R.id.phone_input, phone.dropLast(1))
        type(R.id.code_input, "123456")
        assertFalse(codeButton.isEnabled || loginButton.isEnabled)
        type(R.id.phone_input, phone)
        assertTrue(codeButton.isEnabled && loginButton.isEnabled)
        type(R.id.code_input, "12345")
        assertFalse(loginButton.isEnabled)

        // After a click the countdown keeps the code button disabled even when a valid phone is
        // retyped, until the looper has run for 60 seconds and the text is reset.
        codeButton.performClick()
        waitUntil { !codeButton.isEnabled }
        type(R.id.phone_input, phone)
        assertFalse(codeButton.isEnabled)
        // idleMainLooper moves Robolectric's clock on by 60 seconds and runs the countdown's
        // scheduled ticks.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertTrue(codeButton.isEnabled)
        assertEquals("获取验证码", codeButton.text.toString())
    }

    @Test
    fun mailRegisterOnceThenLoginAndVerify() {
        // This is the activity's own LoginViewModel instance, so the uiState seen here is the one
        // the activity observes.
        val model = ViewModelProvider(login)[LoginViewModel::class.java]
        val mail = "ann@example.com"
        // Runs one action, waits until the chosen uiState field is non-null, and returns the
        // latest toast text; each action is expected to set a different field.
        fun <T> outcome(run: () -> Unit, field: (LoginUiModel) -> T?): String? {
            run()
            waitUntil { model.uiState.value?.let(field) != null }
            return ShadowToast.getTextOfLatestToast()
        }
        // A second registration of the same mail is rejected, and logging in with that rejected
        // password fails, so nothing is stored.
        assertEquals("注册成功，请查收验证邮件", outcome({ model.register("Ann", mail, "password1") }) { it.registerSuccess })
        assertEquals("该邮箱已注册", outcome({ model.register("Bob", mail, "password2") }) { it.registerError })
        assertEquals("邮箱或密码错误", outcome({ model.mailLogin(mail, "password2") }) { it.mailLoginError })
        assertNull(storage.getLoggedInAccount())

        // A successful verify with the stub's code for this mail stores the account, with the mail
        // as user name and the first registration's name as nickname.
        outcome({ model.verify(stub.verifyCode(mail)!!) }) { it.verifySuccess }
        val verified = storage.getLoggedInAccount()!!
        assertEquals("$mail Ann", "${verified.userName} ${verified.nickname}")
        // A later mail login keeps the same userId but stores a different token.
        outcome({ model.mailLogin(mail, "password1") }) { it.mailLoginSuccess }
        assertEquals(verified.userId, storage.getLoggedInAccount()!!.userId)
        assertFalse(verified.token == storage.getLoggedInAccount()!!.token)
    }
}
