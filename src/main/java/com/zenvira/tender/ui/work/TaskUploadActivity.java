/*
 * Hosts one task-upload form. It reads the task identifiers, reset flag, remarks, form code and
 * form version from the launching Intent, stores them in public fields, then picks a page title
 * and a single fragment for the task container. Selection works on two levels: the string code
 * chooses the kind of task, and the integer version chooses either a dedicated fragment class or a
 * title array and flags for the shared CommonUploadTasksFragment. A version with no branch for its
 * code produces a toast instead of a fragment, and a missing or unknown code shows an empty-state
 * layout. All of this work runs in onCreate.
 */
package com.zenvira.tender.ui.work;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.BusinessChannelMaintenanceFragment;
import com.zenvira.tender.ui.task.CaseCallServiceFragment;
import com.zenvira.tender.ui.task.ClinicalHospitalInformationResearchFragment;
import com.zenvira.tender.ui.task.ClinicalProfessionalVisitsFragment;
import com.zenvira.tender.ui.task.ClinicalTerminalMaintenanceFragment;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import com.zenvira.tender.ui.task.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.ui.task.HospitalInventoryDataCollectionFragment;
import com.zenvira.tender.ui.task.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.ui.task.PatientVisitsServiceFragment;
import com.zenvira.tender.ui.task.PrimaryCareMaintenanceFragment;
import com.zenvira.tender.ui.task.ResearchOnCommercialDistributionInstitutionsFragment;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

/**
 * 上传任务页面
 */
public class TaskUploadActivity extends BaseActivity {

    /**
     * Task identifiers read from the STF_ID and STS_ID extras. Each falls back to 0 when its extra
     * is absent, and both are passed unchanged as the first two constructor arguments of whichever
     * fragment is built.
     */
    public int stfId;
    public int stsId;
    /**
     * Read from the canReset extra, false when absent, and passed as the third constructor
     * argument to every fragment created below.
     */
    public boolean canReset;
    /**
     * Remarks from ISM_Remarks. getStringExtra returns null when the extra is missing, so null can
     * reach the fragments that take remarks: CommonUploadTasksFragment,
     * BusinessChannelMaintenanceFragmentV2 and both hospital inventory fragments.
     */
    public String remarks;
    /**
     * Form version from SPT_ISM_Version, 0 when absent. No branch below accepts 0, so such a
     * launch ends in the upgrade toast for every recognised code. For example, ZHJS-1 with version
     * 0 fails the 4, 3, 2 and 1 tests and reaches the else.
     */
    public int ismVersion;

    /**
     * Runs the whole dispatch. The layout must be set before any transaction targets
     * R.id.container_task and before showEmptyLayout looks that view up. savedInstanceState is not
     * consulted, so on recreation the switch runs again and a new fragment replaces whatever the
     * container holds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_task);
        stsId = getIntent().getIntExtra("STS_ID",0);
        stfId = getIntent().getIntExtra("STF_ID",0);
        canReset = getIntent().getBooleanExtra("canReset",false);
        remarks = getIntent().getStringExtra("ISM_Remarks");
        ismVersion = getIntent().getIntExtra("SPT_ISM_Version",0);
        // Form code that selects the task kind. It is also forwarded to CommonUploadTasksFragment,
        // which serves several codes with one class.
        String s = getIntent().getStringExtra("SPT_ISM_Code");
        // TextUtils.isEmpty is true for both null and the empty string. This keeps the String
        // switch below from throwing a NullPointerException when the extra is missing.
        if (!TextUtils.isEmpty(s)){
            // Each case sets the page title, then tests versions from highest to lowest. Exactly
            // one branch runs: it either commits one replace transaction into the container or
            // shows a toast. A version above the highest one a case lists falls through to the
            // toast, just like 0.
            switch (s){
                case "SCXX-1":
                    //商业配送机构调研
                    setPageTitle("商业配送机构调研");
                    if (ismVersion==3){
                        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragmentV3 = new ResearchOnCommercialDistributionInstitutionsFragmentV3(stsId, stfId, canReset);
                        // commit() only schedules the transaction, so the fragment is attached
                        // after onCreate returns rather than during this call.
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV3).commit();
                    }else if (ismVersion==2){
                        ResearchOnCommercialDistributionInstitutionsFragmentV2 fragmentV2 = new ResearchOnCommercialDistributionInstitutionsFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        ResearchOnCommercialDistributionInstitutionsFragment fragment = new ResearchOnCommercialDistributionInstitutionsFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        // The message tells the user this task needs a newer app version and asks
                        // them to download it. No fragment is added, so the container stays empty
                        // under the title.
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-2":
                    //对临床医院调研和信息收集
                    setPageTitle("对临床医院调研和信息收集");
                    // This code has only versions 2 and 1. Version 3 or 4 here reaches the toast
                    // even though other codes accept them.
                    if (ismVersion==2){
                        ClinicalHospitalInformationResearchFragmentV2 fragmentV2 = new ClinicalHospitalInformationResearchFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        ClinicalHospitalInformationResearchFragment fragment = new ClinicalHospitalInformationResearchFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-3":
                    //对基层医疗进行调研和信息收集
                    setPageTitle("对基层医疗进行调研和信息收集");
                    if (ismVersion==1){
                        // Column titles for the shared form, passed as they are, including the
                        // blank entries. Here the blanks sit at positions 0, 5, 9, 13, 17 and 20
                        // of 24 entries. How those blanks are handled is up to
                        // CommonUploadTasksFragment.
                        String[] titles = {"", "基层医疗名称", "基层医疗类型", "相关产品", "产品规格", "", "采购性质", "床位数", "日门诊量", "", "是否医保", "是否采集", "年度用药量", "", "竞争度", "招标采购政策", "临床用药政策", "", "我司机会", "调研日期","","地址","电话","备注"};
                        // The three booleans after titles are false here, as is the one after
                        // remarks. Other cases vary them (ZHJS-4 version 2 sets all four to true),
                        // so the flag combination, together with titles and the code s, is what
                        // tells one shared-form task from another.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,false,false,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-5":
                    //医生访谈问卷调研（主任医师）
                    setPageTitle("医生访谈问卷调研（主任医师）");
                    if (ismVersion==1){
                        // Codes SCXX-5 through SCXX-8 all build this same fragment with the same
                        // arguments and never pass the code. Seen from this activity, they differ
                        // only in the page title.
                        BaseFragment fragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-6":
                    //医生访谈问卷调研（副主任医师）
                    setPageTitle("医生访谈问卷调研（副主任医师）");
                    if (ismVersion==1){
                        BaseFragment fragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-7":
                    //医生访谈问卷调研（主治医师）
                    setPageTitle("医生访谈问卷调研（主治医师）");
                    if (ismVersion==1){
                        BaseFragment fragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-8":
                    //医生访谈问卷调研（住院医师）
                    setPageTitle("医生访谈问卷调研（住院医师）");
                    if (ismVersion==1){
                        BaseFragment fragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHJS-1":
                    //临床专业拜访
                    setPageTitle("临床专业拜访");
                    // Four versions map to four fragment classes. Version 3 uses the V33 class
                    // from the v3 package.
                    if (ismVersion==4){
                        ClinicalProfessionalVisitsFragmentV4 fragmentV4 = new ClinicalProfessionalVisitsFragmentV4(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV4).commit();
                    }else if (ismVersion==3){
                        ClinicalProfessionalVisitsFragmentV33 fragmentV33 = new ClinicalProfessionalVisitsFragmentV33(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV33).commit();
                    }else if (ismVersion==2){
                        ClinicalProfessionalVisitsFragmentV2 fragmentV2 = new ClinicalProfessionalVisitsFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        ClinicalProfessionalVisitsFragment fragment = new ClinicalProfessionalVisitsFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHJS-2":
                    //患者随访服务
                    setPageTitle("患者随访服务");
                    // Same version ladder as ZHJS-1, again with the V33 class for version 3.
                    if (ismVersion==4){
                        PatientVisitsServiceFragmentV4 fragment =  new PatientVisitsServiceFragmentV4(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==3){
                        PatientVisitsServiceFragmentV33 fragment =  new PatientVisitsServiceFragmentV33(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==2){
                        PatientVisitsServiceFragmentV2 fragment =  new PatientVisitsServiceFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        PatientVisitsServiceFragment fragment =  new PatientVisitsServiceFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHJS-4":
                    //举办科室会议
                    if (ismVersion==2){
                        // Here the title is set inside each version branch, so the two versions
                        // show different titles. An unsupported version shows the toast without
                        // setting any title. ZHJS-6 follows the same pattern.
                        setPageTitle("举办科室会议");
                        String[] titles = {"", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"};
                        // Eight titles with blanks at 0 and 5. All four flags are true, the same
                        // combination that HY-1 to HY-3 use for version 1.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,true,true,s,remarks,true,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        setPageTitle("医生培训活动");
                        String[] titles = {"", "培训名称", "培训内容", "培训地点", "培训时间"};
                        // Version 1 differs from version 2 by a five-entry title array and a false
                        // second flag.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,false,true,s,remarks,true,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHJS-6":
                    //病例征集服务
                    if (ismVersion==2){
                        setPageTitle("普通病例征集服务");
                        // ZHJS-7 also builds this class, for its version 1, so one class serves
                        // two codes.
                        CaseCallServiceFragmentV2 fragment = new CaseCallServiceFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        setPageTitle("病例征集服务");
                        CaseCallServiceFragment fragment = new CaseCallServiceFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "HY-1":
                    //主办小型学术会议(20人以下)
                    setPageTitle("主办小型学术会议（20人以下）");
                    // Version 2 gets its own fragment. Version 1 falls back to the shared form
                    // with the same titles and flags as ZHJS-4 version 2.
                    if (ismVersion==2){
                        HostSmallAcademicConferencesFragmentV2 fragment = new HostSmallAcademicConferencesFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        String[] titles = {"", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,true,true,s,remarks,true,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "HY-2":
                    //主办中型学术会议(20-50人)
                    setPageTitle("主办中型学术会议（20-50人）");
                    if (ismVersion==2){
                        // HY-2 and HY-3 both build HostBigAcademicConferencesFragmentV2 for
                        // version 2, so only the page title separates them here.
                        HostBigAcademicConferencesFragmentV2 fragment = new HostBigAcademicConferencesFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        String[] titles = {"", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,true,true,s,remarks,true,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "HY-3":
                    //主办大型学术会议(50人以上)
                    setPageTitle("主办大型学术会议（50人以上）");
                    if (ismVersion==2){
                        HostBigAcademicConferencesFragmentV2 fragment = new HostBigAcademicConferencesFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        String[] titles = {"", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,true,true,s,remarks,true,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "TG-1":
                    //样品赠品赠送
                    setPageTitle("样品赠品赠送");
                    if (ismVersion==1){
                        String[] titles = {"", "样品赠品名称", "赠送目的", "赠送日期", "", "赠送数量（份）", "赠送单位（份）", "赠送患者（份）"};
                        // The flags are true, true, false, and the one after remarks is false.
                        // TG-2 and TG-3 below use true, false, false.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,true,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "TG-2":
                    //临床学术资料宣传
                    setPageTitle("临床学术资料宣传");
                    if (ismVersion==1){
                        // Nine titles with blanks at 0 and 5. TG-3 uses the same shape with
                        // different column names and the same flags.
                        String[] titles = {"", "资料名称", "投送单位", "投送部门", "投送数量（份）", "", "相关产品", "投送日期", "接收人员"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,false,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "TG-3":
                    //产品及品牌提示物宣传服务
                    setPageTitle("产品及品牌提示物宣传服务");
                    if (ismVersion==1){
                        String[] titles = {"", "提示物名称", "投送单位", "投送部门", "提示物类型", "", "相关产品", "投送日期", "接收人员"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,false,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-01":
                    //商业渠道维护
                    setPageTitle("商业渠道维护");
                    if (ismVersion==2){
                        // Only version 2 of this task receives remarks. The version 1 fragment is
                        // built without them.
                        BusinessChannelMaintenanceFragmentV2 fragmentV2 = new BusinessChannelMaintenanceFragmentV2(stsId, stfId, canReset, remarks);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion == 1){
                        BusinessChannelMaintenanceFragment fragment = new BusinessChannelMaintenanceFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-02":
                    //临床终端维护
                    setPageTitle("临床终端维护");
                    // Two-version ladder: 2 and 1 map to their own classes, and anything else goes
                    // to the toast.
                    if (ismVersion==2){
                        ClinicalTerminalMaintenanceFragmentV2 fragmentV2 = new ClinicalTerminalMaintenanceFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        ClinicalTerminalMaintenanceFragment fragment = new ClinicalTerminalMaintenanceFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-03":
                    //基层医疗维护
                    setPageTitle("基层医疗维护");
                    if (ismVersion==2){
                        PrimaryCareMaintenanceFragmentV2 fragmentV2 = new PrimaryCareMaintenanceFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        PrimaryCareMaintenanceFragment fragment = new PrimaryCareMaintenanceFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-12":
                    //商业公司流向数据收集
                    setPageTitle("商业公司流向数据收集");
                    // Version 1 only. There are 13 titles with blanks at 0, 5 and 9, and all flags
                    // are false, the same flags SCXX-3 uses.
                    if (ismVersion==1){
                        String[] titles = {"", "商业客户", "下游客户", "相关产品", "产品规格", "", "流向数量", "流向日期", "收集日期","","批号","电子监管码","服务方式"};
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,false,false,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-13":
                    //医院库存查询
                    setPageTitle("医院库存查询");
                    if (ismVersion==2){
                        // Both versions of the inventory task receive remarks as a fourth
                        // argument.
                        HospitalInventoryDataCollectionFragmentV2 fragmentV2 = new HospitalInventoryDataCollectionFragmentV2(stsId, stfId, canReset,remarks);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragmentV2).commit();
                    }else if (ismVersion==1){
                        HospitalInventoryDataCollectionFragment fragment = new HospitalInventoryDataCollectionFragment(stsId, stfId, canReset,remarks);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-14":
                    //基层医疗用药数据收集
                    setPageTitle("基层医疗用药数据收集");
                    // Declared before the version test so both branches share it. Its scope runs
                    // through the rest of the switch block, so later cases cannot declare another
                    // local named titles.
                    String[] titles = {"", "基层医疗名称", "相关产品", "产品规格", "", "采购价格","本期采购数量","本期采购总价",
                            "","期末库存数量","下期采购预测","用药数量","患者数量","","下月计划用药数量","用药情况说明","数据日期","服务方式"};
                    if (ismVersion==2){
                        // Version 2 sets the first and third flags. Version 1 below passes the
                        // same titles with all flags false, so the version alone switches those
                        // flags.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,true,false,true,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1){
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles,false,false,false,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "SCXX-12":
                    //患者访谈问卷调研
                    setPageTitle("患者访谈问卷调研");
                    if (ismVersion==1){
                        PatientQuestionnaireSurveyFragment fragment = new PatientQuestionnaireSurveyFragment(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHJS-7":
                    //罕见病例征集服务
                    setPageTitle("罕见病例征集服务");
                    // Only version 1 is accepted here, and it builds CaseCallServiceFragmentV2,
                    // the class ZHJS-6 uses for version 2.
                    if (ismVersion==1){
                        CaseCallServiceFragmentV2 fragment = new CaseCallServiceFragmentV2(stsId, stfId, canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                case "ZHSW-16":
                    //竞品营销数据收集
                    setPageTitle("竞品营销数据收集");
                    // Version 3 uses a dedicated fragment. Versions 1 and 2 share one shared-form
                    // branch.
                    if (ismVersion==3){
                        CompetitiveMarketingDataCollectionFragmentV33 fragment = new CompetitiveMarketingDataCollectionFragmentV33(stsId,stfId,canReset);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else if (ismVersion==1||ismVersion==2){
                        // Named titles2 because titles, declared in the ZHSW-14 case, is still in
                        // scope in this switch block, and Java forbids redeclaring it in a nested
                        // block.
                        String[] titles2 = {"", "竞争品种", "品种规格", "生产厂家", "覆盖终端", "", "营销策略", "营销模式", "中标价格", "",
                                "本期销售数据", "销售金额", "区域销售占比", "", "用药反馈", "满意度", "同类药物竞品销售占比", "", "主要科室", "收集日期"};
                        // ismVersion is still passed, so CommonUploadTasksFragment receives either
                        // 1 or 2 and can tell the two versions apart.
                        BaseFragment fragment = new CommonUploadTasksFragment(stsId, stfId, canReset,titles2,true,true,true,s,remarks,false,ismVersion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_task,fragment).commit();
                    }else{
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // A code matching no case gets a generic upload title and an empty-state view in
                // the task container saying the task was lost.
                default:
                    setPageTitle("上传任务");
                    showEmptyLayout(findViewById(R.id.container_task),"哎呀，任务不小心丢失了",0,false);
                    break;
            }
        }else{
            // A missing or empty code shows only the empty-state view. setPageTitle is not called
            // on this path, unlike the default case.
            showEmptyLayout(findViewById(R.id.container_task),"哎呀，不小心丢失了",0,false);
        }
    }
}
