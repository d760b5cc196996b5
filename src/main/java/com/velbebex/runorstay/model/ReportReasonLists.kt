package com.velbebex.runorstay.model

import java.util.ArrayList

/**
 * Reasons for reporting a comment. Each read builds a fresh list with nothing selected.
 */
val reportCommentReasonList: ArrayList<ReportReasonModel>
    get() = getReportCommentReasonList()

/**
 * Reasons for reporting a user. Each read builds a fresh list with nothing selected.
 */
val reportUserReasonList: ArrayList<ReportReasonModel>
    get() = getReportUserReasonList()
