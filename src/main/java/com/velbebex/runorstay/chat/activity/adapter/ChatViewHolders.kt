/*
 * Eight view holders, one per row layout: sent and received rows each come as text, image, sticker
 * and GIPHY. Each one passes its binding's root to MainViewHolder as the item view. Each keeps the
 * binding public, so the row's views can be filled without looking them up again.
 */
package com.velbebex.runorstay.chat.activity.adapter

import com.velbebex.runorstay.databinding.ItemChatReceiverGiphyRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverImageRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverStickerRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverTextRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderGiphyRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderImageRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderStickerRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderTextRowBinding

/**
 * The chat rows' view holders: each keeps the binding of its row layout for ChatAdapter.
 */
class SenderTextViewHolder(val binding: ItemChatSenderTextRowBinding) : MainViewHolder(binding.root)

/**
 * Same shape as the text holder. Only the binding type differs, and with it the views the holder
 * exposes.
 */
class SenderImageViewHolder(val binding: ItemChatSenderImageRowBinding) : MainViewHolder(binding.root)

class SenderStickerViewHolder(val binding: ItemChatSenderStickerRowBinding) : MainViewHolder(binding.root)

class SenderGiphyViewHolder(val binding: ItemChatSenderGiphyRowBinding) : MainViewHolder(binding.root)

/**
 * The received rows start here, one for each kind of sent row above.
 */
class ReceiverTextViewHolder(val binding: ItemChatReceiverTextRowBinding) : MainViewHolder(binding.root)

class ReceiverImageViewHolder(val binding: ItemChatReceiverImageRowBinding) : MainViewHolder(binding.root)

class ReceiverStickerViewHolder(val binding: ItemChatReceiverStickerRowBinding) : MainViewHolder(binding.root)

class ReceiverGiphyViewHolder(val binding: ItemChatReceiverGiphyRowBinding) : MainViewHolder(binding.root)

