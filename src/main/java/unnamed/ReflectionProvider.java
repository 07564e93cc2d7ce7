/*
 * Holds one shared constant, DEFAULT, set to jq7.b; KotlinTypeContext.B passes bounds to it.
 */
package unnamed;

public interface ReflectionProvider {
   lq7 DEFAULT = jq7.b;
}
