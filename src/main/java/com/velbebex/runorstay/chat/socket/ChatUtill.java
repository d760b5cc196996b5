/*
 * Converts between the wire Message and the stored MessageBean, copying conversation, local_id,
 * type, text and ratio. The bean direction also adds the sender and is marked pending.
 */
package com.velbebex.runorstay.chat.socket;

public class ChatUtill {
    public static MessageBean message(Long owner, Message message) {
        return new MessageBean(message.getConversation(), owner, message.getLocal_id(), message.getType(), message.getMessage(), message.getRatio());
    }


    public static Message message(MessageBean messageBean) {
        return new Message(messageBean.getConversation(), messageBean.getLocal_id(), messageBean.getMessageType(), messageBean.getMessage(), messageBean.getRatio());
    }
}
