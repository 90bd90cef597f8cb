/*
 * Asks for text in a dialog. A blank entry only shows a toast and keeps the dialog open. Any other
 * entry goes unchanged, surrounding spaces included, to the listener, and then the dialog is
 * dismissed. Cancel closes it without calling the listener.
 */
package com.ixvirex.ai_english.global.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.pellalin.lib.ext.dp
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogVerifyBinding

class VerifyDialog(context: Context, theme: Int = R.style.CommonDialogStyle) : AppCompatDialog(context, theme) {

    private val binding = DialogVerifyBinding.inflate(layoutInflater)

    private var listener: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        window?.let {
            it.decorView.setPadding(32.dp, 0, 32.dp, 0)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.negative.setOnClickListener {
            dismiss()
        }
        binding.positive.setOnClickListener {
            val text = binding.editText.text.toString()
            // Whitespace-only input counts as blank. For example, " abc " passes the check and is
            // delivered with its spaces.
            if (text.isBlank()) {
                Toast.makeText(context, R.string.verify_account_error, Toast.LENGTH_SHORT).show()
            } else {
                // The listener runs before dismiss; if none is set, the input is dropped.
                listener?.invoke(text)
                dismiss()
            }
        }
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
