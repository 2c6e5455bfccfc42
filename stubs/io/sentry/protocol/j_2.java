// Stand-in for a measurement entry: wraps the real io.sentry.protocol.MeasurementValue.
package io.sentry.protocol;

public final class j_2 {
    public final MeasurementValue a;

    public j_2(Number value, String unit) {
        a = new MeasurementValue(value, unit);
    }
}
