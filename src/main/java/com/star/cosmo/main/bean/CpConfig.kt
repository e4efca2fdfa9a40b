package com.star.cosmo.main.bean

/**
 * The couple links on sale (v1/relation/couple/get_couple_config); the payload is a JSON array.
 */
class CpConfig : ArrayList<CpConfig.CpConfigItem>() {

    data class CpConfigItem(
        val id: Int,
        val name: String?,
        val img: String?,
        val price: Int,
        val keep_days: Int,
        var isSelect: Boolean = false
    )
}
