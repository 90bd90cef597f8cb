/*
 * Shows the vocabulary screen: a tab strip over a ViewPager2 of list pages, one page per word type
 * (all, learning, learned), plus a floating button that opens the recite screen for the current
 * page. onCreate builds the tab list once and shares it with the tab view, the pager adapter and
 * the button, so a tab's index is also its page index. Tab clicks set the pager item and page
 * changes update the selected tab, keeping the two in step. For each tab, a coroutine collects
 * counts from the view model into countMap and the tab labels, and the button reads countMap to
 * choose between a toast and the recite screen.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ActivityVocabularyBinding
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity

class VocabularyActivity : AppCompatActivity() {

    lateinit var binding: ActivityVocabularyBinding

    private val viewModel by viewModels<VocabularyViewModel>()
    /**
     * Counts by tab type, filled by the collectors in initVocabularyCount. A tab has no entry
     * until its first count arrives.
     */
    private val countMap by lazy {
        HashMap<Int, Int>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVocabularyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title.setText(R.string.vocabulary_title)
        binding.toolbar.back.setOnClickListener { finish() }

        val tabList = listOf(
            VocabularyTypeTabBean(R.string.vocabulary_type_tab_all, type = VocabularyEntity.TYPE_ALL),
            VocabularyTypeTabBean(
                R.string.vocabulary_type_tab_learning,
                type = VocabularyEntity.TYPE_LEARNING
            ),
            VocabularyTypeTabBean(
                R.string.vocabulary_type_tab_learned,
                type = VocabularyEntity.TYPE_LEARNED
            ),
        )
        // These collectors only start once the activity is resumed, which is after onCreate
        // returns, so setData below has already run when the first updateDataByType arrives.
        tabList.forEach { initVocabularyCount(it) }
        //viewpager tab
        binding.tabView.setData(tabList)
        binding.tabView.setOnTabSelectClickListener {
            binding.viewPager.currentItem = it
        }
        //viewpager
        val fragmentStateAdapter = VocabularyFragmentStateAdapter(this, tabList)
        binding.viewPager.adapter = fragmentStateAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabView.updateTabSelected(position)
            }
        })

        binding.floatButton.setOnClickListener {
            // currentItem indexes tabList directly; this holds only because the pager adapter was
            // built from this same list in the same order.
            val tabBean: VocabularyTypeTabBean = tabList[binding.viewPager.currentItem]

            // An unknown count (not yet loaded) still opens the recite screen
            val count: Int? = countMap[tabBean.type]
            if (count != null && count == 0) {
                Toast.makeText(this, R.string.vocabulary_toast_empty_hint, Toast.LENGTH_SHORT).show()
            } else {
                ReciteWordsActivity.start(this, tabBean.type)
            }
        }
    }

    private fun initVocabularyCount(tabBean: VocabularyTypeTabBean) {
        // Collection suspends while the activity is below RESUMED and is cancelled when its
        // lifecycle is destroyed, so tab counts refresh only while the screen is in front.
        lifecycleScope.launchWhenResumed {
            // The all tab uses the total count, and every other tab uses the count filtered by its
            // own type.
            if (tabBean.type == VocabularyEntity.TYPE_ALL) {
                viewModel.getVocabularyCount().collect {
                    countMap[tabBean.type] = it
                    binding.tabView.updateDataByType(VocabularyEntity.TYPE_ALL, it)
                }
            } else {
                viewModel.getVocabularyCountByType(tabBean.type).collect {
                    countMap[tabBean.type] = it
                    binding.tabView.updateDataByType(tabBean.type, it)
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VocabularyActivity::class.java))
        }
    }
}
