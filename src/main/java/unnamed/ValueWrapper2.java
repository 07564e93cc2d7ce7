/*
 * VectorBase whose getValue returns the AnimVector given at construction.
 */
package unnamed;

public final class ValueWrapper2 extends VectorBase {

    public final AnimVector value;

    public ValueWrapper2(AnimVector v) {
        this.value = v;
    }

    @Override
    public final AnimVector getValue() {
        return this.value;
    }
}
