// Stand-in for Sentry's transaction-finished callback (TransactionFinishedCallback).
package io.sentry;

public interface f4_2 {
    void execute(d4_2 transaction);
}
