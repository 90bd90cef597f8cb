/*
 * Runs a sign-in screen that starts in phone mode, where an 11-character number and a 6-character
 * SMS code are sent to LoginViewModel. Helpers for email login, registration and account
 * verification switch modes and check fields the same way. Text watchers re-check on every
 * keystroke whether the login and code buttons are enabled, and a local agreement flag must be set
 * before a login click is passed on. Results come back through one observed uiState whose one-shot
 * events are consumed, so each toast or navigation runs once.
 */
package com.ixvirex.ai_english.global.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.PatternsCompat
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ActivityLoginBinding
import com.ixvirex.ai_english.global.MainActivity
import com.ixvirex.ai_english.global.WebViewActivity
import com.ixvirex.ai_english.global.dialog.VerifyDialog
import com.ixvirex.ai_english.global.utils.InformationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        /**
         * Builds a bare intent with no extras, so the screen always opens with the default phone
         * layout.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLoginBinding

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Chooses between registration and email login; updateRegisterState,
     * updateLoginButtonStateByEmail and loginByEmail read it, and only the registerOrLogin click
     * flips it.
     */
    private var isRegister = false
    /**
     * Agreement state lives only in this field and starts false each time the activity is created.
     */
    private var checked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Phone fields are shown by default and the email fields stay hidden.
        binding.phoneLayout.visibility = View.VISIBLE
        binding.emailLayout.visibility = View.GONE

        initByPhone()

        binding.login.setOnClickListener {
            // The button is already disabled until the phone inputs are valid; this check adds the
            // agreement rule on top and keeps the click from reaching the view model.
            if (!checked) {
                Toast.makeText(this, R.string.login_agree_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            loginByPhone()
        }
        binding.checkbox.setOnClickListener {
            checked = !checked
            // The icon is set from the flag just after it flips, so the image always matches
            // checked.
            binding.checkbox.setImageResource(
                if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
            )
        }
        binding.userAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The callback gets a title and url and opens them in WebViewActivity; the movement method
        // set above is what lets links in this text respond to taps.
        binding.userAgreement.text = InformationUtils
            .getInformationContent(getString(R.string.login_agree)) { title, url ->
                WebViewActivity.start(this, title, url)
            }

        // Each emission carries the whole state, so every event is checked and consumed before it
        // acts; without this, a repeated emission or a new observer would replay toasts or
        // relaunch MainActivity. Error events carry a message that is shown as a toast.
        viewModel.uiState.observe(this) {
            if (it == null) return@observe
            it.sendSmsCodeSuccess?.let { event ->
                if (event.consumed) return@let
                // A null result from consume() also skips the action.
                event.consume() ?: return@let
                binding.verifyCodeButton.onStart()
            }
            it.sendSmsCodeError?.let { event ->
                if (event.consumed) return@let
                event.consume()?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            it.smsLoginSuccess?.let { event ->
                if (event.consumed) return@let
                event.consume() ?: return@let
                MainActivity.start(this)
                // Finishing removes login from the back stack, so Back from MainActivity does not
                // return here.
                finish()
            }
            it.smsLoginError?.let { event ->
                if (event.consumed) return@let
                event.consume()?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            it.registerSuccess?.let { event ->
                if (event.consumed) return@let
                event.consume() ?: return@let
                // Registration success only shows a toast, and the user stays on this screen.
                Toast.makeText(this, R.string.register_success_hint, Toast.LENGTH_SHORT).show()
            }
            it.registerError?.let { event ->
                if (event.consumed) return@let
                event.consume()?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            it.mailLoginSuccess?.let { event ->
                if (event.consumed) return@let
                event.consume() ?: return@let
                MainActivity.start(this)
                finish()
            }
            it.mailLoginError?.let { event ->
                if (event.consumed) return@let
                event.consume()?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            it.verifySuccess?.let { event ->
                if (event.consumed) return@let
                event.consume() ?: return@let
                MainActivity.start(this)
                finish()
            }
            it.verifyError?.let { event ->
                if (event.consumed) return@let
                event.consume()?.let { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun initByPhone() {
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The code button turns on only at exactly 11 characters: ten typed digits keep it
                // off, the eleventh turns it on, and a twelfth turns it off again.
                binding.verifyCodeButton.setOuterEnable(s != null && s.length == 11)
                updateLoginButtonStateByPhone()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonStateByPhone()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.verifyCodeButton.setOnClickListener {
            val phone = binding.phoneInput.text.toString()
            // When the send succeeds, the observer's sendSmsCodeSuccess branch calls
            // verifyCodeButton.onStart().
            viewModel.sendSmsCode(phone)
        }
    }

    private fun updateLoginButtonStateByPhone() {
        // Needs exactly 11 phone characters and 6 code characters. For example, 11 and 5 keeps
        // login disabled, while 11 and 6 enables it; a null code text gives null, which never
        // equals 6.
        binding.login.isEnabled = binding.phoneInput.text != null
                && binding.phoneInput.text!!.length == 11
                && binding.codeInput.text?.length == 6
    }

    private fun loginByPhone() {
        val phone = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()
        viewModel.smsLogin(phone, code)
    }

    private fun initByEmail() {
        // The watchers are attached before the final updateRegisterState call, so the field resets
        // it makes happen with validation already wired.
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonStateByEmail()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonStateByEmail()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonStateByEmail()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.registerOrLogin.setOnClickListener {
            // The flag flips first so that the field resets, labels and later button checks all
            // follow the new mode.
            isRegister = !isRegister
            updateRegisterState()
        }
        binding.verifyAccount.setOnClickListener {
            // A new dialog is made on each click; whatever it passes to the listener goes to
            // viewModel.verify, and verifySuccess then leads to MainActivity.
            val verifyDialog = VerifyDialog(this)
            verifyDialog.setListener {
                viewModel.verify(it)
            }
            verifyDialog.show()
        }
        updateRegisterState()
    }

    private fun updateRegisterState() {
        // Both branches clear the account and password but keep the email, so a password never
        // carries over between modes; the password is empty afterwards, so login stays disabled
        // until 8 characters are typed again.
        if (isRegister) {
            binding.accountInput.visibility = View.VISIBLE
            binding.accountInput.setText("")
            binding.registerOrLogin.setText(R.string.switch_to_login)
            binding.passwordInput.setText("")
            binding.login.setText(R.string.register)
            binding.accountInput.requestFocus()
        } else {
            binding.accountInput.visibility = View.GONE
            binding.accountInput.setText("")
            binding.registerOrLogin.setText(R.string.register_account)
            binding.passwordInput.setText("")
            binding.login.setText(R.string.login)
            binding.emailInput.requestFocus()
        }
    }

    private fun updateLoginButtonStateByEmail() {
        val account = binding.accountInput.text.toString()
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // Register mode adds a non-blank account to the email pattern and length checks. In login
        // mode, a valid email with a 7-character password stays disabled and 8 characters enable
        // the button.
        if (isRegister) {
            binding.login.isEnabled = account.isNotBlank()
                    && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
                    && password.length >= 8
        } else {
            binding.login.isEnabled = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
                    && password.length >= 8
        }
    }

    private fun loginByEmail() {
        val account = binding.accountInput.text.toString()
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // The account is sent only when registering; the result returns as registerSuccess or
        // registerError, or as mailLoginSuccess or mailLoginError, and is handled in the uiState
        // observer.
        if (isRegister) {
            viewModel.register(account, email, password)
        } else {
            viewModel.mailLogin(email, password)
        }
    }
}
