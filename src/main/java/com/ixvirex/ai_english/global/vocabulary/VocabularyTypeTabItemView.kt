/*
 * Draws one vocabulary-type tab. setData stores the bean and shows its title and count, update
 * redraws the count after the bean's number changes, and updateSelected switches the background
 * and text colors between the selected and unselected styles. setData must run before update,
 * since tabBean is lateinit.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ViewVocabularyTypeTabItemBinding

class VocabularyTypeTabItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * The bean is kept by reference, so a caller that changes number on this bean and then calls
     * update sees the new count. Reading it before setData throws.
     */
    lateinit var tabBean: VocabularyTypeTabBean
        private set

    private val binding =
        ViewVocabularyTypeTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: VocabularyTypeTabBean) {
        this.tabBean = bean
        binding.title.setText(bean.titleRes)
        // The count is turned into a string first, because passing the Int straight to setText
        // would treat it as a string resource id.
        binding.number.setText(bean.number.toString())
    }

    fun update() {
        binding.number.setText(tabBean.number.toString())
    }

    /**
     * Only the look of the tab changes here; no listener is notified.
     */
    fun updateSelected(selected: Boolean) {
        if (selected) {
            binding.root.background = ContextCompat.getDrawable(
                context, R.drawable.vocabulary_type_tab_selected_background
            )
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.vocabulary_type_selected_text_color))
            binding.number.setTextColor(ContextCompat.getColor(context, R.color.white))

        } else {
            binding.root.background = ContextCompat.getDrawable(
                context, R.drawable.vocabulary_type_tab_unselected_background
            )
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))
            binding.number.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
        }

    }


}
