package com.velbebex.runorstay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.velbebex.runorstay.host.Host

/**
 * Test code alone: Play's side of a paid purchase, set into the billing stand-in's `store` for one
 * test. Each flow yields an unacknowledged purchase of the product for the order the app made,
 * with a fresh token that the store then owns.
 */
object PaidStore : BillingClient.Store {
    private val tokens = mutableSetOf<String>()

    override fun buy(productId: String?, obfuscatedProfileId: String?): Purchase {
        val token = "token-${System.nanoTime()}"
        tokens += token
        return Purchase("""{"productId":"$productId","purchaseToken":"$token","purchaseState":0,"acknowledged":false,"obfuscatedProfileId":"$obfuscatedProfileId"}""", "")
    }

    override fun owns(purchaseToken: String?) = purchaseToken in tokens

    fun <T> paying(block: () -> T): T {
        BillingClient.store = this
        try {
            return block()
        } finally {
            BillingClient.store = null
        }
    }

    /** From home, buys the first plan on the membership screen (drawer, Setting) with Play paying. */
    fun becomeMember(host: Host) = paying {
        Accounts.drawer(host, "Setting")
        host.click("membership_plan_button")
        host.waitFor(1.0)
        host.click("btn_join")
        host.waitFor(1.0)
        host.back()
    }
}
