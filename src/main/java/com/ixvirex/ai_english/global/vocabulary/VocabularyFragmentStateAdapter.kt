/*
 * Gives ViewPager2 one VocabularyListFragment per tab, built from that tab's type; the page count
 * and order follow the list passed in, so page n shows tab n.
 */
package com.ixvirex.ai_english.global.vocabulary

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VocabularyFragmentStateAdapter(
    activity: VocabularyActivity,
    private val list: List<VocabularyTypeTabBean>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return VocabularyListFragment.newInstance(list[position].type)
    }
}
