/*
 * Stand-in for org.sqlite.os.OperationCanceledException of the SQLite Android bindings:
 * the unchecked exception thrown when a database operation is cancelled.
 */
package org.sqlite.os;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException(String message) {
        super(message);
    }
}
