/*
 * A video player view built on StandardGSYVideoPlayer that supplies its own layout and forwards
 * taps on the back image to a callback. Each of the three constructors wires the same back-button
 * handler, which reads the callback only at tap time. Until setListener is called, taps on the
 * back image do nothing.
 */
package com.ixvirex.ai_english.global.view.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.ixvirex.ai_english.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class AIEnglishVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Null until setListener runs; a later call still takes effect, because the handlers read this
     * field on every tap.
     */
    private var onBackClickListener: (() -> Unit)? = null

    constructor(context: Context?) : super(context) {
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            onBackClickListener?.invoke()
        }
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            onBackClickListener?.invoke()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            onBackClickListener?.invoke()
        }
    }

    /**
     * The layout returned here must contain an ImageView with id back, or the constructors'
     * lookups fail.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_ai_english_video_player
    }

    fun setListener(backClickListener: () -> Unit) {
        this.onBackClickListener = backClickListener
    }

}
