/*
 * Brush that draws with a shader built for a given size. The shader is cached and rebuilt only
 * when the size changes. When applying itself, the brush updates the paint's color, shader and
 * alpha only where they differ.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush extends cf0 {
    public ProofBody shaderCache;
    /**
     * This starting value is the same one restored when GeometrySize.c(size) holds.
     */
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override // unnamed.cf0
    public final void a(float alpha, long size, s17 paint) {
        ProofBody proofBody;
        Shader shader = null;
        // The shader is rebuilt only when nothing is cached or the size differs. Repeated draws at
        // the same size reuse the cached shader.
        if (this.shaderCache == null || !GeometrySize.a(this.cachedSize, size)) {
            // For a size that GeometrySize.c accepts, the cache is dropped and the paint ends up
            // with a null shader.
            if (GeometrySize.c(size)) {
                this.shaderCache = null;
                this.cachedSize = 9205357640488583168L;
                proofBody = null;
            } else {
                proofBody = this.shaderCache;
                if (proofBody == null) {
                    // The holder is created once and kept, and later rebuilds replace only its c.
                    proofBody = new ProofBody(16, false);
                    this.shaderCache = proofBody;
                }
                proofBody.c = createShader(size);
                this.shaderCache = proofBody;
                this.cachedSize = size;
            }
        } else {
            proofBody = this.shaderCache;
        }
        long currentColor = paint.g();
        long requiredColor = BoxedColor.b;
        // The paint color is set to BoxedColor.b whenever it differs, before the shader is
        // applied.
        if (!BoxedColor.c(currentColor, requiredColor)) {
            paint.m(requiredColor);
        }
        if (!Intrinsics.areEqual((Shader) paint.e, proofBody != null ? (Shader) proofBody.c : null)) {
            if (proofBody != null) {
                shader = (Shader) proofBody.c;
            }
            paint.q(shader);
        }
        // The paint's alpha is 0 to 255, so it is scaled to 0 to 1 for comparison. A paint alpha
        // of 255 reads as 1.0, so an alpha of 1.0 skips the k call.
        if (((float) ((Paint) paint.d).getAlpha()) / 255.0f != alpha) {
            paint.k(alpha);
        }
    }
}
