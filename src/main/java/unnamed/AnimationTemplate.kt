/*
 * Carries an animation's three optional template fields (duration, interpolator and start delay),
 * each a Field wrapping an Expression, and turns itself into JSON on request. The JSON is not
 * built here: the work goes to AnimationTemplateWriter with the shared built-in parsing context.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class AnimationTemplate(
    duration: Field<Expression<Long>>?,
    interpolator: Field<Expression<AnimationInterpolator>>?,
    startDelay: Field<Expression<Long>>?
) : JSONSerializable, JsonTemplate<Any> {

    @JvmField
    val duration: Field<Expression<Long>>? = duration

    @JvmField
    val interpolator: Field<Expression<AnimationInterpolator>>? = interpolator

    @JvmField
    val startDelay: Field<Expression<Long>>? = startDelay

    override fun writeToJSON(): JSONObject {
        val value = builtInParserComponent.P1.value as AnimationTemplateWriter
        val context: ParsingContext = builtInParsingContext
        // The writer alone decides the JSON layout; this object supplies only itself and the
        // context, and null fields are passed as they are.
        return AnimationTemplateWriter.write(context, this)
    }

    companion object {
        init {
            Expression.constant(200L)
            Expression.constant(AnimationInterpolator.EASE_IN_OUT)
            Expression.constant(0L)
        }
    }

}
