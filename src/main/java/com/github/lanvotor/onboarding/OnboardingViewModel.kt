/*
 * Holds the button and pager state shared by the onboarding activity and its pages, each as
 * LiveData that only this class can set. The button starts as Initial with the "next" text, and
 * the pager starts as page 0 selected with proceeding not yet allowed.
 */
package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources.R
import zaltetor.util.Logger

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {
    private val _buttonState = MutableLiveData<OnboardingState>(
        OnboardingState.Initial(app.getString(R.string.btn_onboarding_next))
    )

    private val _pagerState = MutableLiveData<PageEvent>(
        PageEvent.PageSelected(0, false)
    )

    val buttonState: LiveData<OnboardingState> get() = _buttonState

    val pagerState: LiveData<PageEvent> get() = _pagerState

    fun setButtonState(state: OnboardingState) {
        Logger.logDebug("onboarding set button state : $state", "Onboarding")
        // LiveData.setValue must run on the main thread, so callers set state from UI callbacks.
        _buttonState.value = state
    }

    fun setPagerState(state: PageEvent) {
        _pagerState.value = state
    }

}
