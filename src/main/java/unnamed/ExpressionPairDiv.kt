/*
 * Holds two boolean expressions and serializes itself to JSON through ExpressionPairDivWriter with
 * the built-in parsing context. It caches a hash derived from its class and both expressions.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

public class ExpressionPairDiv(
    @JvmField public val expressionFirst: Expression<Boolean>,
    @JvmField public val expressionSecond: Expression<Boolean>
) : JSONSerializable, Hashable {
    @JvmField
    public var hash: Int? = null

    public override fun hash(): Int {
        // The hash is computed on the first call and stored in the public hash field, so later
        // calls reuse it; setting that field back to null makes the next call recompute it.
        val result: Int = hash ?: run {
            val hashValue = ExpressionPairDiv::class.hashCode() +
                    expressionFirst.hashCode() + expressionSecond.hashCode()
            hash = hashValue
            hashValue
        }
        return result
    }

    companion object {
        init {
            Expression.constant(true)
        }
    }

    public override fun writeToJSON(): JSONObject {
        val component = builtInParserComponent.o8.value
        return ExpressionPairDivWriter.serialize(builtInParsingContext, this)
    }

}
