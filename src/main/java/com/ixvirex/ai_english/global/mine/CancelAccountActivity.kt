/*
 * Runs the account-deletion screen, showing the user's avatar from MineViewModel. When the user
 * confirms in a bottom-sheet dialog, it asks CancelAccountViewModel to delete the account. It then
 * reacts to that view model's uiState: success restarts the app at the login screen, and an error
 * shows its message as a toast.
 */
package com.ixvirex.ai_english.global.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ActivityCancelAccountBinding
import com.ixvirex.ai_english.global.dialog.SimpleTextBottomSheetDialogFragment
import com.ixvirex.ai_english.global.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountActivity : Hilt_CancelAccountActivity() {

    private lateinit var binding: ActivityCancelAccountBinding

    private val mineViewModel: MineViewModel by viewModels()
    private val viewModel: CancelAccountViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCancelAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title.setText(R.string.mine_account_cancel)
        binding.toolbar.back.setOnClickListener {
            finish()
        }
        binding.cancelAccountButton.setOnClickListener {
            SimpleTextBottomSheetDialogFragment.newInstance(
                null,
                getString(R.string.cancel_account_hint),
                getString(R.string.cancel_account_negative),
                getString(R.string.cancel_account_positive),
                R.drawable.common_dialog_warn_button_background,
                true
            ).show(supportFragmentManager, SimpleTextBottomSheetDialogFragment.TAG)
            // The listener is tied to this activity's lifecycle; registering again on a later
            // click with the same key replaces the earlier listener instead of adding one.
            supportFragmentManager.setFragmentResultListener(SimpleTextBottomSheetDialogFragment.REQUEST_KEY, this) { _, bundle ->
                if (bundle.getBoolean(SimpleTextBottomSheetDialogFragment.KEY_IS_POSITIVE)) {
                    // getBoolean defaults to false, so a result without a positive flag is ignored
                    // and the account is kept.
                    viewModel.cancelAccount()
                }
            }
        }

        // A null account leaves the avatar untouched; otherwise the default image stands in while
        // loading and on failure.
        mineViewModel.accountLiveData.observe(this) { account ->
            if (account != null) {
                val requestOptions = RequestOptions()
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .circleCrop()
                Glide.with(binding.cancelAccountAvatar)
                    .load(account.avatar)
                    .apply(requestOptions)
                    .into(binding.cancelAccountAvatar)
            }
        }

        viewModel.uiState.observe(this) { uiState ->
            if (uiState == null) {
                return@observe
            }
            // Acting only when the event is unconsumed and consume() yields a value stops a
            // re-delivered state, such as after a configuration change, from navigating or
            // toasting twice.
            uiState.cancelAccountSuccess?.let { event ->
                if (!event.consumed) {
                    event.consume()?.let {
                        val intent = Intent(this, LoginActivity::class.java)
                        // CLEAR_TASK with NEW_TASK drops this screen and every other activity in
                        // the task, so Back from login cannot reach the deleted account.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
            uiState.cancelAccountError?.let { event ->
                if (!event.consumed) {
                    event.consume()?.let {
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
