/*
 * Hosts a navigation graph on one screen and reads an optional FakeRealConfig from the launching
 * intent's "configure" extra. Each destination change sets the toolbar title and hides the share
 * button on the home and camera destinations. The toolbar back button and the system back press
 * both run navigateBack. Other code shows the share button and runs the config's actions through
 * the public methods. These methods rely on onCreate having already set up binding and
 * navController.
 */
package com.belnoza

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import fakereal.FakeRealConfig
import resources.R.id as IdRes
import app.binding.ActivityFakeRealBinding
import navigation.NavFinder
import app.share.ShareHelper

class FakeRealActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var binding: ActivityFakeRealBinding
    private lateinit var navController: NavController
    /**
     * Null when the intent has no "configure" extra or holds a value of another type, so
     * runWithConfig and dispatchResult take their fallback paths.
     */
    private var config: FakeRealConfig? = null

    /**
     * Event  navigation back
     */
    private fun navigateBack() {
        val currentDestination = navController.currentDestination
        // At the home destination, back closes the activity. Anywhere else it pops one back-stack
        // entry.
        if (currentDestination?.id == IdRes.nav_home) {
            finish()
        } else {
            navController.popBackStack()
        }
    }

    fun updateShareButton(shareText: String?, isVisible: Boolean) {
        binding.shareButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        shareText?.let { text ->
            if (text.isEmpty()) return
            binding.shareButton.setOnClickListener {
                ShareHelper.shareText(this@FakeRealActivity, text)
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val title = arguments?.getString("title")
        // A "title" argument overrides the graph label. For example, title="Scan" shows "Scan"
        // whatever the destination's label is.
        binding.toolbarTitle.text = title ?: destination.label

        // This only hides the button. On other destinations it keeps the visibility last set by
        // updateShareButton.
        if (destination.id == IdRes.nav_home || destination.id == IdRes.nav_camera) {
            binding.shareButton.visibility = View.GONE
        }
    }

    /**
     * Event create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed lookup. Older versions cast with as?, so a value of the wrong
        // type yields null instead of throwing.
        config = intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "configure",
                FakeRealConfig::class.java
            ) else intent.getSerializableExtra("configure") as? FakeRealConfig
        }
        binding = ActivityFakeRealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = NavFinder.findNavController(
            this, IdRes.nav_host_fragment_content_fakereal
        )
        // NavController calls a newly added listener at once for the current destination, so
        // binding must be inflated before this line.
        navController.addOnDestinationChangedListener(this)
        binding.backButton.setOnClickListener { navigateBack() }
        // The callback is enabled from the start, so it intercepts every back press.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    /**
     * Starts the screen with the given configuration
     */
    companion object {
        fun start(context: Context?, configure: FakeRealConfig?) {
            // A null context starts nothing. A null configure still starts the screen, which then
            // runs without a config.
            context?.startActivity(Intent(context, FakeRealActivity::class.java).putExtra("configure", configure))
        }
    }

    /**
     * Without a config, the callback runs directly. Otherwise it is handed to config.execute.
     */
    fun runWithConfig(callback: Runnable? = null) {
        config?.let { configure ->
            configure.execute(
                callback
            )
        } ?: run {
            callback?.run()
        }
    }

    /**
     * Unlike runWithConfig, this never invokes the callback when config is null.
     */
    fun dispatchResult(callback: Consumer<Boolean>? = null) {
        config?.showFullScreen(this, callback)
    }
}
