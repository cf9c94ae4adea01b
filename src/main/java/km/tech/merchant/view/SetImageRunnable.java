/*
 * Sets the preview bitmap carried by an upload callback on its ImageView, and is posted to run on
 * the UI thread.
 */
package km.tech.merchant.view;

public class SetImageRunnable implements Runnable {

    private final PickerUploadCallback owner;

    public SetImageRunnable(PickerUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.imageView.setImageBitmap(owner.bitmap);
    }
}
