/*
 * Completion callback for one image upload started by EnterApplyActivity.uploadImage, carrying
 * everything needed to finish it. Both outcomes dismiss the progress dialog. On success it records
 * the object's public URL under formKey in the activity's formFields, where the step checks look
 * for it, and posts the preview bitmap to the ImageView. On failure it posts a toast through the
 * activity's handler and logs the error details.
 */
package km.tech.merchant.view;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class PickerUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult>{

    public final EnterApplyActivity activity;
    public final ProgressDialog progressDialog;
    public final String objectKey;
    public final String formKey;
    public final ImageView imageView;
    public final Bitmap bitmap;
    /**
     * Time taken just before the upload began, used to log its duration.
     */
    public final long startTime;

    public PickerUploadCallback(EnterApplyActivity activity, ProgressDialog progressDialog, String objectKey, String formKey, ImageView imageView, Bitmap bitmap, long startTime) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.objectKey = objectKey;
        this.formKey = formKey;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        Log.e("PutObject", "onFailure: ");
        progressDialog.dismiss();
        // Posting through the activity's handler moves the toast onto that handler's thread
        // instead of the callback's thread.
        activity.handler.postDelayed(new UploadFailedToastRunnable(this), 0);
        if (clientException != null) {
            clientException.printStackTrace();
            clientException.toString();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            serviceException.toString();
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Log.d("PutObject", "UploadSuccess" + Thread.currentThread());
        progressDialog.dismiss();
        // The URL is a fixed host prefix plus the object key; this URL, not the local path, is
        // what the certificate request sends.
        final String imageUrl = "https://s.app.example/" + objectKey;
        activity.formFields.put(formKey, imageUrl);

        // The view's post runs the bitmap update on the UI thread.
        imageView.post(new SetImageRunnable(this));
        Log.e("EnterApplyActivity", "onSuccess: ");
        // Cost in seconds; for example, 2500 ms logs 2.5.
        long cost = System.currentTimeMillis() - startTime;
        OSSLog.logDebug("upload cost: " + cost / 1000.0f);
    }
}
