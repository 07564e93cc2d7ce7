/*
 * Models a divider as a shape, an optional enabled expression and a required visible expression.
 * It gives the divider a lazily cached hash built from those parts and writes it to JSON through
 * the DividerWriter held by the built-in parser component.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class Divider(
    shape: ShapeSpec,
    enabled: Expression<Boolean>?,
    visible: Expression<Boolean>
) : JSONSerializable, Hashable {

    @JvmField
    val shape: ShapeSpec = shape

    @JvmField
    val enabled: Expression<Boolean>? = enabled

    @JvmField
    val visible: Expression<Boolean> = visible

    @JvmField
    var _hash: Int? = null

    override fun hash(): Int {
        // The hash is computed on the first call and kept in _hash, so later calls skip the work;
        // a null enabled adds 0.
        _hash?.let { return it }
        val hash = Divider::class.hashCode() + shape.hash() + (enabled?.hashCode() ?: 0) + visible.hashCode()
        _hash = hash
        return hash
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.g2.value as DividerWriter)
            .write(builtInParsingContext, this)
    }

    companion object {
        init {
            Expression.constant(true)
        }
    }

}
