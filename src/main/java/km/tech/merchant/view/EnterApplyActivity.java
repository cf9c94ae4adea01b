/*
 * Runs a three-step merchant application form built from three stacked layouts, with one step
 * visible at a time. Step one posts a shop name, the picked college and district codes and a
 * detail text, then stores the returned id on the current user; a user who already has that id
 * opens at step two. Steps two and three collect identity and licence data. Each picked image is
 * scaled, uploaded asynchronously, and its public URL is written into formFields by
 * PickerUploadCallback. Confirm copies the text fields into the same map and either adds or
 * updates the certificate depending on the cert_status extra, then finishes on success. initData
 * reads the step layouts assigned in initView, so it must run after it.
 */
package km.tech.merchant.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;

import org.hashids.Hashids;

import app.api.AreaRepository;
import app.ui.callback.DataCallback;
import app.ui.callback.StatusCallback;
import app.ui.callback.SubmitListener;
import app.ui.picker.AreaPickerPopup;
import app.ui.picker.CollegePickerPopup;
import app.binding.ShopRegisterBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import km.tech.life.R;
import km.tech.merchant.App;
import km.tech.merchant.bean.CertDetailModel;

import ui.BaseActivity;
import util.SharedPrefsUtil;

public class EnterApplyActivity extends BaseActivity<ShopRegisterBinding> implements View.OnClickListener, SubmitListener, StatusCallback {

    public final e.g.a.b permissions = new e.g.a.b(this);
    /**
     * Created while the activity is constructed, so it posts to the main thread;
     * PickerUploadCallback uses it to show the failure toast from the upload callback.
     */
    public Handler handler = new Handler();

    /**
     * District code set by onSubmit and sent as districts in step one; initData resets it to an
     * empty string.
     */
    public String districtCode;
    /**
     * College code set by onCodeSelected and sent as parent_id in step one; it stays 0 if nothing
     * was picked.
     */
    public int parentId;
    /**
     * Copied from the cert_status extra, or -1 when the extra is missing. The value 4 loads the
     * existing details and makes confirm call updateExpressCert instead of addExpressCert.
     */
    public int certStatus = -1;

    public OSS ossService;
    public RelativeLayout stepOneLayout, stepTwoLayout, stepThreeLayout;

    /**
     * Request body for the certificate call. id1, id2 and license hold uploaded image URLs, and
     * confirm adds idno, applicant, name and licenseno. The step checks only test for keys, so an
     * image counts as done once its upload has succeeded or its value was prefilled.
     */
    public Map<String, String> formFields = new HashMap<>();

    /**
     * Local paths of the last picked images for request codes 100, 101 and 102.
     */
    public String id1Path, id2Path, licensePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_apply;
    }

    @Override
    public void initData() {
        districtCode = "";
        // A non-zero eid means step one already created the record, so the form opens at step two
        // with the first step icon swapped.
        if (App.currentUser.getEid() != 0) {
            stepOneLayout.setVisibility(View.GONE);
            stepTwoLayout.setVisibility(View.VISIBLE);
            setTopDrawable(binding.tvLayout1, R.drawable.aduigou);
        }


        initOss(System.getProperty("merchant.oss.endpoint", "https://oss-cn-shenzhen.aliyuncs.com"));

        certStatus = getIntent().getIntExtra("cert_status", -1);

        // Clearing the map before the optional load, and again inside the callback, keeps old
        // image URLs from passing the upload checks.
        formFields.clear();
        if (certStatus == 4) {
            AreaRepository.getInstance(context).getExpressCertDetail(new DataCallback<CertDetailModel>() {
                @Override
                public void onDataLoaded(CertDetailModel data) {
                    if (data != null) {
                        binding.etIdentify.setText(data.getApplicant());
                        // The ID number lives in etDetailAddress, and confirm reads it back from
                        // the same view as idno.
                        binding.etDetailAddress.setText(data.getIdno());
                        binding.etStoreName.setText(data.getName());
                        binding.etBusinessNumber.setText(data.getLicenseno());
                        formFields.clear();
                        // Prefilling the three image keys lets the step checks pass without
                        // uploading again.
                        formFields.put("id1", data.getId1());
                        formFields.put("id2", data.getId2());
                        formFields.put("license", data.getLicense());
                        Glide.with(context).load(data.getId1()).into(binding.ivIdentify1);
                        Glide.with(context).load(data.getId2()).into(binding.ivIdentify2);
                        Glide.with(context).load(data.getLicense()).into(binding.ivBusiness);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        binding.btnNext.setOnClickListener(this);
        binding.btnNext2.setOnClickListener(this);
        binding.btnNext22.setOnClickListener(this);
        binding.btnPre2.setOnClickListener(this);
        binding.btnPre3.setOnClickListener(this);

        binding.btnConfirm.setOnClickListener(this);

        binding.etPickupAddress.setOnClickListener(this);
        binding.etCollege.setOnClickListener(this);

        binding.ivIdentify1.setOnClickListener(this);
        binding.ivIdentify2.setOnClickListener(this);
        binding.ivBusiness.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);

        stepOneLayout = binding.rlFirst;
        stepTwoLayout = binding.rlSecond;
        stepThreeLayout = binding.rlThird;
    }

    public String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    public void initOss(String endpoint) {
        // credentials are fetched from the upload auth endpoint
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(System.getProperty("merchant.oss.auth", "https://app.example/e/upload/auth"));
        // Uses 15 s connect and socket timeouts, at most 5 parallel requests and 2 retries for a
        // failed request.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        ossService = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnConfirm:
                // Step three needs a non-empty store name, a licence number of at least 10
                // characters and an uploaded licence image.
                if (getTextString(binding.etStoreName).isEmpty()) {
                    Toast.makeText(context, "请填写店铺名称", Toast.LENGTH_SHORT).show();
                } else if (getTextString(binding.etBusinessNumber).length() < 10) {
                    Toast.makeText(context, "请填写正确的营业执照号码", Toast.LENGTH_SHORT).show();
                } else if (!formFields.containsKey("license")) {
                    Toast.makeText(context, "请上传营业执照", Toast.LENGTH_SHORT).show();
                } else {
                    // The text fields are copied only after validation passes, and they overwrite
                    // earlier values under the same keys.
                    formFields.put("idno", getTextString(binding.etDetailAddress));
                    formFields.put("applicant", getTextString(binding.etIdentify));
                    formFields.put("name", getTextString(binding.etStoreName));
                    formFields.put("licenseno", getTextString(binding.etBusinessNumber));
                    // Both branches close the screen only when the repository calls onDataLoaded.
                    if (certStatus == 4) {
                        AreaRepository.getInstance(context).updateExpressCert(formFields, new DataCallback<Integer>() {
                            @Override
                            public void onDataLoaded(Integer data) {
                                finish();
                            }
                        });
                    } else {
                        AreaRepository.getInstance(context).addExpressCert(formFields, new DataCallback<Integer>() {
                            @Override
                            public void onDataLoaded(Integer data) {
                                finish();
                            }
                        });
                    }
                }
                break;
            case R.id.ivIdentify1:
                // Request codes 100, 101 and 102 tell onActivityResult which view and form key the
                // picked file belongs to.
                requestPickImage(100);
                break;
            case R.id.ivIdentify2:
                requestPickImage(101);
                break;
            case R.id.ivBusiness:
                requestPickImage(102);
                break;
            // initView sets this activity as the click listener of etPickupAddress and etCollege.
            case R.id.etPickupAddress:
                AreaPickerPopup areaPickerPopup = new AreaPickerPopup();
                // onSubmit is the callback that fills etPickupAddress and districtCode.
                areaPickerPopup.setListener(this);
                areaPickerPopup.init(this.context);
                areaPickerPopup.show();
                break;
            case R.id.etCollege:
                CollegePickerPopup collegePickerPopup = new CollegePickerPopup();
                collegePickerPopup.setListener(this);
                collegePickerPopup.init(this.context);
                collegePickerPopup.show();
                break;
            case R.id.btnNext:
                // Step one needs both etName and etStoreName2 to be non-empty before anything is
                // posted.
                if (getTextString(binding.etName).isEmpty()) {
                    Toast.makeText(context, "请填写店铺名称", Toast.LENGTH_SHORT).show();
                } else if (getTextString(binding.etStoreName2).isEmpty()) {
                    Toast.makeText(context, "请填写门牌号", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("EnterApplyActivity", "onClick: " + getTextString(binding.etIdentify) + getTextString(binding.etDetailAddress) + getTextString(binding.etName) + getTextString(binding.etPickupAddress) + getTextString(binding.etStoreName2));
                    // parent_id and districts come from the picker callbacks, so they are 0 and an
                    // empty string if no picker was used; biztype is always 1 here.
                    final Map<String, Object> params = new HashMap<>();
                    params.put("name", getTextString(binding.etName));
                    params.put("parent_id", this.parentId);
                    params.put("districts", this.districtCode);
                    params.put("detail", getTextString(binding.etStoreName2));
                    params.put("biztype", 1);
                    Log.e("EnterApplyActivity", "onClick: " + params.toString());
                    AreaRepository.getInstance(context).addExpress(params, new DataCallback<Integer>() {
                        @Override
                        public void onDataLoaded(Integer result) {
                            Log.e("EnterApplyActivity", "result11: " + result);
                            // The returned id is set on the user and persisted, which makes a
                            // later initData open at step two.
                            App.currentUser.setEid(result);
                            SharedPrefsUtil.putObject(EnterApplyActivity.this, App.currentUser);
                            setTopDrawable(binding.tvLayout1, R.drawable.aduigou);
                            stepOneLayout.setVisibility(View.GONE);
                            stepTwoLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
            case R.id.btnNext2:
            case R.id.btnNext22:
                // btnNext2 and btnNext22 share this path. It needs a non-empty name, an ID number
                // of exactly 18 characters and both ID images uploaded.
                if (getTextString(binding.etIdentify).isEmpty()) {
                    Toast.makeText(context, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                } else if (getTextString(binding.etDetailAddress).length() != 18) {
                    Toast.makeText(context, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
                } else if (!formFields.containsKey("id1") || !formFields.containsKey("id2")) {
                    Toast.makeText(context, "请上传身份证", Toast.LENGTH_SHORT).show();
                } else {
                    setTopDrawable(binding.tvLayout2, R.drawable.aduigou);
                    stepTwoLayout.setVisibility(View.GONE);
                    stepThreeLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Going back only swaps visibility and resets the step icon; entered text and
            // formFields are kept.
            case R.id.btnPre2:
                stepTwoLayout.setVisibility(View.GONE);
                stepOneLayout.setVisibility(View.VISIBLE);
                setTopDrawable(binding.tvLayout1, R.drawable.xiantiaoyuan);
                break;
            case R.id.btnPre3:
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepThreeLayout.setVisibility(View.GONE);
                setTopDrawable(binding.tvLayout2, R.drawable.xiantiaoyuan);
                break;

        }
    }

    public final void setTopDrawable(TextView tv, int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // set as its bounds first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, drawable,null,null);
    }

    public final void requestPickImage(int requestCode) {
        // The picker opens only when the callback reports granted, and requestCode travels with it
        // back to onActivityResult; a denial is only logged.
        permissions.n(Manifest.permission.WRITE_EXTERNAL_STORAGE).v(granted -> {
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, requestCode);
            } else {
                Log.e("EnterApplyActivity", "onClick: Oups permission denied");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("EnterApplyActivity", "onActivityResult: " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result for these codes is handled the same way. A null data intent yields an empty
        // path, which uploadImage rejects at its file check.
        switch (requestCode) {
            case 100:
                id1Path = resolvePickedPath(data);
                uploadImage(id1Path, "id1", binding.ivIdentify1);
                break;
            case 101:
                id2Path = resolvePickedPath(data);
                uploadImage(id2Path, "id2", binding.ivIdentify2);
                break;
            case 102:
                licensePath = resolvePickedPath(data);
                uploadImage(licensePath, "license", binding.ivBusiness);
                break;
        }
    }

    /**
     * try to retrieve the full path of the picked file
     *
     * @param data Intent from Activity callback
     * @return full path
     */
    public final String resolvePickedPath(Intent data) {
        // Starts empty, so a null intent or any failure returns an empty string rather than null.
        String datapath = "";
        if (data != null) {
            Cursor cursor = null;
            try {
                Uri selectedImage = data.getData();
                // The DATA column can be missing or null for some content providers, in which case
                // getString returns null and the path stays "".
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                datapath = cursor.getString(columnIndex);
                Log.d("PickPicture", datapath);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return datapath == null ? "" : datapath;
    }

    /**
     * Asynchronously upload the image to OSS
     *
     * @param path      Local file path
     * @param key       form field that receives the uploaded image URL
     * @param imageView view that shows the image once uploaded
     */
    public void uploadImage(String path, String key, ImageView imageView) {
        final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        Hashids randomStringGenerator = new Hashids(RANDOM_CHARS, 16);
        // The key is the current millisecond time followed by a number from 100 to 999,
        // hex-encoded by Hashids with at least 16 characters over the alphanumeric alphabet, then
        // placed under express/ with a .png suffix.
        String objectKey = "express/" + randomStringGenerator.encodeHex("" + System.currentTimeMillis() + (100 + (int) (900 * Math.random()))) + ".png";
        Log.e("EnterApplyActivity", "asyncPutImage:= " + objectKey);
        // Passed to the callback so it can log the total upload time.
        long startTime = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        if (objectKey.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }


        // Checked before the dialog is shown, so a missing file, including the empty path from
        // resolvePickedPath, leaves no dialog on screen.
        File file = new File(path);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", path);
            return;
        }


        // PickerUploadCallback dismisses this dialog on success or failure; the non-image branch
        // below dismisses it itself.
        final ProgressDialog dialog = new ProgressDialog(this.context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.show();


        // decodeFile returns null for data it cannot decode; such a file is not uploaded.
        Bitmap tempPictureBitmap = BitmapFactory.decodeFile(path);
        if (tempPictureBitmap == null) {
            Log.w("AsyncPutImage", "NotAnImage");
            dialog.dismiss();
            return;
        }

        Bitmap scaledBitmap;
        // Scales so the shorter side becomes 720 px and keeps the aspect ratio. For example,
        // 1080x1920 becomes 720x1280 and 1920x1080 becomes 1280x720, while a square takes the else
        // branch as 720x720. Smaller images are enlarged the same way.
        if (tempPictureBitmap.getWidth() < tempPictureBitmap.getHeight()) {
            scaledBitmap = Bitmap.createScaledBitmap(tempPictureBitmap,
                    720,
                    (int) (tempPictureBitmap.getHeight() * (720.f / tempPictureBitmap.getWidth())),
                    true
            );
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(tempPictureBitmap,
                    (int) (tempPictureBitmap.getWidth() * (720.f / tempPictureBitmap.getHeight())),
                    720,
                    true
            );
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The uploaded bytes are JPEG at quality 100, and the preview bitmap is decoded from these
        // same bytes, so it shows what was sent.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        Log.e("EnterApplyActivity", "asyncPutImage: start");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, bytes);
        // Asks the client to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                Log.d("PutObject", Thread.currentThread() + "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Progress is a percentage; for example, 512 of 2048 bytes gives 25.
                int progress = (int) (100 * currentSize / totalSize);
                dialog.setProgress(progress);
            }
        });
        Log.d("PutObject", "UploadSuccess" + Thread.currentThread());
        OSSLog.logDebug(" asyncPutObject ");
        // Returns at once. The callback gets the form key and target view so it can store the URL
        // and show the preview when the upload ends.
        ossService.asyncPutObject(put, new PickerUploadCallback(this, dialog, objectKey, key, imageView, bitmap, startTime));
    }

    @Override
    public void onCodeSelected(String fullPath, int code) {
        binding.etCollege.setText(fullPath);
        this.parentId = code;
    }

    @Override
    public void onSubmit(String fullPath, String code) {
        binding.etPickupAddress.setText(fullPath);
        this.districtCode = code;
    }
}
