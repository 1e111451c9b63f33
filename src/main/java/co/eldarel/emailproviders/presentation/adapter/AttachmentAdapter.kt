/*
 * Shows a list of email attachments, each with a type badge, a file name and a download control
 * whose look follows a DownloadState for that row. The states live in a map keyed by list
 * position, and a missing key counts as Idle. A tap on the download button passes the position and
 * attachment to onDownloadClick. The caller reports progress back through updateDownloadState,
 * which stores the new state and rebinds only that row. The adapter never changes the attachment
 * list itself, so positions stay the map's keys.
 */
package co.eldarel.emailproviders.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.ItemAttachmentBinding
import co.eldarel.emailproviders.model.Attachment

/**
 * onDownloadClick receives the row position so the caller can pass that same index back to
 * updateDownloadState.
 */
class AttachmentAdapter(
    private val attachments: List<Attachment>,
    private val onDownloadClick: (index: Int, attachment: Attachment) -> Unit
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * Download state per list position; both onBindViewHolder and the click handler read an absent
     * entry as Idle.
     */
    private val downloadStates = mutableMapOf<Int, DownloadState>()

    inner class AttachmentViewHolder(
        private val binding: ItemAttachmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // state comes from onBindViewHolder, but the click listener set here reads downloadStates
        // again at tap time, so it sees any update made after this bind.
        fun bind(attachment: Attachment, state: DownloadState) {
            // A null file name shows as "Unknown", which has no dot, so its extension is empty and
            // it gets the fallback badge color.
            val fileName = attachment.file ?: "Unknown"
            // Takes the text after the last dot, uppercased, so "report.v2.pdf" gives "PDF" and a
            // name with no dot gives "". The badge keeps extensions of up to four letters as they
            // are and cuts longer ones to three, so "JPEG" stays and "TORRENT" shows "TOR".
            val extension = fileName.substringAfterLast('.', "").uppercase()

            // File extension badge
            binding.tvFileExtension.text = if (extension.length > 4) extension.take(3) else extension
            binding.tvFileName.text = fileName

            // Color the badge based on file type
            val bgDrawable = binding.tvFileExtension.background.mutate()
            // mutate() above gives this view its own drawable state, so the tint does not spread
            // to other badges that share the same background resource.
            bgDrawable.setTint(getExtensionColor(extension))

            // Download button click
            binding.btnDownload.setOnClickListener {
                // When the holder no longer has an adapter position, the tap is dropped rather
                // than indexing the map or the list.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentState = downloadStates[pos] ?: DownloadState.Idle
                // Only Idle and Failed start a download, so Failed also serves as retry, while
                // taps during Downloading or after Completed are ignored.
                when (currentState) {
                    is DownloadState.Idle, is DownloadState.Failed -> {
                        onDownloadClick(pos, attachments[pos])
                    }
                    else -> { /* Already downloading or completed, do nothing */ }
                }
            }

            // Update UI based on download state
            when (state) {
                is DownloadState.Idle -> bindIdleState()
                is DownloadState.Downloading -> bindDownloadingState(state.progress)
                is DownloadState.Completed -> bindCompletedState()
                is DownloadState.Failed -> bindFailedState()
            }
        }

        // Each bind* method sets the button, icon, tint and all three progress views, because
        // holders are recycled and would otherwise keep another row's look.
        private fun bindIdleState() {
            binding.btnDownload.visibility = View.VISIBLE
            binding.btnDownload.setImageResource(R.drawable.ic_download)
            binding.btnDownload.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.colorPrimary)
            binding.downloadProgress.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }

        // The button is hidden while downloading, so no second download can start from this row;
        // progress goes unchanged to both the bar and the format string.
        private fun bindDownloadingState(progress: Int) {
            binding.btnDownload.visibility = View.GONE
            binding.downloadProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = progress
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvProgress.text = binding.root.context.getString(
                R.string.attachment_progress_format, progress
            )
        }

        private fun bindCompletedState() {
            binding.btnDownload.visibility = View.VISIBLE
            binding.btnDownload.setImageResource(R.drawable.ic_download_done)
            // Clearing the tint lets the done icon show its own colors instead of the primary or
            // red tint left by an earlier bind.
            binding.btnDownload.imageTintList = null
            binding.downloadProgress.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }

        // Looks like Idle except for the red tint, and the click handler still accepts taps in
        // this state.
        private fun bindFailedState() {
            binding.btnDownload.visibility = View.VISIBLE
            binding.btnDownload.setImageResource(R.drawable.ic_download)
            binding.btnDownload.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.red)
            binding.downloadProgress.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }

        // Matches case-insensitively on the already uppercased extension; an unlisted or empty
        // extension gets the fallback color.
        private fun getExtensionColor(extension: String): Int {
            return when (extension.lowercase()) {
                "pdf" -> 0xFFE53935.toInt()
                "doc", "docx" -> 0xFF1E88E5.toInt()
                "xls", "xlsx" -> 0xFF43A047.toInt()
                "jpg", "jpeg", "png", "gif", "webp" -> 0xFF8E24AA.toInt()
                "mp3", "wav", "ogg" -> 0xFFE91E63.toInt()
                "mp4", "avi", "mov" -> 0xFF00ACC1.toInt()
                "zip", "rar", "7z" -> 0xFFFB8C00.toInt()
                else -> 0xFF757575.toInt()
            }
        }
    }

    override fun getItemCount(): Int = attachments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]
        val state = downloadStates[position] ?: DownloadState.Idle
        holder.bind(attachment, state)
    }

    /**
     * Stores the state by position and calls notifyItemChanged, which runs onBindViewHolder for
     * that row with the new state; for example, updateDownloadState(2, Downloading(40)) hides row
     * 2's button and shows 40 in its progress bar and text.
     */
    fun updateDownloadState(position: Int, state: DownloadState) {
        downloadStates[position] = state
        notifyItemChanged(position)
    }
}
