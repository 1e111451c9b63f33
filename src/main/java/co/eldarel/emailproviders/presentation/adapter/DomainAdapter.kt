/*
 * Lists mail domains as selectable rows, with data arriving through ListAdapter's submitList and
 * DiffUtil deciding which rows change. Enabled rows can be picked; the picked domain is kept as a
 * string, and its row is drawn with selected colors and a checkmark. Disabled rows lead elsewhere:
 * on the custom tab they show a verify badge and call onVerifyClicked, and otherwise they show a
 * premium badge that calls onPremiumClicked. For users who are not premium, domain names pass
 * through maskDomain before display.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.ItemDomainBinding
import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.util.maskDomain

/**
 * isPremium and isCustomTab are fixed for the adapter's lifetime, so changing either one needs a
 * new adapter.
 */
class DomainAdapter(
    private val onDomainSelected: (DomainItem) -> Unit,
    private val onPremiumClicked: () -> Unit = {},
    private val isPremium: Boolean = false,
    private val isCustomTab: Boolean = false,
    private val onVerifyClicked: (DomainItem) -> Unit = {}
) : ListAdapter<DomainItem, DomainAdapter.DomainViewHolder>(DomainDiffCallback()) {

    // Selection is tracked by domain text rather than position, so it survives list updates that
    // move rows; null means nothing is selected.
    private var selectedDomain: String? = null

    inner class DomainViewHolder(
        private val binding: ItemDomainBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DomainItem) {
            // The comparison is by string, so if two items share a domain, both render as
            // selected.
            val isSelected = item.domain == selectedDomain

            // Show full domain suffix for premium users, mask for non-premium
            val displayDomain = if (isPremium) {
                item.domain
            } else {
                maskDomain(item.domain)
            }
            binding.tvDomainName.text = displayDomain

            // Disabled items never appear selected, even when their domain equals selectedDomain.
            if (item.enabled) {
                bindEnabled(item, isSelected)
            } else {
                bindDisabled(item)
            }
        }

        /**
         * Every view property is set here, including resetting alpha to 1.0 and hiding the badge,
         * because a recycled holder may still carry the muted style of a disabled row.
         */
        private fun bindEnabled(item: DomainItem, isSelected: Boolean) {
            val context = binding.root.context

            binding.domainItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_domain_item_enabled)
            binding.domainItemContainer.isSelected = isSelected
            binding.domainItemContainer.alpha = 1.0f

            // Icon colors
            binding.ivDomainIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.white_color else R.color.colorAccent
                )
            )

            // Text colors
            binding.tvDomainName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.white_color else R.color.text_color
                )
            )

            binding.tvDomainStatus.setTextColor(
                ContextCompat.getColor(context, if (isSelected) R.color.white_color else R.color.selected_green)
            )
            binding.tvDomainStatus.text = context.getString(R.string.domain_available)

            // Selected checkmark
            binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.ivSelected.setColorFilter(ContextCompat.getColor(context, R.color.white_color))

            // Hide premium badge for enabled domains
            binding.tvPremiumBadge.visibility = View.GONE

            // Notifies the caller first, then redraws the previously selected row and the newly
            // selected one.
            binding.root.setOnClickListener {
                onDomainSelected(item)
                setSelectedDomain(item.domain)
            }
        }

        /**
         * Clears the selected look first, because a recycled holder may have shown the checkmark
         * for an enabled row.
         */
        private fun bindDisabled(item: DomainItem) {
            val context = binding.root.context

            binding.domainItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_domain_item_disabled)
            binding.domainItemContainer.isSelected = false
            binding.ivSelected.visibility = View.GONE

            // Rows on the custom tab are less faded (0.7) than other disabled rows (0.5) and lead
            // to verification instead of premium.
            if (isCustomTab) {
                // Custom tab: muted style, verify badge
                binding.domainItemContainer.alpha = 0.7f
                binding.ivDomainIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray))
                binding.tvDomainName.setTextColor(ContextCompat.getColor(context, R.color.gray))
                binding.tvDomainStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.tvDomainStatus.text = context.getString(R.string.domain_dns_not_verified)

                // Show verify badge instead of premium
                binding.tvPremiumBadge.visibility = View.VISIBLE
                binding.tvPremiumBadge.text = context.getString(R.string.domain_verify)
                binding.tvPremiumBadge.setTextColor(ContextCompat.getColor(context, R.color.white_color))
                binding.tvPremiumBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_dns_verify_badge)

                binding.root.isClickable = true
                binding.root.setOnClickListener {
                    onVerifyClicked(item)
                }
            } else {
                // Standard tabs: greyed style, premium badge
                binding.domainItemContainer.alpha = 0.5f
                binding.ivDomainIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray))
                binding.tvDomainName.setTextColor(ContextCompat.getColor(context, R.color.gray))
                binding.tvDomainStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_dark_text))
                binding.tvDomainStatus.text = context.getString(R.string.domain_unavailable)

                // Show premium badge
                binding.tvPremiumBadge.visibility = View.VISIBLE
                binding.tvPremiumBadge.text = context.getString(R.string.premium)
                binding.tvPremiumBadge.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                binding.tvPremiumBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_premium_badge)

                binding.root.isClickable = true
                binding.root.setOnClickListener {
                    onPremiumClicked()
                }
            }
        }
    }

    // Rebinds only the rows whose domain matches the old or the new selection; for example, moving
    // from "a.io" at index 0 to "b.io" at index 3 notifies rows 0 and 3 and leaves the rest alone.
    // Passing null only clears the checkmark from the old row.
    fun setSelectedDomain(domain: String?) {
        val previousSelected = selectedDomain
        selectedDomain = domain

        // This local shadows the property name and holds ListAdapter's current read-only list.
        val currentList = currentList
        currentList.forEachIndexed { index, item ->
            if (item.domain == previousSelected || item.domain == domain) {
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomainViewHolder {
        val binding = ItemDomainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DomainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DomainViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Rows count as the same item when their ids match, so a domain whose text changes keeps its
    // row and is rebound instead of being removed and inserted.
    class DomainDiffCallback : DiffUtil.ItemCallback<DomainItem>() {
        override fun areItemsTheSame(oldItem: DomainItem, newItem: DomainItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DomainItem, newItem: DomainItem): Boolean {
            // Uses DomainItem's equals, so any difference, such as in enabled, rebinds the row;
            // selection is not part of DomainItem, which is why setSelectedDomain notifies rows
            // itself.
            return oldItem == newItem
        }
    }
}
