// Stand-in for Material 3's ColorDarkTokens: the dark scheme's colours, one field a token, in the
// tokens' alphabetical order (a Background ... z Primary, A PrimaryContainer ... U TertiaryFixedDim), as
// Compose colour values.
package unnamed;

public final class ColorDarkTokens {
    private ColorDarkTokens() {}

    public static final long a = ColorKt.c(0xFF141218L); // Background
    public static final long b = ColorKt.c(0xFFF2B8B5L); // Error
    public static final long c = ColorKt.c(0xFF8C1D18L); // ErrorContainer
    public static final long d = ColorKt.c(0xFF322F35L); // InverseOnSurface
    public static final long e = ColorKt.c(0xFF6750A4L); // InversePrimary
    public static final long f = ColorKt.c(0xFFE6E0E9L); // InverseSurface
    public static final long g = ColorKt.c(0xFFE6E0E9L); // OnBackground
    public static final long h = ColorKt.c(0xFF601410L); // OnError
    public static final long i = ColorKt.c(0xFFF9DEDCL); // OnErrorContainer
    public static final long j = ColorKt.c(0xFF381E72L); // OnPrimary
    public static final long k = ColorKt.c(0xFFEADDFFL); // OnPrimaryContainer
    public static final long l = ColorKt.c(0xFF21005DL); // OnPrimaryFixed
    public static final long m = ColorKt.c(0xFF4F378BL); // OnPrimaryFixedVariant
    public static final long n = ColorKt.c(0xFF332D41L); // OnSecondary
    public static final long o = ColorKt.c(0xFFE8DEF8L); // OnSecondaryContainer
    public static final long p = ColorKt.c(0xFF1D192BL); // OnSecondaryFixed
    public static final long q = ColorKt.c(0xFF4A4458L); // OnSecondaryFixedVariant
    public static final long r = ColorKt.c(0xFFE6E0E9L); // OnSurface
    public static final long s = ColorKt.c(0xFFCAC4D0L); // OnSurfaceVariant
    public static final long t = ColorKt.c(0xFF492532L); // OnTertiary
    public static final long u = ColorKt.c(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long v = ColorKt.c(0xFF31111DL); // OnTertiaryFixed
    public static final long w = ColorKt.c(0xFF633B48L); // OnTertiaryFixedVariant
    public static final long x = ColorKt.c(0xFF938F99L); // Outline
    public static final long y = ColorKt.c(0xFF49454FL); // OutlineVariant
    public static final long z = ColorKt.c(0xFFD0BCFFL); // Primary
    public static final long A = ColorKt.c(0xFF4F378BL); // PrimaryContainer
    public static final long B = ColorKt.c(0xFFEADDFFL); // PrimaryFixed
    public static final long C = ColorKt.c(0xFFD0BCFFL); // PrimaryFixedDim
    public static final long D = ColorKt.c(0xFF000000L); // Scrim
    public static final long E = ColorKt.c(0xFFCCC2DCL); // Secondary
    public static final long F = ColorKt.c(0xFF4A4458L); // SecondaryContainer
    public static final long G = ColorKt.c(0xFFE8DEF8L); // SecondaryFixed
    public static final long H = ColorKt.c(0xFFCCC2DCL); // SecondaryFixedDim
    public static final long I = ColorKt.c(0xFF141218L); // Surface
    public static final long J = ColorKt.c(0xFF3B383EL); // SurfaceBright
    public static final long K = ColorKt.c(0xFF211F26L); // SurfaceContainer
    public static final long L = ColorKt.c(0xFF2B2930L); // SurfaceContainerHigh
    public static final long M = ColorKt.c(0xFF36343BL); // SurfaceContainerHighest
    public static final long N = ColorKt.c(0xFF1D1B20L); // SurfaceContainerLow
    public static final long O = ColorKt.c(0xFF0F0D13L); // SurfaceContainerLowest
    public static final long P = ColorKt.c(0xFF141218L); // SurfaceDim
    public static final long Q = ColorKt.c(0xFF49454FL); // SurfaceVariant
    public static final long R = ColorKt.c(0xFFEFB8C8L); // Tertiary
    public static final long S = ColorKt.c(0xFF633B48L); // TertiaryContainer
    public static final long T = ColorKt.c(0xFFFFD8E4L); // TertiaryFixed
    public static final long U = ColorKt.c(0xFFEFB8C8L); // TertiaryFixedDim
}
