/*
 * Callback pair reporting an outcome, success or error, each with a nullable string.
 */
package com.star.cosmo.wallet.rxpay.alipay

interface OnSuccessAndErrorListener {
    fun onSuccess(result: String?)

    fun onError(result: String?)
}
