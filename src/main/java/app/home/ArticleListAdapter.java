/*
 * Binds each article row in three steps. It picks one cover image URL out of the raw picture field
 * and loads it through GlideLoadUtils with the adapter's corner radius. It then fills the title
 * and a "发布日期：" release-date line.
 */
package app.home;

import android.text.TextUtils;
import android.widget.ImageView;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.DateFormatUtils;
import com.azhon.basic.utils.GlideLoadUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.ArticleListInfo;

import org.jetbrains.annotations.NotNull;

public class ArticleListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ArticleListInfo.DataBean, BaseViewHolder> {

    /**
     * Corner radius that the constructor sets and that every bind reads.
     */
    public int imageRadius;

    public ArticleListAdapter(int layoutResId, int imageRadius) {
        super(layoutResId, null);
        this.imageRadius = imageRadius;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ArticleListInfo.DataBean o) {
        ArticleListInfo.DataBean bean = (ArticleListInfo.DataBean) o;
        String image = bean.getContent_SDE_AdPicture();
        if (!TextUtils.isEmpty(image)) {
            // 以[开头时去掉首尾各两个字符
            if (image.startsWith("[")) {
                // Example: ["u"] has length 5, so substring(2, 3) yields u. A bracketed string
                // shorter than four characters becomes empty, and the split below is skipped.
                image = image.length() >= 4 ? image.substring(2, image.length() - 2) : "";
            }
            if (image.length() > 0) {
                // Comma-separated values keep only their first entry, so a,b gives a. A null or
                // empty field skips all of this and is passed to loadImage unchanged.
                String[] headImages = image.split(",");
                if (headImages.length > 0) {
                    // 取第一张
                    image = headImages[0];
                }
            }
        }
        GlideLoadUtils.loadImage((ImageView) holder.getView(R.id.iv_pic), image, imageRadius);
        holder.setText(R.id.title, bean.getContent_SDE_MedicalName())
                .setText(R.id.time, TaskUiUtils.newBuilderWith("发布日期：")
                        .append(DateFormatUtils.stringToDate(bean.getContent_SDE_ReleaseTime()))
                        .toString());
    }
}
