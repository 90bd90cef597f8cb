/*
 * Keeps a radio group and a pager in step: checking a button moves the pager to that button's
 * index without animation, and each page selection checks the button at that index. Swiping is
 * turned off, so pages change through the radio group.
 */
package com.ixvirex.ai_english.global.home

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.pellalin.lib.base.BaseFragment
import com.pellalin.lib.ext.FragmentViewBindingDelegate
import com.pellalin.lib.ext.paddingStatusBar
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.FramentHomeBinding
import com.ixvirex.ai_english.global.adapter.HomePagerAdapter

class HomeFragment : BaseFragment(R.layout.frament_home) {
    private val binding: FramentHomeBinding by FragmentViewBindingDelegate(FramentHomeBinding::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.paddingStatusBar()
        // The button's position among the group's children is the page index, so button order must
        // match the adapter's page order.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            binding.viewpager.setCurrentItem(radioGroup.indexOfChild(radioGroup.findViewById(id)), false)
        }
        with(binding.viewpager) {
            isUserInputEnabled = false
            adapter = HomePagerAdapter(this@HomeFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (binding.radioGroup[position] as? RadioButton)?.isChecked = true
                }
            })
        }
    }

}
