/*
 * Runs a long survey form about one commercial distribution institution: free-text inputs, a date
 * field, single-choice radio groups and three multi-choice answers shown as plain text. The
 * constructor arguments set the mode. showOptions turns on editing and submission, and a positive
 * taskId makes initView request saved details. Those details arrive through the updateDetailData
 * observer in fillDetail, which fills the views, rebuilds the three chosen-index lists and keeps
 * the loaded entries in detailInfos. submitForm checks answers in a fixed order, then either sends
 * a new TaskItem chain or, in edit mode, the TaskDetailUpdateInfo rows from buildDetailInfos,
 * which reuse ids from the first loaded entry.
 */
package com.zenvira.tender.ui.task.v3;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.task.listener.TaskViewModel;
import app.task.listeners.CommercialDistributionCheckedListener;
import app.task.listeners.ResearchCommercialCheckedListener;
import app.task.listeners.KeyboardDismissCheckListener;
import app.task.listeners.ResearchCheckedChangeListener;
import app.task.listeners.ResearchCheckedChangeListener2;
import app.task.listeners.ResearchCheckedListener;
import app.task.listeners.ResearchDatePickerListener;
import app.task.listeners.ResearchDistributionCheckListener;
import app.task.listeners.ResearchDistributionCheckedListener;
import app.task.listeners.ResearchDistributionKeyboardListener;
import app.task.listeners.ResearchDistributionSearchTouchListener;
import app.task.listeners.ResearchDistributionTouchListener;
import app.task.listeners.ResearchDrugDistributionClickListener;
import app.task.listeners.ResearchDropDownListener;
import app.task.listeners.ResearchDropDownTouchListener;
import app.task.listeners.ResearchDropdownTouchListener;
import app.task.listeners.ResearchInstitutionsClickListener;
import app.task.listeners.ResearchKeyboardCheckListener;
import app.task.listeners.ResearchOnCommercialClickListener;
import app.task.listeners.ResearchOnCommercialDistributionTouchListener;
import app.task.listeners.ResearchOnCommercialRadioListener;
import app.task.listeners.ResearchRadioListener;
import app.task.listeners.ResearchTouchListener;
import app.task.listeners.ResearchUploadSuccessObserver;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 商业配送机构调研表单（新建填报，或加载已有数据后查看/更新）
 */
public class ResearchOnCommercialDistributionInstitutionsFragmentV3 extends BaseFragment<BaseViewModel, ResearchOnCommercialDistributionBinding> implements AddressCallback {
    /**
     * Copied onto each TaskItem built for a new submission as its STF_STS_ID. The edit-mode path
     * never reads it; buildDetailInfos takes its ids from the loaded entries instead.
     */
    public int stsId;
    /**
     * A value above zero puts the fragment into edit mode in initView and is the key passed to
     * loadTaskDetailUpdate. Zero, which the no-argument constructor leaves, means a fresh form
     * with nothing loaded.
     */
    public int taskId;
    /**
     * Set only in initView when taskId > 0. In submitForm it selects uploadPendingTasks over
     * building a new TaskItem chain. In showError, together with an empty detailInfos, it marks a
     * failure as belonging to the initial detail load.
     */
    public boolean editMode;
    /**
     * Entries delivered by the detail load, appended by fillDetail. buildDetailInfos reads element
     * 0 for the ISM and STF ids of every row it sends, so an update needs at least one entry here.
     * While it stays empty in edit mode, showError treats errors as load failures.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Raw stored value of the item10 multi-choice answer as it was loaded. buildDetailInfos sends
     * it unchanged when capacityChosen yields no text. item21Fallback and item22Fallback do the
     * same for the item21 and item22 fields.
     */
    public String item10Fallback;
    public String item21Fallback;
    public String item22Fallback;
    /**
     * The seven auto-complete text inputs, filled in initView in form order. submitForm dismisses
     * input on all of them before validating, and read-only mode disables them together.
     * item3Input is not in this list.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * One shared list passed to TaskUiUtils.addLabel for each of the seven text-input labels; this
     * class does nothing else with it.
     */
    public List<String> suggestions = new ArrayList<>();
    /**
     * True makes the form editable: option arrays and listeners are set up, 200-character limits
     * are applied, and saved radio answers come back as checked buttons. False hides the submit
     * button and disables the inputs. After a load, it also replaces the radio groups with text
     * views showing the stored answers.
     */
    public boolean showOptions;
    /**
     * Shown only when showOptions is true and this is non-empty. initView then makes the layout
     * view visible and writes the reason into textView1 after a fixed prefix.
     */
    public String rejectReason;
    /**
     * Option texts for the three multi-choice fields (item10, item21 and item22), filled from
     * string arrays only when showOptions is true. Indexes in the matching chosen lists are turned
     * into entries of these lists on submit, so every stored index must be below the list size.
     */
    public List<String> capacityOptions = new ArrayList<>();
    public List<String> contentOptions = new ArrayList<>();
    public List<String> distributionOptions = new ArrayList<>();
    /**
     * Indexes of the options picked for item10, kept in insertion order and possibly repeated.
     * fillDetail adds to it without clearing it first. Both submit paths remove repeats and sort
     * before joining, so [2, 0, 2] is sent as option 0, then option 2.
     */
    public List<Integer> capacityChosen = new ArrayList<>();
    /**
     * Same scheme for item21, where prefixes A to E map to 0 to 4. submitForm refuses to send
     * anything until this list holds at least four distinct indexes.
     */
    public List<Integer> contentChosen = new ArrayList<>();
    /**
     * Same scheme for item22. fillDetail recognises only the prefixes A and B here, mapping them
     * to 0 and 1.
     */
    public List<Integer> distributionChosen = new ArrayList<>();

    /**
     * No-argument constructor kept so the fragment can be re-created reflectively. It leaves
     * taskId at 0 and showOptions false, so a fragment made this way loads nothing and starts with
     * the submit button hidden and the inputs disabled.
     */
    @Keep
    public ResearchOnCommercialDistributionInstitutionsFragmentV3() {
    }

    /**
     * Only this constructor sets the four values that initView branches on: showOptions,
     * rejectReason and taskId, plus stsId for new submissions.
     */
    public ResearchOnCommercialDistributionInstitutionsFragmentV3(int stsId, int taskId, boolean showOptions, String rejectReason){
        this.stsId = stsId;
        this.taskId = taskId;
        this.showOptions = showOptions;
        this.rejectReason = rejectReason;
    }

    /**
     * Supplies the layout id. Every cast of dataBinding to ResearchOnCommercialDistributionBinding
     * in this class assumes the binding generated for this layout.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_research_on_commercial_distribution_institutions_v3;
    }

    /**
     * Wires the whole form in one pass. It binds this fragment into the layout, collects the text
     * inputs, sets the option texts on the radio buttons and attaches a listener to each radio
     * group. The showOptions branch then either enables editing or locks the form, and a positive
     * taskId finally starts the detail load. The radio listeners are attached before any load, so
     * the setChecked calls in fillDetail reach them as well.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((ResearchOnCommercialDistributionBinding) dataBinding).setFragment(this);
        // The order follows the form: item1, item5, item7, item9, item11, item13, item15. The date
        // field item3Input gets its own click listener further down and is disabled separately in
        // read-only mode.
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item1Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item5Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item7Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item9Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item11Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item13Input);
        autoCompleteViews.add(((ResearchOnCommercialDistributionBinding) dataBinding).item15Input);
        // Each of the seven input labels is passed to addLabel together with the same shared
        // suggestions list.
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item1, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item5, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item7, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item9, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item11, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item13, suggestions);
        TaskUiUtils.addLabel(((ResearchOnCommercialDistributionBinding) dataBinding).item15, suggestions);
        ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.setText(ViewUtils.formatOption("A.与此家商业合作机会较大，其实力雄厚，操作规范，服务意识强，建议加强与其的公关活动与联系确保合作顺利进行"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.setText(ViewUtils.formatOption("B.存在合作的可能，但需要更多的调研和考察来进一步确认其实力与匹配度"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.setText(ViewUtils.formatOption("C.合作可能性较低，其实力与服务意识较差，与预期不太符合"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.setText(ViewUtils.formatOption("A.有完整的冷链配送资质，有随箱温度仪"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.setText(ViewUtils.formatOption("B.暂不具备冷链运输能力，适合常温配送"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.setText(ViewUtils.formatOption("A.能够做到补货及时准确"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.setText(ViewUtils.formatOption("B.会出现补货不及时的情况"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.setText(ViewUtils.formatOption("C.会出现补货不准确的情况"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.setText(ViewUtils.formatOption("A.药品进入仓库后，能够做到其外包装良好并无损坏"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.setText(ViewUtils.formatOption("B.会发现药品外包装偶尔有轻微损坏"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.setText(ViewUtils.formatOption("C.可以发现药品外包装时常有轻微损害"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.setText(ViewUtils.formatOption("D.不能保证药品外包装状态良好，反而时常损坏严重"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.setText(ViewUtils.formatOption("A.能够保证药品有效期，批号规范合理"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.setText(ViewUtils.formatOption("B.依然会查出药品有效期和批号不规范不合理"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.setText(ViewUtils.formatOption("A.记录准确无误，价格记录体系完善，很少出现差错"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.setText(ViewUtils.formatOption("B.入库药品价格基本上不会出现重大错误，价格记录流程体系相对规范，能够及时找出错误所在"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.setText(ViewUtils.formatOption("C.药品入库后经常发现大量药品价格不对应，存在普遍的药品价格错误问题，记录体系混乱，需要花费大量时间寻找错误所在"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.setText(ViewUtils.formatOption("A.规范、清晰，保存完好，可随时调用查看"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.setText(ViewUtils.formatOption("B.随货通行单不规范，很模糊，查看流程不便捷"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.setText(ViewUtils.formatOption("A.业务员业务能力水平较高，服务态度好"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.setText(ViewUtils.formatOption("B.业务员业务能力一般，服务态度一般"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.setText(ViewUtils.formatOption("C.业务员业务能力差，态度差"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.setText(ViewUtils.formatOption("A.具有非常强的应急配送能力能及时响应突发或重大事件"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.setText(ViewUtils.formatOption("B.应急配送能力一般，能够基本响应突发或重大事件"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.setText(ViewUtils.formatOption("C.应急配送能力很差，基本不具备应对突发或重大事件"));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioGroup.setOnCheckedChangeListener(new CommercialDistributionCheckedListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioGroup.setOnCheckedChangeListener(new ResearchDistributionKeyboardListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioGroup.setOnCheckedChangeListener(new ResearchCheckedChangeListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioGroup.setOnCheckedChangeListener(new ResearchCheckedChangeListener2(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioGroup.setOnCheckedChangeListener(new ResearchCheckedListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioGroup.setOnCheckedChangeListener(new KeyboardDismissCheckListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioGroup.setOnCheckedChangeListener(new ResearchDistributionCheckListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioGroup.setOnCheckedChangeListener(new ResearchRadioListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioGroup.setOnCheckedChangeListener(new ResearchOnCommercialRadioListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioGroup.setOnCheckedChangeListener(new ResearchCommercialCheckedListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioGroup.setOnCheckedChangeListener(new ResearchKeyboardCheckListener(this));
        ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioGroup.setOnCheckedChangeListener(new ResearchDistributionCheckedListener(this));
        // Editable mode loads the three option arrays and attaches click listeners to the
        // multi-choice displays and touch listeners to the inputs. It also caps each input at 200
        // characters and shows any reject reason. The else branch hides the submit button and
        // disables the seven inputs and the date field instead.
        if (showOptions){
            // Arrays.asList gives fixed-size lists that replace the empty ArrayLists the fields
            // start with. A chosen index i becomes element i of these lists on submit, and
            // fillDetail turns prefix A into 0, B into 1 and so on, so array order must follow
            // letter order.
            capacityOptions = Arrays.asList(getResources().getStringArray(R.array.GovernmentAffairsCoordinationAndHandlingCapacity));
            contentOptions = Arrays.asList(getResources().getStringArray(R.array.TechnologyContent));
            // Option texts for item22; fillDetail can restore only the first two of these from
            // stored prefixes.
            distributionOptions = Arrays.asList(getResources().getStringArray(R.array.SpecialDrugDistribution));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item10RadioGroup.setOnClickListener(new ResearchInstitutionsClickListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item21RadioGroup.setOnClickListener(new ResearchOnCommercialClickListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item22RadioGroup.setOnClickListener(new ResearchDrugDistributionClickListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item1Input.setOnTouchListener(new ResearchDropDownListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item5Input.setOnTouchListener(new ResearchTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item7Input.setOnTouchListener(new ResearchDistributionSearchTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item9Input.setOnTouchListener(new ResearchDropdownTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item11Input.setOnTouchListener(new ResearchDistributionTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item13Input.setOnTouchListener(new ResearchDropDownTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item15Input.setOnTouchListener(new ResearchOnCommercialDistributionTouchListener(this));
            ((ResearchOnCommercialDistributionBinding) dataBinding).item1Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item5Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item7Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item9Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item11Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item13Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchOnCommercialDistributionBinding) dataBinding).item15Input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // The reject reason is shown only in editable mode; in read-only mode it is ignored
            // even when set.
            if (!TextUtils.isEmpty(rejectReason)){
                ((ResearchOnCommercialDistributionBinding) dataBinding).layout.setVisibility(View.VISIBLE);
                // textView1 is the target that appendAndShow receives, along with the prefix
                // builder and the reason text.
                TextView rejectText = ((ResearchOnCommercialDistributionBinding) dataBinding).textView1;
                TaskUiUtils.appendAndShow(TaskUiUtils.newBuilder("驳回内容："), rejectReason, rejectText);
            }
        }else {
            ((ResearchOnCommercialDistributionBinding) dataBinding).submitButton.submitButton.setVisibility(View.GONE);
            // Disables the seven auto-complete inputs as a group; the date field is disabled on
            // the next line because it is not in that list.
            ViewUtils.disableInputs(autoCompleteViews);
            ((ResearchOnCommercialDistributionBinding) dataBinding).item3Input.setEnabled(false);
        }
        ((ResearchOnCommercialDistributionBinding) dataBinding).item3Input.setOnClickListener(new ResearchDatePickerListener(this));
        // Only a positive taskId triggers a load. The loading layout then stays up until
        // fillDetail calls showDataLayout or showErrorView, or until showError reports a failed
        // load.
        if (taskId > 0) {
            // Set before the request is made, so that showError can tell a failed load from a
            // failed submit as soon as any error arrives.
            editMode = true;
            showLoadingLayout(((ResearchOnCommercialDistributionBinding) dataBinding).loadingLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
    }

    /**
     * Creates a TaskViewModel scoped to this fragment. The inherited field is typed BaseViewModel,
     * so each use in this class casts viewModel back to TaskViewModel.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Both observers use this fragment as LifecycleOwner. successData goes to
     * ResearchUploadSuccessObserver, which is handed this fragment. updateDetailData delivers the
     * loaded detail list straight to fillDetail.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new ResearchUploadSuccessObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, list -> fillDetail(list));
    }

    /**
     * Applies a loaded detail list to the form. An empty list shows the error view. Otherwise the
     * entries are kept in detailInfos, and each answer is fetched with findItemValue using the
     * current text of that question's label view, so label texts act as lookup keys. Any exception
     * while filling shows the error view instead of the data layout.
     */
    private void fillDetail(List<TaskDetailUpdateInfo> list) {
        if (!list.isEmpty()) {
            // Appended rather than replaced. buildDetailInfos reads only element 0, so the first
            // list that arrives supplies the ids used for updates.
            detailInfos.addAll(list);
            try {
                ((ResearchOnCommercialDistributionBinding) dataBinding).item1Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item1.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item3Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item3.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item5Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item5.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item7Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item7.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item9Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item9.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item11Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item11.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item13Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item13.getText().toString()));
                ((ResearchOnCommercialDistributionBinding) dataBinding).item15Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item15.getText().toString()));
                // Kept as loaded for buildDetailInfos; the next line fetches the same value again
                // for parsing into indexes and display text.
                item10Fallback = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item10.getText().toString());
                String item10 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item10.getText().toString());
                if (!TextUtils.isEmpty(item10)) {
                    // A stored value such as "A…&C…" splits into two parts. It adds 0 and 2 to
                    // capacityChosen and shows the parts one per line in the item10 display. An
                    // empty or null value skips this block, leaving both the display and
                    // capacityChosen untouched.
                    String[] split = item10.split("&");
                    StringBuilder v = new StringBuilder();
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        // 按选项前缀 A/B/C… 还原已选下标
                        if (s.startsWith("A")) {
                            capacityChosen.add(0);
                        } else if (s.startsWith("B")) {
                            capacityChosen.add(1);
                        } else if (s.startsWith("C")) {
                            capacityChosen.add(2);
                        } else if (s.startsWith("D")) {
                            capacityChosen.add(3);
                        }
                        // The last part gets no trailing newline, so "A…&C…" displays as exactly
                        // two lines.
                        if (i == split.length - 1) {
                            v.append(s);
                        } else {
                            v.append(s).append("\n");
                        }
                    }
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item10RadioGroup.setText(v.toString());
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item10RadioGroup.setGravity(Gravity.LEFT);
                }
                // Same parsing as for item10, applied to item21. E is also accepted here, so up to
                // five indexes from 0 to 4 can be restored into contentChosen.
                item21Fallback = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item21.getText().toString());
                String item21 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item21.getText().toString());
                if (!TextUtils.isEmpty(item21)) {
                    String[] split = item21.split("&");
                    StringBuilder v = new StringBuilder();
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (s.startsWith("A")) {
                            contentChosen.add(0);
                        } else if (s.startsWith("B")) {
                            contentChosen.add(1);
                        } else if (s.startsWith("C")) {
                            contentChosen.add(2);
                        } else if (s.startsWith("D")) {
                            contentChosen.add(3);
                        } else if (s.startsWith("E")) {
                            contentChosen.add(4);
                        }
                        if (i == split.length - 1) {
                            v.append(s);
                        } else {
                            v.append(s).append("\n");
                        }
                    }
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item21RadioGroup.setText(v.toString());
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item21RadioGroup.setGravity(Gravity.LEFT);
                }
                // Same parsing for item22, but only A and B are recognised. A part starting with
                // any other letter is displayed without adding an index.
                item22Fallback = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item22.getText().toString());
                String item22 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item22.getText().toString());
                if (!TextUtils.isEmpty(item22)) {
                    String[] split = item22.split("&");
                    StringBuilder v = new StringBuilder();
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (s.startsWith("A")) {
                            distributionChosen.add(0);
                        } else if (s.startsWith("B")) {
                            distributionChosen.add(1);
                        }
                        if (i == split.length - 1) {
                            v.append(s);
                        } else {
                            v.append(s).append("\n");
                        }
                    }
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item22RadioGroup.setText(v.toString());
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item22RadioGroup.setGravity(Gravity.LEFT);
                }
                // In editable mode, each single-choice answer is restored by checking the button
                // that matches its first letter: A checks the first button, B the second, and so
                // on. An empty or unmatched value leaves the group unchecked, which submitForm
                // later rejects as unanswered.
                if (showOptions){
                    String item12 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item12.getText().toString());
                    if (!TextUtils.isEmpty(item12)) {
                        // Checking a button here also fires the group's OnCheckedChangeListener
                        // attached in initView, just as a user tap would.
                        if (item12.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.setChecked(true);
                        } else if (item12.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.setChecked(true);
                        } else if (item12.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.setChecked(true);
                        }
                    }
                    // item18 has two buttons, so only A and B match. Its button texts are not set
                    // in initView and come from the layout itself, as for item20 and item28.
                    String item18 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item18.getText().toString());
                    if (!TextUtils.isEmpty(item18)) {
                        if (item18.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.setChecked(true);
                        } else if (item18.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.setChecked(true);
                        }
                    }
                    // Two buttons, so a stored C or D value leaves item19 unchecked.
                    String item19 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item19.getText().toString());
                    if (!TextUtils.isEmpty(item19)) {
                        if (item19.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.setChecked(true);
                        } else if (item19.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.setChecked(true);
                        }
                    }
                    // item20 has three buttons, matched by A, B and C.
                    String item20 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item20.getText().toString());
                    if (!TextUtils.isEmpty(item20)) {
                        if (item20.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.setChecked(true);
                        } else if (item20.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.setChecked(true);
                        } else if (item20.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.setChecked(true);
                        }
                    }
                    // Two buttons for item28, matched by A and B.
                    String item28 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item28.getText().toString());
                    if (!TextUtils.isEmpty(item28)) {
                        if (item28.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.setChecked(true);
                        } else if (item28.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.setChecked(true);
                        }
                    }
                    // Three buttons for item29, matching the three option texts set in initView.
                    String item29 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item29.getText().toString());
                    if (!TextUtils.isEmpty(item29)) {
                        if (item29.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.setChecked(true);
                        } else if (item29.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.setChecked(true);
                        } else if (item29.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.setChecked(true);
                        }
                    }
                    // item30 is the only single-choice question with four buttons, so D is matched
                    // here as well.
                    String item30 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item30.getText().toString());
                    if (!TextUtils.isEmpty(item30)) {
                        if (item30.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.setChecked(true);
                        } else if (item30.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.setChecked(true);
                        } else if (item30.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.setChecked(true);
                        } else if (item30.startsWith("D")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.setChecked(true);
                        }
                    }
                    // Two buttons for item31, matched by A and B.
                    String item31 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item31.getText().toString());
                    if (!TextUtils.isEmpty(item31)) {
                        if (item31.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.setChecked(true);
                        } else if (item31.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.setChecked(true);
                        }
                    }
                    // Three buttons for item32, matched by A, B and C.
                    String item32 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item32.getText().toString());
                    if (!TextUtils.isEmpty(item32)) {
                        if (item32.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.setChecked(true);
                        } else if (item32.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.setChecked(true);
                        } else if (item32.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.setChecked(true);
                        }
                    }
                    // Two buttons for item33, matched by A and B.
                    String item33 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item33.getText().toString());
                    if (!TextUtils.isEmpty(item33)) {
                        if (item33.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.setChecked(true);
                        } else if (item33.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.setChecked(true);
                        }
                    }
                    // Three buttons for item34, matched by A, B and C.
                    String item34 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item34.getText().toString());
                    if (!TextUtils.isEmpty(item34)) {
                        if (item34.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.setChecked(true);
                        } else if (item34.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.setChecked(true);
                        } else if (item34.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.setChecked(true);
                        }
                    }
                    // Three buttons for item35. This is the last restore before the data layout is
                    // shown.
                    String item35 = ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item35.getText().toString());
                    if (!TextUtils.isEmpty(item35)) {
                        if (item35.startsWith("A")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.setChecked(true);
                        } else if (item35.startsWith("B")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.setChecked(true);
                        } else if (item35.startsWith("C")) {
                            ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.setChecked(true);
                        }
                    }
                }else {
                    // 只读模式：隐藏单选组，改为显示已提交的文本
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView40.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView4.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item19Input.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView10.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView12.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView14.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView16.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView18.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView20.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView22.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView25.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioGroup.setVisibility(View.GONE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item35Input.setVisibility(View.VISIBLE);
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView40.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item12.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView4.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item18.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item19Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item19.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView10.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item20.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView12.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item28.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView14.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item29.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView16.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item30.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView18.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item31.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView20.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item32.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView22.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item33.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).textView25.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item34.getText().toString()));
                    ((ResearchOnCommercialDistributionBinding) dataBinding).item35Input.setText(ViewUtils.findItemValue(list, ((ResearchOnCommercialDistributionBinding) dataBinding).item35.getText().toString()));
                }
                // Reached only when every lookup and setText above finished; it replaces the
                // loading layout shown in initView.
                showDataLayout(((ResearchOnCommercialDistributionBinding) dataBinding).loadingLayout);
            } catch (Exception e) {
                // Views filled before the exception keep their new values, but the error view is
                // shown over them.
                showErrorView(((ResearchOnCommercialDistributionBinding) dataBinding).loadingLayout, null);
                e.printStackTrace();
            }
        } else {
            // An empty list counts as a failed load. detailInfos stays empty, so later errors
            // still go to the error view, and buildDetailInfos would take its catch path.
            showErrorView(((ResearchOnCommercialDistributionBinding) dataBinding).loadingLayout, null);
        }
    }

    /**
     * With editMode on and nothing loaded yet, the failure belongs to the detail load, and the
     * error view replaces the loading layout. In create mode, or once details exist, the error is
     * only toasted so the filled form stays usable.
     */
    @Override
    public void showError(Object o) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && detailInfos.isEmpty()) {
            showErrorView(((ResearchOnCommercialDistributionBinding) dataBinding).loadingLayout, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    /**
     * Receives a value through AddressCallback and writes it into the date field item3Input. Only
     * the text before the first space is kept, so "X Y" becomes "X". A value without spaces is
     * written whole, and a null or empty value leaves the field as it was.
     */
    @Override
    public void onAddressSelected(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split(" ");
            ((ResearchOnCommercialDistributionBinding) dataBinding).item3Input.setText(split[0]);
        }
    }

    /**
     * Entry point for submission; any type other than 1 does nothing. It dismisses the inputs,
     * drops repeated taps and checks the network. It then checks each question in a fixed order
     * and stops at the first one left unanswered. If every check passes, it sends either the
     * update rows or a new TaskItem chain and returns; otherwise it falls through to a toast
     * naming the first missing question.
     */
    public void submitForm(int type) {
        if (type == 1) {
            // Input is dismissed before the double-click check, so even an ignored tap closes any
            // open input.
            ViewUtils.dismissInputs(autoCompleteViews);
            // A tap that isFastDoubleClick reports as too soon after the previous one stops here,
            // before any validation or upload.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Without a network connection, a short toast is shown and nothing is validated or
            // sent.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            // These eleven values serve only the emptiness checks. The payload built below reads
            // the views again.
            String result1 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item1Input);
            String result2 = TaskUiUtils.getViewText(((ResearchOnCommercialDistributionBinding) dataBinding).item3Input);
            String result3 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item5Input);
            String result4 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item7Input);
            String result5 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item9Input);
            String result6 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item11Input);
            String result7 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item13Input);
            String result7_1 = TaskUiUtils.getInputText(((ResearchOnCommercialDistributionBinding) dataBinding).item15Input);
            String result8 = TaskUiUtils.getViewText(((ResearchOnCommercialDistributionBinding) dataBinding).item10RadioGroup);
            String result9 = TaskUiUtils.getViewText(((ResearchOnCommercialDistributionBinding) dataBinding).item21RadioGroup);
            String result10 = TaskUiUtils.getViewText(((ResearchOnCommercialDistributionBinding) dataBinding).item22RadioGroup);
            // Every rejecting branch assigns both msg and v. The branches that send data return
            // early, so the toast at the end always has a prefix and a label.
            StringBuilder msg;
            TextView v;
            // Check order: item1, the date item3, item5 to item15, radios item12 and item18,
            // multi-choice item10, radios item19, item20 and item28 to item35, multi-choice
            // item21, the four-distinct rule, then item22. For example, with item1 filled and the
            // date empty, msg starts with 请选择 and v is the item3 label.
            if (TextUtils.isEmpty(result1)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item1;
            } else if (TextUtils.isEmpty(result2)) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item3;
            } else if (TextUtils.isEmpty(result3)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item5;
            } else if (TextUtils.isEmpty(result4)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item7;
            } else if (TextUtils.isEmpty(result5)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item9;
            } else if (TextUtils.isEmpty(result6)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item11;
            } else if (TextUtils.isEmpty(result7)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item13;
            } else if (TextUtils.isEmpty(result7_1)) {
                msg = TaskUiUtils.newBuilder("请填写");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item15;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item12;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item18;
            } else if (TextUtils.isEmpty(result8)) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item10;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item19;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item20;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item28;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item29;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item30;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item31;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item32;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item33;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item34;
            } else if (!((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.isChecked() && !((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.isChecked()) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item35;
            } else if (TextUtils.isEmpty(result9)) {
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item21;
            } else {
                // Repeats do not count toward this rule. contentChosen [1, 1, 3, 4] holds three
                // distinct indexes, so the toast is shown and nothing is sent, even though
                // item21's display text is present.
                if (new LinkedHashSet<>(contentChosen).size() < 4) {
                    ToastUtils.showShort("配送效率，政策与科技含量最少选择4条");
                    return;
                }
                // If item22's display text is empty, neither upload branch runs, and the method
                // falls through to the 请选择 message for item22 below.
                if (!TextUtils.isEmpty(result10)) {
                    // In edit mode the whole form is resent as 23 TaskDetailUpdateInfo rows built
                    // from the current views. If buildDetailInfos hits its catch path, it has
                    // already shown a toast and finished the activities, and it returns whatever
                    // rows it had built.
                    if (editMode) {
                        ((TaskViewModel) viewModel).uploadPendingTasks(buildDetailInfos(), true);
                        return;
                    } else {
                        // New submission: the TaskItem list is built question by question. Each
                        // add…Item call receives the previous item, a sort number and the shared
                        // data list. The item it returns is stamped with stsId and named with the
                        // next label before being passed on. Sort numbers run 1 to 23 in the same
                        // question order that buildDetailInfos uses.
                        TaskViewModel carrierViewModel = (TaskViewModel) viewModel;
                        int stsId = this.stsId;
                        List<TaskItem> data = new ArrayList<>();
                        // The chain starts from a fresh item that is stamped and named with the
                        // item1 label before the first add call.
                        TaskItem commonTask = new TaskItem();
                        commonTask.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item1, commonTask);
                        // item1Input gives sort 1. The auto-complete inputs go through
                        // addInputItem, while the date field below goes through addTextItem.
                        TaskItem result1Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item1Input, commonTask, 1, data, commonTask);
                        result1Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item3, result1Item);
                        // The date field is sort 2, read through addTextItem.
                        TaskItem result2Item = TaskUiUtils.addTextItem(((ResearchOnCommercialDistributionBinding) dataBinding).item3Input, result1Item, 2, data, result1Item);
                        result2Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item5, result2Item);
                        TaskItem result3Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item5Input, result2Item, 3, data, result2Item);
                        result3Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item7, result3Item);
                        TaskItem result4Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item7Input, result3Item, 4, data, result3Item);
                        result4Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item9, result4Item);
                        TaskItem result5Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item9Input, result4Item, 5, data, result4Item);
                        result5Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item11, result5Item);
                        TaskItem result6Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item11Input, result5Item, 6, data, result5Item);
                        result6Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item13, result6Item);
                        TaskItem result7Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item13Input, result6Item, 7, data, result6Item);
                        result7Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item15, result7Item);
                        TaskItem result7_1Item = TaskUiUtils.addInputItem(((ResearchOnCommercialDistributionBinding) dataBinding).item15Input, result7Item, 8, data, result7Item);
                        result7_1Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item12, result7_1Item);
                        // The checked button's full text is stored as the value. fillDetail later
                        // matches a stored value only by its first letter. Validation has already
                        // ensured that one button is checked, so this stays non-null.
                        String item12 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.isChecked()) {
                            item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.isChecked()) {
                            item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.isChecked()) {
                            item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.getText().toString();
                        }
                        // Radio answers go through addValueItem with the chosen text; item12 takes
                        // sort 9 and item18 takes sort 10.
                        TaskItem item12Item = TaskUiUtils.addValueItem(result7_1Item, item12, 9, data, result7_1Item);
                        item12Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item18, item12Item);
                        String item18 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.isChecked()) {
                            item18 = ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.isChecked()) {
                            item18 = ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.getText().toString();
                        }
                        TaskItem item18Item = TaskUiUtils.addValueItem(item12Item, item18, 10, data, item12Item);
                        item18Item.setSTF_STS_ID(stsId);
                        // The item10 answer is written onto the item returned for item18 instead
                        // of through an add call. nameWithBuilder names that item with the item10
                        // label and returns a builder, the chosen option texts are appended to the
                        // builder, and the item gets sort 11 and is added to data here.
                        StringBuilder stringBuilder = TaskUiUtils.nameWithBuilder(((ResearchOnCommercialDistributionBinding) dataBinding).item10, item18Item);
                        // capacityChosen [3, 1, 3] becomes the set {3, 1}, sorted to [1, 3]. That
                        // appends option 1 followed by "&" through concat, then option 3 with no
                        // separator after it.
                        ArrayList<Integer> chooses = TaskUiUtils.toSortedList(new LinkedHashSet<>(capacityChosen));
                        for (int j = 0; j < chooses.size(); j++) {
                            // Only the last chosen option is appended without a trailing "&".
                            if (j == chooses.size() - 1) {
                                stringBuilder.append(capacityOptions.get(chooses.get(j)));
                            } else {
                                stringBuilder.append(TaskUiUtils.concat(new StringBuilder(), capacityOptions.get(chooses.get(j)), "&"));
                            }
                        }
                        item18Item.setSTF_ISD_ItemValue(stringBuilder.toString());
                        item18Item.setSTF_Sort(11);
                        data.add(item18Item);
                        // The chain restarts with a fresh TaskItem for item19, because the item
                        // returned after item18 was used as the item10 entry above.
                        TaskItem item19Task = new TaskItem();
                        item19Task.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item19, item19Task);
                        String item19 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.isChecked()) {
                            item19 = ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.isChecked()) {
                            item19 = ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.getText().toString();
                        }
                        // item19 is sort 12. The following radios take 13 to 21 in the order
                        // item20, item28, item29 through item35.
                        TaskItem item19Item = TaskUiUtils.addValueItem(item19Task, item19, 12, data, item19Task);
                        item19Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item20, item19Item);
                        String item20 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.isChecked()) {
                            item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.isChecked()) {
                            item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.isChecked()) {
                            item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.getText().toString();
                        }
                        TaskItem item20Item = TaskUiUtils.addValueItem(item19Item, item20, 13, data, item19Item);
                        item20Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item28, item20Item);
                        String item28 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.isChecked()) {
                            item28 = ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.isChecked()) {
                            item28 = ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.getText().toString();
                        }
                        TaskItem item28Item = TaskUiUtils.addValueItem(item20Item, item28, 14, data, item20Item);
                        item28Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item29, item28Item);
                        String item29 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.isChecked()) {
                            item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.isChecked()) {
                            item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.isChecked()) {
                            item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.getText().toString();
                        }
                        TaskItem item29Item = TaskUiUtils.addValueItem(item28Item, item29, 15, data, item28Item);
                        item29Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item30, item29Item);
                        String item30 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.isChecked()) {
                            item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.isChecked()) {
                            item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.isChecked()) {
                            item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.isChecked()) {
                            item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.getText().toString();
                        }
                        // item30 is sort 16 and can carry the text of any of its four buttons.
                        TaskItem item30Item = TaskUiUtils.addValueItem(item29Item, item30, 16, data, item29Item);
                        item30Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item31, item30Item);
                        String item31 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.isChecked()) {
                            item31 = ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.isChecked()) {
                            item31 = ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.getText().toString();
                        }
                        TaskItem item31Item = TaskUiUtils.addValueItem(item30Item, item31, 17, data, item30Item);
                        item31Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item32, item31Item);
                        String item32 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.isChecked()) {
                            item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.isChecked()) {
                            item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.isChecked()) {
                            item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.getText().toString();
                        }
                        TaskItem item32Item = TaskUiUtils.addValueItem(item31Item, item32, 18, data, item31Item);
                        item32Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item33, item32Item);
                        String item33 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.isChecked()) {
                            item33 = ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.isChecked()) {
                            item33 = ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.getText().toString();
                        }
                        TaskItem item33Item = TaskUiUtils.addValueItem(item32Item, item33, 19, data, item32Item);
                        item33Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item34, item33Item);
                        String item34 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.isChecked()) {
                            item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.isChecked()) {
                            item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.isChecked()) {
                            item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.getText().toString();
                        }
                        TaskItem item34Item = TaskUiUtils.addValueItem(item33Item, item34, 20, data, item33Item);
                        item34Item.setSTF_STS_ID(stsId);
                        TaskUiUtils.setItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item35, item34Item);
                        String item35 = null;
                        if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.isChecked()) {
                            item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.isChecked()) {
                            item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.getText().toString();
                        } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.isChecked()) {
                            item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.getText().toString();
                        }
                        // item35 closes the radio run at sort 21; its returned item carries the
                        // item21 answer next.
                        TaskItem item35Item = TaskUiUtils.addValueItem(item34Item, item35, 21, data, item34Item);
                        item35Item.setSTF_STS_ID(stsId);
                        // Same pattern as item10: the item returned after item35 is named with the
                        // item21 label, filled with the sorted distinct content options and added
                        // with sort 22.
                        StringBuilder stringBuilder1 = TaskUiUtils.nameWithBuilder(((ResearchOnCommercialDistributionBinding) dataBinding).item21, item35Item);
                        ArrayList<Integer> chooses2 = TaskUiUtils.toSortedList(new LinkedHashSet<>(contentChosen));
                        for (int j = 0; j < chooses2.size(); j++) {
                            if (j == chooses2.size() - 1) {
                                stringBuilder1.append(contentOptions.get(chooses2.get(j)));
                            } else {
                                stringBuilder1.append(TaskUiUtils.concat(new StringBuilder(), contentOptions.get(chooses2.get(j)), "&"));
                            }
                        }
                        item35Item.setSTF_ISD_ItemValue(stringBuilder1.toString());
                        item35Item.setSTF_Sort(22);
                        data.add(item35Item);
                        // item22 starts from a fresh TaskItem rather than a returned one, gets its
                        // own stsId and name, and is added last with sort 23.
                        TaskItem item22Task = new TaskItem();
                        item22Task.setSTF_STS_ID(stsId);
                        StringBuilder stringBuilder2 = TaskUiUtils.nameWithBuilder(((ResearchOnCommercialDistributionBinding) dataBinding).item22, item22Task);
                        // distributionChosen is deduplicated and sorted the same way, so [1, 0] is
                        // sent as option 0, then option 1.
                        ArrayList<Integer> chooses3 = TaskUiUtils.toSortedList(new LinkedHashSet<>(distributionChosen));
                        for (int j = 0; j < chooses3.size(); j++) {
                            if (j == chooses3.size() - 1) {
                                stringBuilder2.append(distributionOptions.get(chooses3.get(j)));
                            } else {
                                stringBuilder2.append(TaskUiUtils.concat(new StringBuilder(), distributionOptions.get(chooses3.get(j)), "&"));
                            }
                        }
                        item22Task.setSTF_ISD_ItemValue(stringBuilder2.toString());
                        item22Task.setSTF_Sort(23);
                        data.add(item22Task);
                        // The assembled list goes to TaskViewModel.uploadTasks, and the method
                        // returns without a toast.
                        carrierViewModel.uploadTasks(data, true);
                        return;
                    }
                }
                // Reached only when item22's display text is empty, after every other check has
                // passed.
                msg = TaskUiUtils.newBuilder("请选择");
                v = ((ResearchOnCommercialDistributionBinding) dataBinding).item22;
            }
            // The toast text is built by appendLabel from the chosen label view and the prefix
            // builder.
            String text = TaskUiUtils.appendLabel(v, msg);
            ToastUtils.showShort(text);
        }
    }

    /**
     * Builds the 23 update rows for edit mode from the current views, in the same question order
     * and sort numbers as a new submission. Every row takes its ISM and STF ids from the first
     * loaded entry. Any exception shows a toast, finishes TaskDetailActivity and the host
     * activity, and returns the rows built up to that point.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos() {
        // This local list shadows the field of the same name. Reads of the loaded entries go
        // through this.detailInfos, while rows are added to the local list.
        List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo ISD1 = new TaskDetailUpdateInfo();
            // Each row is sent with ISD_ID 0, while ISD_ISM_ID and ISD_STF_ID repeat the values
            // from the first loaded entry.
            ISD1.setISD_ID(0);
            // this.detailInfos.get(0) throws when nothing was loaded, so with an empty field the
            // catch block runs before ISD1 is added, and an empty list is returned.
            ISD1.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD1.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD1.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item1.getText().toString());
            // Text values are read straight from getText here, not through
            // TaskUiUtils.getInputText as in the emptiness checks in submitForm.
            ISD1.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item1Input.getText().toString());
            ISD1.setISD_Sort(1);
            detailInfos.add(ISD1);
            TaskDetailUpdateInfo ISD2 = new TaskDetailUpdateInfo();
            ISD2.setISD_ID(0);
            ISD2.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD2.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD2.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item3.getText().toString());
            ISD2.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item3Input.getText().toString());
            ISD2.setISD_Sort(2);
            detailInfos.add(ISD2);
            TaskDetailUpdateInfo ISD3 = new TaskDetailUpdateInfo();
            ISD3.setISD_ID(0);
            ISD3.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD3.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD3.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item5.getText().toString());
            ISD3.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item5Input.getText().toString());
            ISD3.setISD_Sort(3);
            detailInfos.add(ISD3);
            TaskDetailUpdateInfo ISD4 = new TaskDetailUpdateInfo();
            ISD4.setISD_ID(0);
            ISD4.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD4.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD4.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item7.getText().toString());
            ISD4.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item7Input.getText().toString());
            ISD4.setISD_Sort(4);
            detailInfos.add(ISD4);
            TaskDetailUpdateInfo ISD5 = new TaskDetailUpdateInfo();
            ISD5.setISD_ID(0);
            ISD5.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD5.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD5.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item9.getText().toString());
            ISD5.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item9Input.getText().toString());
            ISD5.setISD_Sort(5);
            detailInfos.add(ISD5);
            TaskDetailUpdateInfo ISD6 = new TaskDetailUpdateInfo();
            ISD6.setISD_ID(0);
            ISD6.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD6.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD6.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item11.getText().toString());
            ISD6.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item11Input.getText().toString());
            ISD6.setISD_Sort(6);
            detailInfos.add(ISD6);
            TaskDetailUpdateInfo ISD7 = new TaskDetailUpdateInfo();
            ISD7.setISD_ID(0);
            ISD7.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD7.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD7.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item13.getText().toString());
            ISD7.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item13Input.getText().toString());
            ISD7.setISD_Sort(7);
            detailInfos.add(ISD7);
            TaskDetailUpdateInfo ISD8 = new TaskDetailUpdateInfo();
            ISD8.setISD_ID(0);
            ISD8.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD8.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD8.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item15.getText().toString());
            ISD8.setISD_ItemValue(((ResearchOnCommercialDistributionBinding) dataBinding).item15Input.getText().toString());
            ISD8.setISD_Sort(8);
            detailInfos.add(ISD8);
            TaskDetailUpdateInfo ISD9 = new TaskDetailUpdateInfo();
            ISD9.setISD_ID(0);
            ISD9.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD9.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD9.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item12.getText().toString());
            // Stays null only if no button is checked; submitForm checks that one is before
            // calling this method.
            String item12 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.isChecked()) {
                item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.isChecked()) {
                item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.isChecked()) {
                item12 = ((ResearchOnCommercialDistributionBinding) dataBinding).item12RadioButton2.getText().toString();
            }
            ISD9.setISD_ItemValue(item12);
            ISD9.setISD_Sort(9);
            detailInfos.add(ISD9);
            TaskDetailUpdateInfo ISD10 = new TaskDetailUpdateInfo();
            ISD10.setISD_ID(0);
            ISD10.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD10.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD10.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item18.getText().toString());
            String item18 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.isChecked()) {
                item18 = ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.isChecked()) {
                item18 = ((ResearchOnCommercialDistributionBinding) dataBinding).item18RadioButton1.getText().toString();
            }
            ISD10.setISD_ItemValue(item18);
            ISD10.setISD_Sort(10);
            detailInfos.add(ISD10);
            TaskDetailUpdateInfo ISD11 = new TaskDetailUpdateInfo();
            ISD11.setISD_ID(0);
            ISD11.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD11.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            // The item10 row joins the sorted, distinct capacity options with "&". For example,
            // capacityChosen [2, 0] yields option 0, "&", option 2.
            ISD11.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item10.getText().toString());
            StringBuilder stringBuilder = new StringBuilder();
            // The LinkedHashSet removes repeats while keeping first-seen order; the sort then
            // fixes the order by index, so the result does not depend on the order of picking.
            LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>(capacityChosen);
            List<Integer> chooses = new ArrayList<>(linkedHashSet);
            Collections.sort(chooses);
            for (int i = 0; i < chooses.size(); i++) {
                if (i == chooses.size() - 1) {
                    stringBuilder.append(capacityOptions.get(chooses.get(i)));
                } else {
                    stringBuilder.append(capacityOptions.get(chooses.get(i))).append("&");
                }
            }
            // 多选未产生内容时沿用加载时的原值
            ISD11.setISD_ItemValue(!TextUtils.isEmpty(stringBuilder.toString()) ? stringBuilder.toString() : item10Fallback);
            ISD11.setISD_Sort(11);
            detailInfos.add(ISD11);
            TaskDetailUpdateInfo ISD12 = new TaskDetailUpdateInfo();
            ISD12.setISD_ID(0);
            ISD12.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD12.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD12.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item19.getText().toString());
            String item19 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.isChecked()) {
                item19 = ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.isChecked()) {
                item19 = ((ResearchOnCommercialDistributionBinding) dataBinding).item19RadioButton1.getText().toString();
            }
            ISD12.setISD_ItemValue(item19);
            ISD12.setISD_Sort(12);
            detailInfos.add(ISD12);
            TaskDetailUpdateInfo ISD13 = new TaskDetailUpdateInfo();
            ISD13.setISD_ID(0);
            ISD13.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD13.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD13.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item20.getText().toString());
            String item20 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.isChecked()) {
                item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.isChecked()) {
                item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.isChecked()) {
                item20 = ((ResearchOnCommercialDistributionBinding) dataBinding).item20RadioButton2.getText().toString();
            }
            ISD13.setISD_ItemValue(item20);
            ISD13.setISD_Sort(13);
            detailInfos.add(ISD13);
            TaskDetailUpdateInfo ISD14 = new TaskDetailUpdateInfo();
            ISD14.setISD_ID(0);
            ISD14.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD14.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD14.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item28.getText().toString());
            String item28 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.isChecked()) {
                item28 = ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.isChecked()) {
                item28 = ((ResearchOnCommercialDistributionBinding) dataBinding).item28RadioButton1.getText().toString();
            }
            ISD14.setISD_ItemValue(item28);
            ISD14.setISD_Sort(14);
            detailInfos.add(ISD14);
            TaskDetailUpdateInfo ISD15 = new TaskDetailUpdateInfo();
            ISD15.setISD_ID(0);
            ISD15.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD15.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD15.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item29.getText().toString());
            String item29 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.isChecked()) {
                item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.isChecked()) {
                item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.isChecked()) {
                item29 = ((ResearchOnCommercialDistributionBinding) dataBinding).item29RadioButton2.getText().toString();
            }
            ISD15.setISD_ItemValue(item29);
            ISD15.setISD_Sort(15);
            detailInfos.add(ISD15);
            TaskDetailUpdateInfo ISD16 = new TaskDetailUpdateInfo();
            ISD16.setISD_ID(0);
            ISD16.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD16.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD16.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item30.getText().toString());
            String item30 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.isChecked()) {
                item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.isChecked()) {
                item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.isChecked()) {
                item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton2.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.isChecked()) {
                item30 = ((ResearchOnCommercialDistributionBinding) dataBinding).item30RadioButton3.getText().toString();
            }
            ISD16.setISD_ItemValue(item30);
            ISD16.setISD_Sort(16);
            detailInfos.add(ISD16);
            TaskDetailUpdateInfo ISD17 = new TaskDetailUpdateInfo();
            ISD17.setISD_ID(0);
            ISD17.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD17.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD17.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item31.getText().toString());
            String item31 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.isChecked()) {
                item31 = ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.isChecked()) {
                item31 = ((ResearchOnCommercialDistributionBinding) dataBinding).item31RadioButton1.getText().toString();
            }
            ISD17.setISD_ItemValue(item31);
            ISD17.setISD_Sort(17);
            detailInfos.add(ISD17);
            TaskDetailUpdateInfo ISD18 = new TaskDetailUpdateInfo();
            ISD18.setISD_ID(0);
            ISD18.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD18.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD18.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item32.getText().toString());
            String item32 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.isChecked()) {
                item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.isChecked()) {
                item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.isChecked()) {
                item32 = ((ResearchOnCommercialDistributionBinding) dataBinding).item32RadioButton2.getText().toString();
            }
            ISD18.setISD_ItemValue(item32);
            ISD18.setISD_Sort(18);
            detailInfos.add(ISD18);
            TaskDetailUpdateInfo ISD19 = new TaskDetailUpdateInfo();
            ISD19.setISD_ID(0);
            ISD19.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD19.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD19.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item33.getText().toString());
            String item33 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.isChecked()) {
                item33 = ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.isChecked()) {
                item33 = ((ResearchOnCommercialDistributionBinding) dataBinding).item33RadioButton1.getText().toString();
            }
            ISD19.setISD_ItemValue(item33);
            ISD19.setISD_Sort(19);
            detailInfos.add(ISD19);
            TaskDetailUpdateInfo ISD20 = new TaskDetailUpdateInfo();
            ISD20.setISD_ID(0);
            ISD20.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD20.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD20.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item34.getText().toString());
            String item34 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.isChecked()) {
                item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.isChecked()) {
                item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.isChecked()) {
                item34 = ((ResearchOnCommercialDistributionBinding) dataBinding).item34RadioButton2.getText().toString();
            }
            ISD20.setISD_ItemValue(item34);
            ISD20.setISD_Sort(20);
            detailInfos.add(ISD20);
            TaskDetailUpdateInfo ISD21 = new TaskDetailUpdateInfo();
            ISD21.setISD_ID(0);
            ISD21.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD21.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD21.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item35.getText().toString());
            String item35 = null;
            if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.isChecked()) {
                item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.isChecked()) {
                item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton1.getText().toString();
            } else if (((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.isChecked()) {
                item35 = ((ResearchOnCommercialDistributionBinding) dataBinding).item35RadioButton2.getText().toString();
            }
            ISD21.setISD_ItemValue(item35);
            ISD21.setISD_Sort(21);
            detailInfos.add(ISD21);
            TaskDetailUpdateInfo ISD22 = new TaskDetailUpdateInfo();
            ISD22.setISD_ID(0);
            ISD22.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD22.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD22.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item21.getText().toString());
            // The item21 row uses the same join over contentChosen. Empty text falls back to the
            // value loaded for item21.
            StringBuilder stringBuilder1 = new StringBuilder();
            LinkedHashSet<Integer> linkedHashSet1 = new LinkedHashSet<>(contentChosen);
            List<Integer> chooses2 = new ArrayList<>(linkedHashSet1);
            Collections.sort(chooses2);
            for (int i = 0; i < chooses2.size(); i++) {
                if (i == chooses2.size() - 1) {
                    stringBuilder1.append(contentOptions.get(chooses2.get(i)));
                } else {
                    stringBuilder1.append(contentOptions.get(chooses2.get(i))).append("&");
                }
            }
            // When contentChosen is empty the builder stays empty and the stored item21 text is
            // resent. submitForm's four-distinct rule means this fallback is not reached through
            // that path.
            ISD22.setISD_ItemValue(!TextUtils.isEmpty(stringBuilder1.toString()) ? stringBuilder1.toString() : item21Fallback);
            ISD22.setISD_Sort(22);
            detailInfos.add(ISD22);
            TaskDetailUpdateInfo ISD23 = new TaskDetailUpdateInfo();
            ISD23.setISD_ID(0);
            ISD23.setISD_ISM_ID(this.detailInfos.get(0).getISD_ISM_ID());
            ISD23.setISD_STF_ID(this.detailInfos.get(0).getISD_STF_ID());
            ISD23.setISD_ItemName(((ResearchOnCommercialDistributionBinding) dataBinding).item22.getText().toString());
            StringBuilder stringBuilder2 = new StringBuilder();
            LinkedHashSet<Integer> linkedHashSet2 = new LinkedHashSet<>(distributionChosen);
            List<Integer> chooses3 = new ArrayList<>(linkedHashSet2);
            Collections.sort(chooses3);
            for (int i = 0; i < chooses3.size(); i++) {
                if (i == chooses3.size() - 1) {
                    stringBuilder2.append(distributionOptions.get(chooses3.get(i)));
                } else {
                    stringBuilder2.append(distributionOptions.get(chooses3.get(i))).append("&");
                }
            }
            // When distributionChosen is empty, item22Fallback is sent; it is null if the load
            // held no value for item22.
            ISD23.setISD_ItemValue(!TextUtils.isEmpty(stringBuilder2.toString()) ? stringBuilder2.toString() : item22Fallback);
            ISD23.setISD_Sort(23);
            detailInfos.add(ISD23);
        } catch (Exception e) {
            // On any failure while building, the user sees 数据错误！, and both TaskDetailActivity and
            // the activity hosting this fragment are closed.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            // getActivity returns null once the fragment is detached, so finish is called only
            // when a host activity is present.
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Returns the local list: all 23 rows on success, or only the rows added before an
        // exception.
        return detailInfos;
    }
}
