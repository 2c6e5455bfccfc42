// Stand-in for the Play Billing client's buy-intent call with extra parameters.
package n2;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final a_2 client;
    private final int version;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public m_2(a_2 client, int version, String productId, String productType, e_2 params, Bundle extras) {
        this.client = client;
        this.version = version;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return client.j.getBuyIntentExtraParams(version, client.e.getPackageName(), productId, productType, null, extras);
    }
}
