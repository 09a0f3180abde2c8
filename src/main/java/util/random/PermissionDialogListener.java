package util.random;

/**
 * The shared default instance RandomFactory keeps next to its platform random source.
 */
public final class PermissionDialogListener {
}
