/*
 * Converts date-time strings between text patterns and turns a UTC timestamp into a relative "N
 * units Ago" label. Each call builds its own SimpleDateFormat, so no formatter is shared. Failures
 * end differently per method: null, a placeholder, the unchanged input, or a thrown
 * ParseException.
 */
package com.velbebex.runorstay.utlis

import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils {
    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "dd MMM, yyyy" in the device locale. It returns null when
     * parsing fails.
     */
    fun formatDate(inputDate: String?): String? {
        var parsed: Date? = null
        var outputDate: String? = null
        val df_input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val df_output = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        try {
            parsed = df_input.parse(inputDate)
            outputDate = df_output.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }

    companion object {
        /**
         * Input must be non-null. The !! throws a NullPointerException, and the catch below does
         * not take it because it only catches ParseException.
         */
        fun covertTimeToText(dataDate: String?): String? {
            var convTime: String? = null
            val suffix = "Ago"
            try {
                val curDateStr = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val dateFormat = SimpleDateFormat(curDateStr)
                // The local string is printed in the default zone and parsed back in the default
                // zone, so curDate is the original instant. If conversion failed, the placeholder
                // fails to parse and null is returned.
                val curDate = dateFormat.parse(
                    DateUtils.getLocalDateFromUTC(
                        dataDate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
                val now = Date()
                val diff = now.time - curDate.time
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val days = TimeUnit.MILLISECONDS.toDays(diff)
                // Branches pick the largest unit that is still under its limit. For example, a
                // 90-minute diff is 5400 seconds and 90 minutes but 1 hour, giving "1 Hours Ago".
                if (seconds < 60) {
                    convTime = "$seconds Seconds $suffix"
                } else if (minutes < 60) {
                    convTime = "$minutes Minutes $suffix"
                } else if (hours < 24) {
                    convTime = "$hours Hours $suffix"
                } else if (days >= 7) {
                    // Months and years count as 30 and 360 days: 45 days gives "1 Months Ago", 400
                    // days gives "1 Years Ago", and 10 days gives "1 Week Ago".
                    convTime = if (days > 360) {
                        (days / 360).toString() + " Years " + suffix
                    } else if (days > 30) {
                        (days / 30).toString() + " Months " + suffix
                    } else {
                        (days / 7).toString() + " Week " + suffix
                    }
                } else if (days < 7) {
                    // Three to six days shows weekday and clock time. Zero to two days shows "N
                    // Days Ago".
                    convTime = if (days > 2) {
                        SimpleDateFormat("EEEE hh:mm a").format(curDate)
                    } else {
                        "$days Days $suffix"
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.e("ConvTimeE", e.message!!)
            }
            return convTime
        }

        /**
         * Parses utcDate as UTC with utcFormat and prints it in the device zone with localFormat.
         * Any exception is swallowed and the placeholder is returned instead.
         */
        fun getLocalDateFromUTC(
            utcDate: String,
            utcFormat: String,
            localFormat: String
        ): String {
            val dateUTC: Date
            var dateInLocalTimeZone = "00-00-0000 00:00"
            try {
                val dateFormatUTC = SimpleDateFormat(utcFormat, Locale.getDefault())
                dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"))
                dateUTC = dateFormatUTC.parse(utcDate)
                val dateFormatLocal = SimpleDateFormat(localFormat, Locale.getDefault())
                dateFormatLocal.setTimeZone(TimeZone.getDefault())
                dateInLocalTimeZone = dateFormatLocal.format(dateUTC)
            } catch (e: Exception) {
            }
            return dateInLocalTimeZone
        }

        fun convertDateFormat(
            dateToFormat: String,
            haveFormat: String,
            wantFormat: String
        ): String {
            var formatedDate = ""
            try {
                // The English locale makes month names parse and print the same on any device. On
                // any failure the input comes back unchanged.
                val input: DateFormat = SimpleDateFormat(haveFormat, Locale.ENGLISH)
                val output: DateFormat = SimpleDateFormat(wantFormat, Locale.ENGLISH)
                val dateFormat = input.parse(dateToFormat)
                formatedDate = output.format(dateFormat)
            } catch (e: java.lang.Exception) {
                formatedDate = dateToFormat
                e.printStackTrace()
            }
            return formatedDate
        }

        @Throws(ParseException::class)
        fun dateConverter(strDate: String): String {
            var dateStrDob = strDate
            //date in
            var indob = SimpleDateFormat("yyyy-MM-dd")
            var dateDob = indob.parse(dateStrDob)

            indob = SimpleDateFormat("dd MMM yyyy")
            dateStrDob = indob.format(dateDob)
            return dateStrDob
        }

        // need to format a string in which mysql accept
        @Throws(ParseException::class)
        fun dateConverter1(strDate: String): String {
            var dateStrDob = strDate
            //date in
            var indob = SimpleDateFormat("dd MMM yyyy")
            var dateDob = indob.parse(dateStrDob)

            // putting date in mysql format
            indob = SimpleDateFormat("yyyy-MM-dd")
            dateStrDob = indob.format(dateDob)
            Log.e("Date Simple Formater", "" + dateStrDob)
            return dateStrDob
        }
    }
}
