/*
 * Shows saved AI email responses as a list, each row displaying the full response, a subject taken
 * from it by extractSubject, and buttons whose clicks go straight to the constructor callbacks.
 * The adapter does no copying, sharing, sending or reporting itself; it passes the response text,
 * a rating or the whole record outward. Rows are diffed by id first, then by whole-record
 * equality.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.databinding.AiHistoryItemBinding
import co.eldarel.emailproviders.model.aiDb.EmailResponseDb

class AiHistoryAdapter(
    private val copyText: (String) -> Unit,
    private val shareApp: () -> Unit,
    private val sendButton: (String) -> Unit,
    private val reportButton: (Int) -> Unit,
    private val clickItem: (EmailResponseDb) -> Unit,
) : ListAdapter<EmailResponseDb, AiHistoryAdapter.AiHistoryViewHolder>(diff) {

    /**
     * Position whose full-response section is shown; -1 matches no adapter position, so while it
     * holds -1 every row's aiResponseFull stays gone.
     */
    private var expandedPosition: Int = -1
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): AiHistoryViewHolder {
        val binding = AiHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AiHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AiHistoryViewHolder, position: Int) {
        val email = getItem(position)
        holder.onBind(email)
    }

    inner class AiHistoryViewHolder(
        val aiHistoryItemBinding: AiHistoryItemBinding,
    ) : RecyclerView.ViewHolder(aiHistoryItemBinding.root) {

        fun onBind(emailResponseDb: EmailResponseDb) {
            aiHistoryItemBinding.apply {
                messageText.setText(emailResponseDb.response)
                copyBtn.setOnClickListener {
                    copyText(emailResponseDb.response)
                }
                shareAppBtn.setOnClickListener {
                    shareApp()
                }
                sendBtn.setOnClickListener {
                    sendButton(emailResponseDb.response)
                }
                aiResponse.text = extractSubject(emailResponseDb.response)
                // Only ratings the user makes below five trigger a report, and the float is
                // truncated, so 3.5 stars reports 3; programmatic changes and five stars report
                // nothing.
                ratingBar.setOnRatingBarChangeListener { _, ratingValue, userReg ->
                    if (userReg && ratingValue < 5) {
                        reportButton(ratingValue.toInt())
                    }
                }
                btnReport.setOnClickListener {
                    // The report button reports with a rating of 0, regardless of the stars.
                    reportButton(0)
                }
                val isExpanded = adapterPosition == expandedPosition
                aiResponseFull.visibility = if (isExpanded) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    clickItem(emailResponseDb)
                }
            }

        }
    }

    // Returns the text after "Subject:" up to the line end, or the whole input when there is none.
    fun extractSubject(input: String): String {
        // The lookbehind starts the match just after "Subject:" and the lazy group stops at the
        // first line break or the end of input, so "Subject: Hi there\nBody" yields "Hi there"
        // after trimming.
        val pattern = Regex("(?<=Subject:)(.*?)(\\n|$)")
        return pattern.find(input)?.groups?.get(1)?.value?.trim() ?: input.trim()
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<EmailResponseDb>() {
            override fun areItemsTheSame(
                oldItem: EmailResponseDb,
                newItem: EmailResponseDb,
            ): Boolean {
                // Records count as the same row when their ids match, so DiffUtil can show moves
                // and edits instead of removing and re-adding rows.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: EmailResponseDb,
                newItem: EmailResponseDb,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
