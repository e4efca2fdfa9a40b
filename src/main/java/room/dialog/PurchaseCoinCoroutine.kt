/*
 * Guards the buy button: a count of 0 or less shows a toast; otherwise submitPurchase runs.
 */
package room.dialog

import toast.ToastUtil

internal suspend fun GamePurchaseCoinDialog.purchaseCoin() {
        if (purchaseNum <= 0) {
            ToastUtil.show("请输入购买数量")
        } else {
            submitPurchase(purchaseNum)
        }
    }
