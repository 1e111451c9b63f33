/*
 * Shows Language entries as a list of names and reports the chosen code through selectLanguage.
 * ListAdapter diffs submitted lists with diff, keyed on the language code.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.databinding.LanguageListItemBinding
import co.eldarel.emailproviders.model.Language

/** The app languages of the language screen; a tapped row hands its language code on. */
class LanguageAdapter(
    val selectLanguage: (String) -> Unit,
) : ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            LanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class LanguageViewHolder(
        val languageListItemBinding: LanguageListItemBinding,
    ) : RecyclerView.ViewHolder(languageListItemBinding.root) {

        fun onBind(languageModel: Language) {
            languageListItemBinding.language.text = languageModel.language
            // Replaced on each bind, so a recycled row reports the code of the language it now
            // shows.
            languageListItemBinding.root.setOnClickListener {
                selectLanguage(languageModel.languageCode)
            }
        }
    }

    companion object {

        val diff = object : DiffUtil.ItemCallback<Language>() {
            // Two entries with the same code count as one row even if their names differ; a
            // renamed entry is only bound again.
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
                oldItem.languageCode == newItem.languageCode

            // Data class equality compares both the code and the display name.
            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean =
                oldItem == newItem
        }
    }
}
