/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package stubs;

public final class EmptyRecord {
}
