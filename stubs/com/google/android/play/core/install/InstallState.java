// Stand-in for Play in-app update's InstallState.
package com.google.android.play.core.install;

public abstract class InstallState {
}
