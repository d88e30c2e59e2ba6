/*
 * An empty view model that adds no state or methods to ViewModel.
 */
package groups

import androidx.lifecycle.ViewModel

class GroupsViewModel : ViewModel()
