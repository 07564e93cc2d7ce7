/*
 * Holds a required value expression and an optional one, caches a hash over both, and serializes
 * itself through a serializer taken from the shared parser component.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

public class DimensionValue(
    
    @JvmField public val value: Expression<Any>,

    @JvmField public val altValue: Expression<Double>?
) : JSONSerializable, Hashable {

    @JvmField
    public var hashCache: Int? = null

    /**
     * Computed once and kept in hashCache: the class hash plus the hash of value plus that of
     * altValue, or 0 when altValue is null.
     */
    public override fun hash(): Int {
        var it = hashCache
        if (it == null) {
            val c = DimensionValue::class.hashCode();
            val i = c + 0 + (value.hashCode() + 0);
            it = i + (altValue?.hashCode() ?: 0);
            hashCache = it
        }
        return it
    }
    
    public override fun writeToJSON(): JSONObject {
        // Makes sure the lazily created serializer exists before serializing.
        builtInParserComponent.N5.value as DimensionValueSerializer
        return DimensionValueSerializer.serialize(builtInParsingContext, this)
    }
    
    companion object {
        init {
            Expression.constant(SizeUnit.DP)
        }
    }
}
