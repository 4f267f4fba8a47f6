/*
 * Adapter for a RecyclerView grid of image paths that, when adding is allowed and fewer than nine
 * images exist, appends one extra cell that acts as the add button. Each bind installs new click,
 * delete and long-click handler objects that hold this adapter and the bound position. Those
 * handlers look up the callback through getClickListener, getDeleteListener or
 * getLongClickListener, each of which returns the first non-null field among several alias names.
 * imagePaths is read directly on every count and bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.GlideLoadUtils;
import com.zenvira.tender.R;

import java.util.ArrayList;

/**
 * 图片列表 适配器
 */
public class ImageGridAdapter extends RecyclerView.Adapter {
    /**
     * This list is shared with the caller, not copied. Positions 0 to size-1 are images, and
     * position size is the add cell when one is shown.
     */
    public ArrayList<String> imagePaths;
    public OnImageClickListener clickListener;
    public OnImageDeleteListener deleteListener;
    public OnImageLongClickListener longClickListener;
    /*
     * The forms also set the three listeners under these names; the cells use the first one set
     * (getClickListener, getDeleteListener, getLongClickListener).
     */
    public OnImageClickListener onItemClickListener, onImageClickListener, onItemChildClickListener, onClickListener, itemClickListener, imageClickListener;
    public OnImageDeleteListener onDeleteListener, onDeleteClickListener, onItemDeleteClickListener, onItemDeleteListener, onCallback, onPhotoDeleteListener, imageDeleteClickListener;
    public OnImageLongClickListener onItemLongClickListener, onLongClickListener, onAddPicClickListener, onItemLongPressClickListener, onLongPressListener;
    /**
     * Controls both whether the add cell appears and whether image cells show a delete icon.
     */
    public boolean allowAdd;

    public ImageGridAdapter(ArrayList<String> imagePaths, boolean allowAdd) {
        this.imagePaths = imagePaths;
        this.allowAdd = allowAdd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image_view, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // Listeners are created again on every bind, so each one carries the position of this
        // bind.
        imageHolder.itemView.setOnClickListener(new ImageItemClickListener(this, position));
        imageHolder.deleteView.setOnClickListener(new ImageDeleteClickListener(this, position));
        imageHolder.itemView.setOnLongClickListener(new ImageItemLongClickListener(this, position));

        // A position equal to the path count is the add cell. For example, with 3 paths and
        // allowAdd the count is 4, and position 3 shows the upload icon with its delete icon
        // hidden.
        if (imagePaths.size() == 0 || position == imagePaths.size()) {
            // 添加按钮
            imageHolder.imageView.setImageResource(R.mipmap.task_upload_num);
            imageHolder.deleteView.setVisibility(View.GONE);
        } else {
            if (allowAdd) {
                imageHolder.deleteView.setVisibility(View.VISIBLE);
            } else {
                imageHolder.deleteView.setVisibility(View.GONE);
            }
            // Loads the path into the cell with a placeholder and a corner radius of 5.
            GlideLoadUtils.loadRoundCornerImg(imageHolder.imageView, imagePaths.get(position), R.mipmap.placeholder_image, 5);
        }

    }

    /**
     * Caps the grid at nine images. With allowAdd and 8 paths this returns 9 (8 images plus the
     * add cell); with 9 paths it returns 9 and the add cell is gone; without allowAdd it returns
     * just the path count.
     */
    @Override
    public int getItemCount() {
        // 识别新增逻辑
        if (allowAdd && imagePaths.size() < 9) {
            // 显示添加按钮
            int count = imagePaths.size();
            return count + 1;
        } else {
            return imagePaths.size();
        }
    }

    /**
     * Checks clickListener first, then the alias fields in declaration order, and returns null if
     * none is set; the two getters below work the same way.
     */
    public OnImageClickListener getClickListener() {
        return firstSet(clickListener, onItemClickListener, onImageClickListener, onItemChildClickListener, onClickListener, itemClickListener, imageClickListener);
    }

    public OnImageDeleteListener getDeleteListener() {
        return firstSet(deleteListener, onDeleteListener, onDeleteClickListener, onItemDeleteClickListener, onItemDeleteListener, onCallback, onPhotoDeleteListener, imageDeleteClickListener);
    }

    public OnImageLongClickListener getLongClickListener() {
        return firstSet(longClickListener, onItemLongClickListener, onLongClickListener, onAddPicClickListener, onItemLongPressClickListener, onLongPressListener);
    }

    /**
     * Returns the first non-null argument in order, or null when every argument is null or none
     * are given.
     */
    @SafeVarargs
    private static <T> T firstSet(T... listeners) {
        for (T listener : listeners) {
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    /**
     * Holds the image and the delete icon of one item_add_image_view cell.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteView = itemView.findViewById(R.id.deleteImage);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public interface OnImageDeleteListener {
        void onImageDelete(int position);
    }

    public interface OnImageLongClickListener {
        void onImageLongClick(int position);
    }

}
