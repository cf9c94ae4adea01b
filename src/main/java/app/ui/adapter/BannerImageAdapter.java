/*
 * Adapts a list of DataBean items for a banner view. onCreateHolder inflates the
 * banner_image_title layout into an ImageTitleHolder, and onBindView loads each item's imageRes
 * into the holder's image with Glide and writes its title into the holder's text view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import km.tech.life.R;
import km.tech.merchant.bean.DataBean;

public class BannerImageAdapter extends BannerAdapter<DataBean, BannerImageAdapter.ImageTitleHolder> {
    public Context appContext;
    /**
     * Starts with no options set. Every Glide load in onBindView applies this one instance, so
     * reassigning it changes every later bind.
     */
    public RequestOptions imageOptions=new RequestOptions();
    public BannerImageAdapter(List<DataBean> data,Context context) {
        super(data);
        appContext=context;
    }

    //create view holder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }
    //bind data
    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        Glide.with(appContext).load(data.imageRes).apply(imageOptions).into(holder.image);
        holder.title.setText(data.title);
    }

    /**
     * Looks up both views once, when the holder is created, so binding only sets content. As a
     * non-static inner class it also keeps a reference to its adapter.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageTitleHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.title=view.findViewById(R.id.bannerTitle);
        }

        public ImageView image;
        public TextView title;

    }
}
