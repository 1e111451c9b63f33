/*
 * Shows a chat screen. The view model's stored messages are sorted by timestamp and fed to a list
 * adapter, and the typed draft is mirrored into the view model. The send icon sends the draft,
 * clears the field and asks the view model to refetch. Two collectors keep the list and its scroll
 * position in step, and both need the adapter to exist before they start.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentChatBinding
import co.eldarel.emailproviders.presentation.adapter.MessageAdapter
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : Fragment() {
    /**
     * Scoped to nav_main_graph, so other destinations in that graph share this same view model
     * instance.
     */
    val viewModel by hiltNavGraphViewModels<AiMainViewModel>(R.id.nav_main_graph)

    private var _binding: FragmentChatBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction; reading it at any other time
     * throws.
     */
    private val binding get() = _binding!!

    lateinit var messageAdapter: MessageAdapter

    private fun fetchMessagesFromDb() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFromDb.collect {
                // Ascending order puts the newest message last, which is why the next lines scroll
                // to size - 1.
                val value = it.sortedBy { item -> item.timestamp }
                messageAdapter.submitList(value)
                viewModel.setUpChatItemPosition(value.size)
                binding.recyclerView.scrollToPosition(value.size - 1)
            }
        }
    }

    private fun scrollToEnd() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatItemPosition.collect {
                // A position of 0 would give scrollToPosition(-1), so that case is skipped.
                if (it != 0) {
                    binding.recyclerView.scrollToPosition(it - 1)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatBinding.inflate(
            inflater, container, false
        )

        messageAdapter = MessageAdapter(viewModel.username)
        binding.recyclerView.adapter = messageAdapter
        // Restores the saved draft before the watcher is attached, so restoring it does not write
        // back into the view model.
        binding.messageText.setText(viewModel.messageText)
        binding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.messageText = s.toString()
            }
        })
        binding.messageLayout.setEndIconOnClickListener {
            viewModel.sendMessage()
            // Clearing the field triggers afterTextChanged, which also resets
            // viewModel.messageText to an empty string.
            binding.messageText.setText("")
            viewModel.fetchMessagesFromDb()
        }

        fetchMessagesFromDb()
        scrollToEnd()
        return binding.root
    }
}
