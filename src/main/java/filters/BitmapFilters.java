/*
 * Each colour filter is built as a ColorMatrix and drawn from the source into a fresh ARGB_8888
 * bitmap. Steps are joined with postConcat, which applies the receiving matrix first and the
 * argument to its output, so saturation changes come before contrast, tint or brightness. The blur
 * filter uses no matrix and shrinks and regrows the picture instead.
 */
package filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The DP editor's eleven photo filters, in the order of the editor's filter names: 1 Saturize,
 * 2 Mono, 3 Tone, 4 Natural, 5 Mellow, 6 Luv, 7 Soft, 8 Grey, 9 Sketchy, 10 Emerald, 11 Blurry.
 * Each returns a new bitmap and leaves the source as it is.
 */
public final class BitmapFilters {

    public Bitmap applyFilter1(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation above 1 pushes each colour further from its grey value, so 1.8 strongly
        // boosts colour.
        matrix.setSaturation(1.8f);
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter2(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        // Contrast is applied to the grey picture, stretching grey values away from 128.
        matrix.postConcat(contrast(1.3f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter3(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        // Scaling the channels of a grey picture tints it warm: red is raised slightly, green cut
        // to 0.74 and blue to 0.43.
        matrix.postConcat(scale(1.07f, 0.74f, 0.43f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter4(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.15f);
        matrix.postConcat(scale(1.05f, 1.03f, 0.95f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter5(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.7f);
        matrix.postConcat(scale(1.1f, 1.0f, 0.85f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter6(Context context, Bitmap source) {
        return withMatrix(source, scale(1.2f, 0.9f, 1.05f));
    }

    public Bitmap applyFilter7(Context context, Bitmap source) {
        // A factor of 0.8 shifts values by 25.6 toward mid-grey, and brightness then adds 20, so
        // black 0 ends near 45.6.
        ColorMatrix matrix = contrast(0.8f);
        matrix.postConcat(brightness(20f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter8(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter9(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        // A factor of 2.5 shifts values by 128*(1-2.5) = -192. Grey 200 becomes 308 and clamps to
        // 255, and 100 becomes 58, so the picture is pushed toward black and white.
        matrix.postConcat(contrast(2.5f));
        return withMatrix(source, matrix);
    }

    public Bitmap applyFilter10(Context context, Bitmap source) {
        return withMatrix(source, scale(0.8f, 1.15f, 0.95f));
    }

    public Bitmap applyFilter11(Context context, Bitmap source) {
        // Scaling to an eighth and back with filtering blurs the picture. Math.max keeps each side
        // at least 1 px for images under 8 px, since createScaledBitmap rejects a size of zero.
        int width = Math.max(1, source.getWidth() / 8);
        int height = Math.max(1, source.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    private static Bitmap withMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // The alpha scale of 1 leaves transparency unchanged.
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    private static ColorMatrix contrast(float amount) {
        // The shift keeps mid-grey fixed, because 128*amount + 128*(1-amount) = 128, while other
        // values move away from it (amount above 1) or toward it (amount below 1).
        float shift = 128f * (1f - amount);
        return new ColorMatrix(new float[]{
                amount, 0, 0, 0, shift,
                0, amount, 0, 0, shift,
                0, 0, amount, 0, shift,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix brightness(float value) {
        // The fifth column adds the same offset to red, green and blue, and the alpha row stays
        // unchanged.
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
    }
}
