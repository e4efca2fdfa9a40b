package com.star.cosmo.mine.bean

import java.io.Serializable

/*
 * The backpack's items (fragments and boxes) and what merging or breaking them answers (v1/item/itemBag,
 * itemMerge, itemBreak), with the fields their callers read.
 */

/** My items of a type (v1/item/itemBag). */
data class BoxItemBean(val items: List<Item> = emptyList()) {
    /** An item, how many I hold, and what [item_merge_cfg] merges it into. */
    data class Item(
        val item_id: Int = 0,
        val item_name: String = "",
        val item_img: String = "",
        val item_num: Int = 0,
        val item_price: Int = 0,
        val item_merge_cfg: ItemMergeCfg? = null,
    ) {
        /** [exchange_number] of the item make one [exchange_name]. */
        data class ItemMergeCfg(
            val exchange_name: String = "",
            val exchange_img: String = "",
            val exchange_price: Int = 0,
            val exchange_number: Int = 0,
        )
    }
}

/** What a merge gave (v1/item/itemMerge). */
data class ComposesBean(val exchange_list: List<Exchange> = emptyList()) : Serializable {
    data class Exchange(
        val exchange_name: String = "",
        val exchange_img: String = "",
        val exchange_num: Int = 0,
        val exchange_price: Int = 0,
    ) : Serializable
}

/** What a break gave (v1/item/itemBreak): the [diamond]s the items broken were worth. */
data class DecomposesBean(val diamond: Long = 0) : Serializable
