/*
 * Sets each response on resultLiveData. On code 200 it stores non-null data as the phone;
 * otherwise it sets msg as the message. Items that are not BaseResponse fail the cast.
 */
package app.ui

import com.valtedor.account.ui.account.LoginViewModel
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeResponseCollector<T>(val viewModel: LoginViewModel) : FlowCollector<T> {

    override suspend fun emit(it: T) {
        val response = it as BaseResponse<String>
        viewModel.resultLiveData.setValue(response)
        if (response.code == 200) {
            viewModel.phone = response.data ?: return
        } else {
            viewModel.message.setValue(response.msg)
        }
    }
}
