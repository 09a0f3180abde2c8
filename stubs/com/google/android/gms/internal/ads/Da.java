// Stand-in for AdMob's mediation adapter listener (binder calls).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Da {
    void J0(Object adError) throws RemoteException;

    void c1(int code, String message) throws RemoteException;

    void C(int code) throws RemoteException;
}
