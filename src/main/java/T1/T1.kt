package T1

import android.content.Context

// The backend registry of datatransport and its creation-context factory; the library keeps both package-private.

/** Makes the creation context of a backend. */
class d_2

/** The backends that [context]'s manifest names. */
class f_2(@JvmField val context: Context, @JvmField val creationContextFactory: d_2)
