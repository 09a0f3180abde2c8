// Stand-in for Play in-app update's InstallException (an error code).
package d3;

public class k extends RuntimeException {
    public final int errorCode;

    public k(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
