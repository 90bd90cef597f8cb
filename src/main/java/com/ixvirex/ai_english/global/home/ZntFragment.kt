/*
 * Shows ZntDto cards as a swipeable stack. ZntAdapter feeds the RecyclerView, whose
 * SlideLayoutManager works with an ItemTouchHelper driven by ItemTouchHelperCallback, and the
 * callback is given the adapter and its data list. Tapping a card starts ChatActivity with the
 * item as JSON. HomeViewModel's zntList fills the adapter, and the slide listener reads it again
 * when the stack empties.
 */
package com.ixvirex.ai_english.global.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pellalin.lib.ext.FragmentViewBindingDelegate
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.FragmentZntBinding
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.chat.activity.ChatActivity
import com.ixvirex.ai_english.global.view.ItemTouchHelperCallback
import com.ixvirex.ai_english.global.view.OnSlideListener
import com.ixvirex.ai_english.global.view.SlideLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZntFragment : Hilt_ZntFragment(R.layout.fragment_znt) {

    private val binding: FragmentZntBinding by FragmentViewBindingDelegate(FragmentZntBinding::class.java, null)
    private val vm: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zntAdapter = ZntAdapter(childFragmentManager)
        // The position indexes the adapter's data, and the type check skips any row that is not a
        // ZntDto.
        zntAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            if (item !is ZntDto) return@setOnItemClickListener
            ChatActivity.start(zntAdapter.context, item.toJson())
        }
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(
            zntAdapter,
            zntAdapter.data,
            object : OnSlideListener<ZntDto> {
                override fun onSliding(
                    viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int
                ) {
                }

                override fun onSlided(viewHolder: RecyclerView.ViewHolder, t: ZntDto, direction: Int) {
                }

                // All cards swiped away: refill the stack from the list
                override fun onClear() {
                    // Each onClear registers one more observer. LiveData gives a new observer its
                    // latest value at once, so the cards are appended again. Every later emission
                    // then reaches this observer as well as the setList observer below.
                    vm.zntList.observe(viewLifecycleOwner) {
                        zntAdapter.addData(it)
                    }
                }
            }
        )
        val itemTouchHelper = ItemTouchHelper(callback)
        binding.recyclerview.run {
            adapter = zntAdapter
            itemTouchHelper.attachToRecyclerView(this)
            // SlideLayoutManager receives both this RecyclerView and the helper that was attached
            // just above.
            layoutManager = SlideLayoutManager(this, itemTouchHelper)
        }

        // Each emission replaces the whole list, and only while the view lifecycle is active.
        vm.zntList.observe(viewLifecycleOwner) {
            zntAdapter.setList(it)
        }
    }
}
