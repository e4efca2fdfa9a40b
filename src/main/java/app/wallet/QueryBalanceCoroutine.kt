package app.wallet

suspend fun WalletRepository.queryBalance() = request {
    // No request body is built because this call takes no parameters.
    val response = api().queryBalance()
    emit(response)
}
