/*
 * Connects each of the fragment's view model flows to its own collector, so every stream keeps
 * updating the fragment while the receiving scope is active.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Each view model flow is collected in its own child coroutine.
internal fun CoroutineScope.observeFlows(fragment: EmailFragment) {
    // Each collection needs its own launch because collectLatest suspends until its flow
    // completes, so a single coroutine would not start the next collection until the previous flow
    // finished.
    launch {
        // collectLatest cancels any still-running block when a newer value arrives, so only work
        // for the latest value runs to the end.
        fragment.viewModel.accounts.collectLatest(accountsCollector(fragment))
    }

    launch {
        fragment.viewModel.selectedId.collectLatest(selectedIdCollector(fragment))
    }

    launch {
        fragment.viewModel.inboxUiState.collectLatest(inboxUiStateCollector(fragment))
    }

    launch {
        fragment.viewModel.needSignInAgain.collectLatest(needSignInAgainCollector(fragment))
    }

    launch {
        fragment.viewModel.mailCheckUiState.collectLatest(mailCheckUiStateCollector(fragment))
    }

    launch {
        fragment.viewModel.emailMessages.collectLatest(emailMessagesCollector(fragment))
    }

    launch {
        fragment.viewModel.filteredMessages.collectLatest(filteredMessagesCollector(fragment))
    }

    launch {
        fragment.viewModel.searchQuery.collectLatest(searchQueryCollector(fragment))
    }

    launch {
        fragment.viewModel.showRate.collectLatest(showRateCollector(fragment))
    }

    launch {
        fragment.viewModel.googleRevoked.collectLatest(googleRevokedCollector(fragment))
    }

    launch {
        fragment.viewModel.selectedMessage.collectLatest(selectedMessageCollector(fragment))
    }

    launch {
        fragment.viewModel.messageDetailsUiState.collectLatest(messageDetailsUiStateCollector(fragment))
    }
}
