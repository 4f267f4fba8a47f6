package app.task.listeners;

import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the result of the first image group's upload, starts each later group's upload in turn,
 * and submits or edits the task when none is left.
 */
public final class OrganizeMeetingsDataObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsDataObserver(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List list = (List) obj;
        // Work continues only for a non-empty list that fails this check. Otherwise the first
        // element, if any, is shown as a message.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            TaskViewModel secondViewModel;
            ArrayList<String> secondList;
            TaskViewModel thirdViewModel;
            ArrayList<String> thirdList;
            TaskViewModel fourthViewModel;
            ArrayList<String> fourthList;
            TaskViewModel fifthViewModel;
            ArrayList<String> fifthList;
            // Edit mode merges the result with the images already held, while create mode replaces
            // them.
            if (fragment.isEdit) {
                // Keep the already uploaded images and append the newly uploaded ones
                Iterator<String> iterator = fragment.images.iterator();
                // Entries starting with "http" stay, and all others are dropped before the result
                // is appended. Example: ["http-x", "local-y"] plus ["http-z"] gives ["http-x",
                // "http-z"].
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.images.addAll(list);
                // Only the first non-empty group among second, third, fourth and fifth is
                // uploaded, and then the method returns. In edit mode the checks read the
                // new-image lists.
                if (fragment.secondNewImages.size() > 0) {
                    secondViewModel = (TaskViewModel) fragment.viewModel;
                    secondList = fragment.secondNewImages;
                    secondViewModel.uploadSecondImages(secondList);
                    return;
                }
                if (fragment.thirdNewImages.size() > 0) {
                    thirdViewModel = (TaskViewModel) fragment.viewModel;
                    thirdList = fragment.thirdNewImages;
                    thirdViewModel.uploadThirdImages(thirdList);
                    return;
                }
                if (fragment.fourthNewImages.size() > 0) {
                    fourthViewModel = (TaskViewModel) fragment.viewModel;
                    fourthList = fragment.fourthNewImages;
                    fourthViewModel.uploadFourthImages(fourthList);
                    return;
                }
                // With no group left to upload, the edit request carries all five full image
                // lists.
                if (fragment.fifthNewImages.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).editTask(fragment.buildEditRequest(fragment.formData, fragment.images, fragment.secondImages, fragment.thirdImages, fragment.fourthImages, fragment.fifthImages), true);
                    return;
                }
                fifthViewModel = (TaskViewModel) fragment.viewModel;
                fifthList = fragment.fifthNewImages;
            } else {
                // Create mode checks and uploads the full group lists, not the new-image lists.
                fragment.images.clear();
                fragment.images.addAll(list);
                if (fragment.secondImages.size() > 0) {
                    secondViewModel = (TaskViewModel) fragment.viewModel;
                    secondList = fragment.secondImages;
                    secondViewModel.uploadSecondImages(secondList);
                    return;
                }
                if (fragment.thirdImages.size() > 0) {
                    thirdViewModel = (TaskViewModel) fragment.viewModel;
                    thirdList = fragment.thirdImages;
                    thirdViewModel.uploadThirdImages(thirdList);
                    return;
                }
                if (fragment.fourthImages.size() > 0) {
                    fourthViewModel = (TaskViewModel) fragment.viewModel;
                    fourthList = fragment.fourthImages;
                    fourthViewModel.uploadFourthImages(fourthList);
                    return;
                }
                // The submit request is built only when all four later groups are empty.
                if (fragment.fifthImages.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).submitTask(fragment.buildSubmitRequest(fragment.taskId, fragment.formData, fragment.images, fragment.secondImages, fragment.thirdImages, fragment.fourthImages, fragment.fifthImages), true);
                    return;
                }
                fifthViewModel = (TaskViewModel) fragment.viewModel;
                fifthList = fragment.fifthImages;
            }
            // This is reached only when the fifth group is the one still holding images.
            fifthViewModel.uploadFifthImages(fifthList);
        } else {
            // For an empty list the dialog closes and no message is shown.
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
