/*
 * Zero-argument lambda that invokes the wrapped action unless skip is true and then returns
 * S3.k_2.a. The kind value is stored, but each of the three branches in invoke runs the same
 * steps.
 */
package app.map

import kotlin.jvm.internal.Lambda

/**
 * Runs [action] unless [skip] is set.
 */
class ConditionalAction(
    @JvmField val skip: Boolean,
    @JvmField val action: d4.a_2,
    @JvmField val kind: Int
) : Lambda<Any?>(0), d4.a_2 {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                if (!this.skip) {
                    this.action.invoke()
                }
                return S3.k_2.a
            }

            1 -> {
                if (!this.skip) {
                    this.action.invoke()
                }
                return S3.k_2.a
            }

            else -> {
                if (!this.skip) {
                    this.action.invoke()
                }
                return S3.k_2.a
            }
        }
    }
}
