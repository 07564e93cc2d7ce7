/*
 * Abstract list base that adds the RandomAccess marker and ListContract to BaseList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ListContract {}
