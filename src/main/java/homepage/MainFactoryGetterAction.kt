package homepage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.main.user.PersonalHomePageActivity

/** My own avatar on my home page: opens my profile editor. */
class MainFactoryGetterAction(private val activity: PersonalHomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation(activity)
    }
}
