package app.folder

import androidx.compose.runtime.mutableStateOf

/** The ids of the folders the user opened, the current one last. */
class FolderViewModel {
    val folderIds = mutableStateOf<List<Long>>(emptyList())
}
