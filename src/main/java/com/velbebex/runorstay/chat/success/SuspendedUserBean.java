package com.velbebex.runorstay.chat.success;

/**
 * The "suspension" object of a login or Facebook error body. Nothing reads its fields.
 */
public class SuspendedUserBean {
}
