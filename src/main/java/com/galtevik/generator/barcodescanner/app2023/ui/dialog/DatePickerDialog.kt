/*
 * Shows a date picker dialog and, when it is dismissed, reports the picked date to a listener as a
 * day/month/year string. `show` returns quietly unless the activity is alive. It then attaches the
 * listener and adds the dialog with a state-loss-tolerant transaction.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import res.R
import app.ui.binding2.DatePickerBinding
import zaltetor.util.AppUtils

class DatePickerDialog : BaseDialog<DatePickerBinding>(R.layout.dialog_date_picker) {

  private var dateListener: OnDateSelectedListener? = null


  companion object {
    fun show(activity: FragmentActivity?, listener: OnDateSelectedListener) {
      if (!AppUtils.isActivityAlive(activity)) {
        return
      }
      val dialog = DatePickerDialog()
      dialog.setDateListener(listener)
      val ft = activity!!.supportFragmentManager.beginTransaction()
      ft.add(dialog, dialog.tag)
      ft.commitAllowingStateLoss()
    }
  }


  override fun onDismiss(dialog: DialogInterface) {
    // The date is read before `super.onDismiss`, while the binding is still available. The picker
    // month is zero-based, so index 0 becomes "1". No leading zeros are added. The listener fires
    // on every dismissal.
    val resultDate =
      binding.picker.dayOfMonth.toString() + "/" + (binding.picker.month + 1).toString() + "/" + binding.picker.year.toString()
    super.onDismiss(dialog)
    dateListener?.onDateSelected(resultDate)
  }

  fun setDateListener(dateListener: OnDateSelectedListener) {
    this.dateListener = dateListener
  }

  interface OnDateSelectedListener {
    fun onDateSelected(date: String)
  }
}
