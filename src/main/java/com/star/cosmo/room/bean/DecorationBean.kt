package com.star.cosmo.room.bean

/** v1/goods/index: the decorations on sale; goods_type tells frame, wave, entry banner or entry animation. */
class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {

    data class DecorationBeanItem(
        val id: Int = 0,
        val goods_type: Int = 0,
        val goods_name: String = "",
        val goods_image: String = "",
        val animation_path: String? = null,
        val price: Int = 0,
        val days: Int = 0
    )
}
