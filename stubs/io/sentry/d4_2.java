// Stand-in for Sentry's transaction interface (what a finish callback receives).
package io.sentry;

public interface d4_2 {
}
