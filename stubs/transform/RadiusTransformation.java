// Stand-in for the image loader's RoundedCorners transformation (Glide, renamed): rounds the corners of the decoded bitmap.
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RadiusTransformation {
    public final int radius;

    /**
     * Any radius is accepted here, while Glide's RoundedCorners rejects a radius of zero or less.
     */
    public RadiusTransformation(int radius) {
        this.radius = radius;
    }

    public Bitmap transform(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }
}
