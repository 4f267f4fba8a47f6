/*
 * Feeds a banner carousel. Each item inflates item_banner_view and loads its banner image through
 * GlideLoadUtils together with the banner_one resource. It also gets a BannerClickListener that
 * holds the banner's real index in the list.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.GlideLoadUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.BannerDataInfo;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {

    public List<BannerDataInfo> banners;
    public BannerItemListener listener;

    public BannerAdapter(List<BannerDataInfo> banners) {
        this.banners = banners;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_view, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // The modulo maps the very large adapter position back onto the list. Example: with 3
        // banners, position 7 binds banner 7 % 3 = 1. An empty list reports 0 items, so this line
        // is never reached with a size of zero.
        int currentPosition = position % banners.size();
        GlideLoadUtils.loadRoundedRectangleTransformImage(bannerViewHolder.bannerImage, banners.get(currentPosition).getBan_Image(), R.mipmap.banner_one);
        bannerViewHolder.bannerImage.setOnClickListener(new BannerClickListener(this, currentPosition));
    }

    @Override
    public int getItemCount() {
        // 多于一张时无限轮播
        if (banners.size() > 1)
            return Integer.MAX_VALUE;
        return banners.size();
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            bannerImage = view.findViewById(R.id.iv_banner);
        }
    }

    /**
     * Declares no methods. The listener field holds a value of this type, which
     * BannerClickListener casts to NoOpHolder.
     */
    public interface BannerItemListener {
    }
}
