/*
 * Declares a class taking a Context, with a late-initialised BillingClient field.
 */
package com.velbebex.runorstay.utlis.billing

import android.content.Context
import com.android.billingclient.api.BillingClient

class InAppUtils(context: Context) {

    private lateinit var billingClient: BillingClient

}
