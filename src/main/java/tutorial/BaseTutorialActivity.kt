/*
 * Base pager activity for tutorial screens: subclasses supply the pages, colour, ad hooks and next
 * activity, and may override the views and layout used. onCreate reads the colour and pages first,
 * since the adapter and button use them, then either leaves straight away or wires up the pager
 * and the Next button. Both routes end in goNext, which starts the next activity and finishes this
 * one.
 */
package tutorial

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.lanvotor.inters.InterstitialAd
import core.Account
import nativead.NativeAd
import res.R
import tutorial.DesignParams.TutParams

/**
 * Tutorial pager. Next moves one page on; on the last page the interstitial (when shouldShowAd)
 * runs before getNextActivity() starts. Skipped when the remote "tutorial_enabled" is false.
 */
abstract class BaseTutorialActivity : AppCompatActivity() {

    enum class BannerType { O }

    protected abstract fun shouldShowAd(): Boolean
    protected abstract fun getInterstitial(): InterstitialAd?
    open fun getNativeAd(): NativeAd? = null
    protected abstract fun getPages(): List<TutParams>
    @ColorRes protected abstract fun getMainColor(): Int
    protected abstract fun getNextActivity(): Class<*>

    protected var viewBinding: ViewBinding? = null
    @ColorRes protected var themeColor: Int = 0
    /**
     * Set in onCreate; reading either one before then throws.
     */
    protected lateinit var initialPages: List<TutParams>
    protected lateinit var tutParams: List<TutParams>

    protected open fun inflateBinding(): ViewBinding? = null
    protected open fun getRootInsideView(): View? = null
    protected open fun getBottomBannerView(): LinearLayout? = null
    protected open fun getBannerType() = BannerType.O
    protected open fun getOptionalView(): View? = null
    protected open fun getNativeLargeView(): LinearLayout? = null
    protected open fun getNextButton(): TextView = findViewById(R.id.btnNext)
    protected open fun getPager(): ViewPager = findViewById(R.id.pager)
    /**
     * The default keeps the pages as given; an override can reorder or extend the copy.
     */
    protected open fun buildPages(): List<TutParams> = initialPages
    protected open fun setBackButtonVisible(position: Int) {}
    /**
     * The default runs at once; an override may delay or wrap the finishing step.
     */
    protected open fun postAction(runnable: Runnable) = runnable.run()
    protected open fun buildButtonDrawable(filled: Boolean, @DrawableRes res: Int): Drawable? =
        ContextCompat.getDrawable(this, res)

    protected open fun createAdapter(context: Context, list: List<TutParams>): PagerAdapter =
        object : BaseTutorialAdapter(context, list) {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = list[position]
                val view = LayoutInflater.from(context).inflate(R.layout.item_tutorial_page, container, false)
                // themeColor must already be set, which onCreate does first.
                val color = ContextCompat.getColor(context, themeColor)
                // A resource id of 0 leaves the layout's own image or text; the colour is applied
                // either way.
                if (page.imageRes() != 0) view.findViewById<ImageView>(R.id.tut_image).setImageResource(page.imageRes())
                view.findViewById<TextView>(R.id.txtTitle).apply { if (page.titleRes() != 0) setText(page.titleRes()); setTextColor(color) }
                view.findViewById<TextView>(R.id.txtDesc).apply { if (page.descRes() != 0) setText(page.descRes()); setTextColor(color) }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeColor = getMainColor()
        // Copied, so later changes to the subclass's list do not reach the pages.
        initialPages = ArrayList(getPages())
        // Must come after initialPages, which the default buildPages returns.
        tutParams = buildPages()
        viewBinding = inflateBinding()
        // Without a binding the default layout is used, and getPager and getNextButton find their
        // views in it.
        viewBinding?.let { setContentView(it.root) } ?: setContentView(R.layout.activity_tutorial)
        // Skipped after the binding is set, so a subclass's onCreate still finds it.
        if (!Account.get(this).getBoolean("tutorial_enabled")) {
            goNext()
            return
        }

        val pager = getPager()
        pager.adapter = createAdapter(this, tutParams)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setBackButtonVisible(position)
        })
        // The listener fires only when the page changes, so the first page is set up by hand.
        setBackButtonVisible(0)
        getNativeAd()
        getNextButton().setTextColor(ContextCompat.getColor(this, themeColor))
        getNextButton().setOnClickListener {
            // With 3 pages, taps on pages 0 and 1 advance, and a tap on page 2 finishes the
            // tutorial. With an empty list, the first tap finishes it.
            if (pager.currentItem < tutParams.size - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                postAction { finishTutorial() }
            }
        }
    }

    private fun finishTutorial() {
        // getInterstitial is called only when shouldShowAd is true.
        val ad = if (shouldShowAd()) getInterstitial() else null
        if (ad != null) ad.forceShow({ goNext() }, "tutorial") else goNext()
    }

    private fun goNext() {
        startActivity(Intent(this, getNextActivity()))
        finish()
    }
}
