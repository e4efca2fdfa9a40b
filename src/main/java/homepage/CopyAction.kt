/*
 * Click handler for the home page; it reads userCenterData at click time, so the copied number is
 * the one loaded most recently.
 */
package homepage

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.star.cosmo.main.user.PersonalHomePageActivity
import toast.ToastUtil

/** Copies the page user's number. */
class CopyAction(private val activity: PersonalHomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ClipboardUtils.copyText(activity.userCenterData.userNumber)
        ToastUtil.show("复制成功")
    }
}
