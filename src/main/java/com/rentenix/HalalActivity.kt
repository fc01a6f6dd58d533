/*
 * Hosts a navigation graph under a toolbar and a three-button bottom bar, and shows or hides both
 * for each destination from its arguments. Bottom bar clicks navigate according to the current
 * destination. A per-button flag map decides whether an interstitial from the passed-in content
 * runs first; each click clears the clicked button's flag and sets the others. Back, from the
 * toolbar button or the system, finishes on the home destination and pops the graph elsewhere. The
 * companion start sends users who have not agreed, and callers that force it, to the tutorial
 * activity instead.
 */
package com.rentenix

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import api.config.TrackerPreferences
import app.content.HalalHaramContent
import app.content.ResourceIds as HalalIds
import app.databinding.ActivityHalalBinding
import app.result.ResultFragmentDirections
import zaltetor.util.AppUtils
import com.rentenix.ui.tut.HalalTutorialActivity
import download.HomeFragmentDirections

class HalalActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, View.OnClickListener {

    lateinit var binding: ActivityHalalBinding

    /**
     * Read from the "configure" extra in onCreate; when it is null no interstitial is requested.
     */
    private var configuration: HalalHaramContent? = null

    companion object {
        fun start(context: Context?, forceTutorial: Boolean = false, configuration: HalalHaramContent? = null) {
            if (!AppUtils.hasContext(context)) return

            // Example: an agreed user with forceTutorial = false opens this activity;
            // forceTutorial = true or no agreement opens the tutorial, which gets the same extra.
            val intent = if (TrackerPreferences.getOrCreate(context!!).isUserAgreed && !forceTutorial) {
                Intent(context, HalalActivity::class.java)
            } else {
                Intent(context, HalalTutorialActivity::class.java)
            }

            // Put even when null, so the receiving activity reads null for missing content.
            intent.putExtra("configure", configuration)

            context.startActivity(intent)
        }
    }

    private lateinit var navController: NavController
    private lateinit var bottomBarButtonClickMap: HashMap<Int, Boolean>

    fun showInterstitialThen(runnable: Runnable?) {
        // With content, the runnable goes to displayOne, which decides when it runs; without
        // content, it runs directly.
        configuration?.let {
            it.displayOne(runnable)
        } ?: runnable?.run()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Missing arguments or keys default to visible, so only destinations that pass false hide
        // the bars.
        val isBottomBarVisible = arguments?.getBoolean("bottomBarVisibility", true) ?: true
        val isToolbarVisible = arguments?.getBoolean("toolbarVisibility", true) ?: true

        binding.bottomBar.visibility = if (isBottomBarVisible) View.VISIBLE else View.GONE

        binding.toolbarLayout.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE

        binding.toolbarTitle.text = destination.label
    }

    override fun onClick(v: View) {
        // Example: on first launch every flag is true, so tapping Home requests an interstitial
        // before navigating. The map then holds Home false and both scan buttons true, so a second
        // Home tap navigates directly.
        if (bottomBarButtonClickMap[v.id]!!) showInterstitialThen { redirectBottomBar(v) } else redirectBottomBar(v)

        // The flags change right after the click, whatever displayOne later does with the
        // runnable.
        updateBottomBarMap(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configuration = intent?.run {
            // API 33 and up use the typed getSerializableExtra; older versions use the untyped
            // call, where as? turns a wrong type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("configure", HalalHaramContent::class.java)
            } else {
                getSerializableExtra("configure") as? HalalHaramContent
            }
        }

        binding = ActivityHalalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every button starts flagged, so the first tap on any of them goes through
        // showInterstitialThen.
        bottomBarButtonClickMap = hashMapOf(
            binding.btnHome.id to true,
            binding.btnScanBarcode.id to true,
            binding.btnScanIngredients.id to true
        )

        navController = Navigation.findNavController(this, HalalIds.nav_host_fragment_content_halal)
        navController.addOnDestinationChangedListener(this)

        // onBackPressed dispatches to the callback registered below, so the toolbar back button
        // follows the same rule as system back.
        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnHome.setOnClickListener(this@HalalActivity)
        binding.btnScanBarcode.setOnClickListener(this@HalalActivity)
        binding.btnScanIngredients.setOnClickListener(this@HalalActivity)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the home fragment finish the activity, otherwise go back in the nav graph
                if (navController.currentDestination?.id == HalalIds.homeFragment) {
                    finish()
                } else {
                    navController.popBackStack()
                }
            }
        })
    }

    fun redirectBottomBar(v: View) {
        when (v.id) {
            // Pops every entry above the home destination while keeping home itself on the stack.
            HalalIds.btnHome ->
                navController.popBackStack(HalalIds.homeFragment, false);

            // From home or result the source screen opens with fromIngredients true; from any
            // other destination the tap only pops one entry.
            HalalIds.btn_scan_ingredients -> when (navController.currentDestination?.id) {
                HalalIds.homeFragment -> {
                    navController.navigate(HomeFragmentDirections.actionHomeFragmentToSourceFragment().setFromIngredients(true));
                }

                HalalIds.resultFragment -> {
                    // From the result screen the source screen opens with the bottom bar hidden
                    // through its argument.
                    navController.navigate(ResultFragmentDirections.toSourceFragment().setFromIngredients(true).setBottomBarVisibility(false))
                }

                else -> navController.popBackStack()
            }

            HalalIds.btn_scan_barcode -> when (navController.currentDestination?.id) {
                HalalIds.homeFragment -> {
                    // Barcode scanning from home uses the action's default arguments.
                    navController.navigate(HomeFragmentDirections.actionHomeFragmentToSourceFragment());
                }

                HalalIds.resultFragment -> {
                    navController.navigate(ResultFragmentDirections.toSourceFragment().setFromIngredients(false).setBottomBarVisibility(false))
                }

                else -> navController.popBackStack()
            }
        }
    }

    // After a click, every other bottom bar button shows an interstitial on its next click
    fun updateBottomBarMap(clickedButton: View) {
        // Replacing the values of existing keys is not a structural change, so writing to the
        // HashMap while looping over its entries is allowed.
        bottomBarButtonClickMap.entries.forEach { bottomBarButtonClickMap[it.key] = it.key != clickedButton.id }
    }
}
