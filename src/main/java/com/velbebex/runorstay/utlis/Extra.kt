/*
 * Helpers for a custom-layout toast, for a Material date picker limited to birth dates at least 18
 * years back, and for converting picked date text to "yyyy-MM-dd". setupConstraintsBuilder uses
 * birhtDayinitSettings, which uses getClearedUtc, to choose the opening month.
 */
package com.velbebex.runorstay.utlis

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import android.view.ViewGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.velbebex.runorstay.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Extra {

    companion object {
        /**
         * Puts message into the custom layout's text view and shows it with lengthShort as the
         * duration, so any toast duration value fits here.
         */
        fun Toast(activity: Activity, message: String?, lengthShort: Int) {

            val inflater = activity.layoutInflater
            val container = activity.findViewById<ViewGroup>(R.id.custom_toast_container)
            val view = inflater.inflate(R.layout.custom_toast, container)
            val text = view.findViewById<TextView>(R.id.text)
            text.text = message
            val toast = Toast(activity)
            toast.duration = lengthShort
            toast.view = view
            toast.show()

        }


        fun setupConstraintsBuilder(): CalendarConstraints.Builder {
            val today = CalendarConstraints.Builder()
            today.setOpenAt(birhtDayinitSettings())
            val dateUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            dateUTC.add(Calendar.YEAR, -18)//add -18 because we will block user is under 18
            val lastDateMills = dateUTC.timeInMillis
            val validators: MutableList<CalendarConstraints.DateValidator> = ArrayList()
            // Only dates before this UTC instant are enabled. With one validator, allOf acts as
            // that validator alone.
            val dateValidatorMax = DateValidatorPointBackward.before(lastDateMills)
            validators.add(dateValidatorMax)
            today.setValidator(CompositeDateValidator.allOf(validators))
            return today
        }

        private fun birhtDayinitSettings(): Long {
            // This is the start of the current month in UTC. Rolling the year back 18 keeps month
            // and day, so the picker opens on this month 18 years ago.
            val currentSelection = MaterialDatePicker.thisMonthInUtcMilliseconds()
            val steps = getClearedUtc()
            steps.timeInMillis = currentSelection
            steps.roll(Calendar.YEAR, -18) //set initial date to 18 years ago
            return steps.timeInMillis
        }

        private fun getClearedUtc(): Calendar {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.clear()
            return utc
        }

        fun parseSelectorDateStringToServer(time : String?) : String?{
            // Null input gives an empty string, while a parse failure below gives null.
            if (time == null){
                return ""
            }

            // Date.parse throws an uncaught IllegalArgumentException on text it cannot read. Its
            // result is printed as "dd MMM yyyy", then parsed back and reformatted.
            val date : Long = Date.parse(time)
            val newDate = SimpleDateFormat("dd MMM yyyy").format(date)

            val inputPattern = "dd MMM yyyy"
            val outputPattern = "yyyy-MM-dd"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            try {
                return outputFormat.format(inputFormat.parse(newDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return null
        }
    }

}
