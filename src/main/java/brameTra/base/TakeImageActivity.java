/*
 * Base for screens that fetch an image from the gallery (request 1) or the camera (request 3),
 * optionally through the system crop activity (request 2). Gallery and camera images are decoded
 * downsampled from their URI, while a crop result arrives as a bitmap extra. Either way the bitmap
 * goes through BitmapUtils.prepare and is encoded to Base64 at quality 100, and both the string
 * and the bitmap are passed to the BitmapCallback.
 */
package brameTra.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

import brameTra.interfaces.BitmapCallback;
import brameTra.utils.BitmapUtils;

/**
 * 调用拍照和相册的Activity
 */
public class TakeImageActivity extends BaseActivity {

	private Uri imageUri;
	private boolean needCrop = false;
	private Activity activity;
	private Bitmap bitmap;
	private BitmapCallback callback;
	
	private void handleImageUri(Uri imageUri) {
		if (imageUri != null) {
			Bitmap bit = null;
			try {
				// On IOException bit stays null and is still passed to prepare.
				bit = decodeSampledBitmap(activity, imageUri);
			} catch (IOException e) {
				e.printStackTrace();
			}
			bitmap = BitmapUtils.prepare(bit);
			String base64Img = BitmapUtils.toBase64(bitmap, 100);
			if (callback != null) {
				callback.onBitmapLoaded(base64Img, bitmap);
			}
		}
	}

	private void handleCameraData(Intent data) {
		Bundle bunlde = data.getExtras();
		if (bunlde != null) {
			Bitmap bit = (Bitmap) bunlde.getParcelable("data");
			bitmap = BitmapUtils.prepare(bit);
			String base64Img = BitmapUtils.toBase64(bitmap, 100);
			if (callback != null) {
				callback.onBitmapLoaded(base64Img, bitmap);
			}
		}
	}

	private Bitmap decodeSampledBitmap(Activity context, Uri imageUri) throws IOException {
		Bitmap result = null;
		InputStream inputStream = context.getContentResolver().openInputStream(imageUri);

		// The first pass decodes only the dimensions, without pixels. That pass consumes the
		// stream, so it is reopened for the real decode.
		BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
		onlyBoundsOptions.inJustDecodeBounds = true;
		onlyBoundsOptions.inDither = true;
		onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeStream(inputStream, null, onlyBoundsOptions);
		inputStream.close();
		int originalWidth = onlyBoundsOptions.outWidth;
		int originalHeight = onlyBoundsOptions.outHeight;
		if ((originalWidth == -1) || (originalHeight == -1)) {
			return null;
		}
		int possibleWidth = 480;
		int possibleHeight = 800;
		int be = 1;
		// Landscape 4000x3000 gives 4000/480 = 8; portrait 3000x4000 gives 4000/800 = 5, which the
		// decoder rounds down to 4. Square images skip both branches and decode at full size.
		if (originalWidth > originalHeight && originalWidth > possibleWidth) {
			be = (int) (originalWidth / (float) possibleWidth);
		} else if (originalWidth < originalHeight && originalHeight > possibleHeight) {
			be = (int) (originalHeight / (float) possibleHeight);
		}
		if (be <= 0)
			be = 1;

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inSampleSize = be;
		bitmapOptions.inDither = true;
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		inputStream = context.getContentResolver().openInputStream(imageUri);
		Bitmap tempImg = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
		inputStream.close();
		result = BitmapUtils.prepare(tempImg);
		return result;
	}

	private void startCrop(boolean needCrop, Uri image) {
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setDataAndType(image, "image/*");
		if (needCrop) {
			cropIntent.putExtra("crop", true);
			cropIntent.putExtra("outputX", 300);
			cropIntent.putExtra("outputY", 300);
		}
		// return-data asks for the cropped bitmap in the result's "data" extra, which
		// handleCameraData reads under request 2.
		cropIntent.putExtra("return-data", true);
		cropIntent.putExtra("noFaceDetection", true);
		startActivityForResult(cropIntent, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results return before super.onActivityResult, so BaseActivity's 404 close never
		// happens on this screen.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 1:// 相册获取
			if (data != null) {
				Uri image = data.getData();
				if (needCrop) {
					startCrop(needCrop, image);
				} else {

					handleImageUri(image);
				}
			}
			break;
		case 3:// 相机获取
			if (imageUri != null) {
				if (needCrop) {
					startCrop(needCrop, imageUri);
				} else {
					handleImageUri(imageUri);
				}
			}
			break;
		case 2:
			// Case 2 falls through to default, which only breaks.
			if (data != null) {
				handleCameraData(data);
			}
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// activity is the context that decodeSampledBitmap uses for its content resolver.
		activity = this;

	}
}
