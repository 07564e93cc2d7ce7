/*
 * Mutable property reference for hourOfAmPm on AmPmTime. It reads and writes the property through
 * the getter and setter on the object passed in.
 */
package unnamed;

public final class HourOfAmPmProperty extends MutablePropertyRef {
    /**
     * Shared instance; the signature string records that the getter returns Integer.
     */
    public static final HourOfAmPmProperty HOUR_OF_AM_PM = new HourOfAmPmProperty(AmPmTime.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((AmPmTime) obj).getHourOfAmPm();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((AmPmTime) obj).setHourOfAmPm((Integer) obj2);
    }
}
