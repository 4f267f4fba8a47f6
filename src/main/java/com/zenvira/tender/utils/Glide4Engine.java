/*
 * Loads images for the picture-selector library with Glide, from a single lazily created instance.
 * Each method returns at once when ImageLoaderUtils.assertValidRequest rejects the context. Plain
 * and GIF loads go straight into the ImageView, while grid and folder thumbnails are size-limited,
 * center-cropped and show a placeholder; the folder ones also get rounded corners. The two preview
 * loads decode a Bitmap and, by MediaUtils.isLongImg, show it either in the ImageView or in the
 * SubsamplingScaleImageView. The second of them also reports loading start and end to an
 * OnImageCompleteCallback.
 */
package com.zenvira.tender.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zenvira.tender.R;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * @describe 基于 Glide4 的图片加载引擎
 */

public class Glide4Engine implements ImageEngine {
    /**
     * Private, so instances come only from createGlideEngine.
     */
    private Glide4Engine() {
    }

    private static Glide4Engine instance;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from building two instances.
     */
    public static Glide4Engine createGlideEngine() {
        if (null == instance) {
            synchronized (Glide4Engine.class) {
                if (null == instance) {
                    instance = new Glide4Engine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request below to that context's lifecycle.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at most 200x200 pixels, center-cropped, with picture_image_placeholder
        // shown until the image arrives.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(url)
                .override(200, 200))
                .centerCrop())
                .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 缩略图
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }

        // sizeMultiplier 0.5 halves the 180x180 override, so the bitmap is decoded at about 90x90
        // for center cropping.
        RequestBuilder<Bitmap> builder = (RequestBuilder<Bitmap>) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180))
                .centerCrop())
                .sizeMultiplier(0.5f))
                .placeholder(R.drawable.picture_image_placeholder);

        // setResource is overridden so the bitmap is wrapped in a RoundedBitmapDrawable with an
        // 8-pixel corner radius instead of being set directly.
        builder.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8.0F);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * 某些图片极限比例，按照长图加载
     *
     * @param context
     * @param url
     * @param imageView
     * @param longImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // There is no override here, so Glide sizes the bitmap from the target view.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(url);
        // A null resource changes nothing and leaves both views as they were.
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    // isLongImg compares width and height, and exactly one of the two views is
                    // made visible.
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        // Long images allow pinch and quick-scale zoom, animate double-tap zoom
                        // over 100 ms, and cannot be zoomed out past center-crop scale.
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 加载GIF
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载具有长宽比的图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param longImageView
     * @param callback
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(url);
        // Makes the same choice between views as the four-argument loadImage, plus loading
        // notifications. onLoadStarted reports onShowLoading, while both onLoadFailed and
        // setResource report onHideLoading, so a load that fails or succeeds hides the indicator.
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // super keeps ImageViewTarget's handling of the placeholder drawable.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden before the null check, so a null resource still ends
                // loading.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
