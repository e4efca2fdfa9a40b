package com.star.cosmo.home.bean

/**
 * One row of the home lists; type picks the provider: 0 header, 1 footmarks, 2 room, 3 category tabs.
 */
class QuickMultipleEntity(val type: Int) {
    var room: PartyListBean.Room? = null
    var withTitle: Boolean = false
    var bannerList: MutableList<BannerBean>? = null
    var tabList: List<RoomCategoryBean.RoomCategoryBeanItem> = emptyList()
    var footmarkList: List<FootMarkBean> = emptyList()
    var myRoomId: Int? = null
    var isAlive: Boolean = false
}
