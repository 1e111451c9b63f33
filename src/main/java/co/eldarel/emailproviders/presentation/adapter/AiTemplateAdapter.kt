/*
 * Shows TemplateItem entries as rows with an icon and two texts, and reports a tapped row to the
 * onTemplateSelect callback given at construction. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at that position to the inner holder's onBind. The shared diff
 * object lets ListAdapter match rows by id when a new list is submitted.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.databinding.TamplateItemBinding
import co.eldarel.emailproviders.model.ai.templates.TemplateItem

class AiTemplateAdapter(
    val context: Context,
    val onTemplateSelect: (TemplateItem) -> Unit,
) : ListAdapter<TemplateItem, AiTemplateAdapter.AiTemplateViewHolder>(diff) {
    override fun onBindViewHolder(holder: AiTemplateViewHolder, position: Int) {
        val templateItem = getItem(position)
        holder.onBind(templateItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiTemplateViewHolder {

        val binding = TamplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AiTemplateViewHolder(binding)
    }

    /**
     * Declared inner so onBind can reach the adapter's onTemplateSelect callback.
     */
    inner class AiTemplateViewHolder(val tamplateItemBinding: TamplateItemBinding) :
        RecyclerView.ViewHolder(tamplateItemBinding.root) {

        fun onBind(templateItem: TemplateItem) {
            tamplateItemBinding.icIcon.setImageResource(templateItem.icon)
            tamplateItemBinding.icCoverText.setText(templateItem.coverText)
            tamplateItemBinding.icChilledText.setText(templateItem.chilledText)


            // The click listener is replaced on every bind, so a recycled row reports the item it
            // now shows rather than an earlier one.
            tamplateItemBinding.root.setOnClickListener {
                onTemplateSelect.invoke(templateItem)
            }
        }
    }

    companion object {
        /**
         * Rows match by id; if an item keeps its id but has a field changed, equals fails and only
         * that row rebinds.
         */
        val diff: DiffUtil.ItemCallback<TemplateItem> = object : DiffUtil.ItemCallback<TemplateItem>() {
            override fun areItemsTheSame(oldItem: TemplateItem, newItem: TemplateItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TemplateItem, newItem: TemplateItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
