package com.star.cosmo.common.router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The wallet module's service (route /module_wallet/AWalletServiceImpl): starts a recharge and
 * calls back once it is done.
 */
interface AWalletService : IProvider {
    fun charge(onCharged: () -> Unit)
}
