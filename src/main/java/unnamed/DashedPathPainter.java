/*
 * Draws a vector path with up to two brushes. strokeBrush is drawn with no style, and dashedBrush
 * with a StrokeStyle built from width, miter, cap and join. The drawn path can be trimmed to a
 * phase-shifted fraction of its length. Path nodes are converted into sourcePath only when dirty,
 * and updatePath then derives renderPath. When no trim applies, renderPath shares sourcePath;
 * otherwise it is filled with measured segments. Code that changes the fields must set dirty,
 * pathChanged or dashDirty, because draw rebuilds only what those flags mark.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class DashedPathPainter extends VectorElement {
   public BrushSpec dashedBrush;
   public float dashedAlpha;
   public BrushSpec strokeBrush;
   public float strokeAlpha;
   public float strokeWidth;
   public int cap;
   public int join;
   public float miter;
   public float trimStart;
   public float trimEnd;
   public float phase;
   public List pathNodes;
   public boolean pathChanged;
   public boolean dirty;
   public boolean dashDirty;
   public StrokeStyle strokeStyle;
   public final PathHandle sourcePath;
   public PathHandle renderPath;
   public PathHandle trimmedPath;
   /**
    * Read only in the trim branch of updatePath. As a kotlin.Lazy, its value is produced on first
    * use there.
    */
   public final kotlin.Lazy measure;

   public DashedPathPainter() {
      this.strokeAlpha = 1.0F;
      this.pathNodes = EmptyItems.LIST;
      this.dashedAlpha = 1.0F;
      this.cap = 0;
      this.join = 0;
      // Defaults are full alpha, miter 4 and a trim range of 0 to 1, which means the whole path.
      this.miter = 4.0F;
      this.trimEnd = 1.0F;
      this.dirty = true;
      this.dashDirty = true;
      this.sourcePath = PathFactory.create();
      this.renderPath = this.sourcePath;
      this.measure = SharedUtils.createEncoderForType(LazyMode.NONE, new ServiceSupplier(14));
   }

   @Override
   public final void draw(DrawContext context) {
      // dirty rebuilds sourcePath from the nodes and then the trim. pathChanged alone only redoes
      // the trim.
      if (this.dirty) {
         CoroutineLauncher.nodesToPath(this.pathNodes, this.sourcePath);
         this.updatePath();
      } else if (this.pathChanged) {
         this.updatePath();
      }

      this.dirty = false;
      this.pathChanged = false;
      BrushSpec brush = this.strokeBrush;
      if (brush != null) {
         DrawContext.drawPath(context, this.renderPath, brush, this.strokeAlpha, null, 56);
      }

      brush = this.dashedBrush;
      if (brush != null) {
         StrokeStyle style = this.strokeStyle;
         // The style is rebuilt only when dashDirty is set or none exists yet, and is reused
         // across frames otherwise.
         if (this.dashDirty || style == null) {
            style = this.strokeStyle = new StrokeStyle(this.strokeWidth, this.miter, this.cap, this.join, null, 16);
            this.dashDirty = false;
         }

         DrawContext.drawPath(context, this.renderPath, brush, this.dashedAlpha, style, 48);
      }

   }

   public final void updatePath() {
      // A trim of 0 to 1 covers the whole path, so renderPath just shares sourcePath and no
      // measure is needed.
      if (this.trimStart == 0.0F && this.trimEnd == 1.0F) {
         this.renderPath = this.sourcePath;
      } else {
         // A renderPath still shared with sourcePath must not be rewound, so a new path is created
         // instead. A separately owned path is rewound and keeps its fill type.
         if (Objects2.areEqual(this.renderPath, this.sourcePath)) {
            this.renderPath = PathFactory.create();
         } else {
            boolean evenOdd;
            if (this.renderPath.path.getFillType() == Path.FillType.EVEN_ODD) {
               evenOdd = true;
            } else {
               evenOdd = false;
            }

            PathHandle target = this.renderPath;
            target.path.rewind();
            target.path.setFillType(evenOdd ^ true ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
         }

         kotlin.Lazy lazyMeasure = this.measure;
         PathHandle source = this.sourcePath;
         ((MeasureHandle)lazyMeasure.getValue()).measure.setPath(source != null ? source.path : null, false);
         float length = ((MeasureHandle)lazyMeasure.getValue()).measure.getLength();
         // The phase shifts both ends, wrapping modulo 1. For example, trim 0.5 to 0.9 with phase
         // 0.3 gives start 0.8 and end 0.2, which is the wrapping case below.
         float start = (this.trimStart + this.phase) % 1.0F;
         float end = (this.trimEnd + this.phase) % 1.0F;
         start *= length;
         end *= length;
         // a trimmed range that wraps past the end is drawn as two segments
         if (start > end) {
            // trimmedPath is kept for reuse. It is reset before each segment so the two pieces do
            // not accumulate.
            PathHandle cached = this.trimmedPath;
            PathHandle segment = cached;
            if (cached == null) {
               segment = PathFactory.create();
               this.trimmedPath = segment;
            }

            segment.reset();
            ((MeasureHandle)lazyMeasure.getValue()).getSegment(start, length, segment);
            PathHandle.addPath(this.renderPath, segment);
            segment.reset();
            ((MeasureHandle)lazyMeasure.getValue()).getSegment(0.0F, end, segment);
            PathHandle.addPath(this.renderPath, segment);
         } else {
            ((MeasureHandle)lazyMeasure.getValue()).getSegment(start, end, this.renderPath);
         }
      }
   }

   @Override
   public final String toString() {
      return this.sourcePath.toString();
   }
}
