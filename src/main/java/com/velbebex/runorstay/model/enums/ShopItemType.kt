/*
 * Two constants, LINK and PDF, that tell shop item kinds apart.
 */
package com.velbebex.runorstay.model.enums

enum class ShopItemType {
    LINK, PDF
}
