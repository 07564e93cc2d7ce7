/*
 * Exposes three shared constant Boolean expressions as static fields, two false and one true.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object DefaultValues {

    @JvmField
    val defaultFalseA: Expression<Boolean> = Expression.constant(false)

    @JvmField
    val defaultFalseB: Expression<Boolean> = Expression.constant(false)

    @JvmField
    val defaultTrue: Expression<Boolean> = Expression.constant(true)

}
