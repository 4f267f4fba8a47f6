/*
 * Fills the visit form from the list of records delivered to this androidx Observer. Each value is
 * looked up with ViewUtils.findValue, passing a title view's displayed text as the key, so labels
 * on screen also act as lookup keys. In read-only mode the rating and department appear as text;
 * in edit mode they check radio buttons, and a missing location starts a location permission
 * request. The records are also appended to the fragment's updateInfos, and the screen ends on
 * either the data layout or the error view.
 */
package app.ui.task.listeners2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * LiveData数据监听器
 * 用于监听并处理拜访记录数据的变化
 */
public final class VisitDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public VisitDataObserver(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        // The value is used as a raw List of records; an empty list shows the error view without
        // touching the form or updateInfos.
        List infos = (List) value;
        if (!infos.isEmpty()) {
            // 保存拜访记录数据到本地列表
            fragment.updateInfos.addAll(infos);

            // The records are appended before filling starts, so they stay in updateInfos even if
            // filling fails, and a second non-empty emission adds its records on top of the first.
            try {
                // 根据拜访记录设置各个表单字段的值
                // ==========================================
                // 基本信息填充
                // ==========================================
                fragment.dataBinding.inputOne.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleTwo.getText().toString()));
                // Every lookup here takes the label's current text as its key, so changing a
                // title's text changes which record fills the field next to it.
                fragment.dataBinding.inputTwo.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleThree.getText().toString()));
                fragment.dataBinding.inputThree.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleFour.getText().toString()));
                fragment.dataBinding.titleSix.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleFive.getText().toString()));
                fragment.dataBinding.inputFour.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleSeven.getText().toString()));
                fragment.dataBinding.inputSix.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleTwelve.getText().toString()));

                // 根据编辑状态显示不同UI
                if (!fragment.editable) {
                    // 非编辑模式：以文本形式展示
                    fragment.dataBinding.layoutBottom.setVisibility(View.GONE);
                    // Read-only mode hides both radio groups and the free-text area, and shows the
                    // department (keyed by titleEight) and the rating (keyed by titleTen) as plain
                    // text in titleNine and titleEleven.
                    fragment.dataBinding.titleNine.setVisibility(View.VISIBLE);
                    fragment.dataBinding.titleEleven.setVisibility(View.VISIBLE);
                    fragment.dataBinding.radioGroupA.setVisibility(View.GONE);
                    fragment.dataBinding.radioGroupB.setVisibility(View.GONE);
                    fragment.dataBinding.titleNine.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleEight.getText().toString()));
                    fragment.dataBinding.titleEleven.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleTen.getText().toString()));
                } else {
                    // ==========================================
                    // 处理评价等级（单选）
                    String rating = fragment.dataBinding.titleTen.getText().toString();
                    // An empty rating skips the whole block, leaving the rating buttons as the
                    // layout defines them.
                    rating = ViewUtils.findValue(infos, rating);
                    if (!TextUtils.isEmpty(rating)) {
                        // Maps the rating text to a button slot: 优秀 0, 良好 1, 一般 2, 不佳 3, anything
                        // else -1; for example 一般 gives 2 and checks radioButtonC.
                        byte ratingIndex;
                        switch (rating) {
                            case "不佳":
                                ratingIndex = 3;
                                break;
                            case "一般":
                                ratingIndex = 2;
                                break;
                            case "优秀":
                                ratingIndex = 0;
                                break;
                            case "良好":
                                ratingIndex = 1;
                                break;
                            default:
                                ratingIndex = -1;
                                break;
                        }

                        // Slots 1 to 3 blank radioButtonA's text and uncheck it before checking
                        // their own button; every matched slot hides the titleEleven text and
                        // shows radioGroupA.
                        switch (ratingIndex) {
                            case 0:
                                // 优秀 - 第一个选项
                                fragment.dataBinding.radioButtonA.setText("优秀");
                                fragment.dataBinding.radioButtonA.setChecked(true);
                                fragment.dataBinding.titleEleven.setVisibility(View.GONE);
                                fragment.dataBinding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // 良好 - 第二个选项
                                fragment.dataBinding.radioButtonA.setText("");
                                fragment.dataBinding.radioButtonB.setText("良好");
                                fragment.dataBinding.radioButtonA.setChecked(false);
                                fragment.dataBinding.radioButtonB.setChecked(true);
                                fragment.dataBinding.titleEleven.setVisibility(View.GONE);
                                fragment.dataBinding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                // 一般 - 第三个选项
                                fragment.dataBinding.radioButtonA.setText("");
                                fragment.dataBinding.radioButtonC.setText("一般");
                                fragment.dataBinding.radioButtonA.setChecked(false);
                                fragment.dataBinding.radioButtonC.setChecked(true);
                                fragment.dataBinding.titleEleven.setVisibility(View.GONE);
                                fragment.dataBinding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                // 不佳 - 第四个选项
                                fragment.dataBinding.radioButtonA.setText("");
                                fragment.dataBinding.radioButtonD.setText("不佳");
                                fragment.dataBinding.radioButtonA.setChecked(false);
                                fragment.dataBinding.radioButtonD.setChecked(true);
                                fragment.dataBinding.titleEleven.setVisibility(View.GONE);
                                fragment.dataBinding.radioGroupA.setVisibility(View.VISIBLE);
                                break;
                            default:
                                // 其他情况显示文本
                                fragment.dataBinding.titleEleven.setVisibility(View.VISIBLE);
                                // An unrecognized rating falls back to text display: the group is
                                // hidden and titleEleven shows the raw value.
                                fragment.dataBinding.radioGroupA.setVisibility(View.GONE);
                                fragment.dataBinding.titleEleven.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleTen.getText().toString()));
                        }
                    }

                    // ==========================================
                    // 处理科室类型（单选 + 动态文本框）
                    String department = fragment.dataBinding.titleEight.getText().toString();
                    // An empty department skips the block, so radioGroupB and layoutBottom keep
                    // the state they already had.
                    department = ViewUtils.findValue(infos, department);
                    if (!TextUtils.isEmpty(department)) {
                        byte departmentIndex;
                        label223: {
                            // The numeric cases are String.hashCode values paired with the two
                            // known names; equals confirms each match, and any text that misses,
                            // including a hash collision, leaves the labelled block with -1, the
                            // other option.
                            switch (department.hashCode()) {
                                case 959770:
                                    if (department.equals("病房")) {
                                        departmentIndex = 1;
                                        break label223;
                                    }
                                    break;
                                case 1225442:
                                    if (department.equals("门诊")) {
                                        departmentIndex = 0;
                                        break label223;
                                    }
                            }

                            // Reached only when neither equals check succeeded; a match breaks out
                            // of label223 past this assignment.
                            departmentIndex = -1;
                        }

                        switch (departmentIndex) {
                            case 0:
                                // 门诊 - 第一个选项
                                fragment.dataBinding.radioButtonE.setText("门诊");
                                fragment.dataBinding.radioButtonE.setChecked(true);
                                // Both known departments need no free text, so layoutBottom is
                                // hidden for each.
                                fragment.dataBinding.layoutBottom.setVisibility(View.GONE);
                                break;
                            case 1:
                                // 病房 - 第二个选项
                                fragment.dataBinding.radioButtonE.setText("");
                                fragment.dataBinding.radioButtonF.setText("病房");
                                fragment.dataBinding.radioButtonE.setChecked(false);
                                fragment.dataBinding.radioButtonF.setChecked(true);
                                fragment.dataBinding.layoutBottom.setVisibility(View.GONE);
                                break;
                            // Any other department text checks the third option, puts the raw text
                            // into inputFive and shows the free-text area. In edit mode, only
                            // this case makes layoutBottom visible.
                            default:
                                // 其他 - 第三个选项
                                fragment.dataBinding.radioButtonE.setText("");
                                fragment.dataBinding.radioButtonF.setText("");
                                fragment.dataBinding.radioButtonG.setText("其他");
                                fragment.dataBinding.radioButtonE.setChecked(false);
                                fragment.dataBinding.radioButtonG.setChecked(true);
                                fragment.dataBinding.inputFive.setText(ViewUtils.findValue(infos, fragment.dataBinding.titleEight.getText().toString()));
                                fragment.dataBinding.layoutBottom.setVisibility(View.VISIBLE);
                                fragment.dataBinding.radioGroupB.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // ==========================================
                // 拜访照片处理
                String photos = fragment.dataBinding.titleFourteen.getText().toString();
                // An empty photo value leaves photoPaths and its adapter untouched.
                photos = ViewUtils.findValue(infos, photos);
                if (!TextUtils.isEmpty(photos)) {
                    // 按逗号分割照片路径并加入列表
                    String[] photoArray = photos.split(",");
                    // Splitting on commas adds one path per part, so "a.jpg,b.jpg" adds two
                    // entries; String.split drops trailing empty parts but keeps empty ones
                    // between commas. The parts are added after whatever photoPaths already holds.
                    fragment.photoPaths.addAll(Arrays.asList(photoArray));
                    // The full refresh re-binds the photo grid so the appended paths appear.
                    fragment.photoAdapter.notifyDataSetChanged();
                }

                // ==========================================
                // 处理地址定位信息
                String location = fragment.dataBinding.titleThirteen.getText().toString();
                location = ViewUtils.findValue(infos, location);
                if (!TextUtils.isEmpty(location)) {
                    // 以$分隔的地址与坐标
                    fragment.latitude = Double.parseDouble(location.split("\\$")[1]);
                    fragment.longitude = Double.parseDouble(location.split("\\$")[2]);
                    fragment.dataBinding.headerText.setText(location.split("\\$")[0]);
                    ViewUtils.showLocation(fragment.baiduMap, fragment.latitude, fragment.longitude);
                } else if (!fragment.editable) {
                    // 非编辑模式隐藏定位区域
                    fragment.dataBinding.layoutTop.setVisibility(View.GONE);
                } else {
                    // ==========================================
                    // 处理定位权限请求 (仅编辑模式)
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    // Only fine and coarse location are listed; the set removes duplicates before
                    // the request goes out, with ClinicalProfessionalVisitsPermissionCallback
                    // receiving the result.
                    ArrayList<String> permList = new ArrayList<>(Arrays.asList(permissions));
                    HashSet<String> permSet = new HashSet<>(permList);
                    HashSet<String> excludedPermissions = new HashSet<>();
                    boolean requireBackground;
                    // Background location, if present, is dropped from the batch on API 30 and up
                    // when the app targets 30 or higher, and below API 29 it is dropped and
                    // recorded in excludedPermissions.
                    if (permSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        Context context = fragment.getContext();
                        // A fragment without a context fails here with NullPointerException, which
                        // the surrounding catch turns into the error view.
                        if (context == null) {
                            throw new NullPointerException();
                        }

                        int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;

                        if (sdkVersion >= 30 && targetSdk >= 30) {
                            permSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            requireBackground = true;
                        } else {
                            if (sdkVersion < 29) {
                                permSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                excludedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                            requireBackground = false;
                        }
                    } else {
                        requireBackground = false;
                    }

                    // The request goes out on each non-empty emission in edit mode that carries no
                    // location.
                    com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permSet))
                            .request(new ClinicalProfessionalVisitsPermissionCallback(fragment));
                }

                // ==========================================
                // 显示数据布局
                fragment.showDataLayout(fragment.dataBinding.scrollContainer);
                return;
            } catch (Exception e) {
                // 异常处理：显示错误或空状态
                fragment.showErrorView(fragment.dataBinding.scrollContainer, null);
                // Fields filled before the failure keep their new values and updateInfos keeps the
                // appended records; only the shown layout switches to the error view.
                e.printStackTrace();
            }
        } else {
            // 空数据情况：显示错误或空状态
            fragment.showErrorView(fragment.dataBinding.scrollContainer, null);
        }

    }
}
