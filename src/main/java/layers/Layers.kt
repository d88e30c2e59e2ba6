package layers

/** What a layer list is drawn with: any value. */
typealias LayerSpec = Any
