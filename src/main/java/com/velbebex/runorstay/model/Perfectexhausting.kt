package com.velbebex.runorstay.model

/**
 * One sample "perfect is exhausting" entry built locally by ListUtils.getPerefectExahusting; it
 * only holds the text shown for it.
 */
class Perfectexhausting(var title: String = "")
