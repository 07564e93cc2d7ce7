/*
 * Holds an x and y Dimension pair and supports three operations. It compares itself against
 * another offset under two expression resolvers, produces a memoized content hash, and writes
 * itself to JSON through the shared built-in serializer. Both dimensions are final, so once the
 * hash is cached it stays consistent with them.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class Offset implements JSONSerializable, Hashable {
  public final Dimension xValue;
  public final Dimension yValue;
  /**
   * Null until hash() first runs, then holds the result so later calls return it without
   * recomputing.
   */
  public Integer cachedHash;

  public Offset(Dimension xValue, Dimension yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  public final boolean isEquivalent(Offset other, ExpressionResolver expressionResolver, ExpressionResolver expressionResolver1) {
    if (other == null) {
        return false;
    }

    // A null other is never equivalent, and y is compared only when x already matches.
    boolean areEquivalent = this.xValue.isEquivalent(other.xValue, expressionResolver, expressionResolver1);
    if (areEquivalent) {
        return this.yValue.isEquivalent(other.yValue, expressionResolver, expressionResolver1);
    }

    return false;
  }

  @Override
  public final int hash() {
    int hash;
    Integer cachedHash = this.cachedHash;
    if (cachedHash != null) {
      return cachedHash.intValue();
    }

    // The hash starts from the Kotlin class hash and then adds the x and y hashes, so the result
    // depends on the type as well as on both dimensions.
    hash = Reflection.factory.getOrCreateKotlinClass(Offset.class).hashCode();
    hash += this.xValue.hash();

    hash += this.yValue.hash();
    this.cachedHash = hash;
    return hash;
  }

  @Override
  public final JSONObject writeToJSON() {
    OffsetSerializer serializer = (OffsetSerializer) BuiltInParserKt.getBuiltInParserComponent().W5.getValue();
    ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
    serializer.getClass();
    JSONObject json = new JSONObject();
    // The same dimension writer serializes both keys, so "x" and "y" always share one format.
    DimensionWriter writer = serializer.component.M2;
    JsonPropertyParser.write(parsingContext, json, "x", xValue, writer);
    JsonPropertyParser.write(parsingContext, json, "y", yValue, writer);
    return json;
  }
}
