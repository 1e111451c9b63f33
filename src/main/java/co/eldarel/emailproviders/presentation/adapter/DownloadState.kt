/*
 * Four states of one attachment download; only Downloading carries a progress value.
 */
package co.eldarel.emailproviders.presentation.adapter

sealed class DownloadState {
    object Idle : DownloadState()
    data class Downloading(val progress: Int) : DownloadState()
    object Completed : DownloadState()
    object Failed : DownloadState()
}
