/*
 * Loads an image url into an ImageView through Glide, with the request tied to the given context.
 */
package com.pellalin.lib.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image url into an image view with Glide.
 */
object GlideUtils {
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
