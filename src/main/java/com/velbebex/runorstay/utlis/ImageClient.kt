/*
 * Names two image-loading choices, Glide and Coil.
 */
package com.velbebex.runorstay.utlis

enum class ImageClient {
    GLIDE, COIL
}
