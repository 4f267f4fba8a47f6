/*
 * Fills the primary-care maintenance form when a list of task details is delivered to this
 * observer. The list is appended to taskDetails. Most displayed values are found by passing a
 * label's current text, as the item name, to ViewUtils.resolveValue. The method then sets the
 * maintenance panel, the two method groups (editable) or plain text (read-only), two photo lists
 * and the map location, and finally shows the form. An empty list, or any exception while filling,
 * shows the error view instead.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.View;

import app.util.ViewUtils;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.Arrays;
import java.util.List;

/**
 * 基层维护数据观察者
 */
public final class PrimaryCareDataObserver implements androidx.lifecycle.Observer {

    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareDataObserver(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        PrimaryCareMaintenanceFragmentV3 f = fragment;
        // An unchecked cast outside the try block. A value that is not a List, or a null, fails
        // here and does not reach the error-view handling.
        List<TaskDetailUpdateInfo> taskDetailUpdateInfo = (List<TaskDetailUpdateInfo>) data;
        if (!taskDetailUpdateInfo.isEmpty()) {
            // The items are appended, not replaced, so taskDetails grows each time the observer
            // fires. mode is read from index 0 of the combined list, which is the first item ever
            // received.
            f.taskDetails.addAll(taskDetailUpdateInfo);
            f.mode = f.taskDetails.get(0).getIDT_SysCateGoryControl();
            // One try covers every step. A failure part way through leaves the fields set so far
            // in place, but switches the container to the error view.
            try {
                // Each label's text doubles as a lookup key. The item named by labelOne's text
                // fills labelTwo. The same pairing holds for labelFourteen to labelFifteen,
                // labelThree to labelFour, labelFive to labelSix and labelSeven to labelEight.
                f.dataBinding.labelTwo.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelOne.getText().toString()));
                f.selectedCtId = ViewUtils.findIntValue(taskDetailUpdateInfo, "CT_ID", f.selectedCtId);
                f.dataBinding.labelFifteen.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelFourteen.getText().toString()));
                f.dataBinding.labelFour.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelThree.getText().toString()));
                f.dataBinding.labelSix.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelFive.getText().toString()));
                f.dataBinding.labelEight.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelSeven.getText().toString()));
                // The check is a substring match. A value containing both '拓新' and '洽谈' runs both
                // blocks, and the second one wins: labelThirteen reads '洽谈内容', inputTwo is shown
                // and inputOne is hidden.
                if (ViewUtils.resolveValue(taskDetailUpdateInfo, "维护事项").contains("拓新")) {
                    f.dataBinding.rightPanel.setVisibility(View.VISIBLE);
                    f.dataBinding.labelThirteen.setText("拓新名单");
                    f.dataBinding.inputOne.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, "拓新名单"));
                    f.dataBinding.inputOne.setVisibility(View.VISIBLE);
                    f.dataBinding.inputTwo.setVisibility(View.GONE);
                }
                if (ViewUtils.resolveValue(taskDetailUpdateInfo, "维护事项").contains("洽谈")) {
                    f.dataBinding.rightPanel.setVisibility(View.VISIBLE);
                    f.dataBinding.labelThirteen.setText("洽谈内容");
                    f.dataBinding.inputTwo.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, "洽谈内容"));
                    f.dataBinding.inputOne.setVisibility(View.GONE);
                    f.dataBinding.inputTwo.setVisibility(View.VISIBLE);
                }
                // Editable mode maps each method value onto the checkable choices. Read-only mode
                // (the else branch) shows the raw values in labelTen and labelTwelve and hides
                // both groups.
                if (f.editable) {
                    String method = ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelNine.getText().toString());
                    if (!TextUtils.isEmpty(method)) {
                        // A known value checks its choice, hides labelTen and shows groupOne. Any
                        // other text hides groupOne and shows the raw value in labelTen.
                        switch (method) {
                            case "拜访":
                                f.dataBinding.choiceFirst.setText("拜访");
                                f.dataBinding.choiceFirst.setChecked(true);
                                f.dataBinding.labelTen.setVisibility(View.GONE);
                                f.dataBinding.groupOne.setVisibility(View.VISIBLE);
                                break;
                            case "电话":
                                // When another choice applies, the first choice's text is cleared
                                // and it is unchecked.
                                f.dataBinding.choiceFirst.setText("");
                                f.dataBinding.choiceSecond.setText("电话");
                                f.dataBinding.choiceFirst.setChecked(false);
                                f.dataBinding.choiceSecond.setChecked(true);
                                f.dataBinding.labelTen.setVisibility(View.GONE);
                                f.dataBinding.groupOne.setVisibility(View.VISIBLE);
                                break;
                            case "微信":
                                f.dataBinding.choiceFirst.setText("");
                                f.dataBinding.choiceThird.setText("微信");
                                f.dataBinding.choiceFirst.setChecked(false);
                                f.dataBinding.choiceThird.setChecked(true);
                                f.dataBinding.labelTen.setVisibility(View.GONE);
                                f.dataBinding.groupOne.setVisibility(View.VISIBLE);
                                break;
                            default:
                                f.dataBinding.labelTen.setVisibility(View.VISIBLE);
                                f.dataBinding.groupOne.setVisibility(View.GONE);
                                f.dataBinding.labelTen.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelNine.getText().toString()));
                                break;
                        }
                    }
                    method = ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelEleven.getText().toString());
                    if (!TextUtils.isEmpty(method)) {
                        switch (method) {
                            // Unlike the other cases, '调研' sets choiceFourth's text but leaves its
                            // checked state as it was.
                            case "调研":
                                f.dataBinding.choiceFourth.setText("调研");
                                f.dataBinding.labelTwelve.setVisibility(View.GONE);
                                f.dataBinding.groupTwo.setVisibility(View.VISIBLE);
                                break;
                            case "拓新":
                                f.dataBinding.choiceFourth.setText("");
                                f.dataBinding.choiceFifth.setText("拓新");
                                f.dataBinding.choiceFourth.setChecked(false);
                                f.dataBinding.choiceFifth.setChecked(true);
                                f.dataBinding.labelTwelve.setVisibility(View.GONE);
                                f.dataBinding.groupTwo.setVisibility(View.VISIBLE);
                                break;
                            case "洽谈":
                                f.dataBinding.choiceFourth.setText("");
                                f.dataBinding.choiceSixth.setText("洽谈");
                                f.dataBinding.choiceFourth.setChecked(false);
                                f.dataBinding.choiceSixth.setChecked(true);
                                f.dataBinding.labelTwelve.setVisibility(View.GONE);
                                f.dataBinding.groupTwo.setVisibility(View.VISIBLE);
                                break;
                            default:
                                f.dataBinding.labelTwelve.setVisibility(View.VISIBLE);
                                f.dataBinding.groupTwo.setVisibility(View.GONE);
                                f.dataBinding.labelTwelve.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelEleven.getText().toString()));
                                break;
                        }
                    }
                } else {
                    f.dataBinding.labelTen.setVisibility(View.VISIBLE);
                    f.dataBinding.labelTwelve.setVisibility(View.VISIBLE);
                    f.dataBinding.groupOne.setVisibility(View.GONE);
                    f.dataBinding.groupTwo.setVisibility(View.GONE);
                    f.dataBinding.labelTen.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelNine.getText().toString()));
                    f.dataBinding.labelTwelve.setText(ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelEleven.getText().toString()));
                }
                // The first item whose name contains '现场照片' or '记录截图' sets labelSeventeen's text.
                // That text becomes the key for the first photo list below. If no item matches,
                // labelSeventeen keeps its existing text.
                for (int i = 0; i < taskDetailUpdateInfo.size(); i++) {
                    if (taskDetailUpdateInfo.get(i).getISD_ItemName().contains("现场照片") || taskDetailUpdateInfo.get(i).getISD_ItemName().contains("记录截图")) {
                        f.dataBinding.labelSeventeen.setText(taskDetailUpdateInfo.get(i).getISD_ItemName());
                        break;
                    }
                }
                // leftPanel is hidden for each item that does not match, and shown and left as it
                // is once an item containing '调研报告' is found. It therefore ends visible only if
                // such an item exists.
                for (int i = 0; i < taskDetailUpdateInfo.size(); i++) {
                    if (taskDetailUpdateInfo.get(i).getISD_ItemName().contains("调研报告")) {
                        f.dataBinding.labelEighteen.setText(taskDetailUpdateInfo.get(i).getISD_ItemName());
                        f.dataBinding.leftPanel.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        f.dataBinding.leftPanel.setVisibility(View.GONE);
                    }
                }
                // The value is a comma-separated list of paths. For example, 'a.jpg,b.jpg' adds
                // two entries to photoList before the adapter refresh.
                String location = ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelSeventeen.getText().toString());
                if (!TextUtils.isEmpty(location)) {
                    List<String> list = Arrays.asList(location.split(","));
                    f.photoList.addAll(list);
                    f.photoAdapter.notifyDataSetChanged();
                }
                // The same comma-splitting fills secondPhotoList from the item named by
                // labelEighteen's text.
                String reDoc = ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelEighteen.getText().toString());
                if (!TextUtils.isEmpty(reDoc)) {
                    List<String> list = Arrays.asList(reDoc.split(","));
                    f.secondPhotoList.addAll(list);
                    f.secondPhotoAdapter.notifyDataSetChanged();
                }
                // 位置字符串格式：地址$纬度$经度
                String locationString = ViewUtils.resolveValue(taskDetailUpdateInfo, f.dataBinding.labelSixteen.getText().toString());
                if (!TextUtils.isEmpty(locationString)) {
                    // The split is on a literal '$', escaped for the regex. 'Addr$31.2$121.5'
                    // gives latitude 31.2, longitude 121.5 and the title 'Addr'. Fewer than three
                    // parts, or a number that won't parse, throws into the catch.
                    f.latitude = Double.parseDouble(locationString.split("\\$")[1]);
                    f.longitude = Double.parseDouble(locationString.split("\\$")[2]);
                    f.dataBinding.detailsTitle.setText(locationString.split("\\$")[0]);
                    ViewUtils.moveMapTo(f.baiduMap, f.latitude, f.longitude);
                } else {
                    // With no stored location, a read-only form hides the header. An editable form
                    // requests fine and coarse location, and PrimaryCareLocationPermissionCallback
                    // takes over from there.
                    if (!f.editable) {
                        f.dataBinding.headerLayout.setVisibility(View.GONE);
                    } else {
                        com.permissionx.guolindev.PermissionX.init(f).permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new PrimaryCareLocationPermissionCallback(f));
                    }
                }
                // Reached only when every step above succeeded. It shows the filled form in
                // scrollContainer.
                f.showDataLayout(f.dataBinding.scrollContainer);
            } catch (Exception e) {
                f.showErrorView(f.dataBinding.scrollContainer, null);
                e.printStackTrace();
            }
        } else {
            // An empty list shows the error view and leaves taskDetails and mode unchanged.
            f.showErrorView(f.dataBinding.scrollContainer, null);
        }
    }
}
