// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (h = product details, w = offer token).
package com.google.android.gms.internal.measurement;

public class K1_2 {
    public Object h;
    public Object w;
}
