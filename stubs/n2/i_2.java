// Stand-in for the Play Billing ProductDetailsResponseListener.
package n2;

import java.util.ArrayList;

public interface i_2 {
    void a(f_2 billingResult, ArrayList<?> productDetailsList);
}
