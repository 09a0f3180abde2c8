// Stand-in for the parameter holder the billing client (PendingPurchasesParams) and the consent request (ConsentRequestParameters) take.
package i4;

public class b {
}
