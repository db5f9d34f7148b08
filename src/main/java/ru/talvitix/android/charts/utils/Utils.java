/*
 * Static drawing helpers: dp to pixels using the system display density, number texts, dash
 * patterns given in dp, and a paint's text height.
 */
package ru.talvitix.android.charts.utils;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system resources' density, not that of a given context.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The number rounded half up to digitCount decimals, with a space between thousands when
     * separateThousands is set: 1234.5 with 0 digits gives "1 235", -0.2 gives "0".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        if (Float.isNaN(number) || Float.isInfinite(number)) return String.valueOf(number);
        // Rounds the shortest decimal text of the float, so 2.675f with 2 digits gives 2.68, not
        // the value of the binary number just below it.
        BigDecimal rounded = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
        if (rounded.signum() == 0) rounded = rounded.abs();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        // US symbols make the decimal separator a dot whatever the device locale.
        symbols.setGroupingSeparator(' ');
        StringBuilder pattern = new StringBuilder("#,##0");
        // Two digits give the pattern #,##0.00, and zero digits give no decimal point.
        for (int i = 0; i < digitCount; i++) pattern.append(i == 0 ? ".0" : "0");
        DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
        // The comma in the pattern sets groups of three, but they show only when grouping is
        // enabled.
        format.setGroupingUsed(separateThousands);
        return format.format(rounded);
    }

    /** A dash pattern with lengths in dp. */
    public static DashPathEffect dash(float lineLength, float spaceLength, float phase) {
        return new DashPathEffect(new float[]{convertDpToPixel(lineLength), convertDpToPixel(spaceLength)}, phase);
    }

    public static float calcTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so the difference is the full height from ascent to descent.
        return metrics.descent - metrics.ascent;
    }
}
