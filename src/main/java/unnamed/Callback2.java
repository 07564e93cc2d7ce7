/*
 * Contract with two operations on a b17 target: one sets a boolean flag on it, the other handles
 * it and reports a boolean result.
 */
package unnamed;

public interface Callback2 {
   void setFlag(b17 target, boolean flag);

   boolean handle(b17 target);
}
