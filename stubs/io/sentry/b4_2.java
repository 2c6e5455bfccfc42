// Stand-in for io.sentry.Session.State (same constant names, mapped by name).
package io.sentry;

public enum b4_2 { Ok, Exited, Crashed, Abnormal, Unhandled }
