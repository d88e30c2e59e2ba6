package autofill

typealias AutofillInfoHolder = androidx.core.view.autofill.AutofillIdCompat
