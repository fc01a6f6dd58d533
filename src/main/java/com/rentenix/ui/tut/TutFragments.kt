/*
 * Each page fills the shared tutorial item layout from three resource ids that its subclass passes
 * in. The three page classes differ only in those title, text and picture ids.
 */
package com.rentenix.ui.tut

import android.os.Bundle
import android.view.View
import app.content.AppDrawable
import app.content.AppString
import app.content.LayoutIds
import app.databinding.TutorialItemBaseBinding
import com.rentenix.ui.BaseFragment

/**
 * One tutorial page: a picture, a title and a text.
 */
abstract class TutPageFragment(private val titleRes: Int, private val descRes: Int, private val imageRes: Int) :
    BaseFragment<TutorialItemBaseBinding>(LayoutIds.h_tutorial_item) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a page whose view is recreated gets its text and
        // picture set again.
        requireBinding().title.setText(titleRes)
        requireBinding().description.setText(descRes)
        requireBinding().image.setImageResource(imageRes)
    }
}

class Tut1Fragment : TutPageFragment(AppString.hh_tut1_title, AppString.hh_tut1_desc, AppDrawable.hh_tut_1)

class Tut2Fragment : TutPageFragment(AppString.hh_tut2_title, AppString.hh_tut2_desc, AppDrawable.hh_tut_2)

class Tut3Fragment : TutPageFragment(AppString.hh_tut3_title, AppString.hh_tut3_desc, AppDrawable.hh_tut_3)
