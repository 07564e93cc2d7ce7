/*
 * Collects values from a callback that delivers integer keys with values, and stores them in two
 * shared fields. The mode byte picks the key table. Mode 0 stores an Integer result code and a
 * String result. Any other mode adds entries to the ArrayLists held in resultCode and resultData.
 * In both tables, unknown negative keys are reported as unsupported and unknown non-negative keys
 * are ignored.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class CallbackResultCollector implements BiConsumer {
    /**
     * Only 0 selects the scalar key table; every other byte value uses the list table.
     */
    public final byte mode;

    public CallbackResultCollector(byte mode) {
        this.mode = mode;
    }

    /**
     * Holds an Integer in mode 0. In the other modes it must already hold an ArrayList before key
     * 2 arrives.
     */
    public Serializable resultCode;

    @Override
    public final void accept(Object o, Object o2) {
        switch (mode) {
            case 0: {
                int id = (Integer) o;
                switch (id) {
                    case 0: {
                        resultCode = (Integer) o2;
                        break;
                    }
                    case 1: {
                        Serializable data = (String) o2;
                        resultData = data;
                        break;
                    }
                    default: {
                        // A non-negative unknown key such as 5 is dropped. A negative one such as
                        // -1 goes to reportUnsupported with the message prefix.
                        if ((int) o >= 0) break;
                        CallbackErrors.reportUnsupported((Integer) o, "The current AndroidX version doesn't support this callback value: ");
                        break;
                    }
                }
                break;
            }
            default: {
                int id = (Integer) o;
                // The cast runs before the key switch. So in non-zero modes, resultData must be an
                // ArrayList or null for every key, or a ClassCastException is thrown.
                ArrayList arr = (ArrayList) resultData;

                switch (id) {
                    case 0: {
                        Long value;

                        if (o2 == null) {
                            value = null;
                        } else {
                            value = (Long) o2;
                        }

                        break;
                    }
                    case 1: {
                        Long value;

                        if (o2 == null) {
                            value = null;
                        } else {
                            value = (Long) o2;
                        }

                        break;
                    }
                    case 2: {
                        ArrayList results = (ArrayList) resultCode;
                        Throwable error = (Throwable) o2;
                        // Key 2 appends to the list in resultCode, not resultData, so the two
                        // lists are filled by different keys.
                        results.add(new ResultEntry((byte) 26));
                        break;
                    }
                    case 3: {
                        // Key 3 takes either a List of errors or a single error. An empty list
                        // adds nothing, and a non-empty list adds one entry however many items it
                        // holds.
                        if (o2 instanceof List) {
                            List list2 = (List) o2;
                            if (!list2.isEmpty()) {
                                Throwable error = (Throwable) list2.get(0);

                                arr.add(new ResultEntry((byte) 26));
                            }
                        }
                        else {
                            Throwable error = (Throwable) o2;

                            arr.add(new ResultEntry((byte) 26));
                        }
                        break;
                    }
                    default: {
                        if ((int) o >= 0) break;
                        CallbackErrors.reportUnsupported((Integer) o, "The current AndroidX version doesn't support this callback value: ");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Holds the String from key 1 in mode 0, or the list that key 3 appends to in the other modes.
     */
    public Serializable resultData;
}
