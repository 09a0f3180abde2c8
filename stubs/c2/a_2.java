// Stand-in for PRDownloader's ComponentHolder under its R8 name (f = the instance; a = read timeout, b = connect timeout, 0 until set).
package c2;

public class a_2 {
    public static final a_2 f = new a_2();
    public int a;
    public int b;
}
