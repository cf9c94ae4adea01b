/*
 * Shows the upload-failure toast in the callback's activity context; it is posted through the
 * activity's handler after a failed upload.
 */
package km.tech.merchant.view;

import android.widget.Toast;

public class UploadFailedToastRunnable implements Runnable {

    private final PickerUploadCallback owner;

    public UploadFailedToastRunnable(PickerUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity.context, "上传失败，请检查网络并重新上传！", Toast.LENGTH_SHORT).show();
    }
}
