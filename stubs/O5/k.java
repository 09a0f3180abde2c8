// Stand-in for Firebase Remote Config's ConfigMetadataClient.
package O5;

public class k {
}
