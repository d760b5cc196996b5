/*
 * Feeds a chat RecyclerView from an in-memory list of MessageBean objects kept newest first: index
 * 0 holds the latest message, and older pages are appended at the end. addAll and add fill in each
 * bean's display fields before storing it: view_type through setType, plus the visibilities of the
 * time label and the date header. onCreateViewHolder and onBindViewHolder then only read those
 * fields. A message counts as the user's own when its user equals the logged-in id, which is read
 * once at construction. Beans whose id is null are shown with the sending label instead of their
 * time.
 */
package com.velbebex.runorstay.chat.activity.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.ImageActivity
import com.velbebex.runorstay.chat.socket.MessageBean
import com.velbebex.runorstay.databinding.ItemChatReceiverGiphyRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverImageRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverStickerRowBinding
import com.velbebex.runorstay.databinding.ItemChatReceiverTextRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderGiphyRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderImageRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderStickerRowBinding
import com.velbebex.runorstay.databinding.ItemChatSenderTextRowBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ChatAdapter(private val context: Context) :
    RecyclerView.Adapter<MainViewHolder>() {
    /**
     * Entries are nullable in type, but every read uses !!, so only non-null beans may be stored
     * here.
     */
    private val mItemList: MutableList<MessageBean?>
    private val mInflater: LayoutInflater
    /**
     * Id of the logged-in user, read once; construction throws if the app has no login data or no
     * id yet.
     */
    private val senderId: Int

    private var thumb: String? = ""
    private val sending: String
    /**
     * Day-precision format used both to parse bean.date and to compare days in getToday, with the
     * default locale.
     */
    val s_date = SimpleDateFormat("MMM dd yyyy")

    init {
        mItemList = ArrayList()
        senderId = RunStayApp.appInstance.userLoginData!!.id!!
        mInflater = LayoutInflater.from(context)
        // Label shown in place of the time for beans that have no server id yet.
        sending = context.getString(R.string.sending)
    }

    /**
     * Relies on setType having stored view_type on the bean when add or addAll took it in.
     */
    override fun getItemViewType(position: Int): Int {
        return mItemList[position]!!.view_type
    }

    /**
     * Maps each of the eight view-type constants to its own row binding and holder; any unknown
     * value falls back to the receiver text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        when (viewType) {
            TEXT_SENDER -> {
                val view = ItemChatSenderTextRowBinding.inflate(mInflater, parent, false)
                return SenderTextViewHolder(view)
            }
            IMAGE_SENDER -> {
                val view = ItemChatSenderImageRowBinding.inflate(mInflater, parent, false)
                return SenderImageViewHolder(view)
            }
            STICKER_SENDER -> {
                val view = ItemChatSenderStickerRowBinding.inflate(mInflater, parent, false)
                return SenderStickerViewHolder(view)
            }
            GIPHY_SENDER -> {
                val view = ItemChatSenderGiphyRowBinding.inflate(mInflater, parent, false)
                return SenderGiphyViewHolder(view)
            }
            TEXT_RECEIVER -> {
                val view = ItemChatReceiverTextRowBinding.inflate(mInflater, parent, false)
                return ReceiverTextViewHolder(view)
            }
            IMAGE_RECEIVER -> {
                val view = ItemChatReceiverImageRowBinding.inflate(mInflater, parent, false)
                return ReceiverImageViewHolder(view)
            }
            STICKER_RECEIVER -> {
                val view = ItemChatReceiverStickerRowBinding.inflate(mInflater, parent, false)
                return ReceiverStickerViewHolder(view)
            }
            GIPHY_RECEIVER -> {
                val view = ItemChatReceiverGiphyRowBinding.inflate(mInflater, parent, false)
                return ReceiverGiphyViewHolder(view)
            }
            else -> {
                val view = ItemChatReceiverTextRowBinding.inflate(mInflater, parent, false)
                return ReceiverTextViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: MainViewHolder, position: Int) {
        val bean = mItemList[position]
        // A bean without an id is treated as still sending, so its time is overwritten with the
        // sending label; this changes the bean itself, not just the row.
        if (bean!!.id == null)
            bean.time = sending

        // Each branch casts to the holder that onCreateViewHolder creates for the same view type,
        // so the two chains must stay in step; every branch sets the time and date-header
        // visibility and text the same way.
        if (viewHolder.itemViewType == IMAGE_SENDER) {
            val holder = viewHolder as SenderImageViewHolder
            val requestOptions = RequestOptions()
            requestOptions.fitCenter()
            requestOptions.centerCrop()
            requestOptions.fitCenter()
            Glide.with(context)
                .load(bean.image)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.image)

            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            // getToday shows Today or Yesterday when the stored date matches, and otherwise the
            // date string as stored.
            holder.binding.fullDateTxt.text = getToday(bean.date)

            // Tapping opens ImageActivity with the same image URL that was loaded into the row.
            holder.binding.image.setOnClickListener {
                ImageActivity.instance(it.context, bean.image)
            }
        } else if (viewHolder.itemViewType == TEXT_SENDER) {
            val holder = viewHolder as SenderTextViewHolder
            holder.binding.msgTxt.text = bean.message
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
        } else if (viewHolder.itemViewType == STICKER_SENDER) {
            val holder = viewHolder as SenderStickerViewHolder
            holder.binding.image.setAspectRatio(bean.ratio)
            // Stickers take their source from message, not image, and Glide shows the placeholder
            // until the load finishes.
            Glide.with(context).load(bean.message)
                .apply(RequestOptions().fitCenter()).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.binding.image)
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
        } else if (viewHolder.itemViewType == GIPHY_SENDER) {
            val holder = viewHolder as SenderGiphyViewHolder
            holder.binding.image.setAspectRatio(bean.ratio)
            // Giphy rows force GIF decoding with asGif and also take their URL from message.
            Glide.with(context).asGif().load(bean.message)
                .apply(RequestOptions().fitCenter())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.binding.image)
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
            holder.binding.image.setOnClickListener {
                ImageActivity.instance(it.context, bean.message)
            }
            val watermark: ImageView = holder.binding.watermark
            // The fade is restarted on every bind because this holder may be reused for another
            // row.
            animateWatermark(watermark)
        } else if (viewHolder.itemViewType == IMAGE_RECEIVER) {
            val holder = viewHolder as ReceiverImageViewHolder
            val requestOptions = RequestOptions()
            requestOptions.fitCenter()
            requestOptions.centerCrop()
            requestOptions.fitCenter()
            Glide.with(context).load(bean.image)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.image)
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)

            holder.binding.image.setOnClickListener {
                ImageActivity.instance(it.context, bean.image)
            }
        } else if (viewHolder.itemViewType == TEXT_RECEIVER) {
            val holder = viewHolder as ReceiverTextViewHolder
            holder.binding.msgTxt.text = bean.message
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
        } else if (viewHolder.itemViewType == STICKER_RECEIVER) {
            val holder = viewHolder as ReceiverStickerViewHolder
            holder.binding.image.setAspectRatio(bean.ratio)
            Glide.with(context).load(bean.message)
                .apply(RequestOptions().fitCenter())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.binding.image)
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
        } else if (viewHolder.itemViewType == GIPHY_RECEIVER) {
            val holder = viewHolder as ReceiverGiphyViewHolder
            holder.binding.image.setAspectRatio(bean.ratio)
            Glide.with(context).asGif().load(bean.message)
                .apply(RequestOptions().fitCenter())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.binding.image)
            holder.binding.timeTxt.visibility = bean.getIsTime()
            holder.binding.timeTxt.text = bean.time
            holder.binding.fullDateTxt.visibility = bean.isFullDate
            holder.binding.fullDateTxt.text = getToday(bean.date)
            holder.binding.image.setOnClickListener {
                ImageActivity.instance(it.context, bean.message)
            }
            val watermark: ImageView = holder.binding.watermark
            animateWatermark(watermark)
        }

    }

    /**
     * Returns Today or Yesterday when dateString falls on the current or the previous calendar
     * day, comparing day strings produced by s_date rather than raw times. Null or empty input
     * comes back as is, and unparsable input is logged and returned unchanged.
     */
    private fun getToday(dateString: String?): String? {
        if (dateString.isNullOrEmpty())
            return dateString
        try {
            val date = s_date.parse(dateString)
            val cal = Calendar.getInstance()
            if (s_date.format(cal.time) == s_date.format(date))
                return "Today"

            // Calendar.add rolls over month and year ends, so the day before the first of a month
            // still formats as the right day.
            cal.add(Calendar.DATE, -1)
            if (s_date.format(cal.time) == s_date.format(date))
                return "Yesterday"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }

    /**
     * Alpha is reset to opaque first because a recycled view may still hold the faded value; the
     * watermark then stays for 1000 ms and fades out over 500 ms.
     */
    private fun animateWatermark(watermark: ImageView) {
        watermark.alpha = 1f
        watermark.animate().setStartDelay(1000).alpha(0f).duration = 500
    }

    override fun getItemCount(): Int {
        return mItemList?.size ?: 0
    }

    /**
     * Adds a page of messages older than everything already held; isSet true clears the list
     * first, for a fresh load. The page must be newest first, like the list, so its first entry
     * sits next to the current oldest item.
     */
    fun addAll(list: List<MessageBean>, isSet: Boolean) {
        if (isSet)
            mItemList.clear()

        // Current oldest item, or null when the list is empty (always null after a clear).
        val last = if (mItemList.size != 0)
            mItemList[mItemList.size - 1]
        else
            null

        val tempList = ArrayList<MessageBean>()
        val listSize = list.size
        for (i in 0 until listSize) {
            val prev = if (i == 0) {
                last
            } else {
                list[i - 1]
            }
            val item = list[i]
            // Time label visibility: hidden (8) when the same side sent the previous message in the same minute
            if (prev == null) {
                // Without a neighbour the time label is shown (0 equals View.VISIBLE).
                item.setIsTime(0)
            } else {
                // Both timestamps are cut to whole minutes as milliseconds, for example 120000 and
                // 179999 both give minute 2. So two consecutive messages from the same side there
                // hide the label, while a change of side always shows it.
                val prevTime = TimeUnit.MILLISECONDS.toMinutes(prev.timestampSec)
                val time = TimeUnit.MILLISECONDS.toMinutes(item.timestampSec)
                if (prev.user == senderId.toLong()) {
                    if (item.user == senderId.toLong()) {
                        item.setIsTime(if (prevTime == time) View.GONE else View.VISIBLE)
                    } else {
                        item.setIsTime(View.VISIBLE)
                    }
                } else {
                    if (item.user == senderId.toLong()) {
                        item.setIsTime(View.VISIBLE)
                    } else {
                        item.setIsTime(if (prevTime == time) View.GONE else View.VISIBLE)
                    }
                }
            }
            // Each item gets its view_type here, before binding can read it.
            setType(item)
            tempList.add(item)
        }
        // Walks the page from its oldest end. Each item shows its date header unless the next
        // older item in the page has an equal date string; the page's last, oldest item always
        // shows it.
        for (i in tempList.size - 1 downTo 0) {
            val current = tempList[i]
            val older = if (i == tempList.size - 1) {
                null
            } else tempList[i + 1]
            current.isFullDate = if (older == null) View.VISIBLE else (if (older.date == current.date) View.GONE else View.VISIBLE)
        }
        // The former oldest item now has the page's first item as its older neighbour.
        if (last != null && tempList.size > 0)
            last.isFullDate = if (last.date == tempList[0].date) View.GONE else View.VISIBLE
        // Appended in page order, so the list stays newest first. The whole list is redrawn
        // because last may have changed as well.
        mItemList.addAll(tempList)
        notifyDataSetChanged()
    }

    /**
     * Puts a new message at the newest end, or replaces an existing entry that has the same
     * local_id.
     */
    fun add(message: MessageBean) {
        // older is the current newest message, the one just below the new one in age.
        val older = if (mItemList.size == 0)
            null
        else
            mItemList[0]
        if (older == null) {
            message.isFullDate = View.VISIBLE
        } else {
            // When older has the same local_id, it is the entry about to be replaced, so its
            // date-header setting is kept. Otherwise the header shows only if the date strings
            // differ.
            message.isFullDate = if (older.local_id != null && older.local_id == message.local_id) older.isFullDate
                else if (older.date == message.date) View.GONE else View.VISIBLE
            // The older message's time label is recomputed against the new one with the same
            // minute rule as addAll, while the new message always shows its own time.
            val prevTime = TimeUnit.MILLISECONDS.toMinutes(older.timestampSec)
            val time = TimeUnit.MILLISECONDS.toMinutes(message.timestampSec)
            if (older.user == senderId.toLong()) {
                if (message.user == senderId.toLong()) {
                    older.setIsTime(if (prevTime == time) View.GONE else View.VISIBLE)
                } else {
                    older.setIsTime(View.VISIBLE)
                }
            } else {
                if (message.user == senderId.toLong()) {
                    older.setIsTime(View.VISIBLE)
                } else {
                    older.setIsTime(if (prevTime == time) View.GONE else View.VISIBLE)
                }
            }
        }
        setType(message)
        message.setIsTime(View.VISIBLE)
        // checkingAdd replaces an entry with a matching local_id in place; only when none matches
        // is the message inserted at index 0.
        if (checkingAdd(message)) {
            mItemList.add(0, message)
            notifyDataSetChanged()
        }
    }

    /**
     * Scans for an entry whose non-null local_id equals the message's. The first match is
     * overwritten, only its row is refreshed, and false tells add not to insert. A message whose
     * local_id is null never matches.
     */
    private fun checkingAdd(message: MessageBean): Boolean {
        val listSize = mItemList.size
        for (i in 0 until listSize) {
            if (mItemList[i]!!.local_id != null && mItemList[i]!!.local_id == message.local_id) {
                mItemList[i] = message
                notifyItemChanged(i)
                return false
            }
        }
        return true
    }

    /**
     * messageType 2 maps to image, 3 to sticker, 4 to giphy and anything else to text. Own
     * messages get sender types 1 to 4, others receiver types 5 to 8.
     */
    private fun setType(message: MessageBean) {
        Log.e("chat", "setType: ${message.user} " + " $senderId")
        if (message.user == senderId.toLong()) {
            if (message.messageType == 2) {
                message.view_type = IMAGE_SENDER
            } else if (message.messageType == 3) {
                message.view_type = STICKER_SENDER
            } else if (message.messageType == 4) {
                message.view_type = GIPHY_SENDER
            } else {
                message.view_type = TEXT_SENDER
            }
        } else {
            if (message.messageType == 2) {
                message.view_type = IMAGE_RECEIVER
            } else if (message.messageType == 3) {
                message.view_type = STICKER_RECEIVER
            } else if (message.messageType == 4) {
                message.view_type = GIPHY_RECEIVER
            } else {
                message.view_type = TEXT_RECEIVER
            }
        }
    }


    /**
     * Exposes the backing list itself, so changes made through it skip the label logic and need
     * their own notify call.
     */
    val list: MutableList<MessageBean?>
        get() = mItemList

    fun setReceiverImage(thumbnail: String?) {
        thumb = thumbnail;
    }

    /**
     * View-type ids returned by getItemViewType; each must stay distinct for the binding chains to
     * pick the right holder.
     */
    companion object {
        private const val TEXT_SENDER = 2
        private const val TEXT_RECEIVER = 6
        private const val IMAGE_SENDER = 1
        private const val IMAGE_RECEIVER = 5
        private const val STICKER_SENDER = 3
        private const val STICKER_RECEIVER = 7
        private const val GIPHY_SENDER = 4
        private const val GIPHY_RECEIVER = 8
    }
}
