/*
 * Shows a star-rating dialog and turns the user's choice into one RateListener result. A caller
 * uses checkAndShow or showDialog, which load RatePreferences and decide whether to show the
 * dialog. Subclasses then call setRating as the user picks stars and finish with onRateNow,
 * onRemindLater or dismissAsCancelled. A rating of 4 or more opens the app's store page and
 * registers this fragment for activity lifecycle callbacks, so the confirmed result is reported
 * when the next activity resumes. Lower ratings go to onFeedbackSubmitted, and the rating and save
 * flag are shared fields set before these finishing calls.
 */
package com.cyrilix

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import listener.RateListener
import prefs.RatePreferences

abstract class BaseRateDialog : DialogFragment(), Application.ActivityLifecycleCallbacks {
    private var listener: RateListener? = null

    private lateinit var ratePref: RatePreferences
    private var rating = 0f
    private var shouldSavePref = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity();
        ratePref = RatePreferences.from(activity, 4f)
        // Back presses and outside taps cannot close the dialog, so it ends only through the
        // protected finishing methods.
        isCancelable = false
    }

    private var dimAmount: Float = 0.4f

    override fun onStart() {
        super.onStart()

        // Each start of the dialog is recorded as a session in the preferences.
        ratePref.recordSession()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 80% of the screen width, so 1080 px gives 864 px, and the height follows
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt() // set the size of dialog
        dialog?.window?.setDimAmount(dimAmount)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT) //make it wrap content
    }


    abstract fun onFeedbackSubmitted()

    protected fun dismissAsCancelled() {
        // -1 marks a cancel with no rating, and confirm is false.
        listener?.onResult(-1f, false)
        dismissAllowingStateLoss()
    }

    protected fun setRating(rating: Float) {
        this.rating = rating
    }

    protected fun onRateNow() {
        // This flag is set only when the dialog is shown without force, so a forced showing never
        // stores the rating.
        if (shouldSavePref) {
            ratePref.saveRating(rating)
        }
        // A rating below 4, such as 3.5, stops here and never reaches the store page.
        if (rating < 4) {
            onFeedbackSubmitted()
            return
        }


        // Try to open Google Play if it's installed

        val packageName: String? = activity?.packageName
        packageName?.let {
            try {
                val marketIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                marketIntent.setPackage("com.android.vending")
                startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                // Google Play not installed, open with any other browser
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }

            // report the result with confirm=true once the user gets back
            activity?.application?.registerActivityLifecycleCallbacks(this)
        }
        // Dismissal runs even when no activity gives a package name, and in that case no result is
        // reported here.
        dismissAllowingStateLoss()

    }

    protected fun onRemindLater() {
        listener?.onResult(rating, false)
        dismissAllowingStateLoss()
    }

    fun setListener(listener: RateListener): BaseRateDialog {
        this.listener = listener

        return this
    }

    /**
     * Counts each call under key. Shows when the count equals initial, or when the count is a
     * multiple of repeat. repeat must be non-zero, since it is the divisor.
     */
    fun checkAndShow(activity:FragmentActivity,key: String, initial: Int, repeat: Int) {
        ratePref = RatePreferences.from(activity, 4f)
        ratePref.putInt(key, ratePref.getInt(key) + 1)

        val count = ratePref.getInt(key)
        // With initial 3 and repeat 5, counts 1, 2 and 4 report -1 and return, while counts 3, 5,
        // 10 and so on show the dialog.
        val initialTime = initial == count
        val repeatTime = ratePref.getInt(key) % repeat == 0
        var shouldShow= true
        if (!initialTime && !repeatTime) {
            listener?.onResult(-1f, false)
            shouldShow=false
        }
        if (shouldShow) {
            //show page agin
            showDialog(activity, false)
        }
    }

    fun showDialog(activity: FragmentActivity,force:Boolean){
        try {
            ratePref =  RatePreferences.from(activity,4f)
            // A forced call always shows the dialog; otherwise it appears only when shouldAskAgain
            // returns false, and a true result reports -1 instead.
            shouldSavePref=!force
            if (!force) {
                if (ratePref.shouldAskAgain()) {
                    listener?.onResult(-1f, false)
                }else{
                    show(activity.supportFragmentManager, tag)
                }
            } else {
                show(activity.supportFragmentManager, tag)
            }
        }catch (e : NoSuchMethodException){
            e.printStackTrace();
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // The callback is unregistered first so the result is sent once, on the first activity
        // resumed after the store intent starts.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onResult(rating, true)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {

    }
}
