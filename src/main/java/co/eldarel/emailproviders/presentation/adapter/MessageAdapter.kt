/*
 * Lays out chat messages in two row kinds chosen per position. getItemViewType compares the author
 * with the adapter's username, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the text and a short local time. ListAdapter diffs submitted lists by
 * message id.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.databinding.LayoutIncomingBinding
import co.eldarel.emailproviders.databinding.LayoutOutgoingBinding
import co.eldarel.emailproviders.model.Message
import java.text.DateFormat
import java.util.Date

/**
 * Chat rows: messages written under [username] are outgoing, all others incoming.
 */
class MessageAdapter(
    private val username: String,
) : ListAdapter<Message, RecyclerView.ViewHolder>(diff) {

    /**
     * Exact, case-sensitive match: author "user1" against username "User1" is shown as incoming.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).username == username) OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than OUTGOING gets the incoming layout.
        return if (viewType == OUTGOING) {
            OutgoingViewHolder(LayoutOutgoingBinding.inflate(inflater, parent, false))
        } else {
            IncomingViewHolder(LayoutIncomingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        // Date takes milliseconds since the epoch; SHORT style gives hours and minutes in the
        // device's locale and time zone.
        val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.timestamp))
        when (holder) {
            is OutgoingViewHolder -> holder.binding.apply {
                outgoingMessage.text = message.text
                timestamp.text = time
            }

            is IncomingViewHolder -> holder.binding.apply {
                incomingMessage.text = message.text
                // Inside apply, username is the binding's view, which shadows the adapter's
                // username property.
                username.text = message.username
                timestamp.text = time
            }
        }
    }

    class IncomingViewHolder(val binding: LayoutIncomingBinding) : RecyclerView.ViewHolder(binding.root)

    class OutgoingViewHolder(val binding: LayoutOutgoingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type ids returned by getItemViewType; their values only need to differ.
         */
        private const val INCOMING = 0
        private const val OUTGOING = 1

        val diff = object : DiffUtil.ItemCallback<Message>() {
            // Identity is the message's table key.
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
                oldItem == newItem
        }
    }
}
