/*
 * Concrete rating dialog that inflates its own layout, passes each star change made by the user to
 * setRating and routes its two buttons to the base class's finishing methods. Its labels switch
 * between two text sets at the same threshold of 4 that onRateNow uses. Low ratings end with a
 * thank-you toast and a result that is not confirmed.
 */
package com.cyrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import res.R.string as StringResources
import databinding.RateDialogBinding

class RateDialog : BaseRateDialog() {
    private var _binding: RateDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RateDialogBinding.inflate(inflater, container, false)
        val view = binding.root

        // The rate button stays disabled and half transparent until a non-zero rating is chosen.
        binding.rateNowButton.isEnabled = false
        binding.rateNowButton.alpha = 0.5f
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding, and the views it holds, is not kept after the view is destroyed, and
        // binding throws if it is used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.enjoyingText.isSelected = true

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            binding.rateNowButton.isEnabled = !(rating == 0.0f)
            binding.rateNowButton.alpha = if (rating == 0.0f) 0.5f else 1f
            // Only changes made by the user update the stored rating and the texts, while button
            // enabling follows any change.
            if (fromUser) {
                setRating(rating)
                binding.maybeLaterButton.text = getString(if (rating >= 4) StringResources.r_maybe_later2 else StringResources.r_maybe_later)
                binding.rateNowButton.text = getString(if (rating >= 4) StringResources.r_rate_now2 else StringResources.r_rate_now)
                binding.enjoyingText.text = getString(if (rating >= 4) StringResources.r_enjoying_the_app2 else StringResources.r_enjoying_the_app)
                binding.enjoyingText.visibility = if (rating >= 4) View.VISIBLE else View.GONE
            }
        }

        binding.rateNowButton.setOnClickListener {
            onRateNow()
        }
        binding.maybeLaterButton.setOnClickListener {
            // cancel
            dismissAsCancelled()
        }
    }

    override fun onFeedbackSubmitted() {
        Toast.makeText(context, StringResources.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        // This ends with the chosen rating and confirm false, then dismisses the dialog.
        super.onRemindLater()
    }
}
