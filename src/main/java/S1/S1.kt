/*
 * Wraps datatransport's TransportRuntime and, for a destination, gathers what a transport needs:
 * the encodings (proto unless the destination lists its own), a TransportContext carrying the
 * destination's name and extras, and this wrapper. The companion's b must initialize the runtime
 * with a Context before a fetches the shared instance.
 */
package S1

import android.content.Context
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.Destination
import com.google.android.datatransport.runtime.EncodedDestination
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime

/** The transport runtime. */
class p_2(val runtime: TransportRuntime) {
    /** What a transport to [destination] needs: its encodings ([TransportFactoryParts.b]), context and runtime. */
    fun c(destination: Destination) = TransportFactoryParts(
        (destination as? EncodedDestination)?.supportedEncodings ?: setOf(Encoding.of("proto")),
        TransportContext.builder().setBackendName(destination.name).setExtras(destination.extras).build(),
        this,
    )

    companion object {
        fun b(context: Context) = TransportRuntime.initialize(context)

        fun a() = p_2(TransportRuntime.getInstance())
    }
}

/**
 * JvmField keeps the three fields plain, so callers read b, c and d directly.
 */
class TransportFactoryParts(@JvmField val b: Set<Encoding>, @JvmField val c: TransportContext, @JvmField val d: p_2)
