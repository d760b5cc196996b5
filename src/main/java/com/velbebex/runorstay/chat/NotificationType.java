/*
 * Lists the five notification kinds as lowercase enum constants.
 */
package com.velbebex.runorstay.chat;

public enum NotificationType {
    like, view, match, chat, verification
}
