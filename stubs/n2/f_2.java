// Stand-in for the Play Billing client's BillingResult: a response code and a debug message.
package n2;

import playbilling.BillingResponse;

public final class f_2 implements BillingResponse {
    public final int b;
    public final String c;

    public f_2(int b, String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public int getResponseCode() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
