/*
 * Binds audit notification rows. Each row gets a title chosen from the content type, a formatted
 * creation time, the message body, and styling for its read state.
 */
package app.home;

import com.azhon.basic.utils.DateFormatUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.InformationInfo;

import org.jetbrains.annotations.NotNull;

public class InformationAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<InformationInfo, BaseViewHolder> {

    public InformationAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InformationInfo o) {
        InformationInfo information = (InformationInfo) o;
        // Only type 7 gets the success title. Every other value, including unexpected ones, shows
        // the failure title.
        holder.setText(R.id.title_tv, information.getAM_ContentsType() == 7 ? "审核成功通知" : "审核失败通知")
                .setText(R.id.time_tv, DateFormatUtils.getTimeFormatText(information.getAM_CreateTime()))
                .setText(R.id.content_tv, information.getAM_Contents());
        // Both branches set all four views because a recycled holder keeps the alpha and
        // background of the row it showed before. Read rows are dimmed to half opacity with a gray
        // dot, and unread rows get full opacity with a red dot.
        if (information.isAM_IsRead()) {
            holder.getView(R.id.title_tv).setAlpha(0.5f);
            holder.getView(R.id.time_tv).setAlpha(0.5f);
            holder.getView(R.id.content_tv).setAlpha(0.5f);
            holder.getView(R.id.dot_iv).setBackgroundResource(R.drawable.circle_dot_gray_bg);
        } else {
            holder.getView(R.id.title_tv).setAlpha(1f);
            holder.getView(R.id.time_tv).setAlpha(1f);
            holder.getView(R.id.content_tv).setAlpha(1f);
            holder.getView(R.id.dot_iv).setBackgroundResource(R.drawable.circle_dot_red_bg);
        }
    }
}
