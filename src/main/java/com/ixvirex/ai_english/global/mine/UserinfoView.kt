/*
 * A FrameLayout that inflates its own layout and shows an account's round avatar and display name.
 */
package com.ixvirex.ai_english.global.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ViewUserinfoBinding
import com.ixvirex.ai_english.global.data.bean.AccountEntity

class UserinfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child, so no separate addView is
     * needed.
     */
    private val binding = ViewUserinfoBinding.inflate(LayoutInflater.from(context), this@UserinfoView, true)

    fun setUserInfo(account: AccountEntity) {
        binding.avatar.run {
            // The default avatar shows while loading and when loading fails; circleCrop cuts the
            // image to a circle.
            val requestOptions = RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .circleCrop()
            // into(this) replaces any earlier Glide request on this same image view.
            Glide.with(this)
                .load(account.avatar)
                .apply(requestOptions)
                .into(this)
        }
        // The nickname wins unless it is null, empty or whitespace; for example, a nickname of " "
        // falls back to userName.
        binding.username.text = if (account.nickname.isNullOrBlank()) account.userName else account.nickname
    }
}
