/*
 * Particle on a globe built from a vector, a latitude and a seed, where the seed alone fixes the
 * derived scale, brightness and wobble. Equality, hashing and toString use only the three given
 * values.
 */
package unnamed;

public final class GlobeParticle {
   public final Vector3 vector;
   public final double latitude;
   public final double seed;
   public final double scale;
   public final double brightness;
   public final double wobble;

   public GlobeParticle(Vector3 vector, double latitude, double seed) {
      super();
      this.vector = vector;
      this.latitude = latitude;
      this.seed = seed;
      // Scale stays in 0.5 to 0.9, and seed 0 gives 0.7.
      this.scale = 0.7 + Math.sin(seed) * 0.2;
      double sine = Math.sin(0.77 * seed);
      // The squared sine lies in 0 to 1, so brightness spans 1.35 to 2.1, and seed 0 gives 1.35.
      this.brightness = 1.35 + sine * sine * 0.75;
      // Wobble lies in -0.28 to 0.28 and is 0 for seed 0.
      this.wobble = Math.sin(seed * 1.33) * 0.28;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlobeParticle)) {
         return false;
      } else {
         GlobeParticle that = (GlobeParticle)other;
         if (!this.vector.equals(that.vector)) {
            return false;
         } else if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.seed, that.seed) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int vectorHash = this.vector.hashCode();
      int latitudeHash = Double.hashCode(this.latitude);
      // The result is 31 times (31 times the vector hash plus the latitude hash), plus the seed
      // hash.
      int combined = 31 * (vectorHash * 31 + latitudeHash);
      int seedHash = Double.hashCode(this.seed);
      return combined + seedHash;
   }

   @Override
   public final String toString() {
      return "GlobeParticle(vector=" + this.vector + ", latitude=" + this.latitude + ", seed=" + this.seed + ")";
   }
}
