/*
 * Binds a footer layout made of one MetroTextView to a TextFooterItemModel: the model's text is
 * shown in the view, and a click invokes the model's click action with the clicked view. Dirty
 * bits record what changed: 0x1 means a new item model and 0x2 means a full rebind. invalidateAll
 * and setItemModel set these bits and request a rebind. executeBindings then clears the bits under
 * the instance lock and refreshes the text, and on a full rebind it also attaches the click
 * listener. The click path reads the current model at the moment of the click.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.model.item.TextFooterItemModel;
import com.melmeto.widget.MetroTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextFooterItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final MetroTextView mboundView0;
  // variables
  @Nullable
  private TextFooterItemModel mItemModel;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that value with 0x2.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public TextFooterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout has one bound view, the root text view at index 0; its tag is cleared once it has
    // been captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (MetroTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves bit 0x2 set, so the first pass sets both the listener and the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, which still covers the text because executeBindings tests the text with mask
      // 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false without storing anything.
    if (8 == variableId) {
      setItemModel((TextFooterItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable TextFooterItemModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      // Bit 0x1 falls inside mask 0x3, so the next pass refreshes the text from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public TextFooterItemModel getItemModel() {
    return mItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the constructor passes zero, so no change is ever reported
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared together under the lock, so a setter that runs during this
      // pass keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringNullItemModelGetText = null;
    TextFooterItemModel itemModel = mItemModel;
    java.lang.String itemModelGetText = null;

    // The mask matches either bit: dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the text is refreshed;
    // 0x2 refreshes the text and also reaches the listener branch.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the text stays null, and that null is what gets passed to setText.
      if (itemModel != null) {
        // read itemModel.getText()
        itemModelGetText = itemModel.getText();
      }

      javaLangStringNullItemModelGetText = (itemModelGetText);
    }
    // The listener is attached only on a full rebind, never on a model change alone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Receives null whenever the model or its getText result is null.
      TextViewBindingAdapter.setText(this.mboundView0, javaLangStringNullItemModelGetText);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemModel.clickAction
    Function1<View, Unit> itemModelClickAction = null;
    // itemModel
    TextFooterItemModel itemModel = mItemModel;
    // itemModel.clickAction != null
    boolean itemModelClickActionJavaLangObjectNull = false;
    // itemModel != null
    boolean itemModelJavaLangObjectNull = false;



    // The model is read at click time, and the click does nothing when the model or its click
    // action is null.
    itemModelJavaLangObjectNull = (itemModel) != (null);
    if (itemModelJavaLangObjectNull) {


      itemModelClickAction = itemModel.getClickAction();

      itemModelClickActionJavaLangObjectNull = (itemModelClickAction) != (null);
      if (itemModelClickActionJavaLangObjectNull) {


        // The clicked view is passed as the argument, and the Unit result is ignored.
        itemModelClickAction.invoke(callbackArg_0);
      }
    }
  }
  @NonNull
  public static TextFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TextFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates text_footer_item and returns this binding type.
    return (TextFooterItemBinding)DataBindingUtil.<TextFooterItemBinding>inflate(inflater, com.melmeto.R.layout.text_footer_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TextFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TextFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the tag is checked.
    return bind(inflater.inflate(com.melmeto.R.layout.text_footer_item, null, false), bindingComponent);
  }
  @NonNull
  public static TextFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TextFooterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root still carries this layout's marker tag; the constructor clears that
    // tag, so binding the same view twice fails.
    if (!"layout/text_footer_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TextFooterItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): itemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
