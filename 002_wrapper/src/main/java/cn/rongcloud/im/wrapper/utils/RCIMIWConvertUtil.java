package cn.rongcloud.im.wrapper.utils;

import android.net.Uri;
import android.util.Base64;

import cn.rongcloud.im.wrapper.constants.RCIMIWVIVOPushType;
import cn.rongcloud.im.wrapper.messages.RCIMIWImageMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter;
import cn.rongcloud.im.wrapper.messages.RCIMIWSightMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.UUID;

/** Small conversions shared by the wrapper's converters and map-reading models. */
public class RCIMIWConvertUtil {

    /** The SDK's VIVO push type: "0" for OPERATE, "1" for SYSTEM, null for null. */
    public static String convertVIVOPushType(RCIMIWVIVOPushType type) {
        if (type == null) {
            return null;
        }
        return type == RCIMIWVIVOPushType.SYSTEM ? "1" : "0";
    }

    public static RCIMIWVIVOPushType convertVIVOPushType(String type) {
        if ("1".equals(type)) {
            return RCIMIWVIVOPushType.SYSTEM;
        }
        return "0".equals(type) ? RCIMIWVIVOPushType.OPERATE : null;
    }

    public static String base64ToThumbnailUri(RCIMIWImageMessage message) {
        return saveThumbnail(message.getThumbnailBase64String());
    }

    public static String base64ToThumbnailUri(RCIMIWSightMessage message) {
        return saveThumbnail(message.getThumbnailBase64String());
    }

    /**
     * Decodes the base64 thumbnail into a new file in the context's cache folder (java.io.tmpdir
     * without a context) and returns its file URI; null if it can't be decoded or written.
     */
    private static String saveThumbnail(String base64) {
        File dir = RCIMIWMessageConverter.context != null
                ? RCIMIWMessageConverter.context.getCacheDir()
                : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "thumbnail_" + UUID.randomUUID() + ".jpg");
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            if (data.length == 0) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
        return Uri.fromFile(file).toString();
    }

    /** The base64 text of a local thumbnail file; null for a null or non-file URI or a read error. */
    public static String thumbnailUriToBase64(Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) {
            return null;
        }
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(uri.getPath()).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** The enum constant with this ordinal (a Number), or null for null. */
    public static <E extends Enum<E>> E toEnum(Class<E> type, Object ordinal) {
        return ordinal == null ? null : type.getEnumConstants()[((Number) ordinal).intValue()];
    }

    public static Integer ordinal(Enum<?> e) {
        return e == null ? null : e.ordinal();
    }

    public static int toInt(Object number) {
        return number == null ? 0 : ((Number) number).intValue();
    }

    public static long toLong(Object number) {
        return number == null ? 0 : ((Number) number).longValue();
    }

    public static double toDouble(Object number) {
        return number == null ? 0 : ((Number) number).doubleValue();
    }

    public static boolean toBoolean(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
