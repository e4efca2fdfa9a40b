package com.star.cosmo.room.bean

/** v1/room/getCpConf: the relations two seated users may pair in (1 couple ... 5 mentor). */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>() {
    data class CpConfBeanItem(
        val id: Int = 0,
        val name: String = ""
    )
}
