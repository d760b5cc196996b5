/*
 * Shows a checkable list of CommonNotSoPerfect items, where tapping a row flips that item's
 * checked flag and reports the item to the host through OnItemCheckListeners. The backing list can
 * be swapped outright by setItems or filterList, or merged by addItems, which keeps only the first
 * entry per id. selectedId reads the checked state back out as ids, and setDefaultSelected sets it
 * from a list of strings. Each of these mutations ends with notifyDataSetChanged, so every row
 * rebinds from listView.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.NotPerfectListItemBinding
import com.velbebex.runorstay.model.CommonNotSoPerfect

class NotPerfectListAdapter(
    var context: Context,
    val onItemCheckListeners: OnItemCheckListeners
) : RecyclerView.Adapter<NotPerfectListAdapter.MyViewHolder>() {

    /**
     * setItems and filterList store the caller's list object here without copying, so later
     * changes through either reference touch the same list.
     */
    private var listView: ArrayList<CommonNotSoPerfect> = ArrayList()

    val TAG = "tag"

    class MyViewHolder(var binding: NotPerfectListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: NotPerfectListItemBinding = NotPerfectListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val perfect = listView.get(position)
        holder.binding.listData.text = perfect.title
        holder.binding.checkbox.isChecked = perfect.checked
        // The click captures the item object and the position seen at bind time, and the toggle
        // itself happens in refresh.
        holder.itemView.setOnClickListener { refresh(perfect, position) }
    }

    /**
     * Finds the item by id rather than by position, flips it, redraws all rows, then passes the
     * tapped object to the listener. Because data was taken from listView at bind time, while it
     * is still that same object the listener sees the already flipped checked value.
     */
    private fun refresh(data: CommonNotSoPerfect, position: Int) {
        for (i in listView.indices) {
            if (listView[i].id == data.id) {
                listView[i].checked = !listView[i].checked
                // Only the first item with a matching id is toggled.
                break
            }
        }
        notifyDataSetChanged()
        onItemCheckListeners.onItemCheck(data)
    }

    override fun getItemCount(): Int = listView.size

    interface OnItemCheckListeners {
        fun onItemCheck(data: CommonNotSoPerfect)
    }

    /**
     * Returns the ids of checked items in list order. The !! throws if a checked item has a null
     * id.
     */
    val selectedId: List<Int> get() {
        val checkedItems = listView.filter { it.checked }
        return checkedItems.map { it.id!! }
    }

    /**
     * Existing items come first, so on a clash they win and keep their checked state. For example,
     * ids [1,2] plus incoming [2,3] give [1,2,3] with the old item 2. A null id counts as one key,
     * so only the first null-id item stays. On an exception the trace is printed and listView is
     * left unchanged.
     */
    fun addItems(gendeList: ArrayList<CommonNotSoPerfect>) {
        try {
            var list: ArrayList<CommonNotSoPerfect> = ArrayList()
            list.addAll(listView)
            list.addAll(gendeList)

            // Keep only the first item for each id
            val set = HashSet<Int?>()
            val returnData = ArrayList<CommonNotSoPerfect>()
            var value: Int?
            for (data: CommonNotSoPerfect in list) {
                value = data.id
                if (set.add(value)) {
                    returnData.add(data)
                }
            }
            listView = returnData
            notifyDataSetChanged()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    fun setItems(gendeList: ArrayList<CommonNotSoPerfect>) {
        listView = gendeList
        notifyDataSetChanged()
    }

    fun filterList(filterdNames: ArrayList<CommonNotSoPerfect>) {
        listView = filterdNames;
        notifyDataSetChanged();

    }

    /**
     * Checked becomes true only when selectedList holds the item's title text, and an item not
     * named is unchecked. A match on the id's text only writes a log line. For example, ["5"] with
     * id 5 and title "Run" logs but leaves that item unchecked.
     */
    fun setDefaultSelected(selectedList: ArrayList<String>) {
        for (data: CommonNotSoPerfect in listView) {
            if (selectedList.contains(data.id.toString())) {
                Log.e(TAG, "setDefaultSelected: " + data.id)
            }

            data.checked = selectedList.contains(data.title.toString())
        }
        notifyDataSetChanged()
    }

}
