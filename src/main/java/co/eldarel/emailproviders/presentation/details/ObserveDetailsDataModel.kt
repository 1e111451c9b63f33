/*
 * Suspends while collecting the details model flow and rebuilds the UI for each non-null model.
 */
package co.eldarel.emailproviders.presentation.details

internal suspend inline fun DetailsFragment.observeDetailsDataModel() {
    viewModel.detailsDataModel.collect { model ->
        if (model != null) {
            myDataModel = model
            setupUI(currentColor)
        }
    }
}
