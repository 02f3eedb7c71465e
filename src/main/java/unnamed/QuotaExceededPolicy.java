/*
 * Two policy values: run the request as non-expedited work, or drop it.
 */
package unnamed;

public enum QuotaExceededPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    DROP_WORK_REQUEST
}
