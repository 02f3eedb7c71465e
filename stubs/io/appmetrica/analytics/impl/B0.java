// Stand-in for AppMetrica's B0 (R8 name) as DispatchRunnable kind 5 (which nothing here builds) runs it.
package io.appmetrica.analytics.impl;

public class B0 {
    public void o() {
    }
}
