/*
 * Wraps one camera's CameraCharacteristics and memoizes lookups in an ArrayMap guarded by its own
 * monitor. Keys found in the keys set are read straight from the framework object on every call.
 * Other keys are read once and stored if non-null, so later calls return the stored object. The
 * constructor also builds eight publication-mode lazy initializers, each given this instance and
 * an index from 0 to 7, and keeps three of them in fields. lookup exposes the raw characteristics
 * object only when asked for the CameraCharacteristics class.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.ArrayMap;

import java.util.Set;
import kotlin.Lazy;

public final class CameraCharacteristicsCache implements CameraCharacteristicsWrapper {
  /**
   * Holds non-null values keyed by CameraCharacteristics.Key; every read and write of it happens
   * inside synchronized(cache).
   */
  public final ArrayMap cache;
  public final CameraCharacteristics characteristics;
  public final String cameraId;
  public final Set keys;
  public final Lazy maxRegionsLazy;
  public final ArrayMap nullableCache;
  public final CharacteristicsSource provider;
  public final Lazy sensorSizeLazy;
  public final Lazy pixelArrayLazy;

  public CameraCharacteristicsCache(String cameraId, CameraCharacteristics characteristics,
                                    CharacteristicsSource provider, Set set) {
    this.cameraId = cameraId;
    this.characteristics = characteristics;
    this.provider = provider;
    this.keys = set;
    this.cache = new ArrayMap();
    this.nullableCache = new ArrayMap();

    // PUBLICATION mode lets several threads run an initializer at once, but only the first result
    // becomes the shared value.
    kotlin.LazyThreadSafetyMode pub = kotlin.LazyThreadSafetyMode.PUBLICATION;

    this.sensorSizeLazy = SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 0));
    SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 1));
    SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 2));
    SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 3));
    this.pixelArrayLazy = SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 4));
    SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 5));
    SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 6));
    this.maxRegionsLazy = SharedUtils.createEncoderForType(pub, new LazyInitializer(this, 7));
  }

  public final Object getCharacteristic(CameraCharacteristics.Key key) {
    // Keys in this set bypass the cache entirely and hit the framework object each time.
    if (this.keys.contains(key)) {
      CameraCharacteristics chars = this.characteristics;
      try {
        return chars.get(key);
      } catch (AssertionError error) {
        ErrorUtils.throwIllegalState(key, ": Framework throw an AssertionError", "Failed to get characteristic for ");
        return null;
      }
    }
    Object obj;
    // The lock covers only the map read, not the framework call. Two threads can both miss and
    // fetch the same key, and the later put simply replaces the earlier value.
    synchronized (this.cache) {
      obj = this.cache.get(key);
    }
    if (obj == null) {
      CameraCharacteristics chars = this.characteristics;
      Object value;
      try {
        value = chars.get(key);
      } catch (AssertionError error) {
        ErrorUtils.throwIllegalState(key, ": Framework throw an AssertionError", "Failed to get characteristic for ");
        return null;
      }
      // Null results are not stored, so an absent characteristic is queried from the framework
      // again on every call.
      if (value != null) {
        synchronized (this.cache) {
          this.cache.put(key, value);
        }
        return value;
      }
      return value;
    }
    return obj;
  }

  @Override
  public final Object lookup(kotlin.reflect.KClass type) {
    // Only an exact match with the CameraCharacteristics class returns the wrapped object; any
    // other type yields null.
    if (type.equals(KClasses.of(CameraCharacteristics.class))) {
      return this.characteristics;
    }
    return null;
  }
}
