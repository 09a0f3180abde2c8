// Stand-in for AdMob's AdRequest.Builder as ActivityHashTag names it (the int selects the builder kind).
package requests;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
