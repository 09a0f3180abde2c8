// Stand-in for Play Billing's ProductDetails.PricingPhase (a = formatted price).
package u1;

import org.json.JSONObject;

public class h_2 {
    public final String a;

    h_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
    }
}
