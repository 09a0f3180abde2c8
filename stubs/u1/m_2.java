// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package u1;

public class m_2 {
    public final String productId;
    public final String productType;

    /**
     * Unlike Play Billing's Product.Builder, which throws on a missing product id or type, this
     * stub accepts null.
     */
    public m_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
