/*
 * Extension forms of StringKt's string and number helpers, each passing its receiver on unchanged;
 * Java callers reach the plain forms under names ending in Of.
 */
@file:JvmName("StringKtx")

package com.star.cosmo.common.ktx

/*
 * Kotlin call forms of the helpers that StringKt holds for Java.
 */

fun String.imageThumbnail20dp(): String = StringKt.imageThumbnail20dp(this)

/**
 * Without this name, the extension and this function would both be static
 * imageThumbnail20dp(String) on the JVM and clash.
 */
@JvmName("imageThumbnail20dpOf")
fun imageThumbnail20dp(url: String): String = url.imageThumbnail20dp()

fun String.imageThumbnail100dp(): String = StringKt.imageThumbnail100dp(this)

@JvmName("imageThumbnail100dpOf")
fun imageThumbnail100dp(url: String): String = url.imageThumbnail100dp()

fun String.avatarThumbnail(): String = StringKt.avatarThumbnail(this)

fun String.avatarGifOrJpgThumbnail(): String = StringKt.avatarGifOrJpgThumbnail(this)

fun String.cosUrl2cdn(): String = StringKt.cosUrl2cdn(this)

@JvmName("cosUrl2cdnOf")
fun cosUrl2cdn(url: String): String = url.cosUrl2cdn()

fun String.isAllDigits(): Boolean = StringKt.isAllDigits(this)

fun Int.format2KNumber(): String = StringKt.format2KNumber(this)

@JvmName("format2KNumberOf")
fun format2KNumber(number: Int): String = number.format2KNumber()
