/*
 * Shows a list of vocabulary entries for one integer type, or for all types, and switches between
 * the list and an empty hint based on the entry count. newInstance puts the type in the arguments,
 * and onViewCreated reads it back. Two coroutines, tied to the view lifecycle, then collect the
 * count and the paged data from the view model.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvirex.ai_english.databinding.FragmentVocabularyListBinding
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity

class VocabularyListFragment: Fragment() {

    private var _binding: FragmentVocabularyListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FragmentVocabularyListBinding get() = _binding!!

    private val viewModel: VocabularyViewModel by viewModels()
    /**
     * Lazy, so there is one adapter per fragment, and it is kept when the view is recreated.
     */
    private val adapter: VocabularyAdapter by lazy { VocabularyAdapter() }

    companion object {
        private const val ARGUMENT_TYPE = "type"

        /**
         * The type is stored in arguments instead of a field, so it survives recreation of the
         * fragment.
         */
        fun newInstance(type: Int): VocabularyListFragment = VocabularyListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGUMENT_TYPE, type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVocabularyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The elvis fallback applies only when arguments is null; a Bundle without the key yields
        // 0 from getInt.
        val type = arguments?.getInt(ARGUMENT_TYPE) ?: VocabularyEntity.TYPE_ALL

        binding.recyclerView.adapter = adapter

        // 根据单词数量切换列表与空提示。
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Collection runs only while the fragment is resumed. A count of 3 shows the list, and
            // a count of 0 shows only the hint.
            if (type == VocabularyEntity.TYPE_ALL) {
                viewModel.getVocabularyCount().collect {
                    binding.recyclerView.visibility = if (it != 0) View.VISIBLE else View.GONE
                    binding.emptyHint.visibility = if (it != 0) View.GONE else View.VISIBLE
                }
            } else {
                viewModel.getVocabularyCountByType(type).collect {
                    binding.recyclerView.visibility = if (it != 0) View.VISIBLE else View.GONE
                    binding.emptyHint.visibility = if (it != 0) View.GONE else View.VISIBLE
                }
            }
        }

        // 绑定 PagingData:
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (type == VocabularyEntity.TYPE_ALL) {
                // Each emitted paging snapshot is handed to the adapter in order.
                viewModel.getVocabularyPagingData().collect {
                    adapter.submitData(it)
                }
            } else {
                viewModel.getVocabularyPagingDataByType(type).collect {
                    adapter.submitData(it)
                }
            }
        }
    }
}
