@file:JvmName("ThrowableKtx")

package app.ui3

/** Kotlin call form of [LogUtil.logError]: logs the throwable's message as an error under [tag]. */
fun Throwable.logError(tag: String) = LogUtil.logError(this, tag)
