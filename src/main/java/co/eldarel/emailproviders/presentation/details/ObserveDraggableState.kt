/*
 * Suspends while copying each emitted draggable flag onto the fragment's behavior.
 */
package co.eldarel.emailproviders.presentation.details

internal suspend inline fun DetailsFragment.observeDraggableState() {
    viewModel.isDraggableState.collect {
        behavior.isDraggable = it
    }
}
