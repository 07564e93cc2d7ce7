/*
 * Shared FixedLongValue constants built from constant expressions: 5 for small, and 10 for both
 * medium and large.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object DefaultDurations {

    @JvmField
    val smallValue: FixedLongValue = FixedLongValue(Expression.constant(5L))

    @JvmField
    val mediumValue: FixedLongValue = FixedLongValue(Expression.constant(10L))

    @JvmField
    val largeValue: FixedLongValue = FixedLongValue(Expression.constant(10L))
}
