/*
 * Renders an SVG string into an ARGB bitmap at the document's own size and shows it in an
 * ImageView. A parse error is printed and leaves the ImageView unchanged.
 */
package org.belbelor.vidaar.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class SvgUtils {
    public static void setSvgToImageView(Context context, String svgString, ImageView imageView) {
        try {
            SVG svg = SVG.getFromString(svgString);
            // An SVG without width or height reads -1 for it; its viewBox gives that size instead.
            if (svg.getDocumentWidth() < 0 && svg.getDocumentViewBox() != null) svg.setDocumentWidth(svg.getDocumentViewBox().width());
            if (svg.getDocumentHeight() < 0 && svg.getDocumentViewBox() != null) svg.setDocumentHeight(svg.getDocumentViewBox().height());
            // Sizes are truncated toward zero, so a 24.7 by 24.7 document gives a 24 by 24 bitmap;
            // it is not scaled to the ImageView's size.
            Bitmap bitmap = Bitmap.createBitmap((int) svg.getDocumentWidth(), (int) svg.getDocumentHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            svg.renderToCanvas(canvas);
            imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
}
