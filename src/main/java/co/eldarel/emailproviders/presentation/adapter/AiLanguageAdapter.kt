/*
 * Lists the selectable languages, each row showing a flag and a name and marking the language
 * whose code equals the languageCode passed at construction. Binding branches on the Arabic code:
 * Arabic rows use the countryFlagAb and checkMarkAb views, every other row uses countryFlag and
 * checkMark, and each branch hides the other pair. Flags come from getResId, with ic_en as the
 * fallback, and a row click passes its Language back through selectLanguageItem. Because
 * languageCode is a val, the adapter never moves the check mark after construction.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.AiLanguageItemBinding
import co.eldarel.emailproviders.model.Language
import co.eldarel.emailproviders.util.getResId

class AiLanguageAdapter(
    val selectLanguageItem: (Language) -> Unit,
    val languageCode: String,
) : ListAdapter<Language, AiLanguageAdapter.AiLanguageViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiLanguageViewHolder {
        val binding =
            AiLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AiLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AiLanguageViewHolder, position: Int) {
        val languageModel = getItem(position)
        holder.onBind(languageModel)
    }

    inner class AiLanguageViewHolder(
        val languageListItemBinding: AiLanguageItemBinding,
    ) : RecyclerView.ViewHolder(languageListItemBinding.root) {

        fun onBind(languageModel: Language) {
            // Views are recycled, so each branch must reset both flag and check pairs; otherwise a
            // row that once showed Arabic would keep its alternate views visible when rebound to
            // another language.
            if (languageModel.languageCode == "ar") {
                languageListItemBinding.apply {
                    countryFlag.visibility = View.GONE
                    countryFlagAb.visibility = View.VISIBLE
                    checkMark.visibility = View.GONE

                    // A missing resource, whether null or 0, falls back to the ic_en drawable
                    // rather than leaving the flag blank or stale from a recycled row.
                    val drawableResId = getResId(languageModel.languageCode) ?: 0
                    if (drawableResId == 0) {
                        countryFlagAb.setImageResource(R.drawable.ic_en)
                    } else {
                        Log.d("FlagIcon", "$drawableResId")
                        countryFlagAb.setImageResource(drawableResId)
                    }
                    Log.d("LanguageCode", languageCode)
                    // This is plain string equality on codes, so "en" against "en" shows the mark
                    // and codes that differ only in case do not.
                    checkMarkAb.visibility =
                        if (languageCode == languageModel.languageCode) View.VISIBLE else View.GONE
                    language.text = languageModel.language

                    root.setOnClickListener {
                        selectLanguageItem(languageModel)
                    }
                }
            } else {
                languageListItemBinding.apply {
                    countryFlag.visibility = View.VISIBLE
                    countryFlagAb.visibility = View.GONE
                    checkMarkAb.visibility = View.GONE
                    val drawableResId = getResId(languageModel.languageCode) ?: 0
                    if (drawableResId == 0) {
                        countryFlag.setImageResource(R.drawable.ic_en)
                    } else {
                        Log.d("FlagIcon", "$drawableResId")
                        countryFlag.setImageResource(drawableResId)
                    }
                    Log.d("LanguageCode", languageCode)
                    checkMark.visibility =
                        if (languageCode == languageModel.languageCode) View.VISIBLE else View.GONE
                    language.text = languageModel.language

                    root.setOnClickListener {
                        selectLanguageItem(languageModel)
                    }
                }
            }
        }
    }

    companion object {

        val diff = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(
                oldItem: Language, newItem: Language,
            ): Boolean {
                // The language code identifies the row; the contents check also compares the
                // display name, so a renamed language with the same code rebinds in place.
                return oldItem.languageCode == newItem.languageCode
            }

            override fun areContentsTheSame(
                oldItem: Language, newItem: Language,
            ): Boolean {
                return oldItem.language == newItem.language && oldItem.languageCode == newItem.languageCode
            }
        }
    }
}
