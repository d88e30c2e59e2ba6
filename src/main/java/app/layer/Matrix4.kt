/*
 * Maps 2D points and rectangles through 4x4 float matrices stored as 16-entry arrays, and builds
 * and combines such arrays in place. transformBounds runs each rectangle corner through
 * projectPoint. setIdentity, multiply and translate overwrite the array passed in, so callers keep
 * and reuse their own arrays. Matrix4 wraps one array.
 */
package app.layer

import androidx.compose.ui.geometry.MutableRect
import app.geometry.PackedPoint
import app.graphics.Mask

class Matrix4(val values: FloatArray) {

    companion object {
        /**
         * Each call allocates a new array, so the caller may change the result freely.
         */
        fun identity() = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        /**
         * Maps a packed point through [matrix], dividing by the perspective term.
         * An infinite or NaN inverse of that term is replaced by 0.
         */
        fun projectPoint(matrix: FloatArray, point: Long): Long {
            val x = PackedPoint.x(point)
            val y = PackedPoint.y(point)

            // The point is taken with z = 0, so entries 8..11 never contribute.
            val ix = x * matrix[0] + y * matrix[4] + matrix[12]
            val iy = x * matrix[1] + y * matrix[5] + matrix[13]
            val ik = x * matrix[3] + y * matrix[7] + matrix[15]
            val ik_inv = 1 / ik

            // Example: the identity maps (3, 4) with ik = 1 to (3, 4). If ik is 0, the inverse is
            // infinite and the point collapses to (0, 0).
            val safeInverse = if (ik_inv.isInfinite() || ik_inv.isNaN()) 0f else ik_inv
            val res_x = ix * safeInverse
            val res_y = iy * safeInverse

            return Mask.packDimens(res_x, res_y)
        }

        /**
         * Replaces [rect] with the bounds of its four corners mapped through [matrix].
         */
        fun transformBounds(matrix: FloatArray, rect: MutableRect) {
            // All four corners are mapped from the original rect before any of its fields is
            // overwritten.
            val tl = projectPoint(matrix, Mask.packDimens(rect.left, rect.top))
            val bl = projectPoint(matrix, Mask.packDimens(rect.left, rect.bottom))
            val tr = projectPoint(matrix, Mask.packDimens(rect.right, rect.top))
            val br = projectPoint(matrix, Mask.packDimens(rect.right, rect.bottom))

            // Bounding box of the four mapped corners
            rect.left = minOf(PackedPoint.x(tl), PackedPoint.x(bl), PackedPoint.x(tr), PackedPoint.x(br))
            rect.top = minOf(PackedPoint.y(tl), PackedPoint.y(bl), PackedPoint.y(tr), PackedPoint.y(br))
            // Example: with entry 0 set to -1, rect (0, 0, 10, 5) maps to x values 0 and -10, so
            // left becomes -10 and right becomes 0.
            rect.right = maxOf(PackedPoint.x(tl), PackedPoint.x(bl), PackedPoint.x(tr), PackedPoint.x(br))
            rect.bottom = maxOf(PackedPoint.y(tl), PackedPoint.y(bl), PackedPoint.y(tr), PackedPoint.y(br))
        }

        /**
         * Writes all 16 entries; the identity is symmetric, so the index order does not matter.
         */
        fun setIdentity(m: FloatArray) {
            for (j in 0..3) {
                for (k in 0..3) {
                    m[k * 4 + j] = if (j == k) 1f else 0f
                }
            }
        }

        // Matrix4 * Matrix4 multiplication with result storage in result
        fun multiply(result: FloatArray, mat2: FloatArray) {
            // Entry i * 4 + j gets MatrixMath.dot(result, i, mat2, j). Every product is held in a
            // local first, because result is also an input and an early write would alter the
            // later dot products.
            val m00 = MatrixMath.dot(result, 0, mat2, 0)
            val m01 = MatrixMath.dot(result, 0, mat2, 1)
            val m02 = MatrixMath.dot(result, 0, mat2, 2)
            val m03 = MatrixMath.dot(result, 0, mat2, 3)
            val m10 = MatrixMath.dot(result, 1, mat2, 0)
            val m11 = MatrixMath.dot(result, 1, mat2, 1)
            val m12 = MatrixMath.dot(result, 1, mat2, 2)
            val m13 = MatrixMath.dot(result, 1, mat2, 3)
            val m20 = MatrixMath.dot(result, 2, mat2, 0)
            val m21 = MatrixMath.dot(result, 2, mat2, 1)
            val m22 = MatrixMath.dot(result, 2, mat2, 2)
            val m23 = MatrixMath.dot(result, 2, mat2, 3)
            val m30 = MatrixMath.dot(result, 3, mat2, 0)
            val m31 = MatrixMath.dot(result, 3, mat2, 1)
            val m32 = MatrixMath.dot(result, 3, mat2, 2)
            val m33 = MatrixMath.dot(result, 3, mat2, 3)
            result[0] = m00;
            result[1] = m01;
            result[2] = m02;
            result[3] = m03
            result[4] = m10;
            result[5] = m11;
            result[6] = m12;
            result[7] = m13
            result[8] = m20;
            result[9] = m21;
            result[10] = m22;
            result[11] = m23
            result[12] = m30;
            result[13] = m31;
            result[14] = m32;
            result[15] = m33
        }

        /**
         * Post-multiplies by the translation. On the identity, translate(5, 7) sets entries 12 and
         * 13 to 5 and 7, but if entry 0 is 2, the same call writes 10 to entry 12.
         */
        fun translate(mat: FloatArray, x: Float, y: Float) {
            // Applies a translation by (x, y, 0) to entries 12..15
            var m01 = mat[0] * x + mat[4] * y + mat[8] * 0f + mat[12]
            var m11 = mat[1] * x + mat[5] * y + mat[9] * 0f + mat[13]
            var m21 = mat[2] * x + mat[6] * y + mat[10] * 0f + mat[14]
            var m31 = mat[3] * x + mat[7] * y + mat[11] * 0f + mat[15]
            mat[12] = m01; mat[13] = m11; mat[14] = m21; mat[15] = m31
        }
    }

    /**
     * Equality needs the very same array; separate arrays with equal contents compare unequal.
     */
    override fun equals(other: Any?) = (other as? Matrix4)?.values === this.values
    override fun hashCode() = values.contentHashCode()
    override fun toString() = l4.d_2.V("""
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """)
}
