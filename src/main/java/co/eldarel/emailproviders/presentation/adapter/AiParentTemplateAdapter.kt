/*
 * Shows the top-level template categories as cards and highlights at most one selected category. A
 * card click only reports the item through selectItem. The highlight moves when the caller then
 * passes that item to setSelectedItem, which stores it and asks both the old and the new row to
 * rebind. onBind compares each row's item with the stored selection by equality and gives the
 * match an accent background with white text; the other cards get the parent colour with accent
 * text.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.TamplateParentItemBinding
import co.eldarel.emailproviders.model.ai.templates.TamplateParentItem

class AiParentTemplateAdapter(
    private val context: Context,
    private val selectItem: (TamplateParentItem) -> Unit,
) : ListAdapter<TamplateParentItem, AiParentTemplateAdapter.AiParentTemplateViewHolder>(
    diff,
) {

    /**
     * This stays null until the first setSelectedItem call, so no card starts highlighted.
     */
    private var selectedItem: TamplateParentItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiParentTemplateViewHolder {
        val binding =
            TamplateParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AiParentTemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AiParentTemplateViewHolder, position: Int) {
        val parentItem = getItem(position)
        holder.onBind(parentItem)
    }

    fun setSelectedItem(item: TamplateParentItem) {
        // Indexes come from an equality lookup in the current list; when nothing is selected yet,
        // or the item is not in the list, indexOf gives -1 and that notify is skipped. For
        // example, moving the selection from index 2 to 5 rebinds only rows 2 and 5.
        val previousSelectedIndex = currentList.indexOf(selectedItem)
        val newSelectedIndex = currentList.indexOf(item)
        // The selection is stored before notifying so that the rebinds read the new value; an item
        // missing from the list is still kept and is highlighted if it later appears.
        selectedItem = item
        if (previousSelectedIndex != -1) notifyItemChanged(previousSelectedIndex)
        if (newSelectedIndex != -1) notifyItemChanged(newSelectedIndex)
    }

    inner class AiParentTemplateViewHolder(
        val tamplateParentItemBinding: TamplateParentItemBinding,
    ) : RecyclerView.ViewHolder(tamplateParentItemBinding.root) {

        fun onBind(tamplateParentItem: TamplateParentItem) {
            tamplateParentItemBinding.parentItemText.text = tamplateParentItem.text
            if (selectedItem == tamplateParentItem) {
                tamplateParentItemBinding.container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent,
                    ),
                )
                tamplateParentItemBinding.parentItemText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_color,
                    ),
                )
            } else {
                // Both colours are reset here because a recycled card may still carry the
                // highlighted styling from an earlier bind.
                tamplateParentItemBinding.container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ai_tamplate_item_parent_color,
                    ),
                )
                tamplateParentItemBinding.parentItemText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent,
                    ),
                )
            }
            tamplateParentItemBinding.root.setOnClickListener {
                selectItem(tamplateParentItem)
            }
        }
    }

    companion object {

        val diff = object : DiffUtil.ItemCallback<TamplateParentItem>() {
            override fun areItemsTheSame(
                oldItem: TamplateParentItem,
                newItem: TamplateParentItem,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TamplateParentItem,
                newItem: TamplateParentItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
