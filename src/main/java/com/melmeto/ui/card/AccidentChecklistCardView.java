/*
 * An expandable insurance card for the accident checklist: it gives its parent class the shared
 * small-header layout and the checklist content layout, fills the header title, icon and chevron
 * once inflation finishes, and returns fixed category and action strings.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;

public class AccidentChecklistCardView extends ExpandableCardView {

   @InjectView(R.id.small_card_title)       TextView cardTitle;
   @InjectView(R.id.small_card_image)       MetroImageView smallCardImage;
    @InjectView(R.id.small_card_chevron)    MetroImageView smallCardChevron;

   public AccidentChecklistCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override protected int getHeaderRes() {
      return R.layout.include_card_small_header;
   }

   @Override protected int getContentRes() {
      return R.layout.view_card_content_accident_checklist;
   }

   /**
    * The header fields are used only after super.onFinishInflate() returns, so they must already
    * be bound by then, or the first setText call would hit a null field.
    */
   @Override protected void onFinishInflate() {
      super.onFinishInflate();
      cardTitle.setText(getString(R.string.ins_accident_card_title));
      smallCardImage.setDrawableResource(R.drawable.ic_var_ins_checklist);
      enableFadeAnimation(smallCardChevron);
   }

   @Override public String getCategory() {
      return "insurance_screen";
   }

   @Override public String getAction() {
      return "expand_accident";
   }
}
