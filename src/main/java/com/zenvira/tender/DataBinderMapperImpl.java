/*
 * Turns an inflated view's layout id and root tag into the matching binding object for the 90
 * layouts of this module. A layout id is first translated to a small local id through the
 * SparseIntArray filled in the first static block. getDataBinder then switches on that local id
 * and checks the view's tag string before it constructs the binding. The reverse direction, from
 * tag string to layout id, goes through the HashMap filled in the second static block and is
 * served by getLayoutId. Both tables are filled once when the class is initialized, and the
 * methods shown only read them. A layout id absent from the first table makes getDataBinder return
 * null rather than throw, so a caller can try another mapper, such as those returned by
 * collectDependencies.
 */
package com.zenvira.tender;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.helper.TaskUiUtils;
import app.databinding.AboutActivityBindingImpl;
import app.databinding.ActivityMonthlyStatisticsBinding;
import app.databinding.FragmentCaseCallServiceV3Binding;
import app.databinding.FragmentClinicalProfessionalVisitsV3Binding;
import app.databinding.FragmentHomePageBinding;
import app.databinding.FragmentPatientVisitsServiceV3Binding;
import app.databinding.DoctorQuestionnaireInquiryBindingImpl;
import app.databinding.RelationshipConfirmationBinding2;
import app.databinding.ClinicalAcademicInformationDisseminationFragment2BindingImpl;
import app.databinding.ClinicalProfessionalVisitsBinding;
import app.databinding.HospitalInventoryBinding;
import app.databinding.PatientVisitsServiceBinding;
import app.databinding.DoctorQuestionnaireInquiryBinding;
import app.databinding.ProgressWebBinding;
import app.databinding.SettingBinding2;
import app.databinding.FragmentClinicalAcademicInformationDissemination2V4Binding;
import app.databinding.FragmentClinicalProfessionalVisitsV5Binding;
import app.databinding.FragmentHospitalInventoryDataCollectionV2Binding;
import app.databinding.PatientVisitsServiceFragmentV5Binding;
import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding;
import app.databinding.RefreshLayoutBinding;
import app.databinding.TaskNoticeBinding;
import app.databinding.ClinicalInformationFormBinding;
import app.databinding.ClinicalProfessionalVisitsV6Binding;
import app.databinding.HospitalInventoryDataCollectionV3Binding;
import app.databinding.PrimaryCareMaintenanceBinding2;
import app.databinding.ResearchCommercialDistributionFragmentBindingImpl;
import app.databinding.AuthenticationActivityBinding2;
import app.databinding.RefreshLayoutBinding2;
import app.databinding.ClinicalAcademicFragmentBinding;
import app.databinding.ClinicalTerminalMaintenanceBinding;
import app.databinding.HostBigAcademicConferencesBindingV2;
import app.databinding.PrimaryCareMaintenanceBindingV2;
import app.databinding.ResearchOnCommercialFragmentV3Binding;
import app.databinding.ChangePsdActivityBinding;
import app.databinding.SearchLayoutBinding;
import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding2;
import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding2;
import app.databinding.HostSmallAcademicConferencesFragmentV2Binding;
import app.databinding.PrimaryCareMaintenanceFragmentBinding3;
import app.databinding.ResearchOnCommercialDistributionFragmentBinding;
import app.databinding.RlCcpBinding;
import app.databinding.TerminalAddBinding2;
import app.databinding.ClinicalAcademicBinding;
import app.databinding.ClinicalTerminalBinding;
import app.databinding.OrganizeMeetingsBinding;
import app.databinding.PrimaryDrugsFragmentV3Binding;
import app.databinding.ResearchCommercialDistributionV5Binding2;
import app.databinding.FeedbackBinding;
import app.databinding.TerminalManagementBindingImpl;
import app.databinding.ClinicalHospitalInformationBinding;
import app.databinding.CompetitiveMarketingDataCollectionBinding2;
import app.databinding.OrganizeDepartmentalMeetingsBinding2;
import app.databinding.PrimaryMedicalInformationSurveyV2Binding;
import app.databinding.SampleSurveyBinding;
import app.databinding.ForgetPsdBinding2;
import app.databinding.BusinessChannelMaintenanceBindingImpl;
import app.databinding.ClinicalHospitalFormBindingImpl;
import app.databinding.CompetitiveMarketingFormBindingImpl;
import app.databinding.PatientQuestionnaireSurveyBinding2;
import app.databinding.PrintingCostsBinding2;
import app.databinding.UserPageBinding2;
import app.databinding.WorkBinding;
import app.databinding.BusinessChannelMaintenanceBinding3;
import app.databinding.ClinicalHospitalInformationResearchBinding4;
import app.databinding.CompetitiveMarketingDataBinding;
import app.databinding.PatientQuestionnaireSurveyBinding4;
import app.databinding.ProductAndBrandReminderBinding;
import app.databinding.WorkHomeBinding;
import app.databinding.StepIndicatorBinding;
import app.databinding.BusinessChannelMaintenanceFragmentV3Binding;
import app.databinding.ClinicalProfessionalVisitsFragmentBinding;
import app.databinding.CommonUploadTasksFragmentBinding;
import app.databinding.PatientVisitsServiceBinding3;
import app.databinding.ProductAndBrandTipsPromotionBinding;
import app.databinding.WorkPageBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginActivityBinding;
import app.databinding.CaseCallServiceFragmentBinding;
import app.databinding.ClinicalVisitsV2BindingImpl;
import app.databinding.DoctorTrainingBindingImpl;
import app.databinding.PatientVisitsServiceV2BindingImpl;
import app.databinding.MeetingFormBindingImpl;
import app.databinding.SubmitButtonBindingImpl;
import app.databinding.HomeActivityBinding;
import app.databinding.CaseCallServiceFragmentV2BindingImpl;
import app.databinding.ClinicalProfessionalVisitsBinding3;
import app.databinding.TimeLineItemBinding;
import app.databinding.PatientVisitsServiceBinding4;
import app.databinding.PromotionMaterialsBinding2;
import app.databinding.SubmitRlButtonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout needs three entries
 * kept in step: a LAYOUT_ constant, a put in the static block and a case in getDataBinder(component,
 * view, layoutId). If the put is missing, getDataBinder returns null for that layout. If the case is
 * missing, it falls out of the switch and also returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 90 with no gaps, and they must stay above zero. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout takes the next free number, 91. Reusing a number would send two layouts into the same
   * case, where the tag check would reject one of them.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Numbers follow the alphabetical order of the layout file names across the whole run, so
   * activity_article_detail (2) comes before activity_article_list (3). The switch matches by
   * value, so this order is a convention that the lookup does not depend on.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 3;

  private static final int LAYOUT_ACTIVITYAUTHTICATION = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPSD = 5;

  private static final int LAYOUT_ACTIVITYCHOOSECOMPANY = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFORGETPSD = 8;

  private static final int LAYOUT_ACTIVITYHISTORYTASKS = 9;

  private static final int LAYOUT_ACTIVITYINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMONTHLYSTATISTICS = 13;

  private static final int LAYOUT_ACTIVITYRELATIONSHIPCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTASKRECEIVE = 17;

  private static final int LAYOUT_ACTIVITYTASKSEARCHLIST = 18;

  private static final int LAYOUT_ACTIVITYTERMINALADD = 19;

  private static final int LAYOUT_ACTIVITYTERMINALMANAGEMENT = 20;

  /**
   * Ids 21 to 88 belong to the fragment_ layouts. The 20 activity_ layouts come before them.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCE = 21;

  private static final int LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV2 = 22;

  private static final int LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV3 = 23;

  private static final int LAYOUT_FRAGMENTCASECALLSERVICE = 24;

  private static final int LAYOUT_FRAGMENTCASECALLSERVICEV2 = 25;

  private static final int LAYOUT_FRAGMENTCASECALLSERVICEV3 = 26;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION = 27;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2 = 28;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2V4 = 29;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3 = 30;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3V4 = 31;

  private static final int LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATIONV4 = 32;

  private static final int LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCH = 33;

  private static final int LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV2 = 34;

  private static final int LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV3 = 35;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITS = 36;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV2 = 37;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV3 = 38;

  /**
   * fragment_clinical_professional_visits_v33 is a layout of its own, sorted between _v3 (38) and
   * _v4 (40). The competitive marketing (48) and patient visits (65) _v33 layouts follow the same
   * pattern.
   */
  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV33 = 39;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV4 = 40;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV5 = 41;

  private static final int LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV6 = 42;

  private static final int LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCE = 43;

  private static final int LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV2 = 44;

  private static final int LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV3 = 45;

  private static final int LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTION = 46;

  private static final int LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV3 = 47;

  private static final int LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV33 = 48;

  private static final int LAYOUT_FRAGMENTDOCTORPRESENTATION = 49;

  private static final int LAYOUT_FRAGMENTDOCTORTRAINING = 50;

  private static final int LAYOUT_FRAGMENTEXAMINENOTIFICATIONSITEM = 51;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 52;

  private static final int LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTION = 53;

  private static final int LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV2 = 54;

  private static final int LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV3 = 55;

  private static final int LAYOUT_FRAGMENTHOSTBIGACADEMICCONFERENCESV2 = 56;

  private static final int LAYOUT_FRAGMENTHOSTSMALLACADEMICCONFERENCESV2 = 57;

  private static final int LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV3 = 58;

  private static final int LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV4 = 59;

  private static final int LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEY = 60;

  private static final int LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEYV2 = 61;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICE = 62;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICEV2 = 63;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICEV3 = 64;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICEV33 = 65;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICEV4 = 66;

  private static final int LAYOUT_FRAGMENTPATIENTVISITSSERVICEV5 = 67;

  private static final int LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCE = 68;

  private static final int LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV2 = 69;

  private static final int LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV3 = 70;

  private static final int LAYOUT_FRAGMENTPRIMARYDRUGSDATACOLLECTIONV3 = 71;

  private static final int LAYOUT_FRAGMENTPRIMARYMEDICALINFORMATIONSURVEYV2 = 72;

  private static final int LAYOUT_FRAGMENTPRINTINGCOSTS = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTANDBRANDREMINDERPROMOTIONALACTIVITIESV2 = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTANDBRANDTIPSPROMOTIONSERVICE = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTPROMOTIONMEETING = 76;

  private static final int LAYOUT_FRAGMENTPROMOTIONOFCLINICALACADEMICMATERIALSV2 = 77;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREINQUIRY = 78;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREINQUIRYV2 = 79;

  private static final int LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONS = 80;

  private static final int LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV2 = 81;

  private static final int LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV3 = 82;

  private static final int LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV4 = 83;

  private static final int LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV5 = 84;

  private static final int LAYOUT_FRAGMENTSAMPLEPRESENTATION = 85;

  private static final int LAYOUT_FRAGMENTUSERPAGE = 86;

  private static final int LAYOUT_FRAGMENTWORKPAGE = 87;

  private static final int LAYOUT_FRAGMENTWORKPAGE2 = 88;

  /**
   * The two submit view layouts close the run at 89 and 90, so the highest id equals the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_SUBMITBUTTONVIEW = 89;

  private static final int LAYOUT_SUBMITRLBUTTONVIEW = 90;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 90
   * equals the number of puts in the static block below, so the array does not need to grow while
   * it is filled. SparseIntArray keeps its keys sorted and finds them by binary search, so the
   * large resource integers are never used as array indices.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each layout is put exactly once. A second put with the same R.layout key
    // would overwrite the earlier local id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authtication, LAYOUT_ACTIVITYAUTHTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psd, LAYOUT_ACTIVITYCHANGEPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_company, LAYOUT_ACTIVITYCHOOSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psd, LAYOUT_ACTIVITYFORGETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_tasks, LAYOUT_ACTIVITYHISTORYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    // activity_login has two layout files, under layout and layout-v28, but a single R.layout id.
    // This one put therefore routes both files to local id 11, where the switch tells them apart
    // by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_statistics, LAYOUT_ACTIVITYMONTHLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relationship_confirmation, LAYOUT_ACTIVITYRELATIONSHIPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_receive, LAYOUT_ACTIVITYTASKRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_search_list, LAYOUT_ACTIVITYTASKSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_add, LAYOUT_ACTIVITYTERMINALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_management, LAYOUT_ACTIVITYTERMINALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_channel_maintenance, LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_channel_maintenance_v2, LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_channel_maintenance_v3, LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_call_service, LAYOUT_FRAGMENTCASECALLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_call_service_v2, LAYOUT_FRAGMENTCASECALLSERVICEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_call_service_v3, LAYOUT_FRAGMENTCASECALLSERVICEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination2, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination2_v4, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2V4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination3, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination3_v4, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3V4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_academic_information_dissemination_v4, LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATIONV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_hospital_information_research, LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_hospital_information_research_v2, LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_hospital_information_research_v3, LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v2, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v3, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v33, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v4, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v5, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_professional_visits_v6, LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_termina_maintenance, LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_termina_maintenance_v2, LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_termina_maintenance_v3, LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competitive_marketing_data_collection, LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competitive_marketing_data_collection_v3, LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competitive_marketing_data_collection_v33, LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_presentation, LAYOUT_FRAGMENTDOCTORPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_training, LAYOUT_FRAGMENTDOCTORTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examine_notifications_item, LAYOUT_FRAGMENTEXAMINENOTIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_inventory_data_collection, LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_inventory_data_collection_v2, LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_inventory_data_collection_v3, LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_big_academic_conferences_v2, LAYOUT_FRAGMENTHOSTBIGACADEMICCONFERENCESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_small_academic_conferences_v2, LAYOUT_FRAGMENTHOSTSMALLACADEMICCONFERENCESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organize_departmental_meetings_v3, LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organize_departmental_meetings_v4, LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_questionnaire_survey, LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_questionnaire_survey_v2, LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service, LAYOUT_FRAGMENTPATIENTVISITSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service_v2, LAYOUT_FRAGMENTPATIENTVISITSSERVICEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service_v3, LAYOUT_FRAGMENTPATIENTVISITSSERVICEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service_v33, LAYOUT_FRAGMENTPATIENTVISITSSERVICEV33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service_v4, LAYOUT_FRAGMENTPATIENTVISITSSERVICEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_visits_service_v5, LAYOUT_FRAGMENTPATIENTVISITSSERVICEV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primary_care_maintenance, LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primary_care_maintenance_v2, LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primary_care_maintenance_v3, LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primary_drugs_data_collection_v3, LAYOUT_FRAGMENTPRIMARYDRUGSDATACOLLECTIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primary_medical_information_survey_v2, LAYOUT_FRAGMENTPRIMARYMEDICALINFORMATIONSURVEYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printing_costs, LAYOUT_FRAGMENTPRINTINGCOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_and_brand_reminder_promotional_activities_v2, LAYOUT_FRAGMENTPRODUCTANDBRANDREMINDERPROMOTIONALACTIVITIESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_and_brand_tips_promotion_service, LAYOUT_FRAGMENTPRODUCTANDBRANDTIPSPROMOTIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_promotion_meeting, LAYOUT_FRAGMENTPRODUCTPROMOTIONMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_of_clinical_academic_materials_v2, LAYOUT_FRAGMENTPROMOTIONOFCLINICALACADEMICMATERIALSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_inquiry, LAYOUT_FRAGMENTQUESTIONNAIREINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_inquiry_v2, LAYOUT_FRAGMENTQUESTIONNAIREINQUIRYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_on_commercial_distribution_institutions, LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_on_commercial_distribution_institutions_v2, LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_on_commercial_distribution_institutions_v3, LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_on_commercial_distribution_institutions_v4, LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_on_commercial_distribution_institutions_v5, LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_presentation, LAYOUT_FRAGMENTSAMPLEPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_page, LAYOUT_FRAGMENTUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_page, LAYOUT_FRAGMENTWORKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_page2, LAYOUT_FRAGMENTWORKPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_button_view, LAYOUT_SUBMITBUTTONVIEW);
    // This is the last of the 90 puts. It fills local id 90, which matches the capacity given to
    // the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_rl_button_view, LAYOUT_SUBMITRLBUTTONVIEW);
  }

  /**
   * Resolves a single inflated root view to its binding, going from layout id to local id, then to
   * the tag check, then to a constructor that receives component and view. It returns a binding
   * for a known layout whose root carries the expected tag, and null for a layout id outside this
   * module. It throws a RuntimeException when a known layout's root has no tag, and an
   * IllegalArgumentException when the tag names some other layout file.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads 0 for any layout id that was not put in the static block, such as a layout owned by
    // another module. A known id such as R.layout.activity_feedback reads 7.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips the tag read and drops to the final return of null, so a view from another module
    // does not have to carry a tag here.
    if(localizedLayoutId > 0) {
      // The tag is held as Object because View.getTag returns Object. It is never cast, only
      // passed to String.equals, so a non-String tag fails every comparison and ends in the case's
      // IllegalArgumentException instead of a ClassCastException.
      final Object tag = view.getTag();
      // Runs before the switch, so a known layout whose root has no tag is reported as a missing
      // tag. Without it, every string comparison would fail and the error would claim an invalid
      // tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next one. Only a
      // local id with no case would reach the return of null after the switch. Each expected tag
      // is the layout folder, a slash, the layout name and the suffix _0, as in
      // layout/activity_main_0 for id 12.
      switch(localizedLayoutId) {
        // R.layout.activity_about resolves to local id 1. A root tagged layout/activity_about_0
        // builds AboutActivityBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // The fixed text and the received tag are both passed to TaskUiUtils.concatObject for
          // the message. For example, an activity_about view tagged layout/activity_main_0 is
          // rejected here, and the message carries that tag.
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_about is invalid. Received: ", tag));
        }
        // Local id 2 binds activity_article_detail to ProgressWebBinding. The class name does not
        // follow the layout name, so trace a screen by its layout rather than by its class.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ProgressWebBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_article_detail is invalid. Received: ", tag));
        }
        // Local id 3, activity_article_list, uses RefreshLayoutBinding. activity_task_receive (17)
        // uses the separate RefreshLayoutBinding2, so the similar names do not mean the two are
        // interchangeable.
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new RefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_article_list is invalid. Received: ", tag));
        }
        // Local id 4 keeps the layout's own spelling, activity_authtication, in the constant, the
        // tag and the message. Renaming the layout file means changing this tag literal and its
        // TAG_LAYOUT_IDS key together.
        case  LAYOUT_ACTIVITYAUTHTICATION: {
          if ("layout/activity_authtication_0".equals(tag)) {
            return new AuthenticationActivityBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_authtication is invalid. Received: ", tag));
        }
        // Local id 5, activity_change_psd, builds ChangePsdActivityBinding. activity_forget_psd
        // (8) is a separate case that builds ForgetPsdBinding2.
        case  LAYOUT_ACTIVITYCHANGEPSD: {
          if ("layout/activity_change_psd_0".equals(tag)) {
            return new ChangePsdActivityBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_change_psd is invalid. Received: ", tag));
        }
        // Local id 6 maps activity_choose_company to RlCcpBinding. A view inflated from this
        // layout but tagged layout/activity_feedback_0 still throws here, because the case is
        // chosen by layout id, not by tag.
        case  LAYOUT_ACTIVITYCHOOSECOMPANY: {
          if ("layout/activity_choose_company_0".equals(tag)) {
            return new RlCcpBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_choose_company is invalid. Received: ", tag));
        }
        // Local id 7 accepts only the tag layout/activity_feedback_0, which gives FeedbackBinding.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_feedback is invalid. Received: ", tag));
        }
        // R.layout.activity_forget_psd resolves to 8, and its root tag
        // layout/activity_forget_psd_0 builds ForgetPsdBinding2.
        case  LAYOUT_ACTIVITYFORGETPSD: {
          if ("layout/activity_forget_psd_0".equals(tag)) {
            return new ForgetPsdBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_forget_psd is invalid. Received: ", tag));
        }
        // Local id 9 binds activity_history_tasks to WorkBinding. The fragment_work_page layouts
        // (87 and 88) use WorkPageBinding and WorkHomeBinding instead.
        case  LAYOUT_ACTIVITYHISTORYTASKS: {
          if ("layout/activity_history_tasks_0".equals(tag)) {
            return new WorkBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_history_tasks is invalid. Received: ", tag));
        }
        // R.layout.activity_information resolves to 10, which builds StepIndicatorBinding when the
        // root is tagged layout/activity_information_0.
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new StepIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_information is invalid. Received: ", tag));
        }
        // Local id 11 is the only case with two accepted tags, because both activity_login files
        // share one R.layout id and the tag tells which file was inflated. Android picks the
        // layout-v28 folder on API level 28 and above, so there the first test matches and
        // LoginActivityBinding is built. Below that level the tag is layout/activity_login_0 and
        // LoginBinding2 is built. Any third tag throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The two tag strings differ, so testing layout-v28 first does not hide the plain
          // layout. Either order returns the same class for the same tag.
          if ("layout-v28/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_login is invalid. Received: ", tag));
        }
        // Local id 12, activity_main, builds HomeActivityBinding. fragment_home_page (52) has its
        // own FragmentHomePageBinding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        // R.layout.activity_monthly_statistics resolves to 13 and builds
        // ActivityMonthlyStatisticsBinding, one of the few classes here named after its layout.
        case  LAYOUT_ACTIVITYMONTHLYSTATISTICS: {
          if ("layout/activity_monthly_statistics_0".equals(tag)) {
            return new ActivityMonthlyStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_monthly_statistics is invalid. Received: ", tag));
        }
        // Local id 14, activity_relationship_confirmation, builds RelationshipConfirmationBinding2
        // when the root carries layout/activity_relationship_confirmation_0.
        case  LAYOUT_ACTIVITYRELATIONSHIPCONFIRMATION: {
          if ("layout/activity_relationship_confirmation_0".equals(tag)) {
            return new RelationshipConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_relationship_confirmation is invalid. Received: ", tag));
        }
        // R.layout.activity_setting resolves to 15, and its tag builds SettingBinding2.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_setting is invalid. Received: ", tag));
        }
        // Local id 16, activity_task_detail, builds TaskNoticeBinding, a class name that does not
        // follow the layout name.
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new TaskNoticeBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_task_detail is invalid. Received: ", tag));
        }
        // Local id 17, activity_task_receive, builds RefreshLayoutBinding2, which is distinct from
        // the RefreshLayoutBinding used by id 3.
        case  LAYOUT_ACTIVITYTASKRECEIVE: {
          if ("layout/activity_task_receive_0".equals(tag)) {
            return new RefreshLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_task_receive is invalid. Received: ", tag));
        }
        // R.layout.activity_task_search_list resolves to 18 and builds SearchLayoutBinding.
        case  LAYOUT_ACTIVITYTASKSEARCHLIST: {
          if ("layout/activity_task_search_list_0".equals(tag)) {
            return new SearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_task_search_list is invalid. Received: ", tag));
        }
        // Local id 19, activity_terminal_add, builds TerminalAddBinding2.
        case  LAYOUT_ACTIVITYTERMINALADD: {
          if ("layout/activity_terminal_add_0".equals(tag)) {
            return new TerminalAddBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_terminal_add is invalid. Received: ", tag));
        }
        // Local id 20 is the last activity layout: activity_terminal_management builds
        // TerminalManagementBindingImpl.
        case  LAYOUT_ACTIVITYTERMINALMANAGEMENT: {
          if ("layout/activity_terminal_management_0".equals(tag)) {
            return new TerminalManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for activity_terminal_management is invalid. Received: ", tag));
        }
        // Local id 21 starts the fragment layouts: fragment_business_channel_maintenance builds
        // BusinessChannelMaintenanceBindingImpl.
        case  LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCE: {
          if ("layout/fragment_business_channel_maintenance_0".equals(tag)) {
            return new BusinessChannelMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_business_channel_maintenance is invalid. Received: ", tag));
        }
        // Local id 22, the _v2 layout, builds BusinessChannelMaintenanceBinding3. The digit in a
        // class name here does not track the layout's version suffix.
        case  LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV2: {
          if ("layout/fragment_business_channel_maintenance_v2_0".equals(tag)) {
            return new BusinessChannelMaintenanceBinding3(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_business_channel_maintenance_v2 is invalid. Received: ", tag));
        }
        // Local id 23, the _v3 layout, builds BusinessChannelMaintenanceFragmentV3Binding.
        case  LAYOUT_FRAGMENTBUSINESSCHANNELMAINTENANCEV3: {
          if ("layout/fragment_business_channel_maintenance_v3_0".equals(tag)) {
            return new BusinessChannelMaintenanceFragmentV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_business_channel_maintenance_v3 is invalid. Received: ", tag));
        }
        // R.layout.fragment_case_call_service resolves to 24, which builds
        // CaseCallServiceFragmentBinding.
        case  LAYOUT_FRAGMENTCASECALLSERVICE: {
          if ("layout/fragment_case_call_service_0".equals(tag)) {
            return new CaseCallServiceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_case_call_service is invalid. Received: ", tag));
        }
        // Local id 25, the _v2 variant, builds CaseCallServiceFragmentV2BindingImpl. A _v3 tag
        // arriving here throws rather than falling back to another version.
        case  LAYOUT_FRAGMENTCASECALLSERVICEV2: {
          if ("layout/fragment_case_call_service_v2_0".equals(tag)) {
            return new CaseCallServiceFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_case_call_service_v2 is invalid. Received: ", tag));
        }
        // Local id 26, the _v3 variant, builds FragmentCaseCallServiceV3Binding.
        case  LAYOUT_FRAGMENTCASECALLSERVICEV3: {
          if ("layout/fragment_case_call_service_v3_0".equals(tag)) {
            return new FragmentCaseCallServiceV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_case_call_service_v3 is invalid. Received: ", tag));
        }
        // Local id 27, the base fragment_clinical_academic_information_dissemination, builds
        // ClinicalAcademicInformationDisseminationFragmentBinding2. dissemination2 (28) and
        // dissemination_v4 (32) are separate layouts with cases of their own.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION: {
          if ("layout/fragment_clinical_academic_information_dissemination_0".equals(tag)) {
            return new ClinicalAcademicInformationDisseminationFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination is invalid. Received: ", tag));
        }
        // Local id 28, dissemination2, builds
        // ClinicalAcademicInformationDisseminationFragment2BindingImpl.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2: {
          if ("layout/fragment_clinical_academic_information_dissemination2_0".equals(tag)) {
            return new ClinicalAcademicInformationDisseminationFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination2 is invalid. Received: ", tag));
        }
        // Local id 29, dissemination2_v4, builds
        // FragmentClinicalAcademicInformationDissemination2V4Binding.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION2V4: {
          if ("layout/fragment_clinical_academic_information_dissemination2_v4_0".equals(tag)) {
            return new FragmentClinicalAcademicInformationDissemination2V4Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination2_v4 is invalid. Received: ", tag));
        }
        // Local id 30, dissemination3, builds ClinicalInformationFormBinding.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3: {
          if ("layout/fragment_clinical_academic_information_dissemination3_0".equals(tag)) {
            return new ClinicalInformationFormBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination3 is invalid. Received: ", tag));
        }
        // Local id 31, dissemination3_v4, builds ClinicalAcademicFragmentBinding.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATION3V4: {
          if ("layout/fragment_clinical_academic_information_dissemination3_v4_0".equals(tag)) {
            return new ClinicalAcademicFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination3_v4 is invalid. Received: ", tag));
        }
        // Local id 32, dissemination_v4, builds ClinicalAcademicBinding. It sorts after
        // dissemination2 and dissemination3 because an underscore comes after digits in character
        // order.
        case  LAYOUT_FRAGMENTCLINICALACADEMICINFORMATIONDISSEMINATIONV4: {
          if ("layout/fragment_clinical_academic_information_dissemination_v4_0".equals(tag)) {
            return new ClinicalAcademicBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_academic_information_dissemination_v4 is invalid. Received: ", tag));
        }
        // Local id 33, fragment_clinical_hospital_information_research, builds
        // ClinicalHospitalInformationBinding.
        case  LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCH: {
          if ("layout/fragment_clinical_hospital_information_research_0".equals(tag)) {
            return new ClinicalHospitalInformationBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_hospital_information_research is invalid. Received: ", tag));
        }
        // Local id 34, the _v2 variant, builds ClinicalHospitalFormBindingImpl.
        case  LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV2: {
          if ("layout/fragment_clinical_hospital_information_research_v2_0".equals(tag)) {
            return new ClinicalHospitalFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_hospital_information_research_v2 is invalid. Received: ", tag));
        }
        // Local id 35, the _v3 variant, builds ClinicalHospitalInformationResearchBinding4.
        case  LAYOUT_FRAGMENTCLINICALHOSPITALINFORMATIONRESEARCHV3: {
          if ("layout/fragment_clinical_hospital_information_research_v3_0".equals(tag)) {
            return new ClinicalHospitalInformationResearchBinding4(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_hospital_information_research_v3 is invalid. Received: ", tag));
        }
        // Local id 36, the base fragment_clinical_professional_visits, builds
        // ClinicalProfessionalVisitsFragmentBinding. ClinicalProfessionalVisitsBinding, without
        // Fragment, belongs to _v4 (40).
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITS: {
          if ("layout/fragment_clinical_professional_visits_0".equals(tag)) {
            return new ClinicalProfessionalVisitsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits is invalid. Received: ", tag));
        }
        // Local id 37, _v2, builds ClinicalVisitsV2BindingImpl.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV2: {
          if ("layout/fragment_clinical_professional_visits_v2_0".equals(tag)) {
            return new ClinicalVisitsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v2 is invalid. Received: ", tag));
        }
        // Local id 38, _v3, builds FragmentClinicalProfessionalVisitsV3Binding.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV3: {
          if ("layout/fragment_clinical_professional_visits_v3_0".equals(tag)) {
            return new FragmentClinicalProfessionalVisitsV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v3 is invalid. Received: ", tag));
        }
        // Local id 39, _v33, builds ClinicalProfessionalVisitsBinding3. A
        // layout/fragment_clinical_professional_visits_v3_0 tag arriving here still throws.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV33: {
          if ("layout/fragment_clinical_professional_visits_v33_0".equals(tag)) {
            return new ClinicalProfessionalVisitsBinding3(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v33 is invalid. Received: ", tag));
        }
        // Local id 40, _v4, builds ClinicalProfessionalVisitsBinding.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV4: {
          if ("layout/fragment_clinical_professional_visits_v4_0".equals(tag)) {
            return new ClinicalProfessionalVisitsBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v4 is invalid. Received: ", tag));
        }
        // Local id 41, _v5, builds FragmentClinicalProfessionalVisitsV5Binding.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV5: {
          if ("layout/fragment_clinical_professional_visits_v5_0".equals(tag)) {
            return new FragmentClinicalProfessionalVisitsV5Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v5 is invalid. Received: ", tag));
        }
        // Local id 42, _v6, is the last of the seven clinical professional visits layouts and
        // builds ClinicalProfessionalVisitsV6Binding.
        case  LAYOUT_FRAGMENTCLINICALPROFESSIONALVISITSV6: {
          if ("layout/fragment_clinical_professional_visits_v6_0".equals(tag)) {
            return new ClinicalProfessionalVisitsV6Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_professional_visits_v6 is invalid. Received: ", tag));
        }
        // Local id 43: the layout name is spelled clinical_termina_maintenance, with no final l,
        // while the class is ClinicalTerminalMaintenanceBinding. The tag literal must follow the
        // layout's spelling, not the class's.
        case  LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCE: {
          if ("layout/fragment_clinical_termina_maintenance_0".equals(tag)) {
            return new ClinicalTerminalMaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_termina_maintenance is invalid. Received: ", tag));
        }
        // Local id 44, termina_maintenance_v2, builds
        // ClinicalTerminalMaintenanceFragmentV2Binding2.
        case  LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV2: {
          if ("layout/fragment_clinical_termina_maintenance_v2_0".equals(tag)) {
            return new ClinicalTerminalMaintenanceFragmentV2Binding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_termina_maintenance_v2 is invalid. Received: ", tag));
        }
        // Local id 45, termina_maintenance_v3, builds ClinicalTerminalBinding.
        case  LAYOUT_FRAGMENTCLINICALTERMINAMAINTENANCEV3: {
          if ("layout/fragment_clinical_termina_maintenance_v3_0".equals(tag)) {
            return new ClinicalTerminalBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_clinical_termina_maintenance_v3 is invalid. Received: ", tag));
        }
        // Local id 46, fragment_competitive_marketing_data_collection, builds
        // CompetitiveMarketingDataCollectionBinding2.
        case  LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTION: {
          if ("layout/fragment_competitive_marketing_data_collection_0".equals(tag)) {
            return new CompetitiveMarketingDataCollectionBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_competitive_marketing_data_collection is invalid. Received: ", tag));
        }
        // Local id 47, _v3, builds CompetitiveMarketingDataBinding.
        case  LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV3: {
          if ("layout/fragment_competitive_marketing_data_collection_v3_0".equals(tag)) {
            return new CompetitiveMarketingDataBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_competitive_marketing_data_collection_v3 is invalid. Received: ", tag));
        }
        // Local id 48, _v33, builds CompetitiveMarketingFormBindingImpl.
        case  LAYOUT_FRAGMENTCOMPETITIVEMARKETINGDATACOLLECTIONV33: {
          if ("layout/fragment_competitive_marketing_data_collection_v33_0".equals(tag)) {
            return new CompetitiveMarketingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_competitive_marketing_data_collection_v33 is invalid. Received: ", tag));
        }
        // Local id 49, fragment_doctor_presentation, builds CommonUploadTasksFragmentBinding.
        case  LAYOUT_FRAGMENTDOCTORPRESENTATION: {
          if ("layout/fragment_doctor_presentation_0".equals(tag)) {
            return new CommonUploadTasksFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_doctor_presentation is invalid. Received: ", tag));
        }
        // Local id 50, fragment_doctor_training, builds DoctorTrainingBindingImpl.
        case  LAYOUT_FRAGMENTDOCTORTRAINING: {
          if ("layout/fragment_doctor_training_0".equals(tag)) {
            return new DoctorTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_doctor_training is invalid. Received: ", tag));
        }
        // Local id 51, fragment_examine_notifications_item, builds TimeLineItemBinding.
        case  LAYOUT_FRAGMENTEXAMINENOTIFICATIONSITEM: {
          if ("layout/fragment_examine_notifications_item_0".equals(tag)) {
            return new TimeLineItemBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_examine_notifications_item is invalid. Received: ", tag));
        }
        // Local id 52, fragment_home_page, builds FragmentHomePageBinding.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_home_page is invalid. Received: ", tag));
        }
        // Local id 53, fragment_hospital_inventory_data_collection, builds
        // HospitalInventoryBinding.
        case  LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTION: {
          if ("layout/fragment_hospital_inventory_data_collection_0".equals(tag)) {
            return new HospitalInventoryBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_hospital_inventory_data_collection is invalid. Received: ", tag));
        }
        // Local id 54, _v2, builds FragmentHospitalInventoryDataCollectionV2Binding.
        case  LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV2: {
          if ("layout/fragment_hospital_inventory_data_collection_v2_0".equals(tag)) {
            return new FragmentHospitalInventoryDataCollectionV2Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_hospital_inventory_data_collection_v2 is invalid. Received: ", tag));
        }
        // Local id 55, _v3, builds HospitalInventoryDataCollectionV3Binding.
        case  LAYOUT_FRAGMENTHOSPITALINVENTORYDATACOLLECTIONV3: {
          if ("layout/fragment_hospital_inventory_data_collection_v3_0".equals(tag)) {
            return new HospitalInventoryDataCollectionV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_hospital_inventory_data_collection_v3 is invalid. Received: ", tag));
        }
        // Local id 56, fragment_host_big_academic_conferences_v2, builds
        // HostBigAcademicConferencesBindingV2. No base host layout appears in this table.
        case  LAYOUT_FRAGMENTHOSTBIGACADEMICCONFERENCESV2: {
          if ("layout/fragment_host_big_academic_conferences_v2_0".equals(tag)) {
            return new HostBigAcademicConferencesBindingV2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_host_big_academic_conferences_v2 is invalid. Received: ", tag));
        }
        // Local id 57, fragment_host_small_academic_conferences_v2, builds
        // HostSmallAcademicConferencesFragmentV2Binding.
        case  LAYOUT_FRAGMENTHOSTSMALLACADEMICCONFERENCESV2: {
          if ("layout/fragment_host_small_academic_conferences_v2_0".equals(tag)) {
            return new HostSmallAcademicConferencesFragmentV2Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_host_small_academic_conferences_v2 is invalid. Received: ", tag));
        }
        // Local id 58, fragment_organize_departmental_meetings_v3, builds OrganizeMeetingsBinding.
        // The table has no lower version of this layout.
        case  LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV3: {
          if ("layout/fragment_organize_departmental_meetings_v3_0".equals(tag)) {
            return new OrganizeMeetingsBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_organize_departmental_meetings_v3 is invalid. Received: ", tag));
        }
        // Local id 59, _v4, builds OrganizeDepartmentalMeetingsBinding2.
        case  LAYOUT_FRAGMENTORGANIZEDEPARTMENTALMEETINGSV4: {
          if ("layout/fragment_organize_departmental_meetings_v4_0".equals(tag)) {
            return new OrganizeDepartmentalMeetingsBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_organize_departmental_meetings_v4 is invalid. Received: ", tag));
        }
        // Local id 60, fragment_patient_questionnaire_survey, builds
        // PatientQuestionnaireSurveyBinding2.
        case  LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEY: {
          if ("layout/fragment_patient_questionnaire_survey_0".equals(tag)) {
            return new PatientQuestionnaireSurveyBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_questionnaire_survey is invalid. Received: ", tag));
        }
        // Local id 61, _v2, builds PatientQuestionnaireSurveyBinding4.
        case  LAYOUT_FRAGMENTPATIENTQUESTIONNAIRESURVEYV2: {
          if ("layout/fragment_patient_questionnaire_survey_v2_0".equals(tag)) {
            return new PatientQuestionnaireSurveyBinding4(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_questionnaire_survey_v2 is invalid. Received: ", tag));
        }
        // Local id 62, fragment_patient_visits_service, builds PatientVisitsServiceBinding3.
        // PatientVisitsServiceBinding, without a digit, belongs to _v4 (66).
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICE: {
          if ("layout/fragment_patient_visits_service_0".equals(tag)) {
            return new PatientVisitsServiceBinding3(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service is invalid. Received: ", tag));
        }
        // Local id 63, _v2, builds PatientVisitsServiceV2BindingImpl.
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICEV2: {
          if ("layout/fragment_patient_visits_service_v2_0".equals(tag)) {
            return new PatientVisitsServiceV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service_v2 is invalid. Received: ", tag));
        }
        // Local id 64, _v3, builds FragmentPatientVisitsServiceV3Binding.
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICEV3: {
          if ("layout/fragment_patient_visits_service_v3_0".equals(tag)) {
            return new FragmentPatientVisitsServiceV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service_v3 is invalid. Received: ", tag));
        }
        // Local id 65, _v33, builds PatientVisitsServiceBinding4.
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICEV33: {
          if ("layout/fragment_patient_visits_service_v33_0".equals(tag)) {
            return new PatientVisitsServiceBinding4(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service_v33 is invalid. Received: ", tag));
        }
        // Local id 66, _v4, builds PatientVisitsServiceBinding.
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICEV4: {
          if ("layout/fragment_patient_visits_service_v4_0".equals(tag)) {
            return new PatientVisitsServiceBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service_v4 is invalid. Received: ", tag));
        }
        // Local id 67, _v5, builds PatientVisitsServiceFragmentV5Binding.
        case  LAYOUT_FRAGMENTPATIENTVISITSSERVICEV5: {
          if ("layout/fragment_patient_visits_service_v5_0".equals(tag)) {
            return new PatientVisitsServiceFragmentV5Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_patient_visits_service_v5 is invalid. Received: ", tag));
        }
        // Local id 68, fragment_primary_care_maintenance, builds PrimaryCareMaintenanceBinding2.
        case  LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCE: {
          if ("layout/fragment_primary_care_maintenance_0".equals(tag)) {
            return new PrimaryCareMaintenanceBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_primary_care_maintenance is invalid. Received: ", tag));
        }
        // Local id 69, _v2, builds PrimaryCareMaintenanceBindingV2.
        case  LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV2: {
          if ("layout/fragment_primary_care_maintenance_v2_0".equals(tag)) {
            return new PrimaryCareMaintenanceBindingV2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_primary_care_maintenance_v2 is invalid. Received: ", tag));
        }
        // Local id 70, _v3, builds PrimaryCareMaintenanceFragmentBinding3.
        case  LAYOUT_FRAGMENTPRIMARYCAREMAINTENANCEV3: {
          if ("layout/fragment_primary_care_maintenance_v3_0".equals(tag)) {
            return new PrimaryCareMaintenanceFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_primary_care_maintenance_v3 is invalid. Received: ", tag));
        }
        // Local id 71, fragment_primary_drugs_data_collection_v3, builds
        // PrimaryDrugsFragmentV3Binding.
        case  LAYOUT_FRAGMENTPRIMARYDRUGSDATACOLLECTIONV3: {
          if ("layout/fragment_primary_drugs_data_collection_v3_0".equals(tag)) {
            return new PrimaryDrugsFragmentV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_primary_drugs_data_collection_v3 is invalid. Received: ", tag));
        }
        // Local id 72, fragment_primary_medical_information_survey_v2, builds
        // PrimaryMedicalInformationSurveyV2Binding.
        case  LAYOUT_FRAGMENTPRIMARYMEDICALINFORMATIONSURVEYV2: {
          if ("layout/fragment_primary_medical_information_survey_v2_0".equals(tag)) {
            return new PrimaryMedicalInformationSurveyV2Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_primary_medical_information_survey_v2 is invalid. Received: ", tag));
        }
        // Local id 73, fragment_printing_costs, builds PrintingCostsBinding2.
        case  LAYOUT_FRAGMENTPRINTINGCOSTS: {
          if ("layout/fragment_printing_costs_0".equals(tag)) {
            return new PrintingCostsBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_printing_costs is invalid. Received: ", tag));
        }
        // Local id 74, fragment_product_and_brand_reminder_promotional_activities_v2, builds
        // ProductAndBrandReminderBinding.
        case  LAYOUT_FRAGMENTPRODUCTANDBRANDREMINDERPROMOTIONALACTIVITIESV2: {
          if ("layout/fragment_product_and_brand_reminder_promotional_activities_v2_0".equals(tag)) {
            return new ProductAndBrandReminderBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_product_and_brand_reminder_promotional_activities_v2 is invalid. Received: ", tag));
        }
        // Local id 75, fragment_product_and_brand_tips_promotion_service, builds
        // ProductAndBrandTipsPromotionBinding.
        case  LAYOUT_FRAGMENTPRODUCTANDBRANDTIPSPROMOTIONSERVICE: {
          if ("layout/fragment_product_and_brand_tips_promotion_service_0".equals(tag)) {
            return new ProductAndBrandTipsPromotionBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_product_and_brand_tips_promotion_service is invalid. Received: ", tag));
        }
        // Local id 76, fragment_product_promotion_meeting, builds MeetingFormBindingImpl.
        case  LAYOUT_FRAGMENTPRODUCTPROMOTIONMEETING: {
          if ("layout/fragment_product_promotion_meeting_0".equals(tag)) {
            return new MeetingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_product_promotion_meeting is invalid. Received: ", tag));
        }
        // Local id 77, fragment_promotion_of_clinical_academic_materials_v2, builds
        // PromotionMaterialsBinding2.
        case  LAYOUT_FRAGMENTPROMOTIONOFCLINICALACADEMICMATERIALSV2: {
          if ("layout/fragment_promotion_of_clinical_academic_materials_v2_0".equals(tag)) {
            return new PromotionMaterialsBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_promotion_of_clinical_academic_materials_v2 is invalid. Received: ", tag));
        }
        // Local id 78, fragment_questionnaire_inquiry, builds
        // DoctorQuestionnaireInquiryBindingImpl. DoctorQuestionnaireInquiryBinding is constructed
        // for the _v2 layout (79), so each of the two similar names serves a different layout
        // here.
        case  LAYOUT_FRAGMENTQUESTIONNAIREINQUIRY: {
          if ("layout/fragment_questionnaire_inquiry_0".equals(tag)) {
            return new DoctorQuestionnaireInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_questionnaire_inquiry is invalid. Received: ", tag));
        }
        // Local id 79, fragment_questionnaire_inquiry_v2, builds
        // DoctorQuestionnaireInquiryBinding.
        case  LAYOUT_FRAGMENTQUESTIONNAIREINQUIRYV2: {
          if ("layout/fragment_questionnaire_inquiry_v2_0".equals(tag)) {
            return new DoctorQuestionnaireInquiryBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_questionnaire_inquiry_v2 is invalid. Received: ", tag));
        }
        // Local id 80, the base fragment_research_on_commercial_distribution_institutions, builds
        // ResearchOnCommercialDistributionInstitutionsFragmentBinding.
        case  LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONS: {
          if ("layout/fragment_research_on_commercial_distribution_institutions_0".equals(tag)) {
            return new ResearchOnCommercialDistributionInstitutionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_research_on_commercial_distribution_institutions is invalid. Received: ", tag));
        }
        // Local id 81, _v2, builds ResearchCommercialDistributionFragmentBindingImpl.
        case  LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV2: {
          if ("layout/fragment_research_on_commercial_distribution_institutions_v2_0".equals(tag)) {
            return new ResearchCommercialDistributionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_research_on_commercial_distribution_institutions_v2 is invalid. Received: ", tag));
        }
        // Local id 82, _v3, builds ResearchOnCommercialFragmentV3Binding.
        case  LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV3: {
          if ("layout/fragment_research_on_commercial_distribution_institutions_v3_0".equals(tag)) {
            return new ResearchOnCommercialFragmentV3Binding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_research_on_commercial_distribution_institutions_v3 is invalid. Received: ", tag));
        }
        // Local id 83, _v4, builds ResearchOnCommercialDistributionFragmentBinding.
        case  LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV4: {
          if ("layout/fragment_research_on_commercial_distribution_institutions_v4_0".equals(tag)) {
            return new ResearchOnCommercialDistributionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_research_on_commercial_distribution_institutions_v4 is invalid. Received: ", tag));
        }
        // Local id 84, _v5, builds ResearchCommercialDistributionV5Binding2.
        case  LAYOUT_FRAGMENTRESEARCHONCOMMERCIALDISTRIBUTIONINSTITUTIONSV5: {
          if ("layout/fragment_research_on_commercial_distribution_institutions_v5_0".equals(tag)) {
            return new ResearchCommercialDistributionV5Binding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_research_on_commercial_distribution_institutions_v5 is invalid. Received: ", tag));
        }
        // Local id 85, fragment_sample_presentation, builds SampleSurveyBinding.
        case  LAYOUT_FRAGMENTSAMPLEPRESENTATION: {
          if ("layout/fragment_sample_presentation_0".equals(tag)) {
            return new SampleSurveyBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_sample_presentation is invalid. Received: ", tag));
        }
        // Local id 86, fragment_user_page, builds UserPageBinding2.
        case  LAYOUT_FRAGMENTUSERPAGE: {
          if ("layout/fragment_user_page_0".equals(tag)) {
            return new UserPageBinding2(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_user_page is invalid. Received: ", tag));
        }
        // Local id 87, fragment_work_page, builds WorkPageBinding.
        case  LAYOUT_FRAGMENTWORKPAGE: {
          if ("layout/fragment_work_page_0".equals(tag)) {
            return new WorkPageBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_work_page is invalid. Received: ", tag));
        }
        // Local id 88, fragment_work_page2, builds WorkHomeBinding and is the last fragment
        // layout.
        case  LAYOUT_FRAGMENTWORKPAGE2: {
          if ("layout/fragment_work_page2_0".equals(tag)) {
            return new WorkHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for fragment_work_page2 is invalid. Received: ", tag));
        }
        // Local id 89, submit_button_view, builds SubmitButtonBindingImpl.
        case  LAYOUT_SUBMITBUTTONVIEW: {
          if ("layout/submit_button_view_0".equals(tag)) {
            return new SubmitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for submit_button_view is invalid. Received: ", tag));
        }
        // Local id 90, submit_rl_button_view, is the last case and builds SubmitRlButtonBinding.
        case  LAYOUT_SUBMITRLBUTTONVIEW: {
          if ("layout/submit_rl_button_view_0".equals(tag)) {
            return new SubmitRlButtonBinding(component, view);
          }
          throw new IllegalArgumentException(TaskUiUtils.concatObject("The tag for submit_rl_button_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layout id outside this module's table. Nothing is thrown, so a caller can
    // read null as a layout this mapper does not own.
    return null;
  }

  /**
   * Array form of getDataBinder. After the empty check it translates the layout id and, for a
   * layout of this module, requires the first view to have a tag. No branch constructs a binding,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: it reads 0 for a layout id that was never put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Later views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws with the same message as the single-view
      // form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for a null or empty array, for a layout id outside this module and for a known
    // layout whose first view is tagged.
    return null;
  }

  /**
   * Root tags of the layouts above ("layout/<name>_0") to their R.layout ids, for getLayoutId.
   */
  private static final java.util.HashMap<String, Integer> TAG_LAYOUT_IDS = new java.util.HashMap<String, Integer>(92);

  static {
    // Runs once when the class is initialized. Keys are exact tag strings, so a lookup must match
    // case and the _0 suffix: layout/activity_feedback_0 gives R.layout.activity_feedback, but
    // activity_feedback alone is not a key.
    TAG_LAYOUT_IDS.put("layout/activity_about_0", R.layout.activity_about);
    TAG_LAYOUT_IDS.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
    TAG_LAYOUT_IDS.put("layout/activity_article_list_0", R.layout.activity_article_list);
    TAG_LAYOUT_IDS.put("layout/activity_authtication_0", R.layout.activity_authtication);
    TAG_LAYOUT_IDS.put("layout/activity_change_psd_0", R.layout.activity_change_psd);
    TAG_LAYOUT_IDS.put("layout/activity_choose_company_0", R.layout.activity_choose_company);
    TAG_LAYOUT_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
    TAG_LAYOUT_IDS.put("layout/activity_forget_psd_0", R.layout.activity_forget_psd);
    TAG_LAYOUT_IDS.put("layout/activity_history_tasks_0", R.layout.activity_history_tasks);
    TAG_LAYOUT_IDS.put("layout/activity_information_0", R.layout.activity_information);
    // Both activity_login tags, from layout-v28 and from layout, map to the same
    // R.layout.activity_login, so the map holds 91 entries for 90 layouts.
    TAG_LAYOUT_IDS.put("layout-v28/activity_login_0", R.layout.activity_login);
    TAG_LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
    TAG_LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    TAG_LAYOUT_IDS.put("layout/activity_monthly_statistics_0", R.layout.activity_monthly_statistics);
    TAG_LAYOUT_IDS.put("layout/activity_relationship_confirmation_0", R.layout.activity_relationship_confirmation);
    TAG_LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
    TAG_LAYOUT_IDS.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
    TAG_LAYOUT_IDS.put("layout/activity_task_receive_0", R.layout.activity_task_receive);
    TAG_LAYOUT_IDS.put("layout/activity_task_search_list_0", R.layout.activity_task_search_list);
    TAG_LAYOUT_IDS.put("layout/activity_terminal_add_0", R.layout.activity_terminal_add);
    TAG_LAYOUT_IDS.put("layout/activity_terminal_management_0", R.layout.activity_terminal_management);
    TAG_LAYOUT_IDS.put("layout/fragment_business_channel_maintenance_0", R.layout.fragment_business_channel_maintenance);
    TAG_LAYOUT_IDS.put("layout/fragment_business_channel_maintenance_v2_0", R.layout.fragment_business_channel_maintenance_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_business_channel_maintenance_v3_0", R.layout.fragment_business_channel_maintenance_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_case_call_service_0", R.layout.fragment_case_call_service);
    TAG_LAYOUT_IDS.put("layout/fragment_case_call_service_v2_0", R.layout.fragment_case_call_service_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_case_call_service_v3_0", R.layout.fragment_case_call_service_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination_0", R.layout.fragment_clinical_academic_information_dissemination);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination2_0", R.layout.fragment_clinical_academic_information_dissemination2);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination2_v4_0", R.layout.fragment_clinical_academic_information_dissemination2_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination3_0", R.layout.fragment_clinical_academic_information_dissemination3);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination3_v4_0", R.layout.fragment_clinical_academic_information_dissemination3_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_academic_information_dissemination_v4_0", R.layout.fragment_clinical_academic_information_dissemination_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_hospital_information_research_0", R.layout.fragment_clinical_hospital_information_research);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_hospital_information_research_v2_0", R.layout.fragment_clinical_hospital_information_research_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_hospital_information_research_v3_0", R.layout.fragment_clinical_hospital_information_research_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_0", R.layout.fragment_clinical_professional_visits);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v2_0", R.layout.fragment_clinical_professional_visits_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v3_0", R.layout.fragment_clinical_professional_visits_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v33_0", R.layout.fragment_clinical_professional_visits_v33);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v4_0", R.layout.fragment_clinical_professional_visits_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v5_0", R.layout.fragment_clinical_professional_visits_v5);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_professional_visits_v6_0", R.layout.fragment_clinical_professional_visits_v6);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_termina_maintenance_0", R.layout.fragment_clinical_termina_maintenance);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_termina_maintenance_v2_0", R.layout.fragment_clinical_termina_maintenance_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_clinical_termina_maintenance_v3_0", R.layout.fragment_clinical_termina_maintenance_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_competitive_marketing_data_collection_0", R.layout.fragment_competitive_marketing_data_collection);
    TAG_LAYOUT_IDS.put("layout/fragment_competitive_marketing_data_collection_v3_0", R.layout.fragment_competitive_marketing_data_collection_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_competitive_marketing_data_collection_v33_0", R.layout.fragment_competitive_marketing_data_collection_v33);
    TAG_LAYOUT_IDS.put("layout/fragment_doctor_presentation_0", R.layout.fragment_doctor_presentation);
    TAG_LAYOUT_IDS.put("layout/fragment_doctor_training_0", R.layout.fragment_doctor_training);
    TAG_LAYOUT_IDS.put("layout/fragment_examine_notifications_item_0", R.layout.fragment_examine_notifications_item);
    TAG_LAYOUT_IDS.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
    TAG_LAYOUT_IDS.put("layout/fragment_hospital_inventory_data_collection_0", R.layout.fragment_hospital_inventory_data_collection);
    TAG_LAYOUT_IDS.put("layout/fragment_hospital_inventory_data_collection_v2_0", R.layout.fragment_hospital_inventory_data_collection_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_hospital_inventory_data_collection_v3_0", R.layout.fragment_hospital_inventory_data_collection_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_host_big_academic_conferences_v2_0", R.layout.fragment_host_big_academic_conferences_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_host_small_academic_conferences_v2_0", R.layout.fragment_host_small_academic_conferences_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_organize_departmental_meetings_v3_0", R.layout.fragment_organize_departmental_meetings_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_organize_departmental_meetings_v4_0", R.layout.fragment_organize_departmental_meetings_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_questionnaire_survey_0", R.layout.fragment_patient_questionnaire_survey);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_questionnaire_survey_v2_0", R.layout.fragment_patient_questionnaire_survey_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_0", R.layout.fragment_patient_visits_service);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_v2_0", R.layout.fragment_patient_visits_service_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_v3_0", R.layout.fragment_patient_visits_service_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_v33_0", R.layout.fragment_patient_visits_service_v33);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_v4_0", R.layout.fragment_patient_visits_service_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_patient_visits_service_v5_0", R.layout.fragment_patient_visits_service_v5);
    TAG_LAYOUT_IDS.put("layout/fragment_primary_care_maintenance_0", R.layout.fragment_primary_care_maintenance);
    TAG_LAYOUT_IDS.put("layout/fragment_primary_care_maintenance_v2_0", R.layout.fragment_primary_care_maintenance_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_primary_care_maintenance_v3_0", R.layout.fragment_primary_care_maintenance_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_primary_drugs_data_collection_v3_0", R.layout.fragment_primary_drugs_data_collection_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_primary_medical_information_survey_v2_0", R.layout.fragment_primary_medical_information_survey_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_printing_costs_0", R.layout.fragment_printing_costs);
    TAG_LAYOUT_IDS.put("layout/fragment_product_and_brand_reminder_promotional_activities_v2_0", R.layout.fragment_product_and_brand_reminder_promotional_activities_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_product_and_brand_tips_promotion_service_0", R.layout.fragment_product_and_brand_tips_promotion_service);
    TAG_LAYOUT_IDS.put("layout/fragment_product_promotion_meeting_0", R.layout.fragment_product_promotion_meeting);
    TAG_LAYOUT_IDS.put("layout/fragment_promotion_of_clinical_academic_materials_v2_0", R.layout.fragment_promotion_of_clinical_academic_materials_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_questionnaire_inquiry_0", R.layout.fragment_questionnaire_inquiry);
    TAG_LAYOUT_IDS.put("layout/fragment_questionnaire_inquiry_v2_0", R.layout.fragment_questionnaire_inquiry_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_research_on_commercial_distribution_institutions_0", R.layout.fragment_research_on_commercial_distribution_institutions);
    TAG_LAYOUT_IDS.put("layout/fragment_research_on_commercial_distribution_institutions_v2_0", R.layout.fragment_research_on_commercial_distribution_institutions_v2);
    TAG_LAYOUT_IDS.put("layout/fragment_research_on_commercial_distribution_institutions_v3_0", R.layout.fragment_research_on_commercial_distribution_institutions_v3);
    TAG_LAYOUT_IDS.put("layout/fragment_research_on_commercial_distribution_institutions_v4_0", R.layout.fragment_research_on_commercial_distribution_institutions_v4);
    TAG_LAYOUT_IDS.put("layout/fragment_research_on_commercial_distribution_institutions_v5_0", R.layout.fragment_research_on_commercial_distribution_institutions_v5);
    TAG_LAYOUT_IDS.put("layout/fragment_sample_presentation_0", R.layout.fragment_sample_presentation);
    TAG_LAYOUT_IDS.put("layout/fragment_user_page_0", R.layout.fragment_user_page);
    TAG_LAYOUT_IDS.put("layout/fragment_work_page_0", R.layout.fragment_work_page);
    TAG_LAYOUT_IDS.put("layout/fragment_work_page2_0", R.layout.fragment_work_page2);
    TAG_LAYOUT_IDS.put("layout/submit_button_view_0", R.layout.submit_button_view);
    // This is the last put. Each tag tested in getDataBinder appears here as a key, so a tag
    // accepted there resolves here to the layout id that led to its case.
    TAG_LAYOUT_IDS.put("layout/submit_rl_button_view_0", R.layout.submit_rl_button_view);
  }

  /**
   * Works in the reverse direction of getDataBinder's tag check, going from a root tag to the
   * R.layout id. It returns 0 for a null tag and for any string not put in TAG_LAYOUT_IDS, such as
   * layout/activity_about_1, which differs only in its suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag returns 0 in the same way as an unknown one.
    if(tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and get yields null for a key that was never put.
    Integer layoutId = TAG_LAYOUT_IDS.get(tag);
    // The null test must come before unboxing, because returning a null Integer as int would throw
    // a NullPointerException. Zero is the not-found value, the same value getDataBinder's lookup
    // yields for an unknown layout.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Maps a binding variable id back to its name. Only the id equal to BR._all gives _all; every
   * other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every layout's single variable is numbered 1 (see BR).
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Returns the mappers of two other data binding modules: the androidx base adapters and
   * com.azhon.basic, in that order. A new list is built on every call, so a
   * caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below. Adding a third still works,
    // because ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs new mapper instances as well as a new list, and no mapper is kept in a
    // field of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.basic.DataBinderMapperImpl());
    return result;
  }
}
