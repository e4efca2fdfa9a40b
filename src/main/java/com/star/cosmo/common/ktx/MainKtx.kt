@file:JvmName("MainKtx")

package com.star.cosmo.common.ktx

import android.content.Context

/*
 * Kotlin call forms of the helpers that MainKt holds for Java.
 */

/** "MMdd" to (month, day). */
fun String.birthday(): Pair<Int, Int> = MainKt.birthday(this)

@JvmName("birthdayOf")
fun birthday(value: String): Pair<Int, Int> = value.birthday()

fun String.buildImageUrls(): ArrayList<String> = MainKt.buildImageUrls(this)

@JvmName("buildImageUrlsOf")
fun buildImageUrls(value: String): ArrayList<String> = value.buildImageUrls()

fun Context.imageTranslateUri(resId: Int): String = MainKt.imageTranslateUri(this, resId)

@JvmName("imageTranslateUriOf")
fun imageTranslateUri(context: Context, resId: Int): String = context.imageTranslateUri(resId)

fun <T : Any> T.deepClone(): T = MainKt.deepClone(this)
