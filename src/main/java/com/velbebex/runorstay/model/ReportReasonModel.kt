/*
 * Supplies the fixed sets of reasons a user can pick when reporting a user or a comment. Each
 * builder returns a new ArrayList on every call, and every entry in it starts unselected. A screen
 * can therefore toggle isSelected on its own copy without changing what later calls return. The
 * list order is the order of the add calls, and each entry pairs its display text with a short
 * type code.
 */
package com.velbebex.runorstay.model

import java.util.ArrayList

/**
 * isSelected is the only mutable field, so selection state lives in the model objects themselves.
 * The type field is nullable, but every entry built in this file supplies one.
 */
data class ReportReasonModel(val reportReason : String, var isSelected : Boolean,val type: String?)

/**
 * Returns four user-report reasons, in this order: images, spam, underage and illegal activity.
 */
fun getReportUserReasonList(): ArrayList<ReportReasonModel> {

    var reportReasonList = ArrayList<ReportReasonModel>()

    var reportReason2 =
        ReportReasonModel("Inappropriate Images", false, "I")

    var reportReason4 = ReportReasonModel("Spam/Scammer", false, "S")

    var reportReason5 = ReportReasonModel("Underage User", false, "U")

    var reportReason6 = ReportReasonModel("Illegal activity", false, "I")

    reportReasonList.add(reportReason2)
    reportReasonList.add(reportReason4)
    reportReasonList.add(reportReason5)
    reportReasonList.add(reportReason6)

    return reportReasonList
}

/**
 * Returns eleven comment-report reasons. Some codes are single letters and others are longer, such
 * as SOI, IPV and IJDLI, and they are passed on as given.
 */
fun getReportCommentReasonList(): ArrayList<ReportReasonModel> {

    var reportReasonList = ArrayList<ReportReasonModel>()

    var reportReason1 = ReportReasonModel(
        "It's spam",
        false,
        "I"
    )

    var reportReason2 =
        ReportReasonModel("Nudity or sexual activity", false, "N")

    var reportReason3 =
        ReportReasonModel("Hate speech or symbols", false, "H")

    var reportReason4 = ReportReasonModel("Violence or dangerous organisations", false, "V")

    var reportReason5 = ReportReasonModel("Sale of illegal or regulated goods", false, "SOI")

    var reportReason6 = ReportReasonModel("Bullying or harassment", false, "B")

    var reportReason7 = ReportReasonModel("Intellectual property violation", false, "IPV")

    var reportReason8 = ReportReasonModel("False information", false, "F")

    var reportReason9 = ReportReasonModel("Suicide, self-injury or eating disorders", false, "S")

    var reportReason10 = ReportReasonModel("Drugs", false, "D")

    var reportReason11 = ReportReasonModel("I just don't like it", false, "IJDLI")

    reportReasonList.add(reportReason1)
    reportReasonList.add(reportReason2)
    reportReasonList.add(reportReason3)
    reportReasonList.add(reportReason4)
    reportReasonList.add(reportReason5)
    reportReasonList.add(reportReason6)
    reportReasonList.add(reportReason7)
    reportReasonList.add(reportReason8)
    reportReasonList.add(reportReason9)
    reportReasonList.add(reportReason10)
    reportReasonList.add(reportReason11)

    return reportReasonList
}
