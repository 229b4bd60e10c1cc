/*
 * Storage helpers for an Android app: hex-encoding byte arrays, resolving files and directories
 * under external storage, turning file or content Uris into filesystem paths, and copying files or
 * bitmaps. saveImage and saveBitmap do their I/O on a new background thread, write into a fixed
 * folder at the root of external storage under a name derived from MD5Utils.getMD5, report through
 * SaveResultCallback on that worker thread, then broadcast a media-scan request for the target
 * file. copyFile ignores every error, while the save methods log theirs and signal failure through
 * the callback.
 */
package com.jalravex.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * byte 转 hex
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");

        // Null or empty input yields null rather than an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, and values below 16 get a
            // leading zero, e.g. byte -1 gives "ff" and byte 10 gives "0a".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    /**
     * 根据文件名和文件夹路径获取文件
     *
     * @param fileName
     * @param downloadpath
     * @return
     * @throws IOException
     */
    public static File getFile(String fileName, String downloadpath)
            throws IOException {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // downloadpath is concatenated to the storage root with no separator added; the
            // directory is created when missing, but the file itself is not.
            File file = new File(Environment.getExternalStorageDirectory()
                    + downloadpath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File localFile = new File(file, fileName);
            return localFile;
        } else {
            // Null means external storage is not mounted. checkFile reports the file as absent
            // in that case.
            return null;
        }
    }

    /**
     * True only when external storage is mounted and the file already exists; the boxed result is
     * never null.
     */
    public static Boolean checkFile(String fileName, String downloadpath)
            throws IOException {
        File file = getFile(fileName, downloadpath);
        if (file == null || file.exists() == false) {
            return false;
        }
        return true;
    }

    /**
     * 由系统返回的照片路径Uri, 适配低版本
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        // A null or file scheme uses the Uri path directly, a content Uri is queried for its DATA
        // column, and any other scheme yields null.
        if (null == uri) return null;
        String filePath = null;
        final String scheme = uri.getScheme();
        if (scheme == null) filePath = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) filePath = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            final Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            // A null cursor, an empty result or a missing column leaves filePath null.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    final int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 查看目录是否存在，如果不存在则创建目录
     *
     * @param dir
     * @return
     */
    public static String checkDirPath(String dir) {
        // Null or empty input returns "" and creates nothing; otherwise the same path comes back
        // whether or not mkdirs succeeded.
        if (TextUtils.isEmpty(dir)) {
            return "";
        }
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 复制文件，出错时静默忽略
     */
    public static void copyFile(File src, File target) {
        BufferedInputStream bufferin = null;
        BufferedOutputStream bufferout = null;
        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            fin = new FileInputStream(src);
            bufferin = new BufferedInputStream(fin);

            fout = new FileOutputStream(target);
            bufferout = new BufferedOutputStream(fout);
            byte[] buffers = new byte[5 * 1024];// ①建立5kb的缓冲区
            int bytes_read;
            while ((bytes_read = bufferin.read(buffers)) != -1) {// ②直到读到文件的末尾
                bufferout.write(buffers, 0, bytes_read);// ③存内存写到硬盘
            }
            bufferout.flush();// 把内存中的数据写到硬盘
        } catch (Exception ex) {
        } finally {
            try {
                // Closing a buffered wrapper also closes the file stream beneath it, so the later
                // closes of fout and fin have no further effect.
                if (bufferin != null){
                    bufferin.close();// 关闭输入流
                }
                if (bufferout != null){
                    bufferout.close();// 关闭写出流
                }
                if (fout != null) {
                    fout.close();// 关闭文件输出流
                }
                if (fin != null) {
                    fin.close();// 关闭文件输入流
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Copies sourceFile's bytes into the app folder; the callback runs on the worker thread, so UI
     * work must be posted back by the caller.
     */
    public static void saveImage(final Context context, final String fileName, final File sourceFile, final SaveResultCallback saveResultCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileFullName;
                File dir = new File(Environment.getExternalStorageDirectory(), "yizhi");
                if (!dir.exists()) {
                    //如果文件夹不存在创建文件夹
                    dir.mkdir();
                }
                // A name containing .png or .gif anywhere keeps the text from its last dot as the
                // extension; any other name gets .png, e.g. "a.gif" ends in ".gif" and "a.jpg"
                // ends in ".png".
                if (fileName.contains(".png") || fileName.contains(".gif")) {
                    String endStr = fileName.substring(fileName.lastIndexOf("."));
                    fileFullName = MD5Utils.getMD5("yizhi_pic" + fileName) + endStr;
                } else {
                    fileFullName = MD5Utils.getMD5("yizhi_pic" + fileName) + ".png";
                }
                // Only the characters from index 20 on are kept, extension included; the same
                // fileName always maps to the same file, so saving it again overwrites it.
                fileFullName = fileFullName.substring(20);
                final File file = new File(dir, fileFullName);
                FileInputStream in;
                FileOutputStream out;
                try {
                    in = new FileInputStream(sourceFile);
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[1024 * 1024 * 1];
                    int length;
                    // Copies in chunks of up to 1 MB until read returns 0 or -1.
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                    out.close();
                    in.close();
                    saveResultCallback.onSavedSuccess();
                } catch (FileNotFoundException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                } catch (IOException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                }
                final Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the file so it appears in media galleries.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            }
        }).start();
    }

    /**
     * One of these is called from the background thread when a save ends in success or in an I/O
     * error.
     */
    public interface SaveResultCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

    /**
     * Uses the same folder and naming as saveImage, but always ends in .png and encodes the bitmap
     * as PNG, a lossless format for which the quality value 100 has no effect.
     */
    public static void saveBitmap(final Context context, final String fileName, final Bitmap bitmap, final SaveResultCallback saveResultCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileFullName;
                File dir = new File(Environment.getExternalStorageDirectory(), "yizhi");
                if (!dir.exists()) {
                    //如果文件夹不存在创建文件夹
                    dir.mkdir();
                }
                fileFullName = MD5Utils.getMD5("yizhi_pic" + fileName) + ".png";
                fileFullName = fileFullName.substring(20);
                File file = new File(dir, fileFullName);
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    saveResultCallback.onSavedSuccess();
                } catch (FileNotFoundException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                } catch (IOException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                }
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            }
        }).start();
    }
}
