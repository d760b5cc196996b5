/*
 * Chooses which reason list ReportFragment shows and which request it sends.
 */
package com.velbebex.runorstay.ui.report

enum class ReportType {
    Comment, User
}
