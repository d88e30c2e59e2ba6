/*
 * Holds a layer's drawing properties and records in a bitmask which of them changed. Each setter
 * compares the new value with the stored one, and only on a change ORs its own bit into dirtyFlags
 * and stores the value, so an equal value leaves both untouched. Density and fontScale are
 * forwarded to densityDelegate, which must be assigned before either is read. The fields can also
 * be written directly, and such writes set no bit.
 */
package app.layer

import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Shape

class LayerProperties : Density {
    /**
     * Bits gathered from the setters: starting from zero, setAlpha then setScaleX with new values
     * gives 0x4 or 0x1 = 0x5. No method in this class clears it.
     */
    var dirtyFlags: Int = 0
    @JvmField
    var scaleX: Float = 0f
    @JvmField
    var scaleY: Float = 0f
    @JvmField
    var alpha: Float = 0f
    @JvmField
    var translationX: Float = 0f
    @JvmField
    var translationY: Float = 0f
    @JvmField
    var shadowElevation: Float = 0f

    @JvmField
    var transformOrigin: Long = 0

    @JvmField
    var ambientShadowColor: Long = 0
    @JvmField
    var rotationX: Float = 0f

    /**
     * rotationY, cameraDistance, clip and compositingStrategy have no flag-setting method here, so
     * writes to them leave dirtyFlags unchanged.
     */
    var rotationY: Float = 0f
    @JvmField
    var rotationZ: Float = 0f

    var cameraDistance: Float = 0f
    @JvmField
    var spotShadowColor: Long = 0

    @JvmField
    var outlineShape: Shape? = null

    var clip: Boolean = false

    var compositingStrategy: Int = 0

    /**
     * Because this is lateinit, reading density or fontScale before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var densityDelegate: Density
    override val density: Float
        get() = densityDelegate.density
    override val fontScale: Float
        get() = densityDelegate.fontScale

    /**
     * Called by update, so an animated value sets bit 0x4 only when it differs from the current
     * alpha.
     */
    fun setAlpha(alpha: Float) {
        if (this.alpha != alpha) {
            dirtyFlags = dirtyFlags or 0x4
            this.alpha = alpha
        }
    }

    /**
     * The values are compared with PackedColor.isSame rather than with != on the raw Long, and a
     * match by that test sets no flag and keeps the stored value.
     */
    fun setTransformOrigin(transformOrigin: Long) {
        if (!PackedColor.isSame(this.transformOrigin, transformOrigin)) {
            dirtyFlags = dirtyFlags or 0x40
            this.transformOrigin = transformOrigin
        }
    }

    fun setRotationX(rotationX: Float) {
        if (this.rotationX != rotationX) {
            dirtyFlags = dirtyFlags or 0x100
            this.rotationX = rotationX
        }
    }

    fun setRotationZ(rotationZ: Float) {
        if (this.rotationZ != rotationZ) {
            dirtyFlags = dirtyFlags or 0x400
            this.rotationZ = rotationZ
        }
    }

    fun setScaleX(scaleX: Float) {
        if (this.scaleX != scaleX) {
            dirtyFlags = dirtyFlags or 0x1
            this.scaleX = scaleX
        }
    }

    fun setScaleY(scaleY: Float) {
        if (this.scaleY != scaleY) {
            dirtyFlags = dirtyFlags or 0x2
            this.scaleY = scaleY
        }
    }

    fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation != shadowElevation) {
            dirtyFlags = dirtyFlags or 0x20
            this.shadowElevation = shadowElevation
        }
    }

    /**
     * The shapes are compared with equals, so a distinct but equal Shape leaves bit 0x2000 clear,
     * and null is accepted and compared the same way.
     */
    fun setOutlineShape(outlineShape: Shape?) {
        if (this.outlineShape != outlineShape) {
            dirtyFlags = dirtyFlags or 0x2000
            this.outlineShape = outlineShape
        }
    }

    /**
     * Uses the same PackedColor.isSame check as setTransformOrigin, and sets bit 0x80 on a change.
     */
    fun setAmbientShadowColor(ambientShadowColor: Long) {
        if (!PackedColor.isSame(this.ambientShadowColor, ambientShadowColor)) {
            dirtyFlags = dirtyFlags or 0x80
            this.ambientShadowColor = ambientShadowColor
        }
    }

    /**
     * Unlike the ambient color, this is compared with plain != on the Long.
     */
    fun setSpotShadowColor(spotShadowColor: Long) {
        if (this.spotShadowColor != spotShadowColor) {
            dirtyFlags = dirtyFlags or 0x1000
            this.spotShadowColor = spotShadowColor
        }
    }

    fun setTranslationX(translationX: Float) {
        if (this.translationX != translationX) {
            dirtyFlags = dirtyFlags or 0x8
            this.translationX = translationX
        }
    }

    fun setTranslationY(translationY: Float) {
        if (this.translationY != translationY) {
            dirtyFlags = dirtyFlags or 0x10
            this.translationY = translationY
        }
    }

    /** A layer that follows an animated value takes it as its alpha. */
    fun update(value: Float) = setAlpha(value)
}
