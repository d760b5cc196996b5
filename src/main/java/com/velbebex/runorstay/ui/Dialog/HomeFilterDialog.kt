/*
 * Lets the user pick a gender, an age range and a distance for filtering home results, prefilled
 * from filter data held on the application instance. onCreate inflates the binding, then initView
 * attaches the checkbox, seek bar and button listeners, and getData copies the saved filter or the
 * defaults into those widgets. The mutable fields gender and distance are written by those
 * listeners and read on apply. Apply turns the age range into a birth-date window, stores a
 * FilterParam on the application instance, and hands a parameter map to the caller's listener
 * before dismissing.
 */
package com.velbebex.runorstay.ui.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.R

import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener
import com.mohammedalaa.seekbar.OnRangeSeekBarChangeListener
import com.mohammedalaa.seekbar.RangeSeekBarView
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.LayoutDialogHomeFilterBinding
import com.velbebex.runorstay.model.errorparams.FilterParam

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class HomeFilterDialog(context: Context,val listener: onApplyClick) :
    Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert) {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding : LayoutDialogHomeFilterBinding
    /**
     * Miles as text, set from the saved filter or the location seek bar, and sent under the key
     * "distances".
     */
    var distance :String ="0"
    val minAgeDefault : Int=18
    val maxAgeDefault : Int=55
    val distanceDefault : Int=100
    /**
     * One of "M", "F" or "B", set by the checkbox listeners.
     */
    var gender:String="M"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutDialogHomeFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs after initView so that checking a box here fires its listener, which sets gender
        // and unchecks the other boxes.
        getData()
    }

    private fun getData() {
        binding.apply {


            val filterdata=RunStayApp.appInstance.getFilteredData()

            // equals on a nullable String is false for null, so a missing filter or an unknown
            // gender falls through to the male box.
            if (filterdata?.gender.equals("M")){
                cbMale.isChecked=true
            }else if (filterdata?.gender.equals("F")){
                cbFemale.isChecked=true
            }else if (filterdata?.gender.equals("B")){
                cbNon.isChecked=true
            }
            else   cbMale.isChecked=true

            // A saved filter must carry both ages, because !! throws on either being null.
            filterdata?.let {
                ageSeekbar.currentMaxValue=it.max_age_value!!
                ageSeekbar.currentMinValue=it.min_age_value!!
            }?: run {
                ageSeekbar.currentMaxValue=maxAgeDefault
                ageSeekbar.currentMinValue=minAgeDefault
            }

            filterdata?.let {
                ageRange.setText("${it.min_age_value}-${it.max_age_value}")
            }?:run {
                ageRange.setText("$minAgeDefault-$maxAgeDefault")
            }

            filterdata?.let{
                // The stored distances must be non-null and parse as an integer, or this block
                // throws.
                locaitonRange.setText("Within "+it.distances+" miles")
                locationSeek.currentValue= it.distances!!.toInt()
                distance= it.distances.toString()
            }?:run {
                locationSeek.currentValue=distanceDefault
                // The label text matches distanceDefault of 100.
                locaitonRange.setText("Within 100 miles")
            }

        }
    }

    private fun initView() {
        // Any other value, including a missing response or gender, shows the NonBinary label.
        if (RunStayApp.appInstance?.getSaveUserEditResponses()?.gender == "M") {
            binding.looking.text = "I am a Male,Looking For"
        } else if (RunStayApp.appInstance?.getSaveUserEditResponses()?.gender == "F") {
            binding.looking.text = "I am a Female,Looking For"
        } else {
            binding.looking.text = "I am a NonBinary,Looking For"
        }
        changeCheckBox()
        setAgeSeek()
        setLocationSeek()
        binding.apply {
            close.setOnClickListener {
                dismiss()
            }

            // Checking the male box here also resets gender to "M" and unchecks the other boxes
            // through its listener.
            clearFilter.setOnClickListener {
                ageSeekbar.currentMinValue=minAgeDefault
                ageSeekbar.currentMaxValue=maxAgeDefault
                locationSeek.currentValue=distanceDefault
                cbMale.isChecked=true

            }

            btnApply.setOnClickListener {
                RunStayApp.appInstance.currentLatLong
                val minage= ageSeekbar.currentMinValue
                val maxage= ageSeekbar.currentMaxValue
                // birth dates between the oldest and youngest selected age
                val currentDate  = getStartDate(-maxage)
                // Example: with ages 18 to 55, the start date is today minus 55 years and the end
                // date is that plus 37 years, which is today minus 18 years.
                val futureDate = getEndDate(currentDate,maxage-minage)
                // Dates are sent as year-month-day text, for example four-digit year, two-digit
                // month and two-digit day.
                val sdf = SimpleDateFormat("yyyy-MM-dd")

                val currentLatidude = RunStayApp.appInstance.location

                val param: HashMap<String, Any> = HashMap()
                param.put("start_date",sdf.format(currentDate))
                param.put("end_date",sdf.format(futureDate))
                Log.e("sad1", "initView: "+ sdf.format(currentDate)+"  "+ sdf.format(futureDate))
                // The key lat_long_min carries the latitude and lat_long_max the longitude, and !!
                // throws if no location is held.
                param.put("lat_long_min", currentLatidude?.latitude!!)
                param.put("lat_long_max", currentLatidude?.longitude!!)
                param.put("distances",distance)
                param.put("gender",gender)

                // The ages are passed max first, then min, and the order must match FilterParam's
                // constructor.
                val filterBean=FilterParam(sdf.format(currentDate).toString(),sdf.format(futureDate).toString(),gender,distance,ageSeekbar.currentMaxValue,ageSeekbar.currentMinValue)
                // Saved before notifying the caller, so the next dialog opening prefills from this
                // choice through getData.
                RunStayApp.appInstance.saveFilteredData(filterBean)

                listener.onApplyClick(param)
                dismiss()
            }

        }

    }

    private fun setLocationSeek() {
        binding.locationSeek.setOnRangeSeekBarViewChangeListener(object :OnRangeSeekBarChangeListener{
            override fun onProgressChanged(
                verticalRangeSeekbarView: RangeSeekBarView?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The seek bar's progress is used directly as the number of miles.
                binding.locaitonRange.setText("Within $progress miles")
                distance = progress.toString()
            }

            override fun onStartTrackingTouch(
                verticalRangeSeekbarView: RangeSeekBarView?,
                progress: Int
            ) {

            }

            override fun onStopTrackingTouch(
                verticalRangeSeekbarView: RangeSeekBarView?,
                progress: Int
            ) {

            }

        })

    }

    private fun setAgeSeek() {
        binding.ageSeekbar.currentMinValue=minAgeDefault
        binding.ageSeekbar.currentMinValue=maxAgeDefault
        binding.ageSeekbar.setOnRangeSeekBarViewChangeListener(object :
            OnDoubleValueSeekBarChangeListener {

            override fun onValueChanged(
                verticalRangeSeekbarView: DoubleValueSeekBarView?,
                minValue: Int,
                maxValue: Int,
                fromUser: Boolean
            ) {
                // Only the label follows the thumbs; the apply handler reads the ages straight
                // from the seek bar.
                binding.ageRange.setText("$minValue-$maxValue")
            }

            override fun onStartTrackingTouch(
                verticalRangeSeekbarView: DoubleValueSeekBarView?,
                minValue: Int,
                maxValue: Int
            ) {

            }

            override fun onStopTrackingTouch(
                verticalRangeSeekbarView: DoubleValueSeekBarView?,
                minValue: Int,
                maxValue: Int
            ) {

            }

        })
    }

    private fun changeCheckBox() {
        binding.apply {
            // The three boxes act as a radio group: checking one unchecks the other two, while
            // unchecking changes nothing, so gender keeps its last value.
            cbMale.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    gender="M"
                    cbFemale.isChecked=false
                    cbNon.isChecked=false
                }
            }
            cbFemale.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    gender="F"
                    cbMale.isChecked=false
                    cbNon.isChecked=false
                }
            }
            cbNon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    gender="B"
                    cbFemale.isChecked=false
                    cbMale.isChecked=false
                }
            }
        }
    }

    interface onApplyClick{
        fun onApplyClick(param: HashMap<String, Any>)
    }

     /**
      * Adds range years to the current time, so a negative range moves back, for example -55 gives
      * the same day 55 years earlier.
      */
     fun getStartDate(range:Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR,range)
        return Date(calendar.timeInMillis)
    }
    /**
     * Shifts the given date forward by range years, keeping its month, day and time.
     */
    fun getEndDate(date: Date,range:Int):Date{
        val calendar=Calendar.getInstance()
        calendar.time=date
        calendar.add(Calendar.YEAR,range)
        return Date(calendar.timeInMillis)

    }

}
