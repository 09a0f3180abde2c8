// Stand-in for UMP's FormError builder.
package t3;

public class L_2 {
    private final int code;
    private final String message;

    public L_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public q4.b a() {
        return new q4.b(code, message);
    }
}
