// Stand-in for Play in-app update's AppUpdateService (a = its service connection, none without the Play Store; e = its logger).
package m4;

public class m_2 {
    public static final E0.a_2 e = new E0.a_2("AppUpdateService");
    public n4.o_2 a;
}
