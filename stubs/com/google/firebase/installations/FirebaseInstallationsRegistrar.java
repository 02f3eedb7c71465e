// Stand-in for Firebase Installations' registrar: its component factory (R8 name a) makes the installations
// component. Firebase is not served; the component is a plain object that nothing in the app reads.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {}

    public static Object a(Object container) {
        return new Object();
    }
}
