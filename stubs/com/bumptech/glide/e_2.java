// Stand-in for Play Billing's QueryProductDetailsParams.Builder (kind 20), which R8 placed under this name.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<u1.m_2> productList = new ArrayList<>();

    public e_2(int kind) {
    }

    /** setProductList */
    public e_2 O(List products) {
        productList.clear();
        for (Object product : products) {
            productList.add((u1.m_2) product);
        }
        return this;
    }
}
