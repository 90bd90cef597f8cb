/*
 * Backs a ViewPager2 inside a fragment, using that fragment's child fragments, and builds a new
 * fragment each time the pager requests a page.
 */
package com.ixvirex.ai_english.global.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvirex.ai_english.global.home.TopicFragment
import com.ixvirex.ai_english.global.home.ZntFragment

/**
 * The home pages, in the order of the radio buttons: characters, then topics.
 */
class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gives TopicFragment.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) ZntFragment() else TopicFragment()
}
