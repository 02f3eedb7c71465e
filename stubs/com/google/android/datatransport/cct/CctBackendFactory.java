// Stand-in for Google datatransport's CctBackendFactory (not served): the backend factory class a transport backend
// named in the discovery service's metadata must be; built through its no-argument constructor.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
