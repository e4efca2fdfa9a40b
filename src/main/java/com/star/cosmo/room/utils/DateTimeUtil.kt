package com.star.cosmo.room.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Times as the message list shows them: the hour today, 昨天 yesterday, the day this year, else the date. */
object DateTimeUtil {

    @JvmStatic
    fun getTimeFormatText(date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && days == 0 -> "HH:mm"
            sameYear && days == 1 -> "昨天 HH:mm"
            sameYear -> "MM-dd"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
