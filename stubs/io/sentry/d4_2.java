// Stand-in for Sentry's transaction interface (ITransaction; what a finish callback receives).
package io.sentry;

public interface d4_2 {
}
