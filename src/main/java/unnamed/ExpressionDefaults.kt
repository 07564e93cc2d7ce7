/*
 * Holds shared default values: a fixed size of 5, a constant 10 and a tagged zero.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object ExpressionDefaults {
    @JvmField
    val DEFAULT_FIRST = FixedSizeValue(Expression.constant(5L))

    @JvmField
    val DEFAULT_SECOND: Expression<Long> = Expression.constant(10L)

    @JvmField
    val DEFAULT_THIRD = TaggedValue(0)
}
