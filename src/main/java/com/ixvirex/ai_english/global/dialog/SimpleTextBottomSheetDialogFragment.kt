/*
 * Shows a bottom sheet whose title, message, button labels, optional positive-button background
 * and cancelability all come from the arguments bundle built by newInstance. The view binding
 * exists only between onCreateView and onDestroyView, and onViewCreated reads the arguments, fills
 * the views and wires the buttons. A button tap posts a fragment result under REQUEST_KEY on the
 * parent fragment manager, with KEY_IS_POSITIVE set to true or false, and then dismisses the
 * sheet. A caller must register a fragment result listener for REQUEST_KEY on that same manager to
 * learn which button was pressed.
 */
package com.ixvirex.ai_english.global.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.pellalin.lib.ext.dp
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogSimpleTextBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimpleTextBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the binding only while the view exists, so the fragment does not keep views after
     * onDestroyView.
     */
    private var _binding: DialogSimpleTextBottomSheetBinding? = null
    /**
     * Reading this outside the view lifecycle throws IllegalStateException from checkNotNull.
     */
    private val binding: DialogSimpleTextBottomSheetBinding
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it is not applied.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSimpleTextBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(ARGUMENT_TITLE)
        val content = arguments?.getString(ARGUMENT_CONTENT)
        val negative = arguments?.getString(ARGUMENT_NEGATIVE)
        val positive = arguments?.getString(ARGUMENT_POSITIVE)
        // Falls back to true when the arguments or the key are missing, matching the newInstance
        // default.
        val cancelable = arguments?.getBoolean(ARGUMENT_CANCELABLE, true) ?: true
        val positiveBackground = arguments?.getInt(ARGUMENT_POSITIVE_BACKGROUND)

        // Content and both button labels are required; a blank value such as "  " closes the sheet
        // at once, before margins or views are touched.
        if (content.isNullOrBlank() || negative.isNullOrBlank() || positive.isNullOrBlank()) {
            dismissAllowingStateLoss()
            return
        }
        isCancelable = cancelable
        setMargin()

        // A null or blank title is hidden with GONE, so it takes no space above the content.
        if (title.isNullOrBlank()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }

        binding.content.text = content
        binding.negativeButton.text = negative
        binding.positiveButton.text = positive
        // A missing background is stored as null and read back as 0
        if (positiveBackground != null && positiveBackground != 0) {
            binding.positiveButton.background = ContextCompat.getDrawable(requireContext(), positiveBackground)
        }

        // Closing by back press or outside tap, when cancelable, posts no result; only these two
        // buttons do.
        binding.negativeButton.setOnClickListener {
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_IS_POSITIVE to false))
            dismissAllowingStateLoss()
        }
        binding.positiveButton.setOnClickListener {
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_IS_POSITIVE to true))
            dismissAllowingStateLoss()
        }
    }

    private fun setMargin() {
        // The cast throws ClassCastException if the root's layout params are not
        // FrameLayout.LayoutParams.
        val params = (binding.root.layoutParams as FrameLayout.LayoutParams)
        params.bottomMargin = 16.dp
        params.marginStart = 16.dp
        params.marginEnd = 16.dp
        // Assigning the params back makes the view take up the new margins.
        binding.root.layoutParams = params
    }

    companion object {
        const val TAG = "SimpleTextBottomSheetDialogFragment"
        const val REQUEST_KEY = "simple_text_bottom_sheet_dialog"
        const val KEY_IS_POSITIVE = "is_positive"

        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_CONTENT = "content"
        private const val ARGUMENT_NEGATIVE = "negative"
        private const val ARGUMENT_POSITIVE = "positive"
        private const val ARGUMENT_CANCELABLE = "cancelable"
        private const val ARGUMENT_POSITIVE_BACKGROUND = "positive_background"

        /**
         * positiveBackground is used as a drawable resource id, and null keeps the layout's own
         * background.
         */
        fun newInstance(
            title: String?,
            content: String,
            negative: String,
            positive: String,
            positiveBackground: Int?,
            cancelable: Boolean = true,
        ): SimpleTextBottomSheetDialogFragment {
            return SimpleTextBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_TITLE to title,
                    ARGUMENT_CONTENT to content,
                    ARGUMENT_NEGATIVE to negative,
                    ARGUMENT_POSITIVE to positive,
                    ARGUMENT_CANCELABLE to cancelable,
                    ARGUMENT_POSITIVE_BACKGROUND to positiveBackground
                )
            }
        }
    }
}
