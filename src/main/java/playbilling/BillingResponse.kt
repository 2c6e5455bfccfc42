/*
 * Exposes only a read-only integer, which each implementer produces in its own way.
 */
package playbilling

/** A billing result's response code (0 = OK); implemented by the billing client's result n2.f_2. */
interface BillingResponse {
    val responseCode: Int
}
