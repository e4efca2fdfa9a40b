/*
 * Emits the balance API response from inside the repository's request block.
 */
package app.wallet

import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.queryBalance() = request {
    val response = api().queryBalance()
    emit(response)
}
