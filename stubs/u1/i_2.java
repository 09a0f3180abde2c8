// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (a = offer token, b = pricing phases).
package u1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class i_2 {
    public final String a;
    public final PricingPhases b;

    i_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
        this.b = new PricingPhases(json.optJSONArray("pricingPhases"));
    }

    /** ProductDetails.PricingPhases (a = the phases in order). */
    public static final class PricingPhases {
        public final List<h_2> a = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                a.add(new h_2(phases.optJSONObject(i)));
            }
        }
    }
}
