/*
 * Lists topics from HomeViewModel in a recycler view and opens BottomTopicDialog with a topic's
 * avatarList when its row is tapped. The view model is scoped to this fragment, and each view
 * creation calls getTopicList again, so a recreated view makes a new request. Results are observed
 * with the view lifecycle owner, so updates stop when the view is destroyed.
 */
package com.ixvirex.ai_english.global.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pellalin.lib.ext.FragmentViewBindingDelegate
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.FragmentTopicBinding
import com.ixvirex.ai_english.global.api.dto.TopicDto
import com.ixvirex.ai_english.global.dialog.BottomTopicDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment(R.layout.fragment_topic) {
    private val binding by FragmentViewBindingDelegate(FragmentTopicBinding::class.java)
    private val vm: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = TopicPageAdapter()
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            (quickAdapter.data[position] as? TopicDto)?.let {
                BottomTopicDialog.newInstance(it.avatarList).show(childFragmentManager)
            }
        }
        binding.recyclerview.adapter = adapter
        vm.getTopicList().observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

}
