/*
 * Holds a shared constant DP size-unit expression and a type helper that checks size units.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object ConstantsHolder2 {
  val defaultExpression = Expression.constant(SizeUnit.DP)
  val typeHelper = TypeHelper.from(SizeUnit.DP, TypeValidators.isSizeUnit)
}
