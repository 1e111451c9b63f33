/*
 * Spinner adapter over a list of strings that uses one layout for the closed spinner and another
 * for the dropdown rows. Both views reuse convertView when one is given. Each fills the TextView
 * with id text1 with the item at that position, so both layouts must contain that id or the
 * non-null assertion throws.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import co.eldarel.emailproviders.R

class CustomSpinnerAdapter(
    context: Context,
    private val items: List<String>,
) : ArrayAdapter<String>(context, R.layout.spinner_item, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_dropdown_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1)!!.text = getItem(position)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1)!!.text = getItem(position)
        return view
    }
}
