// Stand-in for Play Billing's ProductDetails, read from its JSON like the library does.
package u1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class j_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<i_2> h;

    public j_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        // Unlike Play Billing's ProductDetails, which throws IllegalArgumentException when
        // productId or type is empty, this stub accepts empty values.
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.h = null;
        } else {
            this.h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new i_2(offers.getJSONObject(i)));
            }
        }
    }

    /** getOneTimePurchaseOfferDetails: null for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    /** ProductDetails.OneTimePurchaseOfferDetails (a = offer token). */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("offerIdToken", null);
        }
    }
}
