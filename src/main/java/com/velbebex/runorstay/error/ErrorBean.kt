/*
 * Bundles a throwable with two integer codes, error and errorImage.
 */
package com.velbebex.runorstay.error

data class ErrorBean(
  val throwable: Throwable,
  val error: Int,
  val errorImage: Int)
