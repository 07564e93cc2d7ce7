/*
 * Immutable holder pairing one FirstPart with one SecondPart.
 */
package unnamed;

public final class ResultPair {
	public final FirstPart first;
	
	public final SecondPart second;
	
	public ResultPair(final FirstPart first, final SecondPart second) {
		this.first = first;
		this.second = second;
	}
}
