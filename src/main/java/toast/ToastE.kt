package toast

/**
 * Shows the string as a short toast; null or empty shows nothing.
 */
fun CharSequence?.ToastE() {
    ToastUtil.show(this)
}
