/*
 * Builds a confirm dialog with a title, a body text and two buttons, and fills them in through its
 * properties. Callers usually set texts and listeners inside show(block), so all changes are made
 * before the dialog appears. Each button runs its own callback and then closes the dialog.
 * showQuitConfirmDialog is a ready-made quit prompt built this way.
 */
package com.ixvirex.ai_english.global.dialog

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.pellalin.lib.ext.dp
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogCommonBinding

class CommonDialog constructor(
    context: Context,
    theme: Int = R.style.CommonDialogStyle
) : AppCompatDialog(context, theme) {
    /**
     * The binding is inflated during construction, so the text setters work before show() is
     * called.
     */
    private val binding: DialogCommonBinding = DialogCommonBinding
        .inflate(layoutInflater)

    // The setters only update the view text; the stored value is not changed.
    var titleResId: Int = 0
        set(value) {
            binding.title.setText(value)
        }
    var contentResId: Int = 0
        set(value) {
            binding.content.setText(value)
        }

    /**
     * The getter reads the text from the view itself, so it returns whatever was last set through
     * content or contentResId.
     */
    var content: CharSequence
        get() = binding.content.text
        set(value) {
            binding.content.text = value
        }

    var negativeResId: Int = 0
        set(value) {
            binding.negative.setText(value)
        }

    var positiveResId: Int = 0
        set(value) {
            binding.positive.setText(value)
        }

    /**
     * The default does nothing, so a button with no listener set just closes the dialog.
     */
    var negativeClickListener: () -> Unit = {}

    var positiveClickListener: () -> Unit = {}

    init {
        setContentView(binding.root)
        // A full-width window with 32dp side padding on the decor view leaves a 32dp margin on
        // each side of the screen.
        window?.let {
            it.decorView.setPadding(32.dp, 0, 32.dp, 0)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        // The listener runs before dismiss(), so the callback sees the dialog while it is still
        // showing.
        binding.negative.setOnClickListener {
            negativeClickListener()
            dismiss()
        }

        binding.positive.setOnClickListener {
            positiveClickListener()
            dismiss()
        }
    }

    /**
     * Runs the configuration block on this dialog and then shows it.
     */
    fun show(block: (CommonDialog) -> Unit) {
        block(this)
        show()
    }

    companion object {
        /**
         * Only the positive callback is set here; the negative button keeps the text from the
         * layout and only closes the dialog.
         */
        fun showQuitConfirmDialog(context: Context, positiveClickBlock: () -> Unit) {
            CommonDialog(context).show {
                it.titleResId = R.string.dialog_quit_confirm_title
                it.contentResId = R.string.dialog_quit_confirm_content
                it.positiveClickListener = positiveClickBlock
            }
        }
    }
}
