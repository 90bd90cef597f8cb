/*
 * Plays one video from a URL in a dialog, using GSYVideoPlayer. The URL comes in through the
 * arguments set by newInstance; if it is missing or blank, the dialog closes at once. The player's
 * global manager follows the fragment's lifecycle: it pauses in onPause, resumes in onResume, and
 * releases all videos when the view is destroyed.
 */
package com.ixvirex.ai_english.global.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.DialogPlayVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayVideoDialogFragment : AppCompatDialogFragment() {
    private var _binding: DialogPlayVideoBinding? = null
    /**
     * The binding only exists from onCreateView to onDestroyView; using it outside that span
     * throws.
     */
    private val binding get() =  _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PlayVideoDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPlayVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // GSYVideoManager is a global manager, so this call releases every video playing through
        // it, not only this dialog's video.
        GSYVideoManager.releaseAllVideos()
        // Clearing the binding lets the destroyed view hierarchy be freed while the fragment
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(ARGUMENTS_URL)
        // isNullOrBlank covers both a missing argument and an empty URL, so playback never starts
        // without a usable address.
        if (url.isNullOrBlank()) {
            dismiss()
            return
        }
        binding.videoPlayer.apply {
            setUp(url, true, "")
            setReleaseWhenLossAudio(false)
            startPlayLogic()
            // When the player's listener fires, playback is paused and the dialog is closed;
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            setListener{
                GSYVideoManager.onPause()
               dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
    companion object {
        const val TAG = "PlayVideoDialogFragment"

        @Suppress("SameParameterValue")
        private const val ARGUMENTS_URL = "url"

        fun newInstance(url: String) = PlayVideoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENTS_URL, url)
            }
        }


    }
}
