package circles

import androidx.lifecycle.ViewModel

class CirclesViewModel : ViewModel()
