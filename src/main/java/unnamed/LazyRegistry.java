/*
 * Builds a fixed table of public lazily created values when a registry is constructed, one for
 * each pairing of a provider class with a small byte index, each held in a final field. There is
 * no explicit constructor, so the implicit one runs every field initializer and instance
 * initializer block from top to bottom. Each step creates a new provider that holds this registry
 * and its index, then hands that provider to LazyValues.create. The registry itself is the one
 * object this file gives to every provider. Callers read the fields directly, and what each value
 * becomes is decided by LazyValues and the provider classes.
 */
package unnamed;

// Each value is created lazily by a provider set, which picks what to build from the index it is given.
public final class LazyRegistry
{
    /**
     * Passes this while the registry is still being built, so every field declared further down is
     * still null at this moment. A provider that read registry fields from its own constructor, or
     * from inside LazyValues.create, would see only the fields above it. The cast keeps the
     * literal's value here because every index used in this class lies between 0 and 29, inside
     * the byte range of -128 to 127. An index of 200 would wrap to -56 under the same cast.
     */
    public final LazyValue sharedEntry21 = LazyValues.create(new SharedProviderSet(this, (byte) 21));
    public final LazyValue sharedEntry22 = LazyValues.create(new SharedProviderSet(this, (byte) 22));
    public final LazyValue sharedEntry23 = LazyValues.create(new SharedProviderSet(this, (byte) 23));
    public final LazyValue sharedEntry24 = LazyValues.create(new SharedProviderSet(this, (byte) 24));
    public final LazyValue sharedEntry25 = LazyValues.create(new SharedProviderSet(this, (byte) 25));
    public final LazyValue sharedEntry26 = LazyValues.create(new SharedProviderSet(this, (byte) 26));
    public final LazyValue sharedEntry27 = LazyValues.create(new SharedProviderSet(this, (byte) 27));
    public final LazyValue sharedEntry28 = LazyValues.create(new SharedProviderSet(this, (byte) 28));
    /**
     * Closes the SharedProviderSet fields, which take only indices 21 to 29. The same index 21
     * goes to SharedProviderSet at the top and to ProviderSet1 below, so an index alone does not
     * pick out a field; the pair of provider class and index does.
     */
    public final LazyValue sharedEntry29 = LazyValues.create(new SharedProviderSet(this, (byte) 29));

    /**
     * Every field gets its own new provider instance, so no two fields share a provider object
     * even when they use the same class. The digits in each name match both the provider class and
     * the byte index, as set1Entry0 pairs ProviderSet1 with 0. Keeping that match when adding a
     * field keeps the names usable as a lookup by set and index.
     */
    public final LazyValue set1Entry0 = LazyValues.create(new ProviderSet1(this, (byte) 0));
    public final LazyValue set1Entry1 = LazyValues.create(new ProviderSet1(this, (byte) 1));
    public final LazyValue set1Entry2 = LazyValues.create(new ProviderSet1(this, (byte) 2));
    public final LazyValue set1Entry3 = LazyValues.create(new ProviderSet1(this, (byte) 3));
    public final LazyValue set1Entry4 = LazyValues.create(new ProviderSet1(this, (byte) 4));
    public final LazyValue set1Entry5 = LazyValues.create(new ProviderSet1(this, (byte) 5));
    public final LazyValue set1Entry6 = LazyValues.create(new ProviderSet1(this, (byte) 6));
    public final LazyValue set1Entry7 = LazyValues.create(new ProviderSet1(this, (byte) 7));
    public final LazyValue set1Entry8 = LazyValues.create(new ProviderSet1(this, (byte) 8));
    public final LazyValue set1Entry9 = LazyValues.create(new ProviderSet1(this, (byte) 9));
    /**
     * ProviderSet1 runs unbroken from 0 up to 26 in this block. Field initializers execute in the
     * order they are written, so these create calls happen one after another in ascending index
     * order.
     */
    public final LazyValue set1Entry10 = LazyValues.create(new ProviderSet1(this, (byte) 10));
    public final LazyValue set1Entry11 = LazyValues.create(new ProviderSet1(this, (byte) 11));
    public final LazyValue set1Entry12 = LazyValues.create(new ProviderSet1(this, (byte) 12));
    public final LazyValue set1Entry13 = LazyValues.create(new ProviderSet1(this, (byte) 13));
    public final LazyValue set1Entry14 = LazyValues.create(new ProviderSet1(this, (byte) 14));
    public final LazyValue set1Entry15 = LazyValues.create(new ProviderSet1(this, (byte) 15));
    public final LazyValue set1Entry16 = LazyValues.create(new ProviderSet1(this, (byte) 16));
    public final LazyValue set1Entry17 = LazyValues.create(new ProviderSet1(this, (byte) 17));
    public final LazyValue set1Entry18 = LazyValues.create(new ProviderSet1(this, (byte) 18));
    public final LazyValue set1Entry19 = LazyValues.create(new ProviderSet1(this, (byte) 19));
    public final LazyValue set1Entry20 = LazyValues.create(new ProviderSet1(this, (byte) 20));
    public final LazyValue set1Entry21 = LazyValues.create(new ProviderSet1(this, (byte) 21));
    public final LazyValue set1Entry22 = LazyValues.create(new ProviderSet1(this, (byte) 22));
    public final LazyValue set1Entry23 = LazyValues.create(new ProviderSet1(this, (byte) 23));
    public final LazyValue set1Entry24 = LazyValues.create(new ProviderSet1(this, (byte) 24));
    public final LazyValue set1Entry25 = LazyValues.create(new ProviderSet1(this, (byte) 25));
    public final LazyValue set1Entry26 = LazyValues.create(new ProviderSet1(this, (byte) 26));

    /**
     * ProviderSet2 begins before ProviderSet1 is complete, because set1Entry27 to set1Entry29 come
     * just below. Since initializers follow textual order and not index order, set2Entry0 to
     * set2Entry2 are created before those last three ProviderSet1 entries.
     */
    public final LazyValue set2Entry0 = LazyValues.create(new ProviderSet2(this, (byte) 0));
    public final LazyValue set2Entry1 = LazyValues.create(new ProviderSet2(this, (byte) 1));
    public final LazyValue set2Entry2 = LazyValues.create(new ProviderSet2(this, (byte) 2));
    /**
     * These three complete ProviderSet1's range, so it has each index from 0 to 29 exactly once.
     * Moving them up beside set1Entry26 would change when their create calls run relative to the
     * ProviderSet2 entries above, and any side effect of LazyValues.create or of the ProviderSet1
     * constructor would move with them.
     */
    public final LazyValue set1Entry27 = LazyValues.create(new ProviderSet1(this, (byte) 27));
    public final LazyValue set1Entry28 = LazyValues.create(new ProviderSet1(this, (byte) 28));
    public final LazyValue set1Entry29 = LazyValues.create(new ProviderSet1(this, (byte) 29));

    /**
     * Entries are mostly laid out in runs of three consecutive indices, and runs of different sets
     * alternate. Here ProviderSet2's run 3 to 5 is followed by ProviderSet3's 0 to 2 and then by
     * ProviderSet2's 6 to 8.
     */
    public final LazyValue set2Entry3 = LazyValues.create(new ProviderSet2(this, (byte) 3));
    public final LazyValue set2Entry4 = LazyValues.create(new ProviderSet2(this, (byte) 4));
    public final LazyValue set2Entry5 = LazyValues.create(new ProviderSet2(this, (byte) 5));
    /**
     * These are the first ProviderSet3 entries. Like every provider here, each one captures this,
     * so once construction has returned it can reach any public field of the registry, including
     * those that belong to other sets.
     */
    public final LazyValue set3Entry0 = LazyValues.create(new ProviderSet3(this, (byte) 0));
    public final LazyValue set3Entry1 = LazyValues.create(new ProviderSet3(this, (byte) 1));
    public final LazyValue set3Entry2 = LazyValues.create(new ProviderSet3(this, (byte) 2));
    public final LazyValue set2Entry6 = LazyValues.create(new ProviderSet2(this, (byte) 6));
    public final LazyValue set2Entry7 = LazyValues.create(new ProviderSet2(this, (byte) 7));
    public final LazyValue set2Entry8 = LazyValues.create(new ProviderSet2(this, (byte) 8));
    public final LazyValue set3Entry3 = LazyValues.create(new ProviderSet3(this, (byte) 3));
    public final LazyValue set3Entry4 = LazyValues.create(new ProviderSet3(this, (byte) 4));
    public final LazyValue set3Entry5 = LazyValues.create(new ProviderSet3(this, (byte) 5));
    /**
     * set2Entry9 through set2Entry20 form one run of twelve, so their create calls run back to
     * back in ascending index order with no other set in between.
     */
    public final LazyValue set2Entry9 = LazyValues.create(new ProviderSet2(this, (byte) 9));
    public final LazyValue set2Entry10 = LazyValues.create(new ProviderSet2(this, (byte) 10));
    public final LazyValue set2Entry11 = LazyValues.create(new ProviderSet2(this, (byte) 11));
    public final LazyValue set2Entry12 = LazyValues.create(new ProviderSet2(this, (byte) 12));
    public final LazyValue set2Entry13 = LazyValues.create(new ProviderSet2(this, (byte) 13));
    public final LazyValue set2Entry14 = LazyValues.create(new ProviderSet2(this, (byte) 14));
    public final LazyValue set2Entry15 = LazyValues.create(new ProviderSet2(this, (byte) 15));
    public final LazyValue set2Entry16 = LazyValues.create(new ProviderSet2(this, (byte) 16));
    public final LazyValue set2Entry17 = LazyValues.create(new ProviderSet2(this, (byte) 17));
    public final LazyValue set2Entry18 = LazyValues.create(new ProviderSet2(this, (byte) 18));
    public final LazyValue set2Entry19 = LazyValues.create(new ProviderSet2(this, (byte) 19));
    public final LazyValue set2Entry20 = LazyValues.create(new ProviderSet2(this, (byte) 20));
    /**
     * ProviderSet3 continues with 6 to 14 in a single run. Together with 0 to 5 above, this set
     * has received every index from 0 to 14 before any of its higher indices.
     */
    public final LazyValue set3Entry6 = LazyValues.create(new ProviderSet3(this, (byte) 6));
    public final LazyValue set3Entry7 = LazyValues.create(new ProviderSet3(this, (byte) 7));
    public final LazyValue set3Entry8 = LazyValues.create(new ProviderSet3(this, (byte) 8));
    public final LazyValue set3Entry9 = LazyValues.create(new ProviderSet3(this, (byte) 9));
    public final LazyValue set3Entry10 = LazyValues.create(new ProviderSet3(this, (byte) 10));
    public final LazyValue set3Entry11 = LazyValues.create(new ProviderSet3(this, (byte) 11));
    public final LazyValue set3Entry12 = LazyValues.create(new ProviderSet3(this, (byte) 12));
    public final LazyValue set3Entry13 = LazyValues.create(new ProviderSet3(this, (byte) 13));
    public final LazyValue set3Entry14 = LazyValues.create(new ProviderSet3(this, (byte) 14));
    /**
     * ProviderSet2's highest indices, 27 to 29, appear here, ahead of 21 to 26, which are declared
     * about forty lines further down. For ProviderSet2 the creation order therefore goes 27, 28
     * and 29 before 21 through 26.
     */
    public final LazyValue set2Entry27 = LazyValues.create(new ProviderSet2(this, (byte) 27));
    public final LazyValue set2Entry28 = LazyValues.create(new ProviderSet2(this, (byte) 28));
    public final LazyValue set2Entry29 = LazyValues.create(new ProviderSet2(this, (byte) 29));

    /**
     * ProviderSet4 starts here. From this point ProviderSet3 and ProviderSet4 alternate, and
     * ProviderSet4 tends to get longer runs of six.
     */
    public final LazyValue set4Entry0 = LazyValues.create(new ProviderSet4(this, (byte) 0));
    public final LazyValue set4Entry1 = LazyValues.create(new ProviderSet4(this, (byte) 1));
    public final LazyValue set4Entry2 = LazyValues.create(new ProviderSet4(this, (byte) 2));
    /**
     * set3Entry15 to set3Entry17 sit between two ProviderSet4 runs, so their create calls run
     * after set4Entry2 and before set4Entry3.
     */
    public final LazyValue set3Entry15 = LazyValues.create(new ProviderSet3(this, (byte) 15));
    public final LazyValue set3Entry16 = LazyValues.create(new ProviderSet3(this, (byte) 16));
    public final LazyValue set3Entry17 = LazyValues.create(new ProviderSet3(this, (byte) 17));
    public final LazyValue set4Entry3 = LazyValues.create(new ProviderSet4(this, (byte) 3));
    public final LazyValue set4Entry4 = LazyValues.create(new ProviderSet4(this, (byte) 4));
    public final LazyValue set4Entry5 = LazyValues.create(new ProviderSet4(this, (byte) 5));
    public final LazyValue set4Entry6 = LazyValues.create(new ProviderSet4(this, (byte) 6));
    public final LazyValue set4Entry7 = LazyValues.create(new ProviderSet4(this, (byte) 7));
    public final LazyValue set4Entry8 = LazyValues.create(new ProviderSet4(this, (byte) 8));
    /**
     * ProviderSet3 continues with 18 to 20, again placed between ProviderSet4 runs of six.
     */
    public final LazyValue set3Entry18 = LazyValues.create(new ProviderSet3(this, (byte) 18));
    public final LazyValue set3Entry19 = LazyValues.create(new ProviderSet3(this, (byte) 19));
    public final LazyValue set3Entry20 = LazyValues.create(new ProviderSet3(this, (byte) 20));
    public final LazyValue set4Entry9 = LazyValues.create(new ProviderSet4(this, (byte) 9));
    public final LazyValue set4Entry10 = LazyValues.create(new ProviderSet4(this, (byte) 10));
    public final LazyValue set4Entry11 = LazyValues.create(new ProviderSet4(this, (byte) 11));
    public final LazyValue set4Entry12 = LazyValues.create(new ProviderSet4(this, (byte) 12));
    public final LazyValue set4Entry13 = LazyValues.create(new ProviderSet4(this, (byte) 13));
    public final LazyValue set4Entry14 = LazyValues.create(new ProviderSet4(this, (byte) 14));
    /**
     * ProviderSet3 gets indices 21 to 26 as one run of six, following ProviderSet4's 9 to 14.
     */
    public final LazyValue set3Entry21 = LazyValues.create(new ProviderSet3(this, (byte) 21));
    public final LazyValue set3Entry22 = LazyValues.create(new ProviderSet3(this, (byte) 22));
    public final LazyValue set3Entry23 = LazyValues.create(new ProviderSet3(this, (byte) 23));
    public final LazyValue set3Entry24 = LazyValues.create(new ProviderSet3(this, (byte) 24));
    public final LazyValue set3Entry25 = LazyValues.create(new ProviderSet3(this, (byte) 25));
    public final LazyValue set3Entry26 = LazyValues.create(new ProviderSet3(this, (byte) 26));
    public final LazyValue set4Entry15 = LazyValues.create(new ProviderSet4(this, (byte) 15));
    public final LazyValue set4Entry16 = LazyValues.create(new ProviderSet4(this, (byte) 16));
    public final LazyValue set4Entry17 = LazyValues.create(new ProviderSet4(this, (byte) 17));
    public final LazyValue set4Entry18 = LazyValues.create(new ProviderSet4(this, (byte) 18));
    public final LazyValue set4Entry19 = LazyValues.create(new ProviderSet4(this, (byte) 19));
    public final LazyValue set4Entry20 = LazyValues.create(new ProviderSet4(this, (byte) 20));
    /**
     * With 27 to 29, ProviderSet3 has been given every index from 0 to 29 exactly once, spread
     * over seven separate runs in the text.
     */
    public final LazyValue set3Entry27 = LazyValues.create(new ProviderSet3(this, (byte) 27));
    public final LazyValue set3Entry28 = LazyValues.create(new ProviderSet3(this, (byte) 28));
    public final LazyValue set3Entry29 = LazyValues.create(new ProviderSet3(this, (byte) 29));
    /**
     * These fill ProviderSet2's range between 20 and 27. Because they are declared after
     * set2Entry27 to set2Entry29, they are created later even though their indices are lower. With
     * them, ProviderSet2 has each index from 0 to 29 once.
     */
    public final LazyValue set2Entry21 = LazyValues.create(new ProviderSet2(this, (byte) 21));
    public final LazyValue set2Entry22 = LazyValues.create(new ProviderSet2(this, (byte) 22));
    public final LazyValue set2Entry23 = LazyValues.create(new ProviderSet2(this, (byte) 23));
    public final LazyValue set2Entry24 = LazyValues.create(new ProviderSet2(this, (byte) 24));
    public final LazyValue set2Entry25 = LazyValues.create(new ProviderSet2(this, (byte) 25));
    public final LazyValue set2Entry26 = LazyValues.create(new ProviderSet2(this, (byte) 26));
    /**
     * ProviderSet4 ends with 21 to 29 as one run of nine, so each of its indices from 0 to 29
     * appears once, and all of its entries are created before any ProviderSet5 entry.
     */
    public final LazyValue set4Entry21 = LazyValues.create(new ProviderSet4(this, (byte) 21));
    public final LazyValue set4Entry22 = LazyValues.create(new ProviderSet4(this, (byte) 22));
    public final LazyValue set4Entry23 = LazyValues.create(new ProviderSet4(this, (byte) 23));
    public final LazyValue set4Entry24 = LazyValues.create(new ProviderSet4(this, (byte) 24));
    public final LazyValue set4Entry25 = LazyValues.create(new ProviderSet4(this, (byte) 25));
    public final LazyValue set4Entry26 = LazyValues.create(new ProviderSet4(this, (byte) 26));
    public final LazyValue set4Entry27 = LazyValues.create(new ProviderSet4(this, (byte) 27));
    public final LazyValue set4Entry28 = LazyValues.create(new ProviderSet4(this, (byte) 28));
    public final LazyValue set4Entry29 = LazyValues.create(new ProviderSet4(this, (byte) 29));

    /**
     * ProviderSet5 and ProviderSet6 alternate in runs of three from here: 5 gets 0 to 2, then 6
     * gets 0 to 2, and so on up to index 8 for both.
     */
    public final LazyValue set5Entry0 = LazyValues.create(new ProviderSet5(this, (byte) 0));
    public final LazyValue set5Entry1 = LazyValues.create(new ProviderSet5(this, (byte) 1));
    public final LazyValue set5Entry2 = LazyValues.create(new ProviderSet5(this, (byte) 2));
    /**
     * The ProviderSet6 entries here receive the same registry as the ProviderSet5 entries around
     * them, so both classes are handed the same this.
     */
    public final LazyValue set6Entry0 = LazyValues.create(new ProviderSet6(this, (byte) 0));
    public final LazyValue set6Entry1 = LazyValues.create(new ProviderSet6(this, (byte) 1));
    public final LazyValue set6Entry2 = LazyValues.create(new ProviderSet6(this, (byte) 2));
    public final LazyValue set5Entry3 = LazyValues.create(new ProviderSet5(this, (byte) 3));
    public final LazyValue set5Entry4 = LazyValues.create(new ProviderSet5(this, (byte) 4));
    public final LazyValue set5Entry5 = LazyValues.create(new ProviderSet5(this, (byte) 5));
    public final LazyValue set6Entry3 = LazyValues.create(new ProviderSet6(this, (byte) 3));
    public final LazyValue set6Entry4 = LazyValues.create(new ProviderSet6(this, (byte) 4));
    public final LazyValue set6Entry5 = LazyValues.create(new ProviderSet6(this, (byte) 5));
    public final LazyValue set5Entry6 = LazyValues.create(new ProviderSet5(this, (byte) 6));
    public final LazyValue set5Entry7 = LazyValues.create(new ProviderSet5(this, (byte) 7));
    public final LazyValue set5Entry8 = LazyValues.create(new ProviderSet5(this, (byte) 8));
    public final LazyValue set6Entry6 = LazyValues.create(new ProviderSet6(this, (byte) 6));
    public final LazyValue set6Entry7 = LazyValues.create(new ProviderSet6(this, (byte) 7));
    public final LazyValue set6Entry8 = LazyValues.create(new ProviderSet6(this, (byte) 8));
    /**
     * set5Entry9 through set5Entry29 form one run of 21. This completes ProviderSet5, which has
     * each index from 0 to 29 once, with no ProviderSet6 entry until index 9 further down.
     */
    public final LazyValue set5Entry9 = LazyValues.create(new ProviderSet5(this, (byte) 9));
    public final LazyValue set5Entry10 = LazyValues.create(new ProviderSet5(this, (byte) 10));
    public final LazyValue set5Entry11 = LazyValues.create(new ProviderSet5(this, (byte) 11));
    public final LazyValue set5Entry12 = LazyValues.create(new ProviderSet5(this, (byte) 12));
    public final LazyValue set5Entry13 = LazyValues.create(new ProviderSet5(this, (byte) 13));
    public final LazyValue set5Entry14 = LazyValues.create(new ProviderSet5(this, (byte) 14));
    public final LazyValue set5Entry15 = LazyValues.create(new ProviderSet5(this, (byte) 15));
    public final LazyValue set5Entry16 = LazyValues.create(new ProviderSet5(this, (byte) 16));
    public final LazyValue set5Entry17 = LazyValues.create(new ProviderSet5(this, (byte) 17));
    public final LazyValue set5Entry18 = LazyValues.create(new ProviderSet5(this, (byte) 18));
    public final LazyValue set5Entry19 = LazyValues.create(new ProviderSet5(this, (byte) 19));
    public final LazyValue set5Entry20 = LazyValues.create(new ProviderSet5(this, (byte) 20));
    public final LazyValue set5Entry21 = LazyValues.create(new ProviderSet5(this, (byte) 21));
    public final LazyValue set5Entry22 = LazyValues.create(new ProviderSet5(this, (byte) 22));
    public final LazyValue set5Entry23 = LazyValues.create(new ProviderSet5(this, (byte) 23));
    public final LazyValue set5Entry24 = LazyValues.create(new ProviderSet5(this, (byte) 24));
    public final LazyValue set5Entry25 = LazyValues.create(new ProviderSet5(this, (byte) 25));
    public final LazyValue set5Entry26 = LazyValues.create(new ProviderSet5(this, (byte) 26));
    public final LazyValue set5Entry27 = LazyValues.create(new ProviderSet5(this, (byte) 27));
    public final LazyValue set5Entry28 = LazyValues.create(new ProviderSet5(this, (byte) 28));
    public final LazyValue set5Entry29 = LazyValues.create(new ProviderSet5(this, (byte) 29));

    /**
     * ProviderSet7 begins with 0 to 5 in one run of six, and from here it alternates with the
     * remaining ProviderSet6 entries.
     */
    public final LazyValue set7Entry0 = LazyValues.create(new ProviderSet7(this, (byte) 0));
    public final LazyValue set7Entry1 = LazyValues.create(new ProviderSet7(this, (byte) 1));
    public final LazyValue set7Entry2 = LazyValues.create(new ProviderSet7(this, (byte) 2));
    public final LazyValue set7Entry3 = LazyValues.create(new ProviderSet7(this, (byte) 3));
    public final LazyValue set7Entry4 = LazyValues.create(new ProviderSet7(this, (byte) 4));
    public final LazyValue set7Entry5 = LazyValues.create(new ProviderSet7(this, (byte) 5));
    /**
     * ProviderSet6 picks up at 9 after its 6 to 8 above. Between those two runs, ProviderSet5's
     * long run and ProviderSet7's first run have already been created.
     */
    public final LazyValue set6Entry9 = LazyValues.create(new ProviderSet6(this, (byte) 9));
    public final LazyValue set6Entry10 = LazyValues.create(new ProviderSet6(this, (byte) 10));
    public final LazyValue set6Entry11 = LazyValues.create(new ProviderSet6(this, (byte) 11));
    public final LazyValue set7Entry6 = LazyValues.create(new ProviderSet7(this, (byte) 6));
    public final LazyValue set7Entry7 = LazyValues.create(new ProviderSet7(this, (byte) 7));
    public final LazyValue set7Entry8 = LazyValues.create(new ProviderSet7(this, (byte) 8));
    public final LazyValue set6Entry12 = LazyValues.create(new ProviderSet6(this, (byte) 12));
    public final LazyValue set6Entry13 = LazyValues.create(new ProviderSet6(this, (byte) 13));
    public final LazyValue set6Entry14 = LazyValues.create(new ProviderSet6(this, (byte) 14));
    /**
     * ProviderSet7 continues with 9 to 13 here. The names then skip from 13 to 15, because index
     * 14 is given to the block just below and not to a field.
     */
    public final LazyValue set7Entry9 = LazyValues.create(new ProviderSet7(this, (byte) 9));
    public final LazyValue set7Entry10 = LazyValues.create(new ProviderSet7(this, (byte) 10));
    public final LazyValue set7Entry11 = LazyValues.create(new ProviderSet7(this, (byte) 11));
    public final LazyValue set7Entry12 = LazyValues.create(new ProviderSet7(this, (byte) 12));
    public final LazyValue set7Entry13 = LazyValues.create(new ProviderSet7(this, (byte) 13));

    // The value is created but not kept.
    {
        // An instance initializer block runs at its place in the text, so this ProviderSet7
        // provider for index 14 is built and passed to LazyValues.create after set7Entry13 and
        // before set7Entry15. No field refers to what it returns, so no caller can reach it
        // through the registry, yet the provider constructor and create still run on every
        // construction.
        LazyValues.create(new ProviderSet7(this, (byte) 14));
    }

    /**
     * ProviderSet7 resumes at 15. Its field names therefore cover 0 to 13 and 15 to 29.
     */
    public final LazyValue set7Entry15 = LazyValues.create(new ProviderSet7(this, (byte) 15));
    public final LazyValue set7Entry16 = LazyValues.create(new ProviderSet7(this, (byte) 16));
    public final LazyValue set7Entry17 = LazyValues.create(new ProviderSet7(this, (byte) 17));
    public final LazyValue set7Entry18 = LazyValues.create(new ProviderSet7(this, (byte) 18));
    public final LazyValue set7Entry19 = LazyValues.create(new ProviderSet7(this, (byte) 19));
    public final LazyValue set7Entry20 = LazyValues.create(new ProviderSet7(this, (byte) 20));
    /**
     * ProviderSet6 gets 15 to 17 here, between two ProviderSet7 runs, so these create calls come
     * after set7Entry20 and before set7Entry21.
     */
    public final LazyValue set6Entry15 = LazyValues.create(new ProviderSet6(this, (byte) 15));
    public final LazyValue set6Entry16 = LazyValues.create(new ProviderSet6(this, (byte) 16));
    public final LazyValue set6Entry17 = LazyValues.create(new ProviderSet6(this, (byte) 17));
    /**
     * ProviderSet7 finishes with 21 to 29 in one run of nine. After set7Entry29 no ProviderSet7
     * provider is created again.
     */
    public final LazyValue set7Entry21 = LazyValues.create(new ProviderSet7(this, (byte) 21));
    public final LazyValue set7Entry22 = LazyValues.create(new ProviderSet7(this, (byte) 22));
    public final LazyValue set7Entry23 = LazyValues.create(new ProviderSet7(this, (byte) 23));
    public final LazyValue set7Entry24 = LazyValues.create(new ProviderSet7(this, (byte) 24));
    public final LazyValue set7Entry25 = LazyValues.create(new ProviderSet7(this, (byte) 25));
    public final LazyValue set7Entry26 = LazyValues.create(new ProviderSet7(this, (byte) 26));
    public final LazyValue set7Entry27 = LazyValues.create(new ProviderSet7(this, (byte) 27));
    public final LazyValue set7Entry28 = LazyValues.create(new ProviderSet7(this, (byte) 28));
    public final LazyValue set7Entry29 = LazyValues.create(new ProviderSet7(this, (byte) 29));
    /**
     * ProviderSet6 closes with 18 to 29. Counting its runs above, it has each index from 0 to 29
     * once, spread over seven runs.
     */
    public final LazyValue set6Entry18 = LazyValues.create(new ProviderSet6(this, (byte) 18));
    public final LazyValue set6Entry19 = LazyValues.create(new ProviderSet6(this, (byte) 19));
    public final LazyValue set6Entry20 = LazyValues.create(new ProviderSet6(this, (byte) 20));
    public final LazyValue set6Entry21 = LazyValues.create(new ProviderSet6(this, (byte) 21));
    public final LazyValue set6Entry22 = LazyValues.create(new ProviderSet6(this, (byte) 22));
    public final LazyValue set6Entry23 = LazyValues.create(new ProviderSet6(this, (byte) 23));
    public final LazyValue set6Entry24 = LazyValues.create(new ProviderSet6(this, (byte) 24));
    public final LazyValue set6Entry25 = LazyValues.create(new ProviderSet6(this, (byte) 25));
    public final LazyValue set6Entry26 = LazyValues.create(new ProviderSet6(this, (byte) 26));
    public final LazyValue set6Entry27 = LazyValues.create(new ProviderSet6(this, (byte) 27));
    public final LazyValue set6Entry28 = LazyValues.create(new ProviderSet6(this, (byte) 28));
    public final LazyValue set6Entry29 = LazyValues.create(new ProviderSet6(this, (byte) 29));

    /**
     * ProviderSet8 and ProviderSet9 alternate here in runs of three and six. As elsewhere, each
     * field's name digits match the provider class and the index passed with it.
     */
    public final LazyValue set8Entry0 = LazyValues.create(new ProviderSet8(this, (byte) 0));
    public final LazyValue set8Entry1 = LazyValues.create(new ProviderSet8(this, (byte) 1));
    public final LazyValue set8Entry2 = LazyValues.create(new ProviderSet8(this, (byte) 2));
    public final LazyValue set9Entry0 = LazyValues.create(new ProviderSet9(this, (byte) 0));
    public final LazyValue set9Entry1 = LazyValues.create(new ProviderSet9(this, (byte) 1));
    public final LazyValue set9Entry2 = LazyValues.create(new ProviderSet9(this, (byte) 2));
    public final LazyValue set8Entry3 = LazyValues.create(new ProviderSet8(this, (byte) 3));
    public final LazyValue set8Entry4 = LazyValues.create(new ProviderSet8(this, (byte) 4));
    public final LazyValue set8Entry5 = LazyValues.create(new ProviderSet8(this, (byte) 5));
    /**
     * set9Entry3 to set9Entry8 form one run of six, so ProviderSet9 reaches index 8 before
     * ProviderSet8 gets past 5.
     */
    public final LazyValue set9Entry3 = LazyValues.create(new ProviderSet9(this, (byte) 3));
    public final LazyValue set9Entry4 = LazyValues.create(new ProviderSet9(this, (byte) 4));
    public final LazyValue set9Entry5 = LazyValues.create(new ProviderSet9(this, (byte) 5));
    public final LazyValue set9Entry6 = LazyValues.create(new ProviderSet9(this, (byte) 6));
    public final LazyValue set9Entry7 = LazyValues.create(new ProviderSet9(this, (byte) 7));
    public final LazyValue set9Entry8 = LazyValues.create(new ProviderSet9(this, (byte) 8));
    public final LazyValue set8Entry6 = LazyValues.create(new ProviderSet8(this, (byte) 6));
    public final LazyValue set8Entry7 = LazyValues.create(new ProviderSet8(this, (byte) 7));
    public final LazyValue set8Entry8 = LazyValues.create(new ProviderSet8(this, (byte) 8));
    /**
     * ProviderSet9 continues with 9 to 14 before ProviderSet8 resumes at 9.
     */
    public final LazyValue set9Entry9 = LazyValues.create(new ProviderSet9(this, (byte) 9));
    public final LazyValue set9Entry10 = LazyValues.create(new ProviderSet9(this, (byte) 10));
    public final LazyValue set9Entry11 = LazyValues.create(new ProviderSet9(this, (byte) 11));
    public final LazyValue set9Entry12 = LazyValues.create(new ProviderSet9(this, (byte) 12));
    public final LazyValue set9Entry13 = LazyValues.create(new ProviderSet9(this, (byte) 13));
    public final LazyValue set9Entry14 = LazyValues.create(new ProviderSet9(this, (byte) 14));
    /**
     * set8Entry9 through set8Entry29 are one run of 21, which completes ProviderSet8 with each
     * index from 0 to 29 once, all created before any ProviderSet10 entry.
     */
    public final LazyValue set8Entry9 = LazyValues.create(new ProviderSet8(this, (byte) 9));
    public final LazyValue set8Entry10 = LazyValues.create(new ProviderSet8(this, (byte) 10));
    public final LazyValue set8Entry11 = LazyValues.create(new ProviderSet8(this, (byte) 11));
    public final LazyValue set8Entry12 = LazyValues.create(new ProviderSet8(this, (byte) 12));
    public final LazyValue set8Entry13 = LazyValues.create(new ProviderSet8(this, (byte) 13));
    public final LazyValue set8Entry14 = LazyValues.create(new ProviderSet8(this, (byte) 14));
    public final LazyValue set8Entry15 = LazyValues.create(new ProviderSet8(this, (byte) 15));
    public final LazyValue set8Entry16 = LazyValues.create(new ProviderSet8(this, (byte) 16));
    public final LazyValue set8Entry17 = LazyValues.create(new ProviderSet8(this, (byte) 17));
    public final LazyValue set8Entry18 = LazyValues.create(new ProviderSet8(this, (byte) 18));
    public final LazyValue set8Entry19 = LazyValues.create(new ProviderSet8(this, (byte) 19));
    public final LazyValue set8Entry20 = LazyValues.create(new ProviderSet8(this, (byte) 20));
    public final LazyValue set8Entry21 = LazyValues.create(new ProviderSet8(this, (byte) 21));
    public final LazyValue set8Entry22 = LazyValues.create(new ProviderSet8(this, (byte) 22));
    public final LazyValue set8Entry23 = LazyValues.create(new ProviderSet8(this, (byte) 23));
    public final LazyValue set8Entry24 = LazyValues.create(new ProviderSet8(this, (byte) 24));
    public final LazyValue set8Entry25 = LazyValues.create(new ProviderSet8(this, (byte) 25));
    public final LazyValue set8Entry26 = LazyValues.create(new ProviderSet8(this, (byte) 26));
    public final LazyValue set8Entry27 = LazyValues.create(new ProviderSet8(this, (byte) 27));
    public final LazyValue set8Entry28 = LazyValues.create(new ProviderSet8(this, (byte) 28));
    public final LazyValue set8Entry29 = LazyValues.create(new ProviderSet8(this, (byte) 29));

    /**
     * ProviderSet10 starts here. Its entries are more scattered than those of most sets, so its
     * creation order differs most from its index order.
     */
    public final LazyValue set10Entry0 = LazyValues.create(new ProviderSet10(this, (byte) 0));
    public final LazyValue set10Entry1 = LazyValues.create(new ProviderSet10(this, (byte) 1));
    public final LazyValue set10Entry2 = LazyValues.create(new ProviderSet10(this, (byte) 2));
    /**
     * set9Entry15 to set9Entry23 are one run of nine. ProviderSet9's remaining indices come later
     * and out of order: 27 and 28, then 29 in a block, then 24 to 26.
     */
    public final LazyValue set9Entry15 = LazyValues.create(new ProviderSet9(this, (byte) 15));
    public final LazyValue set9Entry16 = LazyValues.create(new ProviderSet9(this, (byte) 16));
    public final LazyValue set9Entry17 = LazyValues.create(new ProviderSet9(this, (byte) 17));
    public final LazyValue set9Entry18 = LazyValues.create(new ProviderSet9(this, (byte) 18));
    public final LazyValue set9Entry19 = LazyValues.create(new ProviderSet9(this, (byte) 19));
    public final LazyValue set9Entry20 = LazyValues.create(new ProviderSet9(this, (byte) 20));
    public final LazyValue set9Entry21 = LazyValues.create(new ProviderSet9(this, (byte) 21));
    public final LazyValue set9Entry22 = LazyValues.create(new ProviderSet9(this, (byte) 22));
    public final LazyValue set9Entry23 = LazyValues.create(new ProviderSet9(this, (byte) 23));
    /**
     * ProviderSet10's 3 to 5 follow its 0 to 2 after only the ProviderSet9 run in between.
     */
    public final LazyValue set10Entry3 = LazyValues.create(new ProviderSet10(this, (byte) 3));
    public final LazyValue set10Entry4 = LazyValues.create(new ProviderSet10(this, (byte) 4));
    public final LazyValue set10Entry5 = LazyValues.create(new ProviderSet10(this, (byte) 5));
    /**
     * ProviderSet10 jumps from 5 to 9 here. Its 6 to 8 come after 12 to 14, and 15 to 17 appear
     * near the end of the class. Its creation order is therefore 0 to 5, 9 to 14, 6 to 8, 18 to 29
     * and lastly 15 to 17.
     */
    public final LazyValue set10Entry9 = LazyValues.create(new ProviderSet10(this, (byte) 9));
    public final LazyValue set10Entry10 = LazyValues.create(new ProviderSet10(this, (byte) 10));
    public final LazyValue set10Entry11 = LazyValues.create(new ProviderSet10(this, (byte) 11));
    /**
     * Only 27 and 28 get fields here. Index 29 goes to the block below and 24 to 26 are declared
     * later, so these two are created before ProviderSet9's lower indices 24 to 26.
     */
    public final LazyValue set9Entry27 = LazyValues.create(new ProviderSet9(this, (byte) 27));
    public final LazyValue set9Entry28 = LazyValues.create(new ProviderSet9(this, (byte) 28));

    // The value is created but not kept.
    {
        // Runs between set9Entry28 and set11Entry0. The provider for index 29 is built and given
        // to create just like its neighbours, but no field refers to the result, so ProviderSet9's
        // fields cover only 0 to 28.
        LazyValues.create(new ProviderSet9(this, (byte) 29));
    }

    /**
     * ProviderSet11 opens with 0 to 5 as one run. At this point ProviderSet10 is still missing 6
     * to 8, 12 and up, even though ProviderSet11 has already started.
     */
    public final LazyValue set11Entry0 = LazyValues.create(new ProviderSet11(this, (byte) 0));
    public final LazyValue set11Entry1 = LazyValues.create(new ProviderSet11(this, (byte) 1));
    public final LazyValue set11Entry2 = LazyValues.create(new ProviderSet11(this, (byte) 2));
    public final LazyValue set11Entry3 = LazyValues.create(new ProviderSet11(this, (byte) 3));
    public final LazyValue set11Entry4 = LazyValues.create(new ProviderSet11(this, (byte) 4));
    public final LazyValue set11Entry5 = LazyValues.create(new ProviderSet11(this, (byte) 5));
    /**
     * ProviderSet10 gets 12 to 14 before its lower 6 to 8 just below, which is one more case where
     * creation order does not follow index order.
     */
    public final LazyValue set10Entry12 = LazyValues.create(new ProviderSet10(this, (byte) 12));
    public final LazyValue set10Entry13 = LazyValues.create(new ProviderSet10(this, (byte) 13));
    public final LazyValue set10Entry14 = LazyValues.create(new ProviderSet10(this, (byte) 14));
    /**
     * These are ProviderSet10's 6 to 8, created after both 9 to 11 and 12 to 14 of the same set.
     */
    public final LazyValue set10Entry6 = LazyValues.create(new ProviderSet10(this, (byte) 6));
    public final LazyValue set10Entry7 = LazyValues.create(new ProviderSet10(this, (byte) 7));
    public final LazyValue set10Entry8 = LazyValues.create(new ProviderSet10(this, (byte) 8));
    /**
     * ProviderSet9's 24 to 26 complete its fields. They are created after 27 and 28 and after the
     * block for 29, even though their indices are lower.
     */
    public final LazyValue set9Entry24 = LazyValues.create(new ProviderSet9(this, (byte) 24));
    public final LazyValue set9Entry25 = LazyValues.create(new ProviderSet9(this, (byte) 25));
    public final LazyValue set9Entry26 = LazyValues.create(new ProviderSet9(this, (byte) 26));
    /**
     * ProviderSet11 continues with 6 to 8, alternating with ProviderSet10 runs of three.
     */
    public final LazyValue set11Entry6 = LazyValues.create(new ProviderSet11(this, (byte) 6));
    public final LazyValue set11Entry7 = LazyValues.create(new ProviderSet11(this, (byte) 7));
    public final LazyValue set11Entry8 = LazyValues.create(new ProviderSet11(this, (byte) 8));
    /**
     * ProviderSet10's 18 to 20 come before 15 to 17, which are declared more than 250 lines
     * further down.
     */
    public final LazyValue set10Entry18 = LazyValues.create(new ProviderSet10(this, (byte) 18));
    public final LazyValue set10Entry19 = LazyValues.create(new ProviderSet10(this, (byte) 19));
    public final LazyValue set10Entry20 = LazyValues.create(new ProviderSet10(this, (byte) 20));
    public final LazyValue set11Entry9 = LazyValues.create(new ProviderSet11(this, (byte) 9));
    public final LazyValue set11Entry10 = LazyValues.create(new ProviderSet11(this, (byte) 10));
    public final LazyValue set11Entry11 = LazyValues.create(new ProviderSet11(this, (byte) 11));
    /**
     * ProviderSet10 gets 21 to 29 in one run of nine. Once set10Entry15 to set10Entry17 near the
     * end are counted, it has each index from 0 to 29 once.
     */
    public final LazyValue set10Entry21 = LazyValues.create(new ProviderSet10(this, (byte) 21));
    public final LazyValue set10Entry22 = LazyValues.create(new ProviderSet10(this, (byte) 22));
    public final LazyValue set10Entry23 = LazyValues.create(new ProviderSet10(this, (byte) 23));
    public final LazyValue set10Entry24 = LazyValues.create(new ProviderSet10(this, (byte) 24));
    public final LazyValue set10Entry25 = LazyValues.create(new ProviderSet10(this, (byte) 25));
    public final LazyValue set10Entry26 = LazyValues.create(new ProviderSet10(this, (byte) 26));
    public final LazyValue set10Entry27 = LazyValues.create(new ProviderSet10(this, (byte) 27));
    public final LazyValue set10Entry28 = LazyValues.create(new ProviderSet10(this, (byte) 28));
    public final LazyValue set10Entry29 = LazyValues.create(new ProviderSet10(this, (byte) 29));

    /**
     * ProviderSet12 starts here and alternates with the rest of ProviderSet11.
     */
    public final LazyValue set12Entry0 = LazyValues.create(new ProviderSet12(this, (byte) 0));
    public final LazyValue set12Entry1 = LazyValues.create(new ProviderSet12(this, (byte) 1));
    public final LazyValue set12Entry2 = LazyValues.create(new ProviderSet12(this, (byte) 2));
    public final LazyValue set11Entry12 = LazyValues.create(new ProviderSet11(this, (byte) 12));
    public final LazyValue set11Entry13 = LazyValues.create(new ProviderSet11(this, (byte) 13));
    public final LazyValue set11Entry14 = LazyValues.create(new ProviderSet11(this, (byte) 14));
    public final LazyValue set12Entry3 = LazyValues.create(new ProviderSet12(this, (byte) 3));
    public final LazyValue set12Entry4 = LazyValues.create(new ProviderSet12(this, (byte) 4));
    public final LazyValue set12Entry5 = LazyValues.create(new ProviderSet12(this, (byte) 5));
    /**
     * ProviderSet11 has 15 to 20 in one run of six, between ProviderSet12's 3 to 5 and 6 to 8.
     */
    public final LazyValue set11Entry15 = LazyValues.create(new ProviderSet11(this, (byte) 15));
    public final LazyValue set11Entry16 = LazyValues.create(new ProviderSet11(this, (byte) 16));
    public final LazyValue set11Entry17 = LazyValues.create(new ProviderSet11(this, (byte) 17));
    public final LazyValue set11Entry18 = LazyValues.create(new ProviderSet11(this, (byte) 18));
    public final LazyValue set11Entry19 = LazyValues.create(new ProviderSet11(this, (byte) 19));
    public final LazyValue set11Entry20 = LazyValues.create(new ProviderSet11(this, (byte) 20));
    public final LazyValue set12Entry6 = LazyValues.create(new ProviderSet12(this, (byte) 6));
    public final LazyValue set12Entry7 = LazyValues.create(new ProviderSet12(this, (byte) 7));
    public final LazyValue set12Entry8 = LazyValues.create(new ProviderSet12(this, (byte) 8));
    /**
     * ProviderSet12's 12 to 14 are declared before its 9 to 11, so those three higher indices are
     * created first.
     */
    public final LazyValue set12Entry12 = LazyValues.create(new ProviderSet12(this, (byte) 12));
    public final LazyValue set12Entry13 = LazyValues.create(new ProviderSet12(this, (byte) 13));
    public final LazyValue set12Entry14 = LazyValues.create(new ProviderSet12(this, (byte) 14));
    public final LazyValue set12Entry9 = LazyValues.create(new ProviderSet12(this, (byte) 9));
    public final LazyValue set12Entry10 = LazyValues.create(new ProviderSet12(this, (byte) 10));
    public final LazyValue set12Entry11 = LazyValues.create(new ProviderSet12(this, (byte) 11));
    /**
     * Only 18 and 19 get fields here. Index 20 goes to the block below and 15 to 17 follow it, so
     * within this stretch ProviderSet12 is created in the order 18, 19, 20, then 15, 16 and 17.
     */
    public final LazyValue set12Entry18 = LazyValues.create(new ProviderSet12(this, (byte) 18));
    public final LazyValue set12Entry19 = LazyValues.create(new ProviderSet12(this, (byte) 19));

    // The value is created but not kept.
    {
        // Runs after set12Entry19 and before set12Entry15. The provider for ProviderSet12 index 20
        // is constructed and passed to create on every construction, but no field holds what comes
        // back, so ProviderSet12 has no field for index 20.
        LazyValues.create(new ProviderSet12(this, (byte) 20));
    }

    /**
     * ProviderSet12's 15 to 17 come after the block for 20. Together with the runs above and 21 to
     * 29 below, its fields cover 0 to 19 and 21 to 29.
     */
    public final LazyValue set12Entry15 = LazyValues.create(new ProviderSet12(this, (byte) 15));
    public final LazyValue set12Entry16 = LazyValues.create(new ProviderSet12(this, (byte) 16));
    public final LazyValue set12Entry17 = LazyValues.create(new ProviderSet12(this, (byte) 17));
    /**
     * set11Entry21 through set11Entry29 are one run of nine that completes ProviderSet11, so each
     * index from 0 to 29 appears once for that set.
     */
    public final LazyValue set11Entry21 = LazyValues.create(new ProviderSet11(this, (byte) 21));
    public final LazyValue set11Entry22 = LazyValues.create(new ProviderSet11(this, (byte) 22));
    public final LazyValue set11Entry23 = LazyValues.create(new ProviderSet11(this, (byte) 23));
    public final LazyValue set11Entry24 = LazyValues.create(new ProviderSet11(this, (byte) 24));
    public final LazyValue set11Entry25 = LazyValues.create(new ProviderSet11(this, (byte) 25));
    public final LazyValue set11Entry26 = LazyValues.create(new ProviderSet11(this, (byte) 26));
    public final LazyValue set11Entry27 = LazyValues.create(new ProviderSet11(this, (byte) 27));
    public final LazyValue set11Entry28 = LazyValues.create(new ProviderSet11(this, (byte) 28));
    public final LazyValue set11Entry29 = LazyValues.create(new ProviderSet11(this, (byte) 29));
    /**
     * ProviderSet13 starts with 0 to 2. Its 3 to 5 are declared only after its 6 to 14.
     */
    public final LazyValue set13Entry0 = LazyValues.create(new ProviderSet13(this, (byte) 0));
    public final LazyValue set13Entry1 = LazyValues.create(new ProviderSet13(this, (byte) 1));
    public final LazyValue set13Entry2 = LazyValues.create(new ProviderSet13(this, (byte) 2));
    /**
     * ProviderSet12 ends with 21 to 29 in one run of nine. After set12Entry29 no ProviderSet12
     * provider is created again.
     */
    public final LazyValue set12Entry21 = LazyValues.create(new ProviderSet12(this, (byte) 21));
    public final LazyValue set12Entry22 = LazyValues.create(new ProviderSet12(this, (byte) 22));
    public final LazyValue set12Entry23 = LazyValues.create(new ProviderSet12(this, (byte) 23));
    public final LazyValue set12Entry24 = LazyValues.create(new ProviderSet12(this, (byte) 24));
    public final LazyValue set12Entry25 = LazyValues.create(new ProviderSet12(this, (byte) 25));
    public final LazyValue set12Entry26 = LazyValues.create(new ProviderSet12(this, (byte) 26));
    public final LazyValue set12Entry27 = LazyValues.create(new ProviderSet12(this, (byte) 27));
    public final LazyValue set12Entry28 = LazyValues.create(new ProviderSet12(this, (byte) 28));
    public final LazyValue set12Entry29 = LazyValues.create(new ProviderSet12(this, (byte) 29));
    /**
     * ProviderSet13 jumps to 6 to 8 here, ahead of its 3 to 5, which come after ProviderSet14's 0
     * to 2.
     */
    public final LazyValue set13Entry6 = LazyValues.create(new ProviderSet13(this, (byte) 6));
    public final LazyValue set13Entry7 = LazyValues.create(new ProviderSet13(this, (byte) 7));
    public final LazyValue set13Entry8 = LazyValues.create(new ProviderSet13(this, (byte) 8));
    /**
     * ProviderSet14 starts at index 3, not 0. Its 0 to 2 follow a few lines later, so set14Entry3
     * is the first ProviderSet14 provider to be created.
     */
    public final LazyValue set14Entry3 = LazyValues.create(new ProviderSet14(this, (byte) 3));
    public final LazyValue set14Entry4 = LazyValues.create(new ProviderSet14(this, (byte) 4));
    public final LazyValue set14Entry5 = LazyValues.create(new ProviderSet14(this, (byte) 5));
    public final LazyValue set13Entry9 = LazyValues.create(new ProviderSet13(this, (byte) 9));
    public final LazyValue set13Entry10 = LazyValues.create(new ProviderSet13(this, (byte) 10));
    public final LazyValue set13Entry11 = LazyValues.create(new ProviderSet13(this, (byte) 11));
    public final LazyValue set13Entry12 = LazyValues.create(new ProviderSet13(this, (byte) 12));
    public final LazyValue set13Entry13 = LazyValues.create(new ProviderSet13(this, (byte) 13));
    public final LazyValue set13Entry14 = LazyValues.create(new ProviderSet13(this, (byte) 14));
    /**
     * ProviderSet14's lowest indices, 0 to 2, are created here, after ProviderSet14's 3 to 5 and
     * ProviderSet13's 9 to 14.
     */
    public final LazyValue set14Entry0 = LazyValues.create(new ProviderSet14(this, (byte) 0));
    public final LazyValue set14Entry1 = LazyValues.create(new ProviderSet14(this, (byte) 1));
    public final LazyValue set14Entry2 = LazyValues.create(new ProviderSet14(this, (byte) 2));
    /**
     * ProviderSet13's 3 to 5 are created only after its 6 to 14, so this set's creation order is 0
     * to 2, 6 to 14, then 3 to 5.
     */
    public final LazyValue set13Entry3 = LazyValues.create(new ProviderSet13(this, (byte) 3));
    public final LazyValue set13Entry4 = LazyValues.create(new ProviderSet13(this, (byte) 4));
    public final LazyValue set13Entry5 = LazyValues.create(new ProviderSet13(this, (byte) 5));
    public final LazyValue set14Entry6 = LazyValues.create(new ProviderSet14(this, (byte) 6));
    public final LazyValue set14Entry7 = LazyValues.create(new ProviderSet14(this, (byte) 7));
    public final LazyValue set14Entry8 = LazyValues.create(new ProviderSet14(this, (byte) 8));
    public final LazyValue set13Entry15 = LazyValues.create(new ProviderSet13(this, (byte) 15));
    public final LazyValue set13Entry16 = LazyValues.create(new ProviderSet13(this, (byte) 16));
    public final LazyValue set13Entry17 = LazyValues.create(new ProviderSet13(this, (byte) 17));
    public final LazyValue set14Entry9 = LazyValues.create(new ProviderSet14(this, (byte) 9));
    public final LazyValue set14Entry10 = LazyValues.create(new ProviderSet14(this, (byte) 10));
    public final LazyValue set14Entry11 = LazyValues.create(new ProviderSet14(this, (byte) 11));
    public final LazyValue set13Entry18 = LazyValues.create(new ProviderSet13(this, (byte) 18));
    public final LazyValue set13Entry19 = LazyValues.create(new ProviderSet13(this, (byte) 19));
    public final LazyValue set13Entry20 = LazyValues.create(new ProviderSet13(this, (byte) 20));
    public final LazyValue set14Entry12 = LazyValues.create(new ProviderSet14(this, (byte) 12));
    public final LazyValue set14Entry13 = LazyValues.create(new ProviderSet14(this, (byte) 13));
    public final LazyValue set14Entry14 = LazyValues.create(new ProviderSet14(this, (byte) 14));
    public final LazyValue set13Entry21 = LazyValues.create(new ProviderSet13(this, (byte) 21));
    public final LazyValue set13Entry22 = LazyValues.create(new ProviderSet13(this, (byte) 22));
    public final LazyValue set13Entry23 = LazyValues.create(new ProviderSet13(this, (byte) 23));
    /**
     * set14Entry15 through set14Entry23 are one run of nine, with no ProviderSet13 entry in
     * between.
     */
    public final LazyValue set14Entry15 = LazyValues.create(new ProviderSet14(this, (byte) 15));
    public final LazyValue set14Entry16 = LazyValues.create(new ProviderSet14(this, (byte) 16));
    public final LazyValue set14Entry17 = LazyValues.create(new ProviderSet14(this, (byte) 17));
    public final LazyValue set14Entry18 = LazyValues.create(new ProviderSet14(this, (byte) 18));
    public final LazyValue set14Entry19 = LazyValues.create(new ProviderSet14(this, (byte) 19));
    public final LazyValue set14Entry20 = LazyValues.create(new ProviderSet14(this, (byte) 20));
    public final LazyValue set14Entry21 = LazyValues.create(new ProviderSet14(this, (byte) 21));
    public final LazyValue set14Entry22 = LazyValues.create(new ProviderSet14(this, (byte) 22));
    public final LazyValue set14Entry23 = LazyValues.create(new ProviderSet14(this, (byte) 23));
    /**
     * ProviderSet13's 24 to 26 fall between two ProviderSet14 runs. Its last three indices come
     * after ProviderSet15 has started.
     */
    public final LazyValue set13Entry24 = LazyValues.create(new ProviderSet13(this, (byte) 24));
    public final LazyValue set13Entry25 = LazyValues.create(new ProviderSet13(this, (byte) 25));
    public final LazyValue set13Entry26 = LazyValues.create(new ProviderSet13(this, (byte) 26));
    /**
     * ProviderSet14 ends with 24 to 29, so it has each index from 0 to 29 once, even though its
     * creation began at 3.
     */
    public final LazyValue set14Entry24 = LazyValues.create(new ProviderSet14(this, (byte) 24));
    public final LazyValue set14Entry25 = LazyValues.create(new ProviderSet14(this, (byte) 25));
    public final LazyValue set14Entry26 = LazyValues.create(new ProviderSet14(this, (byte) 26));
    public final LazyValue set14Entry27 = LazyValues.create(new ProviderSet14(this, (byte) 27));
    public final LazyValue set14Entry28 = LazyValues.create(new ProviderSet14(this, (byte) 28));
    public final LazyValue set14Entry29 = LazyValues.create(new ProviderSet14(this, (byte) 29));

    /**
     * ProviderSet15 starts here. Its 6 to 8 come before its 3 to 5, just as with ProviderSet13.
     */
    public final LazyValue set15Entry0 = LazyValues.create(new ProviderSet15(this, (byte) 0));
    public final LazyValue set15Entry1 = LazyValues.create(new ProviderSet15(this, (byte) 1));
    public final LazyValue set15Entry2 = LazyValues.create(new ProviderSet15(this, (byte) 2));
    public final LazyValue set15Entry6 = LazyValues.create(new ProviderSet15(this, (byte) 6));
    public final LazyValue set15Entry7 = LazyValues.create(new ProviderSet15(this, (byte) 7));
    public final LazyValue set15Entry8 = LazyValues.create(new ProviderSet15(this, (byte) 8));
    public final LazyValue set15Entry3 = LazyValues.create(new ProviderSet15(this, (byte) 3));
    public final LazyValue set15Entry4 = LazyValues.create(new ProviderSet15(this, (byte) 4));
    public final LazyValue set15Entry5 = LazyValues.create(new ProviderSet15(this, (byte) 5));
    /**
     * These complete ProviderSet13, which then has each index from 0 to 29 once. Its last entries
     * are created after ProviderSet15 has begun.
     */
    public final LazyValue set13Entry27 = LazyValues.create(new ProviderSet13(this, (byte) 27));
    public final LazyValue set13Entry28 = LazyValues.create(new ProviderSet13(this, (byte) 28));
    public final LazyValue set13Entry29 = LazyValues.create(new ProviderSet13(this, (byte) 29));
    /**
     * set15Entry9 through set15Entry17 are one run of nine, in ascending order.
     */
    public final LazyValue set15Entry9 = LazyValues.create(new ProviderSet15(this, (byte) 9));
    public final LazyValue set15Entry10 = LazyValues.create(new ProviderSet15(this, (byte) 10));
    public final LazyValue set15Entry11 = LazyValues.create(new ProviderSet15(this, (byte) 11));
    public final LazyValue set15Entry12 = LazyValues.create(new ProviderSet15(this, (byte) 12));
    public final LazyValue set15Entry13 = LazyValues.create(new ProviderSet15(this, (byte) 13));
    public final LazyValue set15Entry14 = LazyValues.create(new ProviderSet15(this, (byte) 14));
    public final LazyValue set15Entry15 = LazyValues.create(new ProviderSet15(this, (byte) 15));
    public final LazyValue set15Entry16 = LazyValues.create(new ProviderSet15(this, (byte) 16));
    public final LazyValue set15Entry17 = LazyValues.create(new ProviderSet15(this, (byte) 17));
    /**
     * ProviderSet16 begins with 0 to 5 in one run. Its remaining indices are spread over the rest
     * of the class.
     */
    public final LazyValue set16Entry0 = LazyValues.create(new ProviderSet16(this, (byte) 0));
    public final LazyValue set16Entry1 = LazyValues.create(new ProviderSet16(this, (byte) 1));
    public final LazyValue set16Entry2 = LazyValues.create(new ProviderSet16(this, (byte) 2));
    public final LazyValue set16Entry3 = LazyValues.create(new ProviderSet16(this, (byte) 3));
    public final LazyValue set16Entry4 = LazyValues.create(new ProviderSet16(this, (byte) 4));
    public final LazyValue set16Entry5 = LazyValues.create(new ProviderSet16(this, (byte) 5));
    /**
     * ProviderSet15's 21 to 23 are declared before its 18 to 20, so in this stretch the higher
     * three are created first.
     */
    public final LazyValue set15Entry21 = LazyValues.create(new ProviderSet15(this, (byte) 21));
    public final LazyValue set15Entry22 = LazyValues.create(new ProviderSet15(this, (byte) 22));
    public final LazyValue set15Entry23 = LazyValues.create(new ProviderSet15(this, (byte) 23));
    public final LazyValue set15Entry18 = LazyValues.create(new ProviderSet15(this, (byte) 18));
    public final LazyValue set15Entry19 = LazyValues.create(new ProviderSet15(this, (byte) 19));
    public final LazyValue set15Entry20 = LazyValues.create(new ProviderSet15(this, (byte) 20));
    public final LazyValue set15Entry24 = LazyValues.create(new ProviderSet15(this, (byte) 24));
    public final LazyValue set15Entry25 = LazyValues.create(new ProviderSet15(this, (byte) 25));
    public final LazyValue set15Entry26 = LazyValues.create(new ProviderSet15(this, (byte) 26));
    /**
     * ProviderSet17 starts with 0 to 2 followed by 6 to 8 and then 3 to 5, the same layout as
     * ProviderSet15 at its start.
     */
    public final LazyValue set17Entry0 = LazyValues.create(new ProviderSet17(this, (byte) 0));
    public final LazyValue set17Entry1 = LazyValues.create(new ProviderSet17(this, (byte) 1));
    public final LazyValue set17Entry2 = LazyValues.create(new ProviderSet17(this, (byte) 2));
    public final LazyValue set17Entry6 = LazyValues.create(new ProviderSet17(this, (byte) 6));
    public final LazyValue set17Entry7 = LazyValues.create(new ProviderSet17(this, (byte) 7));
    public final LazyValue set17Entry8 = LazyValues.create(new ProviderSet17(this, (byte) 8));
    public final LazyValue set17Entry3 = LazyValues.create(new ProviderSet17(this, (byte) 3));
    public final LazyValue set17Entry4 = LazyValues.create(new ProviderSet17(this, (byte) 4));
    public final LazyValue set17Entry5 = LazyValues.create(new ProviderSet17(this, (byte) 5));
    /**
     * These complete ProviderSet15, which has each index from 0 to 29 once. The last of them are
     * created after ProviderSet17 has begun.
     */
    public final LazyValue set15Entry27 = LazyValues.create(new ProviderSet15(this, (byte) 27));
    public final LazyValue set15Entry28 = LazyValues.create(new ProviderSet15(this, (byte) 28));
    public final LazyValue set15Entry29 = LazyValues.create(new ProviderSet15(this, (byte) 29));
    /**
     * ProviderSet17 jumps to 12 to 14 and then to 21 to 26 here. Its 9 to 11, 15 to 17, 18 to 20
     * and 27 to 29 are declared further down, so its creation order differs a great deal from its
     * index order.
     */
    public final LazyValue set17Entry12 = LazyValues.create(new ProviderSet17(this, (byte) 12));
    public final LazyValue set17Entry13 = LazyValues.create(new ProviderSet17(this, (byte) 13));
    public final LazyValue set17Entry14 = LazyValues.create(new ProviderSet17(this, (byte) 14));
    public final LazyValue set17Entry21 = LazyValues.create(new ProviderSet17(this, (byte) 21));
    public final LazyValue set17Entry22 = LazyValues.create(new ProviderSet17(this, (byte) 22));
    public final LazyValue set17Entry23 = LazyValues.create(new ProviderSet17(this, (byte) 23));
    public final LazyValue set17Entry24 = LazyValues.create(new ProviderSet17(this, (byte) 24));
    public final LazyValue set17Entry25 = LazyValues.create(new ProviderSet17(this, (byte) 25));
    public final LazyValue set17Entry26 = LazyValues.create(new ProviderSet17(this, (byte) 26));
    /**
     * ProviderSet16 gets fields for 9 and 10 only. Index 11 goes to the block below, and 6 to 8
     * appear later, after 12 to 14.
     */
    public final LazyValue set16Entry9 = LazyValues.create(new ProviderSet16(this, (byte) 9));
    public final LazyValue set16Entry10 = LazyValues.create(new ProviderSet16(this, (byte) 10));

    // The value is created but not kept.
    {
        // Runs between set16Entry10 and set18Entry3. The ProviderSet16 provider for index 11 is
        // built and handed to create like the others, but no field refers to the result, so
        // ProviderSet16's fields cover 0 to 10 and 12 to 29.
        LazyValues.create(new ProviderSet16(this, (byte) 11));
    }

    /**
     * ProviderSet18 starts at index 3, and its 0 to 2 come six lines later, so set18Entry3 is the
     * first ProviderSet18 provider to be created.
     */
    public final LazyValue set18Entry3 = LazyValues.create(new ProviderSet18(this, (byte) 3));
    public final LazyValue set18Entry4 = LazyValues.create(new ProviderSet18(this, (byte) 4));
    public final LazyValue set18Entry5 = LazyValues.create(new ProviderSet18(this, (byte) 5));
    public final LazyValue set16Entry12 = LazyValues.create(new ProviderSet16(this, (byte) 12));
    public final LazyValue set16Entry13 = LazyValues.create(new ProviderSet16(this, (byte) 13));
    public final LazyValue set16Entry14 = LazyValues.create(new ProviderSet16(this, (byte) 14));
    public final LazyValue set18Entry0 = LazyValues.create(new ProviderSet18(this, (byte) 0));
    public final LazyValue set18Entry1 = LazyValues.create(new ProviderSet18(this, (byte) 1));
    public final LazyValue set18Entry2 = LazyValues.create(new ProviderSet18(this, (byte) 2));
    /**
     * ProviderSet17 gets 18 to 20, then 27 to 29, then 15 to 17 in this stretch, all after its 21
     * to 26 above.
     */
    public final LazyValue set17Entry18 = LazyValues.create(new ProviderSet17(this, (byte) 18));
    public final LazyValue set17Entry19 = LazyValues.create(new ProviderSet17(this, (byte) 19));
    public final LazyValue set17Entry20 = LazyValues.create(new ProviderSet17(this, (byte) 20));
    public final LazyValue set17Entry27 = LazyValues.create(new ProviderSet17(this, (byte) 27));
    public final LazyValue set17Entry28 = LazyValues.create(new ProviderSet17(this, (byte) 28));
    public final LazyValue set17Entry29 = LazyValues.create(new ProviderSet17(this, (byte) 29));
    public final LazyValue set17Entry15 = LazyValues.create(new ProviderSet17(this, (byte) 15));
    public final LazyValue set17Entry16 = LazyValues.create(new ProviderSet17(this, (byte) 16));
    public final LazyValue set17Entry17 = LazyValues.create(new ProviderSet17(this, (byte) 17));
    /**
     * ProviderSet16's 6 to 8 are created here, after 9 to 14 of the same set and after the block
     * for index 11.
     */
    public final LazyValue set16Entry6 = LazyValues.create(new ProviderSet16(this, (byte) 6));
    public final LazyValue set16Entry7 = LazyValues.create(new ProviderSet16(this, (byte) 7));
    public final LazyValue set16Entry8 = LazyValues.create(new ProviderSet16(this, (byte) 8));
    /**
     * These complete ProviderSet17 with each index from 0 to 29 once. Across its runs the creation
     * order was 0 to 2, 6 to 8, 3 to 5, 12 to 14, 21 to 26, 18 to 20, 27 to 29, 15 to 17 and then
     * 9 to 11.
     */
    public final LazyValue set17Entry9 = LazyValues.create(new ProviderSet17(this, (byte) 9));
    public final LazyValue set17Entry10 = LazyValues.create(new ProviderSet17(this, (byte) 10));
    public final LazyValue set17Entry11 = LazyValues.create(new ProviderSet17(this, (byte) 11));
    public final LazyValue set18Entry6 = LazyValues.create(new ProviderSet18(this, (byte) 6));
    public final LazyValue set18Entry7 = LazyValues.create(new ProviderSet18(this, (byte) 7));
    public final LazyValue set18Entry8 = LazyValues.create(new ProviderSet18(this, (byte) 8));
    public final LazyValue set16Entry15 = LazyValues.create(new ProviderSet16(this, (byte) 15));
    public final LazyValue set16Entry16 = LazyValues.create(new ProviderSet16(this, (byte) 16));
    public final LazyValue set16Entry17 = LazyValues.create(new ProviderSet16(this, (byte) 17));
    public final LazyValue set16Entry18 = LazyValues.create(new ProviderSet16(this, (byte) 18));
    public final LazyValue set16Entry19 = LazyValues.create(new ProviderSet16(this, (byte) 19));
    public final LazyValue set16Entry20 = LazyValues.create(new ProviderSet16(this, (byte) 20));
    /**
     * ProviderSet18's 12 to 14 come before its 9 to 11, which follow directly.
     */
    public final LazyValue set18Entry12 = LazyValues.create(new ProviderSet18(this, (byte) 12));
    public final LazyValue set18Entry13 = LazyValues.create(new ProviderSet18(this, (byte) 13));
    public final LazyValue set18Entry14 = LazyValues.create(new ProviderSet18(this, (byte) 14));
    public final LazyValue set18Entry9 = LazyValues.create(new ProviderSet18(this, (byte) 9));
    public final LazyValue set18Entry10 = LazyValues.create(new ProviderSet18(this, (byte) 10));
    public final LazyValue set18Entry11 = LazyValues.create(new ProviderSet18(this, (byte) 11));
    /**
     * set18Entry15 through set18Entry26 are one run of twelve, with no other set between them.
     */
    public final LazyValue set18Entry15 = LazyValues.create(new ProviderSet18(this, (byte) 15));
    public final LazyValue set18Entry16 = LazyValues.create(new ProviderSet18(this, (byte) 16));
    public final LazyValue set18Entry17 = LazyValues.create(new ProviderSet18(this, (byte) 17));
    public final LazyValue set18Entry18 = LazyValues.create(new ProviderSet18(this, (byte) 18));
    public final LazyValue set18Entry19 = LazyValues.create(new ProviderSet18(this, (byte) 19));
    public final LazyValue set18Entry20 = LazyValues.create(new ProviderSet18(this, (byte) 20));
    public final LazyValue set18Entry21 = LazyValues.create(new ProviderSet18(this, (byte) 21));
    public final LazyValue set18Entry22 = LazyValues.create(new ProviderSet18(this, (byte) 22));
    public final LazyValue set18Entry23 = LazyValues.create(new ProviderSet18(this, (byte) 23));
    public final LazyValue set18Entry24 = LazyValues.create(new ProviderSet18(this, (byte) 24));
    public final LazyValue set18Entry25 = LazyValues.create(new ProviderSet18(this, (byte) 25));
    public final LazyValue set18Entry26 = LazyValues.create(new ProviderSet18(this, (byte) 26));
    /**
     * ProviderSet19 starts here. Its fields go only up to index 11, the last one being
     * set19Entry11 further down.
     */
    public final LazyValue set19Entry0 = LazyValues.create(new ProviderSet19(this, (byte) 0));
    public final LazyValue set19Entry1 = LazyValues.create(new ProviderSet19(this, (byte) 1));
    public final LazyValue set19Entry2 = LazyValues.create(new ProviderSet19(this, (byte) 2));
    /**
     * ProviderSet16 gets 21 to 23 here, between ProviderSet19's first run and ProviderSet18's last
     * run.
     */
    public final LazyValue set16Entry21 = LazyValues.create(new ProviderSet16(this, (byte) 21));
    public final LazyValue set16Entry22 = LazyValues.create(new ProviderSet16(this, (byte) 22));
    public final LazyValue set16Entry23 = LazyValues.create(new ProviderSet16(this, (byte) 23));
    /**
     * These complete ProviderSet18, which has each index from 0 to 29 once although it was first
     * entered at 3.
     */
    public final LazyValue set18Entry27 = LazyValues.create(new ProviderSet18(this, (byte) 27));
    public final LazyValue set18Entry28 = LazyValues.create(new ProviderSet18(this, (byte) 28));
    public final LazyValue set18Entry29 = LazyValues.create(new ProviderSet18(this, (byte) 29));
    /**
     * ProviderSet19 continues with 3 to 8 as one run of six.
     */
    public final LazyValue set19Entry3 = LazyValues.create(new ProviderSet19(this, (byte) 3));
    public final LazyValue set19Entry4 = LazyValues.create(new ProviderSet19(this, (byte) 4));
    public final LazyValue set19Entry5 = LazyValues.create(new ProviderSet19(this, (byte) 5));
    public final LazyValue set19Entry6 = LazyValues.create(new ProviderSet19(this, (byte) 6));
    public final LazyValue set19Entry7 = LazyValues.create(new ProviderSet19(this, (byte) 7));
    public final LazyValue set19Entry8 = LazyValues.create(new ProviderSet19(this, (byte) 8));
    /**
     * ProviderSet10's 15 to 17 are declared far from the rest of that set. They are among the last
     * ProviderSet10 providers created, after its 18 to 29.
     */
    public final LazyValue set10Entry15 = LazyValues.create(new ProviderSet10(this, (byte) 15));
    public final LazyValue set10Entry16 = LazyValues.create(new ProviderSet10(this, (byte) 16));
    public final LazyValue set10Entry17 = LazyValues.create(new ProviderSet10(this, (byte) 17));
    /**
     * These complete ProviderSet16's fields with 24 to 29. Its earlier runs are 0 to 5, 9 to 10,
     * 12 to 14, 6 to 8, 15 to 20 and 21 to 23.
     */
    public final LazyValue set16Entry24 = LazyValues.create(new ProviderSet16(this, (byte) 24));
    public final LazyValue set16Entry25 = LazyValues.create(new ProviderSet16(this, (byte) 25));
    public final LazyValue set16Entry26 = LazyValues.create(new ProviderSet16(this, (byte) 26));
    public final LazyValue set16Entry27 = LazyValues.create(new ProviderSet16(this, (byte) 27));
    public final LazyValue set16Entry28 = LazyValues.create(new ProviderSet16(this, (byte) 28));
    public final LazyValue set16Entry29 = LazyValues.create(new ProviderSet16(this, (byte) 29));
    /**
     * ProviderSet20 gets 0 to 14 as one run of fifteen, in ascending order.
     */
    public final LazyValue set20Entry0 = LazyValues.create(new ProviderSet20(this, (byte) 0));
    public final LazyValue set20Entry1 = LazyValues.create(new ProviderSet20(this, (byte) 1));
    public final LazyValue set20Entry2 = LazyValues.create(new ProviderSet20(this, (byte) 2));
    public final LazyValue set20Entry3 = LazyValues.create(new ProviderSet20(this, (byte) 3));
    public final LazyValue set20Entry4 = LazyValues.create(new ProviderSet20(this, (byte) 4));
    public final LazyValue set20Entry5 = LazyValues.create(new ProviderSet20(this, (byte) 5));
    public final LazyValue set20Entry6 = LazyValues.create(new ProviderSet20(this, (byte) 6));
    public final LazyValue set20Entry7 = LazyValues.create(new ProviderSet20(this, (byte) 7));
    public final LazyValue set20Entry8 = LazyValues.create(new ProviderSet20(this, (byte) 8));
    public final LazyValue set20Entry9 = LazyValues.create(new ProviderSet20(this, (byte) 9));
    public final LazyValue set20Entry10 = LazyValues.create(new ProviderSet20(this, (byte) 10));
    public final LazyValue set20Entry11 = LazyValues.create(new ProviderSet20(this, (byte) 11));
    public final LazyValue set20Entry12 = LazyValues.create(new ProviderSet20(this, (byte) 12));
    public final LazyValue set20Entry13 = LazyValues.create(new ProviderSet20(this, (byte) 13));
    public final LazyValue set20Entry14 = LazyValues.create(new ProviderSet20(this, (byte) 14));
    /**
     * ProviderSet19's last fields, 9 to 11. Unlike most other sets, it has fields only for 0 to
     * 11.
     */
    public final LazyValue set19Entry9 = LazyValues.create(new ProviderSet19(this, (byte) 9));
    public final LazyValue set19Entry10 = LazyValues.create(new ProviderSet19(this, (byte) 10));
    public final LazyValue set19Entry11 = LazyValues.create(new ProviderSet19(this, (byte) 11));
    /**
     * ProviderSet20 finishes with 15 to 29, so it has each index from 0 to 29 once in strictly
     * ascending order, split only by the ProviderSet19 run above.
     */
    public final LazyValue set20Entry15 = LazyValues.create(new ProviderSet20(this, (byte) 15));
    public final LazyValue set20Entry16 = LazyValues.create(new ProviderSet20(this, (byte) 16));
    public final LazyValue set20Entry17 = LazyValues.create(new ProviderSet20(this, (byte) 17));
    public final LazyValue set20Entry18 = LazyValues.create(new ProviderSet20(this, (byte) 18));
    public final LazyValue set20Entry19 = LazyValues.create(new ProviderSet20(this, (byte) 19));
    public final LazyValue set20Entry20 = LazyValues.create(new ProviderSet20(this, (byte) 20));
    public final LazyValue set20Entry21 = LazyValues.create(new ProviderSet20(this, (byte) 21));
    public final LazyValue set20Entry22 = LazyValues.create(new ProviderSet20(this, (byte) 22));
    public final LazyValue set20Entry23 = LazyValues.create(new ProviderSet20(this, (byte) 23));
    public final LazyValue set20Entry24 = LazyValues.create(new ProviderSet20(this, (byte) 24));
    public final LazyValue set20Entry25 = LazyValues.create(new ProviderSet20(this, (byte) 25));
    public final LazyValue set20Entry26 = LazyValues.create(new ProviderSet20(this, (byte) 26));
    public final LazyValue set20Entry27 = LazyValues.create(new ProviderSet20(this, (byte) 27));
    public final LazyValue set20Entry28 = LazyValues.create(new ProviderSet20(this, (byte) 28));
    /**
     * Declared last, so this create call is the final step of construction. The new registry
     * reaches the code that called new only after it returns. If any provider constructor or
     * create call above throws, construction stops there and no registry is returned to that
     * caller.
     */
    public final LazyValue set20Entry29 = LazyValues.create(new ProviderSet20(this, (byte) 29));

}
