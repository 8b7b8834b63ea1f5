/*
 * Adds no members; implementers supply getName and dates through Named and Schedule.
 */
package app.swap;

public interface Exchange extends Named {
}
