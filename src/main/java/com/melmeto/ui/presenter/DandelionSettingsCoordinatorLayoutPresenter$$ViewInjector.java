/*
 * Binds the settings presenter's view fields to views found in a layout and clears them again.
 * inject first lets the parent injector bind the fields it owns. It then looks up each id in
 * source through the finder, casts the result to the field's declared type and stores it on
 * target. reset runs the parent reset and then sets those same fields back to null. The two
 * methods mirror each other field for field, so a field added to one must be added to the other,
 * and inject must run before any presenter code reads a field.
 */
package com.melmeto.ui.presenter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.ui.layout.AnimatingLinearLayout;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

/**
 * T is bounded by the presenter so the fields can be written directly on it. That works because
 * the presenter declares those fields without an access modifier and both classes sit in the same
 * package. Making any bound field private would stop this class from compiling.
 */
public class DandelionSettingsCoordinatorLayoutPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter> extends com.melmeto.ui.presenter.BaseCoordinatorLayoutPresenter$$ViewInjector<T> {
  /**
   * source is the object the finder searches and target receives the views. The lookups follow the
   * screen's sections in order: hero, fuel type, street sweeping, engine codes, tag opt-out,
   * general vehicle details, device status, delivery and install progress, and mileage budget.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // The parent binding runs first, so fields declared on the base presenter are set before this
    // class adds its own. An exception there stops the method before any field below is touched.
    super.inject(finder, target, source);

    // One local is reused for every lookup; each found view is held only long enough to be cast
    // and stored on target.
    View view;
    // Every view here is required: findRequiredView throws when the id is missing from source, and
    // its message names the quoted field. A layout lacking any one of these ids cannot be bound at
    // all, and fields assigned before the failing lookup keep their values.
    view = (View) finder.findRequiredView(source, R.id.settings_layout_container, "field 'animatingLinearLayout'");
    // castView checks the found view against the field's type and reports the same quoted field on
    // a mismatch, so the view declared in the layout must be this class or a subclass of it.
    target.animatingLinearLayout = (AnimatingLinearLayout) finder.castView(view, R.id.settings_layout_container, "field 'animatingLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.hero_photo_switcher, "field 'viewSwitcher'");
    // The presenter toggles this switcher's displayed child between index 0 for a photo and index
    // 1 for the placeholder, so the switcher in the layout needs both children in that order.
    target.viewSwitcher = (ViewSwitcher) finder.castView(view, R.id.hero_photo_switcher, "field 'viewSwitcher'");
    view = (View) finder.findRequiredView(source, R.id.image_icon_hero_camera_no_photo, "field 'heroCameraIconNoPhoto'");
    // The hero icons and photo are cast to the app's MetroImageView, so a plain ImageView with
    // this id in the layout would fail the cast even though it finds a view.
    target.heroCameraIconNoPhoto = (MetroImageView) finder.castView(view, R.id.image_icon_hero_camera_no_photo, "field 'heroCameraIconNoPhoto'");
    view = (View) finder.findRequiredView(source, R.id.text_hero_caption_one_metric, "field 'heroCaption'");
    // The id and the field name differ here. The quoted description always uses the field name,
    // which is the name to search for when a binding error is reported.
    target.heroCaption = (MetroTextView) finder.castView(view, R.id.text_hero_caption_one_metric, "field 'heroCaption'");
    view = (View) finder.findRequiredView(source, R.id.image_icon_hero_camera, "field 'heroCameraIcon'");
    target.heroCameraIcon = (MetroImageView) finder.castView(view, R.id.image_icon_hero_camera, "field 'heroCameraIcon'");
    view = (View) finder.findRequiredView(source, R.id.image_car_photo, "field 'heroCarPhoto'");
    target.heroCarPhoto = (MetroImageView) finder.castView(view, R.id.image_car_photo, "field 'heroCarPhoto'");
    view = (View) finder.findRequiredView(source, R.id.radio_group_fuel_type, "field 'radioGroupFuelType'");
    // The presenter selects fuel buttons through the group's check method using the four button
    // ids below, so those buttons must be children of this group in the layout for a selection to
    // show.
    target.radioGroupFuelType = (RadioGroup) finder.castView(view, R.id.radio_group_fuel_type, "field 'radioGroupFuelType'");
    view = (View) finder.findRequiredView(source, R.id.radio_button_unleaded, "field 'radioButtonUnleaded'");
    target.radioButtonUnleaded = (RadioButton) finder.castView(view, R.id.radio_button_unleaded, "field 'radioButtonUnleaded'");
    view = (View) finder.findRequiredView(source, R.id.radio_button_mid_grade, "field 'radioButtonMidGrade'");
    target.radioButtonMidGrade = (RadioButton) finder.castView(view, R.id.radio_button_mid_grade, "field 'radioButtonMidGrade'");
    view = (View) finder.findRequiredView(source, R.id.radio_button_premium, "field 'radioButtonPremium'");
    target.radioButtonPremium = (RadioButton) finder.castView(view, R.id.radio_button_premium, "field 'radioButtonPremium'");
    view = (View) finder.findRequiredView(source, R.id.radio_button_diesel, "field 'radioButtonDiesel'");
    target.radioButtonDiesel = (RadioButton) finder.castView(view, R.id.radio_button_diesel, "field 'radioButtonDiesel'");
    view = (View) finder.findRequiredView(source, R.id.street_sweeping_notification_container, "field 'streetSweepingNotificationContainer'");
    target.streetSweepingNotificationContainer = (LinearLayout) finder.castView(view, R.id.street_sweeping_notification_container, "field 'streetSweepingNotificationContainer'");
    view = (View) finder.findRequiredView(source, R.id.street_sweeping_section_header, "field 'streetSweepingSectionHeader'");
    target.streetSweepingSectionHeader = (MetroTextView) finder.castView(view, R.id.street_sweeping_section_header, "field 'streetSweepingSectionHeader'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_ss_email, "field 'checkboxSsEmail'");
    // The presenter attaches one shared change listener to the three street-sweeping checkboxes,
    // and it reads all three fields on every change, so all three must be bound before that
    // listener runs.
    target.checkboxSsEmail = (CheckBox) finder.castView(view, R.id.checkbox_ss_email, "field 'checkboxSsEmail'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_ss_push, "field 'checkboxSsPush'");
    target.checkboxSsPush = (CheckBox) finder.castView(view, R.id.checkbox_ss_push, "field 'checkboxSsPush'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_ss_sms, "field 'checkboxSsSms'");
    target.checkboxSsSms = (CheckBox) finder.castView(view, R.id.checkbox_ss_sms, "field 'checkboxSsSms'");
    view = (View) finder.findRequiredView(source, R.id.engine_code_notification_container, "field 'engineCodeNotificationContainer'");
    target.engineCodeNotificationContainer = (LinearLayout) finder.castView(view, R.id.engine_code_notification_container, "field 'engineCodeNotificationContainer'");
    view = (View) finder.findRequiredView(source, R.id.engine_code_section_header, "field 'engineCodeSectionHeader'");
    target.engineCodeSectionHeader = (MetroTextView) finder.castView(view, R.id.engine_code_section_header, "field 'engineCodeSectionHeader'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_engine_code_email, "field 'checkboxEngineCodeEmail'");
    // The engine-code checkboxes are bound the same way as the street-sweeping ones, but the
    // presenter code shown attaches no listeners to them.
    target.checkboxEngineCodeEmail = (CheckBox) finder.castView(view, R.id.checkbox_engine_code_email, "field 'checkboxEngineCodeEmail'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_engine_code_push, "field 'checkboxEngineCodePush'");
    target.checkboxEngineCodePush = (CheckBox) finder.castView(view, R.id.checkbox_engine_code_push, "field 'checkboxEngineCodePush'");
    view = (View) finder.findRequiredView(source, R.id.checkbox_engine_code_sms, "field 'checkboxEngineCodeSms'");
    target.checkboxEngineCodeSms = (CheckBox) finder.castView(view, R.id.checkbox_engine_code_sms, "field 'checkboxEngineCodeSms'");
    view = (View) finder.findRequiredView(source, R.id.tag_opt_out_container, "field 'tagOptOutContainer'");
    target.tagOptOutContainer = (LinearLayout) finder.castView(view, R.id.tag_opt_out_container, "field 'tagOptOutContainer'");
    view = (View) finder.findRequiredView(source, R.id.settings_tag_opt_out_switch, "field 'tagOptOutSwitch'");
    // SwitchCompat comes from the support library, so the layout must declare that widget, or a
    // subclass of it, for this cast to pass.
    target.tagOptOutSwitch = (SwitchCompat) finder.castView(view, R.id.settings_tag_opt_out_switch, "field 'tagOptOutSwitch'");
    view = (View) finder.findRequiredView(source, R.id.general_root, "field 'generalRoot'");
    target.generalRoot = (LinearLayout) finder.castView(view, R.id.general_root, "field 'generalRoot'");
    view = (View) finder.findRequiredView(source, R.id.general_model, "field 'generalModel'");
    target.generalModel = (TextView) finder.castView(view, R.id.general_model, "field 'generalModel'");
    view = (View) finder.findRequiredView(source, R.id.general_vin_value, "field 'generalVinValue'");
    target.generalVinValue = (TextView) finder.castView(view, R.id.general_vin_value, "field 'generalVinValue'");
    view = (View) finder.findRequiredView(source, R.id.general_license_wrapper, "field 'generalLicenseViewSwitcher'");
    // The wrapper id is bound as a ViewSwitcher under a differently named field, so the layout
    // must declare it as a ViewSwitcher and not as a plain container.
    target.generalLicenseViewSwitcher = (ViewSwitcher) finder.castView(view, R.id.general_license_wrapper, "field 'generalLicenseViewSwitcher'");
    view = (View) finder.findRequiredView(source, R.id.general_license_button_edit, "field 'generalLicenseEditButton'");
    target.generalLicenseEditButton = (ImageView) finder.castView(view, R.id.general_license_button_edit, "field 'generalLicenseEditButton'");
    view = (View) finder.findRequiredView(source, R.id.general_license_button_save, "field 'generalLicenseSaveButton'");
    target.generalLicenseSaveButton = (ImageView) finder.castView(view, R.id.general_license_button_save, "field 'generalLicenseSaveButton'");
    view = (View) finder.findRequiredView(source, R.id.general_license_value, "field 'generalLicenseTextView'");
    target.generalLicenseTextView = (TextView) finder.castView(view, R.id.general_license_value, "field 'generalLicenseTextView'");
    view = (View) finder.findRequiredView(source, R.id.general_license_value_edit, "field 'generalLicenseEditText'");
    // The license value appears twice, as a read-only TextView and as an EditText, and each has
    // its own required id.
    target.generalLicenseEditText = (EditText) finder.castView(view, R.id.general_license_value_edit, "field 'generalLicenseEditText'");
    view = (View) finder.findRequiredView(source, R.id.device_status_container, "field 'deviceStatusContainer'");
    target.deviceStatusContainer = (LinearLayout) finder.castView(view, R.id.device_status_container, "field 'deviceStatusContainer'");
    view = (View) finder.findRequiredView(source, R.id.device_status_header, "field 'deviceStatusHeader'");
    target.deviceStatusHeader = (MetroTextView) finder.castView(view, R.id.device_status_header, "field 'deviceStatusHeader'");
    view = (View) finder.findRequiredView(source, R.id.device_status_text, "field 'deviceStatusText'");
    target.deviceStatusText = (MetroTextView) finder.castView(view, R.id.device_status_text, "field 'deviceStatusText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_delivered_container, "field 'pulseDeliveredContainer'");
    target.pulseDeliveredContainer = (LinearLayout) finder.castView(view, R.id.pulse_delivered_container, "field 'pulseDeliveredContainer'");
    view = (View) finder.findRequiredView(source, R.id.pulse_in_transit_container, "field 'pulseInTransitContainer'");
    target.pulseInTransitContainer = (LinearLayout) finder.castView(view, R.id.pulse_in_transit_container, "field 'pulseInTransitContainer'");
    view = (View) finder.findRequiredView(source, R.id.pulse_installing_container, "field 'pulseInstallingContainer'");
    target.pulseInstallingContainer = (LinearLayout) finder.castView(view, R.id.pulse_installing_container, "field 'pulseInstallingContainer'");
    view = (View) finder.findRequiredView(source, R.id.pulse_processing_container, "field 'pulseProcessingContainer'");
    target.pulseProcessingContainer = (LinearLayout) finder.castView(view, R.id.pulse_processing_container, "field 'pulseProcessingContainer'");
    view = (View) finder.findRequiredView(source, R.id.pulse_troubleshooting_container, "field 'pulseTroubleshootingContainer'");
    target.pulseTroubleshootingContainer = (LinearLayout) finder.castView(view, R.id.pulse_troubleshooting_container, "field 'pulseTroubleshootingContainer'");
    view = (View) finder.findRequiredView(source, R.id.pulse_installing_image, "field 'pulseInstallingImage'");
    target.pulseInstallingImage = (MetroImageView) finder.castView(view, R.id.pulse_installing_image, "field 'pulseInstallingImage'");
    view = (View) finder.findRequiredView(source, R.id.pulse_installing_text, "field 'pulseInstallingText'");
    target.pulseInstallingText = (MetroTextView) finder.castView(view, R.id.pulse_installing_text, "field 'pulseInstallingText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_delivered_header_text, "field 'pulseDeliveredHeaderText'");
    target.pulseDeliveredHeaderText = (MetroTextView) finder.castView(view, R.id.pulse_delivered_header_text, "field 'pulseDeliveredHeaderText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_delivered_sub_header_text, "field 'pulseDeliveredSubHeaderText'");
    target.pulseDeliveredSubHeaderText = (MetroTextView) finder.castView(view, R.id.pulse_delivered_sub_header_text, "field 'pulseDeliveredSubHeaderText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_delivered_button, "field 'pulseDeliveredButton'");
    // The pulse action buttons are bound as MetroTextView, not as a button type, so the layout
    // must declare them as that text view class for the cast to succeed.
    target.pulseDeliveredButton = (MetroTextView) finder.castView(view, R.id.pulse_delivered_button, "field 'pulseDeliveredButton'");
    view = (View) finder.findRequiredView(source, R.id.pulse_processing_progress_bar, "field 'pulseProcessingProgressBar'");
    // The processing and in-transit progress bars must be ProgressBar or a subclass of it in the
    // layout.
    target.pulseProcessingProgressBar = (ProgressBar) finder.castView(view, R.id.pulse_processing_progress_bar, "field 'pulseProcessingProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.pulse_processing_text, "field 'pulseProcessingText'");
    target.pulseProcessingText = (MetroTextView) finder.castView(view, R.id.pulse_processing_text, "field 'pulseProcessingText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_processing_button, "field 'pulseProcessingButton'");
    target.pulseProcessingButton = (MetroTextView) finder.castView(view, R.id.pulse_processing_button, "field 'pulseProcessingButton'");
    view = (View) finder.findRequiredView(source, R.id.pulse_in_transit_progress_bar, "field 'pulseInTransitProgressBar'");
    target.pulseInTransitProgressBar = (ProgressBar) finder.castView(view, R.id.pulse_in_transit_progress_bar, "field 'pulseInTransitProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.pulse_in_transit_text, "field 'pulseInTransitText'");
    target.pulseInTransitText = (MetroTextView) finder.castView(view, R.id.pulse_in_transit_text, "field 'pulseInTransitText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_in_transit_button, "field 'pulseInTransitButton'");
    target.pulseInTransitButton = (MetroTextView) finder.castView(view, R.id.pulse_in_transit_button, "field 'pulseInTransitButton'");
    view = (View) finder.findRequiredView(source, R.id.pulse_troubleshooting_image, "field 'pulseTroubleshootingImage'");
    target.pulseTroubleshootingImage = (MetroImageView) finder.castView(view, R.id.pulse_troubleshooting_image, "field 'pulseTroubleshootingImage'");
    view = (View) finder.findRequiredView(source, R.id.pulse_troubleshooting_text, "field 'pulseTroubleshootingText'");
    target.pulseTroubleshootingText = (MetroTextView) finder.castView(view, R.id.pulse_troubleshooting_text, "field 'pulseTroubleshootingText'");
    view = (View) finder.findRequiredView(source, R.id.pulse_troubleshoot_button, "field 'pulseTroubleshootButton'");
    target.pulseTroubleshootButton = (MetroTextView) finder.castView(view, R.id.pulse_troubleshoot_button, "field 'pulseTroubleshootButton'");
    view = (View) finder.findRequiredView(source, R.id.mileage_budget_wrapper, "field 'mileageBudgetWrapper'");
    target.mileageBudgetWrapper = (LinearLayout) finder.castView(view, R.id.mileage_budget_wrapper, "field 'mileageBudgetWrapper'");
    view = (View) finder.findRequiredView(source, R.id.mileage_budget_title, "field 'mileageBudgetTitle'");
    target.mileageBudgetTitle = (MetroTextView) finder.castView(view, R.id.mileage_budget_title, "field 'mileageBudgetTitle'");
    view = (View) finder.findRequiredView(source, R.id.mileage_budget_value, "field 'mileageBudgetValue'");
    // This is the last lookup. Once inject returns without throwing, every field cleared in reset
    // below holds a view from source.
    target.mileageBudgetValue = (MetroTextView) finder.castView(view, R.id.mileage_budget_value, "field 'mileageBudgetValue'");
  }

  /**
   * Clears each reference that inject set, so the target stops holding views from the old layout.
   * Any presenter code that touches one of these fields after reset will see null.
   */
  @Override public void reset(T target) {
    // The parent reset runs first, the same order as in inject, so the base presenter's fields are
    // cleared before these.
    super.reset(target);

    // Fields are cleared in the same order they were assigned in inject, so comparing the two
    // lists line by line shows any field missing from one of them.
    target.animatingLinearLayout = null;
    target.viewSwitcher = null;
    target.heroCameraIconNoPhoto = null;
    target.heroCaption = null;
    target.heroCameraIcon = null;
    target.heroCarPhoto = null;
    target.radioGroupFuelType = null;
    target.radioButtonUnleaded = null;
    target.radioButtonMidGrade = null;
    target.radioButtonPremium = null;
    target.radioButtonDiesel = null;
    target.streetSweepingNotificationContainer = null;
    target.streetSweepingSectionHeader = null;
    target.checkboxSsEmail = null;
    target.checkboxSsPush = null;
    target.checkboxSsSms = null;
    target.engineCodeNotificationContainer = null;
    target.engineCodeSectionHeader = null;
    target.checkboxEngineCodeEmail = null;
    target.checkboxEngineCodePush = null;
    target.checkboxEngineCodeSms = null;
    target.tagOptOutContainer = null;
    target.tagOptOutSwitch = null;
    target.generalRoot = null;
    target.generalModel = null;
    target.generalVinValue = null;
    target.generalLicenseViewSwitcher = null;
    target.generalLicenseEditButton = null;
    target.generalLicenseSaveButton = null;
    target.generalLicenseTextView = null;
    target.generalLicenseEditText = null;
    target.deviceStatusContainer = null;
    target.deviceStatusHeader = null;
    target.deviceStatusText = null;
    target.pulseDeliveredContainer = null;
    target.pulseInTransitContainer = null;
    target.pulseInstallingContainer = null;
    target.pulseProcessingContainer = null;
    target.pulseTroubleshootingContainer = null;
    target.pulseInstallingImage = null;
    target.pulseInstallingText = null;
    target.pulseDeliveredHeaderText = null;
    target.pulseDeliveredSubHeaderText = null;
    target.pulseDeliveredButton = null;
    target.pulseProcessingProgressBar = null;
    target.pulseProcessingText = null;
    target.pulseProcessingButton = null;
    target.pulseInTransitProgressBar = null;
    target.pulseInTransitText = null;
    target.pulseInTransitButton = null;
    target.pulseTroubleshootingImage = null;
    target.pulseTroubleshootingText = null;
    target.pulseTroubleshootButton = null;
    target.mileageBudgetWrapper = null;
    target.mileageBudgetTitle = null;
    target.mileageBudgetValue = null;
  }
}
