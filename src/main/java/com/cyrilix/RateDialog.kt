package com.cyrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import res.R.string as StringResources
import res.R.string as RateStrings
import databinding.RateDialogBinding

class RateDialog : BaseRateDialog() {
    private var binding: RateDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val b get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RateDialogBinding.inflate(inflater, container, false)
        val view = b.root

        // Rate-now stays disabled and dimmed until a non-zero rating is picked.
        b.rateNowButton.isEnabled = false
        b.rateNowButton.alpha = 0.5f
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.enjoyingText.isSelected = true

        b.ratingBar.setOnRatingBarChangeListener { bar, rating, fromUser ->
            b.rateNowButton.isEnabled = !(rating == 0.0f)
            b.rateNowButton.alpha = if (rating == 0.0f) 0.5f else 1f
            if (fromUser) {
                setRating(rating)
                // 4 matches the threshold in onRateNow that decides store versus feedback.
                b.maybeLaterButton.text = getString(if (rating >= 4) RateStrings.r_maybe_later2 else RateStrings.r_maybe_later)
                b.rateNowButton.text = getString(if (rating >= 4) RateStrings.r_rate_now2 else RateStrings.r_rate_now)
                b.enjoyingText.text = getString(if (rating >= 4) RateStrings.r_enjoying_the_app2 else RateStrings.r_enjoying_the_app)
                b.enjoyingText.visibility = if (rating >= 4) View.VISIBLE else View.GONE
            }
        }

        b.rateNowButton.setOnClickListener {
            onRateNow()
        }
        // Maybe-later reports a cancel (-1), not the chosen rating.
        b.maybeLaterButton.setOnClickListener {
            // cancel
            dismissAsCancelled()
        }
    }

    /**
     * Low ratings get a thank-you and close, reporting the rating with confirm=false.
     */
    override fun onFeedbackSubmitted() {
        Toast.makeText(context, StringResources.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        super.onRemindLater()
    }
}
