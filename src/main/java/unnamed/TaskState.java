/*
 * Five task states, ordered from Idle and Running to three results.
 */
package unnamed;

public enum TaskState {
    Idle,
    Running,
    Success,
    Fail,
    Canceled
}
