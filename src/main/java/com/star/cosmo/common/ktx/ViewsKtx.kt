@file:JvmName("ViewsKtx")

package com.star.cosmo.common.ktx

import android.view.View

/** Kotlin call form of ViewsKt.bindAgeAndGender. */
fun View.bindAgeAndGender(age: Int, gender: Int) = ViewsKt.bindAgeAndGender(this, age, gender)
