package homepage

import com.star.cosmo.common.view.svga.GoodsManager
import com.star.cosmo.main.user.PersonalHomePageActivity

/** Once the user's goods are loaded, shows the label they wear (goods of type 8) beside their name. */
class AvatarFrameCallback(private val activity: PersonalHomePageActivity) : (GoodsManager.GoodsEntity) -> Unit {
    override fun invoke(entity: GoodsManager.GoodsEntity) {
        val label = entity.goods.find { it.goodsType == 8 } ?: return
        activity.runOnUiThread { activity.mBinding.glLabel.setCustomLab(label.goodsIcon) }
    }
}
