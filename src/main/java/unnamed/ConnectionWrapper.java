/*
 * Holds a ConnectionHandle as a public delegate of a ConnectionBase.
 */
package unnamed;

public final class ConnectionWrapper extends ConnectionBase {
	
	public final ConnectionHandle delegate;
	
	public ConnectionWrapper(final ConnectionHandle delegate) {
		this.delegate = delegate;
	}
	
}
