/*
 * Passes state, retryable and message up to NetworkState and keeps an orderId alongside them.
 */
package com.velbebex.runorstay.model.errorparams

import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.Retryable

class InAppRedeemError(state: NetworkState.State?, retryable: Retryable?, message: String?, val orderId: String) : NetworkState(state, retryable, message)
