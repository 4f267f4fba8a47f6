/*
 * Glide loaders that show the same placeholder while loading and after a failure; they differ only
 * in the transformation applied.
 */
package com.azhon.basic.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * desc    : Glide 加载图片
 */
public class GlideLoadUtils {

    /**
     * The Glide request is tied to the image view's context, and the same drawable serves as both
     * placeholder and error image.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 圆角图片, radius 单位 dp
     */
    public static void loadRoundCornerImg(ImageView imageView, String url, int placeholder, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image. A
        // radius of 8 becomes dip2px(8), for example 24 px at density 3.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)))
                .into(imageView);
    }

    /**
     * Same as the rounded loader, but the second step after CenterCrop is
     * GlideRoundedRectangleTransform, built from the view's context.
     */
    public static void loadRoundedRectangleTransformImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new GlideRoundedRectangleTransform(imageView.getContext()))
                .into(imageView);
    }
}
