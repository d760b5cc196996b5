/*
 * Empty base type that Message extends; it declares no members.
 */
package com.velbebex.runorstay.chat.socket;

public class Chat {
}
