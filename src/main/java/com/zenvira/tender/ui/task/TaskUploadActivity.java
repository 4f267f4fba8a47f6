/*
 * Opens the upload page for a single task. It copies the task's identifiers and settings from the
 * launching Intent into public fields. It then picks one fragment class from the task code (the
 * SPT_ISM_Code extra) and the form version (SPT_ISM_Version), and adds that fragment to the
 * container_task view. Each task code has its own branch that sets the page title and tests the
 * version from newest to oldest; a version the branch does not know shows a toast asking for a
 * newer app, and no page is added. Every page built here gets stsId, stfId, canReset and
 * steRemark. An empty or unknown code shows an empty layout instead, and on recreation the
 * restored page is removed first, so the container ends up with at most the one page added in this
 * call.
 */
package com.zenvira.tender.ui.task;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;
import com.zenvira.tender.ui.task.v1.PrintingCostsFragment;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

/**
 * 任务及拜访页面
 */
public class TaskUploadActivity extends BaseActivity {

    /**
     * Filled from the STS_ID extra, 0 when the extra is absent. Every page constructor in the
     * switch below takes it as its first argument.
     */
    public int stsId;

    /**
     * Filled from STF_ID, 0 when absent. It is always the second constructor argument of whichever
     * page is chosen.
     */
    public int stfId;

    /**
     * Filled from IPM_ID, 0 when absent. Only the constructors that also take sptId receive it,
     * for example the version 5 and 6 visit pages and the version 3 data-collection pages; older
     * page versions are built without it.
     */
    public int ipmId;

    /**
     * Filled from STS_Times, 0 when absent. It reaches only the printing-cost page opened for
     * codes DYF-01 and DYF-02, and no other branch reads it.
     */
    public int stsTimes;

    /**
     * Filled from the canReset extra, false when absent. Every page constructor below takes it as
     * the third argument, right after the two ids.
     */
    public boolean canReset;

    /**
     * Filled from the STF_IDT_SysCateGoryControl extra, 0 when absent; the key must match the
     * caller's spelling exactly, capital G included. It goes to many pages, including each
     * CommonUploadTasksFragment, but none of the SCXX-1, ZHJS-1 or ZHJS-2 pages take it.
     */
    public int stfIdtSysCategoryControl;

    /**
     * Filled from SPT_ISM_Version, 0 when absent. It chooses the page variant inside each
     * task-code branch. No branch tests for 0, so a missing version always ends in the upgrade
     * toast, except for DYF-01 and DYF-02, which never read it.
     */
    public int sptIsmVersion;

    /**
     * Filled from ISM_Price; getStringExtra gives null when the extra is absent, and nothing here
     * replaces a null. Only the printing-cost page receives it.
     */
    public String ismPrice;

    /**
     * Filled from ISM_Remarks, null when absent. It is passed to every CommonUploadTasksFragment
     * and to the ZHSW-01 version 2 and 3 pages, all three ZHSW-13 pages and the ZHSW-14 version 3
     * page.
     */
    public String ismRemarks;

    /**
     * Filled from STE_Remark, null when absent. It is passed to every page built in the switch,
     * whatever the code or version.
     */
    public String steRemark;

    /**
     * Filled from SPT_ID, 0 when absent. Wherever it is passed, it directly follows ipmId and is
     * followed by a fixed 1 or 2: SCXX-1 versions 4 to 6 and ZHSW-01 version 3 get 2, the rest get
     * 1.
     */
    public int sptId;

    /**
     * Builds the screen in one pass: layout, removal of a restored page, reading the Intent, then
     * the switch that adds at most one task page. The fields must be filled before the switch,
     * because each branch reads them while calling a constructor. Nothing here is rerun later, so
     * a page gets the values as they stand at this point. For example, code ZHJS-2 with version 4
     * sets the title, fails the version 5 test and adds PatientVisitsServiceFragmentV4(stsId,
     * stfId, canReset, steRemark).
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        // super.onCreate must run first. In an AndroidX FragmentActivity that is where saved
        // fragments are restored, and the lookup below depends on that having happened.
        super.onCreate(savedInstanceState);
        // The layout must contain the view with id container_task. Every branch adds its page
        // there, and both empty-layout calls look up the same id.
        setContentView(R.layout.activity_upload_task);
        // A recreated activity gets its old task page back from the fragment manager, rebuilt
        // without its task values. That page is removed at once, before it builds its views, so
        // that only the page added below is shown.
        if (savedInstanceState != null) {
            // findFragmentById gives the fragment currently attached to the container, or null
            // when nothing was restored into it.
            Fragment restoredFragment = getSupportFragmentManager().findFragmentById(R.id.container_task);
            if (restoredFragment != null) {
                // commitNow runs the removal synchronously, so it is finished before the add
                // queued later with commit; with a plain commit both transactions would only be
                // pending.
                getSupportFragmentManager().beginTransaction().remove(restoredFragment).commitNow();
            }
        }
        // A missing int extra reads as 0 and a missing boolean as false. These defaults reach the
        // page constructors unchanged, because nothing in this method checks them.
        stsId = getIntent().getIntExtra("STS_ID", 0);
        stfId = getIntent().getIntExtra("STF_ID", 0);
        ipmId = getIntent().getIntExtra("IPM_ID", 0);
        sptId = getIntent().getIntExtra("SPT_ID", 0);
        canReset = getIntent().getBooleanExtra("canReset", false);
        // This string and the other two read below may be null; they are stored without a check
        // and handed on as they are.
        ismRemarks = getIntent().getStringExtra("ISM_Remarks");
        sptIsmVersion = getIntent().getIntExtra("SPT_ISM_Version", 0);
        steRemark = getIntent().getStringExtra("STE_Remark");
        ismPrice = getIntent().getStringExtra("ISM_Price");
        stsTimes = getIntent().getIntExtra("STS_Times", 0);
        stfIdtSysCategoryControl = getIntent().getIntExtra("STF_IDT_SysCateGoryControl", 0);
        // The code is kept as a local because it is needed only to choose the branch and, for
        // CommonUploadTasksFragment, as a constructor argument.
        String sptIsmCode = getIntent().getStringExtra("SPT_ISM_Code");
        // TextUtils.isEmpty is true for both null and the empty string, so a missing code goes to
        // the else at the end and never reaches the switch. A switch on a null String would throw
        // a NullPointerException.
        if (!TextUtils.isEmpty(sptIsmCode)){
            // The switch compares with String.equals, so matching is exact and case-sensitive:
            // "scxx-1" or a code with a trailing space lands in default. Most cases set the title
            // first and then test the version from newest to oldest; the first match builds one
            // page.
            switch (sptIsmCode){
                // Version 6 has no page of its own here: both 5 and 6 open the V5 fragment.
                // Versions 5 and 4 pass ipmId, sptId and the fixed 2, while versions 3 to 1 pass
                // only the ids, canReset and steRemark.
                case "SCXX-1":
                    // The title is set before the version test, so it stays on screen even when
                    // the version is unknown and only the toast appears.
                    setPageTitle("商业配送机构调研");
                    if (sptIsmVersion == 5 || sptIsmVersion == 6){
                        BaseFragment commonUploadTasksFragmentV5 = new ResearchOnCommercialDistributionInstitutionsFragmentV5(stsId, stfId, canReset, ipmId, sptId, 2, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        // add, not replace, is used. The container is empty at this point because
                        // any restored page was removed above, so the new page ends up as its only
                        // child.
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV5);
                        // commit only schedules the transaction; the fragment is attached after
                        // onCreate returns, when the fragment manager runs its pending work.
                        transaction.commit();
                    }else if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ResearchOnCommercialDistributionInstitutionsFragmentV4(stsId, stfId, canReset, ipmId, sptId, 2, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new ResearchOnCommercialDistributionInstitutionsFragmentV3(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new ResearchOnCommercialDistributionInstitutionsFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new ResearchOnCommercialDistributionInstitutionsFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        // Reached for 0 (missing extra), for negative values and for anything
                        // above 6. The title stays set, but nothing is added to the container.
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Three versions. Only version 3 gets ipmId, sptId and the fixed 1; versions 3 and
                // 2 get the category control value, version 1 does not. So version 3 with ipmId 7
                // and sptId 9 builds ClinicalHospitalInformationResearchFragmentV3(stsId, stfId,
                // canReset, 7, 9, 1, steRemark, control).
                case "SCXX-2":
                    setPageTitle("对临床医院调研和信息收集");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalHospitalInformationResearchFragmentV3(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new ClinicalHospitalInformationResearchFragmentV2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new ClinicalHospitalInformationResearchFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 2 uses a dedicated fragment with ipmId, sptId, 1 and the category
                // control. Version 1 has no class of its own and uses the shared
                // CommonUploadTasksFragment with a label array.
                case "SCXX-3":
                    setPageTitle("对基层医疗进行调研和信息收集");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new PrimaryMedicalInformationSurveyFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        // Field labels for the version 1 form, 24 entries including the blank
                        // ones, in the order the shared fragment receives them. The array is built
                        // on each call and belongs to this branch alone, so editing it changes
                        // only the SCXX-3 version 1 form.
                        String[] data = new String[]{
                                "", "基层医疗名称", "基层医疗类型", "相关产品", "产品规格", "", "采购性质", "床位数", "日门诊量",
                                "", "是否医保", "是否采集", "年度用药量", "", "竞争度", "招标采购政策", "临床用药政策", "",
                                "我司机会", "调研日期", "", "地址", "电话", "备注"
                        };
                        // All four boolean arguments are false here, as they are for ZHSW-12 and
                        // ZHSW-14 version 1. The code and version go in as well, which lets one
                        // class serve every branch that builds a label array.
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, data, false, false, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // SCXX-5 to SCXX-8 build the same two fragment classes with the same arguments;
                // only the page title differs. A change to these doctor survey pages therefore
                // affects all four codes.
                case "SCXX-5":
                    setPageTitle("医生访谈问卷调研（主任医师）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new DoctorQuestionnaireInquiryFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Same pages and arguments as SCXX-5; only the title differs.
                case "SCXX-6":
                    setPageTitle("医生访谈问卷调研（副主任医师）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new DoctorQuestionnaireInquiryFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Same pages and arguments as SCXX-5 and SCXX-6; again only the title differs.
                case "SCXX-7":
                    setPageTitle("医生访谈问卷调研（主治医师）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new DoctorQuestionnaireInquiryFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Last of the four doctor survey codes; the version handling is identical to
                // SCXX-5.
                case "SCXX-8":
                    setPageTitle("医生访谈问卷调研（住院医师）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new DoctorQuestionnaireInquiryFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new DoctorQuestionnaireInquiryFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // The only code with six versions, each with its own class. Versions 6 and 5 take
                // ipmId, sptId and 1; versions 4 to 1 take only the ids, canReset and steRemark.
                // Version 3 maps to ClinicalProfessionalVisitsFragmentV33 from the v3 package.
                case "ZHJS-1":
                    setPageTitle("临床专业拜访");
                    if (sptIsmVersion == 6){
                        BaseFragment commonUploadTasksFragmentV6 = new ClinicalProfessionalVisitsFragmentV6(stsId, stfId, canReset, ipmId, sptId, 1, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV6);
                        transaction.commit();
                    }else if (sptIsmVersion == 5){
                        BaseFragment commonUploadTasksFragmentV5 = new ClinicalProfessionalVisitsFragmentV5(stsId, stfId, canReset, ipmId, sptId, 1, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV5);
                        transaction.commit();
                    }else if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ClinicalProfessionalVisitsFragmentV4(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalProfessionalVisitsFragmentV33(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new ClinicalProfessionalVisitsFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new ClinicalProfessionalVisitsFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Five versions. Only version 5 takes ipmId, sptId and 1, and version 3 maps to
                // PatientVisitsServiceFragmentV33. A version of 6 gets the toast here, even though
                // ZHJS-1 accepts 6.
                case "ZHJS-2":
                    // 患者随访服务
                    setPageTitle("患者随访服务");
                    if (sptIsmVersion == 5){
                        BaseFragment commonUploadTasksFragmentV5 = new PatientVisitsServiceFragmentV5(stsId, stfId, canReset, ipmId, sptId, 1, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV5);
                        transaction.commit();
                    }else if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new PatientVisitsServiceFragmentV4(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new PatientVisitsServiceFragmentV33(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new PatientVisitsServiceFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new PatientVisitsServiceFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Here the title is set inside each branch: versions 4 to 2 use the meeting title
                // and version 1 uses a training title. An unknown version sets no title before the
                // toast.
                case "ZHJS-4":
                    // 举办科室会议
                    if (sptIsmVersion == 4){
                        setPageTitle("举办科室会议");
                        // Version 4 is the only meeting page built with ipmId, sptId and the fixed
                        // 1.
                        BaseFragment commonUploadTasksFragmentV4 = new OrganizeDepartmentalMeetingsV4(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3){
                        setPageTitle("举办科室会议");
                        BaseFragment commonUploadTasksFragmentV3 = new OrganizeDepartmentalMeetingsV3(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        setPageTitle("举办科室会议");
                        // Same labels as the HY version 1 forms. The call passes the same flags
                        // (true, true, true, then true after the remarks); only the code and the
                        // version value, 2 here, differ.
                        String[] item = new String[]{
                                "", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, true, sptIsmCode, ismRemarks, true, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        setPageTitle("医生培训活动");
                        String[] item = new String[]{
                                "", "培训名称", "培训内容", "培训地点", "培训时间"
                        };
                        // Compared with the version 2 call above, this one passes a shorter
                        // five-entry training label array and false as the second flag; the other
                        // three flags match.
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, false, true, sptIsmCode, ismRemarks, true, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // As in ZHJS-4, the title is chosen per branch: versions 3 and 2 share one title
                // and version 1 has another. Any other version sets no title before the toast.
                case "ZHJS-6":
                    // 病例征集服务
                    if (sptIsmVersion == 3){
                        setPageTitle("普通病例征集服务");
                        // Version 3 passes ipmId, sptId and 1 along with the category control.
                        // Version 2 keeps only the control, and version 1 takes just the common
                        // four arguments.
                        BaseFragment commonUploadTasksFragmentV3 = new CaseCallServiceFragmentV3(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        setPageTitle("普通病例征集服务");
                        BaseFragment commonUploadTasksFragmentV2 = new CaseCallServiceFragmentV2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        setPageTitle("病例征集服务");
                        BaseFragment commonUploadTasksFragment = new CaseCallServiceFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Two versions. Only version 2 gets ipmId, sptId and 1; both get the category
                // control value.
                case "SCXX-12":
                    // 患者访谈问卷调研
                    setPageTitle("患者访谈问卷调研");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new PatientQuestionnaireSurveyFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new PatientQuestionnaireSurveyFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Reuses the ZHJS-6 fragments one version number lower: version 2 here builds
                // CaseCallServiceFragmentV3 and version 1 builds CaseCallServiceFragmentV2. The
                // same class is therefore reached by different version numbers under the two
                // codes, and version 3 gets the toast here.
                case "ZHJS-7":
                    // 病例征集服务
                    setPageTitle("罕见病例征集服务");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV3 = new CaseCallServiceFragmentV3(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragmentV2 = new CaseCallServiceFragmentV2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 2 uses the small-conference fragment, which takes only the ids, canReset
                // and steRemark; version 1 uses the shared form.
                case "HY-1":
                    // 主办小型学术会议（20人以下）
                    setPageTitle("主办小型学术会议（20人以下）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new HostSmallAcademicConferencesFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        // This label array literal appears again in HY-2, HY-3 and ZHJS-4 version
                        // 2. Each copy is separate, so editing one leaves the others unchanged.
                        String[] item = new String[]{
                                "", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, true, sptIsmCode, ismRemarks, true, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 2 builds HostBigAcademicConferencesFragmentV2 with the same arguments as
                // HY-3. HY-2 and HY-3 therefore differ only in title and in the code passed to the
                // version 1 form.
                case "HY-2":
                    // 主办中型学术会议（20-50人）
                    setPageTitle("主办中型学术会议（20-50人）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new HostBigAcademicConferencesFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, true, sptIsmCode, ismRemarks, true, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Both versions build exactly what HY-2 builds, apart from the sptIsmCode given to
                // the version 1 form.
                case "HY-3":
                    // 主办大型学术会议（50人以上）
                    setPageTitle("主办大型学术会议（50人以上）");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new HostBigAcademicConferencesFragmentV2(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "会议名称", "会议地点", "会议主题", "会议时间", "", "产品领域", "推广对象"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, true, sptIsmCode, ismRemarks, true, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Only version 1 exists; any other value, 2 included, gets the toast.
                case "TG-1":
                    // 样品赠品赠送服务
                    setPageTitle("样品赠品赠送服务");
                    if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "样品赠品名称", "赠送目的", "赠送日期", "", "赠送数量（份）", "赠送单位（份）", "赠送患者（份）"
                        };
                        // The flags are true, true, false and then false after the remarks, a
                        // combination no other branch passes.
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 2 gets a dedicated fragment with ipmId, sptId, 1 and the category
                // control. Version 1 uses the shared form with flags true, false, false, false,
                // the same set as TG-3 version 1.
                case "TG-2":
                    // 临床学术资料宣传
                    setPageTitle("临床学术资料宣传");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new PromotionOfClinicalAcademicMaterialsFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "资料名称", "投送单位", "投送部门", "投送数量（份）", "", "相关产品", "投送日期", "接收人员"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, false, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Mirrors TG-2: version 2 has the same constructor shape and version 1 the same
                // flags. Only the fragment class and the labels differ.
                case "TG-3":
                    // 产品及品牌提示物宣传活动
                    setPageTitle("产品及品牌提示物宣传活动");
                    if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new ProductAndBrandReminderPromotionalActivitiesFragmentV2(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "提示物名称", "投送单位", "投送部门", "提示物类型", "", "相关产品", "投送日期", "接收人员"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, false, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 3 is one of the pages given the fixed 2 instead of 1, and it takes
                // ismRemarks before ipmId. Version 2 takes ismRemarks and the control, and version
                // 1 takes neither.
                case "ZHSW-01":
                    // 商业渠道维护
                    setPageTitle("商业渠道维护");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new BusinessChannelMaintenanceFragmentV3(stsId, stfId, canReset, ismRemarks, ipmId, sptId, 2, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new BusinessChannelMaintenanceFragmentV2(stsId, stfId, canReset, ismRemarks, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new BusinessChannelMaintenanceFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Three versions: version 3 with ipmId, sptId, 1 and the control; version 2 with
                // the control only; version 1 with only the common four arguments.
                case "ZHSW-02":
                    // 临床终端维护
                    setPageTitle("临床终端维护");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalTerminalMaintenanceFragmentV3(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new ClinicalTerminalMaintenanceFragmentV2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new ClinicalTerminalMaintenanceFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Same three-level argument pattern as ZHSW-02, using the primary-care fragments.
                case "ZHSW-03":
                    // 基层医疗维护
                    setPageTitle("基层医疗维护");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new PrimaryCareMaintenanceFragmentV3(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new PrimaryCareMaintenanceFragmentV2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new PrimaryCareMaintenanceFragment(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // For ZHSW-06 to ZHSW-09, version 1 has no page and gets the toast. Versions 3 and
                // 2 share one fragment, and version 4 has its own with ipmId, sptId and 1.
                case "ZHSW-06":
                    // 协助三级医院准入事务
                    setPageTitle("协助三级医院准入事务");
                    if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ClinicalAcademicInformationDisseminationFragment3V4(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3 || sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalAcademicInformationDisseminationFragment3(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Same version rules as ZHSW-06, using the Fragment2 family instead of Fragment3.
                case "ZHSW-07":
                    // 协助二级医院准入事务
                    setPageTitle("协助二级医院准入事务");
                    if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ClinicalAcademicInformationDisseminationFragment2V4(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3 || sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalAcademicInformationDisseminationFragment2(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Builds the same two classes with the same arguments as ZHSW-09, so the two codes
                // differ only in title.
                case "ZHSW-08":
                    // 协助二级以下医院准入事务（县级医院等）
                    setPageTitle("协助二级以下医院准入事务（县级医院等）");
                    if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ClinicalAcademicInformationDisseminationFragmentV4(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3 || sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalAcademicInformationDisseminationFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Same pages as ZHSW-08; a change to either fragment class affects both codes.
                case "ZHSW-09":
                    // 协助基层医疗客户准入事务
                    setPageTitle("协助基层医疗客户准入事务");
                    if (sptIsmVersion == 4){
                        BaseFragment commonUploadTasksFragmentV4 = new ClinicalAcademicInformationDisseminationFragmentV4(stsId, stfId, canReset, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV4);
                        transaction.commit();
                    }else if (sptIsmVersion == 3 || sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV3 = new ClinicalAcademicInformationDisseminationFragment(stsId, stfId, canReset, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Only version 1, served by the shared form with all flags false; every other
                // version gets the toast.
                case "ZHSW-12":
                    setPageTitle("商业公司流向数据收集");
                    if (sptIsmVersion == 1){
                        // Thirteen labels, blanks included, for the version 1 flow-data form.
                        String[] item = new String[]{
                                "", "商业客户", "下游客户", "相关产品", "产品规格", "", "流向数量", "流向日期", "收集日期",
                                "", "批号", "电子监管码", "服务方式"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, false, false, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // DYF-01 has no body and falls through to DYF-02, so both codes open the same
                // page. No version is tested, so even a missing version of 0 opens it.
                case "DYF-01":
                // The braces give priceFragment and transaction their own scope. Without them,
                // transaction would be declared in the switch block itself, and the transaction
                // declarations inside the later cases' if-blocks would fail to compile as
                // redeclarations.
                case "DYF-02": {
                    setPageTitle("打印费");
                    // This is the only page that receives ismPrice, which may be null, and
                    // stsTimes, which is 0 when absent.
                    BaseFragment priceFragment = new PrintingCostsFragment(stsId, stfId, canReset, ismPrice, stsTimes, steRemark);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_task, priceFragment);
                    transaction.commit();
                    break;
                }
                // All three versions pass ismRemarks. Version 3 adds ipmId, sptId, 1 and the
                // control, version 2 adds the control only, and version 1 neither.
                case "ZHSW-13":
                    // 医院库存查询
                    setPageTitle("医院库存查询");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new HospitalInventoryDataCollectionFragmentV3(stsId, stfId, canReset, ismRemarks, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        BaseFragment commonUploadTasksFragmentV2 = new HospitalInventoryDataCollectionFragmentV2(stsId, stfId, canReset, ismRemarks, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV2);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        BaseFragment commonUploadTasksFragment = new HospitalInventoryDataCollectionFragment(stsId, stfId, canReset, ismRemarks, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 3 has a dedicated fragment. Versions 2 and 1 build identical label
                // arrays and differ only in flags: version 2 passes true, false, true, false and
                // version 1 passes all false.
                case "ZHSW-14":
                    // 基层医疗用药数据收集
                    setPageTitle("基层医疗用药数据收集");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new PrimaryDrugsDataCollectionFragmentV3(stsId, stfId, canReset, ismRemarks, ipmId, sptId, 1, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2){
                        String[] item = new String[]{
                                "", "基层医疗名称", "相关产品", "产品规格", "", "采购价格", "本期采购数量", "本期采购总价", "", "期末库存数量", "下期采购预测", "用药数量", "患者数量", "", "下月计划用药数量", "用药情况说明", "数据日期", "服务方式"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, false, true, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else if (sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "基层医疗名称", "相关产品", "产品规格", "", "采购价格", "本期采购数量", "本期采购总价", "", "期末库存数量", "下期采购预测", "用药数量", "患者数量", "", "下月计划用药数量", "用药情况说明", "数据日期", "服务方式"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, false, false, false, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Version 3 has its own fragment taking only the common four arguments. Versions 2
                // and 1 share one label array and one flag set; the actual version value is still
                // passed in.
                case "ZHSW-16":
                    // 竞品营销数据收集
                    setPageTitle("竞品营销数据收集");
                    if (sptIsmVersion == 3){
                        BaseFragment commonUploadTasksFragmentV3 = new CompetitiveMarketingDataCollectionFragmentV33(stsId, stfId, canReset, steRemark);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragmentV3);
                        transaction.commit();
                    }else if (sptIsmVersion == 2 || sptIsmVersion == 1){
                        String[] item = new String[]{
                                "", "竞争品种", "品种规格", "生产厂家", "覆盖终端", "", "营销策略", "营销模式", "中标价格", "", "本期销售数据", "销售金额", "区域销售占比", "", "用药反馈", "满意度", "同类药物竞品销售占比", "", "主要科室", "收集日期"
                        };
                        CommonUploadTasksFragment commonUploadTasksFragment = new CommonUploadTasksFragment(stsId, stfId, canReset, item, true, true, true, sptIsmCode, ismRemarks, false, sptIsmVersion, steRemark, stfIdtSysCategoryControl);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_task, commonUploadTasksFragment);
                        transaction.commit();
                    }else {
                        ToastUtils.showShort("该任务须新版本app完成，请下载新版本！");
                    }
                    break;
                // Reached by any non-empty code not listed above. It sets a generic upload title
                // and shows the empty layout with a not-supported message instead of adding a
                // page.
                default:
                    setPageTitle("上传任务");
                    showEmptyLayout(findViewById(R.id.container_task), "暂不支持该任务", 0, false);
                    break;
            }
        }else {
            // Reached when the code is null or empty. Unlike default, this path sets no page
            // title; it only shows the same not-supported empty layout in the container.
            showEmptyLayout(findViewById(R.id.container_task), "暂不支持该任务", 0, false);
        }
    }
}
