/*
 * Shows one vocabulary word at a time for a word type passed in the launching intent, collected
 * from the view model's flow while the activity is resumed. Tapping the card flips it with a
 * two-stage rotation that toggles the paraphrase halfway through. The showingAnim flag blocks
 * further taps, including the cry and laugh buttons, until the flip ends. Those buttons mark the
 * current word as learning or learned through the view model. A null emission shows an empty hint
 * and closes the screen.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ActivityReciteWordsBinding
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity

class ReciteWordsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReciteWordsBinding

    /**
     * Whether the paraphrase title and text are visible; updateWords resets it to false for every
     * new word.
     */
    private var showParaphrase = false
    /**
     * True from the start of a flip until its second half finishes; it guards the card and both
     * rating buttons.
     */
    private var showingAnim = false

    private val viewModel: VocabularyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReciteWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // -1 is the default when the extra is absent; without a type there is nothing to load, so
        // the screen closes.
        val type = intent.getIntExtra(INTENT_NAME_TYPE, -1)
        if (type == -1) {
            finish()
            return
        }

        binding.toolbar.title.setText(R.string.vocabulary_recite_words_title)
        binding.toolbar.back.setOnClickListener {
            finish()
        }

        binding.rootLayout.setOnClickListener {
            if (showingAnim) {
                return@setOnClickListener
            }
            showAnim()
        }

        // launchWhenResumed suspends collection while the activity is paused, so words are bound
        // only while it is on screen.
        lifecycleScope.launchWhenResumed {
            viewModel.getVocabularyFlow(type).collect {
                if (it == null) {
                    Toast.makeText(
                        this@ReciteWordsActivity,
                        R.string.vocabulary_toast_empty_hint,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                } else {
                    updateWords(vocabulary = it)
                }
            }
        }
    }

    /**
     * Binds the word, phonetics and translation, and rebinds both rating buttons so they act on
     * this entry's id; the paraphrase starts hidden.
     */
    private fun updateWords(vocabulary: VocabularyEntity) {
        binding.word.text = vocabulary.word
        // The phonetics row is hidden only when both dj and kk are null or blank; for example, an
        // empty dj with a set kk keeps it visible.
        binding.phoneticSymbolsLayout.visibility =
            if (vocabulary.dj.isNullOrBlank() && vocabulary.kk.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.dj.text = vocabulary.dj
        binding.kk.text = vocabulary.kk
        binding.paraphraseText.text = vocabulary.translate

        binding.cryLayout.setOnClickListener {
            if (showingAnim) {
                return@setOnClickListener
            }
            // 哭的，将该单词的类型标记为1
            viewModel.updateVocabularyTypeById(vocabulary.id, VocabularyEntity.TYPE_LEARNING)
        }
        binding.laughLayout.setOnClickListener {
            if (showingAnim) {
                return@setOnClickListener
            }
            // 笑的，将该单词的类型标记为2
            viewModel.updateVocabularyTypeById(vocabulary.id, VocabularyEntity.TYPE_LEARNED)
        }
        updateParaphrase(false)
    }

    /**
     * Stores the new state and applies it to both the paraphrase title and the paraphrase text.
     */
    private fun updateParaphrase(show: Boolean) {
        showParaphrase = show
        binding.paraphraseTitle.visibility =
            if (showParaphrase) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (!showParaphrase) {
            binding.paraphraseText.visibility = View.GONE
        } else {
            binding.paraphraseText.visibility = View.VISIBLE
        }
    }

    /**
     * Rotates the card from 0 to 90 degrees, swaps the paraphrase while the card is edge-on, then
     * rotates from -90 back to 0 so the new face turns in from the other side; each half lasts 500
     * ms, giving 1000 ms per flip.
     */
    private fun showAnim() {
        val flipAnimator = ObjectAnimator.ofFloat(binding.rootLayout, "rotationY", 0f, 90f)
        flipAnimator.duration = 500
        flipAnimator.interpolator = AccelerateInterpolator()

        val endAnim = ObjectAnimator.ofFloat(binding.rootLayout, "rotationY", -90f, 0f)
        endAnim.duration = 500
        endAnim.interpolator = DecelerateInterpolator()

        flipAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Toggling at the edge-on midpoint keeps the content change out of view.
                updateParaphrase(!showParaphrase)
                endAnim.start()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        endAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // The guard is cleared only after the second half ends; cancellation leaves it
                // set.
                showingAnim = false
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        flipAnimator.start()
        // Setting the flag right after start is enough, because the first half's end callback
        // cannot run before this line on the main thread.
        showingAnim = true
    }

    companion object {
        private const val INTENT_NAME_TYPE = "type"

        /**
         * Launches the screen with the word type it will load; onCreate closes the screen if the
         * type extra is absent.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ReciteWordsActivity::class.java)
            intent.putExtra(INTENT_NAME_TYPE, type)
            context.startActivity(intent)
        }
    }
}
