package tender.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class MeetingDataObserver implements Observer {

    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingDataObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // On success the list holds uploaded image URLs; otherwise its first element is shown as
        // the toast message.
        final List<String> urlList = (List<String>) o;
        if (!urlList.isEmpty() && !ViewUtils.isEmptyList(urlList)) {
            if (fragment.isEdit) {
                // 只保留已上传（http开头）的图片地址
                Iterator<String> iterator = fragment.imageUrls.iterator();
                while (iterator.hasNext()) {
                    final String url = iterator.next();
                    if (!url.startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.imageUrls.addAll(urlList);
                // With no new files the meeting is updated now; otherwise the new files are
                // uploaded first.
                if (fragment.newFileList.size() <= 0) {
                    final String tocJson = fragment.buildUpdateJson(fragment.topicInfo, fragment.participantInfo, fragment.contentInfo, fragment.summaryInfo, fragment.imageUrls, fragment.fileList);
                    ((TaskViewModel) fragment.viewModel).updateMeeting(tocJson, true);
                } else
                    ((TaskViewModel) fragment.viewModel).uploadFiles(fragment.newFileList);
            } else {
                // A new submission replaces the list wholesale with the uploaded URLs.
                fragment.imageUrls.clear();
                fragment.imageUrls.addAll(urlList);
                if (fragment.fileList.size() <= 0) {
                    final String timJson = fragment.buildSubmitJson(fragment.taskInfo, fragment.topicInfo, fragment.participantInfo, fragment.contentInfo, fragment.summaryInfo, fragment.imageUrls, fragment.fileList);
                    ((TaskViewModel) fragment.viewModel).submitMeeting(timJson, true);
                } else
                    ((TaskViewModel) fragment.viewModel).uploadFiles(fragment.fileList);
            }
        } else {
            fragment.dismissDialog();
            ToastUtils.showShort(urlList.get(0));
        }
    }
}
