/*
 * Feeds an autocomplete field. The Filter looks up the typed text with the Geocoder and publishes
 * a list of labels into places. getCount and getItem read that list instead of the ArrayAdapter's
 * own list, which is never filled.
 */
package com.velbebex.runorstay.ui.googleMapActivity

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import java.io.IOException
import java.util.Locale

/** City suggestions for the typed text: the descriptions of the places the Geocoder finds. */
class PlaceAPIAdapter(context: Context, resource: Int, activity: Activity) :
    ArrayAdapter<String>(context, resource), Filterable {

    private val geocoder = Geocoder(context, Locale.getDefault())
    private var places: List<String> = emptyList()

    override fun getCount(): Int = places.size

    override fun getItem(position: Int): String = places[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (!constraint.isNullOrBlank()) {
                val found = try {
                    // Asks for at most five matches, and an I/O failure gives no suggestions
                    // instead of an error. Labels skip missing parts: "Austin", "Texas", "United
                    // States" gives "Austin, Texas, United States", and without a locality it
                    // gives "Texas, United States".
                    geocoder.getFromLocationName(constraint.toString(), 5).orEmpty()
                } catch (e: IOException) {
                    emptyList()
                }
                val list = found.map { address ->
                    listOfNotNull(address.locality, address.adminArea, address.countryName).joinToString(", ")
                }.filter { it.isNotEmpty() }.distinct()
                results.values = list
                results.count = list.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A blank constraint leaves values null, which empties the list and invalidates the
            // view.
            places = (results?.values as? List<String>) ?: emptyList()
            if (places.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }
}
