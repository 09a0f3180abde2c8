// Stand-in for Play services' Api.Client (e = getMinApkVersion).
package d3;

public interface c_2 {
    int e();
}
