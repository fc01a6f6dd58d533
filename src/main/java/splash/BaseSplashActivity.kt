/*
 * Shared splash flow that subclasses customise through hooks for the style, the next activity,
 * premium observation, the ad and scheduling. onCreate paints the layout, and from then on each
 * stage starts the next from a callback: the ad being dismissed, the update result, then the
 * editor result. A false result from either dialog stops the chain there.
 */
package splash

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.lanvotor.inters.OpenAd
import com.github.lanvotor.update.DebugRcDialog
import com.github.lanvotor.update.UpdateDialog
import res.R

/**
 * Splash screen: paints the subclass's style, observes premium, then runs the next step through
 * postAction: the app-open ad when it is ready, the update prompt and the remote-config editor, then
 * the tutorial activity.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * Resource ids painted into the splash layout: the background colour, the title string and the
     * logo drawable.
     */
    class Style(@ColorRes val color: Int, @StringRes val text: Int, @DrawableRes val image: Int)

    private var openAd: OpenAd? = null

    abstract fun provideStyle(): Style

    abstract fun tutorialClass(): Class<*>

    open fun observePremium() {}

    open fun createInterstitialHandler(): OpenAd? = null

    /** Runs the splash's next step; subclasses may hand it on (e.g. after an SDK init). */
    open fun postAction(runnable: Runnable) {
        runnable.run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The layout must be set first, because the three views come from it.
        val style = provideStyle()
        findViewById<android.view.View>(R.id.rootLayout).setBackgroundColor(ContextCompat.getColor(this, style.color))
        findViewById<TextView>(R.id.txtTitle).setText(style.text)
        findViewById<ImageView>(R.id.imgLogo).setImageResource(style.image)

        observePremium()
        // Created before postAction so that the ad check sees it.
        openAd = createInterstitialHandler()
        // With the default postAction this runs at once, inside onCreate.
        postAction { showAdThenNext() }
    }

    private fun showAdThenNext() {
        val ad = openAd
        // When the handler is absent or not ready, the flow goes straight on; otherwise next runs
        // after the ad.
        if (ad != null && ad.isReady()) ad.forceShow({ next() }, "app_open") else next()
    }

    /**
     * The update prompt, then the remote-config editor (debuggable builds only): the splash goes on
     * when each listener says it can continue.
     */
    private fun next() {
        // Stops when the activity is finishing, so no dialog opens on it.
        if (isFinishing) return
        val activity = this
        UpdateDialog.show(this, object : UpdateDialog.Listener {
            override fun onUpdateFinished(canContinue: Boolean) {
                if (canContinue) DebugRcDialog.show(activity, object : UpdateDialog.Listener {
                    override fun onUpdateFinished(canContinue: Boolean) {
                        if (canContinue) startTutorial()
                    }
                })
            }
        })
    }

    private fun startTutorial() {
        // Inside apply, intent is this activity's launch intent, so its extras are passed on to
        // the tutorial.
        startActivity(Intent(this, tutorialClass()).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }
}
