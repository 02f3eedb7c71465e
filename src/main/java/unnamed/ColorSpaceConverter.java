/*
 * Converts colours between two RGB colour spaces through one precomputed 3x3 matrix. The
 * constructor combines the source's RGB-to-XYZ transform with the destination's XYZ-to-RGB
 * inverse, first adapting both sides to a common reference white when their white points differ.
 * convert then linearises each channel with the source EOTF, applies the matrix, re-encodes with
 * the destination OETF and carries alpha through unchanged.
 */
package unnamed;

public final class ColorSpaceConverter extends ColorConnector {
    public final RgbColorSpace destination;
    public final RgbColorSpace source;
    public final float[] matrix;

    public ColorSpaceConverter(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptation = (float[]) ChromaticAdaptation.DEFAULT.values;
        WhitePoint sourceWhitePoint = source.whitePoint;
        float[] sourceToXyz = source.transform;
        WhitePoint destinationWhitePoint = destination.whitePoint;
        float[] xyzToDestination = destination.inverseTransform;
        float[] result;
        // With equal white points no adaptation is needed: the matrix is the destination inverse
        // times the source transform, so linear RGB passes straight through XYZ.
        if (ColorMath.sameWhitePoint(sourceWhitePoint, destinationWhitePoint)) {
            result = ColorMath.multiply3x3(xyzToDestination, sourceToXyz);
        } else {
            float[] sourceXyz = sourceWhitePoint.toXyz();
            float[] destinationXyz = destinationWhitePoint.toXyz();
            WhitePoint whitePointD50 = ComposeUiHelpers.whitePointD50;
            // Bring both sides to the D50 reference white before combining
            float[] adaptedSource = !ColorMath.sameWhitePoint(sourceWhitePoint, whitePointD50)
                    ? ColorMath.multiply3x3(ColorMath.chromaticAdaptation(adaptation, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz)
                    : sourceToXyz;
            // The destination side is adapted forward and then inverted, so the product maps
            // adapted XYZ back to destination RGB; a destination already at the reference white
            // reuses its inverse transform as is.
            result = ColorMath.multiply3x3(!ColorMath.sameWhitePoint(destinationWhitePoint, whitePointD50)
                    ? ColorMath.inverse3x3(ColorMath.multiply3x3(ColorMath.chromaticAdaptation(adaptation, destinationXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destination.transform))
                    : xyzToDestination, adaptedSource);
        }
        this.matrix = result;
    }

    @Override
    public final long convert(long color) {
        float red = ColorLongs.red(color);
        float green = ColorLongs.green(color);
        float blue = ColorLongs.blue(color);
        float alpha = ColorLongs.alpha(color);
        TransferFunction eotf = this.source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] fArr = this.matrix;
        // The matrix is read column by column: entries 0, 3 and 6 form the first output row, so x
        // = m0·r + m3·g + m6·b.
        float x = (fArr[6] * linearBlue) + ((fArr[3] * linearGreen) + (fArr[0] * linearRed));
        float y = (fArr[7] * linearBlue) + ((fArr[4] * linearGreen) + (fArr[1] * linearRed));
        float z = (fArr[8] * linearBlue) + ((fArr[5] * linearGreen) + (linearRed * fArr[2]));
        RgbColorSpace destinationSpace = this.destination;
        TransferFunction oetf = destinationSpace.oetf;
        float outRed = (float) oetf.apply(x);
        float outGreen = (float) oetf.apply(y);
        float outBlue = (float) oetf.apply(z);
        return ColorFactory.create(outRed, outGreen, outBlue, alpha, destinationSpace);
    }
}
