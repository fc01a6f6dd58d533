package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import resources.R
import zaltetor.util.Logger

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Shows the "next" text before the activity pushes any state.
     */
    private val buttonState = MutableLiveData<OnboardingState>(
        OnboardingState.Initial(app.getString(R.string.btn_onboarding_next))
    )

    /**
     * Starts at page 0 with proceeding not yet allowed.
     */
    private val pagerState = MutableLiveData<PageEvent>(
        PageEvent.PageSelected(0, false)
    )

    fun setButtonState(state: OnboardingState) {
        Logger.logDebug("onboarding set button state : $state", "Onboarding")
        // LiveData value assignment must run on the main thread.
        buttonState.value = state
    }

    fun setPagerState(state: PageEvent) {
        pagerState.value = state
    }

}
