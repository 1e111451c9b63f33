/*
 * Lists AppEmail entries with the address, created date, a checkbox and a delete button, and sends
 * each action to a callback keyed by the email string. Checked state is not stored here: every
 * bind asks isChecked. After the caller changes its selection, refreshCheckedState has to be
 * called so the rows rebind and show the new state.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.databinding.ItemListBinding
import co.eldarel.emailproviders.model.mail.AppEmail

class AppEmailAdapter(
    private val onDeleteClick: (String) -> Unit,
    private val onEmailSelected: (String) -> Unit,
    private val isChecked: (String) -> Boolean,
    private val onEmailClick: (String) -> Unit
) : ListAdapter<AppEmail, AppEmailAdapter.ViewHolder>(DiffCallback) {

    companion object {
        /**
         * Rows are matched by id, while every callback below receives the email string instead.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<AppEmail>() {
            override fun areItemsTheSame(oldItem: AppEmail, newItem: AppEmail): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AppEmail, newItem: AppEmail): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Marks every position as changed so each row rebinds and asks isChecked again; with three
     * rows this posts notifyItemChanged for positions 0, 1 and 2.
     */
    fun refreshCheckedState() {
        for (i in 0 until itemCount) {
            notifyItemChanged(i)
        }
    }

    inner class ViewHolder(private val binding: ItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on each bind so a recycled row acts on the email it currently
         * shows.
         */
        fun bind(appEmail: AppEmail) {
            binding.apply {
                emailAdd.text = appEmail.email
                checkBox.isChecked = isChecked(appEmail.email)
                createdDate.text = appEmail.createdAt
                btnDelete.setOnClickListener { onDeleteClick(appEmail.email) }
                // Tapping the address calls onEmailSelected first and then onEmailClick, in that
                // order.
                emailAdd.setOnClickListener {
                    onEmailSelected(appEmail.email)
                    onEmailClick(appEmail.email)
                }
                // This only reports the email; the box shows whatever isChecked returns on the
                // next bind.
                checkBox.setOnClickListener {
                    onEmailSelected(appEmail.email)
                }
            }
        }
    }
}
