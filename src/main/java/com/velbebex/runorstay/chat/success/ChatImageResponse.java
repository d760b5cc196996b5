package com.velbebex.runorstay.chat.success;

/**
 * Reply to POST api/chat/attachment/ (a chat image upload). No caller reads any field of it, so
 * it declares none and Gson accepts any JSON object.
 */
public class ChatImageResponse {
}
