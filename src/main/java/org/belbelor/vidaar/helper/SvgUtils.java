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
            // The bitmap size is the SVG's declared document size, truncated to whole pixels.
            // Parse errors are only logged and leave the ImageView unchanged.
            Bitmap bitmap = Bitmap.createBitmap((int) svg.getDocumentWidth(), (int) svg.getDocumentHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            svg.renderToCanvas(canvas);
            imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
}
