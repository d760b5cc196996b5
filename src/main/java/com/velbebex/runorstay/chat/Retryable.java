package com.velbebex.runorstay.chat;

/**
 * This interface use to retry again
 */
public interface Retryable {
    /**
     * Repeats the failed operation. NetworkState error instances may carry one.
     */
    void retry();
}
