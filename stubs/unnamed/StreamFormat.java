// Stand-in for CameraX camera-pipe's StreamFormat: an ImageFormat value; name gives the format's name for logs.
package unnamed;

import android.graphics.ImageFormat;

public final class StreamFormat {
    public final int value;

    public StreamFormat(int value) {
        this.value = value;
    }

    public static String name(int value) {
        switch (value) {
            case ImageFormat.UNKNOWN: return "UNKNOWN";
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case ImageFormat.RAW_PRIVATE: return "RAW_PRIVATE";
            case ImageFormat.RAW10: return "RAW10";
            case ImageFormat.RAW12: return "RAW12";
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.DEPTH16: return "DEPTH16";
            case ImageFormat.DEPTH_JPEG: return "DEPTH_JPEG";
            case ImageFormat.Y8: return "Y8";
            case ImageFormat.HEIC: return "HEIC";
            case ImageFormat.NV21: return "NV21";
            case ImageFormat.YUV_422_888: return "YUV_422_888";
            case ImageFormat.YUV_444_888: return "YUV_444_888";
            default: return "UNKNOWN(" + Integer.toHexString(value) + ")";
        }
    }
}
