package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val selectedEmailDataStore: SelectedEmailDataStore,
) : BaseViewModel() {
    private val _deleteAbleEmail = MutableStateFlow("")
    private val _mainNewLayoutState = MutableStateFlow(true)
    private val _detailsFragmentState = MutableStateFlow(true)
    private val _myDataModel = MutableStateFlow(MyDataModel())
    private val _isDraggableState = MutableStateFlow(false)
    private val _attachmentUrl = MutableStateFlow(arrayListOf<String>())
    private val _attachmentFiles = MutableStateFlow(arrayListOf<String>())

    fun setAttachmentFiles(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) { _attachmentFiles.emit(list) }
    }

    fun setAttachmentUrl(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) { _attachmentUrl.emit(list) }
    }

    fun setCurrentPageState(currentPage: MainFragment.Tab) {
        viewModelScope.launch(block = MainViewModelSetCurrentPageStateClosure(currentPage, this))
    }

    fun setDataModel(dataModel: MyDataModel) {
        viewModelScope.launch(Dispatchers.IO) { _myDataModel.emit(dataModel) }
    }

    fun setDeleteAbleEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) { _deleteAbleEmail.emit(email) }
    }

    fun setDetailsFragmentIsClosed() {
        viewModelScope.launch(Dispatchers.IO) { _detailsFragmentState.emit(true) }
    }

    fun setDetailsFragmentIsOpened() {
        viewModelScope.launch(Dispatchers.IO) { _detailsFragmentState.emit(false) }
    }

    fun setDraggable() {
        viewModelScope.launch(Dispatchers.IO) { _isDraggableState.emit(true) }
    }

    fun setMainLayoutVisible() {
        viewModelScope.launch(Dispatchers.IO) { _mainNewLayoutState.emit(true) }
    }

    fun setNewLayoutVisible() {
        viewModelScope.launch(Dispatchers.IO) { _mainNewLayoutState.emit(false) }
    }

    fun setNotDraggable() {
        viewModelScope.launch(Dispatchers.IO) { _isDraggableState.emit(false) }
    }

    fun setSelectedEmail(email: String, isPrivate: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.setSelectedEmail(email, isPrivate)
        }
    }
}
