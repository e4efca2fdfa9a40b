/*
 * Requests the game activity for the dialog's mode, then switches to the main dispatcher to
 * dismiss the loading indicator. On a 200 response with data it stores the bean in mGameActBean
 * and fills the purchase views from the first goods entry; otherwise it shows the response
 * message.
 */
package room.dialog

import toast.ToastUtil
import coil.load
import com.star.cosmo.common.ktx.LoadingWeakReference
import room.dialog.GameBoxPurchaseCoinDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GameBoxPurchaseCoinDialog.gameActivityCoroutine(mLoading: LoadingWeakReference) {
    val response = repository?.getGameActivity(mode)
    // A null repository leaves response null, which reaches the toast branch with a null message.
    withContext(Dispatchers.Main) {
        mLoading.dismiss()
        if (response?.code == 200 && response.data != null) {
            val bean = response.data!!
            mGameActBean = bean
            // Only goods_list[0] is read, so an empty list throws IndexOutOfBoundsException here.
            binding.thirdImage.load(bean.goods_list[0].image)
            binding.secondTextView.text = bean.goods_list[0].price.toString()
            binding.fourthTextView.text = "x1"
            binding.thirdTextView.text = "宝箱钥匙"
            binding.fifthTextView.text = "x1"
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
