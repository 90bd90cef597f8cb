/*
 * Decides what the launcher activity shows. It reads the stored consent flag and asks for consent
 * through SplashInfoDialog when the flag is not set; it then opens the dictionary database and
 * checks for a signed-in account. Without an account it hands over to LoginActivity and closes;
 * with one it shows a two-page pager that is switched only from the bottom navigation.
 */
package com.ixvirex.ai_english.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.databinding.ActivityMainBinding
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.dialog.SplashInfoDialog
import com.ixvirex.ai_english.global.home.HomeFragment
import com.ixvirex.ai_english.global.login.LoginActivity
import com.ixvirex.ai_english.global.mine.MineFragment
import com.ixvirex.ai_english.global.utils.DictionaryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // A missing key reads as null, so only an explicit true skips the dialog.
            if (dataStore.data.first()[KEY_AGREED] == true) {
                enter()
                return@launch
            }
            // First launch: the consent dialog decides whether the app goes on.
            SplashInfoDialog(this@MainActivity).apply {
                // The first callback agrees; the second declines and closes the activity without
                // saving anything, so the dialog returns on the next launch.
                setListener({
                    lifecycleScope.launch {
                        // The flag is saved before enter is called, so the next launch skips the
                        // dialog whatever enter then does.
                        dataStore.edit { it[KEY_AGREED] = true }
                        enter()
                    }
                }, { finish() })
            }.show()
        }
    }

    private suspend fun enter() {
        DictionaryUtils.initDB(applicationContext)
        if (AccountStorage(applicationContext).getLoggedInAccountSuspend() == null) {
            LoginActivity.start(this)
            finish()
            return
        }
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Index 1 is MineFragment, matching the navigation_mine branch below; any other item shows
        // index 0.
        val pages = listOf(::HomeFragment, ::MineFragment)
        // Swiping is off, so the pager moves only through the navigation listener.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        binding.navigation.setOnItemSelectedListener {
            binding.viewPager.setCurrentItem(if (it.itemId == R.id.navigation_mine) 1 else 0, false)
            true
        }
    }

    companion object {
        private val KEY_AGREED = booleanPreferencesKey("splash_info_agreed")

        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
