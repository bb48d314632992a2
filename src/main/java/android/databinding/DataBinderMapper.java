/*
 * Maps layout resource ids, layout tag strings and small integer ids to the objects and names the
 * Android data binding library uses. getDataBinder takes a layout id and returns the
 * ViewDataBinding built by the static bind(view, bindingComponent) method of the class matching
 * that layout. getLayoutId turns a tag of the form "layout/<layout name>_0" into one of those
 * layout ids, so its result can be passed to getDataBinder. convertBrIdToString reads a name from
 * a fixed 17-entry table held in the nested InnerBrLookup class, which is the only shared data
 * here. Inputs that match no entry get null or 0 from each method's own checks.
 */
package android.databinding;

import com.melmeto.databinding.ActivityCoverageBinding;
import com.melmeto.databinding.ActivityEditPolicyBinding;
import com.melmeto.databinding.ActivityWebViewBinding;
import com.melmeto.databinding.AlertGeneralBinding;
import com.melmeto.databinding.AlertRefreshBinding;
import com.melmeto.databinding.AvaEducationTakeoverBinding;
import com.melmeto.databinding.BecomeBetaTesterControllerBinding;
import com.melmeto.databinding.BetaControlControllerBinding;
import com.melmeto.databinding.BetaEnableLocationControllerBinding;
import com.melmeto.databinding.BetaEnrollControllerBinding;
import com.melmeto.databinding.BetaTestingSettingsItemViewBinding;
import com.melmeto.databinding.BetaTosControllerBinding;
import com.melmeto.databinding.BillingDetailsActivityBinding;
import com.melmeto.databinding.BillingOverviewCardBinding;
import com.melmeto.databinding.CarHealthAwesomeStateViewBinding;
import com.melmeto.databinding.CarHealthCodeViewBinding;
import com.melmeto.databinding.CarHealthDetailViewBinding;
import com.melmeto.databinding.CarHealthViewBinding;
import com.melmeto.databinding.ClaimCoverageItemBinding;
import com.melmeto.databinding.ClaimDetailsAllActivityControllerBinding;
import com.melmeto.databinding.ClaimDetailsControllerBinding;
import com.melmeto.databinding.ClaimDetailsExposureDialogBinding;
import com.melmeto.databinding.ClaimDetailsLoadingControllerBinding;
import com.melmeto.databinding.ClaimDetailsOverviewControllerBinding;
import com.melmeto.databinding.ClaimDetailsRepairAssignmentStatusBinding;
import com.melmeto.databinding.ClaimDetailsRepairCalendarEventBinding;
import com.melmeto.databinding.ClaimDetailsRepairLearnMoreDialogBinding;
import com.melmeto.databinding.ClaimDetailsRepairMessageBinding;
import com.melmeto.databinding.ClaimDetailsRepairStatusBinding;
import com.melmeto.databinding.ClaimDetailsRepairSwitchToPayoutDialogBinding;
import com.melmeto.databinding.ClaimDetailsVehicleControllerBinding;
import com.melmeto.databinding.ClaimExpeditedBadgeItemBinding;
import com.melmeto.databinding.ClaimItemBinding;
import com.melmeto.databinding.ClaimRowItemBinding;
import com.melmeto.databinding.ClaimRowItemButtonBinding;
import com.melmeto.databinding.ClaimsEducationOverviewCardBinding;
import com.melmeto.databinding.ClaimsEducationPagerItemBinding;
import com.melmeto.databinding.ClaimsEducationTakeoverBinding;
import com.melmeto.databinding.ClaimsPayoutConfirmationFragmentBinding;
import com.melmeto.databinding.ClaimsPayoutErrorFragmentBinding;
import com.melmeto.databinding.ClaimsPayoutFindBankInfoFragmentBinding;
import com.melmeto.databinding.ClaimsPayoutInfoFragmentBinding;
import com.melmeto.databinding.ClaimsPayoutInfoQuestionBinding;
import com.melmeto.databinding.ClaimsPayoutMethodFragmentBinding;
import com.melmeto.databinding.CommonQuestionBinding;
import com.melmeto.databinding.CreditCardSettingsSectionViewBinding;
import com.melmeto.databinding.DandelionOverviewFragmentBinding;
import com.melmeto.databinding.DeviceTroubleshootingCheckPulseLightFragmentBinding;
import com.melmeto.databinding.DeviceTroubleshootingContactUsFragmentBinding;
import com.melmeto.databinding.DeviceTroubleshootingGuideFragmentBinding;
import com.melmeto.databinding.DeviceTroubleshootingResetPulseFragmentBinding;
import com.melmeto.databinding.DeviceTroubleshootingTakeATripFragmentBinding;
import com.melmeto.databinding.DocumentRowBinding;
import com.melmeto.databinding.DocumentsActivityBinding;
import com.melmeto.databinding.DtcOverviewCardBinding;
import com.melmeto.databinding.ErrorOverviewCardBinding;
import com.melmeto.databinding.ExpeditedClaimsOverviewCardBinding;
import com.melmeto.databinding.FragmentHelpCenterBinding;
import com.melmeto.databinding.FragmentHelpCenterFrequentQuestionsBinding;
import com.melmeto.databinding.FragmentHelpCenterSendMessageBinding;
import com.melmeto.databinding.FragmentHelpCenterSendMessageConfirmationBinding;
import com.melmeto.databinding.GlobalSettingsActivityBinding;
import com.melmeto.databinding.GlobalSettingsFragmentBinding;
import com.melmeto.databinding.HelpCenterRowBinding;
import com.melmeto.databinding.IncludeClaimDetailsVehicleContactBinding;
import com.melmeto.databinding.IncludeClaimDetailsVehicleRentalBinding;
import com.melmeto.databinding.IncludeEditPolicyBinding;
import com.melmeto.databinding.IncludePayoutDirectDepositBinding;
import com.melmeto.databinding.InsuranceFragmentBinding;
import com.melmeto.databinding.LoadingOverviewCardBinding;
import com.melmeto.databinding.LocationHeaderOverviewCardBinding;
import com.melmeto.databinding.MileageBudgetFragmentBinding;
import com.melmeto.databinding.MileageBudgetOverviewCardBinding;
import com.melmeto.databinding.MileagePromoOverviewCardBinding;
import com.melmeto.databinding.NeedPaymentInfoOverviewCardBinding;
import com.melmeto.databinding.NonExpeditedClaimsOverviewCardBinding;
import com.melmeto.databinding.PaymentProcessedOverviewCardBinding;
import com.melmeto.databinding.PaymentProcessingOverviewCardBinding;
import com.melmeto.databinding.PayoutMethodRadioButtonBinding;
import com.melmeto.databinding.PhotoCollectionCameraActivityBinding;
import com.melmeto.databinding.PhotoCollectionCompleteFragmentBinding;
import com.melmeto.databinding.PhotoCollectionErrorFragmentBinding;
import com.melmeto.databinding.PhotoCollectionIntroFragmentBinding;
import com.melmeto.databinding.PhotoCollectionOverviewCardBinding;
import com.melmeto.databinding.PhotoCollectionUploadFragmentBinding;
import com.melmeto.databinding.RecentActivityItemBinding;
import com.melmeto.databinding.ReferAFriendOverviewCardBinding;
import com.melmeto.databinding.ReferAFriendShareTakeoverBinding;
import com.melmeto.databinding.RenewalV1ContentCardBinding;
import com.melmeto.databinding.RenewalV1OverviewCardBinding;
import com.melmeto.databinding.RentalCarClassFragmentBinding;
import com.melmeto.databinding.RentalCarClassItemBinding;
import com.melmeto.databinding.RentalLocationItemViewBinding;
import com.melmeto.databinding.RentalLocationPickupDialogFragmentBinding;
import com.melmeto.databinding.RentalLocationSearchFragmentBinding;
import com.melmeto.databinding.RentalPickupLocationDialogBinding;
import com.melmeto.databinding.RentalPickupLocationItemBinding;
import com.melmeto.databinding.RentalRequestConfirmationFragmentBinding;
import com.melmeto.databinding.RentalReservationSummaryFragmentBinding;
import com.melmeto.databinding.RentalScheduleFragmentBinding;
import com.melmeto.databinding.RentalSearchOverviewCardBinding;
import com.melmeto.databinding.RepairOptOutConfirmedFragmentBinding;
import com.melmeto.databinding.RepairOptOutFragmentBinding;
import com.melmeto.databinding.RepairScheduleFragmentBinding;
import com.melmeto.databinding.RepairShopChooseOwnShopItemBinding;
import com.melmeto.databinding.RepairShopConfirmationFragmentBinding;
import com.melmeto.databinding.RepairShopDetailsFragmentBinding;
import com.melmeto.databinding.RepairShopDisclaimerFragmentBinding;
import com.melmeto.databinding.RepairShopItemViewBinding;
import com.melmeto.databinding.RepairShopMoreResultsItemBinding;
import com.melmeto.databinding.RepairShopOverviewCardBinding;
import com.melmeto.databinding.RepairShopSearchDialogFragmentBinding;
import com.melmeto.databinding.RepairShopSearchFragmentBinding;
import com.melmeto.databinding.RsaAssistanceFragmentBinding;
import com.melmeto.databinding.RsaCompletedFragmentBinding;
import com.melmeto.databinding.RsaContactFragmentBinding;
import com.melmeto.databinding.RsaDetailsFragmentBinding;
import com.melmeto.databinding.RsaGeocodeFragmentBinding;
import com.melmeto.databinding.RsaLocationFragmentBinding;
import com.melmeto.databinding.RsaSpinnerItemBinding;
import com.melmeto.databinding.RsaSubmitFragmentBinding;
import com.melmeto.databinding.RsaVehicleSelectionBinding;
import com.melmeto.databinding.RsaWelcomeFragmentBinding;
import com.melmeto.databinding.StreetSweepingOverviewCardBinding;
import com.melmeto.databinding.SwitchToPayoutConfirmationDialogBinding;
import com.melmeto.databinding.TdOverviewCardBinding;
import com.melmeto.databinding.TextFooterItemBinding;
import com.melmeto.databinding.TripDetailsFragmentBinding;
import com.melmeto.databinding.VehiclePolicyRowBinding;
import com.melmeto.databinding.VehicleSelectionSettingsSectionViewBinding;
import com.melmeto.databinding.VehicleSettingsItemViewBinding;
import com.melmeto.databinding.ViewBillingDetailsVehicleInfoBinding;
import com.melmeto.databinding.ViewRsaOptionsRadioButtonBinding;
import com.melmeto.databinding.ViewRsaSuboptionsRadioButtonBinding;
import com.melmeto.databinding.ViewRsaVsRadioButtonBinding;

/**
 * Package-private and keeps no per-instance data, so one instance gives the same answer for the
 * same arguments whatever calls came before. The three lookups do not call one another;
 * getLayoutId and getDataBinder share only a key space, the layout id constants named in their
 * case labels.
 */
class DataBinderMapper {
    /**
     * Package-visible compile-time constant set to 18. Because it is a static final int
     * initialised from a literal, Java copies the value into each place that reads it, so code
     * reading it must be recompiled to see a new value.
     */
    final static int TARGET_MIN_SDK = 18;
    /**
     * No-argument constructor with nothing to set up, because the class has no instance fields to
     * initialise.
     */
    public DataBinderMapper() {
    }
    /**
     * Chooses the binding class by exact layout id and returns what that class's static bind
     * returns. view and bindingComponent pass through unchanged to whichever bind runs, and at
     * most one bind runs per call. A null return means either that the id matched no case or that
     * the bind call itself gave null. Example: a layoutId equal to the activity_coverage constant
     * enters only the first case and returns ActivityCoverageBinding.bind(view, bindingComponent).
     */
    public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Starts as null so that an id with no case leaves the switch without any bind call and
        // comes back as null.
        ViewDataBinding result = null;
        // Case labels must be compile-time constants, so each com.melmeto.R.layout field named
        // here must be a constant int. No two of them may share a value.
        switch(layoutId) {
                // The cases run in layout-name order. Java matches a case label directly, so the
                // switch does not depend on that order. Keeping it still makes it easy to spot a
                // missing or repeated layout, or to compare this list with the tags in
                // getLayoutId.
                case com.melmeto.R.layout.activity_coverage:
                    // Every case passes the same two arguments; only the class whose bind is
                    // called differs. The assignment compiles only if each bind returns
                    // ViewDataBinding or a subtype of it, so a bind method with another return
                    // type fails here at compile time.
                    result = ActivityCoverageBinding.bind(view, bindingComponent);
                    // Each case ends in break. Without it, control would run on into the next case
                    // and overwrite result with another class's bind on the same view.
                    break;
                // activity_edit_policy and include_edit_policy, further down, share part of a name
                // but are distinct id constants. Each reaches only its own binding class, so the
                // id a caller passes decides which bind sees the view.
                case com.melmeto.R.layout.activity_edit_policy:
                    result = ActivityEditPolicyBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.activity_web_view:
                    result = ActivityWebViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.alert_general:
                    result = AlertGeneralBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.alert_refresh:
                    result = AlertRefreshBinding.bind(view, bindingComponent);
                    break;
                // Sorted under 'a' by its full name. It therefore sits well away from
                // claims_education_takeover even though both names end in education_takeover.
                case com.melmeto.R.layout.ava_education_takeover:
                    result = AvaEducationTakeoverBinding.bind(view, bindingComponent);
                    break;
                // Six beta layouts follow. become_beta_tester_controller comes before the beta_
                // names because "bec" sorts before "bet" ('c' before 't'), keeping the list in
                // plain character order.
                case com.melmeto.R.layout.become_beta_tester_controller:
                    result = BecomeBetaTesterControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.beta_control_controller:
                    result = BetaControlControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.beta_enable_location_controller:
                    result = BetaEnableLocationControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.beta_enroll_controller:
                    result = BetaEnrollControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.beta_testing_settings_item_view:
                    result = BetaTestingSettingsItemViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.beta_tos_controller:
                    result = BetaTosControllerBinding.bind(view, bindingComponent);
                    break;
                // billing_details_activity and billing_overview_card are separate ids.
                // view_billing_details_vehicle_info starts with view_, so it sorts near the end of
                // the list, not here.
                case com.melmeto.R.layout.billing_details_activity:
                    result = BillingDetailsActivityBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.billing_overview_card:
                    result = BillingOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // Four car_health_ layouts. car_health_view sorts last of them because 'v' comes
                // after 'a', 'c' and 'd', the first letters after the shared car_health_ prefix.
                case com.melmeto.R.layout.car_health_awesome_state_view:
                    result = CarHealthAwesomeStateViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.car_health_code_view:
                    result = CarHealthCodeViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.car_health_detail_view:
                    result = CarHealthDetailViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.car_health_view:
                    result = CarHealthViewBinding.bind(view, bindingComponent);
                    break;
                // The claim_ layouts come before the claims_ ones because '_' (95) sorts before
                // 's' (115) in character order. That is why, for example, claim_row_item_button is
                // listed before claims_education_overview_card.
                case com.melmeto.R.layout.claim_coverage_item:
                    result = ClaimCoverageItemBinding.bind(view, bindingComponent);
                    break;
                // Twelve claim_details_ layouts run from here through
                // claim_details_vehicle_controller. A new one belongs among them in name order.
                // For a tag to resolve to it, its name also needs its own block in getLayoutId,
                // placed by hash value rather than by name.
                case com.melmeto.R.layout.claim_details_all_activity_controller:
                    result = ClaimDetailsAllActivityControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_controller:
                    result = ClaimDetailsControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_exposure_dialog:
                    result = ClaimDetailsExposureDialogBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_loading_controller:
                    result = ClaimDetailsLoadingControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_overview_controller:
                    result = ClaimDetailsOverviewControllerBinding.bind(view, bindingComponent);
                    break;
                // Six claim_details_repair_ layouts start here. Their ids are all distinct
                // constants, since Java rejects two case labels with the same value, so no two of
                // them can reach the same binding class.
                case com.melmeto.R.layout.claim_details_repair_assignment_status:
                    result = ClaimDetailsRepairAssignmentStatusBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_repair_calendar_event:
                    result = ClaimDetailsRepairCalendarEventBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_repair_learn_more_dialog:
                    result = ClaimDetailsRepairLearnMoreDialogBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_repair_message:
                    result = ClaimDetailsRepairMessageBinding.bind(view, bindingComponent);
                    break;
                // claim_details_repair_status and claim_details_repair_assignment_status differ
                // only by a middle word. Each id selects its own class, so a swapped id would hand
                // the view to the other class's bind.
                case com.melmeto.R.layout.claim_details_repair_status:
                    result = ClaimDetailsRepairStatusBinding.bind(view, bindingComponent);
                    break;
                // This dialog layout is a different id from switch_to_payout_confirmation_dialog
                // near the end of the list, even though both names contain switch_to_payout. Each
                // is matched by its own case.
                case com.melmeto.R.layout.claim_details_repair_switch_to_payout_dialog:
                    result = ClaimDetailsRepairSwitchToPayoutDialogBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_details_vehicle_controller:
                    result = ClaimDetailsVehicleControllerBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_expedited_badge_item:
                    result = ClaimExpeditedBadgeItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_item:
                    result = ClaimItemBinding.bind(view, bindingComponent);
                    break;
                // claim_row_item precedes claim_row_item_button because a name sorts before any
                // longer name that begins with it. The two are separate ids, and case matching
                // compares whole values, so one never reaches the other's class.
                case com.melmeto.R.layout.claim_row_item:
                    result = ClaimRowItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claim_row_item_button:
                    result = ClaimRowItemButtonBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_education_overview_card:
                    result = ClaimsEducationOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_education_pager_item:
                    result = ClaimsEducationPagerItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_education_takeover:
                    result = ClaimsEducationTakeoverBinding.bind(view, bindingComponent);
                    break;
                // Six claims_payout_ layouts follow. claims_payout_info_fragment precedes
                // claims_payout_info_question because "f" sorts before "q" after the shared
                // claims_payout_info_ prefix.
                case com.melmeto.R.layout.claims_payout_confirmation_fragment:
                    result = ClaimsPayoutConfirmationFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_payout_error_fragment:
                    result = ClaimsPayoutErrorFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_payout_find_bank_info_fragment:
                    result = ClaimsPayoutFindBankInfoFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_payout_info_fragment:
                    result = ClaimsPayoutInfoFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_payout_info_question:
                    result = ClaimsPayoutInfoQuestionBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.claims_payout_method_fragment:
                    result = ClaimsPayoutMethodFragmentBinding.bind(view, bindingComponent);
                    break;
                // common_question is its own layout, separate from claims_payout_info_question
                // above. Ids are matched as whole values, never by a shared word in the name.
                case com.melmeto.R.layout.common_question:
                    result = CommonQuestionBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.credit_card_settings_section_view:
                    result = CreditCardSettingsSectionViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.dandelion_overview_fragment:
                    result = DandelionOverviewFragmentBinding.bind(view, bindingComponent);
                    break;
                // Five device_troubleshooting_ layouts follow, each with its own id and binding
                // class, from check_pulse_light through take_a_trip.
                case com.melmeto.R.layout.device_troubleshooting_check_pulse_light_fragment:
                    result = DeviceTroubleshootingCheckPulseLightFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.device_troubleshooting_contact_us_fragment:
                    result = DeviceTroubleshootingContactUsFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.device_troubleshooting_guide_fragment:
                    result = DeviceTroubleshootingGuideFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.device_troubleshooting_reset_pulse_fragment:
                    result = DeviceTroubleshootingResetPulseFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.device_troubleshooting_take_a_trip_fragment:
                    result = DeviceTroubleshootingTakeATripFragmentBinding.bind(view, bindingComponent);
                    break;
                // document_row precedes documents_activity because '_' (95) sorts before 's'
                // (115), the same rule that puts claim_ before claims_.
                case com.melmeto.R.layout.document_row:
                    result = DocumentRowBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.documents_activity:
                    result = DocumentsActivityBinding.bind(view, bindingComponent);
                    break;
                // Layouts ending in _overview_card are not kept together. The list sorts by the
                // start of each name, so the 20 of them are spread from billing_overview_card to
                // td_overview_card.
                case com.melmeto.R.layout.dtc_overview_card:
                    result = DtcOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.error_overview_card:
                    result = ErrorOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.expedited_claims_overview_card:
                    result = ExpeditedClaimsOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // Four fragment_help_center layouts. The bare name comes first because a name
                // sorts before its longer extensions, and send_message precedes
                // send_message_confirmation for the same reason. help_center_row, which lacks the
                // fragment_ prefix, sorts under 'h'.
                case com.melmeto.R.layout.fragment_help_center:
                    result = FragmentHelpCenterBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.fragment_help_center_frequent_questions:
                    result = FragmentHelpCenterFrequentQuestionsBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.fragment_help_center_send_message:
                    result = FragmentHelpCenterSendMessageBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.fragment_help_center_send_message_confirmation:
                    result = FragmentHelpCenterSendMessageConfirmationBinding.bind(view, bindingComponent);
                    break;
                // global_settings_activity and global_settings_fragment share a prefix and differ
                // only in the last word, 'a' sorting before 'f'.
                case com.melmeto.R.layout.global_settings_activity:
                    result = GlobalSettingsActivityBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.global_settings_fragment:
                    result = GlobalSettingsFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.help_center_row:
                    result = HelpCenterRowBinding.bind(view, bindingComponent);
                    break;
                // Four include_ layouts follow. They are matched and bound through this switch
                // exactly like every other layout, by their own id and their own class.
                case com.melmeto.R.layout.include_claim_details_vehicle_contact:
                    result = IncludeClaimDetailsVehicleContactBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.include_claim_details_vehicle_rental:
                    result = IncludeClaimDetailsVehicleRentalBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.include_edit_policy:
                    result = IncludeEditPolicyBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.include_payout_direct_deposit:
                    result = IncludePayoutDirectDepositBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.insurance_fragment:
                    result = InsuranceFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.loading_overview_card:
                    result = LoadingOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.location_header_overview_card:
                    result = LocationHeaderOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // mileage_budget_fragment and mileage_budget_overview_card are separate ids. A
                // view inflated from one reaches only its own class, even though the names share
                // mileage_budget_.
                case com.melmeto.R.layout.mileage_budget_fragment:
                    result = MileageBudgetFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.mileage_budget_overview_card:
                    result = MileageBudgetOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.mileage_promo_overview_card:
                    result = MileagePromoOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.need_payment_info_overview_card:
                    result = NeedPaymentInfoOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.non_expedited_claims_overview_card:
                    result = NonExpeditedClaimsOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.payment_processed_overview_card:
                    result = PaymentProcessedOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.payment_processing_overview_card:
                    result = PaymentProcessingOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // payout_method_radio_button sorts under 'p', apart from
                // claims_payout_method_fragment and from the three view_rsa_ radio button layouts
                // at the end. Each has its own id and class.
                case com.melmeto.R.layout.payout_method_radio_button:
                    result = PayoutMethodRadioButtonBinding.bind(view, bindingComponent);
                    break;
                // Six photo_collection_ layouts follow, in name order from camera_activity to
                // upload_fragment. overview_card falls between intro_fragment and upload_fragment
                // because 'o' sorts between 'i' and 'u'.
                case com.melmeto.R.layout.photo_collection_camera_activity:
                    result = PhotoCollectionCameraActivityBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.photo_collection_complete_fragment:
                    result = PhotoCollectionCompleteFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.photo_collection_error_fragment:
                    result = PhotoCollectionErrorFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.photo_collection_intro_fragment:
                    result = PhotoCollectionIntroFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.photo_collection_overview_card:
                    result = PhotoCollectionOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.photo_collection_upload_fragment:
                    result = PhotoCollectionUploadFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.recent_activity_item:
                    result = RecentActivityItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.refer_a_friend_overview_card:
                    result = ReferAFriendOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.refer_a_friend_share_takeover:
                    result = ReferAFriendShareTakeoverBinding.bind(view, bindingComponent);
                    break;
                // renewal_v1_content_card precedes renewal_v1_overview_card because 'c' sorts
                // before 'o'. The digit in the names is part of each name, and the two ids are
                // matched separately.
                case com.melmeto.R.layout.renewal_v1_content_card:
                    result = RenewalV1ContentCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.renewal_v1_overview_card:
                    result = RenewalV1OverviewCardBinding.bind(view, bindingComponent);
                    break;
                // Eleven rental_ layouts run from here through rental_search_overview_card.
                // rental_car_class_fragment precedes rental_car_class_item because 'f' sorts
                // before 'i'.
                case com.melmeto.R.layout.rental_car_class_fragment:
                    result = RentalCarClassFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_car_class_item:
                    result = RentalCarClassItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_location_item_view:
                    result = RentalLocationItemViewBinding.bind(view, bindingComponent);
                    break;
                // rental_location_pickup_dialog_fragment and rental_pickup_location_dialog use the
                // same words in a different order. They are two ids with two binding classes, so
                // confusing them selects the other class's bind.
                case com.melmeto.R.layout.rental_location_pickup_dialog_fragment:
                    result = RentalLocationPickupDialogFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_location_search_fragment:
                    result = RentalLocationSearchFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_pickup_location_dialog:
                    result = RentalPickupLocationDialogBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_pickup_location_item:
                    result = RentalPickupLocationItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_request_confirmation_fragment:
                    result = RentalRequestConfirmationFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_reservation_summary_fragment:
                    result = RentalReservationSummaryFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_schedule_fragment:
                    result = RentalScheduleFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rental_search_overview_card:
                    result = RentalSearchOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // Twelve repair_ layouts follow. repair_opt_out_confirmed_fragment precedes
                // repair_opt_out_fragment because 'c' sorts before 'f' after the shared
                // repair_opt_out_ prefix.
                case com.melmeto.R.layout.repair_opt_out_confirmed_fragment:
                    result = RepairOptOutConfirmedFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_opt_out_fragment:
                    result = RepairOptOutFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_schedule_fragment:
                    result = RepairScheduleFragmentBinding.bind(view, bindingComponent);
                    break;
                // The nine repair_shop_ layouts start here. repair_schedule_fragment precedes them
                // because "sc" sorts before "sh".
                case com.melmeto.R.layout.repair_shop_choose_own_shop_item:
                    result = RepairShopChooseOwnShopItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_confirmation_fragment:
                    result = RepairShopConfirmationFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_details_fragment:
                    result = RepairShopDetailsFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_disclaimer_fragment:
                    result = RepairShopDisclaimerFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_item_view:
                    result = RepairShopItemViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_more_results_item:
                    result = RepairShopMoreResultsItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_overview_card:
                    result = RepairShopOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // repair_shop_search_dialog_fragment precedes repair_shop_search_fragment because
                // 'd' sorts before 'f'. The names differ by one word, but each id reaches only its
                // own binding class.
                case com.melmeto.R.layout.repair_shop_search_dialog_fragment:
                    result = RepairShopSearchDialogFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.repair_shop_search_fragment:
                    result = RepairShopSearchFragmentBinding.bind(view, bindingComponent);
                    break;
                // Ten rsa_ layouts follow. Most end in _fragment, but rsa_spinner_item and
                // rsa_vehicle_selection do not. The rsa_ prefix is not what selects the class
                // here; only the exact id does.
                case com.melmeto.R.layout.rsa_assistance_fragment:
                    result = RsaAssistanceFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_completed_fragment:
                    result = RsaCompletedFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_contact_fragment:
                    result = RsaContactFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_details_fragment:
                    result = RsaDetailsFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_geocode_fragment:
                    result = RsaGeocodeFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_location_fragment:
                    result = RsaLocationFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_spinner_item:
                    result = RsaSpinnerItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_submit_fragment:
                    result = RsaSubmitFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_vehicle_selection:
                    result = RsaVehicleSelectionBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.rsa_welcome_fragment:
                    result = RsaWelcomeFragmentBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.street_sweeping_overview_card:
                    result = StreetSweepingOverviewCardBinding.bind(view, bindingComponent);
                    break;
                // switch_to_payout_confirmation_dialog sorts under 's' and is a different id from
                // claim_details_repair_switch_to_payout_dialog further up.
                case com.melmeto.R.layout.switch_to_payout_confirmation_dialog:
                    result = SwitchToPayoutConfirmationDialogBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.td_overview_card:
                    result = TdOverviewCardBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.text_footer_item:
                    result = TextFooterItemBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.trip_details_fragment:
                    result = TripDetailsFragmentBinding.bind(view, bindingComponent);
                    break;
                // Three vehicle_ layouts follow. vehicle_policy_row precedes the two settings
                // layouts because 'p' sorts before 's'.
                case com.melmeto.R.layout.vehicle_policy_row:
                    result = VehiclePolicyRowBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.vehicle_selection_settings_section_view:
                    result = VehicleSelectionSettingsSectionViewBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.vehicle_settings_item_view:
                    result = VehicleSettingsItemViewBinding.bind(view, bindingComponent);
                    break;
                // Four view_ layouts end the list: one billing layout and three view_rsa_ radio
                // button layouts. They sort under 'v' by their full names, not next to the billing
                // or rsa groups.
                case com.melmeto.R.layout.view_billing_details_vehicle_info:
                    result = ViewBillingDetailsVehicleInfoBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.view_rsa_options_radio_button:
                    result = ViewRsaOptionsRadioButtonBinding.bind(view, bindingComponent);
                    break;
                case com.melmeto.R.layout.view_rsa_suboptions_radio_button:
                    result = ViewRsaSuboptionsRadioButtonBinding.bind(view, bindingComponent);
                    break;
                // Last case; a layout whose name sorts after this one goes below it. Any id that
                // matches none of the labels skips the whole switch, leaving result null.
                case com.melmeto.R.layout.view_rsa_vs_radio_button:
                    result = ViewRsaVsRadioButtonBinding.bind(view, bindingComponent);
                    break;
        }
        // result holds either the one bind result chosen above or the initial null.
        return result;
    }
    /**
     * Variant taking an array of views. It returns null for every layoutId and calls no bind
     * method, so none of the layouts above is bound through this overload.
     */
    ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] view, int layoutId) {
        return null;
    }
    /**
     * Maps a tag string to a layout id by exact, case-sensitive comparison against fixed strings.
     * Each string starts with "layout/" and ends with "_0". Example: "layout/claim_item_0" returns
     * the claim_item id, while "layout/claim_item_1", "claim_item_0" and "Layout/claim_item_0"
     * return 0. Even if one of those hashed to a listed label, the equals check under that label
     * would fail.
     */
    int getLayoutId(String tag) {
        // Checked before hashCode, which would throw NullPointerException on null. A null tag gets
        // the same 0 as an unknown tag, so the return value alone cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Match on the tag's hash first, then confirm with equals to rule out collisions.
        final int code = tag.hashCode();
        // Each label must be the String.hashCode of the string tested under it; a wrong label
        // makes that tag unreachable, and it would return 0. Java rejects duplicate case labels,
        // so no two tags here share a hash. A new tag whose hash matched an existing label would
        // need a second if inside that block, not a new case.
        switch(code) {
            // Labels run in ascending numeric order, from the most negative value to the largest
            // positive one. The switch does not need that order, but it makes it quick to see
            // whether a hash is already in use before a block is added.
            case -2132220434: {
                // A matching hash alone does not prove the tag is this one. A different string
                // with the same hash would land here too, and this equals keeps such a string from
                // being taken for the claim_details_overview_controller tag.
                if(tag.equals("layout/claim_details_overview_controller_0")) {
                    return com.melmeto.R.layout.claim_details_overview_controller;
                }
                // When the hash matched but the string did not, break leaves the switch and
                // control reaches the final return 0. Without it, the next block's equals would
                // run and fail as well: same result, extra comparisons.
                break;
            }
            case -2130646805: {
                if(tag.equals("layout/photo_collection_camera_activity_0")) {
                    return com.melmeto.R.layout.photo_collection_camera_activity;
                }
                break;
            }
            // The tag for claim_row_item_button sits far from the one for claim_row_item (near the
            // end of the switch), because blocks are placed by hash value. Two names that share a
            // prefix can have unrelated hashes.
            case -2123087038: {
                if(tag.equals("layout/claim_row_item_button_0")) {
                    return com.melmeto.R.layout.claim_row_item_button;
                }
                break;
            }
            case -2112531130: {
                if(tag.equals("layout/rsa_vehicle_selection_0")) {
                    return com.melmeto.R.layout.rsa_vehicle_selection;
                }
                break;
            }
            case -1975388052: {
                if(tag.equals("layout/document_row_0")) {
                    return com.melmeto.R.layout.document_row;
                }
                break;
            }
            case -1964852614: {
                if(tag.equals("layout/claim_details_all_activity_controller_0")) {
                    return com.melmeto.R.layout.claim_details_all_activity_controller;
                }
                break;
            }
            case -1959862097: {
                if(tag.equals("layout/renewal_v1_overview_card_0")) {
                    return com.melmeto.R.layout.renewal_v1_overview_card;
                }
                break;
            }
            case -1887003283: {
                if(tag.equals("layout/claims_education_overview_card_0")) {
                    return com.melmeto.R.layout.claims_education_overview_card;
                }
                break;
            }
            case -1862957421: {
                if(tag.equals("layout/trip_details_fragment_0")) {
                    return com.melmeto.R.layout.trip_details_fragment;
                }
                break;
            }
            case -1850778521: {
                if(tag.equals("layout/rsa_location_fragment_0")) {
                    return com.melmeto.R.layout.rsa_location_fragment;
                }
                break;
            }
            case -1812136955: {
                if(tag.equals("layout/global_settings_activity_0")) {
                    return com.melmeto.R.layout.global_settings_activity;
                }
                break;
            }
            case -1800823522: {
                if(tag.equals("layout/beta_tos_controller_0")) {
                    return com.melmeto.R.layout.beta_tos_controller;
                }
                break;
            }
            case -1780493079: {
                if(tag.equals("layout/repair_shop_disclaimer_fragment_0")) {
                    return com.melmeto.R.layout.repair_shop_disclaimer_fragment;
                }
                break;
            }
            case -1739207492: {
                if(tag.equals("layout/repair_shop_search_fragment_0")) {
                    return com.melmeto.R.layout.repair_shop_search_fragment;
                }
                break;
            }
            case -1737417631: {
                if(tag.equals("layout/mileage_budget_fragment_0")) {
                    return com.melmeto.R.layout.mileage_budget_fragment;
                }
                break;
            }
            case -1717072200: {
                if(tag.equals("layout/payment_processed_overview_card_0")) {
                    return com.melmeto.R.layout.payment_processed_overview_card;
                }
                break;
            }
            case -1702776245: {
                if(tag.equals("layout/repair_opt_out_confirmed_fragment_0")) {
                    return com.melmeto.R.layout.repair_opt_out_confirmed_fragment;
                }
                break;
            }
            case -1686182209: {
                if(tag.equals("layout/beta_testing_settings_item_view_0")) {
                    return com.melmeto.R.layout.beta_testing_settings_item_view;
                }
                break;
            }
            case -1657775192: {
                if(tag.equals("layout/view_billing_details_vehicle_info_0")) {
                    return com.melmeto.R.layout.view_billing_details_vehicle_info;
                }
                break;
            }
            case -1656643097: {
                if(tag.equals("layout/mileage_budget_overview_card_0")) {
                    return com.melmeto.R.layout.mileage_budget_overview_card;
                }
                break;
            }
            case -1582491782: {
                if(tag.equals("layout/location_header_overview_card_0")) {
                    return com.melmeto.R.layout.location_header_overview_card;
                }
                break;
            }
            case -1561953540: {
                if(tag.equals("layout/repair_schedule_fragment_0")) {
                    return com.melmeto.R.layout.repair_schedule_fragment;
                }
                break;
            }
            // The tags for rental_location_pickup_dialog_fragment and
            // rental_pickup_location_dialog (next block but one) use the same words in different
            // orders. equals compares every character, so each tag returns only its own layout
            // constant.
            case -1551648631: {
                if(tag.equals("layout/rental_location_pickup_dialog_fragment_0")) {
                    return com.melmeto.R.layout.rental_location_pickup_dialog_fragment;
                }
                break;
            }
            case -1550079427: {
                if(tag.equals("layout/repair_shop_search_dialog_fragment_0")) {
                    return com.melmeto.R.layout.repair_shop_search_dialog_fragment;
                }
                break;
            }
            case -1522916463: {
                if(tag.equals("layout/become_beta_tester_controller_0")) {
                    return com.melmeto.R.layout.become_beta_tester_controller;
                }
                break;
            }
            case -1516326680: {
                if(tag.equals("layout/claim_details_repair_assignment_status_0")) {
                    return com.melmeto.R.layout.claim_details_repair_assignment_status;
                }
                break;
            }
            case -1474493162: {
                if(tag.equals("layout/rental_pickup_location_dialog_0")) {
                    return com.melmeto.R.layout.rental_pickup_location_dialog;
                }
                break;
            }
            case -1396241138: {
                if(tag.equals("layout/rental_location_item_view_0")) {
                    return com.melmeto.R.layout.rental_location_item_view;
                }
                break;
            }
            case -1395775725: {
                if(tag.equals("layout/rental_schedule_fragment_0")) {
                    return com.melmeto.R.layout.rental_schedule_fragment;
                }
                break;
            }
            case -1358985921: {
                if(tag.equals("layout/claims_payout_find_bank_info_fragment_0")) {
                    return com.melmeto.R.layout.claims_payout_find_bank_info_fragment;
                }
                break;
            }
            case -1356298438: {
                if(tag.equals("layout/help_center_row_0")) {
                    return com.melmeto.R.layout.help_center_row;
                }
                break;
            }
            case -1306158218: {
                if(tag.equals("layout/dtc_overview_card_0")) {
                    return com.melmeto.R.layout.dtc_overview_card;
                }
                break;
            }
            case -1253193453: {
                if(tag.equals("layout/claim_coverage_item_0")) {
                    return com.melmeto.R.layout.claim_coverage_item;
                }
                break;
            }
            case -1234238749: {
                if(tag.equals("layout/fragment_help_center_frequent_questions_0")) {
                    return com.melmeto.R.layout.fragment_help_center_frequent_questions;
                }
                break;
            }
            case -1227253865: {
                if(tag.equals("layout/fragment_help_center_send_message_0")) {
                    return com.melmeto.R.layout.fragment_help_center_send_message;
                }
                break;
            }
            case -1191198234: {
                if(tag.equals("layout/claims_education_takeover_0")) {
                    return com.melmeto.R.layout.claims_education_takeover;
                }
                break;
            }
            case -1150014140: {
                if(tag.equals("layout/rental_location_search_fragment_0")) {
                    return com.melmeto.R.layout.rental_location_search_fragment;
                }
                break;
            }
            case -1141200434: {
                if(tag.equals("layout/rsa_spinner_item_0")) {
                    return com.melmeto.R.layout.rsa_spinner_item;
                }
                break;
            }
            case -1131699554: {
                if(tag.equals("layout/billing_overview_card_0")) {
                    return com.melmeto.R.layout.billing_overview_card;
                }
                break;
            }
            case -1118591354: {
                if(tag.equals("layout/repair_shop_item_view_0")) {
                    return com.melmeto.R.layout.repair_shop_item_view;
                }
                break;
            }
            case -1097077143: {
                if(tag.equals("layout/claims_payout_method_fragment_0")) {
                    return com.melmeto.R.layout.claims_payout_method_fragment;
                }
                break;
            }
            case -1094392028: {
                if(tag.equals("layout/rsa_submit_fragment_0")) {
                    return com.melmeto.R.layout.rsa_submit_fragment;
                }
                break;
            }
            case -1081221628: {
                if(tag.equals("layout/rsa_assistance_fragment_0")) {
                    return com.melmeto.R.layout.rsa_assistance_fragment;
                }
                break;
            }
            case -912772827: {
                if(tag.equals("layout/beta_enable_location_controller_0")) {
                    return com.melmeto.R.layout.beta_enable_location_controller;
                }
                break;
            }
            case -762734869: {
                if(tag.equals("layout/refer_a_friend_share_takeover_0")) {
                    return com.melmeto.R.layout.refer_a_friend_share_takeover;
                }
                break;
            }
            case -706218044: {
                if(tag.equals("layout/alert_refresh_0")) {
                    return com.melmeto.R.layout.alert_refresh;
                }
                break;
            }
            case -646611477: {
                if(tag.equals("layout/repair_opt_out_fragment_0")) {
                    return com.melmeto.R.layout.repair_opt_out_fragment;
                }
                break;
            }
            case -631955706: {
                if(tag.equals("layout/global_settings_fragment_0")) {
                    return com.melmeto.R.layout.global_settings_fragment;
                }
                break;
            }
            case -547900359: {
                if(tag.equals("layout/beta_control_controller_0")) {
                    return com.melmeto.R.layout.beta_control_controller;
                }
                break;
            }
            case -508965556: {
                if(tag.equals("layout/claim_details_exposure_dialog_0")) {
                    return com.melmeto.R.layout.claim_details_exposure_dialog;
                }
                break;
            }
            case -507116282: {
                if(tag.equals("layout/rental_search_overview_card_0")) {
                    return com.melmeto.R.layout.rental_search_overview_card;
                }
                break;
            }
            case -477774825: {
                if(tag.equals("layout/claim_details_repair_calendar_event_0")) {
                    return com.melmeto.R.layout.claim_details_repair_calendar_event;
                }
                break;
            }
            case -428300326: {
                if(tag.equals("layout/device_troubleshooting_contact_us_fragment_0")) {
                    return com.melmeto.R.layout.device_troubleshooting_contact_us_fragment;
                }
                break;
            }
            case -402218738: {
                if(tag.equals("layout/claims_payout_error_fragment_0")) {
                    return com.melmeto.R.layout.claims_payout_error_fragment;
                }
                break;
            }
            case -351485272: {
                if(tag.equals("layout/switch_to_payout_confirmation_dialog_0")) {
                    return com.melmeto.R.layout.switch_to_payout_confirmation_dialog;
                }
                break;
            }
            case -336477634: {
                if(tag.equals("layout/credit_card_settings_section_view_0")) {
                    return com.melmeto.R.layout.credit_card_settings_section_view;
                }
                break;
            }
            case -288526467: {
                if(tag.equals("layout/td_overview_card_0")) {
                    return com.melmeto.R.layout.td_overview_card;
                }
                break;
            }
            case -285788395: {
                if(tag.equals("layout/claims_payout_confirmation_fragment_0")) {
                    return com.melmeto.R.layout.claims_payout_confirmation_fragment;
                }
                break;
            }
            // "layout/fragment_help_center_0" must match exactly. A longer tag such as
            // "layout/fragment_help_center_send_message_0" does not match this block by prefix; it
            // has its own block under its own hash.
            case -257314086: {
                if(tag.equals("layout/fragment_help_center_0")) {
                    return com.melmeto.R.layout.fragment_help_center;
                }
                break;
            }
            case -249392172: {
                if(tag.equals("layout/view_rsa_suboptions_radio_button_0")) {
                    return com.melmeto.R.layout.view_rsa_suboptions_radio_button;
                }
                break;
            }
            case -240515237: {
                if(tag.equals("layout/repair_shop_more_results_item_0")) {
                    return com.melmeto.R.layout.repair_shop_more_results_item;
                }
                break;
            }
            case -229540628: {
                if(tag.equals("layout/claim_details_repair_switch_to_payout_dialog_0")) {
                    return com.melmeto.R.layout.claim_details_repair_switch_to_payout_dialog;
                }
                break;
            }
            case -111709928: {
                if(tag.equals("layout/photo_collection_overview_card_0")) {
                    return com.melmeto.R.layout.photo_collection_overview_card;
                }
                break;
            }
            case -59347139: {
                if(tag.equals("layout/mileage_promo_overview_card_0")) {
                    return com.melmeto.R.layout.mileage_promo_overview_card;
                }
                break;
            }
            case -53458427: {
                if(tag.equals("layout/rental_request_confirmation_fragment_0")) {
                    return com.melmeto.R.layout.rental_request_confirmation_fragment;
                }
                break;
            }
            // Negative labels end above and positive ones start here. String.hashCode is a 32-bit
            // int that wraps on overflow, so tags of any length can hash to either sign. The sign
            // says nothing about the layout.
            case 17948277: {
                if(tag.equals("layout/claim_details_loading_controller_0")) {
                    return com.melmeto.R.layout.claim_details_loading_controller;
                }
                break;
            }
            case 33341279: {
                if(tag.equals("layout/loading_overview_card_0")) {
                    return com.melmeto.R.layout.loading_overview_card;
                }
                break;
            }
            case 88352923: {
                if(tag.equals("layout/text_footer_item_0")) {
                    return com.melmeto.R.layout.text_footer_item;
                }
                break;
            }
            case 101840538: {
                if(tag.equals("layout/claims_education_pager_item_0")) {
                    return com.melmeto.R.layout.claims_education_pager_item;
                }
                break;
            }
            case 109771994: {
                if(tag.equals("layout/repair_shop_details_fragment_0")) {
                    return com.melmeto.R.layout.repair_shop_details_fragment;
                }
                break;
            }
            case 115165522: {
                if(tag.equals("layout/claim_details_controller_0")) {
                    return com.melmeto.R.layout.claim_details_controller;
                }
                break;
            }
            case 145301137: {
                if(tag.equals("layout/alert_general_0")) {
                    return com.melmeto.R.layout.alert_general;
                }
                break;
            }
            case 156039501: {
                if(tag.equals("layout/device_troubleshooting_guide_fragment_0")) {
                    return com.melmeto.R.layout.device_troubleshooting_guide_fragment;
                }
                break;
            }
            case 161805052: {
                if(tag.equals("layout/claims_payout_info_fragment_0")) {
                    return com.melmeto.R.layout.claims_payout_info_fragment;
                }
                break;
            }
            case 163675394: {
                if(tag.equals("layout/rsa_details_fragment_0")) {
                    return com.melmeto.R.layout.rsa_details_fragment;
                }
                break;
            }
            case 212666806: {
                if(tag.equals("layout/vehicle_policy_row_0")) {
                    return com.melmeto.R.layout.vehicle_policy_row;
                }
                break;
            }
            // This label and the next one are close in value but belong to unrelated layouts.
            // Neighbouring blocks in this switch share nothing beyond the order of their hashes.
            case 246565141: {
                if(tag.equals("layout/car_health_code_view_0")) {
                    return com.melmeto.R.layout.car_health_code_view;
                }
                break;
            }
            case 246947078: {
                if(tag.equals("layout/rsa_geocode_fragment_0")) {
                    return com.melmeto.R.layout.rsa_geocode_fragment;
                }
                break;
            }
            case 287276785: {
                if(tag.equals("layout/car_health_detail_view_0")) {
                    return com.melmeto.R.layout.car_health_detail_view;
                }
                break;
            }
            case 334160619: {
                if(tag.equals("layout/error_overview_card_0")) {
                    return com.melmeto.R.layout.error_overview_card;
                }
                break;
            }
            case 345693955: {
                if(tag.equals("layout/photo_collection_intro_fragment_0")) {
                    return com.melmeto.R.layout.photo_collection_intro_fragment;
                }
                break;
            }
            case 360949003: {
                if(tag.equals("layout/repair_shop_overview_card_0")) {
                    return com.melmeto.R.layout.repair_shop_overview_card;
                }
                break;
            }
            case 364634082: {
                if(tag.equals("layout/rsa_welcome_fragment_0")) {
                    return com.melmeto.R.layout.rsa_welcome_fragment;
                }
                break;
            }
            case 384390588: {
                if(tag.equals("layout/view_rsa_options_radio_button_0")) {
                    return com.melmeto.R.layout.view_rsa_options_radio_button;
                }
                break;
            }
            case 417622369: {
                if(tag.equals("layout/claim_expedited_badge_item_0")) {
                    return com.melmeto.R.layout.claim_expedited_badge_item;
                }
                break;
            }
            case 452285619: {
                if(tag.equals("layout/need_payment_info_overview_card_0")) {
                    return com.melmeto.R.layout.need_payment_info_overview_card;
                }
                break;
            }
            case 454767097: {
                if(tag.equals("layout/payment_processing_overview_card_0")) {
                    return com.melmeto.R.layout.payment_processing_overview_card;
                }
                break;
            }
            case 510868043: {
                if(tag.equals("layout/claim_details_repair_message_0")) {
                    return com.melmeto.R.layout.claim_details_repair_message;
                }
                break;
            }
            case 539273871: {
                if(tag.equals("layout/non_expedited_claims_overview_card_0")) {
                    return com.melmeto.R.layout.non_expedited_claims_overview_card;
                }
                break;
            }
            // Worked example: for "layout/claim_item_0", the switch jumps straight to the block
            // holding that string. equals succeeds, and the claim_item layout constant is returned
            // without any other comparison being made.
            case 564728364: {
                if(tag.equals("layout/claim_item_0")) {
                    return com.melmeto.R.layout.claim_item;
                }
                break;
            }
            case 570730664: {
                if(tag.equals("layout/refer_a_friend_overview_card_0")) {
                    return com.melmeto.R.layout.refer_a_friend_overview_card;
                }
                break;
            }
            case 603958939: {
                if(tag.equals("layout/ava_education_takeover_0")) {
                    return com.melmeto.R.layout.ava_education_takeover;
                }
                break;
            }
            case 665431212: {
                if(tag.equals("layout/documents_activity_0")) {
                    return com.melmeto.R.layout.documents_activity;
                }
                break;
            }
            case 680530509: {
                if(tag.equals("layout/activity_edit_policy_0")) {
                    return com.melmeto.R.layout.activity_edit_policy;
                }
                break;
            }
            case 681576774: {
                if(tag.equals("layout/common_question_0")) {
                    return com.melmeto.R.layout.common_question;
                }
                break;
            }
            case 697109804: {
                if(tag.equals("layout/activity_web_view_0")) {
                    return com.melmeto.R.layout.activity_web_view;
                }
                break;
            }
            case 718446203: {
                if(tag.equals("layout/claim_details_repair_learn_more_dialog_0")) {
                    return com.melmeto.R.layout.claim_details_repair_learn_more_dialog;
                }
                break;
            }
            case 765456971: {
                if(tag.equals("layout/insurance_fragment_0")) {
                    return com.melmeto.R.layout.insurance_fragment;
                }
                break;
            }
            case 815243464: {
                if(tag.equals("layout/repair_shop_choose_own_shop_item_0")) {
                    return com.melmeto.R.layout.repair_shop_choose_own_shop_item;
                }
                break;
            }
            case 833555797: {
                if(tag.equals("layout/street_sweeping_overview_card_0")) {
                    return com.melmeto.R.layout.street_sweeping_overview_card;
                }
                break;
            }
            case 842397796: {
                if(tag.equals("layout/activity_coverage_0")) {
                    return com.melmeto.R.layout.activity_coverage;
                }
                break;
            }
            case 857872341: {
                if(tag.equals("layout/recent_activity_item_0")) {
                    return com.melmeto.R.layout.recent_activity_item;
                }
                break;
            }
            case 925718149: {
                if(tag.equals("layout/claim_details_vehicle_controller_0")) {
                    return com.melmeto.R.layout.claim_details_vehicle_controller;
                }
                break;
            }
            case 986283785: {
                if(tag.equals("layout/rental_car_class_fragment_0")) {
                    return com.melmeto.R.layout.rental_car_class_fragment;
                }
                break;
            }
            case 1024863936: {
                if(tag.equals("layout/device_troubleshooting_reset_pulse_fragment_0")) {
                    return com.melmeto.R.layout.device_troubleshooting_reset_pulse_fragment;
                }
                break;
            }
            case 1050720012: {
                if(tag.equals("layout/rental_car_class_item_0")) {
                    return com.melmeto.R.layout.rental_car_class_item;
                }
                break;
            }
            case 1078124705: {
                if(tag.equals("layout/vehicle_selection_settings_section_view_0")) {
                    return com.melmeto.R.layout.vehicle_selection_settings_section_view;
                }
                break;
            }
            case 1143053279: {
                if(tag.equals("layout/renewal_v1_content_card_0")) {
                    return com.melmeto.R.layout.renewal_v1_content_card;
                }
                break;
            }
            case 1285804546: {
                if(tag.equals("layout/include_claim_details_vehicle_contact_0")) {
                    return com.melmeto.R.layout.include_claim_details_vehicle_contact;
                }
                break;
            }
            case 1402750623: {
                if(tag.equals("layout/fragment_help_center_send_message_confirmation_0")) {
                    return com.melmeto.R.layout.fragment_help_center_send_message_confirmation;
                }
                break;
            }
            case 1404706905: {
                if(tag.equals("layout/rsa_completed_fragment_0")) {
                    return com.melmeto.R.layout.rsa_completed_fragment;
                }
                break;
            }
            // claim_row_item's tag is tested here by full equality.
            // "layout/claim_row_item_button_0" begins with the same characters up to "item", but
            // it differs in length and content, so it can only match its own block.
            case 1421285425: {
                if(tag.equals("layout/claim_row_item_0")) {
                    return com.melmeto.R.layout.claim_row_item;
                }
                break;
            }
            case 1446426670: {
                if(tag.equals("layout/device_troubleshooting_take_a_trip_fragment_0")) {
                    return com.melmeto.R.layout.device_troubleshooting_take_a_trip_fragment;
                }
                break;
            }
            case 1478222729: {
                if(tag.equals("layout/car_health_view_0")) {
                    return com.melmeto.R.layout.car_health_view;
                }
                break;
            }
            case 1527811942: {
                if(tag.equals("layout/billing_details_activity_0")) {
                    return com.melmeto.R.layout.billing_details_activity;
                }
                break;
            }
            case 1544153368: {
                if(tag.equals("layout/photo_collection_complete_fragment_0")) {
                    return com.melmeto.R.layout.photo_collection_complete_fragment;
                }
                break;
            }
            case 1559995806: {
                if(tag.equals("layout/vehicle_settings_item_view_0")) {
                    return com.melmeto.R.layout.vehicle_settings_item_view;
                }
                break;
            }
            case 1602951439: {
                if(tag.equals("layout/repair_shop_confirmation_fragment_0")) {
                    return com.melmeto.R.layout.repair_shop_confirmation_fragment;
                }
                break;
            }
            case 1635735267: {
                if(tag.equals("layout/rental_reservation_summary_fragment_0")) {
                    return com.melmeto.R.layout.rental_reservation_summary_fragment;
                }
                break;
            }
            case 1675105380: {
                if(tag.equals("layout/rsa_contact_fragment_0")) {
                    return com.melmeto.R.layout.rsa_contact_fragment;
                }
                break;
            }
            case 1678155664: {
                if(tag.equals("layout/photo_collection_upload_fragment_0")) {
                    return com.melmeto.R.layout.photo_collection_upload_fragment;
                }
                break;
            }
            case 1717318256: {
                if(tag.equals("layout/device_troubleshooting_check_pulse_light_fragment_0")) {
                    return com.melmeto.R.layout.device_troubleshooting_check_pulse_light_fragment;
                }
                break;
            }
            case 1730463637: {
                if(tag.equals("layout/view_rsa_vs_radio_button_0")) {
                    return com.melmeto.R.layout.view_rsa_vs_radio_button;
                }
                break;
            }
            case 1742482934: {
                if(tag.equals("layout/include_payout_direct_deposit_0")) {
                    return com.melmeto.R.layout.include_payout_direct_deposit;
                }
                break;
            }
            case 1749435411: {
                if(tag.equals("layout/car_health_awesome_state_view_0")) {
                    return com.melmeto.R.layout.car_health_awesome_state_view;
                }
                break;
            }
            case 1773307324: {
                if(tag.equals("layout/beta_enroll_controller_0")) {
                    return com.melmeto.R.layout.beta_enroll_controller;
                }
                break;
            }
            case 1789402748: {
                if(tag.equals("layout/include_edit_policy_0")) {
                    return com.melmeto.R.layout.include_edit_policy;
                }
                break;
            }
            case 1791302532: {
                if(tag.equals("layout/include_claim_details_vehicle_rental_0")) {
                    return com.melmeto.R.layout.include_claim_details_vehicle_rental;
                }
                break;
            }
            case 1813266194: {
                if(tag.equals("layout/claims_payout_info_question_0")) {
                    return com.melmeto.R.layout.claims_payout_info_question;
                }
                break;
            }
            case 1867863441: {
                if(tag.equals("layout/dandelion_overview_fragment_0")) {
                    return com.melmeto.R.layout.dandelion_overview_fragment;
                }
                break;
            }
            case 1921720161: {
                if(tag.equals("layout/rental_pickup_location_item_0")) {
                    return com.melmeto.R.layout.rental_pickup_location_item;
                }
                break;
            }
            case 1939633201: {
                if(tag.equals("layout/payout_method_radio_button_0")) {
                    return com.melmeto.R.layout.payout_method_radio_button;
                }
                break;
            }
            case 1970859485: {
                if(tag.equals("layout/expedited_claims_overview_card_0")) {
                    return com.melmeto.R.layout.expedited_claims_overview_card;
                }
                break;
            }
            case 2074360944: {
                if(tag.equals("layout/claim_details_repair_status_0")) {
                    return com.melmeto.R.layout.claim_details_repair_status;
                }
                break;
            }
            // Largest label, so it closes the ascending order. A new tag whose hash exceeds this
            // value belongs after this block if the order is to be kept.
            case 2106677735: {
                if(tag.equals("layout/photo_collection_error_fragment_0")) {
                    return com.melmeto.R.layout.photo_collection_error_fragment;
                }
                break;
            }
        }
        // Reached when the hash matched no label, or a label matched but equals failed. 0 is this
        // method's only miss value, the same as for a null tag.
        return 0;
    }
    /**
     * Returns the name stored at position id in InnerBrLookup.sKeys. The table holds 17 names, so
     * valid ids are 0 through 16. For example, id 0 gives "_all", 3 gives "code" and 16 gives
     * "viewModel", while 17 or -1 give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so a negative or too-large id yields null
        // instead of ArrayIndexOutOfBoundsException. Reading sKeys.length here is also the first
        // access to InnerBrLookup's static field on this path.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Keeping the table in a nested class delays building the array until a static field of
     * InnerBrLookup is first read. Java initialises a class on first access to such a field, not
     * when the enclosing class is loaded.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position is its id. After "_all" at 0, the names are in alphabetical order,
         * and '_' (95) sorting before 'a' (97) keeps "_all" first even in plain character order.
         * Inserting a name shifts every later id by one, so an id counted against the old order
         * would then return a different name.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"activity"
            ,"claimsPayoutModel"
            ,"code"
            ,"controller"
            ,"fragment"
            ,"isExpeditedBadgeVisible"
            ,"item"
            ,"itemModel"
            ,"location"
            ,"option"
            ,"snapshot"
            ,"suboption"
            ,"toolbarTitle"
            ,"vehicle"
            ,"vehiclePolicy"
            ,"viewModel"};
    }
}
