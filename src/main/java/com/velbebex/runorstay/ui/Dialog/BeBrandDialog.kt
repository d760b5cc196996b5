/*
 * Declares an empty class in this package, with no members or behavior.
 */
package com.velbebex.runorstay.ui.Dialog

class BeBrandDialog
