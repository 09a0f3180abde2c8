// Stand-in for Play Billing's QueryProductDetailsParams.
package c1;

import java.util.List;

public class h_2 {
    public final List<u1.m_2> productList;

    public h_2(com.bumptech.glide.e_2 builder) {
        this.productList = builder.productList;
    }
}
