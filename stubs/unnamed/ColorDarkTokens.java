// Stand-in for Material 3's ColorDarkTokens: the dark scheme's colours, one field a token, in the
// tokens' alphabetical order (a Background ... z Primary, A PrimaryContainer ... U TertiaryFixedDim), as
// Compose colour values.
package unnamed;

public final class ColorDarkTokens {
    private ColorDarkTokens() {}

    public static final long a = jq6.c(0xFF141218L); // Background
    public static final long b = jq6.c(0xFFF2B8B5L); // Error
    public static final long c = jq6.c(0xFF8C1D18L); // ErrorContainer
    public static final long d = jq6.c(0xFF322F35L); // InverseOnSurface
    public static final long e = jq6.c(0xFF6750A4L); // InversePrimary
    public static final long f = jq6.c(0xFFE6E0E9L); // InverseSurface
    public static final long g = jq6.c(0xFFE6E0E9L); // OnBackground
    public static final long h = jq6.c(0xFF601410L); // OnError
    public static final long i = jq6.c(0xFFF9DEDCL); // OnErrorContainer
    public static final long j = jq6.c(0xFF381E72L); // OnPrimary
    public static final long k = jq6.c(0xFFEADDFFL); // OnPrimaryContainer
    public static final long l = jq6.c(0xFF21005DL); // OnPrimaryFixed
    public static final long m = jq6.c(0xFF4F378BL); // OnPrimaryFixedVariant
    public static final long n = jq6.c(0xFF332D41L); // OnSecondary
    public static final long o = jq6.c(0xFFE8DEF8L); // OnSecondaryContainer
    public static final long p = jq6.c(0xFF1D192BL); // OnSecondaryFixed
    public static final long q = jq6.c(0xFF4A4458L); // OnSecondaryFixedVariant
    public static final long r = jq6.c(0xFFE6E0E9L); // OnSurface
    public static final long s = jq6.c(0xFFCAC4D0L); // OnSurfaceVariant
    public static final long t = jq6.c(0xFF492532L); // OnTertiary
    public static final long u = jq6.c(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long v = jq6.c(0xFF31111DL); // OnTertiaryFixed
    public static final long w = jq6.c(0xFF633B48L); // OnTertiaryFixedVariant
    public static final long x = jq6.c(0xFF938F99L); // Outline
    public static final long y = jq6.c(0xFF49454FL); // OutlineVariant
    public static final long z = jq6.c(0xFFD0BCFFL); // Primary
    public static final long A = jq6.c(0xFF4F378BL); // PrimaryContainer
    public static final long B = jq6.c(0xFFEADDFFL); // PrimaryFixed
    public static final long C = jq6.c(0xFFD0BCFFL); // PrimaryFixedDim
    public static final long D = jq6.c(0xFF000000L); // Scrim
    public static final long E = jq6.c(0xFFCCC2DCL); // Secondary
    public static final long F = jq6.c(0xFF4A4458L); // SecondaryContainer
    public static final long G = jq6.c(0xFFE8DEF8L); // SecondaryFixed
    public static final long H = jq6.c(0xFFCCC2DCL); // SecondaryFixedDim
    public static final long I = jq6.c(0xFF141218L); // Surface
    public static final long J = jq6.c(0xFF3B383EL); // SurfaceBright
    public static final long K = jq6.c(0xFF211F26L); // SurfaceContainer
    public static final long L = jq6.c(0xFF2B2930L); // SurfaceContainerHigh
    public static final long M = jq6.c(0xFF36343BL); // SurfaceContainerHighest
    public static final long N = jq6.c(0xFF1D1B20L); // SurfaceContainerLow
    public static final long O = jq6.c(0xFF0F0D13L); // SurfaceContainerLowest
    public static final long P = jq6.c(0xFF141218L); // SurfaceDim
    public static final long Q = jq6.c(0xFF49454FL); // SurfaceVariant
    public static final long R = jq6.c(0xFFEFB8C8L); // Tertiary
    public static final long S = jq6.c(0xFF633B48L); // TertiaryContainer
    public static final long T = jq6.c(0xFFFFD8E4L); // TertiaryFixed
    public static final long U = jq6.c(0xFFEFB8C8L); // TertiaryFixedDim
}
