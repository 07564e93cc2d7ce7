/*
 * Two override modes; the static block pairs NOT_SET with key 0 and EVENT_OVERRIDE with key 5 in a
 * sparse array.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode {
  NOT_SET,
  EVENT_OVERRIDE,
  ;

  static {
    SparseArray sparseArray;
    sparseArray = new SparseArray<>();

    sparseArray.put(0, NOT_SET);
    sparseArray.put(5, EVENT_OVERRIDE);
  }
}
