/*
 * Builds the profile screen: it inflates a view binding, wires the row click handlers to other
 * screens or dialogs, and renders the logged-in account from MineViewModel's LiveData into the
 * user info view. The binding exists only between onCreateView and onDestroyView, so every access
 * through binding must happen in that window. The quit row shows a confirm dialog, then calls
 * deleteAccount on the view model, whose completion callback opens login and finishes the host
 * activity.
 */
package com.ixvirex.ai_english.global.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pellalin.lib.ext.paddingStatusBar
import com.ixvirex.ai_english.databinding.FragmentMineBinding
import com.ixvirex.ai_english.global.dialog.CommonDialog
import com.ixvirex.ai_english.global.login.LoginActivity
import com.ixvirex.ai_english.global.vocabulary.VocabularyActivity

class MineFragment : Fragment() {

    private val viewModel by viewModels<MineViewModel>()

    private var _binding: FragmentMineBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; _binding holds the real
     * reference.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paddingStatusBar(binding.root)
        binding.orderLayout.setOnClickListener {
        }
        binding.vocabularyLayout.setOnClickListener {
            VocabularyActivity.start(requireContext())
        }
        binding.messageRecordLayout.setOnClickListener {
        }
        binding.shareLayout.setOnClickListener {
        }
        binding.accountCancelLayout.setOnClickListener {
            CancelAccountActivity.start(requireContext())
        }
        binding.quitLayout.setOnClickListener {
            CommonDialog.showQuitConfirmDialog(requireContext()){
                viewModel.deleteAccount {
                    LoginActivity.start(requireContext())
                    activity?.finish()
                }
            }
        }
        // Observing with viewLifecycleOwner limits updates to the view's lifetime, so binding is
        // non-null here; a null account is skipped, leaving the last info shown.
        viewModel.accountLiveData.observe(viewLifecycleOwner){
            it ?: return@observe
            binding.userinfoView.setUserInfo(it)
        }
    }

}
