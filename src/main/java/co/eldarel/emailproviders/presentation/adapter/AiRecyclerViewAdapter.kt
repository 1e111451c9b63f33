/*
 * Turns a list of AiViewType values into RecyclerView rows, each row showing a whole screen layout
 * picked by the item's type number. getItemViewType hands that number to RecyclerView, which
 * passes it back to onCreateViewHolder to choose the matching binding and holder class. The nested
 * diff callback lets ListAdapter work out which rows changed when submitList receives a new list.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.databinding.FragmentAiHistoryBinding
import co.eldarel.emailproviders.databinding.FragmentChangeBinding
import co.eldarel.emailproviders.databinding.FragmentGrammarCheckBinding
import co.eldarel.emailproviders.databinding.FragmentResponseBinding
import co.eldarel.emailproviders.databinding.FragmentTemplatesBinding
import co.eldarel.emailproviders.model.ai.AiViewType

class AiRecyclerViewAdapter :
    ListAdapter<AiViewType, RecyclerView.ViewHolder>(
        AiViewTypeDiffCallback()
    ) {

    /**
     * The number returned here is the key onCreateViewHolder switches on, so it must equal one of
     * the six type values handled there; for example, an item whose type equals
     * AiViewType.GRAMMAR.type comes back as a GrammarViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}


    /**
     * RecyclerView calls this only when it has no spare holder for that view type; each branch
     * inflates with attachToParent false, because RecyclerView attaches the row to the parent
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type number outside the six listed falls through to the else branch and throws
        // IllegalArgumentException, so a new AiViewType value needs its own branch here.
        return when (viewType) {
            AiViewType.WRITE.type -> {
                WriteViewHolder(
                    fragmentChatBinding =
                    FragmentChangeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            AiViewType.TEMPLATES.type -> {
                TemplatesViewHolder(
                    fragmentTemplatesBinding =
                    FragmentTemplatesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            AiViewType.HISTORY.type -> {
                HistoryViewHolder(
                    fragmentAiHistoryBinding =
                    FragmentAiHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            AiViewType.GRAMMAR.type -> {
                GrammarViewHolder(
                    fragmentGrammarCheckBinding =
                    FragmentGrammarCheckBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            AiViewType.RESPONSE.type -> {
                ResponseViewHolder(
                    fragmentResponseBinding =
                    FragmentResponseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Inflates the same templates layout as the TEMPLATES branch; only the holder class
            // differs.
            AiViewType.TEMPLATES_REQUEST.type -> {
                TemplatesRequestViewHolder(
                    fragmentTemplatesBinding =
                    FragmentTemplatesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Each holder keeps its binding as a public property so the inflated views can be reached
     * through the holder.
     */
    class WriteViewHolder(val fragmentChatBinding: FragmentChangeBinding) :
        RecyclerView.ViewHolder(fragmentChatBinding.root)

    class TemplatesViewHolder(val fragmentTemplatesBinding: FragmentTemplatesBinding) :
        RecyclerView.ViewHolder(fragmentTemplatesBinding.root)

    class HistoryViewHolder(val fragmentAiHistoryBinding: FragmentAiHistoryBinding) :
        RecyclerView.ViewHolder(fragmentAiHistoryBinding.root)

    class GrammarViewHolder(val fragmentGrammarCheckBinding: FragmentGrammarCheckBinding) :
        RecyclerView.ViewHolder(fragmentGrammarCheckBinding.root)

    class ResponseViewHolder(val fragmentResponseBinding: FragmentResponseBinding) :
        RecyclerView.ViewHolder(fragmentResponseBinding.root)

    class TemplatesRequestViewHolder(val fragmentTemplatesBinding: FragmentTemplatesBinding) :
        RecyclerView.ViewHolder(fragmentTemplatesBinding.root)


    /**
     * Two entries count as the same row whenever their type numbers match, so a list holding one
     * type twice is matched by type alone.
     */
    class AiViewTypeDiffCallback : DiffUtil.ItemCallback<AiViewType>() {
        override fun areItemsTheSame(oldItem: AiViewType, newItem: AiViewType): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Contents are compared with equals, and only rows whose value changed are redrawn.
         */
        override fun areContentsTheSame(oldItem: AiViewType, newItem: AiViewType): Boolean {
            return oldItem == newItem
        }
    }
}
