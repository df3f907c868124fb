/*
 * Runs as a coroutine body that turns the image at a content Uri into a downscaled, correctly
 * oriented JPEG in the app cache and returns that File, or null on failure. invokeSuspend clears
 * stale uploads, then opens the Uri three times: to read only the bounds, to decode with a
 * power-of-two sample size, and to read the EXIF orientation. The decoded bitmap is transformed
 * toward maxSize, flattened onto white if it has alpha, compressed at quality 82 into
 * cache/images, and its intermediate bitmaps are recycled.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import tm.takmyn.TakmynApp;

public final class ImagePreparer extends qv4 implements wk1 {
    public Object receiver;
    public final short maxSize;
    public final TakmynApp app;
    public final Uri uri;

    public ImagePreparer(TakmynApp takmynApp, Uri uri, int maxSize, vg0 continuation) {
        super(2, continuation);
        this.app = takmynApp;
        this.uri = uri;
        this.maxSize = (short) maxSize;
    }

    @Override
    public final vg0 create(Object obj, vg0 continuation) {
        // Each invocation runs on a new instance that carries the same app, Uri and size plus the
        // given receiver.
        ImagePreparer imagePreparer = new ImagePreparer(app, uri, (short) maxSize, continuation);
        imagePreparer.receiver = obj;
        return imagePreparer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ug0.ofReceiver(obj); obj2 = vg0.of((kotlin.coroutines.Continuation) obj2);
        return ((ImagePreparer) create((ConfigProvider) obj, (vg0) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        TakmynApp takmynApp = this.app;
        try {
            // Old uploads are removed before a new file is written, whether or not this
            // preparation succeeds.
            ArrivalFormatter.deleteStaleUploads(takmynApp.getCacheDir());
            ContentResolver contentResolver = takmynApp.getContentResolver();
            Uri uri = this.uri;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight without allocating pixels, so a fresh
            // stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream != null) {
                try {
                    BitmapFactory.decodeStream(openInputStream, null, options);
                } catch (Throwable th) {
                    EventUtils.closeFinally(openInputStream, th);
                    throw th;
                }
                openInputStream.close();
            }
            // Non-positive bounds mean the data was not decoded as an image, and the method falls
            // through to return null.
            if (options.outWidth > 0 && options.outHeight > 0) {
                // Largest power-of-two sample size that keeps the longer side at or above maxSize
                int sampleSize = 1;
                // Example: a 4000 px side with maxSize 1024 gives 4000/2=2000, which qualifies,
                // and 4000/4=1000, which does not. So sampleSize=2 and the decode is about 2000 px.
                while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= this.maxSize) {
                    sampleSize *= 2;
                }
                InputStream openInputStream2 = contentResolver.openInputStream(uri);
                if (openInputStream2 != null) {
                    Bitmap decodeStream;
                    try {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = sampleSize;
                        decodeStream = BitmapFactory.decodeStream(openInputStream2, null, options2);
                    } catch (Throwable th) {
                        EventUtils.closeFinally(openInputStream2, th);
                        throw th;
                    }
                    openInputStream2.close();
                    // A failed decode returns null after its stream has been closed.
                    if (decodeStream == null) {
                        return null;
                    }
                    // Falls back to the normal orientation when the EXIF data cannot be read
                    int orientation = 1;
                    try {
                        InputStream openInputStream3 = contentResolver.openInputStream(uri);
                        if (openInputStream3 != null) {
                            try {
                                orientation = new ExifInterface(openInputStream3).getAttributeInt("Orientation", 1);
                            } catch (Throwable th) {
                                EventUtils.closeFinally(openInputStream3, th);
                                throw th;
                            }
                            openInputStream3.close();
                        }
                    } catch (Exception e) {
                        orientation = 1;
                    }
                    // The scale is maxSize over the decoded bitmap's longer side, e.g. 1024 / 2000
                    // = 0.512 for the sampled image above; the returned pair holds the matrix and
                    // a flag that decides at the next step whether a transformed copy is made.
                    pd3 imageTransform = ArrivalFormatter.getImageTransform(((float) this.maxSize) / Math.max(decodeStream.getWidth(), decodeStream.getHeight()), orientation);
                    Matrix matrix = (Matrix) imageTransform.f;
                    boolean booleanValue = ((Boolean) imageTransform.g).booleanValue();
                    // When the flag is false the decoded bitmap is used unchanged, so createBitmap
                    // and decodeStream are the same object.
                    Bitmap createBitmap = !booleanValue ? decodeStream : Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                    // JPEG has no alpha channel, so transparent areas are flattened onto white
                    Bitmap createBitmap2 = createBitmap;
                    if (createBitmap.hasAlpha()) {
                        createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap2);
                        canvas.drawColor(-1);
                        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null);
                    }
                    File cacheDir = takmynApp.getCacheDir();
                    File imagesDir = new File(cacheDir, "images");
                    imagesDir.mkdirs();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The millisecond time plus a random number in the range 1000 to 9999 makes
                    // name collisions between quick successive uploads unlikely.
                    File imageFile = new File(imagesDir, "upload-" + currentTimeMillis + "-" + CloseUtils.random(new IntRange2(1000, 9999, 1)) + ".jpg");
                    boolean compress;
                    try {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                            try {
                                compress = createBitmap2.compress(Bitmap.CompressFormat.JPEG, 82, fileOutputStream);
                            } catch (Throwable th) {
                                EventUtils.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Exception e) {
                            try {
                                imageFile.delete();
                            } catch (Throwable unused) {
                            }
                            throw e;
                        }
                    } finally {
                        // Each distinct bitmap is recycled once whether or not compression
                        // succeeded: the white copy if one was made, the original decode if a
                        // transformed copy replaced it, and createBitmap itself, which is the
                        // decode when no transform was applied.
                        if (createBitmap2 != createBitmap) {
                            createBitmap2.recycle();
                        }
                        if (createBitmap != decodeStream) {
                            decodeStream.recycle();
                        }
                        createBitmap.recycle();
                    }
                    // A false result from compress or an empty file counts as failure, and the
                    // file is deleted so no empty upload stays in the cache.
                    if (!compress || imageFile.length() == 0) {
                        try {
                            imageFile.delete();
                        } catch (Throwable unused2) {
                        }
                        return null;
                    }
                    return imageFile;
                }
            }
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e2) {
            LogUtils.log("Cannot prepare image: ", e2.getMessage(), "PhotoUploader");
            return null;
        }
    }
}
