/*
 * Builds a grid of tabs from a list of beans, with one item view per bean, and registers them with
 * a Flow helper so they are laid out together. Clicking a tab makes it the only selected one and
 * reports its list index to the registered listener. updateTabSelected makes the same selection
 * from code without notifying anyone. updateDataByType pushes a new count into each tab of a given
 * type.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixvirex.ai_english.databinding.ViewVocabularyTypeTabBinding

/**
 * Tab宫格
 */
class VocabularyTypeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVocabularyTypeTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both lists follow the data list's order, so a tab's position here equals its index in the
     * list.
     */
    private val ids = mutableListOf<Int>()
    private val views = mutableListOf<VocabularyTypeTabItemView>()

    private var tabSelectClickListener: ((Int) -> Unit)? = null

    fun setData(list: List<VocabularyTypeTabBean>) {
        list.forEachIndexed { index, bean ->
            val itemView = VocabularyTypeTabItemView(context)
            // The view id is the list index plus one (the Flow helper lays out no view of id 0),
            // so the Flow helper can reference these tabs through referencedIds.
            itemView.id = index + 1
            itemView.setData(bean)
            if (index == 0) {
                //默认选中第一个
                itemView.updateSelected(true)
            }
            // The listener field is read at click time, so setOnTabSelectClickListener works
            // whether it is called before or after setData.
            itemView.setOnClickListener {
                views.forEach {
                    it.updateSelected(false)
                }
                itemView.updateSelected(true)
                tabSelectClickListener?.invoke(index)
            }
            ids.add(itemView.id)
            views.add(itemView)
            binding.root.addView(itemView)
        }
        binding.flow.referencedIds = ids.toIntArray()
    }

    fun setOnTabSelectClickListener(listener: (Int) -> Unit) {
        this.tabSelectClickListener = listener
    }

    /**
     * Every tab whose bean has this type is updated, not just the first. For example, type 2 with
     * number 5 sets each matching bean's number to 5 and redraws it. The bean is the caller's own
     * object, so the caller sees the change too.
     */
    fun updateDataByType(type: Int, number: Int) {
        views.forEach { tab ->
            if (tab.tabBean.type == type) {
                tab.tabBean.number = number
                tab.update()
            }
        }
    }

    fun updateTabSelected(selectedIndex: Int) {
        views.forEachIndexed { index, view ->
            view.updateSelected(selectedIndex == index)
        }
    }

}
