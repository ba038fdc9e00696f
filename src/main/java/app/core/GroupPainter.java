/*
 * Painter that draws a fixed list of child painters in list order, handing each the same context,
 * elevation and canvas. The incoming parentMatrix is neither passed on nor combined with the
 * group's matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class GroupPainter extends ContentPainter.Painter {
   public final List children;
   public final Matrix matrix;

   @Override
   public final void draw(Matrix parentMatrix, PaintContext context, int elevation, Canvas canvas) {
      // children are drawn with this group's own matrix
      for (ContentPainter.Painter child : (List<ContentPainter.Painter>) this.children) {
         child.draw(this.matrix, context, elevation, canvas);
      }

   }

   public GroupPainter(ArrayList<ContentPainter.Painter> children, Matrix matrix) {
      this.children = children;
      this.matrix = matrix;
   }
}
