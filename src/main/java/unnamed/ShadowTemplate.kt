/*
 * Describes a shadow by alpha, blur radius and color expressions plus an offset. It can be
 * compared with another shadow by evaluated values, keeps a cached structural hash, and serializes
 * through a shared serializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

public class ShadowTemplate(
    
    @JvmField public val alpha: Expression<Double>,
    
    @JvmField public val blurRadius: Expression<Long>,
    
    @JvmField public val color: Expression<Int>,
    
    @JvmField public val offset: Offset
) : JSONSerializable, Hashable {

    @JvmField
    public var hashCache: Int? = null

    /**
     * Each side is evaluated with its own resolver, so two templates with different expressions
     * still match when they resolve to equal values; a null other gives false, and the checks stop
     * at the first mismatch.
     */
    public fun isEquivalent(other: ShadowTemplate?, resolver: ExpressionResolver, otherResolver: ExpressionResolver): Boolean {
        return other != null && alpha.evaluate(resolver) == other.alpha.evaluate(otherResolver) && blurRadius.evaluate(resolver) == other.blurRadius.evaluate(otherResolver) && color.evaluate(resolver) == other.color.evaluate(otherResolver) && offset.isEquivalent(other.offset, resolver, otherResolver)
    }

    public override fun hash(): Int {
        var it = hashCache
        if (it == null) {
            val c = ShadowTemplate::class.hashCode();
            // Summed once from the class hash and the hashes of all four parts, then kept in
            // hashCache for later calls.
            it = ((c + 0) + (alpha.hashCode() + 0)) + (blurRadius.hashCode() + 0) + (color.hashCode() + 0) + (offset.hash() + 0);
            hashCache = it
        }
        return it
    }
    
    public override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.M6.value as ShadowTemplateSerializer).serialize(builtInParsingContext, this)
    }
    
    companion object {
        init {
            Expression.constant(0.19)
            Expression.constant(2L)
            Expression.constant(0)
        }
    }
}
