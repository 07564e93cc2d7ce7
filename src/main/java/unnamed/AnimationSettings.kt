/*
 * Holds six expression-valued animation settings: an interpolator, four doubles and an enabled
 * flag. hash() adds the class hash to each field's hash and caches the sum. writeToJSON turns the
 * object into JSON through AnimationSettingsSerializer, using the built-in parsing context.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext

import org.json.JSONObject

class AnimationSettings(
    val interpolator: Expression<AnimationInterpolator>,
    val firstValue: Expression<Double>,
    val startValue: Expression<Double>,
    val endValue: Expression<Double>,
    val lastValue: Expression<Double>,
    val isEnabled: Expression<Boolean>,
) : JSONSerializable, Hashable {

    /**
     * Null until hash() first runs. The fields are read-only references, so the cached sum is
     * reused on every later call.
     */
    var cachedHash: Int? = null

    override fun hash(): Int {
        val d = cachedHash
        if (d != null) return d

        // Plain addition does not depend on order, so swapping the values of two fields gives the
        // same hash.
        val hash =
            AnimationSettings::class.hashCode() +
                interpolator.hashCode() +
                firstValue.hashCode() +
                startValue.hashCode() +
                endValue.hashCode() +
                lastValue.hashCode() +
                isEnabled.hashCode()
        cachedHash = hash
        return hash
    }

    override fun writeToJSON(): JSONObject {
        val value = getBuiltInParserComponent().n5.value as AnimationSettingsSerializer
        val builtInParsingContext: ParsingContext = getBuiltInParsingContext()
        return AnimationSettingsSerializer.serialize(builtInParsingContext, this)
    }

    companion object {
        init {
            Expression.constant(AnimationInterpolator.EASE_IN_OUT)
            val one = 1.0
            Expression.constant(one)
            Expression.constant(one)
            Expression.constant(one)
            Expression.constant(one)
            Expression.constant(false)
        }
    }
}
