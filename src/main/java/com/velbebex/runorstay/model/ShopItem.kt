package com.velbebex.runorstay.model

import com.velbebex.runorstay.model.enums.ShopItemType

/**
 * A locally defined shop entry: title, price in dollars, cover drawable and how it is delivered.
 */
data class ShopItem(
    var title: String,
    var price: Float,
    var image: Int,
    var type: ShopItemType
)
