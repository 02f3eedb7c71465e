/*
 * Exposes a native library to Java through the gomobile Seq runtime. The static methods are native
 * entry points that mostly take and return JSON strings, and the nested proxy classes stand for
 * objects held on the native side. Loading the class runs a static initializer that touches Seq
 * and Soldaren before _init, so those packages are set up before any entry point here runs. Every
 * proxy holds an integer refnum and registers itself with Seq under that number when built. It
 * raises the native reference count through incRefnum before the number goes back across the
 * boundary.
 */
package mobile;

import go.Seq;

import soldaren.Soldaren;
import soldaren.PlatformInterface;

/**
 * Cannot be instantiated, since the class is abstract and its constructor is private. It only
 * groups static native entry points and the nested proxy types.
 */
public abstract class Mobile {
	static { Seq.touch(); Soldaren.touch(); _init(); }
	
	private Mobile() {}
	
	// touch is called from other bound packages to initialize this package
	public static void touch() {}
	
	/**
	 * Runs once from the static initializer after Seq and Soldaren are touched, so the packages this
	 * one relies on are set up first.
	 */
	private static native void _init();
	
	public static native void checkConfig(String content);
	public static native String buildConfig(String content, String optionsJSON);
	public static native String buildProbeConfig(String content);
	public static native String prepareTunnelConfig(String configJSON);
	/**
	 * Takes the same configJSON argument as prepareTunnelConfig but returns a TunnelPreparation
	 * object rather than a String.
	 */
	public static native TunnelPreparation prepareTunnelConfigOwned(String configJSON);
	public static native RoutingJournal openRoutingJournal(String path);
	public static native RoutingJournal openIOSRoutingJournalAtAppGroup(String appGroup, long bundleVersion);
	/**
	 * initialRoutingApplyState and reduceRoutingApply both return Strings, and reduceRoutingApply
	 * takes a stateJSON. The signatures therefore let a returned state string be fed back in along
	 * with each eventJSON.
	 */
	public static native String initialRoutingApplyState(String policyCommitJSON);
	public static native String reduceRoutingApply(String stateJSON, String eventJSON);
	public static native PreparedRoutingPolicy prepareRoutingPolicy(String policyJSON, String catalogJSON, String stateJSON);
	/**
	 * openRoutingSession and initializeRoutingSession take a RoutingPlatformOwner. The Android and
	 * iOS openers below take RoutingApplicationOwner or RoutingIOSOwner instead, whose proxies
	 * lack allocationPath, authorizeInitialization and the checkpoint methods.
	 */
	public static native RoutingSession openRoutingSession(RoutingPlatformOwner platform);
	public static native RoutingSession initializeRoutingSession(RoutingPlatformOwner platform);
	public static native RoutingSession openAndroidApplicationRoutingSession(RoutingApplicationOwner platform);
	public static native RoutingSession openAndroidRealDomainRoutingSession(RoutingApplicationOwner platform);
	public static native RoutingSession openIOSRealDomainRoutingSession(RoutingIOSOwner platform);
	/**
	 * Among the entry points here, openRoutingJournal and openIOSRoutingJournalAtAppGroup are the
	 * ones that return a RoutingJournal to pass in.
	 */
	public static native RoutingApplyTransaction newRoutingApplyTransaction(RoutingJournal journal);
	/**
	 * The Android form takes a ManagedPeerSocketOwner, whose proxy's single method receives an int
	 * fd. The iOS form takes an IOSManagedPeerExchange that trades byte arrays.
	 */
	public static native ManagedPeerPreparation newAndroidManagedPeerPreparation(String handoffBaseURL, String routeCatalogJSON, ManagedPeerOwner peerOwner, ManagedPeerSocketOwner socketOwner);
	/**
	 * Unlike the preparation calls, renewals take a PreparedManagedPeer as authority instead of a
	 * handoff URL and route catalog. The iOS renewal still needs an IOSManagedPeerExchange, while
	 * the Android one takes no owner.
	 */
	public static native ManagedPeerPreparation newAndroidManagedPeerRenewal(PreparedManagedPeer authority);
	public static native ManagedPeerPreparation newIOSManagedPeerPreparation(String handoffBaseURL, String routeCatalogJSON, ManagedPeerOwner peerOwner, IOSManagedPeerExchange exchange);
	public static native ManagedPeerPreparation newIOSManagedPeerRenewal(PreparedManagedPeer authority, IOSManagedPeerExchange exchange);
	public static native ProbeHandshakeBatch beginProbeHandshakeBatch(long snapshot);
	public static native PeerHandshakeObservation observePeerHandshake();
	public static native PreparedIOSCapturedFlowQA prepareIOSCapturedFlowQA(String configJSON, String catalogJSON, String lifetimeID, IOSCapturedFlowQAOwner owner);
	/**
	 * Same arguments as prepareIOSCapturedFlowQA, with a PreparedManagedPeer added at the end.
	 */
	public static native PreparedIOSCapturedFlowQA prepareIOSCapturedFlowQAWithManagedPeer(String configJSON, String catalogJSON, String lifetimeID, IOSCapturedFlowQAOwner owner, PreparedManagedPeer managedPeer);
	public static native String checkRoutingCatalogUpdate(String previousCatalogJSON, boolean networkAllowed);
	public static native String initialAutomaticConnectionState();
	public static native String prepareAutomaticConnection(String paramsJSON);
	public static native String reduceAutomaticConnection(String stateJSON, String eventJSON);
	public static native String normalizeRoutingDomainJSON(String domainsJSON, boolean captured);
	public static native String normalizeRoutingPolicyJSON(String policyJSON);
	public static native String nativeRoutingCatalogCodeIdentity(String sourceJSON, String expectedRecipeVersion);
	public static native String bundledRoutingCatalog();
	public static native String bundledRoutingCatalogJSON();
	/**
	 * Takes PlatformInterface from the soldaren package, one of the two packages the static
	 * initializer touches before _init.
	 */
	public static native void setCompanionSocketProtector(PlatformInterface platform);
	public static native String defaultOptionsJSON();
	public static native String version();
	public static native String probeTag(long score);
	public static native String probeGroupTag();
	public static native String openVPNProfileURL(String name);
	public static native String parseShareLink(String source);
	public static native String parseSubscription(String source);
	public static native String parseUserInfo(String source);
	public static native long xhttpDiagnosticCode();
	public static native long wireGuardDiagnosticCode();
	public static native String tunInterfaceName(int fileDescriptor);
	public static native long companionUplinkBytes();
	public static native long companionDownlinkBytes();
	/**
	 * The listener may be a Java implementation or a proxyRealityRejectedListener wrapping a
	 * native one. Its single method takes no arguments.
	 */
	public static native void setRealityRejectedListener(RealityRejectedListener listener);
	public static native void stopTunnelProtocol();
	
	/**
	 * Wraps a native RoutingProtectedCompanion so Java code can call it through the interface.
	 * Each native method acts on the object identified by refnum.
	 */
	public static final class proxyRoutingProtectedCompanion implements Seq.Proxy, RoutingProtectedCompanion {
		/**
		 * Native-side reference number. It is final, so a proxy stands for one object for its
		 * whole life.
		 */
		private final int refnum;
		
		/**
		 * trackGoRef registers this proxy with Seq under refnum, tying the native reference to the
		 * proxy's lifetime.
		 */
		public proxyRoutingProtectedCompanion(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		/**
		 * Increments the native reference count before returning refnum, so native code that
		 * receives this proxy keeps the object alive while it holds it.
		 */
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String proxyAddress();
		public native String proxyUsername();
		public native String proxyPassword();
		public native void verifyRoutingSocketProtection();
		public native void closeAndWait();
	}
	/**
	 * Native-backed RoutingPlatformOwner. It adds allocationPath, authorizeInitialization and the
	 * loadCheckpoint and advanceCheckpoint pair, which the iOS and application owners lack.
	 */
	public static final class proxyRoutingPlatformOwner implements Seq.Proxy, RoutingPlatformOwner {
		private final int refnum;
		
		public proxyRoutingPlatformOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String namespaceID();
		public native String allocationPath();
		public native String activeCatalogHash();
		public native String seenCatalogJSON();
		public native String authorityJSON();
		public native String loadInputs(String namespaceID);
		public native RoutingProtectedCompanion acquireRoutingCompanion(String namespaceID, String authoritySourceHash);
		public native void verifyCaptureNamespace(String namespaceID);
		public native void authorizeInitialization();
		public native void verifyApplication(String namespaceID, String activationToken, String operationJSON);
		public native void verifyRoutingStart(String identity, String ownerJSON);
		public native void storeInputs(String snapshotJSON);
		public native String loadCheckpoint();
		public native void advanceCheckpoint(String currentCheckpoint, String nextCheckpoint);
	}
	/**
	 * Native-backed RoutingIOSOwner. Beyond the methods it shares with the application owner it
	 * adds only verifyIOSProvider.
	 */
	public static final class proxyRoutingIOSOwner implements Seq.Proxy, RoutingIOSOwner {
		private final int refnum;
		
		public proxyRoutingIOSOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String namespaceID();
		public native String activeCatalogHash();
		public native String seenCatalogJSON();
		public native String authorityJSON();
		public native String loadInputs(String namespaceID);
		public native RoutingProtectedCompanion acquireRoutingCompanion(String namespaceID, String authoritySourceHash);
		public native void verifyCaptureNamespace(String namespaceID);
		public native void verifyIOSProvider(String namespaceID);
		public native void verifyApplication(String namespaceID, String activationToken, String operationJSON);
		public native void verifyRoutingStart(String identity, String ownerJSON);
		public native void verifyRoutingInstalled(String identity, String ownerJSON);
		public native void verifyRoutingProbe(String identity, String ownerJSON);
		public native void storeInputs(String snapshotJSON);
	}
	/**
	 * Native-backed RoutingApplyExecutor. routingRestore returns the PreparedRoutingPolicy type
	 * that routingStart takes, and routingArm and routingKeepBlocked both take a restore string.
	 */
	public static final class proxyRoutingApplyExecutor implements Seq.Proxy, RoutingApplyExecutor {
		private final int refnum;
		
		public proxyRoutingApplyExecutor(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native PreparedRoutingPolicy routingRestore(String hadPolicy, String policyJSON);
		public native void routingArm(String restore);
		public native void routingKeepBlocked(String restore);
		public native void routingStart(String operation, PreparedRoutingPolicy prepared);
		public native void routingStopAndJoin(String operation);
	}
	/**
	 * Native-backed RoutingApplicationOwner, the owner type both Android session openers take.
	 */
	public static final class proxyRoutingApplicationOwner implements Seq.Proxy, RoutingApplicationOwner {
		private final int refnum;
		
		public proxyRoutingApplicationOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String namespaceID();
		public native String activeCatalogHash();
		public native String seenCatalogJSON();
		public native String authorityJSON();
		public native String loadInputs(String namespaceID);
		public native RoutingProtectedCompanion acquireRoutingCompanion(String namespaceID, String authoritySourceHash);
		public native void verifyCaptureNamespace(String namespaceID);
		public native void verifyApplication(String namespaceID, String activationToken, String operationJSON);
		public native void verifyRoutingStart(String identity, String ownerJSON);
		public native void verifyRoutingInstalled(String identity, String ownerJSON);
		public native void verifyRoutingProbe(String identity, String ownerJSON);
		public native void storeInputs(String snapshotJSON);
	}
	/**
	 * Native-backed RealityRejectedListener, so a native listener can be handed to
	 * setRealityRejectedListener like a Java one.
	 */
	public static final class proxyRealityRejectedListener implements Seq.Proxy, RealityRejectedListener {
		private final int refnum;
		
		public proxyRealityRejectedListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native void realityRejected();
	}
	/**
	 * Native-backed ManagedPeerSocketOwner, the socket owner that newAndroidManagedPeerPreparation
	 * takes.
	 */
	public static final class proxyManagedPeerSocketOwner implements Seq.Proxy, ManagedPeerSocketOwner {
		private final int refnum;
		
		public proxyManagedPeerSocketOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native void protectManagedPeerSocket(int fd);
	}
	/**
	 * Native-backed ManagedPeerOwner. Its lookup and lifetime methods return long values, and its
	 * prefixes method returns a JSON string.
	 */
	public static final class proxyManagedPeerOwner implements Seq.Proxy, ManagedPeerOwner {
		private final int refnum;
		
		public proxyManagedPeerOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String managedPeerGeneration();
		public native String managedPeerLocalPrefixesJSON();
		public native long managedPeerLookupMillis();
		public native long managedPeerLifetimeMillis();
		public native void verifyManagedPeerSource(String sourceHash, String prefixesJSON);
	}
	/**
	 * Native-backed IOSManagedPeerExchange. exchangeManagedPeer takes a request byte array and a
	 * long millis argument and returns a byte array, and cancelManagedPeerExchange takes nothing.
	 */
	public static final class proxyIOSManagedPeerExchange implements Seq.Proxy, IOSManagedPeerExchange {
		private final int refnum;
		
		public proxyIOSManagedPeerExchange(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native byte[] exchangeManagedPeer(byte[] request, long millis);
		public native void cancelManagedPeerExchange();
	}
	/**
	 * Native-backed IOSCapturedFlowQAOwner, the owner both iOS captured-flow QA preparations take.
	 */
	public static final class proxyIOSCapturedFlowQAOwner implements Seq.Proxy, IOSCapturedFlowQAOwner {
		private final int refnum;
		
		public proxyIOSCapturedFlowQAOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native String operatingSystemVersion();
		public native String lifetimeID();
		public native String catalogCodeSHA256();
		public native String catalogCodeRecipe();
		public native String localPrefixesJSON();
		public native void verifyInitialCapturedFlowPath(String sourceHash);
		public native void verifyCapturedFlowQALifetime(String namespaceID);
	}
	/**
	 * Native-backed BoundConnectivityProbeOwner. Its one method returns a boolean from a
	 * namespace, an int fd, a source hash, an int lifetime and a prefixes JSON string.
	 */
	public static final class proxyBoundConnectivityProbeOwner implements Seq.Proxy, BoundConnectivityProbeOwner {
		private final int refnum;
		
		public proxyBoundConnectivityProbeOwner(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public native boolean isCurrentBoundProbe(String namespaceID, int fd, String sourceHash, int lifetime, String prefixesJSON);
	}
}
