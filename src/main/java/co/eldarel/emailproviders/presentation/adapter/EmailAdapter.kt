/*
 * Binds inbox emails to rows. ListAdapter diffs each submitted list against the last one and
 * updates only changed rows. ViewHolder.bind fills a row and passes taps to onEmailClick.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.databinding.ItemEmailBinding
import co.eldarel.emailproviders.model.MyDataModel

/**
 * The inbox of the current address: subject, sender, age, unread mark and attachment mark of each
 * message; a tap opens the message.
 */
class EmailAdapter(
    private val onEmailClick: (MyDataModel) -> Unit
) : ListAdapter<MyDataModel, EmailAdapter.ViewHolder>(DiffCallback) {

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<MyDataModel>() {
            override fun areItemsTheSame(oldItem: MyDataModel, newItem: MyDataModel): Boolean {
                // Rows are matched by server id, so a mail whose read flag changes keeps its row
                // and is only bound again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MyDataModel, newItem: MyDataModel): Boolean {
                // Data class equality compares every field, including attachments and isMock.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemEmailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyDataModel) {
            binding.apply {
                emailSubject.text = item.subject
                // A null or empty senderName falls back to senderEmail, which may itself be null
                // and leave the text blank.
                emailBody.text = item.senderName?.takeIf { it.isNotEmpty() } ?: item.senderEmail
                emailDate.text = item.datediff
                // is_read 0 marks the message unread; INVISIBLE keeps the mark's space in the
                // layout.
                emailStatus.visibility = if (item.isRead == 0) View.VISIBLE else View.INVISIBLE
                emailAttechment.visibility = if (item.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Set on every bind so a recycled row reports the item it now shows.
                root.setOnClickListener { onEmailClick(item) }
            }
        }
    }
}
