@file:JvmName("ToastKtx")

package util

import toast.ToastUtil

/** Shows the text as a short toast through [ToastUtil]; null or empty shows nothing. */
fun CharSequence?.toast() = ToastUtil.show(this)
