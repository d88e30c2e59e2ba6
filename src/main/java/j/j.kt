package j

typealias d_2 = android.view.View.OnAttachStateChangeListener
