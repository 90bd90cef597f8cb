/*
 * Shows a dialog that cannot be cancelled, with splash information text whose links open
 * WebViewActivity. The dialog is set up fully in init. The two buttons first dismiss it and then
 * run the callbacks stored by setListener. If setListener is never called, either button just
 * closes the dialog.
 */
package com.ixvirex.ai_english.global.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.pellalin.lib.ext.dp
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogSplashInfoBinding
import com.ixvirex.ai_english.global.WebViewActivity
import com.ixvirex.ai_english.global.utils.InformationUtils

class SplashInfoDialog(context: Context, theme: Int = R.style.CommonDialogStyle) : AppCompatDialog(context, theme) {

    private val binding = DialogSplashInfoBinding.inflate(layoutInflater)

    private var positiveBlock: (() -> Unit)? = null
    private var negativeBlock: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Uses full width with 32.dp side padding, so the content keeps a gap from the screen
        // edges.
        window?.let {
            it.decorView.setPadding(32.dp, 0, 32.dp, 0)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Back presses and outside taps are ignored, so only the two buttons can end the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Without LinkMovementMethod, clickable spans in the text would not react to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // The two values given to the lambda are passed on to WebViewActivity.start.
        binding.content.text = InformationUtils.getSplashInfoContent(context.getString(R.string.splash_info_dialog_content)) { title, url ->
            // show webview
            WebViewActivity.start(context, title, url)
        }

        binding.positive.setOnClickListener {
            dismiss()

            positiveBlock?.invoke()
        }
        binding.negative.setOnClickListener {
            dismiss()

            negativeBlock?.invoke()
        }
    }

    fun setListener(positiveBlock: () -> Unit, negativeBlock: () -> Unit) {
        this.positiveBlock = positiveBlock
        this.negativeBlock = negativeBlock
    }
}
