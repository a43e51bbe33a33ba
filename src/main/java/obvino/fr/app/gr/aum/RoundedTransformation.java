/*
 * Rounds an image for Picasso: the source is drawn through a clamped bitmap shader into a new
 * bitmap of the same size, clipped to a rounded rectangle inset by the margin on every side, so
 * pixels outside it stay transparent.
 */
package obvino.fr.app.gr.aum;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image, inset by a margin.
 */
public class RoundedTransformation implements Transformation {

    private final int mRadius;
    private final int mMargin;

    public RoundedTransformation(int pRadius, int pMargin) {
        mRadius = pRadius;
        mMargin = pMargin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // With a 100x80 source and margin 4, the rectangle spans 4..96 by 4..76, and the radius is
        // used for both corner axes.
        canvas.drawRoundRect(new RectF(mMargin, mMargin, source.getWidth() - mMargin, source.getHeight() - mMargin),
                mRadius, mRadius, paint);

        // Picasso requires the source to be recycled once it is replaced.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // The key names both parameters so Picasso's cache keeps results with a different radius
        // or margin apart.
        return "rounded(radius=" + mRadius + ", margin=" + mMargin + ")";
    }
}
