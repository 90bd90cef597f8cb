/*
 * Shows one web page in a screen with a toolbar. start puts the title and address in the intent,
 * and onCreate reads them back to fill the toolbar title and load the page; the back button closes
 * the screen.
 */
package com.ixvirex.ai_english.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvirex.ai_english.databinding.ActivityWebviewBinding

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title.text = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbar.back.setOnClickListener { finish() }
        // Without the url extra nothing is loaded and the view stays empty.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url)
            )
        }
    }
}
