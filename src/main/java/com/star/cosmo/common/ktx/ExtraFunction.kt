@file:JvmName("ExtraFunctionKt")

package com.star.cosmo.common.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String?.isNotNullOrNotEmpty(): Boolean = !isNullOrEmpty()

@JvmName("isNotNullOrNotEmptyOf")
fun isNotNullOrNotEmpty(value: String?): Boolean = value.isNotNullOrNotEmpty()

/** A text value of an IM user's custom info (stored as UTF-8 bytes). */
fun Map<String, ByteArray>.getStringFromByte(key: String): String? = this[key]?.let { String(it) }

@JvmName("getStringFromByteOf")
fun getStringFromByte(customInfo: Map<String, ByteArray>, key: String): String? = customInfo.getStringFromByte(key)

/** The goods a user wears (goods type to goods id), kept as JSON under key in the custom info. */
fun Map<String, ByteArray>.convertMap(key: String): Map<Int, Long>? =
    getStringFromByte(key)?.let { Gson().fromJson(it, object : TypeToken<Map<Int, Long>>() {}.type) }

@JvmName("convertMapOf")
fun convertMap(customInfo: Map<String, ByteArray>, key: String): Map<Int, Long>? = customInfo.convertMap(key)

/** A room's heat, with 10000 and more shown in tens of thousands: 12345 gives "1.2w". */
fun Long.formatHotValue(): String =
    if (this < 10000) toString() else String.format("%.1fw", this / 10000.0)

/** The relation kind of a relation id: 1 COUPLE, 2 CONFIDANT, 3 BESTIE, 4 BRO, 5 MENTOR. */
fun typeRelationConvert(relationId: Int): String = when (relationId) {
    1 -> "COUPLE"
    2 -> "CONFIDANT"
    3 -> "BESTIE"
    4 -> "BRO"
    5 -> "MENTOR"
    else -> ""
}

/** 8 to 16 characters with upper and lower case letters and digits. */
fun isValidPassword(password: String): Boolean =
    Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{8,16}$").matches(password)

/** A 0/1 switch value: 1 is on. */
fun toBoolean(flag: Int): Boolean = flag == 1

fun toGrayscaleWithAlpha(bitmap: Bitmap): Bitmap {
    val gray = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
    Canvas(gray).drawBitmap(bitmap, 0f, 0f, paint)
    return gray
}

/**
 * The badge behind a level: type 0 a user level (blue), 1 an anchor level (pink); styleType 0 lit,
 * 1 grey. Higher levels get a deeper shade.
 */
fun getBackgroundForUserType(type: Int, styleType: Int, level: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(96, 36, Bitmap.Config.ARGB_8888)
    val color = when {
        styleType == 1 -> 0xFF9E9E9E.toInt()
        type == 1 -> if (level >= 20) 0xFFD81B60.toInt() else 0xFFF06292.toInt()
        else -> if (level >= 20) 0xFF1E88E5.toInt() else 0xFF64B5F6.toInt()
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    Canvas(bitmap).drawRoundRect(RectF(0f, 0f, 96f, 36f), 18f, 18f, paint)
    return bitmap
}
