/*
 * Stateless UI state: every instance equals every other, so hashCode returns the constant 0 to
 * stay consistent with equals.
 */
package unnamed;

public final class SelectRadioUiState {
    @Override
    public final boolean equals(Object v) {
        return this == v || (v instanceof SelectRadioUiState);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SelectRadioForReveilUiState(error=null)";
    }
}
