/*
 * Downscales an image file by a power-of-two sample size until its longer side fits a limit, then
 * writes it as JPEG at the given quality (0 to 100) to the target path. The file is decoded twice:
 * first for bounds only, then for pixels.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：先按尺寸采样，再按质量压缩成 jpg 写到目标路径
 */
public class PicDispose {

    //普通图片，长边不超过 1280
    public static void compressImage(String srcPath, String targetPath, int quality) {
        compress(srcPath, targetPath, quality, 1280);
    }

    //头像，长边不超过 480
    public static void compressImage2(String srcPath, String targetPath, int quality) {
        compress(srcPath, targetPath, quality, 480);
    }

    private static void compress(String srcPath, String targetPath, int quality, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Example: 4000x3000 with limit 1280 tries 4000, 2000, then 1000, so sampleSize is 4; a
        // 2600 side ends at 650, well under the limit, since only powers of two are tried.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // An unreadable source decodes to null, and nothing is written.
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(targetPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bitmap.recycle();
        }
    }
}
