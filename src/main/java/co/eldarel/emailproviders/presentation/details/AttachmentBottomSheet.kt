/*
 * Shows a bottom sheet for the attachments given to newInstance. They travel as a JSON string in
 * the fragment arguments and are parsed back with Gson on first use. Each row's callback calls
 * download(). download() marks the row at 0 percent, then copies the url's stream to a file in the
 * app's external Downloads folder on the IO dispatcher. It posts percentage updates to the adapter
 * on the main thread and finally sets Completed or Failed. The binding and adapter exist only from
 * view creation to onDestroyView.
 */
package co.eldarel.emailproviders.presentation.details

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentAttachmentSheetBinding
import co.eldarel.emailproviders.model.Attachment
import co.eldarel.emailproviders.presentation.adapter.AttachmentAdapter
import co.eldarel.emailproviders.presentation.adapter.DownloadState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists a message's attachments; each one is downloaded from its url into the app's Downloads
 * folder, with its progress shown on its row.
 */
class AttachmentBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentAttachmentSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // Kept in the arguments, so a sheet that the system re-creates lists them again.
    private val attachments: List<Attachment> by lazy {
        // Parses the JSON array under the "attachments" key, once per instance. requireArguments()
        // throws if the sheet was built without arguments.
        Gson().fromJson(requireArguments().getString("attachments"), Array<Attachment>::class.java).toList()
    }
    /**
     * Cleared in onDestroyView, so state updates that arrive later find null and are dropped.
     */
    private var attachmentAdapter: AttachmentAdapter? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttachmentSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAttachmentCount.text = attachments.size.toString()

        // The row's position goes through to download(), so every progress update and the final
        // state target that same row.
        val adapter = AttachmentAdapter(attachments) { index, attachment -> download(index, attachment) }
        attachmentAdapter = adapter
        binding.rvAttachments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttachments.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        attachmentAdapter = null
        _binding = null
    }

    private fun download(index: Int, attachment: Attachment) {
        // An attachment without a url is ignored and its row state is not touched.
        val url = attachment.url ?: return
        // The name comes from the attachment's file value, or else from the url's last path
        // segment. File(...).name keeps only the last component, so the file lands directly in
        // Downloads. Example: a url ending in /files/report.pdf with no file value gives
        // Downloads/report.pdf.
        val target = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            File(attachment.file ?: url.substringAfterLast('/')).name
        )
        // Marks the row at 0 percent at once, before any network work starts.
        attachmentAdapter?.updateDownloadState(index, DownloadState.Downloading(0))
        // Runs in the view's lifecycle scope, so destroying the sheet's view cancels this
        // coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            val state = withContext(Dispatchers.IO) {
                try {
                    val connection = URL(url).openConnection()
                    // This is -1 when the server sends no length. In that case no progress is
                    // posted, and the row stays at 0 until the final state.
                    val length = connection.contentLengthLong
                    connection.getInputStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var copied = 0L
                            var read = input.read(buffer)
                            while (read >= 0) {
                                output.write(buffer, 0, read)
                                copied += read
                                if (length > 0) {
                                    // Example: 4096 of 16384 bytes copied gives 4096 * 100 / 16384
                                    // = 25. The multiply happens in Long before the divide, so
                                    // early fractions do not round down to 0 and large files do
                                    // not overflow.
                                    val progress = (copied * 100 / length).toInt()
                                    // Switches to the main thread for each buffer read, up to 8192
                                    // bytes, because the adapter may only be touched there.
                                    withContext(Dispatchers.Main) {
                                        attachmentAdapter?.updateDownloadState(index, DownloadState.Downloading(progress))
                                    }
                                }
                                read = input.read(buffer)
                            }
                        }
                    }
                    DownloadState.Completed
                } catch (e: Exception) {
                    DownloadState.Failed
                }
            }
            // Back on the scope's main dispatcher here. The null-safe call drops the result if the
            // view has been destroyed.
            attachmentAdapter?.updateDownloadState(index, state)
        }
    }

    companion object {
        /**
         * Builds the sheet with the "attachments" argument that the lazy property reads back; a
         * sheet built any other way throws when the list is first read.
         */
        fun newInstance(attachments: List<Attachment>): AttachmentBottomSheet =
            AttachmentBottomSheet().also {
                it.arguments = bundleOf("attachments" to Gson().toJson(attachments))
            }
    }
}
